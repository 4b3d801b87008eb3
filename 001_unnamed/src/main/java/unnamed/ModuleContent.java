package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Body of one route of the inner navigation graph (ModuleToggleInstaller index 0); index follows
 * the route order, 0 for "main" to 6 for "battery_health_adb". Index 1 shows the function-guardian
 * page; the routes whose pages are not in the build yet show the route's name.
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
        switch (index) {
            case 0:
                com.lorvevia.app.ui.AdvancedPageKt.AdvancedPage((Composer) composer, 0);
                break;
            case 1:
                com.lorvevia.app.ui.pages.FunctionGuardianPageKt.FunctionGuardianPage(() -> {
                    owner.popBackStack();
                    return kotlin.Unit.INSTANCE;
                }, (Composer) composer, 0);
                break;
            default:
                RoutePages.placeholder(((NavBackStackEntry) entry).getDestination().getRoute(), (Composer) composer, 0);
        }
        return UnitObject.INSTANCE;
    }
}
