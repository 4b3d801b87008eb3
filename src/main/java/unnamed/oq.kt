@file:JvmName("oq")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Adapter: the navigation host over the graph builder, starting at the route "main". */
@Composable
fun b(controller: NavHostController, modifier: Modifier?, builder: en0) {
    NavHost(controller, "main", modifier ?: Modifier) { builder.invoke(this) }
}

/** Adapter: modifier.consumeWindowInsets(padding), the insets a scaffold's content padding already holds. */
fun r(modifier: Modifier, padding: PaddingValues): Modifier = modifier.consumeWindowInsets(padding)
