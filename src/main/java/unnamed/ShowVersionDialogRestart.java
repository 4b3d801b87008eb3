package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart of SectionHeaderComposable.ShowVersionDialog: recomposes it with the arguments it was called with. */
public final class ShowVersionDialogRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String version;
    private final String changelog;
    private final boolean mandatory;
    private final Function0 onUpdate;
    private final Function0 onDismiss;
    private final int changed;
    private final int changed1;

    public ShowVersionDialogRestart(String version, String changelog, boolean mandatory, Function0 onUpdate, Function0 onDismiss, int changed, int changed1) {
        this.version = version;
        this.changelog = changelog;
        this.mandatory = mandatory;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowVersionDialog(version, changelog, mandatory, onUpdate, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
