/*
 * Caches one cursor x-position for a text layout and keeps a running total that a delta consumer
 * adds to. cursorOffset returns the stored value on a key match and stores a fresh one only when
 * store is set.
 */
package unnamed

class CursorOffsetCache private constructor(val layout: Any) {

    /**
     * -1 never matches a key built from a non-negative index.
     */
    var cachedKey = -1

    var accumulated = 0f

    constructor(layout: LayoutHolder) : this(layout as Any)

    constructor(cachedKey: Int, layout: DeltaConsumer) : this(layout as Any) {
        this.cachedKey = cachedKey
    }

    fun cursorOffset(index: Int, checkLine: Boolean, store: Boolean, horizontal: Boolean): Float {
        // Only works with the LayoutHolder constructor, and accumulateOffset only with the
        // DeltaConsumer one; otherwise the cast throws.
        val holder = layout as LayoutHolder
        val safeOffset = if (checkLine) {
            val line = StringUtils.lineForOffset(holder.layout, index, checkLine)
            val lineStart = holder.layout.getLineStart(line)
            val lineEnd = holder.lineEnd(line)
            index == lineStart || index == lineEnd
        } else {
            false
        }

        // Example: index 5, horizontal, not at a line boundary gives 5 * 4 + 1 = 21.
        val key = index * 4 + when {
            horizontal -> if (safeOffset) 0 else 1
            else -> if (safeOffset) 2 else 3
        }

        // A hit returns accumulated even when store is false, including anything accumulateOffset
        // added.
        if (cachedKey == key) {
            return accumulated
        }
        val offset = when {
            horizontal -> holder.primaryHorizontal(index, checkLine)
            else -> holder.secondaryHorizontal(index, checkLine)
        }
        if (store) {
            cachedKey = key
            accumulated = offset
        }
        return offset
    }

    suspend fun accumulateOffset(delta: Float) {
        val consumed = (layout as DeltaConsumer).invoke(delta)
        accumulated += consumed
    }
}
