package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Restart of SectionHeaderComposable.ShowToggleRow: recomposes it with the arguments it was called with. */
public final class ShowToggleRowRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final Modifier modifier;
    private final boolean enabled;
    private final int changed;
    private final int changed1;

    public ShowToggleRowRestart(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, int changed, int changed1) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowToggleRow(checked, onCheckedChange, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
