package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Takes the raw lines of a bugreport text entry from BatteryReportParser.scanBinary. Only a line
 * that holds one of the keywords of BatteryReportParser.keywordTable, or a vivo name property, is
 * decoded and handed to the parser, so the many other lines cost a byte scan only.
 */
public final class LineCollector {
    public final BatteryInfoParser parser;
    // Bytes of a line that spans two reads
    public final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    // Lines seen so far
    public int result;
    // Set once the parser has everything a bugreport can give
    public boolean done;

    public LineCollector(BatteryInfoParser parser) {
        this.parser = parser;
    }

    // end is exclusive
    public void onLine(byte[] bytes, int start, int end) {
        this.result++;
        BatteryInfoParser p = this.parser;
        if (BatteryReportParser.containsBytes(bytes, start, end, BatteryReportParser.marketNameKey)
                || BatteryReportParser.containsBytes(bytes, start, end, BatteryReportParser.internetNameKey)) {
            String line = new String(bytes, start, end - start, StandardCharsets.UTF_8);
            String marketName = BatteryInfoParser.extractTrimmedGroup(BatteryReportParser.marketNamePattern, line);
            if (marketName != null) {
                p.offerSource(marketName, 0);
            } else {
                String internetName = BatteryInfoParser.extractTrimmedGroup(BatteryReportParser.internetNamePattern, line);
                if (internetName != null) {
                    p.offerSource(internetName, 1);
                }
            }
        } else if (hasKeyword(bytes, start, end)) {
            String line = new String(bytes, start, end - start, StandardCharsets.UTF_8);
            ReportType type = ReportType.Bugreport;
            p.detectTwoCellPack(line);
            p.parseDualCapacity(line, type);
            p.parseLearnedCapacity(line);
            p.parseCapacityHints(line, type);
            p.parseFullCharge(line, type);
            p.parseCycleCount(line, type);
        }
        this.done = p.hasAllLearnedCapacities() && p.hasCoreEntries() && p.isTopPriority();
    }

    public void finish() {
        this.pending.reset();
    }

    // Looks up each byte's bucket, then tries only the keywords that start with that byte
    private static boolean hasKeyword(byte[] bytes, int start, int end) {
        Keyword[][] table = BatteryReportParser.keywordTable;
        for (int pos = start; pos < end; pos++) {
            int lower = BatteryReportParser.toLowerAscii(bytes[pos] & 0xff);
            Keyword[] bucket = lower < 128 ? table[lower] : null;
            if (bucket == null) {
                continue;
            }
            for (Keyword keyword : bucket) {
                int keyEnd = pos + keyword.bytes.length;
                if (keyEnd <= end && BatteryReportParser.containsBytes(bytes, pos, keyEnd, keyword.bytes)) {
                    return true;
                }
            }
        }
        return false;
    }
}
