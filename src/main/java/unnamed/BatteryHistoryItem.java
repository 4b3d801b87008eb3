/*
 * Immutable record of one battery report tagged with an id and a timestamp, with value equality
 * over all three fields so items can be compared or used as keys.
 */
package unnamed;

public final class BatteryHistoryItem {
    public final BatteryReport report;
    public final long id;
    public final long timestamp;

    public BatteryHistoryItem(long id, long timestamp, BatteryReport report) {
        this.id = id;
        this.timestamp = timestamp;
        this.report = report;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryHistoryItem)) {
            return false;
        }
        BatteryHistoryItem other = (BatteryHistoryItem) obj;
        // Calls report.equals, so report must be non-null; two items match only when id, timestamp
        // and report all match.
        return this.id == other.id && this.timestamp == other.timestamp && this.report.equals(other.report);
    }

    @Override
    public final int hashCode() {
        // Mixes id times 31 with timestamp through ResourceUtils.hashCombineLong and adds the
        // report's hash, using the same three fields that equals compares.
        return this.report.hashCode() + ResourceUtils.hashCombineLong(Long.hashCode(this.id) * 31, 31, this.timestamp);
    }

    @Override
    public final String toString() {
        return "BatteryHistoryItem(id=" + this.id + ", timestamp=" + this.timestamp + ", report=" + this.report + ")";
    }
}
