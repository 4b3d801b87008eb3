/*
 * Applies a fixed letter spacing given in pixels by converting it to the em-based value the paint
 * expects, both when drawing and when measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // Divides by the scaled text size: 2 px at size 20 and scale 1 gives 0.1 em. A zero size
      // leaves the paint unchanged and avoids dividing by zero.
      float scaledSize = paint.getTextSize() * paint.getTextScaleX();
      if (scaledSize != 0.0F) {
         paint.setLetterSpacing(this.letterSpacing / scaledSize);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      float scaledSize = paint.getTextSize() * paint.getTextScaleX();
      if (scaledSize != 0.0F) {
         paint.setLetterSpacing(this.letterSpacing / scaledSize);
      }
   }
}
