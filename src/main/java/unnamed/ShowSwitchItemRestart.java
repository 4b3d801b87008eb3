package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart of SectionHeaderComposable.ShowSwitchItem: recomposes it with the arguments it was called with. */
public final class ShowSwitchItemRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String text;
    private final Function0 onClick;
    private final boolean checked;
    private final boolean modifier;
    private final boolean enabled;
    private final int changed;
    private final int changed1;

    public ShowSwitchItemRestart(String text, Function0 onClick, boolean checked, boolean modifier, boolean enabled, int changed, int changed1) {
        this.text = text;
        this.onClick = onClick;
        this.checked = checked;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowSwitchItem(text, onClick, checked, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
