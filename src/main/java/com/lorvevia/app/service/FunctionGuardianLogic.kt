/*
 * Keeps user-enabled device features switched on. For each feature it compares the saved
 * preference with the live state read through ShizukuUtils, and re-applies the feature when it has
 * fallen off. checkAndRestore is the entry point: it first checks the guardian switch and
 * ShizukuUtils.isActivationReady, then runs the per-feature checks one after another and collects
 * the labels of those restored. Each per-feature check acts only when the feature's saved state
 * and its guard flag in AdvancedFeatureStateManager are both true. When the service is not ready,
 * a throttled notification is posted instead, timed by the shared lastNotificationTime.
 */
package com.lorvevia.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorvevia.app.R
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.utils.AdvancedFeatureStateManager

/**
 * Function guardian logic
 * 功能守护者逻辑
 */
object FunctionGuardianLogic {
    private const val TAG = "FunctionGuardianLogic"
    /**
     * Time in epoch milliseconds of the last disconnection notification that posted without error.
     * It lives only in memory, so it starts at 0 in each process and the first failed pass always
     * notifies.
     */
    private var lastNotificationTime = 0L

    /**
     * Check monster+ mode
     * 检查怪兽+模式
     */
    suspend fun checkMonsterPlus(context: Context): Boolean {
        // The saved state is what the user chose; the guard flag says whether this feature should
        // be enforced at all.
        val expectedState = AdvancedFeatureStateManager.getMonsterPlusModeState(context)
        val isGuarded = AdvancedFeatureStateManager.getGuardMonsterPlusState(context)

        // Only the ON direction is enforced. If the user saved OFF or did not guard the feature,
        // nothing is read or changed and the result is false.
        if (!expectedState || !isGuarded) {
            return false
        }

        // Failures from reading or writing the live state are caught and logged, so one broken
        // feature cannot stop the checks after it in checkAndRestore.
        try {
            val currentState = ShizukuUtils.readMonsterPlusModeState()
            LogUtils.d(TAG, "Checking Monster+: expected=${if (expectedState) "ON" else "OFF"}, actual=${if (currentState) "ON" else "OFF"}")

            // An ON live state means nothing is needed, and the method falls through to return
            // false.
            if (!currentState) {
                LogUtils.w(TAG, "Monster+ mode detected as OFF but should be ON. Restoring...")
                // The result is true only when a restore was attempted here and reported success.
                // Callers use that to build the restored list.
                val success = ShizukuUtils.setMonsterPlusModeWithSmartRetry(true)
                if (success) {
                    LogUtils.i(TAG, "Monster+ mode restored successfully")
                    return true
                } else {
                    LogUtils.e(TAG, "Failed to restore Monster+ mode")
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking Monster+ mode", e)
        }
        // False covers four cases: not guarded, already on, restore failed, or an exception.
        return false
    }

    /**
     * Check monster+ max mode
     * 检查怪兽+MAX模式
     */
    suspend fun checkMonsterPlusMax(context: Context): Boolean {
        val expectedState = AdvancedFeatureStateManager.getMonsterPlusMaxModeState(context)
        val isGuarded = AdvancedFeatureStateManager.getGuardMonsterPlusMaxState(context)

        if (!expectedState || !isGuarded) {
            return false
        }

        try {
            val currentState = ShizukuUtils.readMonsterPlusMaxModeState()
            LogUtils.d(TAG, "Checking Monster+ Max: expected=${if (expectedState) "ON" else "OFF"}, actual=${if (currentState) "ON" else "OFF"}")

            if (!currentState) {
                LogUtils.w(TAG, "Monster+ Max mode detected as OFF but should be ON. Restoring...")
                // This uses a different retry helper from the plain Monster+ check.
                val success = ShizukuUtils.setMonsterPlusMaxModeWithRetry(true)
                if (success) {
                    LogUtils.i(TAG, "Monster+ Max mode restored successfully")
                    return true
                } else {
                    LogUtils.e(TAG, "Failed to restore Monster+ Max mode")
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking Monster+ Max mode", e)
        }
        return false
    }

    /**
     * Check frame interpolation
     * 检查全局插帧
     */
    suspend fun checkFrameInterpolation(context: Context): Boolean {
        val expectedState = AdvancedFeatureStateManager.getFrameInterpolationState(context)
        val isGuarded = AdvancedFeatureStateManager.getGuardFrameInterpolationState(context)

        if (!expectedState || !isGuarded) {
            return false
        }

        try {
            val currentState = ShizukuUtils.readFrameInterpolationState()
            LogUtils.d(TAG, "Checking Frame Interpolation: expected=${if (expectedState) "ON" else "OFF"}, actual=${if (currentState) "ON" else "OFF"}")

            if (!currentState) {
                LogUtils.w(TAG, "Frame interpolation detected as OFF but should be ON. Restoring...")
                // 获取保存的刷新率值并使用它来恢复
                val refreshRate = AdvancedFeatureStateManager.getFrameInterpolationRefreshRate(context)
                val success = ShizukuUtils.setGlobalFrameInterpolation(true, refreshRate)
                if (success) {
                    LogUtils.i(TAG, "Frame interpolation restored successfully")
                    return true
                } else {
                    LogUtils.e(TAG, "Failed to restore Frame interpolation")
                }
            } else {
                 // Only this check logs the healthy case.
                 LogUtils.d(TAG, "Frame interpolation is healthy")
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking Frame interpolation", e)
        }
        return false
    }

    /**
     * Check direct charging
     * 检查直驱供电
     */
    suspend fun checkDirectCharging(context: Context): Boolean {
        val expectedState = AdvancedFeatureStateManager.getDirectChargingState(context)
        val isGuarded = AdvancedFeatureStateManager.getGuardDirectChargingState(context)

        if (!expectedState || !isGuarded) {
            return false
        }

        try {
            val currentState = ShizukuUtils.readDirectChargingState()
            LogUtils.d(TAG, "Checking Direct Charging: expected=${if (expectedState) "ON" else "OFF"}, actual=${if (currentState) "ON" else "OFF"}")

            if (!currentState) {
                LogUtils.w(TAG, "Direct Charging detected as OFF but should be ON. Restoring...")
                // This restore needs no Context, unlike the touch and visual enhancement setters.
                val success = ShizukuUtils.setForceDirectCharging(true)
                if (success) {
                    LogUtils.i(TAG, "Direct Charging restored successfully")
                    return true
                } else {
                    LogUtils.e(TAG, "Failed to restore Direct Charging")
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking Direct Charging state", e)
        }
        return false
    }

    /**
     * Check touch enhancement
     * 检查触控拉满
     */
    suspend fun checkTouchEnhancement(context: Context): Boolean {
        val expectedState = AdvancedFeatureStateManager.getTouchEnhancementState(context)
        val isGuarded = AdvancedFeatureStateManager.getGuardTouchEnhancementState(context)

        if (!expectedState || !isGuarded) {
            return false
        }

        try {
            val currentState = ShizukuUtils.readTouchEnhancementState()
            LogUtils.d(TAG, "Checking Touch Enhancement: expected=${if (expectedState) "ON" else "OFF"}, actual=${if (currentState) "ON" else "OFF"}")

            if (!currentState) {
                LogUtils.w(TAG, "Touch Enhancement detected as OFF but should be ON. Restoring...")
                // The setter takes the Context in addition to the target state.
                val success = ShizukuUtils.setTouchEnhancement(true, context)
                if (success) {
                    LogUtils.i(TAG, "Touch Enhancement restored successfully")
                    return true
                } else {
                    LogUtils.e(TAG, "Failed to restore Touch Enhancement")
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking Touch Enhancement", e)
        }
        return false
    }

    /**
     * Check global visual enhancement
     * 检查全局视效增强
     */
    suspend fun checkGlobalVisualEnhancement(context: Context): Boolean {
        val expectedState = AdvancedFeatureStateManager.getGlobalVisualEnhancementState(context)
        val isGuarded = AdvancedFeatureStateManager.getGuardGlobalVisualEnhancementState(context)

        if (!expectedState || !isGuarded) {
            return false
        }

        try {
            val currentState = ShizukuUtils.readGlobalVisualEnhancementState()
            LogUtils.d(TAG, "Checking Global Visual Enhancement: expected=${if (expectedState) "ON" else "OFF"}, actual=${if (currentState) "ON" else "OFF"}")

            if (!currentState) {
                LogUtils.w(TAG, "Global Visual Enhancement detected as OFF but should be ON. Restoring...")
                // The Context is passed to the setter here as well.
                val success = ShizukuUtils.setGlobalVisualEnhancement(true, context)
                if (success) {
                    LogUtils.i(TAG, "Global Visual Enhancement restored successfully")
                    return true
                } else {
                    LogUtils.e(TAG, "Failed to restore Global Visual Enhancement")
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking Global Visual Enhancement", e)
        }
        return false
    }

    /**
     * Check and restore all functions
     * 检查并自动恢复所有受守护的功能
     * @return List of restored function names
     */
    suspend fun checkAndRestore(context: Context): List<String> {
        // Returns the labels of the features restored in this pass. The list is empty when the
        // guardian is off, when the service is not ready, or when nothing needed restoring.
        LogUtils.i(TAG, "checkAndRestore started at ${System.currentTimeMillis()}")
        
        // This master switch overrides the per-feature guard flags: when it is off, no feature is
        // read or touched.
        val isGuardianEnabled = AdvancedFeatureStateManager.getFunctionGuardianState(context)
        if (!isGuardianEnabled) {
            LogUtils.d(TAG, "Function guardian is disabled, skipping check")
            return emptyList()
        }

        // Without a ready privileged service none of the reads or writes can work, so the pass
        // ends here with at most a notification.
        if (!ShizukuUtils.isActivationReady()) {
            LogUtils.w(TAG, "Service not connected, cannot perform checks")

            // Check failure cooldown (20 mins)
            // 检查失败通知冷却时间 (20分钟)
            val now = System.currentTimeMillis()
            // 20 × 60 × 1000 = 1,200,000 ms. With a notification at t=0, calls at 5 and 19 minutes
            // return early, and a call at 21 minutes notifies again.
            val cooldown = 20 * 60 * 1000 // 20 minutes in ms
            if (now - lastNotificationTime < cooldown) {
                return emptyList()
            }

            // Notify user about disconnection
            // 通知用户服务断开
            try {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from API 26. The lookup makes creation happen once; later
                // passes reuse the existing channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    notificationManager.getNotificationChannel("function_guardian_channel") == null
                ) {
                    val channel = NotificationChannel(
                        "function_guardian_channel",
                        "功能守护者",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        description = "功能守护者状态通知"
                        enableLights(true)
                        enableVibration(true)
                        setShowBadge(true)
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    }
                    notificationManager.createNotificationChannel(channel)
                }

                // Posted with low priority and marked silent, so it shows without sound or
                // vibration alerts. Auto-cancel removes it when tapped.
                val notification = NotificationCompat.Builder(context, "function_guardian_channel").apply {
                    setSmallIcon(R.drawable.ic_launcher_foreground)
                    setContentTitle("功能守护者异常")
                    setContentText("无法连接到无线调试/Shizuku服务，守护失效。")
                    priority = NotificationCompat.PRIORITY_LOW
                    setAutoCancel(true)
                    setSilent(true)
                }.build()

                // A fixed id means a later failure replaces the earlier notification instead of
                // adding a second one.
                notificationManager.notify(20002, notification)

                // The timestamp moves only after a successful post. If building or posting throws,
                // the next pass tries again without waiting for the cooldown.
                lastNotificationTime = now
            } catch (e: Exception) {
                LogUtils.e(TAG, "Error sending failure notification", e)
            }

            return emptyList()
        }

        LogUtils.i(TAG, "Starting function guardian check logic...")

        // restored keeps the order in which features were checked. anyRestored records whether at
        // least one check returned true.
        val restored = mutableListOf<String>()
        var anyRestored = false

        // Check each function
        if (checkMonsterPlus(context)) {
            restored.add("Monster+")
            anyRestored = true
        }

        if (checkMonsterPlusMax(context)) {
            // This entry comes from checkMonsterPlusMax but is recorded under a different label
            // than the function name suggests.
            restored.add("Boost+")
            anyRestored = true
        }

        if (checkFrameInterpolation(context)) {
            restored.add("全局插帧")
            anyRestored = true
        }

        if (checkTouchEnhancement(context)) {
            restored.add("触控拉满")
            anyRestored = true
        }

        if (checkGlobalVisualEnhancement(context)) {
            restored.add("全局视效增强")
            anyRestored = true
        }

        if (checkDirectCharging(context)) {
            restored.add("直驱供电")
            anyRestored = true
        }

        // Increment restore count if any function was restored
        if (anyRestored) {
            // The counter goes up once per pass, however many features were restored. Restoring
            // three features in one pass adds 1.
            AdvancedFeatureStateManager.incrementFunctionGuardianRestoreCount(context)
        }

        LogUtils.i(TAG, "Function guardian check completed. Restored: $restored")
        return restored
    }
}
