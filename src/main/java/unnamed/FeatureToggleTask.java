/*
 * Turns a stored integer into one navigation move on a NavController, either popping the back
 * stack or opening a named route through Navigator.open. The constructor captures the controller
 * and index, and both fields are final, so every invoke call on one instance repeats the same move
 * and calling it twice navigates twice.
 */
package unnamed;

import androidx.navigation.NavController;

/**
 * Maps a fixed index to one navigation step. Every case returns the Unit singleton so the action
 * always has a result.
 */
public final class FeatureToggleTask implements Action {
    /**
     * Controller that every case acts on, whether it pops or opens a route.
     */
    public final NavController host;
    /**
     * Selects the case in invoke. For example, index 4 opens "freeze_apps" and index 9 pops the
     * back stack.
     */
    public final int index;

    /**
     * Neither argument is checked here, so an out-of-range index such as -1 is accepted and only
     * takes effect later through the default case.
     */
    public FeatureToggleTask(NavController host, int index) {
        this.index = index;
        this.host = host;
    }

    /**
     * Performs the move for the stored index and returns UnitObject.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // Indexes 0, 7–16, 22 and 23 only go back, while 1–6 and 17–21 open a named route. Any
        // other value, including negatives and 24 or more, falls to the default route. A new index
        // therefore needs its own case above default.
        switch (this.index) {
            case 0:
                // The boolean from popBackStack is not checked, so the action returns the same
                // Unit result whether or not anything was popped.
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 1:
                // Each named case passes the same host together with its own fixed route string.
                Navigator.open(this.host, "wireless_debug");
                return UnitObject.INSTANCE;
            case 2:
                Navigator.open(this.host, "function_guardian");
                return UnitObject.INSTANCE;
            case 3:
                Navigator.open(this.host, "app_network_block");
                return UnitObject.INSTANCE;
            case 4:
                Navigator.open(this.host, "freeze_apps");
                return UnitObject.INSTANCE;
            case 5:
                Navigator.open(this.host, "music_widget_apps");
                return UnitObject.INSTANCE;
            case 6:
                Navigator.open(this.host, "battery_health_adb");
                return UnitObject.INSTANCE;
            case 7:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 8:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 9:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 10:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 11:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 12:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 13:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 14:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 15:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 16:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 17:
                Navigator.open(this.host, "ad_guide");
                return UnitObject.INSTANCE;
            case 18:
                Navigator.open(this.host, "battery_health_report");
                return UnitObject.INSTANCE;
            case 19:
                Navigator.open(this.host, "apk_extractor");
                return UnitObject.INSTANCE;
            case 20:
                Navigator.open(this.host, "notification_manager");
                return UnitObject.INSTANCE;
            case 21:
                Navigator.open(this.host, "dial_secret");
                return UnitObject.INSTANCE;
            case 22:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            case 23:
                this.host.popBackStack();
                return UnitObject.INSTANCE;
            // Reached for any index without a case above. For example, -1 or 24 both open
            // "open_source_licenses".
            default:
                Navigator.open(this.host, "open_source_licenses");
                return UnitObject.INSTANCE;
        }
    }
}
