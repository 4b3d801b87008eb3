package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import com.lorvevia.app.ui.pages.BatteryHealthReportPageKt;

/**
 * Body of one route of the inner navigation graph (ModuleToggleInstaller index 0), the Advanced tab's;
 * index follows the route order, 0 for "main" (the Advanced page) to 6 for "battery_health_adb".
 * Index 1 shows the function-guardian page, 2 the wireless-debug page, 3 the network-block page, 4 the
 * freeze-apps dialog, 5 the music-widget dialog and 6 the battery page in ADB mode.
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
                // the Advanced page (FeatureSettingsScreen is not in the build; see README "Advanced tab")
                com.lorvevia.app.ui.AdvancedPageKt.AdvancedPage(owner, (Composer) composer, 0);
                break;
            case 1:
                com.lorvevia.app.ui.pages.FunctionGuardianPageKt.FunctionGuardianPage(() -> {
                    owner.popBackStack();
                    return kotlin.Unit.INSTANCE;
                }, (Composer) composer, 0);
                break;
            case 2:
                // wireless_debug: its back returns to main as the route's leave action does
                com.lorvevia.app.ui.pages.WirelessDebugPageKt.WirelessDebugPage((kotlin.jvm.functions.Function0) new FeatureToggleTask(owner, 7), (Composer) composer, 0);
                break;
            case 3:
                com.lorvevia.app.ui.pages.NetworkBlockPageKt.NetworkBlockPage(() -> {
                    owner.popBackStack();
                    return kotlin.Unit.INSTANCE;
                }, (Composer) composer, 0);
                break;
            case 4:
                com.lorvevia.app.ui.FreezeAppsDialogKt.FreezeAppsDialog(() -> {
                    owner.popBackStack();
                    return kotlin.Unit.INSTANCE;
                }, null, (Composer) composer, 0, 2);
                break;
            case 5:
                com.lorvevia.app.ui.MusicWidgetAppsDialogKt.MusicWidgetAppsDialog(() -> {
                    owner.popBackStack();
                    return kotlin.Unit.INSTANCE;
                }, (Composer) composer, 0);
                break;
            case 6:
                BatteryHealthReportPageKt.BatteryHealthReportPage(true, () -> {
                    owner.popBackStack();
                    return UnitObject.INSTANCE;
                }, (Composer) composer, 0);
                break;
            default:
                RoutePages.placeholder(((NavBackStackEntry) entry).getDestination().getRoute(), (Composer) composer, 0);
        }
        return UnitObject.INSTANCE;
    }
}
