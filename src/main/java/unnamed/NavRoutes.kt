@file:JvmName("NavRoutes")

package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Adapter: NavGraphBuilder.composable(route) with the default arguments and transitions. */
fun composable(builder: NavGraphBuilder, route: String, content: ComposableBlock) {
    builder.composable(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
}
