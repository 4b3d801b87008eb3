/*
 * Coroutine body that reads the current navigation back-stack entry from a Compose State and
 * reports a route check to a callback. h makes a copy for the given completion through m and runs
 * its q at once with Unit. m keeps the same callback, state and mode. Modes 0 and 1 report true
 * only for the route "main". Any other mode reports false for five listed routes and true
 * otherwise, including when there is no entry or destination.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Coroutine lambda that passes to {@link #callback} whether the current route matches the routes checked by {@link #mode}.
 */
public final class StartupCheckLambda extends iu2 implements in0 {

    /**
     * Chooses which route check q reports. 0 and 1 behave the same, and every other value uses the
     * negated list check.
     */
    public final int mode;
    public final ActionCallback callback;
    /**
     * Holds a NavBackStackEntry, or null. It is read once per call to q.
     */
    public final State stateFlow;

    public StartupCheckLambda(ActionCallback needsSettingsCallback,
                              State stateFlow,
                              Continuation $completion,
                              int mode) {
        super(2, $completion);
        this.mode = mode;
        callback = needsSettingsCallback;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Object unit = UnitObject.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // All three branches are the same. The mode only matters later, in q.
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
     * Copies the lambda for a new completion. The value argument, the scope, is not stored.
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
        // Stays null when there is no back-stack entry or no destination. Objects.equals treats
        // null as unequal to every listed route.
        String route = null;
        switch (mode) {
            case 0: {
                // Rethrows if the resumed result carries a failure, before any state is read.
                kotlin.ResultKt.throwOnFailure($result);
                NavBackStackEntry s = (NavBackStackEntry) stateFlow.getValue();
                if (s != null) {
                    NavDestination registry = s.getDestination();
                    if (registry != null) {
                        route = registry.getRoute();
                    }
                }
                // For example, route "main" gives true, and a null route gives false.
                callback.invoke(java.util.Objects.equals(route, "main"));
                return UnitObject.INSTANCE;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure($result);
                NavBackStackEntry bpState = (NavBackStackEntry) stateFlow.getValue();
                if (bpState != null) {
                    NavDestination registry = bpState.getDestination();
                    if (registry != null) {
                        route = registry.getRoute();
                    }
                }
                callback.invoke(java.util.Objects.equals(route, "main"));
                return UnitObject.INSTANCE;
            }
            default: {
                kotlin.ResultKt.throwOnFailure($result);
                NavBackStackEntry state = (NavBackStackEntry) stateFlow.getValue();
                if (state != null) {
                    NavDestination registry = state.getDestination();
                    if (registry != null) {
                        route = registry.getRoute();
                    }
                }
                // Negated check. For example, "ad_guide" gives false, while "main" or a null route
                // gives true.
                callback.invoke(!(java.util.Objects.equals(route, "notification_manager")
                        || java.util.Objects.equals(route, "dial_secret")
                        || java.util.Objects.equals(route, "ad_guide")
                        || java.util.Objects.equals(route, "battery_health_report")
                        || java.util.Objects.equals(route, "apk_extractor")));
                return UnitObject.INSTANCE;
            }
        }
    }
}
