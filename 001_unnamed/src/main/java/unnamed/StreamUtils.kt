@file:JvmName("StreamUtils")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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

/** One reading of a card (WeightLabelsComposable): its label, value and, when given, its health note. */
@Composable
fun infoRow(
    label: String, value: String, modifier: Modifier, valueColor: Long = 0L, emphasized: Boolean = false,
    note: String? = null, icon: Int = 0, noteColor: Long = 0L, compact: Boolean = false, onClick: Any? = null,
    trailing: Any? = null
) {
    Column(modifier) {
        Text(label)
        Text(value, fontWeight = FontWeight.SemiBold)
        if (note != null) Text(note)
    }
}

/** The report drawn as the image the page saves: its readings, one a line, on white. */
fun renderReportBitmap(context: Context, report: BatteryHealthReport, mode: LogTarget): Bitmap {
    val lines = listOf("电池状态分析") + formatBatteryReport(context, report, if (mode == LogTarget.Adb) "ADB" else "bugreport").lines()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 40f; color = Color.BLACK }
    val bitmap = Bitmap.createBitmap(1080, 64 + lines.size * 60, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    lines.forEachIndexed { i, line -> canvas.drawText(line, 48f, 80f + i * 60, paint) }
    return bitmap
}
