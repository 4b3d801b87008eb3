package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of SectionHeaderComposable.ShowLabeledField: recomposes it with the arguments it was called with. */
public final class ShowLabeledFieldRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String label;
    private final String value;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final boolean showArrow;
    private final Function2 leadingIcon;
    private final Function2 trailing;
    private final int changed;
    private final int changed1;

    public ShowLabeledFieldRestart(String label, String value, Function0 onClick, Modifier modifier, boolean enabled, boolean showArrow, Function2 leadingIcon, Function2 trailing, int changed, int changed1) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.showArrow = showArrow;
        this.leadingIcon = leadingIcon;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowLabeledField(label, value, onClick, modifier, enabled, showArrow, leadingIcon, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
