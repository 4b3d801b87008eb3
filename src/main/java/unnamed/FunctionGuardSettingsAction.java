/*
 * Turns an Action call into a labeled coroutine launch: invoke reads the stored index, builds a
 * GuardSettingsCoroutine from the stored context, callback and state plus a variant number, and
 * passes it with scope and context to GuardPageKit.launchLabeled. Every call returns
 * UnitObject.INSTANCE once launchLabeled returns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

/**
 * Launches a GuardSettingsCoroutine under one shared label. index selects the coroutine's variant,
 * and scope, context, callback and state are passed to every variant.
 */
public final class FunctionGuardSettingsAction implements Action {
    /**
     * Set once in the constructor and read on every invoke, so a given instance always launches
     * the same variant.
     */
    public final int index;
    public final CoroutineScope scope;
    public final Context context;
    public final Action callback;
    public final MutableState state;

    /**
     * index is the last parameter here, after state, though it is stored first.
     */
    public FunctionGuardSettingsAction(CoroutineScope scope, Context context, Action callback, MutableState state, int index) {
        this.index = index;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Every branch returns this same object rather than kotlin.Unit.
        Object unitObject = UnitObject.INSTANCE;
        CoroutineScope scope = this.scope;
        // Indexes 0 to 4 pass through unchanged. Any other value, including a negative one, maps
        // to variant 5.
        switch (index) {
            case 0:
                GuardPageKit.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 0));
                return unitObject;

            case 1:
                GuardPageKit.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 1));
                return unitObject;

            case 2:
                GuardPageKit.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 2));
                return unitObject;

            case 3:
                GuardPageKit.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 3));
                return unitObject;

            case 4:
                GuardPageKit.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 4));
                return unitObject;
            // For example, an index of 7 or -1 launches the same variant that index 5 would.
            default:
                GuardPageKit.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 5));
                return unitObject;
        }
    }
}
