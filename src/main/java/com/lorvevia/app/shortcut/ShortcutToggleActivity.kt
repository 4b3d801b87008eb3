/*
 * Toggles one of four features from a shortcut launch, then closes the activity. onCreate reads
 * the feature extra and runs the matching toggle in lifecycleScope. Each toggle reads the current
 * flag from the advanced_features preferences, inverts it and asks ChargingStateSetter to apply
 * the new value. On success it records the value through DisplayUtils and posts a toast; otherwise
 * it calls MessageHelper.showActivationResult.
 */
package com.lorvevia.app.shortcut

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity as BaseActivity
import unnamed.ChargingStateSetter
import unnamed.DisplayUtils
import unnamed.ActivationToast as MessageHelper

class ShortcutToggleActivity : BaseActivity() {
    companion object {
        const val DEFAULT_STATE = 0

        private suspend fun ShortcutToggleActivity.toggleFrameInterpolation() {
            // The current state comes from the stored flag, not from the system. A missing key or
            // failed read yields false, so the target becomes true and the shortcut switches the
            // feature on.
            val current = runCatching {
                val prefs = applicationContext.getSharedPreferences("advanced_features", android.content.Context.MODE_PRIVATE)
                prefs.getBoolean("frame_interpolation_enabled", false)
            }.getOrDefault(false)
            val target = !current
            val ok = ChargingStateSetter.applyFrameInterpolationRate(this@toggleFrameInterpolation, target)
            // DisplayUtils is only called after the apply returns true, so a rejected change
            // leaves nothing recorded here, and the next launch computes the same target.
            if (ok) {
                DisplayUtils.setFrameInterpolation(applicationContext, target)
                MessageHelper.postToast(
                    0,
                    applicationContext,
                    if (target) "全局插帧已开启" else "全局插帧已关闭"
                )
            } else {
                MessageHelper.showActivationResult(applicationContext)
            }
        }

        private suspend fun ShortcutToggleActivity.toggleMonsterPlus() {
            val current = runCatching {
                val prefs = applicationContext.getSharedPreferences("advanced_features", android.content.Context.MODE_PRIVATE)
                prefs.getBoolean("monster_plus_mode_enabled", false)
            }.getOrDefault(false)
            val target = !current
            val ok = ChargingStateSetter.runGatedSettingSeven(target)
            if (ok) {
                // Only when enabling, an override with displayOn false and saveOverride true is
                // set before the main setter, which is then called with saveOverride false.
                // Disabling skips the override call.
                if (target) {
                    DisplayUtils.setMonsterPlusOverride(applicationContext, displayOn = false, saveOverride = true)
                }
                DisplayUtils.setMonsterPlus(applicationContext, target, saveOverride = false)
                MessageHelper.postToast(0, applicationContext, if (target) "Monster+ 已开启" else "Monster+ 已关闭")
            } else {
                MessageHelper.showActivationResult(applicationContext)
            }
        }

        private suspend fun ShortcutToggleActivity.toggleMonsterPlusMax() {
            val current = runCatching {
                val prefs = applicationContext.getSharedPreferences("advanced_features", android.content.Context.MODE_PRIVATE)
                prefs.getBoolean("monster_plus_max_mode_enabled", false)
            }.getOrDefault(false)
            val target = !current
            // Same read, invert and apply steps as Monster+, but through runGatedSettingSix and
            // with no override step.
            val ok = ChargingStateSetter.runGatedSettingSix(target)
            if (ok) {
                DisplayUtils.setMonsterPlusMax(applicationContext, target, saveOverride = false)
                MessageHelper.postToast(0, applicationContext, if (target) "BOOST+ 已开启" else "BOOST+ 已关闭")
            } else {
                MessageHelper.showActivationResult(applicationContext)
            }
        }

        private suspend fun ShortcutToggleActivity.toggleDirectCharging() {
            val current = runCatching {
                val prefs = applicationContext.getSharedPreferences("advanced_features", android.content.Context.MODE_PRIVATE)
                prefs.getBoolean("direct_charging_enabled", false)
            }.getOrDefault(false)
            val target = !current
            val ok = ChargingStateSetter.setDisplayFlag(target)
            if (ok) {
                DisplayUtils.setDirectCharging(applicationContext, target)
                MessageHelper.postToast(0, applicationContext, if (target) "直驱供电已开启" else "直驱供电已关闭")
            } else {
                MessageHelper.showActivationResult(applicationContext)
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val feature = intent?.getStringExtra("feature")
        // A launch without the feature extra closes at once, with no toggle attempted.
        if (feature == null) { finish(); return }
        lifecycleScope.launch {
            // An unrecognised feature value matches no branch, so the activity just finishes.
            when (feature) {
                "frame_interpolation" -> toggleFrameInterpolation()
                "monster_plus" -> toggleMonsterPlus()
                "monster_plus_max" -> toggleMonsterPlusMax()
                "direct_charging" -> toggleDirectCharging()
            }
            // finish runs inside the coroutine after the suspending toggle returns, so the toast
            // or activation result is issued before the activity closes.
            finish()
        }
    }
}
