/*
 * Converts between pixels, dp and sp using only two values that an implementer supplies: the
 * display density and the font scale. Pixel and dp conversions multiply or divide by the density.
 * Sp conversions go through the font scale and switch to a nonlinear converter table once the
 * scale reaches 1.03. Packed sizes store two float bit patterns, width in the high 32 bits and
 * height in the low 32 bits.
 */
package unnamed;

public interface DensityScope {

    float getDensity();

    float getFontScale();

    /**
     * Takes the width float bits from the high half and the height bits from the low half, divides
     * each by the density and repacks them. The sentinel value is returned untouched, so its bits
     * are never read as real floats.
     */
    default long sizeToDp(long size) {
        if (size != 9205357640488583168L) {
            return RuntimeHelpers.packSize(toDp(Float.intBitsToFloat((int) (size >> 32))), toDp(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default float spToPx(long sp) {
        if (!TextUnitTypes.isEqual(TextUnit.getType(sp), 4294967296L)) {
            Preconditions.check("Only Sp can convert to Px");
        }
        // Below 1.03 the scale is applied linearly, for example scale 1.0 and 14sp gives 14. From
        // 1.03 upward a table converter is used when FontScaleTables has one, and otherwise the
        // code falls back to the linear product.
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converterFor = FontScaleTables.converterFor(getFontScale());
            if (converterFor == null) {
                return getFontScale() * TextUnit.getValue(sp);
            }
            return converterFor.toPx(TextUnit.getValue(sp));
        }
        return getFontScale() * TextUnit.getValue(sp);
    }

    default float intToDp(int i) {
        return i / getDensity();
    }

    default float toDp(float f) {
        return f / getDensity();
    }

    default float toPx(float f) {
        return getDensity() * f;
    }

    default long dpToSp(float f) {
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converterFor = FontScaleTables.converterFor(getFontScale());
            return TextUnitFactory.pack(converterFor != null ? converterFor.toSp(f) : f / getFontScale(), 4294967296L);
        }
        return TextUnitFactory.pack(f / getFontScale(), 4294967296L);
    }

    /**
     * An infinite pixel value clamps to Integer.MAX_VALUE. Otherwise the value goes through
     * Math.round, so density 2.5 and 3.3dp gives 8.25, which rounds to 8, and NaN becomes 0.
     */
    default int roundToPx(float f) {
        float px = toPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default long toPxSize(long packedValue) {
        if (packedValue != 9205357640488583168L) {
            float width = toPx(PackedSize.unpackWidth(packedValue));
            float height = toPx(PackedSize.unpackHeight(packedValue));
            // Masking the height bits with 0xffffffffL stops sign extension of a negative int from
            // overwriting the width in the high half.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    /**
     * Goes through dp first, so px to sp divides by the density and then applies the same
     * font-scale rules as dpToSp, including the converter at scales of 1.03 and above.
     */
    default long pxToSp(float f) {
        return dpToSp(toDp(f));
    }

    default float spToPxFloat(long sp) {
        if (!TextUnitTypes.isEqual(TextUnit.getType(sp), 4294967296L)) {
            Preconditions.check("Only Sp can convert to Px");
        }
        return toPx(spToPx(sp));
    }
}
