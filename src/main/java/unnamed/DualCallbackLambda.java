package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of SectionHeaderComposable.ShowAlertDialog (kind is R8's tag of the shared class). */
public final class DualCallbackLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Function0 onDismiss;
    private final Function0 onConfirm;

    public DualCallbackLambda(int changed, int kind, Function0 onDismiss, Function0 onConfirm) {
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowAlertDialog(this.onDismiss, this.onConfirm, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
