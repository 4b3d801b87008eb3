/*
 * Collects battery facts from report text fed one line at a time through the parse methods, and
 * exposes checks on what was gathered. Each parser finds numbers by key, prefix or regex and hands
 * them to a record method. The record method folds each number into one of three entries through
 * mergeEntry: capacity into cycleEntry, cycle count into cycleCountEntry and full-charge count
 * into fullChargeEntry. The score is order * 10 + type.code, and among equally derived readings
 * the lower score wins. Fields persist between lines, so per-cell values or two-cell markers split
 * across lines still combine.
 */
package unnamed;

import java.math.BigInteger;
import java.util.LinkedHashSet;

import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class BatteryInfoParser {
    /**
     * Best capacity reading so far, written only by recordCapacity; capacityNote describes the
     * reading that currently holds this slot.
     */
    public CapacityEntry cycleEntry;
    /**
     * Best full-charge count, written by recordFullCharge; counts of 100000 or more arrive already
     * divided by 1000.
     */
    public CapacityEntry fullChargeEntry;
    /**
     * Best cycle-count reading, written by recordCycle.
     */
    public CapacityEntry cycleCountEntry;
    public String capacityNote;
    public String source;
    /**
     * Lower numbers win in offerSource; starting at Integer.MAX_VALUE lets the first non-blank
     * source in, and it would also be taken at any priority while source is still null.
     */
    public  int priority;
    public boolean cycleRecorded;
    /**
     * Per-cell values kept across lines, so parseDualCapacity can sum a pair whose halves were
     * found on different lines.
     */
    public Integer battery0Capacity;
    public Integer battery1Capacity;
    /**
     * Set to true by detectTwoCellPack or recordDualSum and never set back to false in this class;
     * applyScale and hasVivoDualNote read it.
     */
    public boolean dualBattery;
    public Capacity estimatedCapacity;
    public Capacity lastLearnedCapacity;
    public Capacity minLearnedCapacity;
    public Capacity maxLearnedCapacity;
    public boolean sourceFlag;
    public boolean unusedFlag;
    public boolean fullChargeRecorded;
    public boolean dualSumRecorded;
    public boolean learnedRecorded;
    public final LinkedHashSet seenKeys = new LinkedHashSet();
    public boolean cell1Seen;
    public boolean cell2Seen;
    public boolean battery0Seen;
    public boolean battery1Seen;
    public boolean prioritySeen;

    public BatteryInfoParser() {
        this.priority = Integer.MAX_VALUE;
    }

    /**
     * True only for a non-derived cycle count whose score is under 60; for example order 3 with
     * type code 2 scores 32 and passes, while the bare cycle key (order 6) scores at least 60
     * whenever the code is not negative.
     */
    public final boolean hasRecentCycleData() {

        CapacityEntry entry = this.cycleCountEntry;
        if (entry != null && !entry.capacity.derived) {

            return entry.order < 60;
        }
        return false;
    }

    /**
     * Same test on the full-charge count with a limit of 30; for example order 2 with code 5
     * scores 25 and passes, while code 12 would score 32 and fail.
     */
    public final boolean hasRecentCapacityData() {

        CapacityEntry entry = this.fullChargeEntry;
        if (entry != null && !entry.capacity.derived) {

            return entry.order < 30;
        }
        return false;
    }

    /**
     * Needs a non-derived capacity entry whose note starts with the expected prefix: the dual-cell
     * sum text written by recordDualSum on dual packs, otherwise the battery-health prefix.
     * Because capacityNote follows the winning entry, a later dual sum, which is scored with order
     * 0, would take over the note.
     */
    public final boolean hasVivoDualNote() {
        CapacityEntry entry = this.cycleEntry;
        if (entry != null && !entry.capacity.derived) {
            if (this.dualBattery) {

                String note  = this.capacityNote;

                return note != null && note.startsWith("vivo dual battery learning avg=");
            }

            String note  = this.capacityNote;

            return note != null && note.startsWith("capacity_mah_from_battery_health=");
        }
        return false;
    }

    public final boolean hasCoreEntries() {
        return this .cycleEntry != null && this .fullChargeEntry != null && this .cycleCountEntry != null;
    }

    public final boolean isTopPriority() {
        return this .priority == 0;
    }

    public final boolean hasAllLearnedCapacities() {
        return this .estimatedCapacity != null && this .lastLearnedCapacity != null && this .minLearnedCapacity != null && this .maxLearnedCapacity != null;
    }

    // Dual-cell packs report a per-cell capacity, so plausible single-cell values are doubled
    public final Capacity applyScale(Capacity value) {
        if (value == null || !this .dualBattery) {

            return value;
        }
        int intValue = value.value;

        // Only 1000 to 4500 is doubled; for example 2250 becomes 4500, while 5000 is returned
        // unchanged.
        if (1000 <= intValue && intValue < 4501) {
            return Capacity.copyWithValue(value, intValue * 2);
        }

        return value;
    }

    /**
     * Tries every cycle key on the line and records each hit; since mergeEntry keeps the lowest
     * score, the smallest order that ever appears wins. Bugreport text uses orders 3 to 5 and
     * never looks at cycle_count, cycle_counter or the bare cycle key, while other report types
     * use orders 1 to 6.
     */
    public final void parseCycleCount(String line, ReportType type) {

        if (type == ReportType.Bugreport) {
            Number batteryCycleCount = BatteryInfoParser.findNumberForKey(line, "batteryCycleCount");


            if (batteryCycleCount != null) {

                recordCycle(batteryCycleCount.intValue(), 3, type);
            }
            Number extraCycle = BatteryInfoParser.findNumberForKey(line, "android.os.extra.CYCLE_COUNT");


            if (extraCycle != null) {

                recordCycle(extraCycle.intValue(), 4, type);
            }

            MatchResult markerMatch = BatteryReportParser.cycleCountPattern.find(line, 0);


            // A marker match whose captured text is missing or not a number is silently ignored.
            if (markerMatch != null) {
                String markerValueRaw = (String) yv.A0(1, markerMatch.getGroupValues());


                if (markerValueRaw != null) {


                    Number markerValue = IntParser.parseInt(markerValueRaw);
                    if (markerValue != null) {
                        recordCycle(markerValue.intValue(), 5, type);
                        return;
                    }
                }
            }
            return;
        }
        Number batteryCycleCount2 = BatteryInfoParser.findNumberForKey(line, "batteryCycleCount");
        if (batteryCycleCount2 != null) {

            recordCycle(batteryCycleCount2.intValue(), 1, type);
        }
        Number extraCycle2 = BatteryInfoParser.findNumberForKey(line, "android.os.extra.CYCLE_COUNT");


        if (extraCycle2 != null) {

            recordCycle(extraCycle2.intValue(), 2, type);
        }
        Number cycleCountKey = BatteryInfoParser.findNumberForKey(line, "cycle_count");


        if (cycleCountKey != null) {

            recordCycle(cycleCountKey.intValue(), 3, type);
        }
        Number cycleCounterKey = BatteryInfoParser.findNumberForKey(line, "cycle_counter");


        if (cycleCounterKey != null) {

            recordCycle(cycleCounterKey.intValue(), 4, type);
        }
        MatchResult markerMatch2 = BatteryReportParser.cycleCountPattern.find(line, 0);

        if (markerMatch2 != null) {


            String markerValueRaw2 = (String) yv.A0(1, markerMatch2.getGroupValues());


            if (markerValueRaw2 != null) {
                Number markerValue2 = IntParser.parseInt(markerValueRaw2);
                if (markerValue2 != null) {


                    recordCycle(markerValue2.intValue(), 5, type);
                }
            }
        }
        // findNumberForKey demands a boundary around the key, so cycle does not fire inside
        // cycle_count or cycle_counter, where the next character is an underscore.
        Number cycleKey = BatteryInfoParser.findNumberForKey(line, "cycle");
        if (cycleKey != null) {

            recordCycle(cycleKey.intValue(), 6, type);
        }
    }

    /**
     * Records each capacity hint with its order: battery health 1, design 8, bigdata max 9 and
     * default 10, so the health value wins when the derived flags agree. With a non-negative
     * type.code, orders 8 to 10 score at least 80. At those scores mergeEntry lets a value above
     * 10000 land only on an empty entry, for example charge_full_design=5000000.
     */
    public final void parseCapacityHints(String line, ReportType type) {
        Number capacityHealthMah = BatteryInfoParser.findNumberAfterKey(line, "capacity_mah_from_battery_health");


        if (capacityHealthMah != null) {


            int value = capacityHealthMah.intValue();
            recordCapacity(value, 1, type, MessageBuilder.build("capacity_mah_from_battery_health=", value));
        }
        Number designFull = BatteryInfoParser.findNumberAfterKey(line, "charge_full_design");
        if (designFull != null) {

            int value2 = designFull.intValue();
            recordCapacity(value2, 8, type, MessageBuilder.build("charge_full_design=", value2));
        }
        Number bigDataMax = BatteryInfoParser.findNumberAfterKey(line, "power_bigdata_capacity_max");


        if (bigDataMax != null) {

            int value3 = bigDataMax.intValue();
            recordCapacity(value3, 9, type, MessageBuilder.build("power_bigdata_capacity_max=", value3));
        }
        Number defaultCapacity = BatteryInfoParser.findNumberAfterKey(line, "default_capacity_mah");


        if (defaultCapacity != null) {

            int value4 = defaultCapacity.intValue();
            recordCapacity(value4, 10, type, MessageBuilder.build("default_capacity_mah=", value4));
        }
    }

    public final void detectTwoCellPack(String line) {
        boolean z;
        // Once a dual pack is known, later lines are skipped at once, leaving the marker flags as
        // they were.
        if (this.dualBattery) {
            return;
        }
        // The marker flags persist across lines, so cell1 and cell2 (or battery0 and battery1) may
        // appear on separate lines. The voltage-sum test and the battery0:/battery1: pair must
        // each be found within one line.
        this.cell1Seen = this .cell1Seen || BatteryInfoParser.indexOfIgnoreCase(line, "_2s_cell1") >= 0;
        this.cell2Seen = this .cell2Seen || BatteryInfoParser.indexOfIgnoreCase(line, "_2s_cell2") >= 0;
        this.battery0Seen = this .battery0Seen || BatteryInfoParser.indexOfIgnoreCase(line, "for_2s_battery0") >= 0;
        if (this .battery1Seen || BatteryInfoParser.indexOfIgnoreCase(line, "for_2s_battery1") >= 0) {

            z = true;
        } else {
            z = false;
        }
        this.battery1Seen = z;


        boolean cellVoltage = this .cell1Seen && this .cell2Seen;


        boolean batteryVoltage = this .battery0Seen && this .battery1Seen;
        // Either voltage pattern may carry the total and two cell voltages that isDualBatteryLine
        // compares.
        boolean batteryVoltage2 = BatteryInfoParser.isDualBatteryLine(BatteryReportParser.vbatMvPattern, line) || BatteryInfoParser.isDualBatteryLine(BatteryReportParser.vbatPattern, line);
        boolean usbInput = BatteryInfoParser.indexOfIgnoreCase(line, "battery0:") >= 0 && BatteryInfoParser.indexOfIgnoreCase(line, "battery1:") >= 0;
        if (cellVoltage || batteryVoltage || batteryVoltage2 || usbInput) {
            this .dualBattery = true;
            if (!this .prioritySeen) {
                this .prioritySeen = true;
            }
        }
    }

    /**
     * Counts of 100000 or more are treated as scaled by 1000, for example 123456 is recorded as
     * 123; the key gets order 1 and the regex marker order 2, so the key wins at equal type.
     */
    public final void parseFullCharge(String line, ReportType type) {

        Number batteryFullCharge = BatteryInfoParser.findNumberAfterKey(line, "batteryFullCharge");
        if (batteryFullCharge != null) {


            int value = batteryFullCharge.intValue();
            recordFullCharge(value >= 100000 ? value / 1000 : value, 1, type);
        }
        MatchResult markerMatch = BatteryReportParser.fullChargeCountPattern.find(line, 0);


        if (markerMatch != null) {


            String markerValueRaw = (String) yv.A0(1, markerMatch.getGroupValues());


            if (markerValueRaw != null) {
                Number markerValue = IntParser.parseInt(markerValueRaw);
                if (markerValue != null) {

                    int value2 = markerValue.intValue();
                    recordFullCharge(value2 >= 100000 ? value2 / 1000 : value2, 2, type);
                }
            }
        }
    }

    /**
     * Each of the four learned values keeps the first reading found across all lines, and all of
     * them are stored as non-derived; later lines with the same label are parsed but ignored.
     * learnedRecorded becomes true once all four are present.
     */
    public final void parseLearnedCapacity(String line) {

        Number estimatedCapacityValue = BatteryInfoParser.findNumberAfterPrefix(line, "Estimated battery capacity:");


        if (estimatedCapacityValue != null) {


            int value = estimatedCapacityValue.intValue();
            if (this .estimatedCapacity == null) {
                this .estimatedCapacity = new Capacity(value, false);
            }
        }
        Number lastLearnedCapacityValue = BatteryInfoParser.findNumberAfterPrefix(line, "Last learned battery capacity:");


        if (lastLearnedCapacityValue != null) {


            int value2 = lastLearnedCapacityValue.intValue();
            if (this .lastLearnedCapacity == null) {
                this .lastLearnedCapacity = new Capacity(value2, false);
            }
        }
        Number minLearnedCapacityValue = BatteryInfoParser.findNumberAfterPrefix(line, "Min learned battery capacity:");


        if (minLearnedCapacityValue != null) {


            int value3 = minLearnedCapacityValue.intValue();
            if (this .minLearnedCapacity == null) {
                this .minLearnedCapacity = new Capacity(value3, false);
            }
        }
        Number maxLearnedCapacityValue = BatteryInfoParser.findNumberAfterPrefix(line, "Max learned battery capacity:");


        if (maxLearnedCapacityValue != null) {


            int value4 = maxLearnedCapacityValue.intValue();
            if (this .maxLearnedCapacity == null) {
                this .maxLearnedCapacity = new Capacity(value4, false);
            }
        }
        if (!this .learnedRecorded && hasAllLearnedCapacities()) {
            this .learnedRecorded = true;
        }
    }

    /**
     * Two sources feed recordDualSum. One is an average line that carries both cell values in one
     * match. The other is a pair of hex learning values, one per cell, which may come on different
     * lines and persist in battery0Capacity and battery1Capacity.
     */
    public final void parseDualCapacity(String line, ReportType type) {
        Integer learningValue0;
        Integer learningValue1;
        MatchResult avgMatch = BatteryReportParser.batteryAvgPattern.find(line, 0);
        if (avgMatch != null) {
            String sumStr4 = (String) yv.A0(1, avgMatch.getGroupValues());


            if (sumStr4 != null) {
                learningValue0 = IntParser.parseInt(sumStr4);
            } else {
                learningValue0 = null;
            }
            String sumStr5 = (String) yv.A0(2, avgMatch.getGroupValues());


            if (sumStr5 != null) {
                learningValue1 = IntParser.parseInt(sumStr5);
            } else {
                learningValue1 = null;
            }
            recordDualSum(learningValue0, learningValue1, type);
        }
        // Hex values are masked to 32 bits and narrowed to int, so 0xFFFFFFFF becomes -1, which
        // the 2500 to 4500 range in recordDualSum then rejects.
        MatchResult hexValue42 = BatteryReportParser.learningValue42Pattern.find(line, 0);
        String hexStr;
        BigInteger mask;
        Number parsed;
        if (hexValue42 != null) {

            hexStr = (String) yv.A0(1, hexValue42.getGroupValues());


            if (hexStr != null) {

                mask = BigInteger.valueOf(0xFFFFFFFFL);
                parsed = parseHex(hexStr, mask);
                if (parsed != null) {


                    this .battery0Capacity = Integer.valueOf(parsed.intValue());
                }
            }
        }
        MatchResult hexValue50 = BatteryReportParser.learningValue50Pattern.find(line, 0);


        if (hexValue50 != null) {

            hexStr = (String) yv.A0(1, hexValue50.getGroupValues());


            if (hexStr != null) {

                mask = BigInteger.valueOf(0xFFFFFFFFL);
                parsed = parseHex(hexStr, mask);
                if (parsed != null) {


                    this .battery1Capacity = Integer.valueOf(parsed.intValue());
                }
            }
        }
        // Runs on every line, even with nothing new; repeating the same pair and type gives the
        // same score, so mergeEntry keeps the existing entry and the note stays as it was.
        recordDualSum(this .battery0Capacity, this .battery1Capacity, type);
    }

    /**
     * The score is order * 10 + type.code and type.cached serves as the derived flag, so a cached
     * report never displaces a non-derived reading; dualSumRecorded becomes true on the first
     * cycle reading.
     */
    public final void recordCycle(int value, int order, ReportType type) {
        this .cycleCountEntry = mergeEntry(this .cycleCountEntry, value, (order * 10) + type.code, type.cached);
        if (!this .dualSumRecorded) {
            this .dualSumRecorded = true;
            type.toString();
        }
    }

    /**
     * The note is replaced only when mergeEntry returned a different entry object, meaning the new
     * reading won, or when no note exists yet; a losing reading leaves the previous note in place.
     */
    public final void recordCapacity(int value, int order, ReportType type, String note) {
        CapacityEntry last = this.cycleEntry;
        this.cycleEntry = mergeEntry(last, value, (order * 10) + type.code, type.cached);
        if (this .cycleEntry != last || this .capacityNote == null) {
            this.capacityNote = note;
        }
        if (!this .cycleRecorded) {
            this .cycleRecorded = true;
            type.toString();
        }
    }

    /**
     * Both cells must be 2500 to 4500 and a null for either records nothing. The sum is recorded
     * with order 0, the lowest order any capacity source uses. For example, 4400 and 4410 give
     * 8810, with both values listed in the note.
     */
    public final void recordDualSum(Integer battery0, Integer battery1, ReportType type) {
        if (battery0 != null && battery1 != null) {
            int value0 = battery0.intValue();

            if (2500 <= value0 && value0 < 4501) {
                int value1 = battery1.intValue();
                if (2500 <= value1 && value1 < 4501) {
                    int sum = battery0.intValue() + battery1.intValue();


                    if (5000 <= sum && sum < 9001) {
                        this .dualBattery = true;
                        this .battery0Capacity = battery0;
                        this .battery1Capacity = battery1;
                        recordCapacity(sum, 0, type, "vivo dual battery learning avg=" + battery0 + "+" + battery1);
                    }
                }
            }
        }
    }

    /**
     * Uses the same scoring as recordCycle; fullChargeRecorded becomes true on the first reading.
     */
    public final void recordFullCharge(int value, int order, ReportType type) {
        this .fullChargeEntry = mergeEntry(this .fullChargeEntry, value, (order * 10) + type.code, type.cached);
        if (!this .fullChargeRecorded) {
            this .fullChargeRecorded = true;
            type.toString();
        }
    }

    /**
     * Blank or whitespace-only values are dropped. A new source replaces the current one when its
     * priority number is lower, or equal with a longer trimmed text. For example, "abc" at
     * priority 2 is replaced by "abcd" at 2, but not by "xyz" at 2 or by anything at 3. sourceFlag
     * ends up true after any accepted source.
     */
    public final void offerSource(String rawValue, int priority) {
        String trimmedSource = TextUtils3.trim(rawValue).toString();
        if (TextUtils3.isBlank(trimmedSource)) {
            trimmedSource = null;
        }
        if (trimmedSource == null) {
            return;
        }
        if (this .source != null) {

            int currentPriority = this.priority;
            if (priority >= currentPriority) {
                if (priority != currentPriority) {
                    return;
                }

                if (trimmedSource.length() <= this .source.length()) {
                    return;
                }
            }
        }
        this.source = trimmedSource;

        this.priority = priority;
        if (this .sourceFlag && priority > 1) {
            return;
        }
        this.sourceFlag = true;
    }

    // Keeps the better reading: non-derived values beat derived ones, then the lower score wins
    public static CapacityEntry mergeEntry(CapacityEntry existing, int value, int score,
                                            boolean derived) {

        // A zero or negative value only fills an empty slot and never replaces an existing
        // reading; a 0 stored first can later be beaten by a positive reading through the derived
        // flag or a lower score.
        if (value <= 0) {
            return existing == null
                    ? new CapacityEntry(new Capacity(value, derived), score)
                    : existing;
        }

        // Scores of 40 or more with values above 10000 are handled the same way, so large readings
        // from those orders cannot push out an existing entry.
        if (score >= 40 && value > 10000) {
            return existing == null
                    ? new CapacityEntry(new Capacity(value, derived), score)
                    : existing;
        }

        CapacityEntry candidate = new CapacityEntry(new Capacity(value, derived), score);

        if (existing == null) {
            return candidate;
        }

        boolean existingDerived = existing.capacity.derived;
        boolean candidateDerived = derived;

        // A non-derived reading beats a derived one whatever the scores.
        if (existingDerived && !candidateDerived) {
            return candidate;
        }

        if (!existingDerived && candidateDerived) {
            return existing;
        }

        // With equal derived flags, only a strictly lower score wins, so ties keep the earlier
        // entry.
        return score < existing.order ? candidate : existing;
    }

    // Matches a total voltage that is close to the sum of two cell voltages
    public static boolean isDualBatteryLine(Regex pattern, String text) {
        MatchResult match = pattern.find(text, 0);
        if (match == null) {
            return false;
        }
        // A missing or non-numeric group rejects the line.
        String v0Str = (String) yv.A0(1, match.getGroupValues());
        Integer voltage0 = v0Str != null ? IntParser.parseInt(v0Str) : null;
        if (voltage0 == null) {
            return false;
        }
        int v0 = voltage0;
        String v1Str = (String) yv.A0(2, match.getGroupValues());
        Integer voltage1 = v1Str != null ? IntParser.parseInt(v1Str) : null;
        if (voltage1 == null) {
            return false;
        }
        int v1 = voltage1;
        String v2Str = (String) yv.A0(3, match.getGroupValues());
        Integer voltage2 = v2Str != null ? IntParser.parseInt(v2Str) : null;
        if (voltage2 == null) {
            return false;
        }
        int v2 = voltage2;
        // The total must be 6000 to 10000 and each cell 2500 to 5000, with the total within 80 of
        // the cell sum; for example 8400 against 4210 + 4180 = 8390 differs by 10 and counts.
        if (6000 <= v0 && v0 < 10001 && 2500 <= v1 && v1 < 5001 && 2500 <= v2 && v2 < 5001) {
            return Math.abs(v0 - (v1 + v2)) <= 80;
        }
        return false;
    }

    /**
     * An optional 0x or 0X prefix is stripped and blank digits give null. Any failure during
     * parsing, such as a non-hex character, also gives null instead of throwing.
     */
    public static Integer parseHex(String hexText, BigInteger mask) {
        String digits = TextUtils3.removePrefix(TextUtils3.removePrefix(hexText, "0x"), "0X");
        if (TextUtils3.isBlank(digits)) {
            return null;
        }
        try {
            return new BigInteger(digits, 16).shiftRight(0).and(mask).intValue();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns the first captured group trimmed, or null when there is no match, no group text, or
     * only whitespace.
     */
    public static String extractTrimmedGroup(Regex pattern, String text) {
        MatchResult match = pattern.find(text, 0);
        if (match != null) {
            String raw = (String) yv.A0(1, match.getGroupValues());
            if (raw != null) {
                String trimmed = TextUtils3.trim(raw).toString();
                if (!TextUtils3.isBlank(trimmed)) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    /**
     * Scans every start position and compares characters case-insensitively; it returns -1 when
     * sub is longer than text and 0 for an empty sub.
     */
    public static int indexOfIgnoreCase(CharSequence text, String sub) {
        int sublen = sub.length();

        for (int i = 0; i <= text.length() - sublen; i++) {
            boolean matches = true;
            for (int j = 0; j < sublen; j++) {
                char texts = text.charAt(i + j);
                char others = sub.charAt(j);

                if (!CharsKt.equals(texts, others, true)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {

                return i;
            }
        }
        return -1;
    }

    // The key only counts when it is not part of a longer identifier
    public static Integer findNumberForKey(String source, String key) {
        // A hit that fails the boundary check resumes the search one character past it, because
        // start is moved onto the hit and the loop then adds one.
        for (int start = 0; start <= source.length() - key.length(); start++) {
            int local = indexOfIgnoreCase(source.subSequence(start, source.length()), key);
            if (local < 0) {
                break;
            }
            start += local;
            int end = start + key.length();

            // A letter, digit, underscore or dot next to the key rejects the hit, for example
            // cycle inside battery.cycle or cycle_count.
            if (start != 0) {
                char before = source.charAt(start - 1);
                if (Character.isLetterOrDigit(before) || before == '_' || before == '.') {
                    continue;
                }
            }
            if (end < source.length()) {
                char after = source.charAt(end);
                if (Character.isLetterOrDigit(after) || after == '_' || after == '.') {
                    continue;
                }
            }

            // The value follows the first = or : anywhere after the key, even past other text. The
            // first key with clean boundaries decides the result, so "batteryCycleCount: 42" gives
            // 42. If no separator follows, null is returned without trying later hits.
            int separator = -1;
            for (int i = end; i < source.length(); i++) {
                char character = source.charAt(i);
                if (character == '=' || character == ':') {
                    separator = i;
                    break;
                }
            }

            if (separator < 0) {
                return null;
            }

            return BatteryInfoParser.parseLeadingInt(
                    source.subSequence(separator + 1, source.length()).toString());
        }
        return null;
    }

    /**
     * Unlike findNumberForKey, only the first occurrence is used and no boundary is checked, so
     * charge_full_design also matches inside charge_full_design_uah=5000000 and yields 5000000.
     */
    public static Integer findNumberAfterKey(String source, String key) {

        int separator;
        int index = indexOfIgnoreCase(source, key);
        if (index < 0) {
            return null;
        }
        int end = index + key.length();
        int i = end;
        for (; ; ) {
            if (i >= source.length()) {
                separator = -1;
                break;
            }
            char character = source.charAt(i);
            if (character == '=') {
                separator = i;
                break;
            }
            if (character == ':') {
                separator = i;
                break;
            }
            i++;
        }

        if (separator < 0) {
            return null;
        }
        return parseLeadingInt(source.subSequence(separator + 1, source.length()).toString());
    }

    /**
     * No separator is required, and the first number after the label is taken; for example
     * "Estimated battery capacity: 4500 mAh" gives 4500.
     */
    public static Integer findNumberAfterPrefix(String source, String prefix) {

        int index = indexOfIgnoreCase(source, prefix);
        if (index < 0) {
            return null;
        }
        int start = index + prefix.length();

        return parseLeadingInt(source.subSequence(start, source.length()).toString());
    }

    // Parses the first optionally negative run of digits in the text
    public static Integer parseLeadingInt(String source) {
        int start = -1;
        for (int i = 0; i < source.length(); i++) {
            char character = source.charAt(i);
            if (Character.isDigit(character) || character == '-') {
                start = i;
                break;
            }
        }
        if (start < 0) {
            return null;
        }
        // A minus sign not followed by a digit ends the search with null rather than looking
        // further; for example "a - 5" gives null, while " -12mAh" gives -12.
        if (source.charAt(start) == '-' && (start + 1 >= source.length() || !Character.isDigit(source.charAt(start + 1)))) {
            return null;
        }
        int end = -1;
        for (int j = source.charAt(start) == '-' ? start + 1 : start; j < source.length(); j++) {
            if (!Character.isDigit(source.charAt(j))) {
                end = j;
                break;
            }
        }
        // The digit run ends at the first non-digit or at the end of the text, and its conversion
        // is left to IntParser.parseInt.
        return IntParser.parseInt(source.substring(start, end < 0 ? source.length() : end));
    }

}
