@file:JvmName("IconComposables")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier

/** Adapter: Image(painter, contentDescription, modifier) under R8's name; the defaulted arguments are left at theirs. */
@Composable
fun icon(painter: Painter, description: String?, modifier: Modifier, alignment: Any?, contentScale: Any?, alpha: Float,
         colorFilter: Any? = null) {
    Image(painter, description, modifier)
}
