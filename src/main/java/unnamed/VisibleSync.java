package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ShowCheckedSection's side effect: once its section is shown, the remembered visible flag follows
 * it, so the section stays composed after checked turns false until the dialog has finished leaving.
 */
public final class VisibleSync implements Function0<Unit> {
    private final MutableState visible;
    private final boolean checked;

    public VisibleSync(MutableState visible, boolean checked) {
        this.visible = visible;
        this.checked = checked;
    }

    @Override
    public Unit invoke() {
        if (this.checked) {
            this.visible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
