package unnamed;

import androidx.navigation.NavController;

/** Adapter: R8's outline of NavController.navigate(route) with the default options. */
public final class Navigator {
    private Navigator() {
    }

    public static void open(NavController controller, String route) {
        controller.navigate(route);
    }
}
