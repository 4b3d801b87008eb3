package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;

/** Adapter: R8's outlines of navigation-compose calls, under the holder's name. */
public final class c40 {
    private c40() {
    }

    /** rememberNavController(navigators) */
    public static NavHostController S(androidx.navigation.Navigator[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    /** mutableStateOf(value) */
    public static androidx.compose.runtime.MutableState N(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value) */
    public static androidx.compose.runtime.MutableState T(Object value, Composer composer) {
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** controller.currentBackStackEntryAsState() */
    public static State s(NavController controller, Composer composer) {
        return NavHostControllerKt.currentBackStackEntryAsState(controller, composer, 0);
    }
}
