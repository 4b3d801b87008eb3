/*
 * Draw callback that works out a bar's half extent, width and offset from a PointerHolder and the
 * draw scope. It then passes them, with its stored count, size modifier, stroke width, corner
 * radius and builder, to CloseHelper.k.
 */
package unnamed;

public final class ModifierDrawFunction implements in0 {
    public final ViewModelScope layoutNode;
    public final float fraction;
    public final int count;
    public final SizeModifier sizeModifier;
    public final float strokeWidth;
    public final float cornerRadius;
    public final ActionCallback builder;

    public ModifierDrawFunction(ViewModelScope layoutNode, float fraction, int count, SizeModifier sizeModifier, float strokeWidth, float cornerRadius, ActionCallback builder) {
        this.layoutNode = layoutNode;
        this.fraction = fraction;
        this.count = count;
        this.sizeModifier = sizeModifier;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.builder = builder;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o42 drawBehind = (o42) obj;
        OffsetValue it = (OffsetValue) obj2;
        drawBehind.getClass();
        drawBehind.a();
        PointerHolder scrollBarAppearance = (PointerHolder) this.layoutNode;
        // This is half of b() scaled by fraction: a b() of 100 with fraction 0.4 gives 20.
        float halfExtent = scrollBarAppearance.b() * this.fraction / 2.0F;
        float width = Float.intBitsToFloat((int) (drawBehind.c >> 32));
        // Unlike width, which reinterprets the high 32 bits of c as float bits, this takes the
        // high 32 bits of C as an integer and widens it to float.
        float offset = (int) (scrollBarAppearance.C >> 32);
        CloseHelper.k(this.count, this.sizeModifier, this.strokeWidth, this.cornerRadius, this.builder, width, offset, halfExtent);
        return UnitObject.INSTANCE;
    }
}
