/*
 * Lazily walks a linked table from its head, yielding each value and first writing its index to
 * the cursor.
 */
package unnamed

/**
 * 沿链接顺序逐个产出元素，并把当前下标记录到 cursor
 */
fun linkedValueIterator(
    source: SpanSource,
    cursor: SpanSink
): Iterator<Any?> = iterator {
    val links = source.table.links
    var index = source.table.head
    // Int.MAX_VALUE marks the end, so a head equal to it yields nothing.
    while (index != Int.MAX_VALUE) {
        // 链接值的高位段存放下一个元素的下标
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        // Set before the yield so the consumer can read the index of the value it has just
        // received.
        cursor.currentIndex = index
        yield(source.table.values[index])
        index = next
    }
}
