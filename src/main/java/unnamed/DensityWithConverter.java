/*
 * DensityScope value that stores density and font scale and hands the sp and dp conversions to a
 * FontScaleConverter. Equality, hashing and toString cover all three fields, so instances with
 * equal numbers and equal converters are interchangeable as map keys.
 */
package unnamed;

public final class DensityWithConverter implements DensityScope {
    public final float density;
    public final FontScaleConverter converter;
    public final float fontScale;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override // unnamed.DensityScope
    public final float spToPx(long j) {
        // Only values whose unit type equals the fixed type constant are scaled. For any other
        // type an error is reported, and 0 is returned if reporting returns.
        if (TextUnits.typeEquals(TextUnitUtils.typeOf(j), 4294967296L)) {
            // The raw number goes through the converter; with a LinearFontScaleConverter of scale
            // 2, a value of 14 yields 28.
            return this.converter.scale(TextUnitUtils.rawValue(j));
        }
        CoroutineErrors.reportError("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override // unnamed.DensityScope
    public final float getDensity() {
        return this.density;
    }

    @Override // unnamed.DensityScope
    public final float getFontScale() {
        return this.fontScale;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityWithConverter(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(", converter=");
        sb.append(this.converter);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
            // Float.hashCode used in hashCode.
            return (obj instanceof DensityWithConverter) && Float.compare(this.density, ((DensityWithConverter) obj).density) == 0 && Float.compare(this.fontScale, ((DensityWithConverter) obj).fontScale) == 0 && this.converter.equals(((DensityWithConverter) obj).converter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.density) * 31;
        int a = MessageBuilder.hashFloat(this.fontScale, i, 31);
        return this.converter.hashCode() + a;
    }

    @Override // unnamed.DensityScope
    public final long dpToSp(float dp) {
        // The converter unscales dp, and the result is packed with the same type constant that
        // spToPx accepts, so this output can be passed back to spToPx.
        return TextUnitFactory.pack(this.converter.unscale(dp), 4294967296L);
    }

}
