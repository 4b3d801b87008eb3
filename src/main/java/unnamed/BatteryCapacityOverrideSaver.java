/*
 * Takes a newly entered design capacity and applies it to the current battery. When battery data
 * is present, it saves the number under the device name in the private shared preferences
 * "battery_design_capacity_overrides". It then puts a new Capacity into both the main snapshot and
 * the override snapshot, rebuilds the info list from the updated snapshot, clears the saving flag
 * and shows a toast. All state goes through the holders' getValue and setValue, so readers see the
 * new values as soon as invoke returns.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class BatteryCapacityOverrideSaver implements en0 {
    public final boolean $isFloatSupported;
    public final String $prefs;
    public final xi1 $batteryInfo;
    public final xi1 $deviceIdOverride;

    public final xi1 $highestTempSession;
    public final xi1 $savingCapacity;
    public final xi1 $saveFeedback;
    public final Context $context;

    public BatteryCapacityOverrideSaver(xi1 batteryInfo, xi1 deviceIdOverride, xi1 saveFeedback, xi1 highestTempSession, xi1 savingCapacity, Context context, String prefs, boolean isFloatSupported) {
        this.$context = context;
        this.$isFloatSupported = isFloatSupported;
        this.$prefs = prefs;
        this.$batteryInfo = batteryInfo;
        this.$deviceIdOverride = deviceIdOverride;
        this.$saveFeedback = saveFeedback;
        this.$highestTempSession = highestTempSession;
        this.$savingCapacity = savingCapacity;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        xi1 batteryInfo = this.$batteryInfo;
        BatteryRealTimeData value = (BatteryRealTimeData) batteryInfo.getValue();
        u33 unit = u33.a;
        // With no current battery data, nothing is stored or changed and the unit value is
        // returned.
        if (value == null) {
            return unit;
        }
        String str = value.deviceName;
        String trimmed = str != null ? ys2.Z(str).toString() : null;
        // A null name, or an empty result from ys2.Z, means no key. The snapshots are still
        // updated, but nothing is persisted.
        String str2 = (trimmed == null || trimmed.length() <= 0) ? null : trimmed;
        if (str2 != null) {
            // Mode 0 is the private mode. For example, name "ABC" with 4000 stores ABC=4000 and
            // replaces any earlier value for that name. apply writes in the background.
            this.$context.getSharedPreferences("battery_design_capacity_overrides", 0).edit().putInt(str2, intValue).apply();
        }
        BatteryRealTimeData updated = BatteryRealTimeData.copy$default(value, new Capacity(intValue, false), null, null, null, null, null, false, 1021);
        BatteryRealTimeData batteryRealTimeData2 = null;
        xi1 deviceIdOverride = this.$deviceIdOverride;
        BatteryRealTimeData value2 = (BatteryRealTimeData) deviceIdOverride.getValue();
        if (value2 != null) {
            batteryRealTimeData2 = BatteryRealTimeData.copy$default(value2, new Capacity(intValue, false), null, null, null, null, null, false, 1021);
        }
        // This is set even when there was no override snapshot, in which case null is written
        // back.
        deviceIdOverride.setValue(batteryRealTimeData2);
        if (this.$isFloatSupported) {
            this.$saveFeedback.setValue(String.valueOf(intValue));
        }
        batteryInfo.setValue(updated);
        // The list is built from updated, not from the old value, so it reflects the new capacity.
        List list = StreamUtils.buildInfoList(this.$context, updated, this.$prefs);
        this.$highestTempSession.setValue(list);
        this.$savingCapacity.setValue(Boolean.FALSE);
        ActivationToast.showToast(0, this.$context, "已保存");
        return unit;
    }
}
