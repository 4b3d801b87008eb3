/*
 * ReplacementSpan that draws nothing and only reserves space in text layout. getSize records the
 * paint's font metrics, sets width and ascent, marks the span laid out and copies adjusted metrics
 * into the caller's FontMetricsInt. Until getSize has run, getAscent and getWidth fail through
 * Preconditions2.throwIllegalState and getFontMetrics fails through
 * ComposeUtils.throwUninitializedProperty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {

    /**
     * If true, the object is laid out and the methods can be invoked safely.
     */
    public boolean laidOut;

    /**
     * The width of this span in pixels.
     */
    public int width;

    /**
     * The pixels above the baseline that is reserved for this UI inline object.
     */
    public int ascent;
    /**
     * Null until getSize runs.
     */
    public Paint.FontMetricsInt fontMetrics;

    public PlaceholderSpan() {
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        ComposeUtils.throwUninitializedProperty("fontMetrics");
        // Reached only if the helper returns; throwing null then raises NullPointerException.
        throw null;
    }

    public final int getAscent() {
        if (!this.laidOut) {
            Preconditions2.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.ascent;
    }

    public final int getWidth() {

        if (!this.laidOut) {
            Preconditions2.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float f, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmInt) {
        // Set first so the getAscent and getWidth calls further down pass their laid-out check.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();


        // Ascent is negative above the baseline and descent positive below it, so ascent -10 with
        // descent 5 passes, while equal values mean a zero or negative line height.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Preconditions2.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
        }


        // Both width and ascent come out as 0.
        this.width = (int) (float) Math.ceil(0);
        this.ascent = (int) (float) Math.ceil(0);
        if (fmInt != null) {
            fmInt.ascent = getFontMetrics().ascent;
            fmInt.descent = getFontMetrics().descent;
            fmInt.leading = getFontMetrics().leading;
            // With ascent 0 the limit is 0: a positive ascent is clamped to 0 and a normal one
            // such as -12 stays.
            if (fmInt.ascent > (-getAscent())) {
                fmInt.ascent = -getAscent();
            }
            // Top and bottom widen so they still cover the adjusted ascent and descent.
            fmInt.top = Math.min(getFontMetrics().top, fmInt.ascent);
            fmInt.bottom = Math.max(getFontMetrics().bottom, fmInt.descent);
        }
        // Returns the width set above, 0.
        return getWidth();
    }

}
