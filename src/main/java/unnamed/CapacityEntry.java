package unnamed;

/**
 * A reading with its score (order * 10 + report type code); BatteryInfoParser.mergeEntry keeps
 * the entry with the lower score.
 */
public final class CapacityEntry {
    public final Capacity capacity;
    public final int order;

    public CapacityEntry(Capacity capacity, int order) {
        this.capacity = capacity;
        this.order = order;
    }
}
