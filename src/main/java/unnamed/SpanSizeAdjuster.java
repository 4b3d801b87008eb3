/*
 * Layout callback that shrinks text to fit. Whenever a layout result's width, taken from the high
 * 32 bits of size, is below its paragraphs' width, or the layout overflows, it lowers the font
 * size held in stateHolder by one unit, never below targetSize, and writes a copied styling back.
 */
package unnamed;

import java.util.Objects;

public final class SpanSizeAdjuster implements UnaryFunction {
    public final WritableState stateHolder;
    public final long targetSize;


    public SpanSizeAdjuster(long targetSize, WritableState stateHolder) {
        this.targetSize = targetSize;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        TextLayout textLayoutResult = (TextLayout) obj;
        Objects.requireNonNull(textLayoutResult);
        WritableState stateHolder = this.stateHolder;
        long fontSize = ((TextStyling) stateHolder.getValue()).base.fontSize;
        if ((int) (textLayoutResult.size >> 32) < textLayoutResult.paragraphs.width || textLayoutResult.hasOverflow()) {
            UnitType[] types = PackedUnit.TYPES;
            long targetSize = this.targetSize;
            // The byte above bit 32 carries the unit type and zero means unspecified. So a size
            // without a type fails here, and sizes of differing types fail just below.
            if ((fontSize & 0xff00000000L) == 0L || (targetSize & 0xff00000000L) == 0L) {
                Checks.fail("Cannot perform operation for Unspecified type.");
            }
            if (!UnitType.same(PackedUnit.typeOf(fontSize), PackedUnit.typeOf(targetSize))) {
                Checks.fail("Cannot perform operation for " + UnitType.describe(PackedUnit.typeOf(fontSize)) + " and "
                        + UnitType.describe(PackedUnit.typeOf(targetSize)));
            }
            // Shrink the font by one unit, but not below the target size
            if (Float.compare(PackedUnit.magnitude(fontSize), PackedUnit.magnitude(targetSize)) > 0) {
                float reduced = PackedUnit.magnitude(fontSize) - 1.0F;
                float minimum = PackedUnit.magnitude(targetSize);
                // For example, size 16 with target 12 becomes 15. Size 12.5 with target 12 would
                // drop to 11.5, so 12 is used instead. When the size already equals the target,
                // nothing is written.
                long newSize = UnitPacking.pack(reduced < minimum ? minimum : reduced, 4294967296L);
                stateHolder.setValue(TextStyling.copy((TextStyling) stateHolder.getValue(), 0L, newSize, null, 0, 0L, 16777213));
            }
        }
        return UnitObject.INSTANCE;
    }
}
