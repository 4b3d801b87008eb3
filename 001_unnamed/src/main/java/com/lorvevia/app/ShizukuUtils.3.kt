package com.lorvevia.app

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.lorvevia.app.adb.WirelessDebuggingManager
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.shizuku.ShizukuHelper
import com.lorvevia.app.utils.AdvancedFeatureStateManager

@StabilityInferred(parameters = 0)
object ShizukuUtils {
    private var appContext: Context? = null

    /**
     * 根据用户偏好初始化 Shizuku 与无线调试
     */
    fun initialize(context: Context): Unit {
        // The application context is kept rather than the caller's, so this singleton does not
        // hold on to an Activity.
        appContext = context.applicationContext

        val prefs = context.getSharedPreferences("adb_pref", Context.MODE_PRIVATE)
        val isAdbActivated = prefs.getBoolean("is_activated", false)
        val hasActiveFeatures = AdvancedFeatureStateManager.isAnyGuardedFeatureEnabled(context)

        // 🔧 读取用户偏好
        val userPreference = ActivationPreference.getPreferredMethod(context)
        LogUtils.i(TAG, "Initializing with preferred method: $userPreference")

        // 两种方式都先以静默模式初始化
        ShizukuHelper.initialize(context, silent = true)
        WirelessDebuggingManager.init(context, silent = true)

        // 🔧 根据用户偏好设置初始化优先级
        when (userPreference) {
            ActivationPreference.Method.SHIZUKU -> {
                // 用户明确偏好 Shizuku
                LogUtils.d(TAG, "User prefers Shizuku, prioritizing Shizuku initialization")
                if (ShizukuHelper.isShizukuAvailable()) {
                    ShizukuHelper.initialize(context, silent = false)
                }
            }

            ActivationPreference.Method.WIRELESS_DEBUG -> {
                // 用户明确偏好无线调试
                LogUtils.d(TAG, "User prefers Wireless Debugging, prioritizing wireless initialization")
                // Without a prior activation flag or an enabled guarded feature, wireless
                // debugging stays in the silent state set above.
                if (isAdbActivated || hasActiveFeatures) {
                    // 用户激活过无线调试，或者已经勾选过会影响系统的高级功能，初始化它
                    WirelessDebuggingManager.init(context, silent = false)
                }
            }

            ActivationPreference.Method.AUTO -> {
                // 🔧 AUTO 模式下，遵循“最小侵入”原则：冷启动（未激活且无活动功能）仅检测 Shizuku 状态
                if (!isAdbActivated && !hasActiveFeatures) {
                    val shizukuAvailable = ShizukuHelper.isShizukuAvailable()
                    if (shizukuAvailable) {
                        LogUtils.d(TAG, "Cold start: Shizuku is running, initializing ShizukuHelper.")
                        ShizukuHelper.initialize(context, silent = false)
                    } else {
                        LogUtils.d(TAG, "Cold start: No active authorization or enabled features found. Keeping all services in lazy mode.")
                    }
                    return@initialize
                }

                // 已激活或已配置过高级功能，优先使用无线调试
                LogUtils.d(TAG, "Cold start: Wireless Debugging is activated or features are enabled, prioritizing full initialization.")
                WirelessDebuggingManager.init(context, silent = false)

                // Shizuku is only a fallback here, tried when the non-silent wireless init did not
                // end up connected.
                if (!WirelessDebuggingManager.isConnected()) {
                    val shizukuAvailable = ShizukuHelper.isShizukuAvailable()
                    if (shizukuAvailable) {
                        ShizukuHelper.initialize(context, silent = false)
                    }
                }
            }
        }
    }

    private const val TAG = "ShizukuUtils"

    /**
     * 强制初始化服务（已禁用：禁止主动绑定）
     * 改为返回当前状态的只读结果，避免触发任何 UI 交互或隐私读写。
     */
    fun initServiceSilently(context: Context): Boolean {
        // The context is not used; this returns the current state without starting anything.
        return isActivationReady()
    }

    /**
     * 统一检查激活状态（ADB 或 Shizuku）
     */
    fun isActivationReady(): Boolean {
        // Either channel counts as ready; the other two status helpers below return this same
        // value.
        return ShizukuHelper.isReady().value || WirelessDebuggingManager.isConnected()
    }

    /**
     * 是否已激活（Shizuku 或无线调试）
     */
    fun isShizukuReady(): Boolean = isActivationReady()

    /**
     * 服务是否已连接（Shizuku 或无线调试）
     */
    fun isServiceConnected(): Boolean = isActivationReady()

    /**
     * 暂停/解除暂停应用（suspend 版本）
     * 优先使用系统 API cmd package suspend/unsuspend，失败回退 disable/enable。
     */
    suspend fun setAppSuspended(packageName: String, suspended: Boolean): Boolean {
        return try {
            // 先尝试使用系统 API
            val cmd = if (suspended) "cmd package suspend --user 0 $packageName" else "cmd package unsuspend --user 0 $packageName"
            val result = runCommand(cmd)
            // 有输出即视为成功
            if (result != null) {
                true
            } else {
                // 降级处理
                LogUtils.w(TAG, "System API suspend failed, falling back to disable/enable")
                // A null result or an exception both end in disable/enable, and that call's result
                // becomes the return value.
                if (suspended) disableApp(packageName) else enableApp(packageName)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error with system API suspend", e)
            if (suspended) disableApp(packageName) else enableApp(packageName)
        }
    }

    /**
     * 获取应用状态（suspend 版本）
     */
    suspend fun getAppStatus(packageName: String): String? {
        return try {
            LogUtils.i(TAG, "Getting app status: $packageName")
            // The pipe keeps only lines matching "enabled" or "state", so the result can be
            // partial or empty text; exceptions give null.
            val command = "dumpsys package $packageName | grep -E 'enabled|state'"
            val result = runCommand(command)
            LogUtils.d(TAG, "App status result: $result")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error getting app status: $packageName", e)
            null
        }
    }

    /**
     * 获取当前激活方式描述
     */
    fun getCurrentActivationMethod(): String {
        return when {
            // The combined case must come before the single-channel checks, or it would be
            // reported as plain Shizuku.
            ShizukuHelper.isReady().value && WirelessDebuggingManager.isConnected() -> "Shizuku + 无线调试（使用 Shizuku）"
            ShizukuHelper.isReady().value -> "Shizuku"
            WirelessDebuggingManager.isConnected() -> "无线调试"
            else -> "未激活"
        }
    }

    /**
     * 获取当前激活方式描述（带用户偏好）
     */
    fun getCurrentActivationMethodWithPreference(context: Context): String {
        val userPreference = ActivationPreference.getPreferredMethod(context)
        val shizukuActive = ShizukuHelper.isReady().value
        val wirelessActive = WirelessDebuggingManager.isConnected()

        return when (userPreference) {
            ActivationPreference.Method.SHIZUKU -> {
                if (shizukuActive) {
                    "Shizuku（用户偏好）"
                } else {
                    "Shizuku（未就绪）"
                }
            }

            ActivationPreference.Method.WIRELESS_DEBUG -> {
                if (wirelessActive) {
                    "无线调试（用户偏好）"
                } else {
                    "无线调试（未连接）"
                }
            }

            ActivationPreference.Method.AUTO -> {
                // 自动模式：优先 Shizuku
                when {
                    shizukuActive && wirelessActive -> "Shizuku + 无线调试（自动：使用 Shizuku）"
                    shizukuActive -> "Shizuku（自动）"
                    wirelessActive -> "无线调试（自动）"
                    else -> "未激活"
                }
            }
        }
    }

    /**
     * 读取当前 screen_off_timeout（单位毫秒）
     * 通过系统 Settings 表读取，需要已激活的服务
     */
    suspend fun getScreenOffTimeout(): Long? {
        // Without an active channel this returns null and runs no command.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready for reading screen_off_timeout")
            return null
        }

        return try {
            LogUtils.d(TAG, "Reading screen_off_timeout")
            val res = runCommand("settings get system screen_off_timeout")
            // Unset keys are read back as the literal text "null"; that, a null result or blank
            // output all yield null.
            val value = if (res == null || res.isBlank() || res.trim() == "null") {
                LogUtils.w(TAG, "screen_off_timeout is null or empty")
                null
            } else {
                // Example: " 30000\n" trims to 30000 ms; non-numeric text yields null.
                val longValue = res.trim().toLongOrNull()
                if (longValue != null) {
                    LogUtils.d(TAG, "Current screen_off_timeout: ${longValue}ms")
                    longValue
                } else {
                    LogUtils.w(TAG, "Invalid screen_off_timeout value: $res")
                    null
                }
            }
            value
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading screen_off_timeout", e)
            null
        }
    }

    /**
     * 判断是否为“永不关闭”（使用 Int.MAX_VALUE 作为标记）
     */
    fun isNeverTimeout(timeout: Long?): Boolean {
        // Any value at or above 2147483647 counts as never; a null timeout is false.
        return timeout != null && timeout >= Int.MAX_VALUE.toLong()
    }

    suspend fun readColorfulChargingAnimationState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading colorful charging animation state")
            val result = runCommand("settings get system flash_charge_animation_style")
            // This is a substring match, so values such as "100" or "110" also report enabled; a
            // null result reports disabled.
            val isEnabled = result != null && result.contains("10")
            LogUtils.d(TAG, "Colorful charging animation state: $isEnabled, flash_charge_animation_style: $result")
            isEnabled
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading colorful charging animation state", e)
            false
        }
    }

    suspend fun readBwmQsCenterThemeState(): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Reading BWM QS center theme state")
            val result = runCommand("settings get system vivo_qs_center_theme_style")
            // Only the exact trimmed value "2" counts; null or any other value gives false.
            val isEnabled = result?.trim() == "2"
            LogUtils.d(TAG, "BWM QS center theme state: $isEnabled, vivo_qs_center_theme_style: ${result?.trim()}")
            isEnabled
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading BWM QS center theme state", e)
            false
        }
    }

    suspend fun isAppInstalled(packageName: String): Boolean {
        return try {
            LogUtils.d(TAG, "Checking if app is installed: $packageName")
            val result = runCommand("pm path $packageName")
            // Output must be non-blank and contain "package:"; errors and null output report not
            // installed.
            val installed = result != null && result.isNotBlank() && result.contains("package:")
            LogUtils.d(TAG, "App $packageName installed: $installed")
            installed
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking app installation: $packageName", e)
            false
        }
    }

    suspend fun getSystemUpdateNetworkStatus(): Boolean? {
        // Null means the command produced no output; otherwise true only if a matching line
        // contains DROP.
        val output = runCommand("iptables -t filter -L OUTPUT | grep ota.googleapis.com") ?: return null
        return output.contains("DROP")
    }
}
