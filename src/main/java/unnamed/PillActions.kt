package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

// The blocks NavigationPill remembers for its pill, items and pointer cells. Offsets are in dp;
// a slot is the bar's width over the page count, the pill stands 4 dp out on each side of its slot.

/**
 * Where the pill stands: the dragged offset while a finger drags it, else the pager's position
 * (pagerPosition: page plus fraction) over the slots, or the animated pill left when the bar has no
 * pager, plus the glide that ends a drag; kept within the first and last slot.
 */
@Suppress("UNCHECKED_CAST")
fun pillOffset(glide: Animatable<Float, AnimationVector1D>, slot: Float, count: Int, dragTarget: MutableState<*>,
               pillLeft: State<*>, pagerPosition: State<*>): Float {
    val offset = dragTarget.value as Float? ?: (pillAnchor(count, pillLeft, pagerPosition, slot) + glide.value)
    return offset.coerceIn(-4f, (count - 1) * slot - 4f)
}

private fun pillAnchor(count: Int, pillLeft: State<*>, pagerPosition: State<*>, slot: Float): Float {
    val position = pagerPosition.value as Action? ?: return (pillLeft.value as Dp).value
    return (position.invoke() as Number).toFloat().coerceIn(0f, (count - 1).toFloat()) * slot - 4f
}

/** The pill's layer: moved onto its slot, grown while pressed (width by 0.3, height by 0.32). */
class PillSelectAction(
    private val pressScale: State<*>, private val glide: Animatable<Float, AnimationVector1D>, private val slot: Float,
    private val count: Int, private val dragTarget: MutableState<*>, private val pillLeft: State<*>,
    private val pagerPosition: State<*>
) : ActionCallback {
    override fun invoke(p1: Any?): Any {
        val layer = p1 as GraphicsLayerScope
        val press = (pressScale.value as Number).toFloat()
        layer.translationX = with(layer) { Dp(pillOffset(glide, slot, count, dragTarget, pillLeft, pagerPosition)).toPx() }
        layer.scaleX = 1f + press * 0.3f
        layer.scaleY = 1f + press * 0.32f
        return Unit
    }
}

/** An item's semantics: a tab, selected or not, whose click selects its page. */
class PillTapAction(private val index: Int, private val onSelect: State<*>, private val selected: Boolean) : ActionCallback {
    override fun invoke(p1: Any?): Any {
        val semantics = p1 as SemanticsPropertyReceiver
        semantics.role = Role.Tab
        semantics.selected = selected
        semantics.onClick { (onSelect.value as ActionCallback).invoke(index); true }
        return Unit
    }
}

/** The semantics of a row that only repeats the items (pointer cells, overlay): none (kinds 25, 26). */
class PillNoopAction(private val kind: Int) : ActionCallback {
    override fun invoke(p1: Any?): Any = Unit
}

/**
 * A pointer cell over one slot: a press marks the slot pressed (the pill grows); a tap selects the
 * slot's page; a horizontal drag carries the pill and, let go, selects the slot under it, the pill
 * gliding from where it was let go.
 */
class PointerAction(
    private val scope: CoroutineScope, private val index: Int, private val slot: Float, private val count: Int,
    private val dragOrigin: MutableState<Any?>, private val glide: Animatable<Float, AnimationVector1D>,
    private val pressedIndex: MutableIntState, private val dragTarget: MutableState<Any?>, private val onSelect: State<*>,
    private val pagerPosition: State<*>, private val pillLeft: State<*>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            pressedIndex.intValue = index
            val origin = pillOffset(glide, slot, count, dragTarget, pillLeft, pagerPosition)
            dragOrigin.value = origin
            var moved = 0f
            var dragging = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                moved += change.positionChange().x
                if (!dragging && abs(moved) > viewConfiguration.touchSlop) dragging = true
                if (dragging) {
                    dragTarget.value = origin + moved.toDp().value
                    change.consume()
                }
            }
            val released = dragTarget.value as Float?
            val target = if (released == null) index else ((released + 4f) / slot).roundToInt().coerceIn(0, count - 1)
            pressedIndex.intValue = -1
            (onSelect.value as ActionCallback).invoke(target)
            if (released != null) {
                scope.launch {
                    glide.snapTo(released - pillAnchor(count, pillLeft, pagerPosition, slot))
                    dragTarget.value = null
                    dragOrigin.value = null
                    glide.animateTo(0f, spring(0.8f, 400f))
                }
            }
        }
    }
}
