/*
 * Text span that applies a draw style to the paint. A match with ReflectionRegistry.INSTANCE gives
 * fill, and a StrokeStyle gives a stroke with its width, miter, join and cap. Any other style goes
 * to Log2.reportUnsupported with the paint left unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final IconComposables style;

    public DrawStyleSpan(IconComposables drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        if (tp != null) {
            ReflectionRegistry registry = ReflectionRegistry.INSTANCE;
            if (ComposeUtils.objectsEqual(this.style, registry)) {
                tp.setStyle(Paint.Style.FILL);
            } else if (this.style instanceof StrokeStyle) {
                tp.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) this.style;
                tp.setStrokeWidth(stroke.width);
                tp.setStrokeMiter(stroke.miter);
                int join = stroke.joinType;
                // Codes 0, 1 and 2 map to miter, round and bevel joins, and to butt, round and
                // square caps; unknown codes fall back to miter and butt.
                tp.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = stroke.capType;
                tp.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : (cap == 1 ? Paint.Cap.ROUND : (cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT)));
                tp.setPathEffect(null);
            } else {
                Log2.reportUnsupported();
            }
        }
    }
}
