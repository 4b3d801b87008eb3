/*
 * Captures the arguments of one ComposableBuilder.build call and runs it later as a two-argument
 * function of a Composer and an Integer. On invoke it casts the first argument to Composer and
 * requires the second to be a non-null Integer. It then forces bit 0 into the stored flags, passes
 * them through ComposerUtils.updateChangedFlags, calls build with the captured values and returns
 * Unit.
 */
package unnamed;

public final class ComposableLambdaWrapper implements Function2 {
    public final boolean enabled;
    public final Action modifier;
    public final Modifier2 shape;
    public final long color;
    public final boolean clip;
    public final BrushSpec brush;
    public final TextStyleOptions textStyle;
    public final Action contentPadding;
    public final ComposableLambda onClick;
    public final int flags;
    public final int id;

    public ComposableLambdaWrapper(boolean z, Action action, Modifier2 modifier2, long j, boolean z2, BrushSpec brushSpec, TextStyleOptions textStyleOptions, Action action2, ComposableLambda composableLambda, int i, int i2) {
        // id is read only by the switch in invoke.
        this.id = i2;
        this.enabled = z;
        this.modifier = action;
        this.shape = modifier2;
        this.color = j;
        this.clip = z2;
        this.brush = brushSpec;
        this.textStyle = textStyleOptions;
        this.contentPadding = action2;
        this.onClick = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        // Both id branches run the same steps, so id does not change what invoke does.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: stored flags 6 become 7 before updateChangedFlags, while flags that are
                // already odd are unchanged. A null or non-Integer second argument throws just
                // above.
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(i2 | 1);
                ComposableBuilder.build(this.enabled, this.modifier, this.shape, this.color, this.clip, this.brush, this.textStyle, this.contentPadding, this.onClick, composer, iUpdateChangedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(i2 | 1);
                ComposableBuilder.build(this.enabled, this.modifier, this.shape, this.color, this.clip, this.brush, this.textStyle, this.contentPadding, this.onClick, composer2, iUpdateChangedFlags2);
                return unit;
        }
    }
}
