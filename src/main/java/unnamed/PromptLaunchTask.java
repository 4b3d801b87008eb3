/*
 * Action that launches one of two labeled coroutines through CoroutineLauncher.launchLabeled in
 * the given scope and context. Both build a ToggleRequestTask from the same config, flag,
 * callbacks and state. The mode selects the label and the task's final argument.
 */
package unnamed;

import android.content.Context;

public final class PromptLaunchTask implements Action {
    public final int mode;
    public final TaskScope scope;
    public final Context context;
    public final AdvancedFeaturesViewModel config;
    public final boolean flag;
    public final MultiRoleHolder callbacks;
    public final WritableState state;

    public PromptLaunchTask(TaskScope scope, Context context, AdvancedFeaturesViewModel config, boolean flag, MultiRoleHolder callbacks, WritableState state, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.context = context;
        this.config = config;
        this.flag = flag;
        this.callbacks = callbacks;
        this.state = state;
    }

    @Override
    public final Object run() {
        // Mode 0 passes 1 to ToggleRequestTask, and every other mode passes 0, so only 0 picks the
        // first label. Either way run returns the unit object.
        switch (this.mode) {
            case 0:
                Context context = this.context;
                CoroutineLauncher.launchLabeled(this.scope, context, "强开直驱供电", new ToggleRequestTask(this.config, this.flag, context, this.callbacks, this.state, null, 1));
                return UnitObject.INSTANCE;
            default:
                Context context2 = this.context;
                CoroutineLauncher.launchLabeled(this.scope, context2, "触控拉满", new ToggleRequestTask(this.config, this.flag, context2, this.callbacks, this.state, null, 0));
                return UnitObject.INSTANCE;
        }
    }
}
