package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

class MonsterModeToggler(
    private val enable: Boolean,
    private val disableOnError: Boolean,
    private val fallbackEnable: Boolean,
    private val context: Context,
    private val stateA: ToggleState,
    private val stateB: ToggleState,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Toggles are updated before applying; enabling ultra mode always turns plus mode off.
        AdvancedFeatures.setMonsterPlusUltraModeEnabled(stateA, enable)
        if (enable) {
            AdvancedFeatures.setMonsterPlusModeEnabled(stateB, false)
        }
        AdvancedFeatures.isMonsterPlusUltraModeEnabled(stateA)
        AdvancedFeatures.isMonsterPlusModeEnabled(stateB)
        // Loading is raised only after the toggles already show the requested state.
        loadingState.value = true
        try {
            Thread.currentThread().name
            System.currentTimeMillis()
            val result = SetProp.applyMonsterMode(enable)
            System.currentTimeMillis()
            if (result) {
                DisplayUtils.onMonsterModeApplied(context, enable, false)
            } else {
                // Revert the toggles to their previous state
                AdvancedFeatures.setMonsterPlusUltraModeEnabled(stateA, !enable)
                AdvancedFeatures.isMonsterPlusUltraModeEnabled(stateA)
                // Plus mode is restored from its stored preference, falling back to off if the
                // read throws.
                if (enable) {
                    val plusEnabled = try {
                        context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                            .getBoolean("monster_plus_mode_enabled", false)
                    } catch (e: Exception) {
                        false
                    }
                    AdvancedFeatures.setMonsterPlusModeEnabled(stateB, plusEnabled)
                    AdvancedFeatures.isMonsterPlusModeEnabled(stateB)
                }
                ErrorReporter.reportSetupFailure(context)
            }
        } catch (e: Exception) {
            // Cancellation must propagate rather than be treated as a setup failure.
            if (e is CancellationException) {
                throw e
            }
            e.message
            AppListLoader.logException(e)
            // On an exception the toggles take the caller's fallback values instead of the
            // previous state.
            AdvancedFeatures.setMonsterPlusUltraModeEnabled(stateA, disableOnError)
            AdvancedFeatures.setMonsterPlusModeEnabled(stateB, fallbackEnable)
            AdvancedFeatures.isMonsterPlusUltraModeEnabled(stateA)
            AdvancedFeatures.isMonsterPlusModeEnabled(stateB)
            ErrorReporter.reportSetupFailure(context)
        } finally {
            // Cleared on every path, including cancellation.
            loadingState.value = false
        }
    }
}
