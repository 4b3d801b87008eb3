package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coroutine lambda that passes to {@link #callback} whether the current route matches the routes checked by {@link #mode}.
 */
public final class StartupCheckLambda extends iu2 implements in0 {

    public final int mode;
    public final ActionCallback callback;
    public final xi1 stateFlow;

    public StartupCheckLambda(ActionCallback needsSettingsCallback,
                              xi1 stateFlow,
                              Continuation $completion,
                              int mode) {
        super(2, $completion);
        this.mode = mode;
        callback = needsSettingsCallback;
        this.stateFlow = stateFlow;
    }

    /**
     * Every mode does the same thing: it builds a fresh instance through m and runs that
     * instance's body with Unit.
     */
    @Override
    public final Object h(Object p1, Object p2) {
        UnitObject unit = UnitObject.INSTANCE;
        n40 scope = (n40) p1;
        Continuation continuation = (Continuation) p2;
        switch (mode) {
            case 0: {
                ((StartupCheckLambda) m(scope, continuation)).q(unit);
                return unit;
            }
            case 1: {
                ((StartupCheckLambda) m(scope, continuation)).q(unit);
                return unit;
            }
            default: {
                ((StartupCheckLambda) m(scope, continuation)).q(unit);
                return unit;
            }
        }
    }

    /**
     * The passed value is ignored. Only callback, stateFlow and mode carry over to the new
     * instance.
     */
    @Override
    public final Continuation m(Object value, Continuation $completion) {
        switch (mode) {
            case 0: return new StartupCheckLambda(callback, stateFlow, $completion, 0);
            case 1: return new StartupCheckLambda(callback, stateFlow, $completion, 1);
            default: return new StartupCheckLambda(callback, stateFlow, $completion, 2);
        }
    }

    @Override
    public final Object q(Object $result) {
        // route stays null when the state or its registry is null.
        String route = null;
        // Modes 0 and 1 ask whether the current route is main. Other modes ask whether it falls
        // outside a fixed set.
        switch (mode) {
            case 0: {
                y30.S($result);
                ToggleEntry[] properties = FeatureSettingsKt.settingProperties;
                ComposeContext s = (ComposeContext) stateFlow.getValue();
                if (s != null) {
                    RouteRegistry registry = s.registry;
                    if (registry != null) {
                        route = registry.route;
                    }
                }
                // True only on the main route. A null route gives false.
                callback.invoke(ComposeUtils.objectsEqual(route, "main"));
                return UnitObject.INSTANCE;
            }
            // Same check as mode 0.
            case 1: {
                y30.S($result);
                ComposeContext bpState = (ComposeContext) stateFlow.getValue();
                if (bpState != null) {
                    RouteRegistry registry = bpState.registry;
                    if (registry != null) {
                        route = registry.route;
                    }
                }
                callback.invoke(ComposeUtils.objectsEqual(route, "main"));
                return UnitObject.INSTANCE;
            }
            default: {
                y30.S($result);
                ComposeContext state = (ComposeContext) stateFlow.getValue();
                if (state != null) {
                    RouteRegistry registry = state.registry;
                    if (registry != null) {
                        route = registry.route;
                    }
                }
                // True unless the route is one of these five. A null route gives true.
                callback.invoke(!(ComposeUtils.objectsEqual(route, "notification_manager")
                        || ComposeUtils.objectsEqual(route, "dial_secret")
                        || ComposeUtils.objectsEqual(route, "ad_guide")
                        || ComposeUtils.objectsEqual(route, "battery_health_report")
                        || ComposeUtils.objectsEqual(route, "apk_extractor")));
                return UnitObject.INSTANCE;
            }
        }
    }
}
