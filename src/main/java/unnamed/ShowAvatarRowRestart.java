package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Restart of SectionHeaderComposable.ShowAvatarRow: recomposes it with the arguments it was called with. The last argument is R8's tag of the shared restart class; it selects nothing here. */
public final class ShowAvatarRowRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int changed1;

    public ShowAvatarRowRestart(Modifier modifier, int changed, int changed1, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowAvatarRow(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
