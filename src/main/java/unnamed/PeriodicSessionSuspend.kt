/*
 * Maps the subscriber count to sharing commands: any subscriber starts upstream, and zero stops
 * it.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** 有订阅者时启动；否则停止，并在无限等待后清空重放缓存 */
fun sharingCommands(): suspend FlowCollector<SharingCommand>.(Int) -> Unit = { count ->
    if (count > 0) {
        emit(SharingCommand.START)
    } else {
        delay(0L)
        emit(SharingCommand.STOP)
        // The Long.MAX_VALUE wait keeps the replay cache in practice, and the reset comes only
        // after it.
        delay(Long.MAX_VALUE)
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
