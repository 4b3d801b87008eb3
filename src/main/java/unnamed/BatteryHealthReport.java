/*
 * Immutable record of one battery reading. It holds the model name, the design capacity and the
 * text of its source, the full-charge capacity, the cycle count, the estimated capacity, the last,
 * minimum and maximum learned capacities, and a dual-cell flag. equals, hashCode and toString all
 * cover the same ten fields in constructor order, so two reports that are equal always hash alike.
 * copy$default builds a changed copy from an existing report, with a bit mask choosing which
 * fields are kept.
 */
package unnamed;

import java.util.Objects;

public final class BatteryHealthReport {
    public final String model;
    public final Capacity designCapacity;
    public final String designCapacitySource;
    public final Capacity fullChargeCapacity;
    public final Capacity cycleCount;
    public final Capacity estimatedCapacity;
    public final Capacity lastLearnedCapacity;
    public final Capacity minLearnedCapacity;
    public final Capacity maxLearnedCapacity;
    public final boolean isDualCell;

    /**
     * Arguments map to fields strictly by position: capacity3 becomes cycleCount, and capacity4
     * through capacity7 become the estimated, last, minimum and maximum learned capacities.
     */
    public BatteryHealthReport(String str, Capacity capacity, String str2, Capacity capacity2, Capacity capacity3, Capacity capacity4, Capacity capacity5, Capacity capacity6, Capacity capacity7, boolean z) {
        this.model = str;
        this.designCapacity = capacity;
        this.designCapacitySource = str2;
        this.fullChargeCapacity = capacity2;
        this.cycleCount = capacity3;
        this.estimatedCapacity = capacity4;
        this.lastLearnedCapacity = capacity5;
        this.minLearnedCapacity = capacity6;
        this.maxLearnedCapacity = capacity7;
        this.isDualCell = z;
    }

    /**
     * In mask i, a set bit keeps the source's field and a clear bit takes the matching argument.
     * The bits are 2 for design, 8 for full charge, 32 for estimated, 64 for last learned, 128 for
     * minimum, 256 for maximum and 512 for dual cell. Model, designCapacitySource and cycleCount
     * are always taken from the source. For example, i = 10 keeps design and full charge, and
     * takes the other four capacities and the flag from the arguments. With i = 0, every argument
     * is used, including nulls.
     */
    public static BatteryHealthReport copy$default(BatteryHealthReport batteryHealthReport, Capacity capacity, Capacity capacity2, Capacity capacity3, Capacity capacity4, Capacity capacity5, Capacity capacity6, boolean z, int i) {
        String str = batteryHealthReport.model;
        Capacity capacity7 = (i & 2) != 0 ? batteryHealthReport.designCapacity : capacity;
        String str2 = batteryHealthReport.designCapacitySource;
        Capacity capacity8 = (i & 8) != 0 ? batteryHealthReport.fullChargeCapacity : capacity2;
        Capacity capacity9 = batteryHealthReport.cycleCount;
        Capacity capacity10 = (i & 32) != 0 ? batteryHealthReport.estimatedCapacity : capacity3;
        Capacity capacity11 = (i & 64) != 0 ? batteryHealthReport.lastLearnedCapacity : capacity4;
        Capacity capacity12 = (i & 128) != 0 ? batteryHealthReport.minLearnedCapacity : capacity5;
        Capacity capacity13 = (i & 256) != 0 ? batteryHealthReport.maxLearnedCapacity : capacity6;
        boolean z2 = (i & 512) != 0 ? batteryHealthReport.isDualCell : z;
        return new BatteryHealthReport(str, capacity7, str2, capacity8, capacity9, capacity10, capacity11, capacity12, capacity13, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryHealthReport)) {
            return false;
        }
        BatteryHealthReport batteryHealthReport = (BatteryHealthReport) obj;
        // Objects.equals counts two null fields as equal and one null as unequal; the flag is
        // compared with ==.
        return Objects.equals(this.model, batteryHealthReport.model) && Objects.equals(this.designCapacity, batteryHealthReport.designCapacity) && Objects.equals(this.designCapacitySource, batteryHealthReport.designCapacitySource) && Objects.equals(this.fullChargeCapacity, batteryHealthReport.fullChargeCapacity) && Objects.equals(this.cycleCount, batteryHealthReport.cycleCount) && Objects.equals(this.estimatedCapacity, batteryHealthReport.estimatedCapacity) && Objects.equals(this.lastLearnedCapacity, batteryHealthReport.lastLearnedCapacity) && Objects.equals(this.minLearnedCapacity, batteryHealthReport.minLearnedCapacity) && Objects.equals(this.maxLearnedCapacity, batteryHealthReport.maxLearnedCapacity) && this.isDualCell == batteryHealthReport.isDualCell;
    }

    @Override
    public final int hashCode() {
        String str = this.model;
        // Each null field adds 0 before the running total is multiplied by 31, so a report whose
        // fields are all null still hashes without throwing.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Capacity capacity = this.designCapacity;
        int hashCode2 = (hashCode + (capacity == null ? 0 : capacity.hashCode())) * 31;
        String str2 = this.designCapacitySource;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Capacity capacity2 = this.fullChargeCapacity;
        int hashCode4 = (hashCode3 + (capacity2 == null ? 0 : capacity2.hashCode())) * 31;
        Capacity capacity3 = this.cycleCount;
        int hashCode5 = (hashCode4 + (capacity3 == null ? 0 : capacity3.hashCode())) * 31;
        Capacity capacity4 = this.estimatedCapacity;
        int hashCode6 = (hashCode5 + (capacity4 == null ? 0 : capacity4.hashCode())) * 31;
        Capacity capacity5 = this.lastLearnedCapacity;
        int hashCode7 = (hashCode6 + (capacity5 == null ? 0 : capacity5.hashCode())) * 31;
        Capacity capacity6 = this.minLearnedCapacity;
        int hashCode8 = (hashCode7 + (capacity6 == null ? 0 : capacity6.hashCode())) * 31;
        Capacity capacity7 = this.maxLearnedCapacity;
        // The flag's hash is added last without a multiplier, which closes the 31-based fold.
        return Boolean.hashCode(this.isDualCell) + ((hashCode8 + (capacity7 != null ? capacity7.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "BatteryHealthReport(model=" + this.model + ", designCapacity=" + this.designCapacity + ", designCapacitySource=" + this.designCapacitySource + ", fullChargeCapacity=" + this.fullChargeCapacity + ", cycleCount=" + this.cycleCount + ", estimatedCapacity=" + this.estimatedCapacity + ", lastLearnedCapacity=" + this.lastLearnedCapacity + ", minLearnedCapacity=" + this.minLearnedCapacity + ", maxLearnedCapacity=" + this.maxLearnedCapacity + ", isDualCell=" + this.isDualCell + ")";
    }
}
