package unnamed;

import androidx.compose.runtime.MutableState;

import com.lorvevia.app.ui.update.UpdateViewModel;

/**
 * R8's merged actions. Kind 28: the update dialog's "下次再说", which dismisses the update in the
 * view model and closes the dialog.
 */
public final class ActionTask implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (this.kind == 28) {
            ((UpdateViewModel) this.first).dismissUpdate();
            ((MutableState) this.second).setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
