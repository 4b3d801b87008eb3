package unnamed;

import android.content.Context;

import com.lorvevia.app.utils.AdvancedFeatureStateManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * A switch of the function-guardian page (ToggleRowContent's handler; R8 left no class for it). Tag 5
 * is the master switch 功能守护者: it turns on only while a feature is on and guarded. The others
 * write one guard_* flag: 0 Monster+, 6 BOOST+, 4 全局插帧, 3 触控拉满, 1 全局视效增强, 2 直驱供电. The
 * store starts or stops the guardian service; then the page's states are read again (callback).
 */
public final class ToggleChangeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final CoroutineScope scope;
    public final Context context;
    public final Action callback;
    public final int tag;

    public ToggleChangeHandler(CoroutineScope scope, Context context, Action callback, int tag) {
        this.scope = scope;
        this.context = context;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object checked) {
        boolean enabled = (Boolean) checked;
        AdvancedFeatureStateManager store = AdvancedFeatureStateManager.INSTANCE;
        if (tag == 5 && enabled && !store.isAnyGuardedFeatureEnabled(context)) {
            ActivationToast.postToast(0, context, "请先开启下方受守护的功能");
            return kotlin.Unit.INSTANCE;
        }
        GuardPageKit.launchLabeled(scope, context, "功能守护设置", new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object coroutineScope, Object continuation) {
                switch (tag) {
                    case 0: store.saveGuardMonsterPlusState(context, enabled); break;
                    case 1: store.saveGuardGlobalVisualEnhancementState(context, enabled); break;
                    case 2: store.saveGuardDirectChargingState(context, enabled); break;
                    case 3: store.saveGuardTouchEnhancementState(context, enabled); break;
                    case 4: store.saveGuardFrameInterpolationState(context, enabled); break;
                    case 6: store.saveGuardMonsterPlusMaxState(context, enabled); break;
                    default: store.saveFunctionGuardianState(context, enabled);
                }
                return callback.invoke();
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
