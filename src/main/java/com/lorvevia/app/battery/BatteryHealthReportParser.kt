/*
 * Reads a zipped report's entries and feeds the battery and device lines it finds into a shared
 * ParseState. Bugreport entries are read as raw bytes in 256 KiB chunks and split into lines for a
 * BugreportScanner, and the scanner may stop the read early. Other text entries are read line by
 * line, and each one is tested against a substring list for its kind. Matching lines then go
 * through the state's device, capacity, cycle, learned-capacity and voltage parsers, and reading
 * stops once the state already holds what that kind can supply. parse runs the whole report parse
 * on the IO dispatcher.
 */
package com.lorvevia.app.battery

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import com.lorvevia.app.common.LogUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parser.BugreportScanner
import parser.EntryKind
import parser.Keyword
import parser.ParseState
import parser.ScanResult

internal object BatteryHealthReportParser {
    /**
     * Matches names such as bugreport-x.txt; the dot before txt is escaped, so only a literal dot
     * counts.
     */
    internal val bugreportPattern = "bugreport-.*\\.txt".toRegex()
    /**
     * Requires at least one character after a dot following last_kmsg, e.g. last_kmsg.1, so the
     * bare last_kmsg name does not match this pattern.
     */
    internal val lastKmsgPattern = ".*/?fs/data/misc/recovery/last_kmsg\\..+".toRegex()
    /**
     * Captures the digits after fc= on a healthd battery line, e.g. "healthd: battery l=80
     * fc=4500000" gives 4500000; the word boundary keeps names such as xfc= from matching.
     */
    internal val healthdFcPattern = "\\bhealthd:\\s*battery\\b.*\\bfc=(\\d+)".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Same shape as the fc pattern but captures the digits after cc=.
     */
    internal val healthdCcPattern = "\\bhealthd:\\s*battery\\b.*\\bcc=(\\d+)".toRegex(RegexOption.IGNORE_CASE)

    /**
     * The ASCII byte forms are built once here and reused by the keyword table below, so both
     * refer to the same arrays.
     */
    internal val estimatedCapacityBytes = "Estimated battery capacity:".toByteArray(Charsets.US_ASCII)
    internal val lastLearnedCapacityBytes = "Last learned battery capacity:".toByteArray(Charsets.US_ASCII)
    internal val minLearnedCapacityBytes = "Min learned battery capacity:".toByteArray(Charsets.US_ASCII)
    internal val maxLearnedCapacityBytes = "Max learned battery capacity:".toByteArray(Charsets.US_ASCII)
    internal val marketNameBytes = "[ro.vivo.market.name]".toByteArray(Charsets.US_ASCII)
    internal val internetNameBytes = "[ro.vivo.internet.name]".toByteArray(Charsets.US_ASCII)

    // Tail keywords bucketed by their first ASCII character for fast lookup
    internal val tailKeywordsByFirstChar: Array<Array<Keyword>?> = listOf(
        Keyword(
            "capacity_mah_from_battery_health",
            "capacity_mah_from_battery_health".toByteArray(Charsets.US_ASCII),
        ),
        Keyword("Estimated battery capacity:", estimatedCapacityBytes),
        Keyword("Last learned battery capacity:", lastLearnedCapacityBytes),
        Keyword("Min learned battery capacity:", minLearnedCapacityBytes),
        Keyword("Max learned battery capacity:", maxLearnedCapacityBytes),
        Keyword("batteryFullCharge", "batteryFullCharge".toByteArray(Charsets.US_ASCII)),
        Keyword("android.os.extra.CYCLE_COUNT", "android.os.extra.CYCLE_COUNT".toByteArray(Charsets.US_ASCII)),
        Keyword("batteryCycleCount", "batteryCycleCount".toByteArray(Charsets.US_ASCII)),
        Keyword("healthd: battery", "healthd: battery".toByteArray(Charsets.US_ASCII)),
        Keyword("sh366009_update:", "sh366009_update:".toByteArray(Charsets.US_ASCII)),
        Keyword("vivo fuel gauge update", "sh3660".toByteArray(Charsets.US_ASCII)),
        Keyword(
            "fg_common_battery_info_shared_data_update",
            "fg_common_battery_info_shared_data_update".toByteArray(Charsets.US_ASCII),
        ),
        Keyword("vcell2_mv__for_2s_battery1", "vcell2_mv__for_2s_battery1".toByteArray(Charsets.US_ASCII)),
        Keyword("vfcs_cms_update_debug_info_string battery0", "battery0:".toByteArray(Charsets.US_ASCII)),
        Keyword(
            "battery_capacity_learning_value_avg__battery0",
            "battery_capacity_learning_value_avg__battery0".toByteArray(Charsets.US_ASCII),
        ),
        Keyword(
            "battery_capacity_learning_value_avg__battery1",
            "battery_capacity_learning_value_avg__battery1".toByteArray(Charsets.US_ASCII),
        ),
    )
        .groupBy { it.firstChar }
        .let { grouped ->
            Array(128) { char -> grouped[char]?.toTypedArray() }
        }
    /**
     * Needs battery0 and battery1 averages on one line, with battery0 first; the lazy gap picks
     * the nearest battery1 after it, e.g. "battery0: avg=4800 battery1: avg=4790" yields 4800 and
     * 4790.
     */
    internal val learningAvgPattern =
        "\\bbattery0\\s*:\\s*avg\\s*=\\s*(\\d+).*?\\bbattery1\\s*:\\s*avg\\s*=\\s*(\\d+)".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Captures the hex val only when the same line later carries index=42 with the battery0
     * learning-value name; the hex text is kept with its 0x prefix.
     */
    internal val learningValue0Pattern =
        "\\bval\\s*=\\s*(0x[0-9a-f]+).*?\\bindex\\s*=\\s*42\\s*\\(\\s*battery_capacity_learning_value_avg__battery0\\s*\\)".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Same as the battery0 pattern but needs index=50 and the battery1 name.
     */
    internal val learningValue1Pattern =
        "\\bval\\s*=\\s*(0x[0-9a-f]+).*?\\bindex\\s*=\\s*50\\s*\\(\\s*battery_capacity_learning_value_avg__battery1\\s*\\)".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Captures three signed readings in the fixed order vbat_mv, vcell1_mv, vcell2_mv.
     */
    internal val vbatVcellMvPattern =
        "\\bvbat_mv\\s*=\\s*(-?\\d+).*?\\bvcell1_mv\\s*=\\s*(-?\\d+).*?\\bvcell2_mv\\s*=\\s*(-?\\d+)".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Needs = right after vbat, vcell1 and vcell2, so lines carrying the _mv names are matched
     * only by the pattern above.
     */
    internal val vbatVcellPattern =
        "\\bvbat\\s*=\\s*(-?\\d+).*?\\bvcell1\\s*=\\s*(-?\\d+).*?\\bvcell2\\s*=\\s*(-?\\d+)".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Anchored to the whole line; the greedy group runs to the last ], so "[ro.vivo.market.name]:
     * [A]B]" captures "A]B".
     */
    internal val marketNamePattern =
        "^\\s*\\[ro\\.vivo\\.market\\.name\\]\\s*:\\s*\\[(.*)\\]\\s*$".toRegex(RegexOption.IGNORE_CASE)
    internal val internetNamePattern =
        "^\\s*\\[ro\\.vivo\\.internet\\.name\\]\\s*:\\s*\\[(.*)\\]\\s*$".toRegex(RegexOption.IGNORE_CASE)

    /**
     * Only A–Z are shifted by 32, e.g. 'B' (66) becomes 'b' (98); every other value, including
     * bytes above 127, passes through unchanged.
     */
    internal fun toAsciiLower(value: Int): Int =
        if (value in 'A'.code..'Z'.code) value + 32 else value

    /**
     * Compares the bytes as unsigned values; end is exclusive, and a needle that would cross it
     * fails; an empty needle returns true.
     */
    internal fun matchesAsciiIgnoreCaseAt(bytes: ByteArray, offset: Int, end: Int, needle: ByteArray): Boolean {
        if (offset + needle.size > end) {
            return false
        }
        for (index in needle.indices) {
            val actual = bytes[offset + index].toInt() and 0xff
            val expected = needle[index].toInt() and 0xff
            if (actual != expected && toAsciiLower(actual) != toAsciiLower(expected)) {
                return false
            }
        }
        return true
    }

    /**
     * Tries every offset from start to end minus the needle length, inclusive; an empty needle or
     * a window shorter than the needle returns false.
     */
    internal fun containsAsciiIgnoreCase(bytes: ByteArray, start: Int, end: Int, needle: ByteArray): Boolean {
        if (needle.isEmpty() || end - start < needle.size) {
            return false
        }
        for (offset in start..end - needle.size) {
            if (matchesAsciiIgnoreCaseAt(bytes, offset, end, needle)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the scanner's line count and whether the entry was read to its end, i.e. not stopped
     * early.
     */
    internal fun scanBugreportEntry(stream: ZipInputStream, state: ParseState): ScanResult {
        val startedAt = SystemClock.elapsedRealtime()
        val scanner = BugreportScanner(state)
        val buffer = ByteArray(262144)
        val pending = scanner.pending
        // The label lets an early stop inside the line loop leave the read loop as well.
        reading@ while (true) {
            val read = stream.read(buffer)
            if (read < 0) {
                break
            }
            // Counts whole reads, so bytes after an early stop in the same buffer are still
            // included.
            scanner.bytesRead += read.toLong()
            var lineStart = 0
            for (index in 0 until read) {
                if (buffer[index] == '\n'.code.toByte()) {
                    // Strip the carriage return of a CRLF ending within the current buffer
                    val lineEnd = if (index > lineStart && buffer[index - 1] == '\r'.code.toByte()) index - 1 else index
                    if (pending.size() > 0) {
                        // Complete a line that started in a previous buffer
                        pending.write(buffer, lineStart, lineEnd - lineStart)
                        // Copies the joined line and resets pending before processing, so the next
                        // partial line starts empty and processLine sees the joined line from
                        // offset 0.
                        val line = pending.toByteArray()
                        pending.reset()
                        scanner.processLine(line, 0, line.size)
                    } else {
                        // The line lies wholly in this buffer, so it is passed by range without
                        // copying; lineEnd is exclusive.
                        scanner.processLine(buffer, lineStart, lineEnd)
                    }
                    if (scanner.stoppedEarly) {
                        break@reading
                    }
                    lineStart = index + 1
                }
            }
            // A tail without a newline is carried into the next read, e.g. read=10 with the last
            // LF at 6 saves bytes 7 to 9.
            if (lineStart < read) {
                pending.write(buffer, lineStart, read - lineStart)
            }
        }
        // Holds data only when the stream ended without a final LF; an early stop always leaves
        // pending empty, because it is reset before each joined line is processed.
        if (pending.size() > 0) {
            val line = pending.toByteArray()
            pending.reset()
            scanner.processLine(line, 0, line.size)
        }
        // Called once, after every line, including the unterminated last one, has been processed.
        scanner.finish()
        LogUtils.i(
            "BatteryHealthReport",
            "bugreport stream scan done bytes=" + scanner.bytesRead + " lines=" + scanner.lineCount +
                " candidates=" + scanner.candidateCount + " early=" + scanner.stoppedEarly +
                " took=" + (SystemClock.elapsedRealtime() - startedAt) + "ms",
        )
        return ScanResult(scanner.lineCount, !scanner.stoppedEarly)
    }

    /**
     * Decodes with the platform default charset and returns the number of lines read; every line
     * goes to recordLine before the relevance filter.
     */
    internal fun scanTextEntry(stream: ZipInputStream, state: ParseState, kind: EntryKind): Int {
        val reader = BufferedReader(InputStreamReader(stream), 32768)
        var lineCount = 0
        while (true) {
            val line = reader.readLine() ?: return lineCount
            lineCount++
            state.recordLine(line)
            // For the kinds that map to false, a line only reaches recordLine and the stop check
            // below.
            val relevant = when (kind) {
                EntryKind.Bugreport, EntryKind.Version, EntryKind.MainEntry -> false
                EntryKind.LastKmsg, EntryKind.HistoryCache ->
                    line.contains("batteryFullCharge", ignoreCase = true) ||
                        line.contains("\u624b\u673a\u578b\u53f7:", ignoreCase = true) ||
                        line.contains("batteryCycleCount", ignoreCase = true) ||
                        line.contains("capacity_mah_from_battery_health", ignoreCase = true) ||
                        line.contains("charge_full_design", ignoreCase = true) ||
                        line.contains("power_bigdata_capacity_max", ignoreCase = true) ||
                        line.contains("default_capacity_mah", ignoreCase = true) ||
                        line.contains("healthd: battery", ignoreCase = true) ||
                        line.contains("sh366009_update:", ignoreCase = true) ||
                        line.contains("sh3660", ignoreCase = true) ||
                        line.contains("fg_common_battery_info_shared_data_update", ignoreCase = true) ||
                        line.contains("for_2s_battery", ignoreCase = true) ||
                        line.contains("vcell1_mv", ignoreCase = true) ||
                        line.contains("vcell2_mv", ignoreCase = true) ||
                        line.contains("battery0:", ignoreCase = true) ||
                        line.contains("cycle=", ignoreCase = true) ||
                        line.contains("cycle_count", ignoreCase = true) ||
                        line.contains("cycle_counter", ignoreCase = true) ||
                        line.contains("android.os.extra.CYCLE_COUNT", ignoreCase = true)
                // These entries are kept only for lines containing one of two brand substrings,
                // matched case-insensitively.
                EntryKind.AtCmd ->
                    line.contains("iQOO", ignoreCase = true) || line.contains("vivo", ignoreCase = true)
            }
            if (relevant) {
                state.parseDeviceInfo(line)
                state.parseCapacity(line, kind)
                if (!kind.streamed && kind == EntryKind.Bugreport) {
                    state.parseBugreportLine(line)
                }
                state.parseCycleCount(line, kind)
                state.parseLearnedCapacity(line, kind)
                state.parseCellVoltage(line, kind)
            }
            // Stop reading once this entry can contribute nothing more
            val done = when (kind) {
                // A bugreport read this way continues until capacity, battery data and device name
                // are all present, or the entry ends.
                EntryKind.Bugreport -> state.hasCapacityData() && state.hasBatteryData() && state.hasDeviceName()
                EntryKind.LastKmsg -> state.hasBatteryData()
                // These kinds stop after their first line, so they return 1, or 0 for an empty
                // entry.
                EntryKind.Version, EntryKind.MainEntry -> true
                // Stops once the latest value is flagged historical; a null latest value keeps
                // reading.
                EntryKind.HistoryCache -> state.latestValue?.value?.historical == true
                EntryKind.AtCmd -> state.hasDeviceName()
            }
            if (done) {
                return lineCount
            }
        }
    }

    /**
     * Suspends the caller while parseReport runs on the IO dispatcher; any exception it throws
     * propagates to the caller through withContext.
     */
    suspend fun parse(context: Context, reportUri: Uri): BatteryHealthReport = withContext(Dispatchers.IO) {
        parseReport(context, reportUri)
    }
}
