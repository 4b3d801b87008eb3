package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Body of one route of the inner navigation graph (ModuleToggleInstaller index 0); index follows
 * the route order, 0 for "main" to 6 for "battery_health_adb". The pages of these routes are not
 * in the build yet: until each comes in, its route shows the route's name.
 */
public final class ModuleContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final NavController owner;
    public final int index;

    public ModuleContent(NavController owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RoutePages.placeholder(((NavBackStackEntry) entry).getDestination().getRoute(), (Composer) composer, 0);
        return UnitObject.INSTANCE;
    }
}
