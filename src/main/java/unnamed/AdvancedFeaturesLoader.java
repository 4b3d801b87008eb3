/*
 * Copies a snapshot of saved settings into Compose state holders each time it is invoked. Three
 * values come from NetworkHolder helpers and the rest are read from the private advanced_features
 * preferences. The constructor only stores references, so nothing is read until invoke() runs.
 * Each call reads every source again and overwrites all thirteen states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import android.content.Context;

/**
 * Loads the advanced feature flags and guardian counters into the given states. All preference
 * reads use the private "advanced_features" file.
 */
public final class AdvancedFeaturesLoader implements Action {
    public final Context $context;
    public final MutableState $powerSavingMode;
    public final MutableLongState $lastChecked;
    public final MutableState $batteryLevel;
    public final MutableState $computerType;
    public final MutableState $hasNotificationListener;
    public final MutableState $firmwareTimestamp;
    public final MutableState $habitSetting;
    public final MutableState $diagnosticTool;
    public final MutableState $writingSetting;
    public final MutableIntState $profileAvailable;
    public final MutableLongState $environmentTimestamp;
    public final MutableIntState $wakelockAvailable;

    /**
     * Arguments are bound by position, not by name: longState fills $environmentTimestamp,
     * anrEntryCount fills $profileAvailable, languageTimestamp fills $lastChecked and
     * rebootEntryCount fills $wakelockAvailable, so callers must pass states in this parameter
     * order.
     */
    public AdvancedFeaturesLoader(Context context, MutableState powerSavingMode, MutableLongState longState, MutableState computerType, MutableState hasNotificationListener, MutableState batteryLevel, MutableState habitSetting, MutableState diagnosticTool, MutableState writingSetting, MutableState firmwareTimestamp, MutableIntState anrEntryCount, MutableLongState languageTimestamp, MutableIntState rebootEntryCount) {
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
    public final Object invoke() {
        Context context = this.$context;
        // Power-saving mode and the environment timestamp are taken from NetworkHolder rather than
        // read from the advanced_features file, so their keys and defaults are not set here.
        this.$powerSavingMode.setValue(NetworkHolder.isPowerSavingMode(context));
        this.$environmentTimestamp.setLongValue(NetworkHolder.getEnvironmentTimestamp(context));
        // Every guard flag defaults to true when its key is absent.
        this.$computerType.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_monster_plus", true));
        this.$hasNotificationListener.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_monster_plus_max", true));
        this.$batteryLevel.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_frame_interpolation", true));
        this.$habitSetting.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_touch_enhancement", true));
        this.$diagnosticTool.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_global_visual_enhancement", true));
        this.$writingSetting.setValue(context.getSharedPreferences("advanced_features", 0).getBoolean("guard_direct_charging", true));
        // The firmware flag is also delegated to NetworkHolder, unlike the six guard flags read
        // directly above.
        this.$firmwareTimestamp.setValue(NetworkHolder.getFirmwareTimestampFlag(context));
        // The check count and last check time default to 0 when unset.
        this.$profileAvailable.setIntValue(context.getSharedPreferences("advanced_features", 0).getInt("function_guardian_total_checks", 0));
        // This key is read with getLong, so a value saved under it as an int would make this call
        // throw ClassCastException, which nothing here catches.
        this.$lastChecked.setLongValue(context.getSharedPreferences("advanced_features", 0).getLong("function_guardian_last_check_time", 0L));
        // Starting at 0 means a failed read leaves 0. For example, if the restore count was saved
        // as a String, getInt throws, the catch swallows the error and 0 is written.
        int restoreCount = 0;
        // getInt throws ClassCastException when the key holds another type. Only this read falls
        // back instead of failing b().
        try {
            restoreCount = context.getSharedPreferences("advanced_features", 0).getInt("function_guardian_restore_count", 0);
        } catch (Exception e) {
            // an unreadable stored value counts as 0
        }
        // This sits after the try, so the state receives exactly one value: the stored count or 0.
        this.$wakelockAvailable.setIntValue(restoreCount);
        // The return type is Object, so Unit is returned; callers get only the side effects on the
        // states.
        return kotlin.Unit.INSTANCE;
    }
}
