/*
 * An Action whose run() branches on kind, which is set only by the constructor's argument order:
 * (scope, guardState, context) gives 1 and (scope, context, guardState) gives 0. Kind 0 reads the
 * boolean guard state and either launches a WallpaperExportJob labelled with the guard-check text
 * or posts a prompting toast. Kind 1 first sets the state to true and then launches a
 * WidgetTaskCoroutine. Both paths return UnitObject.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final  class GuardSwitchTask implements Action {
    public final n40 scope;
    public final xi1 guardState;
    public final Context context;
    public final int kind;

    public GuardSwitchTask(n40 scope, xi1 guardState, Context context) {
        kind = 1;
        this.scope = scope;
        this.guardState = guardState;
        this.context = context;
    }

    public GuardSwitchTask(n40 scope, Context context, xi1 guardState) {
        kind = 0;
        this.scope = scope;
        this.context = context;
        this.guardState = guardState;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        Context context = this.context;
        xi1 guardState = this.guardState;
        n40 scope = this.scope;
        switch (kind) {
            case 0:
                {
                    // Runs the guard check only when the switch is on, otherwise asks the user to enable it first
                    boolean checked = (Boolean) guardState.getValue();
                    if (checked) {
                        AppUiHelpers.launchFromContext(scope, context, "功能守护检查", new WallpaperExportJob(context, null, 1));
                    } else {
                        Handler handler = ActivationToast.mainHandler;
                        ActivationToast.postToast(0, context, "请先开启下方受守护的功能");
                    }
                    return unit;
                }
            default:
                {
                    // The state is switched on before the launch call, so anything that reads
                    // guardState afterwards, including a kind 0 run, sees it enabled.
                    guardState.setValue(Boolean.TRUE);
                    AppUiHelpers.launchWithDefaults(scope, null, new WidgetTaskCoroutine(context, null, 5), 3);
                    return unit;
                }
        }
    }
}
