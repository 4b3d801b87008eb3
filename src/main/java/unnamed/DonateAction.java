package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

/**
 * 支持作者: opens the 赞赏 dialog by setting its flag.
 */
public final class DonateAction implements Action {
    public final CoroutineScope scope;
    public final MutableState guardState;
    public final Context context;
    public final int kind;

    /**
     * Kind 1 in the class R8 merged it into.
     */
    public DonateAction(CoroutineScope scope, MutableState guardState, Context context) {
        kind = 1;
        this.scope = scope;
        this.guardState = guardState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitObject.INSTANCE;
        MutableState guardState = this.guardState;
                    guardState.setValue(Boolean.TRUE);
                    return unit;
    }
}
