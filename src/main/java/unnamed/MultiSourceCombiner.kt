/*
 * Collects each source in its own coroutine into a shared channel and keeps the latest value per
 * source. Once every source has produced at least one value, it calls combiner with target after
 * each batch of messages. The loop ends when all sources have finished and the channel is closed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 合并多个上游Flow的最新值，所有源都至少有一个值后交给combiner处理。
 */
class MultiSourceCombiner(
    private val scope: CoroutineScope,
    private val sources: Array<Flow<*>>,
    private val resultProvider: Action,
    private val combiner: TripleFunction,
    private val target: FlowCollector<*>
) {
    suspend fun invokeSuspend() {
        val UNSET = AnimationSpecs.UNSET
        val n = sources.size
        // With no sources, nothing is launched and nothing is combined.
        if (n == 0) return
        val values = Array<Any?>(n) { UNSET }
        val channel = Channel<IndexedValue<Any?>>(n)
        // Counts running collectors so that only the last one to finish closes the channel, even
        // on failure or cancellation.
        val remaining = AtomicInteger(n)
        
        // 启动收集所有上游Flow的协程
        repeat(n) { index ->
            scope.launch {
                try {
                    sources[index].collect { value -> channel.send(IndexedValue(index, value)) }
                } finally {
                    // 最后一个上游结束时关闭channel
                    if (remaining.decrementAndGet() == 0) channel.close()
                }
            }
        }
        
        // 批量处理channel中已有的消息，每个源在一轮内只处理一次
        val receivedMask = ByteArray(n)
        // Counts the sources still holding UNSET, and combining starts only when this reaches
        // zero.
        var receivedCount = n
        // receivedMask[i] equals messageEpoch once source i has delivered in the current round.
        // Incrementing the epoch starts a new round without clearing the mask.
        var messageEpoch: Byte = 1

        while (true) {
            // Suspends for the first message of a round, and a null result means the channel is
            // closed, which ends the loop.
            var message = channel.receiveCatching().getOrNull() ?: break

            while (true) {
                val i = message.index

                // 更新值缓存
                val oldValue = values[i]
                values[i] = message.value
                if (oldValue === UNSET) receivedCount--

                if (receivedMask[i] != messageEpoch) {
                    receivedMask[i] = messageEpoch
                    message = channel.tryReceive().getOrNull() ?: break
                } else break
            }

            messageEpoch++

            // 检查是否所有数据源都有值
            if (receivedCount == 0) {
                // 只有所有源都有值时才emit
                @Suppress("UNCHECKED_CAST")
                val cachedArray = resultProvider.get() as Array<Any?>?
                if (cachedArray == null) {
                    // 未提供数组时直接使用值缓存
                    combiner(target, values)
                } else {
                    // 复用预创建Array，只需复制值
                    values.copyInto(cachedArray)
                    combiner(target, cachedArray)
                }
            }
        }
    }
}
