/*
 * Holds the arguments of one SectionHeaderComposable.ShowSheet call and runs it as a two-argument
 * function of a Composer and an Integer, returning Unit.
 */
package unnamed;

public final class SelectionLambda implements Function2 {
    public final ComposableLambda onDone;
    public final float fontSize;
    public final Action colors;
    public final boolean singleLine;
    public final float lineHeight;
    public final ComposableLambda onTextChanged;
    public final String text;
    public final int maxLines;
    public final int minLines;

    public SelectionLambda(String str, float f, Action action, boolean z, float f2, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i, int i2) {
        this.text = str;
        this.fontSize = f;
        this.colors = action;
        this.singleLine = z;
        this.lineHeight = f2;
        this.onTextChanged = composableLambda;
        this.onDone = composableLambda2;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // minLines with bit 0 forced on (for example, 4 becomes 5) goes through updateChangedFlags
        // and is passed in the flags position, while maxLines is passed last, unchanged. The
        // second argument must be a non-null Integer, or the check above throws.
        int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.minLines | 1);
        SectionHeaderComposable.ShowSheet(this.text, this.fontSize, this.colors, this.singleLine, this.lineHeight, this.onTextChanged, this.onDone, composer, iUpdateChangedFlags, this.maxLines);
        return Unit.INSTANCE;
    }
}
