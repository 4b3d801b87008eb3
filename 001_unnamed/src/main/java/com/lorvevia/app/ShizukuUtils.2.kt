package com.lorvevia.app

import android.content.Context
import android.os.Build
import android.util.Log
import com.lorvevia.app.adb.WirelessDebuggingManager
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.settings.SettingsWriter
import com.lorvevia.app.shizuku.ShizukuHelper
import com.lorvevia.app.utils.ToastUtils
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogHelper

/**
 * Shizuku工具类，整合锁管理逻辑，提供Shizuku操作支持
 */
object ShizukuUtils {
    // 串行化命令执行
    private val commandLock = Mutex()
    // 存储应用上下文
    private var appContext: Context? = null

    /**
     * 初始化ShizukuUtils，保存应用上下文并设置监听器
     */
    fun init(context: Context) {
        appContext = context.applicationContext

        // 设置激活成功回调，在成功后立即执行
        ShizukuHelper.addOnActivationSuccessListener {
            if (VerboseLogging.enabled) {
                LogUtils.i("ShizukuUtils", "激活成功回调触发，执行wm size恢复")
            }
            // 直接执行恢复操作，无需重复权限检查
            GlobalScope.launch {
                try {
                    // 使用wm size重置分辨率
                    if (VerboseLogging.enabled) {
                        LogUtils.d("ShizukuUtils", "Monster保护：开始恢复Max Resolution设置（调用wm size）")
                    }
                    runCommand("wm size reset")
                } catch (e: Exception) {
                    LogHelper.error("Monster保护：恢复Max Resolution设置失败", "", "MonsterProtection", e)
                }
            }
        }

        // 初始化WirelessDebuggingManager以支持无线ADB功能
        try {
            if (VerboseLogging.enabled) {
                LogUtils.i("ShizukuUtils", "初始化无线ADB支持")
            }
            // 根据用户偏好决定是否跳过ADB授权提醒
            val pref = ActivationPreference.getPreferredMethod(context)
            // The ADB authorization reminder is skipped unless the preferred method is wireless
            // debugging.
            WirelessDebuggingManager.init(context, pref != ActivationPreference.Method.WIRELESS_DEBUG)
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "无线ADB初始化失败", e)
        }
    }

    // =============== 核心执行功能 ===============
    /**
     * 允许其他组件安全地重置锁
     */
    fun resetLock() {
        try {
            // Mutex.unlock on an unlocked mutex throws IllegalStateException, which is caught and
            // logged here.
            commandLock.unlock()
            if (VerboseLogging.enabled) {
                LogUtils.d("ShizukuUtils", "外部调用重置锁成功")
            }
        } catch (e: Exception) {
            LogHelper.error("外部调用重置锁失败: ", e.message ?: "", "ShizukuUtils", e)
        }
    }

    /**
     * 允许其他组件安全地重置应用上下文
     */
    fun resetAppContext() {
        try {
            val oldContext = appContext
            appContext = null
            if (VerboseLogging.enabled) {
                LogUtils.d("ShizukuUtils", "外部调用重置应用上下文成功，原值: ${oldContext != null}")
            }
        } catch (e: Exception) {
            LogHelper.error("外部调用重置应用上下文失败: ", e.message ?: "", "ShizukuUtils", e)
        }
    }

    /**
     * 检查是否可以执行命令（具备Shizuku或无线ADB权限）
     */
    private fun hasExecutionPermission(): Boolean {
        // Falls back to AUTO until init has stored a context, or after resetAppContext.
        val pref = appContext?.let { ActivationPreference.getPreferredMethod(it) } ?: ActivationPreference.Method.AUTO
        return when (pref) {
            ActivationPreference.Method.SHIZUKU -> {
                ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()
            }
            ActivationPreference.Method.WIRELESS_DEBUG -> {
                WirelessDebuggingManager.isActivated()
            }
            ActivationPreference.Method.AUTO -> {
                (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) ||
                WirelessDebuggingManager.isActivated()
            }
        }
    }

    /**
     * 执行脚本内容（写入临时脚本文件后通过无线调试执行）
     * @param scriptContent 脚本内容
     * @return 执行结果
     */
    suspend fun executeScript(scriptContent: String) = commandLock.withLock {
        // Timestamp plus random int keep the name distinct from files left behind by earlier runs.
        val scriptPath = "/data/local/tmp/exampleapp_temp_script_" + System.currentTimeMillis() + "_" + Random.nextInt() + ".sh"
        try {
            // Always goes through wireless debugging, regardless of preference, while holding the
            // same lock as runCommand.
            WirelessDebuggingManager.executeCommand("echo '#!/system/bin/sh' > $scriptPath")
            for (line in scriptContent.split("\n")) {
                // Blank lines are dropped. Splitting on "\n" keeps any trailing "\r" in the line.
                if (!line.isBlank()) {
                    // 转义单引号，避免破坏echo的引用
                    val escapedLine = line.replace("'", "'\\''")
                    WirelessDebuggingManager.executeCommand("echo '$escapedLine' >> $scriptPath")
                }
            }
            val manager = WirelessDebuggingManager
            manager.executeCommand("chmod +x $scriptPath")
            val result = manager.executeCommand("sh $scriptPath")
            // A failed cleanup is only logged, so the script result is still returned.
            try {
                manager.executeCommand("rm -f $scriptPath")
            } catch (e: Exception) {
                LogUtils.w("ShizukuUtils", "Failed to cleanup temp script", e)
            }
            result
        } catch (e: Exception) {
            // Best-effort removal, then the original exception is rethrown.
            try {
                WirelessDebuggingManager.executeCommand("rm -f $scriptPath")
            } catch (cleanupError: Exception) {
            }
            throw e
        }
    }

    /**
     * 检查当前偏好的激活方式是否已就绪
     */
    fun isActivationReady(): Boolean {
        // Same rule as runCommand, but the preference comes from the stored context, defaulting to
        // AUTO.
        val pref = appContext?.let { ActivationPreference.getPreferredMethod(it) } ?: ActivationPreference.Method.AUTO
        return when (pref) {
            ActivationPreference.Method.SHIZUKU -> ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()
            ActivationPreference.Method.WIRELESS_DEBUG -> WirelessDebuggingManager.isActivated()
            ActivationPreference.Method.AUTO -> (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) || WirelessDebuggingManager.isActivated()
        }
    }

    /**
     * 根据用户偏好选择执行通道
     * - SHIZUKU: 仅Shizuku
     * - WIRELESS_DEBUG: 仅无线调试
     * - AUTO: 优先Shizuku，失败时回退到无线调试
     */
    suspend fun runCommand(command: String, context: Context? = null): String? {
        // Without a context the AUTO channel is used, whatever the user's preference. Most helpers
        // here pass no context.
        val method = context?.let { ActivationPreference.getPreferredMethod(it) } ?: ActivationPreference.Method.AUTO
        // The lock is held across the whole shell call, so commands never overlap. Mutex is not
        // reentrant: calling runCommand while already holding commandLock would suspend forever.
        commandLock.lock()
        try {
            when (method) {
                ActivationPreference.Method.SHIZUKU -> {
                    if (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) {
                        return ShizukuHelper.executeShellCommand(command)
                    }
                    // 仅显式Shizuku：不回退
                    return null
                }
                ActivationPreference.Method.WIRELESS_DEBUG -> {
                    return WirelessDebuggingManager.executeCommand(command)
                }
                ActivationPreference.Method.AUTO -> {
                    if (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) {
                        val r = ShizukuHelper.executeShellCommand(command)
                        // Only a null Shizuku result falls back to wireless debugging. An
                        // exception from Shizuku propagates without a fallback, and the lock is
                        // still released in finally.
                        if (r != null) return r
                    }
                    return WirelessDebuggingManager.executeCommand(command)
                }
            }
        } finally {
            commandLock.unlock()
        }
    }

    // =============== 文件和资源管理 ===============

    /**
     * 检查文件权限（使用具备的执行权限）
     * @param path 文件路径
     * @return 权限状态字符串，如"-rw-r--r--"或null
     */
    suspend fun checkFilePermission(path: String): String? {
        try {
            // Keeps the first space-separated field of ls -l, the mode string. Empty output maps
            // to null.
            val result = runCommand("ls -l $path 2>/dev/null | cut -d ' ' -f 1", null)
            return if (!result.isNullOrEmpty()) result else null
        } catch (e: Exception) {
            LogHelper.error("Error checking file permission: ", e.message ?: "", "ShizukuUtils", e)
            return null
        }
    }
    
    /**
     * 授予文件写入权限
     * @param path 文件路径
     * @return 是否成功
     */
    suspend fun grantFileWritePermission(path: String): Boolean {
        return try {
            // "success" is printed only when chmod exits with status 0. Its stderr is discarded.
            val result = runCommand("chmod +w $path 2>/dev/null && echo success", null)
            result?.contains("success") == true
        } catch (e: Exception) {
            LogHelper.error("Error granting write permission: ", e.message ?: "", "ShizukuUtils", e)
            false
        }
    }

    /**
     * 释放应用资源
     */
    suspend fun releaseResources() {
        try {
            // Writing 3 drops the page cache plus dentries and inodes. A failure is only logged.
            runCommand("echo 3 > /proc/sys/vm/drop_caches 2>/dev/null", null)
        } catch (e: Exception) {
            LogHelper.error("Error releasing resources: ", e.message ?: "", "ShizukuUtils", e)
        }
    }

    suspend fun forceStopApp(packageName: String): Boolean {
        return try {
            LogUtils.i("ShizukuUtils", "Force stopping app: $packageName")
            val result = runCommand("am force-stop $packageName")
            LogUtils.d("ShizukuUtils", "Force stop result: $result")
            result != null
        } catch (e: Exception) {
            LogHelper.error("Error force stopping app: ", packageName, "ShizukuUtils", e)
            false
        }
    }

    suspend fun clearAppData(packageName: String): Boolean {
        return try {
            LogUtils.i("ShizukuUtils", "Clearing app data: $packageName")
            val result = runCommand("pm clear $packageName")
            LogUtils.d("ShizukuUtils", "Clear app data result: $result")
            result != null
        } catch (e: Exception) {
            LogHelper.error("Error clearing app data: ", packageName, "ShizukuUtils", e)
            false
        }
    }

    // =============== 应用管理 ===============
    
    /**
     * 禁用应用
     * @param packageName 应用包名
     * @return 是否成功
     */
    suspend fun disableApp(packageName: String): Boolean {
        return try {
            LogUtils.i("ShizukuUtils", "Disabling app: $packageName")
            // Acts on user 0 only.
            val result = runCommand("pm disable-user --user 0 $packageName")
            LogUtils.d("ShizukuUtils", "Disable app result: $result")
            result != null
        } catch (e: Exception) {
            LogHelper.error("Error disabling app: ", packageName, "ShizukuUtils", e)
            false
        }
    }
    
    /**
     * 启用应用
     * @param packageName 应用包名
     * @return 是否成功
     */
    suspend fun enableApp(packageName: String): Boolean {
        return try {
            LogUtils.i("ShizukuUtils", "Enabling app: $packageName")
            val result = runCommand("pm enable --user 0 $packageName")
            LogUtils.d("ShizukuUtils", "Enable app result: $result")
            result != null
        } catch (e: Exception) {
            LogHelper.error("Error enabling app: ", packageName, "ShizukuUtils", e)
            false
        }
    }
    
    /**
     * 冻结应用（与禁用应用功能相同）
     * @param packageName 应用包名
     * @return 是否成功
     */
    suspend fun freezeApp(packageName: String): Boolean {
        return disableApp(packageName)
    }

    /**
     * 执行Shell命令
     */
    suspend fun executeShellCommand(command: String): Boolean {
        return try {
            LogUtils.i("ShizukuUtils", "Executing shell command: $command")
            val result = runCommand(command)
            LogUtils.d("ShizukuUtils", "Shell command result: $result")
            result != null
        } catch (e: Exception) {
            LogHelper.error("Error executing shell command: ", command, "ShizukuUtils", e)
            false
        }
    }

    suspend fun executeShellCommandWithContext(command: String, context: Context): Boolean {
        // The context is not passed on, so the command runs on the AUTO channel.
        return executeShellCommand(command)
    }
    
    // =============== 显示和UI ===============

    /**
     * 直接写入Monster模式设置，开启时重复写入，最后校验设置状态
     * @param powerSaveType 省电类型
     * @param label 日志前缀
     * @param enabled Monster模式是否启用
     * @return 校验结果；无法写入设置时返回null
     */
    suspend fun applyMonsterModeDirect(powerSaveType: String, label: String, enabled: Boolean): Boolean? {
        val context = appContext
        // && binds tighter than ||: return null when there is no context, or when neither
        // WRITE_SECURE_SETTINGS nor a ready channel is available.
        if (context == null || !SettingsWriter.hasWriteSecureSettings(context) && !isActivationReady()) {
            return null
        }
        if (!prepareSettingsAccess(context)) {
            return null
        }
        // 开启时写入两次并在每次写入后等待，关闭时只写入一次
        val delays = if (enabled) listOf(1200L, 1500L) else listOf(0L)
        val phases = if (enabled) listOf("initial write", "rewrite") else listOf("single close write")
        for (index in phases.indices) {
            LogUtils.d("ShizukuUtils", "$label direct ${phases[index]}: enabled=$enabled, powerSaveType=$powerSaveType")
            if (!writeMonsterSettingsDirect(powerSaveType, enabled)) {
                LogUtils.w("ShizukuUtils", "$label direct ${phases[index]} failed")
                return false
            }
            if (delays[index] > 0L) {
                delay(delays[index])
            }
        }
        // Read again because resetAppContext may clear appContext during the delays. In that case
        // verification reports false.
        val verifyContext = appContext
        val verified = if (verifyContext == null) {
            false
        } else {
            val key = readSetting(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "game_plus_mode_key")
            val power = readSetting(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "power_save_type")
            val powerMode = SettingsWriter.safeGet(verifyContext, SettingsWriter.Namespace.SECURE, "system_property_power_mode_type")
            // Expected values depend only on powerSaveType. "1" expects key "0" and mode "1". Any
            // other value, e.g. "3", expects key "1", power "3" and mode "5".
            val expectedKey = if (powerSaveType == "1") "0" else "1"
            val expectedPowerMode = if (powerSaveType != "1") "5" else "1"
            val state = key?.trim() == expectedKey &&
                power?.trim() == powerSaveType &&
                powerMode?.trim() == expectedPowerMode
            LogUtils.d("ShizukuUtils", "Monster direct state check: $state, key=$key, power=$power, powerMode=$powerMode")
            state
        }
        LogUtils.i("ShizukuUtils", "$label direct retry final verification: $verified")
        return verified
    }

    /**
     * 获取设备分辨率
     * @return 设备分辨率字符串，如"1080x2340"
     */
    private suspend fun getDeviceResolution(): String {
        // Takes only the first WIDTHxHEIGHT match. A null result becomes an empty string.
        val result = runCommand("wm size | grep -E -o '[0-9]+x[0-9]+' | head -n 1")
        return result?.trim() ?: ""
    }

    /**
     * 检查并自动授予 WRITE_SECURE_SETTINGS 权限
     * @return 是否成功授予权限
     */
    suspend fun grantWriteSecureSettings(context: Context): Boolean {
        Log.i("ShizukuUtils", "TIME_PERF grantWriteSecureSettings start")
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Log.w(
                "ShizukuUtils",
                "Skip granting WRITE_SECURE_SETTINGS on Android ${Build.VERSION.SDK_INT}"
            )
            false
        } else if (SettingsWriter.hasWriteSecureSettings(context)) {
            Log.i("ShizukuUtils", "WRITE_SECURE_SETTINGS already granted, skipping grant")
            true
        } else if (!isActivationReady()) {
            Log.w(
                "ShizukuUtils",
                "TIME_PERF grantWriteSecureSettings skip: activation not ready"
            )
            false
        } else {
            try {
                Log.i("ShizukuUtils", "Granting WRITE_SECURE_SETTINGS by shell")
                // The context is passed so the user's preferred channel is used.
                val grantResult = runCommand("pm grant ${context.packageName} android.permission.WRITE_SECURE_SETTINGS", context)
                // Success is judged by re-checking the permission, not by the command output.
                val granted = SettingsWriter.hasWriteSecureSettings(context)
                Log.i(
                    "ShizukuUtils",
                    "WRITE_SECURE_SETTINGS grant command done, granted=$granted, grantResult=$grantResult"
                )
                Log.i(
                    "ShizukuUtils",
                    "TIME_PERF grantWriteSecureSettings done granted=$granted"
                )
                granted
            } catch (e: Exception) {
                Log.e("ShizukuUtils", "Grant WRITE_SECURE_SETTINGS failed", e)
                false
            }
        }
    }

    fun forceFullInitialize(context: Context) {
        LogUtils.i("ShizukuUtils", "Requesting full initialization of all services.")
        val pref = ActivationPreference.getPreferredMethod(context)
        // The preferred channel is initialized first. Only WIRELESS_DEBUG lets Shizuku request
        // permission on its own.
        when (pref) {
            ActivationPreference.Method.SHIZUKU -> {
                ShizukuHelper.initialize(context, autoRequestPermission = false) // Don't auto-request
                WirelessDebuggingManager.init(context, skipAdbAuthNotification = true)
            }
            ActivationPreference.Method.WIRELESS_DEBUG -> {
                WirelessDebuggingManager.init(context, skipAdbAuthNotification = false)
                ShizukuHelper.initialize(context, autoRequestPermission = true)
            }
            ActivationPreference.Method.AUTO -> {
                ShizukuHelper.initialize(context, autoRequestPermission = false) // Don't auto-request
                WirelessDebuggingManager.init(context, skipAdbAuthNotification = false) // Don't skip
            }
        }
    }

    fun executeOrRequestPermission(context: Context, onPermissionAvailable: () -> Unit, onNoPermission: (() -> Unit)? = null) {
        // The callback runs synchronously only when a channel is already ready. Requesting
        // permission does not call it later from here.
        if (isActivationReady()) {
            onPermissionAvailable()
            return
        }

        when (ActivationPreference.getPreferredMethod(context)) {
            ActivationPreference.Method.SHIZUKU -> {
                if (ShizukuHelper.isShizukuAvailable()) {
                    ShizukuHelper.requestPermission()
                } else {
                    // invoke() returns Unit, never null, so the toast shows only when no callback
                    // was given.
                    onNoPermission?.invoke() ?: ToastUtils.showPermissionError(context, "激活方式")
                }
            }
            ActivationPreference.Method.WIRELESS_DEBUG -> {
                 if (onNoPermission != null) {
                     onNoPermission.invoke()
                 } else {
                    ToastUtils.showPermissionError(context, "激活方式")
                 }
            }
            ActivationPreference.Method.AUTO -> {
                if (ShizukuHelper.isShizukuAvailable()) {
                    ShizukuHelper.requestPermission()
                } else {
                    onNoPermission?.invoke() ?: ToastUtils.showPermissionError(context, "激活方式")
                }
            }
        }
    }
}
