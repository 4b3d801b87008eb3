/*
 * Tags each emitted value with this collector's slot and sends it into a shared channel, yielding
 * after each send.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ThrottledCollector(val delegate: Channel<IndexedValue<Any?>>, val slot: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        delegate.send(IndexedValue(slot, value))
        yield()
    }
}
