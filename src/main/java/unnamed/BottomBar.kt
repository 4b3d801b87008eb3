package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/**
 * The app's floating bottom bar over the pager (ComposeHelpers2.renderNavigationBar, its path
 * without glass): a rounded bar 54 dp high, 20 dp in from the sides and 16 dp over the bottom
 * inset, with the pill (NavigationPill) over one slot per item. The pill follows the pager; a tap
 * or a drag on the bar selects a page through onSelect. The glass path (vivo's real-time blur
 * probe, the Backdrop surface) and the docked style are not written: ComposeHelpers2 is R8's merge
 * of many composables, and that path needs dozens of its other parts.
 */
@Composable
fun BottomBar(pager: PagerState, items: ArrayList<PageItem>, onSelect: (Int) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val size = items.size
    val shape = RoundedCornerShape(27.dp)
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // the pressed slot, the dragged pill offset and the glide after a drag start again with the items
    val pressedIndex = remember(size) { mutableIntStateOf(-1) }
    val dragTarget = remember(size) { mutableStateOf<Any?>(null) }
    val glide = remember(size) { Animatable(0f) }
    val dragOrigin = remember { mutableStateOf<Any?>(null) }
    val glassFailed = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val currentOnSelect = rememberUpdatedState(ActionCallback { onSelect(it as Int) }) as MutableState<ActionCallback>
    val pressScale = animateFloatAsState(if (pressedIndex.intValue >= 0) 1f else 0f, spring(0.55f, 800f), label = "navigation_press")
    val materialProgress = animateFloatAsState(
        if (pressedIndex.intValue >= 0) 1f else 0f, tween(200, easing = FastOutSlowInEasing), label = "navigation_material"
    )
    val pagerPosition = Action { pager.currentPage + pager.currentPageOffsetFraction }
    Box(Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = bottomInset + 16.dp), contentAlignment = Alignment.Center) {
        Box(
            Modifier.fillMaxWidth().height(54.dp).shadow(8.dp, shape).background(colors.surfaceContainer, shape)
                .border(0.6.dp, colors.outlineVariant, shape)
        ) {
            BoxWithConstraints(Modifier.fillMaxSize().padding(horizontal = 8.dp, vertical = 4.dp)) {
                val pill = NavigationPill(
                    size, pager.currentPage.coerceIn(0, size - 1), pagerPosition, dragTarget, glide, pressScale,
                    materialProgress, false, colors.secondaryContainer.value.toLong(), colors.surfaceContainer.luminanceIsLight(),
                    null, glassFailed, items, colors.primary.value.toLong(), colors.onSurfaceVariant.value.toLong(),
                    currentOnSelect, pressedIndex, scope, dragOrigin
                )
                pill.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** A container whose luminance is over 0.5 counts as light (it tints the glass the bar leaves out). */
private fun Color.luminanceIsLight() = luminance() > 0.5f
