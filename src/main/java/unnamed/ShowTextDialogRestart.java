package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart of SectionHeaderComposable.ShowTextDialog: recomposes it with the arguments it was called with. */
public final class ShowTextDialogRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String title;
    private final String text;
    private final String confirmText;
    private final Function0 onConfirm;
    private final Function0 onDismiss;
    private final int changed;
    private final int changed1;

    public ShowTextDialogRestart(String title, String text, String confirmText, Function0 onConfirm, Function0 onDismiss, int changed, int changed1) {
        this.title = title;
        this.text = text;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowTextDialog(title, text, confirmText, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
