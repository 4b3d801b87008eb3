/*
 * Presents a named rectangle to layout code. The rectangle lives in a Lazy from Delay.stateOf, so
 * setRect replaces it in place. Every edge getter reads through getRect on each call, so it sees
 * the latest rectangle, and ignores the density and layout direction it is given.
 */
package unnamed;

public final class RectWrapper implements RectProvider {
   public final Lazy rectLazy;
   public final String name;

   public RectWrapper(Rect2 rect, String name) {
      super();
      this.name = name;
      this.rectLazy = Delay.stateOf(rect);
   }

   @Override
   public final int getTop(DensityScope density) {
      return this.getRect().top;
   }

   @Override
   public final int getLeft(DensityScope density, LayoutDirection direction) {
      return this.getRect().left;
   }

   @Override
   public final int getBottom(DensityScope density) {
      return this.getRect().bottom;
   }

   public final Rect2 getRect() {
      return (Rect2)this.rectLazy.getValue();
   }

   @Override
   public final int getRight(DensityScope density, LayoutDirection direction) {
      return this.getRect().right;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else if(!(other instanceof RectWrapper)) {
         result = false;
      } else {
         // Equality compares only the current rectangles; names play no part.
         result = ComposeUtils.objectsEqual(this.getRect(), ((RectWrapper)other).getRect());
      }

      return result;
   }

   public final void setRect(Rect2 rect) {
      this.rectLazy.setValue(rect);
   }

   @Override
   public final int hashCode() {
      // The hash comes from the name alone, so it does not change when setRect replaces the
      // rectangle.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      int left = this.getRect().left;
      int top = this.getRect().top;
      int right = this.getRect().right;
      int bottom = this.getRect().bottom;
      // For name "box" and edges 1, 2, 3, 4 this builds "box(left=1, top=2, right=3, bottom=4)".
      StringBuilder builder = new StringBuilder();
      builder.append(this.name);
      builder.append("(left=");
      builder.append(left);
      builder.append(", top=");
      builder.append(top);
      builder.append(", right=");
      builder.append(right);
      builder.append(", bottom=");
      builder.append(bottom);
      builder.append(")");
      return builder.toString();
   }
}
