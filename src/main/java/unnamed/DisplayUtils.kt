package unnamed

import android.content.Context
import com.lorvevia.app.utils.AdvancedFeatureStateManager

object DisplayUtils {
    /** Records the music widget's original list on first use (advanced_features/music_widget_original_value). */
    @JvmStatic
    fun saveMusicWidgetValue(context: Context, value: String?) =
        AdvancedFeatureStateManager.saveMusicWidgetOriginalValueIfFirstUse(context, value)

    // The launcher shortcuts' flag writes; saveOverride skips the guardian refresh.
    fun setFrameInterpolation(context: Context, enabled: Boolean) =
        AdvancedFeatureStateManager.saveFrameInterpolationState(context, enabled)

    fun setDirectCharging(context: Context, enabled: Boolean) =
        AdvancedFeatureStateManager.saveDirectChargingState(context, enabled)

    fun setMonsterPlus(context: Context, enabled: Boolean, saveOverride: Boolean) =
        AdvancedFeatureStateManager.saveMonsterPlusModeState(context, enabled, saveOverride)

    /** The BOOST+ flag as Monster+ overrides it. */
    fun setMonsterPlusOverride(context: Context, displayOn: Boolean, saveOverride: Boolean) =
        AdvancedFeatureStateManager.saveMonsterPlusMaxModeState(context, displayOn, saveOverride)

    fun setMonsterPlusMax(context: Context, enabled: Boolean, saveOverride: Boolean) =
        AdvancedFeatureStateManager.applyMonsterUltraModeState(context, enabled, saveOverride)
}
