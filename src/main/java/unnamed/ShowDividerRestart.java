package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Restart of SectionHeaderComposable.ShowDivider: recomposes it with the arguments it was called with. */
public final class ShowDividerRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean content;
    private final int changed;
    private final int changed1;

    public ShowDividerRestart(Modifier modifier, boolean content, int changed, int changed1) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowDivider(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
