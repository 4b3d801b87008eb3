package unnamed

/**
 * Yields the values of a sparsely-encoded set: the explicit array first, then the set bits
 * of the low and high words relative to the offset.
 */
suspend fun SequenceScope<Long>.emitBitmaskValues(owner: SparseBitSet) {
    val high = owner.high
    val lowOffset = owner.lowOffset
    val low = owner.low
    val longArray = owner.longArray

    // 1. Handle longArray if present
    if (longArray != null) {
        // Array values come first and are not deduplicated against the bitmask values.
        for (value in longArray) {
            yield(value)
        }
    }
    // 2. Bitmask Block A (Low 64 bits)
    if (low != 0L) {
        // Within each word, values are yielded in ascending bit order.
        for (bit in 0 until 64) {
            if ((low and (1L shl bit)) != 0L) {
                yield(lowOffset + bit)
            }
        }
    }
    // 3. Bitmask Block B (High 64 bits, offset by 64)
    if (high != 0L) {
        for (bit in 0 until 64) {
            if ((high and (1L shl bit)) != 0L) {
                // The high word continues where the low word ends, so its bit 0 yields lowOffset +
                // 64.
                yield(lowOffset + bit + 64L)
            }
        }
    }
}
