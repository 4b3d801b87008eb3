package unnamed

import android.content.Context
import android.net.Uri
import com.lorvevia.app.battery.fromName
import java.util.zip.ZipInputStream

/**
 * Reads a vivo/iQOO bugreport zip: every entry that EntryKind names (bugreport text, last_kmsg,
 * version, main entry, engineer history, AT log) feeds one BatteryInfoParser, and the readings it
 * settles on make the report. Blocking; callers run it on the IO dispatcher.
 */
fun parseBatteryHealthReport(context: Context, reportUri: Uri): BatteryHealthReport {
    val parser = BatteryInfoParser()
    val input = context.contentResolver.openInputStream(reportUri)
        ?: throw IllegalArgumentException("无法打开所选文件")
    ZipInputStream(input.buffered()).use { zip ->
        while (true) {
            val entry = zip.nextEntry ?: break
            if (entry.isDirectory) continue
            val kind = ReportType.lookup.fromName(entry.name) ?: continue
            if (kind == ReportType.Bugreport) {
                BatteryReportParser.scanBinary(zip, parser)
            } else {
                BatteryReportParser.parseLines(zip, parser, kind)
            }
        }
    }
    val designCapacity = parser.cycleEntry?.capacity
    val fullCharge = parser.fullChargeEntry?.capacity
    val cycleCount = parser.cycleCountEntry?.capacity
    if (designCapacity == null && fullCharge == null && cycleCount == null && parser.estimatedCapacity == null) {
        throw IllegalStateException("日志中没有找到电池信息")
    }
    // Per-cell values of a dual-cell pack are doubled; the dual learning sum is already whole.
    return BatteryHealthReport(
        parser.source,
        parser.applyScale(designCapacity),
        parser.capacityNote,
        parser.applyScale(fullCharge),
        cycleCount,
        parser.applyScale(parser.estimatedCapacity),
        parser.applyScale(parser.lastLearnedCapacity),
        parser.applyScale(parser.minLearnedCapacity),
        parser.applyScale(parser.maxLearnedCapacity),
        parser.dualBattery,
    )
}

/** The report as text, one reading a line, under the name of the log it came from. */
fun formatBatteryReport(context: Context, report: BatteryHealthReport, displayName: String): String {
    val design = report.designCapacity?.value
    return listOf(
        "日志" to displayName,
        "机型" to (report.model ?: "未找到机型"),
        "出厂容量" to formatCapacity(report.designCapacity),
        "当前满电容量" to formatCapacity(report.fullChargeCapacity),
        "循环次数" to formatCount(report.cycleCount),
        "估算满电容量" to formatCapacity(report.estimatedCapacity),
        "估算健康度" to (formatHealth(report.estimatedCapacity, design) ?: "未找到"),
        "最近学习容量" to formatCapacity(report.lastLearnedCapacity),
        "最小学习容量" to formatCapacity(report.minLearnedCapacity),
        "最大学习容量" to formatCapacity(report.maxLearnedCapacity),
    ).joinToString("\n") { (label, value) -> "$label：$value" }
}
