@file:JvmName("NodeUtilities")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb

/** Material 3 dark colour scheme with its default colours; MainActivity paints the system bars with it. */
fun darkScheme(): ColorScheme = darkColorScheme()

/** Material 3 light colour scheme with its default colours. */
fun lightScheme(): ColorScheme = lightColorScheme()

/** The scheme's surface colour as an ARGB int (Color.toArgb), for Window.setStatusBarColor. */
fun surfaceArgb(colorScheme: ColorScheme): Int = colorScheme.surface.toArgb()
