/*
 * Callback that writes a start value, an end value and one uniform scale onto a LayerProperties
 * and returns UnitObject.INSTANCE; the variant picks the direction.
 */
package unnamed;

public final class CanvasDrawLambda implements en0 {
    public final float start;
    public final float scale;
    public final float end;
    public final int variant;

    public CanvasDrawLambda(float f, float f2, float f3, int i) {
        this.variant = i;
        this.start = f;
        this.scale = f2;
        this.end = f3;
    }

    @Override // unnamed.en0
    public final Object invoke(Object obj) {
        float f = this.end;
        float f2 = this.scale;
        float f3 = this.start;
        LayerProperties layer = (LayerProperties) obj;
        // Variant 0 writes start and end as given. Any other variant swaps them, so the
        // constructor's start becomes the end value and its end becomes the start value; the scale
        // goes to both axes either way.
        switch (this.variant) {
            case 0:
                layer.setStartValue(f3);
                layer.setScaleX(f2);
                layer.setScaleY(f2);
                layer.setEndValue(f);
                break;
            default:
                layer.setEndValue(f3);
                layer.setScaleX(f2);
                layer.setScaleY(f2);
                layer.setStartValue(f);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
