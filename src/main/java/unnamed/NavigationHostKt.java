package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

/** The navigation host, which R8 merged into FeatureSettingsKt with the Advanced page's composables. */
public abstract class NavigationHostKt {
    /**
     * Hosts the navigation graph and reports the current route through onRouteChanged.
     */
    public static final void NavigationHost(en0 onRouteChanged, Composer composer, int changed) {
        composer.startRestartGroup(256186434);
        // The body is skipped only when the low two bits of changed are exactly 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            NavHostController controller = c40.S(new androidx.navigation.Navigator[0], composer);
            State entryState = c40.s(controller, composer);
            NavBackStackEntry entry = (NavBackStackEntry) entryState.getValue();
            NavDestination destination;
            String route;
            // route stays null until there is an entry and that entry has a destination.
            if (entry != null && (destination = entry.getDestination()) != null) {
                route = destination.getRoute();
            } else {
                route = null;
            }
            boolean entryChanged = composer.changed(entryState);
            Object effectSlot = composer.rememberedValue();
            Object empty = rz.a;
            // The effect is rebuilt when entryState's check returns true or on the first pass.
            // Otherwise the stored instance is reused.
            if (entryChanged || effectSlot == empty) {
                effectSlot = new RouteChangeEffect(onRouteChanged, entryState, null, 0);
                composer.updateRememberedValue(effectSlot);
            }
            w23.j((in0) effectSlot, composer, route);
            boolean controllerChanged = composer.changedInstance(controller);
            Object builderSlot = composer.rememberedValue();
            // The graph builder is tied to the controller and is rebuilt only when the controller
            // check returns true.
            if (controllerChanged || builderSlot == empty) {
                builderSlot = new NavGraphBuilderLambda(controller, 0);
                composer.updateRememberedValue(builderSlot);
            }
            oq.b(controller, null, (en0) builderSlot, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NavHostRestart(onRouteChanged, changed, 0));
        }
    }
}
