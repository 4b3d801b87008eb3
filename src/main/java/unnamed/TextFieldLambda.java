package unnamed;

import java.util.Map;

/**
 * Repeats one call to AppUiHelpers.RenderTextContent with the arguments captured at construction.
 * This lets the same rendering run again whenever it is invoked with a Composer. The second invoke
 * argument is ignored. Only the Composer and the recomputed change flags differ between runs.
 */
public final class TextFieldLambda implements ComposableFunction2 {
    public final /* synthetic */ AnnotatedText $content$inlined;
    public final /* synthetic */ Modifier2 $labelPosition$inlined;
    public final /* synthetic */ Brush $leadingIcon$inlined;
    public final /* synthetic */ SuspendFunction $trailingIcon$inlined;
    public final /* synthetic */ int $vdp$inlined;
    public final /* synthetic */ boolean $changed$inlined;
    public final /* synthetic */ int $contentColor$inlined;
    public final /* synthetic */ int $changedFlags$inlined;
    public final /* synthetic */ Map $content$inlined$1;
    public final /* synthetic */ int $changed$inlined$1;
    public final /* synthetic */ int $changedFlags$inlined$1;

    /**
     * The eleven arguments are stored in the same order RenderTextContent takes them. The Composer
     * and the updated flags are inserted just before the last stored int.
     */
    public TextFieldLambda(AnnotatedText annotatedText, Modifier2 modifier2, Brush brush, SuspendFunction suspendFunction, int i, boolean z, int i2, int i3, Map map, int i4, int i5) {
        this.$content$inlined = annotatedText;
        this.$labelPosition$inlined = modifier2;
        this.$leadingIcon$inlined = brush;
        this.$trailingIcon$inlined = suspendFunction;
        this.$vdp$inlined = i;
        this.$changed$inlined = z;
        this.$contentColor$inlined = i2;
        this.$changedFlags$inlined = i3;
        this.$content$inlined$1 = map;
        this.$changed$inlined$1 = i4;
        this.$changedFlags$inlined$1 = i5;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the stored flags before they pass through
        // Delay.updateChangedFlags. The second stored flag int is passed on unchanged.
        int iUpdateChangedFlags = Delay.updateChangedFlags(this.$changed$inlined$1 | 1);
        AppUiHelpers.RenderTextContent(this.$content$inlined, this.$labelPosition$inlined, this.$leadingIcon$inlined, this.$trailingIcon$inlined, this.$vdp$inlined, this.$changed$inlined, this.$contentColor$inlined, this.$changedFlags$inlined, this.$content$inlined$1, composer, iUpdateChangedFlags, this.$changedFlags$inlined$1);
        return UnitObject.INSTANCE;
    }
}
