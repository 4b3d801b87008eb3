package unnamed;

import android.content.Context;

/**
 * Loads the advanced feature flags and guardian counters into the given states. All preference
 * reads use the private "advanced_features" file.
 */
public final class AdvancedFeaturesLoader implements tm0 {
    public final Context $context;
    public final xi1 $powerSavingMode;
    public final v02 $lastChecked;
    public final xi1 $batteryLevel;
    public final xi1 $computerType;
    public final xi1 $hasNotificationListener;
    public final xi1 $firmwareTimestamp;
    public final xi1 $habitSetting;
    public final xi1 $diagnosticTool;
    public final xi1 $writingSetting;
    public final u02 $profileAvailable;
    public final v02 $environmentTimestamp;
    public final u02 $wakelockAvailable;

    public AdvancedFeaturesLoader(Context context, xi1 powerSavingMode, v02 longState, xi1 computerType, xi1 hasNotificationListener, xi1 batteryLevel, xi1 habitSetting, xi1 diagnosticTool, xi1 writingSetting, xi1 firmwareTimestamp, u02 anrEntryCount, v02 languageTimestamp, u02 rebootEntryCount) {
        this.$context = context;
        this.$powerSavingMode = powerSavingMode;
        this.$environmentTimestamp = longState;
        this.$computerType = computerType;
        this.$hasNotificationListener = hasNotificationListener;
        this.$batteryLevel = batteryLevel;
        this.$habitSetting = habitSetting;
        this.$diagnosticTool = diagnosticTool;
        this.$writingSetting = writingSetting;
        this.$firmwareTimestamp = firmwareTimestamp;
        this.$profileAvailable = anrEntryCount;
        this.$lastChecked = languageTimestamp;
        this.$wakelockAvailable = rebootEntryCount;
    }

    @Override
    public final Object b() {
        Context context = this.$context;
        this.$powerSavingMode.setValue(NetworkHolder.isPowerSavingMode(context));
        this.$environmentTimestamp.h(NetworkHolder.getEnvironmentTimestamp(context));
        // Every guard flag defaults to true when its key is absent.
        this.$computerType.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_monster_plus", true));
        this.$hasNotificationListener.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_monster_plus_max", true));
        this.$batteryLevel.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_frame_interpolation", true));
        this.$habitSetting.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_touch_enhancement", true));
        this.$diagnosticTool.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_global_visual_enhancement", true));
        this.$writingSetting.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_direct_charging", true));
        this.$firmwareTimestamp.setValue(NetworkHolder.getFirmwareTimestampFlag(context));
        // The check count and last check time default to 0 when unset.
        this.$profileAvailable.h(context.getSharedPreferences("advanced_features", 0).getInt("function_guardian_total_checks", 0));
        this.$lastChecked.h(context.getSharedPreferences("advanced_features", 0).getLong("function_guardian_last_check_time", 0L));
        int restoreCount = 0;
        // getInt throws ClassCastException when the key holds another type. Only this read falls
        // back instead of failing b().
        try {
            restoreCount = context.getSharedPreferences("advanced_features", 0).getInt("function_guardian_restore_count", 0);
        } catch (Exception e) {
            // an unreadable stored value counts as 0
        }
        this.$wakelockAvailable.h(restoreCount);
        return u33.a;
    }
}
