package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs one press on cell index. It cancels any job in jobHolder and launches a fade with params in
 * its place. It then marks index in cursor, reports index through onChange and follows that
 * pointer until it lifts or leaves. Once a drag starts, pendingOffset holds a clamped offset and
 * cursor holds the cell under the finger. The finally block resets both and may start a settle
 * animation.
 */
private suspend fun AwaitPointerEventScope.snapCoroutine(
    scope: CoroutineScope,
    index: Int,
    cellSize: Float,
    cellCount: Int,
    jobHolder: MutableState<Job?>,
    params: RequestRunner,
    cursor: MutableIntState,
    pendingOffset: MutableState<Float?>,
    onChange: MutableState<(Int) -> Unit>,
    source: MutableState<Action?>,
    range: Range
) {
    val id = index
    val step = cellSize
    val total = cellCount
    val engine = jobHolder
    val state = params
    val setter = cursor
    val cooldown = pendingOffset
    val callback = onChange
    val trigger = source
    val limits = range
    val down = awaitFirstDown()
    // Cancelling before relaunching leaves at most one animation job in jobHolder.
    engine.value?.cancel()
    engine.value = scope.launch {
        FadeAnimationCoroutine(state).invoke(this)
    }
    setter.intValue = id
    cooldown.value = null
    callback.value.invoke(id)
    try {
        down.consume()
        var released = false
        while (true) {
            val tracker = awaitPointerEvent(PointerEventPass.Main)
            // Only the pointer that started the gesture is followed; if it disappears, the loop
            // ends without setting released, so no final onChange is sent.
            val change = tracker.changes.firstOrNull { it.id == down.id }
            if (change == null) {
                break
            }
            val trackRef = change.pressed
            val current = change.position
            if (change.isConsumed) {
                break
            }
            // Leaving the band around the row ends the gesture
            val limit = size.height.toFloat()
            val delay = current.y
            // The band runs from -height to twice the height, so with a height of 40 any y from
            // -40 to 80 keeps the gesture alive.
            if (!(-limit <= delay) || !(delay <= limit * 2.0f)) break
            if (!trackRef) {
                released = true
            }
            if (trackRef) {
                // Dragging starts once the pointer has moved past the touch slop
                var changed = cooldown.value != null
                if (!changed) {
                    val distance = (current - down.position).getDistance()
                    val threshold = viewConfiguration.touchSlop
                    changed = distance > threshold
                }
                if (changed) {
                    // With id 2, x at three quarters of the width and cellSize 50, center is 2.75,
                    // the offset is 2.25 * 50 - 4 = 108.5 before clamping, and the target cell is
                    // 2.
                    val piv = id.toFloat()
                    val scale = current.x / size.width
                    val center = scale + piv
                    val adj = (center - 0.5f) * step - 4.0f
                    val maxVal = total - 1
                    val limZ = maxVal * step - 4.0f
                    val pivot = adj.coerceIn(-4.0f, limZ)
                    cooldown.value = pivot
                    // cellCount must be at least 1, or coerceIn gets the empty range 0..-1 and
                    // throws.
                    val target = Math.floor(center.toDouble()).toFloat().toInt().coerceIn(0, maxVal)
                    setter.intValue = target
                }
            }
            change.consume()
            if (trackRef) {
                continue
            } else {
                break
            }
        }
        // released is set only when the pointer lifts inside the band, so leaving the band or
        // being consumed elsewhere sends no final onChange.
        if (released && setter.intValue >= 0) {
            if (setter.intValue != id) {
                val handler = callback.value
                val next = setter.intValue
                handler.invoke(next)
            }
        }
    } finally {
        // The settle distance is the last drag offset minus the value indicatorOffset computes
        // from cellCount, range, source and cellSize.
        var off: Float? = null
        val action = trigger.value
        val pos = cooldown.value
        if (action != null && pos != null) {
            val host = pos
            val vis = indicatorOffset(
                total,
                limits,
                trigger,
                step
            )
            off = host - vis
        } else {
            off = null
        }
        cooldown.value = null
        setter.intValue = -1
        if (off != null) {
            val gap = off
            engine.value = scope.launch {
                SettleAnimationCoroutine(state, gap).invoke(this)
            }
        }
    }
}
