package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight

/** One page of the bottom bar (NavigationPill's items): the label of its tab. */
class PageItem(val label: String)

/**
 * An item of the bottom bar: its label in the colour the bar animates toward (active or inactive)
 * and at the scale it gives the selected item.
 */
@Composable
fun NavigationItem(item: PageItem, selected: Boolean, color: Long, scale: Float) {
    Text(
        item.label, Modifier.graphicsLayer { scaleX = scale; scaleY = scale }, color = Color(color.toULong()),
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
    )
}
