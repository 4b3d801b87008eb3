package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Restart of SectionHeaderComposable.ShowCaption: recomposes it with the arguments it was called with. */
public final class ShowCaptionRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final float fontSize;
    private final int changed;
    private final int changed1;

    public ShowCaptionRestart(String text, Modifier modifier, float fontSize, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowCaption(text, modifier, fontSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
