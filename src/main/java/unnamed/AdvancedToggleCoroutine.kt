/*
 * Runs one advanced-feature toggle chosen by index. Each branch marks the feature as running in
 * store and performs the change off the calling context. On success it writes the new value
 * through the setting delegate and usually a SharedPreferences flag; on failure it reports through
 * ErrorReporter. The running marker is cleared in a finally block, so it resets even when the
 * change throws or is cancelled. Any index outside 0..7 ends a press instead, emitting a release
 * or cancel for the Press held in state.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 高级功能开关的协程体：标记正在执行的功能 → 在 IO 线程执行 → 成功时更新状态并持久化，失败时报告错误。
 * - index 0 applyGlobalEnhance
 * - index 1 applyFullBrightness
 * - index 2 applyStatusBarSeconds（键 status_bar_clock_seconds_enabled）
 * - index 3 applyRotationSuggestions（键 rotation_suggestions_disabled_enabled）
 * - index 4 applyGrayBaseTheme（键 gray_base_theme_enabled）
 * - index 5 applyBmwQsCenterTheme（键 bwm_qs_center_theme_enabled）
 * - index 6 applyColorfulChargingAnimation（键 colorful_charging_animation_enabled）
 * - index 7 applySystemUpdateBlock（键 system_update_block_enabled）
 * - index 8 applyStateChange（按结果发出按压释放或取消）
 */
internal class AdvancedToggleCoroutine(
    private val index: Int,
    private val enabled: Boolean,
    private val context: Context,
    private val store: ValueStore,
    private val setting: MultiRoleHolder,
    private val state: MutableState<PressInteraction.Press?>,
    private val scheduled: MutableInteractionSource?,
) {
    /**
     * Every branch returns Unit, so the result is Any? only by signature; negative indices and any
     * index above 7 all reach applyStateChange, not just 8.
     */
    suspend fun run(): Any? = when (index) {
        0 -> applyGlobalEnhance()
        1 -> applyFullBrightness()
        2 -> applyStatusBarSeconds()
        3 -> applyRotationSuggestions()
        4 -> applyGrayBaseTheme()
        5 -> applyBmwQsCenterTheme()
        6 -> applyColorfulChargingAnimation()
        7 -> applySystemUpdateBlock()
        else -> applyStateChange()
    }

    /**
     * name is set before block runs and null is written in finally whether block returns, throws
     * or is cancelled, so store never keeps a stale name after a failed toggle.
     */
    private suspend inline fun guarded(name: String, block: () -> Unit) {
        store.setRunningAdvancedFeature(name)
        try { block() } finally { store.setRunningAdvancedFeature(null) }
    }

    /**
     * Best-effort write into the advanced_features file: apply() persists asynchronously and any
     * exception is swallowed, so a lost flag is never reported and the toggle still counts as
     * successful.
     */
    private fun putAdvancedFlag(key: String, flag: Boolean) {
        try {
            context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                .edit().putBoolean(key, flag).apply()
        } catch (_: Exception) {}
    }

    private suspend fun applyGlobalEnhance() {
        guarded("全局视效增强") {
            // The result is cast to Boolean, so a non-Boolean value throws ClassCastException out
            // of guarded, after the marker is cleared.
            val ok = withContext(Dispatchers.IO) {
                AppToggleCoroutine(enabled, context).run() as Boolean
            }
            if (ok) {
                // Assignment goes through setting's setValue with this local's KProperty, so the
                // delegate sees the local's name; it runs only after the change succeeded.
                var globalEnhanceEnabled by setting
                globalEnhanceEnabled = enabled
                NetworkHolder.setDisplayFlag(context, enabled)
            } else {
                ErrorReporter.reportSetupFailure(context)
            }
        }
    }

    private suspend fun applyFullBrightness() {
        guarded("满亮度模式") {
            val ok = withContext(Dispatchers.IO) {
                SecureSettingCoroutine(enabled, 0).run() as Boolean
            }
            if (ok) {
                var fullBrightnessEnabled by setting
                fullBrightnessEnabled = enabled
            } else {
                ErrorReporter.reportSetupFailure(context)
            }
        }
    }

    private suspend fun applyStatusBarSeconds() {
        guarded("状态栏显示秒") {
            val ok = withContext(Dispatchers.IO) {
                SecureSettingCoroutine(enabled, 1).run() as Boolean
            }
            if (ok) {
                var statusBarSecondsEnabled by setting
                statusBarSecondsEnabled = enabled
                putAdvancedFlag("status_bar_clock_seconds_enabled", enabled)
            } else {
                ErrorReporter.reportSetupFailure(context)
            }
        }
    }

    private suspend fun applyRotationSuggestions() {
        guarded("关闭旋转建议") {
            val ok = withContext(Dispatchers.IO) {
                SecureSettingCoroutine(enabled, 2).run() as Boolean
            }
            if (ok) {
                var rotationSuggestionsDisabled by setting
                rotationSuggestionsDisabled = enabled
                // Uses its own preferences file and, unlike putAdvancedFlag, reports a save
                // failure, stating that the setting was applied but not stored.
                try {
                    context.getSharedPreferences("rotation_suggestions_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("rotation_suggestions_disabled_enabled", enabled)
                        .apply()
                } catch (e: Exception) {
                    // Cancellation is rethrown so it propagates instead of being shown to the user
                    // as a save error.
                    if (e is CancellationException) throw e
                    ErrorReporter.reportWithCause(
                        context, "旋转建议配置已执行，但状态保存失败", e
                    )
                }
            } else {
                ErrorReporter.reportSetupFailure(context)
            }
        }
    }

    private suspend fun applyGrayBaseTheme() {
        guarded("灰底主题") {
            val ok = withContext(Dispatchers.IO) {
                SecureSettingCoroutine(enabled, 3).run() as Boolean
            }
            if (ok) {
                var grayBaseThemeEnabled by setting
                grayBaseThemeEnabled = enabled
                putAdvancedFlag("gray_base_theme_enabled", enabled)
            } else {
                ErrorReporter.reportSetupFailure(context)
            }
        }
    }

    private suspend fun applyBmwQsCenterTheme() {
        guarded("BMW控制中心主题") {
            val ok = withContext(Dispatchers.IO) {
                // This AppToggleCoroutine overload takes context first plus a selector, 1 here and
                // 2 for the charging animation, while index 0 uses the two-argument form.
                AppToggleCoroutine(context, enabled, 1).run() as Boolean
            }
            if (ok) {
                var bmwQsCenterThemeEnabled by setting
                bmwQsCenterThemeEnabled = enabled
                putAdvancedFlag("bwm_qs_center_theme_enabled", enabled)
            } else {
                ErrorReporter.reportSetupFailure(context)
            }
        }
    }

    private suspend fun applyColorfulChargingAnimation() {
        guarded("彩色充电动画") {
            val ok = withContext(Dispatchers.IO) {
                AppToggleCoroutine(context, enabled, 2).run() as Boolean
            }
            if (ok) {
                var colorfulChargingAnimationEnabled by setting
                colorfulChargingAnimationEnabled = enabled
                putAdvancedFlag("colorful_charging_animation_enabled", enabled)
            } else {
                ErrorReporter.reportSetupFailure(context)
            }
        }
    }

    private suspend fun applySystemUpdateBlock() {
        guarded("系统升级联网") {
            // Runs through SettingsWriter.runWithContext with a null context instead of
            // Dispatchers.IO and passes !enabled, so enabling the block sends false with selector
            // 9.
            val ok = SettingsWriter.runWithContext(null) {
                SettingsToggleCoroutine(!enabled, 9).run()
            } as Boolean
            if (ok) {
                var systemUpdateBlockEnabled by setting
                systemUpdateBlockEnabled = enabled
                try {
                    // Enabling stores elapsedRealtime milliseconds since boot, disabling stores
                    // -1; both keys go in one apply() and any exception is swallowed.
                    val stamp = if (enabled) SystemClock.elapsedRealtime() else -1L
                    context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("system_update_block_enabled", enabled)
                        .putLong("system_update_block_timestamp", stamp)
                        .apply()
                } catch (_: Exception) {}
            }
            // Failure is reported by reportWithCause with a fixed message and no cause, unlike the
            // reportSetupFailure used elsewhere.
            if (!ok) {
                ErrorReporter.reportWithCause(
                    context, "禁止系统升级联网" + "设置失败"
                )
            }
        }
    }

    private suspend fun applyStateChange() {
        // 没有进行中的按压时直接返回
        val s = state.value ?: return
        // true maps to Release, false to Cancel; both wrap the same Press that was stored when the
        // press began.
        val evt: Interaction = if (enabled) PressInteraction.Release(s) else PressInteraction.Cancel(s)
        // With no scheduled source nothing is emitted, yet the press is still cleared below, after
        // emit returns.
        scheduled?.emit(evt)
        state.value = null
    }

}
