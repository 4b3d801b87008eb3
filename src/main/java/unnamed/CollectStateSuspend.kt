/*
 * Consumes every pointer change in the Initial pass without end, so all later handlers see them
 * consumed, until the coroutine is cancelled.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** 在 Initial 阶段持续消费所有指针事件 */
fun consumeAllPointerEvents(): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    }
}
