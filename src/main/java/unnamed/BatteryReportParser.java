/*
 * Pulls battery figures out of a device report held in a zip entry and hands the relevant lines to
 * a BatteryInfoParser. parseLines decodes the stream as text line by line and records device-name
 * properties. The report type then picks which lines reach the parsers, and parsing stops early
 * once that type's completion test passes. scanBinary instead reads raw bytes in large chunks,
 * splits them into lines itself and feeds them to a LineCollector, which decides when to stop. The
 * static byte keys and the keyword table are built once at class load, next to containsBytes,
 * which matches bytes while ignoring ASCII case.
 */
package unnamed;

import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.ZipInputStream;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class BatteryReportParser {
    /**
     * Matches names such as "bugreport-x.txt". The kmsg pattern below accepts a last_kmsg. name
     * under fs/data/misc/recovery, with an optional leading path.
     */
    public static final Regex bugreportFilePattern = new Regex("bugreport-.*\\.txt");
    public static final Regex kmsgFilePattern = new Regex(".*/?fs/data/misc/recovery/last_kmsg\\..+");
    /**
     * Both patterns capture the decimal after fc= or cc= on a healthd battery line, ignoring case.
     * For example, "healthd: battery l=80 fc=4500 cc=120" yields 4500 and 120.
     */
    public static final Regex fullChargeCountPattern = new Regex("\\bhealthd:\\s*battery\\b.*\\bfc=(\\d+)", RegexOption.IGNORE_CASE);
    public static final Regex cycleCountPattern = new Regex("\\bhealthd:\\s*battery\\b.*\\bcc=(\\d+)", RegexOption.IGNORE_CASE);
    /**
     * These are the US-ASCII byte forms of the keys that stay public. The remaining keys exist
     * only inside the keyword table.
     */
    public static final byte[] estimatedCapacityKey;
    public static final byte[] lastLearnedCapacityKey;
    public static final byte[] minLearnedCapacityKey;
    public static final byte[] maxLearnedCapacityKey;
    public static final byte[] marketNameKey;
    public static final byte[] internetNameKey;
    public static final Keyword[][] keywordTable;

    static {
        // US-ASCII gives one byte per character, so byte offsets in a matched line line up with
        // character positions.
        Charset charset = StandardCharsets.US_ASCII;
        estimatedCapacityKey = "Estimated battery capacity:".getBytes(charset);
        byte[] capacityFromHealthKey = "capacity_mah_from_battery_health".getBytes(charset);
        lastLearnedCapacityKey = "Last learned battery capacity:".getBytes(charset);
        minLearnedCapacityKey = "Min learned battery capacity:".getBytes(charset);
        maxLearnedCapacityKey = "Max learned battery capacity:".getBytes(charset);
        byte[] fullChargeKey = "batteryFullCharge".getBytes(charset);
        byte[] cycleCountExtraKey = "android.os.extra.CYCLE_COUNT".getBytes(charset);
        byte[] cycleCountKey = "batteryCycleCount".getBytes(charset);
        byte[] healthdKey = "healthd: battery".getBytes(charset);
        byte[] sh366009Key = "sh366009_update:".getBytes(charset);
        byte[] sh3660Key = "sh3660".getBytes(charset);
        byte[] sharedDataUpdateKey = "fg_common_battery_info_shared_data_update".getBytes(charset);
        byte[] secondCellKey = "vcell2_mv__for_2s_battery1".getBytes(charset);
        byte[] battery0Key = "battery0:".getBytes(charset);
        byte[] learningAvg0Key = "battery_capacity_learning_value_avg__battery0".getBytes(charset);
        byte[] learningAvg1Key = "battery_capacity_learning_value_avg__battery1".getBytes(charset);
        marketNameKey = "[ro.vivo.market.name]".getBytes(charset);
        internetNameKey = "[ro.vivo.internet.name]".getBytes(charset);
        // Each Keyword pairs a label with the byte key it matches by. The label is not always the
        // key text: the sh3660 and battery0: entries carry different labels.
        Keyword[] keywords = {
                new Keyword("capacity_mah_from_battery_health", capacityFromHealthKey),
                new Keyword("Estimated battery capacity:", estimatedCapacityKey),
                new Keyword("Last learned battery capacity:", lastLearnedCapacityKey),
                new Keyword("Min learned battery capacity:", minLearnedCapacityKey),
                new Keyword("Max learned battery capacity:", maxLearnedCapacityKey),
                new Keyword("batteryFullCharge", fullChargeKey),
                new Keyword("android.os.extra.CYCLE_COUNT", cycleCountExtraKey),
                new Keyword("batteryCycleCount", cycleCountKey),
                new Keyword("healthd: battery", healthdKey),
                new Keyword("sh366009_update:", sh366009Key),
                new Keyword("vivo fuel gauge update", sh3660Key),
                new Keyword("fg_common_battery_info_shared_data_update", sharedDataUpdateKey),
                new Keyword("vcell2_mv__for_2s_battery1", secondCellKey),
                new Keyword("vfcs_cms_update_debug_info_string battery0", battery0Key),
                new Keyword("battery_capacity_learning_value_avg__battery0", learningAvg0Key),
                new Keyword("battery_capacity_learning_value_avg__battery1", learningAvg1Key)
        };
        // Group the keywords into 128 buckets by their bucket index
        List<Keyword>[] buckets = new List[128];
        // Runs over all 16 keywords. A keyword whose firstLower lies outside 0..127 gets no bucket
        // and so never appears in the table.
        for (int index = 0; index < 16; index++) {
            Keyword keyword = keywords[index];
            int bucket = keyword.firstLower;
            if (bucket >= 0 && bucket < 128) {
                List<Keyword> list = buckets[bucket];
                if (list == null) {
                    list = new ArrayList<>(2);
                    buckets[bucket] = list;
                }
                list.add(keyword);
            }
        }
        // Turns each list into an array and leaves null where no keyword landed, so a lookup by
        // index needs a null check.
        Keyword[][] table = new Keyword[128][];
        for (int index = 0; index < 128; index++) {
            Collection<Keyword> bucket = buckets[index];
            table[index] = bucket != null ? bucket.toArray(new Keyword[0]) : null;
        }
        keywordTable = table;
    }

    /**
     * Needs the battery0 avg before the battery1 avg on the same line, and the lazy .*? takes the
     * nearest battery1 after battery0. For example, "battery0: avg=4100, battery1: avg=4050"
     * captures 4100 and 4050.
     */
    public static final Regex batteryAvgPattern = new Regex("\\bbattery0\\s*:\\s*avg\\s*=\\s*(\\d+).*?\\bbattery1\\s*:\\s*avg\\s*=\\s*(\\d+)", RegexOption.IGNORE_CASE);
    /**
     * These capture the hex val that precedes the index 42 (battery0) or index 50 (battery1)
     * learning-value label. For example, "val=0x1004 index=42
     * (battery_capacity_learning_value_avg__battery0)" gives 0x1004.
     */
    public static final Regex learningValue42Pattern = new Regex("\\bval\\s*=\\s*(0x[0-9a-f]+).*?\\bindex\\s*=\\s*42\\s*\\(\\s*battery_capacity_learning_value_avg__battery0\\s*\\)", RegexOption.IGNORE_CASE);
    public static final Regex learningValue50Pattern = new Regex("\\bval\\s*=\\s*(0x[0-9a-f]+).*?\\bindex\\s*=\\s*50\\s*\\(\\s*battery_capacity_learning_value_avg__battery1\\s*\\)", RegexOption.IGNORE_CASE);
    /**
     * Captures the pack voltage and two cell voltages as signed integers, in vbat, vcell1, vcell2
     * order. The next pattern is the same form without the _mv suffix.
     */
    public static final Regex vbatMvPattern = new Regex("\\bvbat_mv\\s*=\\s*(-?\\d+).*?\\bvcell1_mv\\s*=\\s*(-?\\d+).*?\\bvcell2_mv\\s*=\\s*(-?\\d+)", RegexOption.IGNORE_CASE);
    public static final Regex vbatPattern = new Regex("\\bvbat\\s*=\\s*(-?\\d+).*?\\bvcell1\\s*=\\s*(-?\\d+).*?\\bvcell2\\s*=\\s*(-?\\d+)", RegexOption.IGNORE_CASE);
    /**
     * Matches a whole "[property]: [value]" line and captures the bracket content. The greedy (.*)
     * runs to the last ']', so a value that contains brackets is kept whole.
     */
    public static final Regex marketNamePattern = new Regex("^\\s*\\[ro\\.vivo\\.market\\.name\\]\\s*:\\s*\\[(.*)\\]\\s*$", RegexOption.IGNORE_CASE);
    public static final Regex internetNamePattern = new Regex("^\\s*\\[ro\\.vivo\\.internet\\.name\\]\\s*:\\s*\\[(.*)\\]\\s*$", RegexOption.IGNORE_CASE);

    // Searches needle in haystack[start, end), ignoring ASCII case
    public static final boolean containsBytes(byte[] haystack, int start, int end, byte[] needle) {
        // An empty needle, or a range shorter than the needle, gives false at once; end is
        // exclusive.
        if (needle.length == 0 || end - start < needle.length) {
            return false;
        }
        // lastStart is the last position where the whole needle still fits; for example, end 10
        // and a 4-byte needle give 6.
        int lastStart = end - needle.length;
        for (int pos = start; pos <= lastStart; pos++) {
            int matched = 0;
            while (matched < needle.length) {
                // Masking with 0xff keeps bytes above 127 non-negative, so toLowerAscii leaves
                // them unchanged and they must match exactly.
                int hayByte = haystack[pos + matched] & 0xff;
                int needleByte = needle[matched] & 0xff;
                // Equal bytes pass directly; otherwise both sides are lowered, so 'H' in the
                // haystack matches 'h' in the needle.
                if (hayByte != needleByte && toLowerAscii(hayByte) != toLowerAscii(needleByte)) {
                    break;
                }
                matched++;
            }
            if (matched == needle.length) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits the entry into lines on line-feed bytes and feeds each one to a LineCollector built
     * on p, stopping as soon as the collector sets done. A line cut by a chunk boundary is held in
     * the collector's pending buffer and joined with its rest from the next chunk. The returned
     * flag is true only when the collector never reported done.
     */
    public static final ScanResult scanBinary(ZipInputStream zis, BatteryInfoParser p) throws IOException {
        SystemClock.elapsedRealtime();
        LineCollector collector = new LineCollector(p);
        // Each read overwrites this array, so ranges passed straight from it to onLine hold valid
        // bytes only during that call.
        byte[] chunk = new byte[262144];
        ByteArrayOutputStream pending;
        readLoop:
        while (true) {
            int read = zis.read(chunk);
            // pending is re-read from the collector on each pass, so the flush after the loop uses
            // that same buffer.
            pending = collector.pending;
            if (read < 0) {
                break;
            }
            int lineStart = 0;
            for (int pos = 0; pos < read; pos++) {
                // Byte 10 is line feed; byte 13, checked below, is carriage return, which is
                // trimmed so CRLF lines reach onLine without it.
                if (chunk[pos] == 10) {
                    // Drop a trailing carriage return
                    int lineEnd;
                    if (pos > lineStart) {
                        lineEnd = pos - 1;
                        if (chunk[lineEnd] != 13) {
                            lineEnd = pos;
                        }
                    } else {
                        lineEnd = pos;
                    }
                    // A non-empty pending buffer holds the start of this line from an earlier
                    // chunk. The rest is appended, the joined copy is passed on, and the buffer is
                    // cleared for the next partial line.
                    if (pending.size() > 0) {
                        pending.write(chunk, lineStart, lineEnd - lineStart);
                        byte[] line = pending.toByteArray();
                        pending.reset();
                        collector.onLine(line, 0, line.length);
                    } else {
                        // Otherwise the line lies inside this chunk and is passed as a start/end
                        // range without copying.
                        collector.onLine(chunk, lineStart, lineEnd);
                    }
                    // Checked after every line, so scanning can stop mid-chunk and leave the rest
                    // of the stream unread.
                    if (collector.done) {
                        break readLoop;
                    }
                    lineStart = pos + 1;
                }
            }
            // Bytes after the last line feed form an unfinished line; they wait in pending for the
            // next chunk.
            if (lineStart < read) {
                pending.write(chunk, lineStart, read - lineStart);
            }
        }
        // At end of stream, a final line without a line feed is flushed here. After an early stop,
        // pending is already empty, since it is cleared before each joined line is handed on.
        if (pending.size() > 0) {
            byte[] line = pending.toByteArray();
            pending.reset();
            collector.onLine(line, 0, line.length);
        }
        // finish runs on both the early-stop and end-of-stream paths, before the result is read.
        collector.finish();
        SystemClock.elapsedRealtime();
        return new ScanResult(collector.result, !collector.done);
    }

    /**
     * Reads the entry as text in the platform default charset. Returns how many lines were read,
     * either up to end of stream or up to the line on which the type's stop test first passes. An
     * unexpected type ordinal is reported and yields 0.
     */
    public static final int parseLines(ZipInputStream zis, BatteryInfoParser p, ReportType type) throws IOException {

        BufferedReader bufInReader = new BufferedReader(new InputStreamReader(zis), 32768);

        int lineCount = 0;

        while (true) {
            String parsedLine = bufInReader.readLine();

            if (parsedLine == null) {
                return lineCount;
            }

            lineCount++;

            // The market-name property is offered as source 0; only when that does not match is
            // the internet-name property offered as source 1. This runs for every line, whatever
            // the report type.
            String internetName = BatteryInfoParser.extractTrimmedGroup(marketNamePattern, parsedLine);
            if (internetName != null) {
                p.offerSource(internetName, 0);
            } else {
                String string = BatteryInfoParser.extractTrimmedGroup(internetNamePattern, parsedLine);
                if (string != null) {
                    p.offerSource(string, 1);
                }
            }

            boolean reportType = false;

            // The ordinal picks which lines reach the parsers: 1 and 4 need one of the listed
            // battery keywords, 5 needs either of two brand names, and 0, 2 and 3 parse no line
            // here.
            switch (type.ordinal()) {
                case 0:
                    break;
                case 1:
                case 4:
                    if (StringEmptyCheckUtils.contains(parsedLine, "batteryFullCharge", true) || StringEmptyCheckUtils.contains(parsedLine, "手机型号:", true) || StringEmptyCheckUtils.contains(parsedLine, "batteryCycleCount", true) || StringEmptyCheckUtils.contains(parsedLine, "capacity_mah_from_battery_health", true) || StringEmptyCheckUtils.contains(parsedLine, "charge_full_design", true) || StringEmptyCheckUtils.contains(parsedLine, "power_bigdata_capacity_max", true) || StringEmptyCheckUtils.contains(parsedLine, "default_capacity_mah", true) || StringEmptyCheckUtils.contains(parsedLine, "healthd: battery", true) || StringEmptyCheckUtils.contains(parsedLine, "sh366009_update:", true) || StringEmptyCheckUtils.contains(parsedLine, "sh3660", true) || StringEmptyCheckUtils.contains(parsedLine, "fg_common_battery_info_shared_data_update", true) || StringEmptyCheckUtils.contains(parsedLine, "for_2s_battery", true) || StringEmptyCheckUtils.contains(parsedLine, "vcell1_mv", true) || StringEmptyCheckUtils.contains(parsedLine, "vcell2_mv", true) || StringEmptyCheckUtils.contains(parsedLine, "battery0:", true) || StringEmptyCheckUtils.contains(parsedLine, "cycle=", true) || StringEmptyCheckUtils.contains(parsedLine, "cycle_count", true) || StringEmptyCheckUtils.contains(parsedLine, "cycle_counter", true) || StringEmptyCheckUtils.contains(parsedLine, "android.os.extra.CYCLE_COUNT", true)) {
                        reportType = true;
                    }
                    break;
                case 2:
                case 3:
                    break;
                case 5:
                    if (!StringEmptyCheckUtils.contains(parsedLine, "iQOO", true) && !StringEmptyCheckUtils.contains(parsedLine, "vivo", true)) {
                        break;
                    } else {
                        reportType = true;
                    }
                    break;
                default:
                    ErrorLogger.reportUnexpected();
                    return 0;
            }

            if (reportType) {
                p.detectTwoCellPack(parsedLine);
                p.parseDualCapacity(parsedLine, type);
                // Learned capacities are parsed only for a non-cached Bugreport type; the other
                // parsers run for every selected line.
                if (!type.cached && type == ReportType.Bugreport) {
                    p.parseLearnedCapacity(parsedLine);
                }
                p.parseCapacityHints(parsedLine, type);
                p.parseFullCharge(parsedLine, type);
                p.parseCycleCount(parsedLine, type);
            }

            boolean done;

            // Stop tests by ordinal: 0 needs all learned capacities, the core entries and top
            // priority; 1 needs the core entries; 4 needs a full-charge entry whose capacity is
            // derived; 5 needs top priority. Ordinals 2 and 3 stop after the first line, so they
            // return 1.
            switch (type.ordinal()) {
                case 0:
                    done = p.hasAllLearnedCapacities() && p.hasCoreEntries() && p.isTopPriority();
                    break;
                case 1:
                    done = p.hasCoreEntries();
                    break;
                case 2:
                case 3:
                    done = true;
                    break;
                case 4:
                    CapacityEntry entry = p.fullChargeEntry;
                    done = entry != null && entry.capacity.derived;
                    break;
                case 5:
                    done = p.isTopPriority();
                    break;
                default:
                    ErrorLogger.reportUnexpected();
                    return 0;
            }

            if (done) {
                return lineCount;
            }
        }
    }

    /**
     * Lowers only 65..90 ('A'..'Z') by adding 32; for example, 81 ('Q') becomes 113 ('q'), while
     * 91 and above pass through unchanged.
     */
    public static int toLowerAscii(int value) {
        return 65 <= value && value < 91 ? value + 32 : value;
    }
}
