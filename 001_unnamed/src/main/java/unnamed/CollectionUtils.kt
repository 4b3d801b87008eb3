@file:JvmName("CollectionUtils")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The root content MainActivity sets: the Material theme in the colour scheme the activity paints
 * the system bars with (dark or light, following the system), over a surface that fills the window
 * and holds the navigation host (NavigationHostKt), which starts at the route "main". The bottom
 * bar, the tabs and the root dialogs that go with it are not in the build yet, nor what reads the
 * route the host reports.
 */
@JvmField
val DEFAULT_CONTENT: @Composable () -> Unit = {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkScheme() else lightScheme()) {
        Surface(modifier = Modifier.fillMaxSize()) {
            NavigationHostKt.NavigationHost(en0 { kotlin.Unit }, currentComposer, 0)
        }
    }
}
