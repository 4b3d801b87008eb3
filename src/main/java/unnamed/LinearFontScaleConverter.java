/*
 * FontScaleConverter that scales by multiplying and unscales by dividing, so unscale(scale(x))
 * gives back x up to float rounding. With fontScale 1.5, a value of 10 scales to 15 and 15
 * unscales to 10.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override // unnamed.FontScaleConverter
    public final float scale(float value) {
        return value * this.fontScale;
    }

    @Override // unnamed.FontScaleConverter
    public final float unscale(float scaledValue) {
        // A fontScale of 0 gives infinity or NaN here rather than an exception, because float
        // division does not throw.
        return scaledValue / this.fontScale;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        sb.append(this.fontScale);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare keeps equals consistent with Float.hashCode, including for NaN and signed
        // zero.
        return (obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }
}
