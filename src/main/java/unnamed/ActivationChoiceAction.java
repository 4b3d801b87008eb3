package unnamed;

import androidx.compose.runtime.MutableState;
import com.lorvevia.app.ui.dialogs.ActivationMethod;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

/**
 * The activation-method dialog's choice: closes the dialog, then 独立激活 runs the page action (the
 * wireless_debug route) and Shizuku asks for its permission (Shizuku 授权, ShizukuPermissionRequest).
 */
public final class ActivationChoiceAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final Object helper;
    public final Object key;
    public final Object state;
    public final Object extra;

    public ActivationChoiceAction(Object owner, Object helper, Object key, MutableState state, MutableState extra, int i) {
        this.kind = i;
        this.owner = owner;
        this.helper = helper;
        this.key = key;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
                Action permissionAction = (Action) this.owner;
                CoroutineScope scope = (CoroutineScope) this.helper;
                Context context = (Context) this.key;
                MutableState dialogState = (MutableState) this.state;
                MutableState grantState = (MutableState) this.extra;
                ActivationMethod choice = (ActivationMethod) obj;
                choice.getClass();
                // The dialog closes before the choice is handled, for every ordinal.
                dialogState.setValue(Boolean.FALSE);
                int ordinal = choice.ordinal();
                if (ordinal == 0) {
                    permissionAction.invoke();
                } else if (ordinal != 1) {
                    Log2.noWhenBranchMatched();
                    return null;
                } else {
                    GuardPageKit.launchLabeled(scope, context, "Shizuku 授权", new ShizukuPermissionRequest(grantState, null, 0));
                }
                return UnitObject.INSTANCE;
    }
}
