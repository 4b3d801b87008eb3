/*
 * Builds a flow from a payload chosen by kind. Kind 0 runs the payload as a suspend block against
 * a tc2 wrapper of the collector. Any other kind treats it as an array of flows handed to w23.H.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper2(
    private val kind: Int,
    private val payload: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val safeCollector = tc2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val block = payload as suspend (tc2<Any?>) -> Unit
                    block(safeCollector)
                } finally {
                    // Runs in finally, so r() is called on the wrapper even if the block throws.
                    safeCollector.r()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = payload as Array<Flow<Any?>>
                w23.H(collector, ng(11, flows), cm2(3, null, 1), flows)
            }
        }
    }
}
