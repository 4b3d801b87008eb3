package unnamed;

import android.content.Context;

/**
 * Launches a GuardSettingsCoroutine under one shared label. index selects the coroutine's variant,
 * and scope, context, callback and state are passed to every variant.
 */
public final class FunctionGuardSettingsAction implements Action {
    public final int index;
    public final TaskScope scope;
    public final Context context;
    public final Action callback;
    public final WritableState state;

    public FunctionGuardSettingsAction(TaskScope scope, Context context, Action callback, WritableState state, int index) {
        this.index = index;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        UnitObject unitObject = UnitObject.INSTANCE;
        TaskScope scope = this.scope;
        // Indexes 0 to 4 pass through unchanged. Any other value, including a negative one, maps
        // to variant 5.
        switch (index) {
            case 0:
                AppUiHelpers.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 0));
                return unitObject;

            case 1:
                AppUiHelpers.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 1));
                return unitObject;

            case 2:
                AppUiHelpers.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 2));
                return unitObject;

            case 3:
                AppUiHelpers.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 3));
                return unitObject;

            case 4:
                AppUiHelpers.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 4));
                return unitObject;
            default:
                AppUiHelpers.launchLabeled(scope, context, "\u529f\u80fd\u5b88\u62a4\u8bbe\u7f6e", new GuardSettingsCoroutine(context, callback, state, null, 5));
                return unitObject;
        }
    }
}
