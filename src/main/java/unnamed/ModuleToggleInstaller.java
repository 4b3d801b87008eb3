/*
 * UnaryFunction whose behaviour is chosen by index. Index 0 registers seven navigation routes,
 * each showing a ModuleContent bound to the NavController and an ordinal. Any other index treats
 * its argument as a LicenseEntry and navigates to that entry's license route. Both branches return
 * UnitObject.INSTANCE.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

public final class ModuleToggleInstaller implements UnaryFunction {
    public final int index;
    public final NavController owner;

    public ModuleToggleInstaller(NavController navigator, int i) {
        this.index = i;
        this.owner = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                // A null builder throws NullPointerException here, before any route is registered.
                NavHost.getClass();
                // The ModuleContent ordinal rises by one per route, from 0 for main to 6 for
                // battery_health_adb.
                ModuleContent moduleContent = new ModuleContent(this.owner, 0);
                // Each ComposableBlock gets its own fixed key, different for every route, together
                // with the true flag.
                NavRoutes.composable(NavHost, "main", new ComposableBlock(1433768422, true, moduleContent));
                ModuleContent moduleContent2 = new ModuleContent(this.owner, 1);
                NavRoutes.composable(NavHost, "function_guardian", new ComposableBlock(427016157, true, moduleContent2));
                ModuleContent moduleContent3 = new ModuleContent(this.owner, 2);
                NavRoutes.composable(NavHost, "wireless_debug", new ComposableBlock(1392578974, true, moduleContent3));
                ModuleContent moduleContent4 = new ModuleContent(this.owner, 3);
                NavRoutes.composable(NavHost, "app_network_block", new ComposableBlock(-1936825505, true, moduleContent4));
                ModuleContent moduleContent5 = new ModuleContent(this.owner, 4);
                NavRoutes.composable(NavHost, "freeze_apps", new ComposableBlock(-971262688, true, moduleContent5));
                ModuleContent moduleContent6 = new ModuleContent(this.owner, 5);
                NavRoutes.composable(NavHost, "music_widget_apps", new ComposableBlock(-5699871, true, moduleContent6));
                ModuleContent moduleContent7 = new ModuleContent(this.owner, 6);
                NavRoutes.composable(NavHost, "battery_health_adb", new ComposableBlock(959862946, true, moduleContent7));
                return UnitObject.INSTANCE;
            default:
                LicenseEntry it = (LicenseEntry) obj;
                it.getClass();
                // The route is the prefix plus the raw entry name; for example, the name foo opens
                // open_source_licenses/foo.
                Navigator.open(this.owner, "open_source_licenses/".concat(it.name));
                return UnitObject.INSTANCE;
        }
    }
}
