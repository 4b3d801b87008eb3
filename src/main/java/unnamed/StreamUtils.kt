@file:JvmName("StreamUtils")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale

/** The battery cards' value texts: a capacity in mAh, a count, and a health against a design capacity. */

fun formatCapacity(capacity: Capacity?): String = capacity?.let { "${it.value} mAh" } ?: "未找到"

fun formatCount(count: Capacity?): String = count?.let { "${it.value} 次" } ?: "未找到"

/** capacity as a share of design, one decimal; null when either is missing. */
fun formatHealth(capacity: Capacity?, design: Int?): String? {
    if (capacity == null || design == null || design <= 0) return null
    return String.format(Locale.ROOT, "%.1f%%", capacity.value * 100.0 / design)
}

/**
 * One reading of a card (WeightLabelsComposable, DeviceSpecContent): its label, value (valueColor
 * when given) and, when given, a note (the health, or the action's label 纠正); a secondary reading
 * is greyed. While enabled, a tap runs onClick and a long press onLongClick.
 */
@Composable
fun infoRow(
    label: String, value: String, modifier: Modifier, valueColor: Long = 0L, secondary: Boolean = false,
    note: String? = null, maxLines: Int = 0, noteColor: Long = 0L, enabled: Boolean = true, onClick: Function0<*>? = null,
    onLongClick: Function0<*>? = null
) {
    val actions = if (enabled && (onClick != null || onLongClick != null))
        Modifier.combinedClickable(onLongClick = onLongClick?.let { { it.invoke() } }) { onClick?.invoke() } else Modifier
    Column(modifier.then(actions).alpha(if (secondary) 0.5f else 1f)) {
        Text(label)
        Text(value, color = if (valueColor != 0L) Color(valueColor.toInt()) else Color.Unspecified, fontWeight = FontWeight.SemiBold,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
        if (note != null) Text(note, color = if (noteColor != 0L) Color(noteColor.toInt()) else Color.Unspecified)
    }
}

/** The report drawn as the image the page saves: its readings, one a line, on white. */
fun renderReportBitmap(context: Context, report: BatteryHealthReport, mode: LogTarget): Bitmap {
    val lines = listOf("电池状态分析") + formatBatteryReport(context, report, if (mode == LogTarget.Adb) "ADB" else "bugreport").lines()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 40f; color = android.graphics.Color.BLACK }
    val bitmap = Bitmap.createBitmap(1080, 64 + lines.size * 60, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(android.graphics.Color.WHITE)
    lines.forEachIndexed { i, line -> canvas.drawText(line, 48f, 80f + i * 60, paint) }
    return bitmap
}
