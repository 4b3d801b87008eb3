package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Restart of SectionHeaderComposable.ShowStatusIcon: recomposes it with the arguments it was called with. The last argument is R8's tag of the shared restart class; it selects nothing here. */
public final class ShowStatusIconRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;

    public ShowStatusIconRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowStatusIcon(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
