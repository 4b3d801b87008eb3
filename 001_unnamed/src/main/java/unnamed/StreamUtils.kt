@file:JvmName("StreamUtils")

package unnamed

import java.util.Locale

/** The battery cards' value texts: a capacity in mAh, a count, and a health against a design capacity. */

fun formatCapacity(capacity: Capacity?): String = capacity?.let { "${it.value} mAh" } ?: "未找到"

fun formatCount(count: Capacity?): String = count?.let { "${it.value} 次" } ?: "未找到"

/** capacity as a share of design, one decimal; null when either is missing. */
fun formatHealth(capacity: Capacity?, design: Int?): String? {
    if (capacity == null || design == null || design <= 0) return null
    return String.format(Locale.ROOT, "%.1f%%", capacity.value * 100.0 / design)
}
