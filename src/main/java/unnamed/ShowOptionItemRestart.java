package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Restart of SectionHeaderComposable.ShowOptionItem: recomposes it with the arguments it was called with. */
public final class ShowOptionItemRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String text;
    private final String summary;
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final Modifier modifier;
    private final boolean enabled;
    private final boolean busy;
    private final int changed;
    private final int changed1;

    public ShowOptionItemRestart(String text, String summary, boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, boolean busy, int changed, int changed1) {
        this.text = text;
        this.summary = summary;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.busy = busy;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowOptionItem(text, summary, checked, onCheckedChange, modifier, enabled, busy, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
