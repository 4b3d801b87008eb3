package unnamed

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation

/**
 * The effect NavigationHost launches for each route it shows (kind 0): it hands the current entry's
 * route to onRouteChanged, without suspending.
 */
class RouteChangeEffect(
    private val onRouteChanged: en0,
    private val entryState: State<*>,
    completion: Continuation<*>?,
    kind: Int
) : in0 {
    override fun h(p1: Any?, p2: Any?): Any {
        onRouteChanged.invoke((entryState.value as NavBackStackEntry?)?.destination?.route)
        return Unit
    }
}
