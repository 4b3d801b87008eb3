/*
 * Consumes subtitle pairs from the channel until it is closed, showing each text only if the
 * lifecycle is RESUMED when that text is set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay

/**
 * 循环展示副标题，仅在 RESUMED 时显示。
 */
suspend fun rotateText(
    items: ReceiveChannel<Pair<String, Int>>,
    lifecycle: Lifecycle,
    textState: MutableState<String>,
    visibleState: MutableState<Boolean>,
) {
    for ((text, duration) in items) {
        textState.value = text
        visibleState.value = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        // A duration code of 1 adds a 180 ms hidden gap, so that item takes 3680 ms in total; any
        // other code takes 2180 ms.
        delay(if (duration == 1) 3500 else 2000)
        visibleState.value = false
        delay(180)
    }
}
