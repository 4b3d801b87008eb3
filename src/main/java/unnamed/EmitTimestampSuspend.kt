/*
 * Pointer-input loops for three jobs. tapDownGesture reports one press position and consumes that
 * down and its up. pressStateListener reports, for each Initial-pass event, the negation of
 * isReleased. trackPointer follows pointers through Main-pass events into a shared
 * PointerTrackingState and marks it with id -1 once none remain pressed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

/** 按下时回调按下位置，并消费按下与抬起事件 */
fun tapDownGesture(onDown: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitDown()
    down.consume()
    onDown(down.position)
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
}

/** 在 Initial 阶段持续读取指针事件，并把 isReleased 的取反结果回调出去 */
fun pressStateListener(onPressChanged: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // This fires for every event, even when the pressed state has not changed.
        onPressChanged(!isReleased(event))
    }
}

/** 跟踪按下的指针及其位置，全部抬起后把 pointerId 置为 -1 */
fun trackPointer(state: PointerTrackingState): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    state.pointerId = down.id
    state.position = down.position
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.fastFilter { it.pressed }
        // 优先沿用原指针，否则改跟第一个仍按下的指针
        val change = pressed.fastFirstOrNull { it.id == state.pointerId }
            ?: pressed.firstOrNull()
        // If A and B are down and A lifts, the change is B's, so tracking moves to B.
        if (change != null) {
            state.pointerId = change.id
            state.position = change.position
        }
        // When nothing is pressed, change is null, so position keeps the last pressed location.
        if (pressed.isEmpty()) {
            state.pointerId = PointerId(-1L)
            break
        }
    }
}
