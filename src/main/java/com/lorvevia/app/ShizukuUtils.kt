/*
 * Runs privileged shell commands and system settings writes through one of two channels, a Shizuku
 * service or a wireless debugging connection, and builds app, display, charging and status-bar
 * toggles on top of them. Most operations end in runCommand. It holds commandLock so only one
 * command runs at a time, routes by ActivationPreference (AUTO unless a context is passed), and
 * returns the command output or null on failure, which most callers turn into false. appContext is
 * the shared state behind isActivationReady and the SettingsWriter paths, so init or initialize
 * must run before them. Toggles that overwrite an existing value back it up on enable, in
 * SharedPreferences or through AdvancedFeatureStateManager, and restore it on disable, so a
 * restore depends on an earlier enable. The game-mode setters first try a SettingsWriter write
 * that is checked by reading it back, and use shell settings commands depending on that result.
 */
package com.lorvevia.app

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.Log
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.settings.SettingsWriter
import com.lorvevia.app.shizuku.ShizukuHelper
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import com.lorvevia.app.utils.ToastUtils
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.LogHelper
import unnamed.WirelessAdbManager as WirelessDebuggingManager

/**
 * Shizuku工具类，整合锁管理逻辑，提供Shizuku操作支持
 */
object ShizukuUtils {
    private const val TAG = "ShizukuUtils"

    /**
     * Application context shared by the settings readers and writers and by the preference lookups
     * in isActivationReady and hasExecutionPermission. Only init and initialize set it, and
     * resetAppContext clears it. While it is null, isActivationReady treats the preference as
     * AUTO, getSettingFromNamespaces returns null, the private applyMonsterModeDirect returns
     * false and the public one returns null, and the direct-read branches of the Monster+ readers
     * are skipped in favour of shell reads.
     */
    var appContext: Context? = null
        private set
    /**
     * Mutex held by runCommand around each channel call and by executeScript around a temp-script
     * run, so only one of them drives a channel at a time. A kotlinx Mutex is not reentrant, so
     * code that already holds it must not call runCommand or executeScript again, or it suspends
     * forever waiting on itself.
     */
    private val commandLock = Mutex()

    /**
     * Runs one command through ShizukuHelper and returns its output only when the helper reports
     * success. A failed result or any exception gives null, and runCommand's AUTO branch reads
     * that null as the cue to try wireless debugging with the same command. A successful run with
     * empty output still counts as success for callers, because they only test for null.
     */
    private suspend fun executeViaShizuku(command: String): String? {
        try {
            LogUtils.i(TAG, "Running command via Shizuku: $command")
            val result = ShizukuHelper.executeCommand(command)
            LogUtils.d(TAG, "Command result: success=${result.success}, output=${result.output}")
            if (result.success) {
                return result.output
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error running command via Shizuku: $command", e)
        }
        return null
    }

    /**
     * Runs one command over the wireless debugging connection and returns the output only for exit
     * code 0. A non-zero exit returns null at once with no retry. Only an exception from the call
     * starts the single reconnect-and-retry path in the catch block, and that path also returns
     * null rather than throwing, so this method never passes an exception to runCommand.
     */
    private suspend fun executeViaWireless(command: String): String? {
        try {
            LogUtils.i(TAG, "Running command via Wireless Debugging: $command")
            // The limit is inclusive: a command of exactly 800 characters is still sent as one
            // executeCommand call. Example: a 1200-character chained settings command takes the
            // else branch and is written into a temporary script, split on newlines, and then run
            // with sh.
            val result = if (command.length <= 800) {
                WirelessDebuggingManager.executeCommand(command)
            } else {
                LogUtils.d(TAG, "Command too long (${command.length} chars), using temp script file")
                executeViaWirelessWithTempScript(command)
            }
            val output = result.first
            val exitCode = result.second
            LogUtils.d(TAG, "Command result: output=$output, exitCode=$exitCode")
            // Exit code 0 is the only success. A command that prints an error message and exits 1
            // gives null, so that message reaches the log line above but not the caller.
            return if (exitCode == 0) output else null
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error running command via Wireless Debugging: $command", e)
            // Reconnect once and retry the command
            try {
                // Waits up to 25000 ms for the connection to return, using the manager's own
                // appContext rather than this object's. If the wait returns false, or the retried
                // command exits non-zero, the method gives null. The retry uses the same
                // 800-character split as the first attempt.
                val reconnected = WirelessDebuggingManager.waitForConnection(WirelessDebuggingManager.appContext, 25000L, true)
                if (reconnected) {
                    LogUtils.i(TAG, "Retrying command via Wireless Debugging: $command")
                    val retryResult = if (command.length <= 800) {
                        WirelessDebuggingManager.executeCommand(command)
                    } else {
                        executeViaWirelessWithTempScript(command)
                    }
                    val retryOutput = retryResult.first
                    if (retryResult.second == 0) {
                        return retryOutput
                    }
                }
                return null
            } catch (retryError: Exception) {
                LogUtils.e(TAG, "Retry failed", retryError)
                return null
            }
        }
    }

    /**
     * Reads key from each namespace in list order and returns the first value that is non-null and
     * not the text "null". Every caller passes SECURE before SYSTEM, so a value in SECURE hides
     * the one in SYSTEM. Returns null when there is no appContext or when no namespace holds a
     * value. Values come back untrimmed, which is why callers trim before comparing.
     */
    private fun getSettingFromNamespaces(namespaces: List<SettingsWriter.Namespace>, key: String): String? {
        val context = appContext ?: return null
        for (namespace in namespaces) {
            // A stored literal "null" counts as no value
            val value = SettingsWriter.safeGet(context, namespace, key)?.takeIf { it != "null" }
            if (value != null) {
                return value
            }
        }
        return null
    }

    /**
     * Writes the four settings in one SettingsWriter batch, then reads five values back and
     * returns true only when they match. It first secures WRITE_SECURE_SETTINGS through
     * grantWriteSecureSettings; with no appContext or no permission it returns false without
     * writing. Errors reported by the batch are only logged, so the result depends on the
     * read-back alone.
     */
    private suspend fun applyMonsterModeDirect(powerSaveType: String, enable: Boolean): Boolean {
        val context = appContext ?: return false
        if (!grantWriteSecureSettings(context)) return false

        // enable maps to game_plus_mode_key "1" and system_property_power_mode_type "5", disable
        // to "0" and "1". powerSaveType is written unchanged, so each caller picks the mode value
        // itself: "8" or "7" when enabling, "1" when disabling.
        val gamePlusValue = if (enable) "1" else "0"
        val systemPropertyValue = if (enable) "5" else "1"

        // The value returned by apply, named ok here, holds error entries: an empty result means
        // no operation reported an error, and otherwise the entries are joined into one warning.
        // game_plus_mode_key is written only to SECURE, while power_save_type goes to both SECURE
        // and SYSTEM.
        val ok = SettingsWriter.apply(
            context,
            listOf(
                SettingsWriter.Operation(
                    SettingsWriter.Namespace.SECURE,
                    "game_plus_mode_key",
                    gamePlusValue
                ),
                SettingsWriter.Operation(
                    SettingsWriter.Namespace.SECURE,
                    "power_save_type",
                    powerSaveType
                ),
                SettingsWriter.Operation(
                    SettingsWriter.Namespace.SYSTEM,
                    "power_save_type",
                    powerSaveType
                ),
                SettingsWriter.Operation(
                    SettingsWriter.Namespace.SECURE,
                    "system_property_power_mode_type",
                    systemPropertyValue
                )
            )
        )

        if (!ok.isEmpty()) {
            LogUtils.w(TAG, "Direct Monster settings write had errors: ${ok.joinToString("; ")}")
        }

        // game_plus_mode_key is also read from SYSTEM even though only SECURE was written, so a
        // matching value in either namespace passes the check below.
        val secureGamePlus = SettingsWriter.safeGet(
            context,
            SettingsWriter.Namespace.SECURE,
            "game_plus_mode_key"
        )
        val systemGamePlus = SettingsWriter.safeGet(
            context,
            SettingsWriter.Namespace.SYSTEM,
            "game_plus_mode_key"
        )
        val securePowerSave = SettingsWriter.safeGet(
            context,
            SettingsWriter.Namespace.SECURE,
            "power_save_type"
        )
        val systemPowerSave = SettingsWriter.safeGet(
            context,
            SettingsWriter.Namespace.SYSTEM,
            "power_save_type"
        )
        val performance = SettingsWriter.safeGet(
            context,
            SettingsWriter.Namespace.SECURE,
            "system_property_power_mode_type"
        )

        // Each of the first two pairs passes if either namespace holds the expected value, but the
        // power mode must match in SECURE. Example, powerSaveType "7" with enable: SECURE game key
        // "1", SYSTEM power_save_type "7" while SECURE holds "1", and SECURE power mode "5" give
        // true. Values are compared untrimmed.
        return (secureGamePlus == gamePlusValue || systemGamePlus == gamePlusValue)
            && (securePowerSave == powerSaveType || systemPowerSave == powerSaveType)
            && performance == systemPropertyValue
    }

    /**
     * Runs a fixed shell script from shared storage and returns a success flag with a message for
     * display. It stops early with a not-ready message when isActivationReady is false. Success
     * means only that runCommand returned non-null output. Blank output is replaced by the default
     * success text, and any other output becomes the message as it is.
     */
    suspend fun activateScene(): Pair<Boolean, String> {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false to "服务未准备就绪"
        }

        return try {
            LogUtils.i(TAG, "Activating Scene")
            // No context is passed, so this routes as AUTO: with Shizuku unavailable the script
            // goes over wireless debugging even when the stored preference is SHIZUKU.
            val result = runCommand("sh /storage/emulated/0/Android/data/com.omarea.vtools/up.sh")
            val success = result != null
            LogUtils.d(TAG, "Scene activation result: success=$success, output=$result")
            if (success) {
                LogUtils.i(TAG, "Scene activated successfully")
                true to (result?.ifBlank { "Scene激活成功" } ?: "Scene激活成功")
            } else {
                LogUtils.w(TAG, "Failed to activate Scene")
                false to "Scene激活失败"
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error activating Scene", e)
            false to "Scene激活出错: ${e.message}"
        }
    }

    /**
     * Filters the package list with grep in the shell, then checks that the output contains
     * packageName. Over wireless debugging, grep with no match exits 1, so runCommand returns null
     * and the method gives false. Any exception from runCommand is logged and also gives false.
     */
    suspend fun isPackageInstalled(packageName: String): Boolean {
        return try {
            val result = runCommand("pm list packages | grep $packageName")
            result != null && result.contains(packageName)
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking app exists: $packageName", e)
            false
        }
    }

    /**
     * Appends (-A) or deletes (-D) one DROP rule per host in the OUTPUT chain of the filter table.
     * Each command runs separately, so one failure does not stop the others, and the result is
     * true only when all three gave non-null output. iptables -A adds another copy on every enable
     * and each -D removes one copy, so enable and disable calls must be paired to leave no rule
     * behind.
     */
    suspend fun blockSystemUpdateNetwork(enable: Boolean): Boolean {
        var success = true

        val commands = listOf(
            "iptables -t filter ${if (enable) "-A" else "-D"} OUTPUT -d ota.googleapis.com -j DROP",
            "iptables -t filter ${if (enable) "-A" else "-D"} OUTPUT -d android.googleapis.com -j DROP",
            "iptables -t filter ${if (enable) "-A" else "-D"} OUTPUT -d update.googleapis.com -j DROP"
        )

        for (command in commands) {
            val result = runCommand(command)
            if (result == null) {
                LogUtils.w(TAG, "Command failed: $command")
                success = false
            }
        }

        LogUtils.d(TAG, "Block system update network: $enable, success: $success")
        return success
    }

    /**
     * Writes the name to a global setting with one shell command. Success means only that
     * runCommand returned non-null output; the setting is not read back afterwards.
     */
    suspend fun changeDeviceName(newName: String): Boolean {
        return try {
            LogUtils.i(TAG, "Changing device name to: $newName")

            // Single-quote the name so the shell takes it as one literal argument
            val escapedName = "'" + newName.replace("'", "'\\''") + "'"
            // Example: the input it's becomes 'it'\''s'. The first quote closes, an escaped quote
            // is added, and a new quote opens, so the shell passes exactly it's to settings put.
            val command = "settings put global vivo_user_define_device_name $escapedName"

            LogUtils.d(TAG, "Executing command: $command")
            val result = runCommand(command)

            if (result != null) {
                LogUtils.i(TAG, "Device name changed successfully to: $newName")
                true
            } else {
                LogUtils.w(TAG, "Failed to change device name")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error changing device name: $newName", e)
            false
        }
    }

    /**
     * Calls onGranted at once when the preferred channel is ready. Otherwise it only asks
     * ShizukuHelper for permission, whatever the preference, and this method does not call
     * onGranted later when the permission arrives.
     */
    fun checkActivationPermission(context: Context, onGranted: () -> Unit) {
        if (isActivationReady()) {
            onGranted()
        } else {
            ShizukuHelper.requestPermission()
        }
    }

    fun checkShizukuPermission(context: Context, onGranted: () -> Unit) {
        checkActivationPermission(context, onGranted)
    }

    /**
     * 初始化ShizukuUtils，保存应用上下文并设置监听器
     */
    fun init(context: Context) {
        // Keeps the application context rather than the one passed in, so the singleton does not
        // hold on to an Activity. The listener registered next and the wireless manager set up
        // below both rely on this call having run.
        appContext = context.applicationContext

        // 设置激活成功回调，在成功后立即执行
        ShizukuHelper.addOnActivationSuccessListener {
            if (LogUtils.isDebugEnabled) {
                LogUtils.i("ShizukuUtils", "激活成功回调触发，执行wm size恢复")
            }
            // 直接执行恢复操作，无需重复权限检查
            GlobalScope.launch {
                try {
                    // 使用wm size重置分辨率
                    if (LogUtils.isDebugEnabled) {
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
            if (LogUtils.isDebugEnabled) {
                LogUtils.i("ShizukuUtils", "初始化无线ADB支持")
            }
            // 根据用户偏好决定是否跳过ADB授权提醒
            val pref = ActivationPreference.getPreferredMethod(context)
            // The second argument is true for every preference except WIRELESS_DEBUG. Any
            // exception from reading the preference or from the manager's init is logged and
            // swallowed, so init itself does not throw.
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
        // Releases commandLock without checking who holds it. If the lock is free, Mutex.unlock
        // throws IllegalStateException, which is logged through LogHelper rather than passed to
        // the caller.
        try {
            commandLock.unlock()
            if (LogUtils.isDebugEnabled) {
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
        // After this, isActivationReady and hasExecutionPermission treat the preference as AUTO,
        // the direct SettingsWriter paths are skipped or return null, and getSettingFromNamespaces
        // gives null, until init or initialize runs again.
        try {
            val oldContext = appContext
            appContext = null
            if (LogUtils.isDebugEnabled) {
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
        // Reaches the same decision as isActivationReady. SHIZUKU counts only a running Shizuku
        // with granted permission, WIRELESS_DEBUG counts only the wireless manager's activated
        // flag, and AUTO accepts either. The preference is read through appContext and defaults to
        // AUTO when appContext is null.
        val pref = appContext?.let { ActivationPreference.getPreferredMethod(it) } ?: ActivationPreference.Method.AUTO
        return when (pref) {
            ActivationPreference.Method.SHIZUKU -> {
                ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()
            }
            ActivationPreference.Method.WIRELESS_DEBUG -> {
                WirelessDebuggingManager.activated
            }
            ActivationPreference.Method.AUTO -> {
                (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) ||
                WirelessDebuggingManager.activated
            }
        }
    }

    /**
     * 执行脚本内容（写入临时脚本文件后通过无线调试执行）
     * @param scriptContent 脚本内容
     * @return 执行结果
     */
    suspend fun executeScript(scriptContent: String) = commandLock.withLock { executeViaWirelessWithTempScript(scriptContent) }

    /**
     * Builds a shell script on the device one line at a time and runs it, returning the output and
     * exit code of the sh run. It always uses the wireless manager, never Shizuku, and does not
     * take commandLock itself, because its callers runCommand and executeScript already hold it.
     * The exit codes of the echo and chmod steps are not checked. On an exception it tries to
     * delete the file and rethrows the original error.
     */
    private suspend fun executeViaWirelessWithTempScript(scriptContent: String): Pair<String, Int> {
        // Timestamp plus a random int keeps the path unique per call, so two scripts started in
        // the same millisecond still get separate files. Random.nextInt can be negative, which
        // only adds a minus sign to the file name.
        val scriptPath = "/data/local/tmp/exampleapp_temp_script_" + System.currentTimeMillis() + "_" + Random.nextInt() + ".sh"
        return try {
            WirelessDebuggingManager.executeCommand("echo '#!/system/bin/sh' > $scriptPath")
            // Each non-blank line becomes its own echo append, so a script of n non-blank lines
            // costs n+4 executeCommand calls: header, lines, chmod, sh and rm. Example: "a\n\nb"
            // writes the header and two lines, and the blank line is dropped.
            for (line in scriptContent.split("\n")) {
                if (!line.isBlank()) {
                    // 转义单引号，避免破坏echo的引用
                    val escapedLine = line.replace("'", "'\\''")
                    // Example: a line it's becomes echo 'it'\''s', which appends it's to the file
                    // unchanged.
                    WirelessDebuggingManager.executeCommand("echo '$escapedLine' >> $scriptPath")
                }
            }
            val manager = WirelessDebuggingManager
            manager.executeCommand("chmod +x $scriptPath")
            val result = manager.executeCommand("sh $scriptPath")
            // A cleanup failure is only logged, so the script's result is still returned even if
            // the file stays in /data/local/tmp.
            try {
                manager.executeCommand("rm -f $scriptPath")
            } catch (e: Exception) {
                LogUtils.w("ShizukuUtils", "Failed to cleanup temp script", e)
            }
            result
        } catch (e: Exception) {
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
        // Readiness gate used by many public operations and by grantWriteSecureSettings; it runs
        // no command. The preference comes from appContext, while runCommand reads it only from an
        // explicit context argument, so the two can choose differently. Example: with preference
        // WIRELESS_DEBUG, wireless not activated and Shizuku granted, this returns false, yet
        // runCommand without a context would run the command through Shizuku.
        val pref = appContext?.let { ActivationPreference.getPreferredMethod(it) } ?: ActivationPreference.Method.AUTO
        return when (pref) {
            ActivationPreference.Method.SHIZUKU -> ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()
            ActivationPreference.Method.WIRELESS_DEBUG -> WirelessDebuggingManager.activated
            ActivationPreference.Method.AUTO -> (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) || WirelessDebuggingManager.activated
        }
    }

    /**
     * 根据用户偏好选择执行通道
     * - SHIZUKU: 仅Shizuku
     * - WIRELESS_DEBUG: 仅无线调试
     * - AUTO: 优先Shizuku，失败时回退到无线调试
     */
    suspend fun runCommand(command: String, context: Context? = null): String? {
        // Chooses the channel, holds commandLock for the whole run, and returns the command
        // output, or null when no channel succeeded. Without a context the method is AUTO whatever
        // the stored preference. grantWriteSecureSettings is the only caller here that passes a
        // context. lock() comes before try so that the finally block unlocks only after the lock
        // is actually held.
        val method = context?.let { ActivationPreference.getPreferredMethod(it) } ?: ActivationPreference.Method.AUTO
        commandLock.lock()
        try {
            when (method) {
                ActivationPreference.Method.SHIZUKU -> {
                    if (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) {
                        return executeViaShizuku(command)
                    }
                    // 仅显式Shizuku：不回退
                    return null
                }
                ActivationPreference.Method.WIRELESS_DEBUG -> {
                    return executeViaWireless(command)
                }
                // Example: Shizuku is running with permission but the command fails, so
                // executeViaShizuku gives null. The same command then runs over wireless
                // debugging, without a check of the activated flag, still inside the same lock
                // hold, and that result is returned.
                ActivationPreference.Method.AUTO -> {
                    if (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) {
                        val r = executeViaShizuku(command)
                        if (r != null) return r
                    }
                    return executeViaWireless(command)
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
            // Takes the first space-separated field of ls -l, which is the mode string. Errors go
            // to /dev/null and the pipeline's exit code is cut's, so a missing path gives empty
            // output, which becomes null here. For a directory, ls -l lists its entries, so the
            // output holds the word total followed by one mode per entry.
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
            // The echoed marker decides the result: && runs echo only when chmod exits 0. A failed
            // chmod either makes runCommand return null or leaves output without the marker, and
            // both give false.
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
            // Writes to the kernel's drop_caches file, which needs a privileged shell. The result
            // is discarded and stderr goes to /dev/null, so callers cannot tell whether the write
            // took effect.
            runCommand("echo 3 > /proc/sys/vm/drop_caches 2>/dev/null", null)
        } catch (e: Exception) {
            LogHelper.error("Error releasing resources: ", e.message ?: "", "ShizukuUtils", e)
        }
    }

    suspend fun forceStopApp(packageName: String): Boolean {
        return try {
            LogUtils.i("ShizukuUtils", "Force stopping app: $packageName")
            // True means only that runCommand returned output for am force-stop; whether the app
            // is still running is not checked afterwards.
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
            // The pm clear output is logged but not parsed, so success means only non-null output.
            // Over wireless debugging a non-zero exit from pm gives null and therefore false.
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
            // disable-user --user 0 acts on user 0 only; other users keep their state. freezeApp
            // and the suspend fallback in setAppSuspended call this method, so changing the
            // command changes them too.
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
            // Reverses disableApp for user 0. unfreezeApp and the unsuspend fallback in
            // setAppSuspended call this method.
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
        // Runs the command string exactly as given, with no quoting, through runCommand's AUTO
        // routing. Any non-null output, including empty output, counts as success.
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
        // Returns null when the direct path cannot be used: no appContext, neither the permission
        // nor a ready channel, or a failed grant. Callers read null as the signal to use shell
        // writes. Otherwise it writes through the private overload, twice with waits when enabling
        // and once when disabling, and returns false as soon as a phase fails. The final check
        // derives its expected values from powerSaveType, not from enabled.
        val context = appContext
        // && binds tighter than ||, so this reads: no context, or (no permission and not ready).
        // When the permission is already held, a ready channel is not required.
        if (context == null || !SettingsWriter.hasWriteSecureSettings(context) && !isActivationReady()) {
            return null
        }
        if (!grantWriteSecureSettings(context)) {
            return null
        }
        // 开启时写入两次并在每次写入后等待，关闭时只写入一次
        val delays = if (enabled) listOf(1200L, 1500L) else listOf(0L)
        val phases = if (enabled) listOf("initial write", "rewrite") else listOf("single close write")
        for (index in phases.indices) {
            LogUtils.d("ShizukuUtils", "$label direct ${phases[index]}: enabled=$enabled, powerSaveType=$powerSaveType")
            if (!applyMonsterModeDirect(powerSaveType, enabled)) {
                LogUtils.w("ShizukuUtils", "$label direct ${phases[index]} failed")
                return false
            }
            if (delays[index] > 0L) {
                delay(delays[index])
            }
        }
        // appContext is read again because resetAppContext could have cleared it during the
        // delays. A null context here makes verification false rather than null.
        val verifyContext = appContext
        val verified = if (verifyContext == null) {
            false
        } else {
            val key = getSettingFromNamespaces(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "game_plus_mode_key")
            val power = getSettingFromNamespaces(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "power_save_type")
            val powerMode = SettingsWriter.safeGet(verifyContext, SettingsWriter.Namespace.SECURE, "system_property_power_mode_type")
            // "1" expects game key "0" and power mode "1"; any other value expects "1" and "5".
            // Example: "8" expects key "1", power "8", mode "5". Unlike the private overload, key
            // and power are read SECURE first through getSettingFromNamespaces and trimmed before
            // comparing.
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
        // Keeps the first WxH pair from wm size output, which lists the physical size before any
        // override size. The pipeline ends in head, which exits 0, so no match gives an empty
        // string, and a failed command also gives an empty string.
        val result = runCommand("wm size | grep -E -o '[0-9]+x[0-9]+' | head -n 1")
        return result?.trim() ?: ""
    }

    /**
     * 检查并自动授予 WRITE_SECURE_SETTINGS 权限
     * @return 是否成功授予权限
     */
    suspend fun grantWriteSecureSettings(context: Context): Boolean {
        // Checks in order. Below API 18 it gives up. If the permission is already held it returns
        // true without a command. If no channel is ready it returns false. Otherwise it runs pm
        // grant for this package. The result is the permission check made after the command, not
        // the command output, so a grant that printed nothing but worked still gives true.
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
                // Passing context makes runCommand follow the stored preference here, so with
                // SHIZUKU the grant is never attempted over wireless debugging.
                val grantResult = runCommand("pm grant ${context.packageName} android.permission.WRITE_SECURE_SETTINGS", context)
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

    /**
     * Brings both services up according to the stored preference, unlike initialize, which starts
     * them silently. SHIZUKU initializes the wireless manager with true; WIRELESS_DEBUG
     * initializes it with false and also checks and requests Shizuku permission; AUTO initializes
     * both with false and requests nothing. It does not set appContext, so init or initialize must
     * still run before the preference-dependent checks.
     */
    fun forceFullInitialize(context: Context) {
        LogUtils.i("ShizukuUtils", "Requesting full initialization of all services.")
        val pref = ActivationPreference.getPreferredMethod(context)
        when (pref) {
            ActivationPreference.Method.SHIZUKU -> {
                ShizukuHelper.initialize(context) // Don't auto-request
                WirelessDebuggingManager.init(context, true)
            }
            ActivationPreference.Method.WIRELESS_DEBUG -> {
                WirelessDebuggingManager.init(context, false)
                ShizukuHelper.initialize(context)
                ShizukuHelper.checkAndRequestPermission()
            }
            ActivationPreference.Method.AUTO -> {
                ShizukuHelper.initialize(context) // Don't auto-request
                WirelessDebuggingManager.init(context, false) // Don't skip
            }
        }
    }

    /**
     * Calls onPermissionAvailable at once when ready. Otherwise SHIZUKU and AUTO request Shizuku
     * permission if the service is running, and without it they call onNoPermission or show a
     * permission toast. WIRELESS_DEBUG requests nothing and goes straight to onNoPermission or the
     * toast. This method does not call onPermissionAvailable after a later grant.
     */
    fun executeOrRequestPermission(context: Context, onPermissionAvailable: () -> Unit, onNoPermission: (() -> Unit)? = null) {
        if (isActivationReady()) {
            onPermissionAvailable()
            return
        }

        when (ActivationPreference.getPreferredMethod(context)) {
            ActivationPreference.Method.SHIZUKU -> {
                if (ShizukuHelper.isShizukuAvailable()) {
                    ShizukuHelper.requestPermission()
                } else {
                    // invoke() returns Unit when the callback exists, so the elvis shows the toast
                    // only when onNoPermission is null.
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

    /**
     * 根据用户偏好初始化 Shizuku 与无线调试
     */
    fun initialize(context: Context): Unit {
        // Sets appContext, starts both services in silent mode, then widens startup by preference.
        // Two inputs decide how far it goes: the is_activated flag in the adb_pref preferences and
        // whether any guarded feature is enabled. Example, AUTO with neither: only ShizukuHelper
        // may be initialized, then the method returns. With either one, the wireless manager is
        // initialized again with false, and Shizuku is initialized only if wireless is not
        // connected.
        appContext = context.applicationContext

        val prefs = context.getSharedPreferences("adb_pref", Context.MODE_PRIVATE)
        val isAdbActivated = prefs.getBoolean("is_activated", false)
        val hasActiveFeatures = AdvancedFeatureStateManager.isAnyGuardedFeatureEnabled(context)

        // 🔧 读取用户偏好
        val userPreference = ActivationPreference.getPreferredMethod(context)
        LogUtils.i(TAG, "Initializing with preferred method: $userPreference")

        // 两种方式都先以静默模式初始化
        ShizukuHelper.initialize(context)
        // Every branch below therefore starts from initialized services and only repeats a call
        // with a wider setting.
        WirelessDebuggingManager.init(context, true)

        // 🔧 根据用户偏好设置初始化优先级
        when (userPreference) {
            ActivationPreference.Method.SHIZUKU -> {
                // 用户明确偏好 Shizuku
                LogUtils.d(TAG, "User prefers Shizuku, prioritizing Shizuku initialization")
                if (ShizukuHelper.isShizukuAvailable()) {
                    ShizukuHelper.initialize(context)
                }
            }

            ActivationPreference.Method.WIRELESS_DEBUG -> {
                // 用户明确偏好无线调试
                LogUtils.d(TAG, "User prefers Wireless Debugging, prioritizing wireless initialization")
                if (isAdbActivated || hasActiveFeatures) {
                    // 用户激活过无线调试，或者已经勾选过会影响系统的高级功能，初始化它
                    WirelessDebuggingManager.init(context, false)
                }
            }

            ActivationPreference.Method.AUTO -> {
                // 🔧 AUTO 模式下，遵循“最小侵入”原则：冷启动（未激活且无活动功能）仅检测 Shizuku 状态
                if (!isAdbActivated && !hasActiveFeatures) {
                    val shizukuAvailable = ShizukuHelper.isShizukuAvailable()
                    if (shizukuAvailable) {
                        LogUtils.d(TAG, "Cold start: Shizuku is running, initializing ShizukuHelper.")
                        ShizukuHelper.initialize(context)
                    } else {
                        LogUtils.d(TAG, "Cold start: No active authorization or enabled features found. Keeping all services in lazy mode.")
                    }
                    // The labeled return leaves initialize itself, so on a cold start the full
                    // wireless initialization below does not run.
                    return@initialize
                }

                // 已激活或已配置过高级功能，优先使用无线调试
                LogUtils.d(TAG, "Cold start: Wireless Debugging is activated or features are enabled, prioritizing full initialization.")
                WirelessDebuggingManager.init(context, false)

                // isConnected is read right after init. If the connection is not up at that
                // moment, Shizuku is also initialized as a second channel when it is running.
                if (!WirelessDebuggingManager.isConnected) {
                    val shizukuAvailable = ShizukuHelper.isShizukuAvailable()
                    if (shizukuAvailable) {
                        ShizukuHelper.initialize(context)
                    }
                }
            }
        }
    }


    /**
     * 强制初始化服务（已禁用：禁止主动绑定）
     * 改为返回当前状态的只读结果，避免触发任何 UI 交互或隐私读写。
     */
    fun initServiceSilently(context: Context): Boolean {
        return isActivationReady()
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
        // Tries cmd package suspend or unsuspend for user 0 first. A null result or an exception
        // falls back to disableApp or enableApp, which changes the package's enabled state instead
        // of its suspended state. Example: suspend exits non-zero over wireless, so disableApp
        // runs and its result becomes the return value.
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
            // Returns the raw dumpsys lines that match enabled or state, untrimmed and unparsed.
            // Any line containing either word is included. Over wireless, grep with no matching
            // line exits 1, which gives null.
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
        // Describes the live state, not the preference, using ShizukuHelper.isReady and the
        // wireless manager's isConnected. These are different checks from the availability,
        // permission and activated flags used by isActivationReady, so the label can disagree with
        // readiness. Shizuku is named first when both are up.
        return when {
            ShizukuHelper.isReady.value && WirelessDebuggingManager.isConnected -> "Shizuku + 无线调试（使用 Shizuku）"
            ShizukuHelper.isReady.value -> "Shizuku"
            WirelessDebuggingManager.isConnected -> "无线调试"
            else -> "未激活"
        }
    }

    /**
     * 获取当前激活方式描述（带用户偏好）
     */
    fun getCurrentActivationMethodWithPreference(context: Context): String {
        // The stored preference decides the label first. SHIZUKU and WIRELESS_DEBUG report only
        // their own channel, even when the other one is up; AUTO reports whichever is active and
        // prefers Shizuku.
        val userPreference = ActivationPreference.getPreferredMethod(context)
        val shizukuActive = ShizukuHelper.isReady.value
        val wirelessActive = WirelessDebuggingManager.isConnected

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
        // Parses the system setting as milliseconds. Null covers every failure: service not ready,
        // no output, blank output, the text null for an unset key, or text that is not a Long.
        // Example: "30000" gives 30000, "abc" gives null.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready for reading screen_off_timeout")
            return null
        }

        return try {
            LogUtils.d(TAG, "Reading screen_off_timeout")
            val res = runCommand("settings get system screen_off_timeout")
            val value = if (res == null || res.isBlank() || res.trim() == "null") {
                LogUtils.w(TAG, "screen_off_timeout is null or empty")
                null
            } else {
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
        // Any value at or above Int.MAX_VALUE, which is 2147483647, counts as never; null counts
        // as not never.
        return timeout != null && timeout >= Int.MAX_VALUE.toLong()
    }

    /**
     * The test is a substring match for 10 on the untrimmed output, so any value containing those
     * two digits passes. There is no readiness gate here, so a channel that is not ready gives
     * null output and false.
     */
    suspend fun readColorfulChargingAnimationState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading colorful charging animation state")
            val result = runCommand("settings get system flash_charge_animation_style")
            val isEnabled = result != null && result.contains("10")
            LogUtils.d(TAG, "Colorful charging animation state: $isEnabled, flash_charge_animation_style: $result")
            isEnabled
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading colorful charging animation state", e)
            false
        }
    }

    /**
     * Needs exactly 2 after trimming. A service that is not ready returns false without running a
     * command, the same answer as a theme that is off.
     */
    suspend fun readBwmQsCenterThemeState(): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Reading BWM QS center theme state")
            val result = runCommand("settings get system vivo_qs_center_theme_style")
            val isEnabled = result?.trim() == "2"
            LogUtils.d(TAG, "BWM QS center theme state: $isEnabled, vivo_qs_center_theme_style: ${result?.trim()}")
            isEnabled
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading BWM QS center theme state", e)
            false
        }
    }

    /**
     * Uses pm path with the exact package name and requires the package: prefix in the output.
     * Empty or null output, and any exception, give false.
     */
    suspend fun isAppInstalled(packageName: String): Boolean {
        return try {
            LogUtils.d(TAG, "Checking if app is installed: $packageName")
            val result = runCommand("pm path $packageName")
            val installed = result != null && result.isNotBlank() && result.contains("package:")
            LogUtils.d(TAG, "App $packageName installed: $installed")
            installed
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking app installation: $packageName", e)
            false
        }
    }

    /**
     * Checks only the first of the three host rules that blockSystemUpdateNetwork adds, and
     * returns true for any non-null output.
     */
    suspend fun getSystemUpdateNetworkStatus(): Boolean? {
        // Null means the status could not be read. iptables -C exits non-zero when no rule
        // matches, so a missing rule also gives null, not false.
        runCommand("iptables -t filter -C OUTPUT -d ota.googleapis.com -j DROP") ?: return null
        return true
    }

    /**
     * Matches what setForceDirectCharging writes on enable: the engine value must contain 1,1,true
     * and the charge director must trim to 1. The other keys written there, including
     * smart_charge_upper_value, are not checked.
     */
    suspend fun readDirectChargingState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading direct charging state")
            val powerEngine = runCommand("settings get secure power_engine_and_plugged_state_and_charging_aod")
            val chargeDirector = runCommand("settings get secure settings_battery_charge_director")
            LogUtils.d(TAG, "Direct charging state - power_engine: $powerEngine, charge_director: $chargeDirector")
            val engineOn = powerEngine != null && powerEngine.contains("1,1,true")
            val directorOn = chargeDirector != null && chargeDirector.trim() == "1"
            engineOn && directorOn
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading direct charging state", e)
            false
        }
    }

    /**
     * Accepts either configuration string that setGlobalFrameInterpolation writes for refreshRate
     * 144 or 120. The off value 0:-1:0:0:0 and any other string read as false. nova_memc_status
     * and the touch rate are not checked.
     */
    suspend fun readFrameInterpolationState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading frame interpolation state")
            val state = runCommand("settings get system gamecube_frame_interpolation")
            LogUtils.d(TAG, "Frame interpolation state: $state")
            state != null && (state.contains("1:1:0:48:144") || state.contains("1:1:0:30:120"))
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading frame interpolation state", e)
            false
        }
    }

    /**
     * Compares trimmed text: mode must be "0" and brightness exactly "255". The two values come
     * from separate runCommand calls, so they are not read together. setFullBrightness uses this
     * result to decide whether to take a backup.
     */
    suspend fun readFullBrightnessState(): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            val mode = runCommand("settings get system $KEY_BRIGHTNESS_MODE")?.trim()
            val brightness = runCommand("settings get system $KEY_BRIGHTNESS")?.trim()
            // On only while the brightness is manual and at the highest value
            val result = mode == "0" && brightness == "$MAX_BRIGHTNESS"
            LogUtils.d(TAG, "Full brightness state: $result, mode: $mode, brightness: $brightness")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading full brightness state", e)
            false
        }
    }

    /**
     * Matches the exact pair setGlobalVisualEnhancement writes on enable, hawkeye 1 and color mode
     * 271; either value alone reads as false.
     */
    suspend fun readGlobalVisualEnhancementState(): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Reading global visual enhancement state")
            val hawkeyeRaw = runCommand("settings get system gamecube_hawkeye_effective")
            val colorModeRaw = runCommand("settings get system vivo_display_color_mode")
            val hawkeye = hawkeyeRaw?.trim()
            val colorMode = colorModeRaw?.trim()
            val result = hawkeye == "1" && colorMode == "271"
            LogUtils.d(TAG, "Global visual enhancement state: $result, hawkeye: $hawkeye, color_mode: $colorMode")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading global visual enhancement state", e)
            false
        }
    }

    /**
     * Matches whole in any letter case, the value setGrayBaseTheme writes on enable. general, an
     * unset key and a failed read all give false.
     */
    suspend fun readGrayBaseThemeState(): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Reading gray base theme state")
            val themeStyleRaw = runCommand("settings get system theme_style")
            val themeStyle = themeStyleRaw?.trim()
            val result = themeStyle != null && themeStyle.equals("whole", ignoreCase = true)
            LogUtils.d(TAG, "Gray base theme state: $result, theme_style: $themeStyle")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading gray base theme state", e)
            false
        }
    }

    /**
     * Tests the raw comma list with contains instead of splitting it the way
     * readStatusBarIconBlacklist does. There is no readiness gate, so a channel that is not ready
     * gives null output and false.
     */
    suspend fun readHideMuteIconState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading hide mute icon state")
            val iconBlacklist = runCommand("settings get secure icon_blacklist")
            val result = iconBlacklist?.contains("mute") == true
            LogUtils.d(TAG, "Hide mute icon state: $result, icon_blacklist: $iconBlacklist")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading hide mute icon state", e)
            false
        }
    }

    /**
     * With appContext and WRITE_SECURE_SETTINGS it reads through SettingsWriter, SECURE first, and
     * needs key 1 and power_save_type 8. Otherwise it makes three shell reads, and each test
     * passes if the trimmed value starts with the digit or the raw text contains it anywhere.
     * Example: key "11" and power "18" pass the shell path but fail the direct one.
     */
    suspend fun readMonsterPlusMaxModeState(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading Monster+ Max mode state (require power_save_type=8)")
            val context = appContext
            if (context != null && SettingsWriter.hasWriteSecureSettings(context)) {
                val gameMode = getSettingFromNamespaces(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "game_plus_mode_key")
                val powerType = getSettingFromNamespaces(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "power_save_type")
                val enabled = gameMode?.trim() == "1" && powerType?.trim() == "8"
                LogUtils.d(TAG, "Monster+ Max mode state (direct): $enabled, game_plus_mode_key=$gameMode, power_save_type=$powerType")
                return enabled
            }
            val gamePlus = runCommand("settings get system game_plus_mode_key")
            val globalPower = runCommand("settings get system power_save_type")
            val securePower = runCommand("settings get secure power_save_type")

            val gameNorm = gamePlus?.trim()
            val gpOk = gameNorm?.startsWith("1") == true || gamePlus?.contains("1") == true
            val gpGlobalNorm = globalPower?.trim()
            val gOk = gpGlobalNorm?.startsWith("8") == true || globalPower?.contains("8") == true
            val gpSecureNorm = securePower?.trim()
            val sOk = gpSecureNorm?.startsWith("8") == true || securePower?.contains("8") == true
            val result = gpOk && gOk && sOk
            LogUtils.d(TAG, "Monster+ Max mode state: $result, game_plus_mode_key=$gamePlus, system power_save_type=$globalPower, secure power_save_type=$securePower")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading Monster+ Max mode state", e)
            false
        }
    }

    /**
     * Uses the same direct path as readMonsterPlusMaxModeState. The shell fallback reads all three
     * values in one command and needs exact trimmed matches of 1, 8 and 8. Example: "1,8,8" gives
     * true; "1,8,null" gives false. A missing field from getOrNull counts as no match.
     */
    suspend fun readMonsterPlusMaxModeStateFast(): Boolean {
        return try {
            LogUtils.d(TAG, "Reading Monster+ Max mode state (fast)")
            val context = appContext
            if (context != null && SettingsWriter.hasWriteSecureSettings(context)) {
                val gameMode = getSettingFromNamespaces(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "game_plus_mode_key")
                val powerType = getSettingFromNamespaces(listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM), "power_save_type")
                val enabled = gameMode?.trim() == "1" && powerType?.trim() == "8"
                LogUtils.d(TAG, "Monster+ Max mode state (direct fast): $enabled (key=$gameMode, power=$powerType)")
                return enabled
            }
            // \$ stops Kotlin from treating the text as a template, so the shell receives $( and
            // performs the three substitutions, joined by commas in a single echo.
            val batchOutput = runCommand("echo \$(settings get system game_plus_mode_key),\$(settings get system power_save_type),\$(settings get secure power_save_type)")
            if (batchOutput != null) {
                val parts = batchOutput.trim().split(",")
                val gameOn = parts.getOrNull(0)?.trim() == "1"
                val sysPowerOk = parts.getOrNull(1)?.trim() == "8"
                val secPowerOk = parts.getOrNull(2)?.trim() == "8"
                val enabled = gameOn && sysPowerOk && secPowerOk
                LogUtils.d(TAG, "Monster+ Max mode state (fast): $enabled (key=$gameOn, sys8=$sysPowerOk, sec8=$secPowerOk)")
                enabled
            } else false
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error reading Monster+ Max mode state (fast)", e)
            false
        }
    }

    /**
     * 读取Monster+模式当前状态
     * game_plus_mode_key=1 且 power_save_type=7 表示模式开启
     */
    suspend fun readMonsterPlusModeState(): Boolean {
        // Same structure as the Max reader, with 7 in place of 8. In the shell fallback, trimmed
        // equality implies contains, so each test in effect asks whether the digit appears
        // anywhere in the raw output. Example: power_save_type 17 passes.
        return try {
            LogUtils.d("ShizukuUtils", "Reading Monster+ mode state (require power_save_type=7)")
            val context = appContext
            if (context != null && SettingsWriter.hasWriteSecureSettings(context)) {
                val keyResult = getSettingFromNamespaces(
                    listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM),
                    "game_plus_mode_key"
                )
                val powerResult = getSettingFromNamespaces(
                    listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM),
                    "power_save_type"
                )
                val routeMode = keyResult?.trim() == "1" && powerResult?.trim() == "7"
                LogUtils.d(
                    "ShizukuUtils",
                    "Monster+ mode state (direct): $routeMode, game_plus_mode_key=$keyResult, power_save_type=$powerResult"
                )
                return routeMode
            }

            val helperResult = runCommand(
                "settings get system game_plus_mode_key"
            )

            val powerSystemResult = runCommand(
                "settings get system power_save_type"
            )

            val powerSecureResult = runCommand(
                "settings get secure power_save_type"
            )

            val gameModeEnabled = helperResult?.let {
                it.trim() == "1" || it.contains("1")
            } ?: false

            val powerSystemEnabled = powerSystemResult?.let {
                it.trim() == "7" || it.contains("7")
            } ?: false

            val powerSecureEnabled = powerSecureResult?.let {
                it.trim() == "7" || it.contains("7")
            } ?: false

            val routeMode = gameModeEnabled && powerSystemEnabled && powerSecureEnabled

            LogUtils.d(
                "ShizukuUtils",
                "Monster+ mode state: $routeMode, game_plus_mode_key=$helperResult, system power_save_type=$powerSystemResult, secure power_save_type=$powerSecureResult"
            )

            routeMode
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading Monster+ mode state", e)
            false
        }
    }

    /**
     * Uses the same direct path as readMonsterPlusModeState. The shell path reads all three values
     * in one round trip and needs exact trimmed matches of 1, 7 and 7. Output with fewer than two
     * commas leaves the later fields missing, and they count as false.
     */
    suspend fun readMonsterPlusModeStateFast(): Boolean {
        return try {
            LogUtils.d("ShizukuUtils", "Reading Monster+ mode state (fast)")
            val context = appContext
            if (context != null && SettingsWriter.hasWriteSecureSettings(context)) {
                val keyResult = getSettingFromNamespaces(
                    listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM),
                    "game_plus_mode_key"
                )
                val powerResult = getSettingFromNamespaces(
                    listOf(SettingsWriter.Namespace.SECURE, SettingsWriter.Namespace.SYSTEM),
                    "power_save_type"
                )
                val routeMode = keyResult?.trim() == "1" && powerResult?.trim() == "7"
                LogUtils.d(
                    "ShizukuUtils",
                    "Monster+ mode state (direct fast): $routeMode (key=$keyResult, power=$powerResult)"
                )
                return routeMode
            }
            // $( is not a Kotlin template because ( cannot start an identifier, so this string
            // reaches the shell exactly like the escaped form in readMonsterPlusMaxModeStateFast.
            val command = "echo $(settings get system game_plus_mode_key),$(settings get system power_save_type),$(settings get secure power_save_type)"
            val result = runCommand(command)

            if (result != null) {
                val parts = result.trim().split(",")
                val keyEnabled = parts.getOrNull(0)?.trim() == "1"
                val systemEnabled = parts.getOrNull(1)?.trim() == "7"
                val secureEnabled = parts.getOrNull(2)?.trim() == "7"

                val routeMode = keyEnabled && systemEnabled && secureEnabled
                LogUtils.d(
                    "ShizukuUtils",
                    "Monster+ mode state (fast): $routeMode (key=$keyEnabled, sys7=$systemEnabled, sec7=$secureEnabled)"
                )
                routeMode
            } else {
                false
            }
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading Monster+ mode state (fast)", e)
            false
        }
    }

    /**
     * 读取护眼阅读模式当前状态
     */
    suspend fun readReadingModeState(): Boolean {
        // Checks in two steps. The daltonizer must be enabled (trimmed 1), and only then is the
        // mode read, which must be exactly 0, the value setReadingMode writes. A disabled
        // daltonizer returns false after one command, and an unset mode also gives false.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.i("ShizukuUtils", "Reading reading mode state")
            
            // Check if daltonizer is enabled
            val enabledResult = runCommand(
                "settings get secure accessibility_display_daltonizer_enabled"
            )
            
            val enabled = enabledResult?.trim() == "1"
            
            if (!enabled) {
                LogUtils.d("ShizukuUtils", "Reading mode state: false (disabled in settings)")
                return false
            }
            
            // Check if mode is set to "0"
            val modeResult = runCommand(
                "settings get secure accessibility_display_daltonizer"
            )
            
            val mode = modeResult?.trim()
            val modeEnabled = mode == "0"
            
            LogUtils.d("ShizukuUtils", "Reading mode state: $modeEnabled (enabled=$enabled, mode=$mode)")
            modeEnabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading reading mode state", e)
            false
        }
    }
    
    /**
     * 读取状态栏时钟秒显示状态
     */
    suspend fun readStatusBarClockSecondsState(): Boolean {
        // Only the trimmed value 1 counts. 0, an unset key and a failed read all give false, so
        // callers cannot tell a read failure from off.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.i("ShizukuUtils", "Reading status bar clock seconds state")
            
            val result = runCommand(
                "settings get secure clock_seconds"
            )
            
            val clockSeconds = result?.trim()
            val enabled = clockSeconds == "1"
            LogUtils.d("ShizukuUtils", "Status bar clock seconds state: $enabled, clock_seconds: $clockSeconds")
            
            enabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading status bar clock seconds state", e)
            false
        }
    }

    /**
     * 读取状态栏图标黑名单设置
     */
    suspend fun readStatusBarIconBlacklist(): Set<String> {
        // Splits on commas, trims each entry and drops empty ones into a set, so duplicates and
        // stray spaces disappear. An unset key (the text null), blank output and a failed read all
        // give an empty set. Example: "rotate, mute,,mute" gives {rotate, mute}.
        return try {
            LogUtils.d("ShizukuUtils", "Reading status bar icon blacklist")
            
            val blacklistStr = runCommand("settings get secure icon_blacklist")
            
            val blacklist = if (blacklistStr.isNullOrBlank() || blacklistStr.trim() == "null") {
                emptySet()
            } else {
                blacklistStr.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
            }
            
            LogUtils.d("ShizukuUtils", "Status bar icon blacklist: $blacklist")
            blacklist
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading status bar icon blacklist", e)
            emptySet()
        }
    }
    
    /**
     * 读取系统更新网络状态
     */
    suspend fun readSystemUpdateNetworkState(): Boolean {
        // Unlike the other read methods here, this one throws on failure. A null from either
        // command raises IllegalStateException, and the catch logs and rethrows it, so callers
        // must handle exceptions. It returns true only when chain3 reads as off and the package as
        // allowed, which is the pair setSystemUpdateNetworkEnabled(true) writes.
        return try {
            LogUtils.d("ShizukuUtils", "Reading system update network state")
            
            // 检查 chain3 状态
            val chain3Result = runCommand("cmd connectivity get-chain3-enabled")
            if (chain3Result == null) {
                LogUtils.w("ShizukuUtils", "Failed to read chain3 state, command returned null")
                throw IllegalStateException("Cannot read chain3 state - command execution failed")
            }
            
            // "chain:disabled" holds "enabled" too
            val chain3Enabled = chain3Result.contains("enabled") && !chain3Result.contains("disabled") || chain3Result.contains("true") || chain3Result.trim() == "1"
            LogUtils.d("ShizukuUtils", "Chain3 enabled: $chain3Enabled (output: $chain3Result)")
            
            // 检查 com.bbk.updater 网络状态
            val packageResult = runCommand("cmd connectivity get-package-networking-enabled com.bbk.updater")
            if (packageResult == null) {
                LogUtils.w("ShizukuUtils", "Failed to read package networking state, command returned null")
                throw IllegalStateException("Cannot read package networking state - command execution failed")
            }
            
            val packageNetworkingEnabled = packageResult.contains("allow") || packageResult.contains("true")
            LogUtils.d("ShizukuUtils", "Package networking enabled: $packageNetworkingEnabled (output: $packageResult)")
            
            // true when chain3 is off and the updater package is allowed networking
            val updateNetworkDisabled = !chain3Enabled && packageNetworkingEnabled
            LogUtils.d("ShizukuUtils", "System update network final state: $updateNetworkDisabled (chain3=$chain3Enabled, package=$packageNetworkingEnabled)")
            
            updateNetworkDisabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading system update network state", e)
            throw e
        }
    }

    /**
     * 读取触控增强状态
     * @return true: 值为"1,7,7,7", 否则 false
     */
    suspend fun readTouchEnhancementState(): Boolean {
        // Exact trimmed match with 1,7,7,7, the value setTouchEnhancement writes on enable; the
        // backup value or the 0,3,3,3 default reads as false.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        return try {
            LogUtils.d("ShizukuUtils", "Reading touch enhancement state")
            val value = runCommand("settings get system vts_game_para_adjust")?.trim()
            val isEnabled = value == "1,7,7,7"
            LogUtils.d("ShizukuUtils", "Touch enhancement state: $isEnabled (value: $value)")
            isEnabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading touch enhancement state", e)
            false
        }
    }

    /**
     * 读取极致深色模式状态
     * @return true: 已开启, false: 已关闭
     */
    suspend fun readUltraDarkModeState(): Boolean {
        // Reads the secure flag that setUltraDarkMode writes; only a trimmed 1 counts as on, and a
        // failed read gives false.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        return try {
            LogUtils.i("ShizukuUtils", "Reading ultra dark mode state")
            val state = runCommand("settings get secure reduce_bright_colors_activated")?.trim()
            val isEnabled = state == "1"
            LogUtils.d("ShizukuUtils", "Ultra dark mode state: $isEnabled")
            isEnabled
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error reading ultra dark mode state", e)
            false
        }
    }

    /**
     * 控制BWM系统QS中心样式主题
     * 开启时修改vivo_qs_center_theme_style为2，备份原始值
     * 关闭时恢复原始值
     *
     * @param enabled true: 开启主题, false: 关闭主题
     * @return 是否成功
     */
    suspend fun setBwmQsCenterTheme(context: android.content.Context, enabled: Boolean): Boolean {
        // Enable reads the current value, backs it up through AdvancedFeatureStateManager unless
        // it is already 2, and writes 2. Disable writes the backup, or 1 when there is none. The
        // backup is not cleared after a disable, so a disable without an enable in between writes
        // the same backup again. Success in both directions means only non-null output.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }

        return try {
            LogUtils.i("ShizukuUtils", "Setting BWM QS center theme: enabled=$enabled")

            if (enabled) {
                // 读取当前值并备份
                val originalValue = runCommand("settings get system vivo_qs_center_theme_style")?.trim() ?: "1"
                // The backup is written before the put is tried, unless the theme is already on
                // (value 2), so a repeated enable keeps the earlier backup. If the get returns
                // null, "1" is stored instead.
                if (originalValue != "2") {
                    AdvancedFeatureStateManager.saveBwmQsCenterThemeBackupValue(context, originalValue)
                }
                LogUtils.d("ShizukuUtils", "Backed up original vivo_qs_center_theme_style value: $originalValue")

                // 设置为2
                val result = runCommand("settings put system vivo_qs_center_theme_style 2")
                val success = result != null
                if (success) {
                    LogUtils.i("ShizukuUtils", "BWM QS center theme enabled successfully")
                } else {
                    LogUtils.w("ShizukuUtils", "Failed to enable BWM QS center theme")
                }
                success
            } else {
                // 恢复原始值
                val originalValue = AdvancedFeatureStateManager.getBwmQsCenterThemeBackupValue(context) ?: "1"
                val result = runCommand("settings put system vivo_qs_center_theme_style $originalValue")
                val success = result != null
                if (success) {
                    LogUtils.i("ShizukuUtils", "BWM QS center theme disabled successfully, restored to: $originalValue")
                } else {
                    LogUtils.w("ShizukuUtils", "Failed to disable BWM QS center theme")
                }
                success
            }
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting BWM QS center theme: enabled=$enabled", e)
            false
        }
    }

    /**
     * 控制彩色充电动画
     * 开启时：备份原始值并设置flash_charge_animation_style为10
     * 关闭时：恢复原始值（或删除该字段如果原始值不存在）
     *
     * @param enabled true: 开启彩色充电动画, false: 关闭
     * @return 是否成功
     */
    suspend fun setColorfulChargingAnimation(context: android.content.Context, enabled: Boolean): Boolean {
        // Enable backs up the current value and writes 10; disable restores the backup inside
        // single quotes, or deletes the key when the stored backup is null. Example: current value
        // 3 is backed up, 10 is written, and a later disable runs put with '3'. Neither direction
        // reads the setting back.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }

        return try {
            LogUtils.d("ShizukuUtils", "Setting colorful charging animation: $enabled")

            if (enabled) {
                // 开启：先读取当前值并备份
                val originalValue = runCommand("settings get system flash_charge_animation_style")
                LogUtils.d("ShizukuUtils", "Current flash_charge_animation_style: $originalValue")

                // 备份原始值（如果为"null"或空则保存null）
                // the shell's output ends in a newline: trimmed, an unset key reads "null"
                val valueToBackup = originalValue?.trim().let { if (it.isNullOrBlank() || it == "null") null else it }
                // A stored null means the key had no usable value: null, blank, or the literal
                // "null". Disabling then deletes the key instead of writing a value back. An
                // enable while the animation is already on (10) keeps the earlier backup.
                if (valueToBackup != "10") {
                    AdvancedFeatureStateManager.saveColorfulChargingAnimationOriginalValue(context, valueToBackup)
                }

                // 设置为10
                val result = runCommand("settings put system flash_charge_animation_style 10")
                val success = result != null
                if (success) {
                    LogUtils.i(
                        "ShizukuUtils",
                        "Colorful charging animation enabled successfully, original value: $valueToBackup"
                    )
                } else {
                    LogUtils.w("ShizukuUtils", "Failed to enable colorful charging animation")
                }
                success
            } else {
                // 关闭：恢复原始值
                val originalValue = AdvancedFeatureStateManager.getColorfulChargingAnimationOriginalValue(context)

                val result = if (originalValue == null) {
                    // 原始值不存在，删除该字段
                    runCommand("settings delete system flash_charge_animation_style")
                } else {
                    // 恢复原始值
                    runCommand("settings put system flash_charge_animation_style '$originalValue'")
                }
                val success = result != null
                if (success) {
                    LogUtils.i(
                        "ShizukuUtils",
                        "Colorful charging animation disabled successfully, restored to: $originalValue"
                    )
                } else {
                    LogUtils.w("ShizukuUtils", "Failed to disable colorful charging animation")
                }
                success
            }
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting colorful charging animation: $enabled", e)
            false
        }
    }

    /**
     * Uses plain pm enable or pm disable with package/component and no --user option, unlike
     * disableApp, which uses disable-user. Success means only non-null output.
     */
    suspend fun setComponentEnabled(packageName: String, componentName: String, enabled: Boolean): Boolean {
        return try {
            val action = if (enabled) "Enabling" else "Disabling"
            LogUtils.i(TAG, "$action component: $packageName/$componentName")
            val command = "pm ${if (enabled) "enable" else "disable"} $packageName/$componentName"
            val result = runCommand(command)
            LogUtils.d(TAG, "Set component enabled result: $result")
            result != null
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting component enabled: $packageName/$componentName", e)
            false
        }
    }

    /**
     * Enable writes five settings and then sets smart_charge_upper_value to the current battery
     * level; disable sets 100 first and then restores the other five. Example: a battery at 63
     * gives smart_charge_upper_value 63. readDirectChargingState checks only two of these keys.
     */
    suspend fun setForceDirectCharging(enabled: Boolean): Boolean {
        return try {
            LogUtils.i(TAG, "Setting force direct charging: $enabled")
            
            // The steps are joined with ; so a failing write does not stop the rest, and the exit
            // code is that of the last step only. \$ keeps Kotlin from templating, so
            // $current_level reaches the shell and $2 reaches awk unchanged.
            val command = if (enabled) {
                // 开启直冲：启用充电相关设置，充电上限设为当前电量
                "settings put secure power_engine_and_plugged_state_and_charging_aod 1,1,true;" +
                "settings put secure settings_battery_charge_director 1;" +
                "settings put secure settings_battery_charge_director_game_cube 1;" +
                "settings put secure vivo_keyguard_super_speed_charge_switch 0;" +
                "settings put system vivo_keyguard_show_charge_mode_switch 0;" +
                "current_level=\$(dumpsys battery | awk '/level/{print \$2}');" +
                "settings put secure smart_charge_upper_value \$current_level"
            } else {
                // 关闭直冲：禁用充电设置，恢复默认状态
                "settings put secure smart_charge_upper_value 100;" +
                "settings put secure power_engine_and_plugged_state_and_charging_aod 0,0,false;" +
                "settings put secure settings_battery_charge_director 0;" +
                "settings put secure settings_battery_charge_director_game_cube 0;" +
                "settings put secure vivo_keyguard_super_speed_charge_switch 1;" +
                "settings put system vivo_keyguard_show_charge_mode_switch 1"
            }
            
            LogUtils.d(TAG, "Executing direct charging command: $command")
            val result = runCommand(command)
            
            if (result != null) {
                LogUtils.i(TAG, "Force direct charging set successfully: $enabled")
                true
            } else {
                LogUtils.w(TAG, "Failed to set force direct charging")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting force direct charging: $enabled", e)
            false
        }
    }

    // 满亮度模式开启前的亮度设置，关闭时恢复
    private const val PREFS_FULL_BRIGHTNESS_BACKUP = "full_brightness_backup"
    /**
     * These setting names also serve as the SharedPreferences keys for the backup, so the enable
     * loop and the disable join share one list of names.
     */
    private const val KEY_BRIGHTNESS_MODE = "screen_brightness_mode"
    private const val KEY_BRIGHTNESS = "screen_brightness"
    /**
     * Written as the brightness value and compared as the text "255" in readFullBrightnessState;
     * any other brightness counts as not full.
     */
    private const val MAX_BRIGHTNESS = 255

    /**
     * 满亮度模式
     * 开启时：备份亮度模式与亮度（已处于满亮度时不备份），设为手动模式(0)和最高亮度
     * 关闭时：恢复备份的值（原来没有的字段删除）
     */
    suspend fun setFullBrightness(context: Context, enabled: Boolean): Boolean {
        // Enable takes a backup only when not already at full, then writes manual mode and 255 in
        // one && chain. Disable restores brightness first and then mode, each with put when a
        // backup exists or delete when it is null. Example: a backup of mode 1 and brightness 120
        // gives put screen_brightness 120 && put screen_brightness_mode 1. The backup stays stored
        // after disabling.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting full brightness: enabled=$enabled")
            val prefs = context.getSharedPreferences(PREFS_FULL_BRIGHTNESS_BACKUP, Context.MODE_PRIVATE)
            val command = if (enabled) {
                // A failed state read returns false, so a failed read also leads to a new backup,
                // which replaces the previous one.
                if (!readFullBrightnessState()) {
                    val edit = prefs.edit()
                    for (key in listOf(KEY_BRIGHTNESS_MODE, KEY_BRIGHTNESS)) {
                        // an unset key reads "null": stored as no value, so that disabling deletes it
                        val value = runCommand("settings get system $key")?.trim()
                        edit.putString(key, value.takeUnless { it.isNullOrBlank() || it == "null" })
                    }
                    edit.apply()
                }
                // manual mode first, so that automatic brightness does not take the value back
                "settings put system $KEY_BRIGHTNESS_MODE 0 && settings put system $KEY_BRIGHTNESS $MAX_BRIGHTNESS"
            } else {
                // Without any earlier enable, both preference reads give null, so disabling
                // deletes both settings.
                listOf(KEY_BRIGHTNESS, KEY_BRIGHTNESS_MODE).joinToString(" && ") { key ->
                    prefs.getString(key, null)?.let { "settings put system $key $it" } ?: "settings delete system $key"
                }
            }
            val success = runCommand(command) != null
            if (success) {
                LogUtils.i(TAG, "Full brightness set successfully: $enabled")
            } else {
                LogUtils.w(TAG, "Failed to set full brightness: $enabled")
            }
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting full brightness: enabled=$enabled", e)
            false
        }
    }

    /**
     * Writes three settings as separate commands, carries on after a failure, and returns true
     * only when all three gave output. refreshRate 144 selects the 144 configuration; 120 and any
     * other value, for example 90, select the 120 one. Disable writes fixed reset values, not a
     * backup.
     */
    suspend fun setGlobalFrameInterpolation(enabled: Boolean, refreshRate: Int): Boolean {
        return try {
            LogUtils.i(TAG, "Setting global frame interpolation: enabled=$enabled, refreshRate=$refreshRate")
            
            val commands = if (enabled) {
                // 开启全局帧插：根据刷新率设置参数
                val frameInterpolationConfig = when (refreshRate) {
                    120 -> "1:1:0:30:120"
                    144 -> "1:1:0:48:144"
                    else -> "1:1:0:30:120" // 默认使用 120Hz 配置
                }
                listOf(
                    "settings put system gamecube_frame_interpolation $frameInterpolationConfig",
                    "settings put system nova_memc_status 1",
                    "settings put global game_memc_request_touch_rate 180"
                )
            } else {
                // 关闭全局帧插：重置所有设置
                listOf(
                    "settings put system gamecube_frame_interpolation 0:-1:0:0:0",
                    "settings put system nova_memc_status 0",
                    "settings put global game_memc_request_touch_rate 0"
                )
            }
            
            var allSuccess = true
            for (command in commands) {
                LogUtils.d(TAG, "Executing frame interpolation command: $command")
                val result = runCommand(command)
                if (result == null) {
                    LogUtils.w(TAG, "Failed to execute command: $command")
                    allSuccess = false
                }
            }
            
            if (allSuccess) {
                LogUtils.i(TAG, "Global frame interpolation set successfully: enabled=$enabled, refreshRate=$refreshRate")
            } else {
                LogUtils.w(TAG, "Some global frame interpolation commands failed")
            }
            
            allSuccess
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting global frame interpolation: enabled=$enabled, refreshRate=$refreshRate", e)
            false
        }
    }

    /**
     * Same values as setGlobalFrameInterpolation, sent as one && chain, so there is one lock hold
     * and one channel call. The first failing step stops the rest; over wireless its non-zero exit
     * gives null and therefore false.
     */
    suspend fun setGlobalFrameInterpolationFast(enabled: Boolean, refreshRate: Int): Boolean {
        return try {
            LogUtils.i(TAG, "Setting global frame interpolation (fast): enabled=$enabled, refreshRate=$refreshRate")
            
            val command = if (enabled) {
                // 开启全局帧插：合并所有命令为一条，使用 && 确保执行顺序
                val frameInterpolationConfig = when (refreshRate) {
                    120 -> "1:1:0:30:120"
                    144 -> "1:1:0:48:144"
                    else -> "1:1:0:30:120" // 默认使用 120Hz 配置
                }
                "settings put system gamecube_frame_interpolation $frameInterpolationConfig && " +
                "settings put system nova_memc_status 1 && " +
                "settings put global game_memc_request_touch_rate 180"
            } else {
                // 关闭全局帧插：合并所有命令为一条
                "settings put system gamecube_frame_interpolation 0:-1:0:0:0 && " +
                "settings put system nova_memc_status 0 && " +
                "settings put global game_memc_request_touch_rate 0"
            }
            
            val result = runCommand(command)
            
            if (result != null) {
                LogUtils.i(TAG, "Global frame interpolation set successfully (fast): enabled=$enabled")
                true
            } else {
                LogUtils.w(TAG, "Global frame interpolation setting failed (fast)")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting global frame interpolation (fast)", e)
            false
        }
    }

    /**
     * Reads the stored refresh rate from AdvancedFeatureStateManager and passes it on; a stored
     * value other than 120 or 144 ends up with the 120 configuration.
     */
    suspend fun setGlobalFrameInterpolationWithSavedRate(context: android.content.Context, enabled: Boolean): Boolean {
        // 获取保存的刷新率
        val savedRefreshRate = AdvancedFeatureStateManager.getFrameInterpolationRefreshRate(context)
        LogUtils.d(TAG, "Using saved refresh rate: $savedRefreshRate")
        
        // 使用保存的刷新率设置全局帧插
        return setGlobalFrameInterpolation(enabled, savedRefreshRate)
    }

    /**
     * Same stored-rate lookup, sent through the single-command setter, so one failing write stops
     * the rest.
     */
    suspend fun setGlobalFrameInterpolationWithSavedRateFast(context: android.content.Context, enabled: Boolean): Boolean {
        // 获取保存的刷新率
        val savedRefreshRate = AdvancedFeatureStateManager.getFrameInterpolationRefreshRate(context)
        LogUtils.d(TAG, "Using saved refresh rate (fast): $savedRefreshRate")
        
        // 使用保存的刷新率设置全局帧插（快速版本）
        return setGlobalFrameInterpolationFast(enabled, savedRefreshRate)
    }

    /**
     * Enable reads both values, saves them unless enhancement is already on, and writes 1 and 271
     * in one chain; a failed write or an exception clears the backup. Disable restores both saved
     * values and then clears them, or writes 0 and 1 when either is missing. Example: saved
     * hawkeye 0 and mode 256 are written back on disable.
     */
    suspend fun setGlobalVisualEnhancement(enabled: Boolean, context: android.content.Context): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting global visual enhancement: enabled=$enabled")
            
            if (!enabled) {
        
                LogUtils.d(TAG, "Restoring original values when disabling")
                val originalHawkeyeEffective = AdvancedFeatureStateManager.getGlobalVisualEnhancementHawkeyeOriginal(context)
                val originalColorMode = AdvancedFeatureStateManager.getGlobalVisualEnhancementColorModeOriginal(context)
                
                if (originalHawkeyeEffective != null && originalColorMode != null) {
                    val command = "settings put system gamecube_hawkeye_effective $originalHawkeyeEffective && settings put system vivo_display_color_mode $originalColorMode"
                    val result = runCommand(command)
                    if (result != null) {
                        LogUtils.i(TAG, "Global visual enhancement disabled successfully, restored to original values - hawkeye: $originalHawkeyeEffective, color_mode: $originalColorMode")
                        // Clear the original values after successful restoration
                        AdvancedFeatureStateManager.clearGlobalVisualEnhancementOriginalValues(context)
                        true
                    } else {
                        LogUtils.w(TAG, "Failed to restore original values")
                        false
                    }
                } else {
                    LogUtils.w(TAG, "No backup values found, using default values")
                    val command = "settings put system gamecube_hawkeye_effective 0 && settings put system vivo_display_color_mode 1"
                    val result = runCommand(command)
                    if (result != null) {
                        LogUtils.i(TAG, "Global visual enhancement disabled successfully using default values")
                        true
                    } else {
                        LogUtils.w(TAG, "Failed to disable global visual enhancement")
                        false
                    }
                }
            } else {

                LogUtils.d(TAG, "Backing up original values before enabling")
                // takeUnless turns the text null from an unset key into null, so the elvis default
                // applies; a failed read gets the same default, 0 for hawkeye and 1 for color
                // mode.
                val originalHawkeyeEffective = runCommand("settings get system gamecube_hawkeye_effective")?.trim()?.takeUnless { it == "null" } ?: "0"
                val originalColorMode = runCommand("settings get system vivo_display_color_mode")?.trim()?.takeUnless { it == "null" } ?: "1"
                
                // Backup the original values, unless enhancement is already on (1 and 271)
                if (originalHawkeyeEffective != "1" || originalColorMode != "271") {
                    AdvancedFeatureStateManager.saveGlobalVisualEnhancementHawkeyeOriginal(context, originalHawkeyeEffective)
                    AdvancedFeatureStateManager.saveGlobalVisualEnhancementColorModeOriginal(context, originalColorMode)
                }
                LogUtils.d(TAG, "Backed up original values - hawkeye: $originalHawkeyeEffective, color_mode: $originalColorMode")
                
                val command = "settings put system gamecube_hawkeye_effective 1 && settings put system vivo_display_color_mode 271"
                val result = runCommand(command)
                if (result != null) {
                    LogUtils.i(TAG, "Global visual enhancement enabled successfully")
                    true
                } else {
                    LogUtils.w(TAG, "Failed to enable global visual enhancement")
                    // If enabling failed, clear the backup values
                    AdvancedFeatureStateManager.clearGlobalVisualEnhancementOriginalValues(context)
                    false
                }
            }
        
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting global visual enhancement: enabled=$enabled", e)
            // If an exception occurred, clear the backup values
            if (enabled) {
                AdvancedFeatureStateManager.clearGlobalVisualEnhancementOriginalValues(context)
            }
            false
        }
    }

    /**
     * 设置灰色基准主题
     */
    suspend fun setGrayBaseTheme(enabled: Boolean): Boolean {
        // Writes whole or general with no backup, so disabling always sets general whatever the
        // value was before enabling.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }

        return try {
            LogUtils.i("ShizukuUtils", "Setting gray base theme: enabled=$enabled")
            val command = if (enabled) {
                "settings put system theme_style whole"
            } else {
                "settings put system theme_style general"
            }
            val output = runCommand(command)
            val success = output != null
            if (success) {
                LogUtils.i("ShizukuUtils", "Gray base theme set successfully: enabled=$enabled")
            } else {
                LogUtils.w("ShizukuUtils", "Failed to set gray base theme")
            }
            success
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting gray base theme: enabled=$enabled", e)
            false
        }
    }

    /**
     * 设置隐藏静音图标
     */
    suspend fun setHideMuteIcon(enabled: Boolean): Boolean {
        // enabled means hidden, so it is inverted into the visible flag that
        // setStatusBarIconVisibility expects.
        return setStatusBarIconVisibility("mute", !enabled)
    }
    

    
    /**
     * 设置Monster+ Max模式（完整版本）
     */
    suspend fun setMonsterPlusMaxMode(enabled: Boolean): Boolean {
        // First tries the checked direct write when appContext exists and either the permission is
        // held or a channel is ready; true from it returns at once. Otherwise, given a ready
        // channel, four separate shell writes run, continuing past failures, with true only if all
        // four gave output. The shell path writes game_plus_mode_key to SYSTEM, while the direct
        // path writes it to SECURE.
        appContext?.let { context ->
            if (SettingsWriter.hasWriteSecureSettings(context) || isActivationReady()) {
                val secureValue = if (enabled) "8" else "1"
                val directSuccess = applyMonsterModeDirect(secureValue, enabled)
                if (directSuccess) {
                    LogUtils.i("ShizukuUtils", "Monster+ Max mode setting changed successfully (direct): $enabled")
                    return true
                }
                LogUtils.w("ShizukuUtils", "Monster+ Max direct write failed, falling back to shell settings")
            }
        }

        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.d("ShizukuUtils", "Setting Monster+ Max mode: $enabled")
            var success = true
            
            val commands = if (enabled) {
                // 完整开启命令
                listOf(
                    "settings put system game_plus_mode_key 1",
                    "settings put system power_save_type 8",
                    "settings put secure power_save_type 8",
                    "settings put secure system_property_power_mode_type 5"
                )
            } else {
                // 完整关闭命令
                listOf(
                    "settings put system game_plus_mode_key 0",
                    "settings put system power_save_type 1",
                    "settings put secure power_save_type 1",
                    "settings put secure system_property_power_mode_type 1"
                )
            }
            
            // 按顺序执行所有命令
            commands.forEach { command ->
                if (runCommand(command) == null) {
                    LogUtils.w("ShizukuUtils", "Failed to execute command: $command")
                    success = false
                }
            }
            
            if (success) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode setting changed successfully: $enabled")
            } else {
                LogUtils.w("ShizukuUtils", "Some Monster+ Max mode commands failed")
            }
            success
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting Monster+ Max mode: $enabled", e)
            false
        }
    }

    /**
     * 设置Monster+ Max模式（快速版本）
     */
    suspend fun setMonsterPlusMaxModeFast(enabled: Boolean): Boolean {
        // Same direct attempt as setMonsterPlusMaxMode. The fallback sends the four writes as one
        // && chain, so it takes one lock hold and stops at the first failing write.
        appContext?.let { context ->
            if (SettingsWriter.hasWriteSecureSettings(context) || isActivationReady()) {
                val secureValue = if (enabled) "8" else "1"
                val directSuccess = applyMonsterModeDirect(secureValue, enabled)
                if (directSuccess) {
                    LogUtils.i("ShizukuUtils", "Monster+ Max mode setting changed successfully (direct fast): $enabled")
                    return true
                }
                LogUtils.w("ShizukuUtils", "Monster+ Max direct fast write failed, falling back to shell settings")
            }
        }

        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.d("ShizukuUtils", "Setting Monster+ Max mode (fast): $enabled")
            
            // 使用单条命令链式执行
            val command = if (enabled) {
                "settings put system game_plus_mode_key 1 && settings put system power_save_type 8 && settings put secure power_save_type 8 && settings put secure system_property_power_mode_type 5"
            } else {
                "settings put system game_plus_mode_key 0 && settings put system power_save_type 1 && settings put secure power_save_type 1 && settings put secure system_property_power_mode_type 1"
            }
            
            val output = runCommand(command)
            val success = output != null
            
            if (success) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode setting changed successfully (fast): $enabled")
            } else {
                LogUtils.w("ShizukuUtils", "Monster+ Max mode setting failed (fast)")
            }
            success
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting Monster+ Max mode (fast): $enabled", e)
            false
        }
    }
    
    /**
     * 设置Monster+ Max模式（带重试机制）
     */
    suspend fun setMonsterPlusMaxModeWithRetry(enabled: Boolean): Boolean {
        // Tries the public applyMonsterModeDirect first; any non-null verdict, true or false, is
        // the final answer, and only null leads to the shell route. There, disable runs
        // setMonsterPlusMaxMode once. Enable runs it twice, 500 ms apart, and returns true once
        // the first run succeeded, whatever the second gives. Each of those calls tries the
        // private direct write again before its shell commands.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }
        
        return try {
            LogUtils.d("ShizukuUtils", "Setting Monster+ Max mode with retry: $enabled")

            val expectedSecureValue = if (enabled) "8" else "1"
            val verified = applyMonsterModeDirect(expectedSecureValue, "Monster+ Max", enabled)
            if (verified != null) {
                return verified
            }
            
            // 第一次执行
            val firstSuccess = setMonsterPlusMaxMode(enabled)
            if (!firstSuccess) {
                LogUtils.w("ShizukuUtils", "First Monster+ Max mode execution failed")
                return false
            }
            
            LogUtils.d("ShizukuUtils", "First Monster+ Max execution successful")
            
            // 关闭操作不重试，打开操作重试
            if (!enabled) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode close execution successful: $enabled")
                return true
            }
            
            // 开启操作添加延迟后再次执行
            delay(500)
            
            // 第二次执行 - 只对开启操作
            val secondSuccess = setMonsterPlusMaxMode(enabled)
            if (secondSuccess) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode retry execution successful: $enabled")
            } else {
                LogUtils.w("ShizukuUtils", "Monster+ Max mode retry execution failed: $enabled")
            }
            
            // 以第一次执行的结果为准
            true
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting Monster+ Max mode with retry: $enabled", e)
            false
        }
    }

    /**
     * 设置Monster+ Max模式（智能重试机制）
     */
    suspend fun setMonsterPlusMaxModeWithSmartRetry(enabled: Boolean): Boolean {
        // Same flow as setMonsterPlusMaxModeWithRetry, but through the single-command setter, and
        // here the second enable run counts: if it fails, the method returns false.
        if (!isActivationReady()) {
            LogUtils.w("ShizukuUtils", "Service not ready")
            return false
        }

        return try {
            LogUtils.d("ShizukuUtils", "Setting Monster+ Max mode with smart retry: $enabled")

            val expectedSecureValue = if (enabled) "8" else "1"
            val verified = applyMonsterModeDirect(expectedSecureValue, "Monster+ Max", enabled)
            if (verified != null) {
                return verified
            }

            // 第一次执行
            val firstSuccess = setMonsterPlusMaxModeFast(enabled)
            if (!firstSuccess) {
                LogUtils.w("ShizukuUtils", "First Monster+ Max mode execution failed")
                return false
            }

            LogUtils.d("ShizukuUtils", "First Monster+ Max mode execution successful")

            // 关闭操作不重试，打开操作重试
            if (!enabled) {
                LogUtils.i("ShizukuUtils", "Monster+ Max mode close execution successful: $enabled")
                return true
            }

            // 开启操作添加延迟后再次执行
            delay(500)

            // 第二次执行 - 只对开启操作
            val retrySuccess = setMonsterPlusMaxModeFast(enabled)
            if (!retrySuccess) {
                LogUtils.w("ShizukuUtils", "Retry Monster+ Max mode execution failed")
                return false
            }

            LogUtils.i("ShizukuUtils", "Monster+ Max mode set with double execution: $enabled")
            true
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error setting Monster+ Max mode with smart retry: $enabled", e)
            false
        }
    }

    /**
     * 设置 Monster+ 模式开关状态
     * @param enabled true=开启Monster+模式, false=关闭Monster+模式
     * @return true 配置成功，false 配置失败
     */
    suspend fun setMonsterPlusMode(enabled: Boolean): Boolean {
        // Same two-stage design as setMonsterPlusMaxMode with power_save_type 7 instead of 8: a
        // checked direct write first, then separate shell writes that continue past failures. The
        // two shell branches differ only in their values, 1, 7, 7, 5 for enable and 0, 1, 1, 1 for
        // disable.
        val ctx = appContext
        if (ctx != null && (SettingsWriter.hasWriteSecureSettings(ctx) || isActivationReady())) {
            val globalPowerSaveValue = if (enabled) "7" else "1"
            if (applyMonsterModeDirect(globalPowerSaveValue, enabled)) {
                LogUtils.i(TAG, "Monster+ mode setting changed successfully (direct): $enabled")
                return true
            }
            LogUtils.w(TAG, "Monster+ direct write failed, falling back to shell settings")
        }

        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting Monster+ mode: $enabled")
            
            if (enabled) {
                // 开启Monster+模式
                val commands = listOf(
                    "settings put system game_plus_mode_key 1",
                    "settings put system power_save_type 7",
                    "settings put secure power_save_type 7",
                    "settings put secure system_property_power_mode_type 5"
                )
                
                var success = true
                for (command in commands) {
                    val result = runCommand(command)
                    if (result == null) {
                        LogUtils.w(TAG, "Failed to execute command: $command")
                        success = false
                    }
                }
                
                if (success) {
                    LogUtils.i(TAG, "Monster+ mode setting changed successfully: $enabled")
                } else {
                    LogUtils.w(TAG, "Some Monster+ mode commands failed")
                }
                success
            } else {
                // 关闭Monster+模式
                val commands = listOf(
                    "settings put system game_plus_mode_key 0",
                    "settings put system power_save_type 1",
                    "settings put secure power_save_type 1",
                    "settings put secure system_property_power_mode_type 1"
                )
                
                var success = true
                for (command in commands) {
                    val result = runCommand(command)
                    if (result == null) {
                        LogUtils.w(TAG, "Failed to execute command: $command")
                        success = false
                    }
                }
                
                if (success) {
                    LogUtils.i(TAG, "Monster+ mode setting changed successfully: $enabled")
                } else {
                    LogUtils.w(TAG, "Some Monster+ mode commands failed")
                }
                success
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting Monster+ mode: $enabled", e)
            false
        }
    }

    /**
     * 快速设置 Monster+ 模式开关状态（一条命令执行）
     * @param enabled true=开启Monster+模式, false=关闭Monster+模式
     * @return true 配置成功，false 配置失败
     */
    suspend fun setMonsterPlusModeFast(enabled: Boolean): Boolean {
        // Same direct attempt as setMonsterPlusMode; the fallback is one && chain that stops at
        // the first failing write.
        val ctx = appContext
        if (ctx != null && (SettingsWriter.hasWriteSecureSettings(ctx) || isActivationReady())) {
            val globalPowerSaveValue = if (enabled) "7" else "1"
            if (applyMonsterModeDirect(globalPowerSaveValue, enabled)) {
                LogUtils.i(TAG, "Monster+ mode setting changed successfully (direct fast): $enabled")
                return true
            }
            LogUtils.w(
                TAG,
                "Monster+ direct fast write failed, falling back to shell settings"
            )
        }

        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting Monster+ mode (fast): $enabled")
            
            // 将多个命令合并为一条命令，使用&&连接
            val command = if (enabled) {
                "settings put system game_plus_mode_key 1 && settings put system power_save_type 7 && settings put secure power_save_type 7 && settings put secure system_property_power_mode_type 5"
            } else {
                "settings put system game_plus_mode_key 0 && settings put system power_save_type 1 && settings put secure power_save_type 1 && settings put secure system_property_power_mode_type 1"
            }
            
            val result = runCommand(command)
            val success = result != null
            
            if (success) {
                LogUtils.i(TAG, "Monster+ mode setting changed successfully (fast): $enabled")
            } else {
                LogUtils.w(TAG, "Monster+ mode setting failed (fast)")
            }
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting Monster+ mode (fast): $enabled", e)
            false
        }
    }

    /**
     * 设置 Monster+ 模式开关状态（重试：先执行一次，等待500ms后再执行一次）
     * @param enabled true=开启Monster+模式, false=关闭Monster+模式
     * @return true 配置成功，false 配置失败
     */
    suspend fun setMonsterPlusModeWithRetry(enabled: Boolean): Boolean {
        // Same flow as setMonsterPlusMaxModeWithRetry with the 7 values: a non-null direct verdict
        // is final. Otherwise setMonsterPlusMode runs once for disable and twice, 500 ms apart,
        // for enable, and the second result is only logged.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting Monster+ mode with retry: $enabled")
            
                val globalPowerSaveValue = if (enabled) "7" else "1"
                when (val directResult = applyMonsterModeDirect(
                    globalPowerSaveValue,
                    "Monster+",
                    enabled
                )) {
                    null -> {}
                    else -> return directResult
                }
            
            // 第一次执行
            val firstSuccess = setMonsterPlusMode(enabled)
            if (!firstSuccess) {
                LogUtils.w(TAG, "First Monster+ mode execution failed")
                return false
            }
            LogUtils.d(TAG, "First Monster+ mode execution successful")
            
            // 如果是关闭操作，不需要重试
            if (!enabled) {
                LogUtils.i(TAG, "Monster+ mode close execution successful: $enabled")
                return true
            }
            
            // 等待500毫秒
            delay(500)
            
            // 第二次执行
            val secondSuccess = setMonsterPlusMode(enabled)
            if (secondSuccess) {
                LogUtils.i(TAG, "Monster+ mode retry execution successful: $enabled")
            } else {
                LogUtils.w(TAG, "Monster+ mode retry execution failed: $enabled")
            }
            
            // 总是返回 true
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting Monster+ mode with retry: $enabled", e)
            false
        }
    }

    /**
     * Same as setMonsterPlusModeWithRetry but through setMonsterPlusModeFast, and a failed second
     * enable run makes the method return false.
     */
    suspend fun setMonsterPlusModeWithSmartRetry(enabled: Boolean): Boolean {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting Monster+ mode with smart retry: $enabled")

            val globalPowerSaveValue = if (enabled) "7" else "1"
            when (val directResult = applyMonsterModeDirect(
                globalPowerSaveValue,
                "Monster+",
                enabled
            )) {
                null -> {}
                else -> return directResult
            }

            val firstSuccess = setMonsterPlusModeFast(enabled)
            if (!firstSuccess) {
                LogUtils.w(TAG, "First Monster+ mode execution failed")
                return false
            }

            LogUtils.d(TAG, "First Monster+ mode execution successful")

            if (!enabled) {
                LogUtils.i(TAG, "Monster+ mode close execution successful: $enabled")
                return true
            }

            delay(500)

            val secondSuccess = setMonsterPlusModeFast(enabled)
            if (!secondSuccess) {
                LogUtils.w(TAG, "Retry Monster+ mode execution failed")
                return false
            }

            LogUtils.i(TAG, "Monster+ mode set with double execution: $enabled")
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting Monster+ mode with smart retry: $enabled", e)
            false
        }
    }

    /**
     * 一次性设置多个状态栏图标的显示和隐藏
     * @param iconVisibility 图标可见性映射表：key=图标名称，value=是否可见
     * @return true 配置成功，false 配置失败
     */
    suspend fun setMultipleStatusBarIconsVisibility(iconVisibility: Map<String, Boolean>): Boolean {
        // Reads icon_blacklist, parses it into a set, removes the visible names and adds the
        // hidden ones, then writes the list back quoted, or deletes the key when it is empty.
        // Names not in the map keep their state, and a failed read is parsed as an empty list.
        // Example: "rotate,mute" with mute visible and alarm hidden writes rotate,alarm.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }

        return try {
            LogUtils.d(TAG, "Setting multiple status bar icons visibility: $iconVisibility")
            
            // 读取当前的 icon_blacklist
            val currentBlacklist = runCommand("settings get secure icon_blacklist")
            LogUtils.d(TAG, "Current icon_blacklist: $currentBlacklist")
            
            // 解析当前黑名单
            val blacklistSet = if (currentBlacklist.isNullOrBlank() || currentBlacklist.trim() == "null") {
                mutableSetOf()
            } else {
                currentBlacklist.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableSet()
            }
            
            // 根据要求修改黑名单
            for ((iconName, isVisible) in iconVisibility) {
                if (isVisible) {
                    // 需要显示：从黑名单移除
                    blacklistSet.remove(iconName)
                } else {
                    // 需要隐藏：添加到黑名单
                    blacklistSet.add(iconName)
                }
            }
            
            // 构建新的黑名单字符串
            val newBlacklist = blacklistSet.joinToString(",")
            LogUtils.d(TAG, "New icon_blacklist value: $newBlacklist")
            
            // 执行命令更新黑名单
            val command = if (newBlacklist.isBlank()) {
                "settings delete secure icon_blacklist"
            } else {
                "settings put secure icon_blacklist '$newBlacklist'"
            }
            
            val result = runCommand(command)
            val success = result != null
            
            if (success) {
                LogUtils.i(TAG, "Multiple status bar icons visibility changed successfully")
            } else {
                LogUtils.w(TAG, "Failed to change multiple status bar icons visibility")
            }
            
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting multiple status bar icons visibility", e)
            false
        }
    }

    // 保存阅读模式修改前的值，用于恢复
    private const val PREFS_READING_MODE_BACKUP = "reading_mode_backup"
    /**
     * These setting names also serve as the keys in the reading_mode_backup preferences file, for
     * both the backup and the restore.
     */
    private const val KEY_DALTONIZER_ENABLED = "accessibility_display_daltonizer_enabled"
    private const val KEY_DALTONIZER = "accessibility_display_daltonizer"
    /**
     * Marks that the stored values came from a real backup. It is cleared after a successful
     * restore, so a second disable uses enabled 0 while the daltonizer command still follows the
     * stored value.
     */
    private const val KEY_HAS_VALID_BACKUP = "has_valid_backup"

    /**
     * 设置阅读模式（灰度阴影）
     *
     * 灰度阴影模式通过色觉矫正实现：
     * - 开启时：先备份当前值（已处于阅读模式时跳过备份），再设置
     *   accessibility_display_daltonizer_enabled=1, accessibility_display_daltonizer=0
     * - 关闭时：使用备份的值恢复；没有有效备份或备份的 daltonizer 为空、"null" 或 0 时，
     *   设置 enabled=0 并删除 daltonizer
     *
     * @param enabled true 开启灰度阴影模式，false 关闭
     * @return true 如果设置成功，false 如果失败
     */
    suspend fun setReadingMode(context: Context, enabled: Boolean): Boolean {
        // Enable backs up both values unless readReadingModeState already reports the mode on, so
        // repeated enables keep the first backup, and then writes 1 and 0 in one chain. Disable
        // restores from the backup through the rules below and clears the flag only after success.
        // The backup values are stored trimmed, as they came from the read.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting reading mode: enabled=$enabled")

            if (enabled) {
                // 开启阅读模式：保存原始值后设置灰度阴影
                val currentEnabledNow = readReadingModeState()
                val prefs = context.getSharedPreferences(PREFS_READING_MODE_BACKUP, Context.MODE_PRIVATE)

                if (currentEnabledNow) {
                    // 当前已开启阅读模式，不需要备份
                    LogUtils.d(TAG, "Already in reading mode, skipping backup to avoid corruption")
                } else {
                    // 当前未开启，保存当前值
                    val enabledValue = runCommand("settings get secure $KEY_DALTONIZER_ENABLED")?.trim()
                    val daltonizerValue = runCommand("settings get secure $KEY_DALTONIZER")?.trim()
                    prefs.edit().apply {
                        // putString with a null value removes the key, so a failed read later
                        // comes back as the getString default, "0" for enabled and empty for the
                        // daltonizer.
                        putString(KEY_DALTONIZER_ENABLED, enabledValue)
                        putString(KEY_DALTONIZER, daltonizerValue)
                        putBoolean(KEY_HAS_VALID_BACKUP, true)
                        apply()
                    }
                    LogUtils.d(TAG, "Backed up reading mode values: daltonizer_enabled=$enabledValue, daltonizer=$daltonizerValue")
                }

                // 设置灰度阴影模式
                val command = "settings put secure $KEY_DALTONIZER_ENABLED 1 && settings put secure $KEY_DALTONIZER 0"
                val result = runCommand(command)
                if (result != null) {
                    LogUtils.i(TAG, "Reading mode enabled successfully")
                    true
                } else {
                    LogUtils.w(TAG, "Failed to enable reading mode")
                    false
                }
            } else {
                // 关闭阅读模式：恢复原始值
                val prefs = context.getSharedPreferences(PREFS_READING_MODE_BACKUP, Context.MODE_PRIVATE)
                val hasValidBackup = prefs.getBoolean(KEY_HAS_VALID_BACKUP, false)
                val originalEnabled = prefs.getString(KEY_DALTONIZER_ENABLED, "0") ?: "0"
                var originalValue = prefs.getString(KEY_DALTONIZER, "") ?: ""

                LogUtils.d(TAG, "Restoring reading mode values: hasBackup=$hasValidBackup, daltonizer_enabled=$originalEnabled, daltonizer=$originalValue")

                // Example: a backup of enabled 1 and daltonizer 12 restores enabled 1. A
                // daltonizer of 0, null or empty forces enabled 0, whatever the backed-up enabled
                // value was.
                val enabledToSet = when {
                    !hasValidBackup -> "0"
                    originalValue == "0" -> "0"
                    originalValue == "null" -> "0"
                    originalValue.isEmpty() -> "0"
                    else -> originalEnabled
                }

                // Example: daltonizer 12 gives put 12; 0, null or empty gives delete. This choice
                // does not look at hasValidBackup.
                val valueCommand = if (originalValue.isNotEmpty() && originalValue != "null" && originalValue != "0") {
                    "settings put secure $KEY_DALTONIZER $originalValue"
                } else {
                    "settings delete secure $KEY_DALTONIZER"
                }

                val command = "settings put secure $KEY_DALTONIZER_ENABLED $enabledToSet && $valueCommand"
                val result = runCommand(command)

                if (result != null) {
                    // Clearing the flag only after a successful restore means a failed disable can
                    // be retried with the same backup.
                    prefs.edit().putBoolean(KEY_HAS_VALID_BACKUP, false).apply()
                    LogUtils.i(TAG, "Reading mode disabled successfully")
                    true
                } else {
                    LogUtils.w(TAG, "Failed to disable reading mode")
                    false
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting reading mode: enabled=$enabled", e)
            false
        }
    }

    /**
     * 设置熄屏时间
     * @param timeout 毫秒
     * @param verify 是否验证设置是否成功
     * @return true 如果设置成功，false 如果失败
     */
    suspend fun setScreenOffTimeout(timeout: Long, verify: Boolean): Boolean {
        // Writes the value with settings put. With verify, it reads the value back through
        // getScreenOffTimeout and requires an exact Long match, so a failed read (null) also fails
        // verification. Example: 60000 written and read back as 60000 gives true.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready for setting screen_off_timeout")
            return false
        }
        return try {
            LogUtils.d(TAG, "Setting screen_off_timeout to: ${timeout}ms, verify: $verify")
            val command = "settings put system screen_off_timeout $timeout"
            val result = runCommand(command)

            if (result != null) {
                if (verify) {
                    // 验证设置是否成功
                    val currentTimeout = getScreenOffTimeout()
                    if (currentTimeout == timeout) {
                        LogUtils.i(TAG, "screen_off_timeout set and verified: ${timeout}ms")
                        true
                    } else {
                        LogUtils.w(TAG, "Verification failed: expected ${timeout}ms, actual ${currentTimeout}ms")
                        false
                    }
                } else {
                    LogUtils.i(TAG, "screen_off_timeout set (no verification): ${timeout}ms")
                    true
                }
            } else {
                LogUtils.w(TAG, "Failed to set screen_off_timeout to ${timeout}ms")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting screen_off_timeout to ${timeout}ms", e)
            false
        }
    }

    /**
     * 设置状态栏时钟秒显示
     * @param enabled true 显示秒，false 隐藏秒
     * @return true 如果设置成功，false 如果失败
     */
    suspend fun setStatusBarClockSeconds(enabled: Boolean): Boolean {
        // Writes 1 or 0 with no backup, so disabling always leaves 0 instead of restoring an
        // earlier value or removing the key.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting status bar clock seconds: enabled=$enabled")
            val command = if (enabled) {
                "settings put secure clock_seconds 1"
            } else {
                "settings put secure clock_seconds 0"
            }
            val result = runCommand(command)

            if (result != null) {
                LogUtils.i(TAG, "Status bar clock seconds set successfully: enabled=$enabled")
                true
            } else {
                LogUtils.w(TAG, "Failed to set status bar clock seconds")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting status bar clock seconds: enabled=$enabled", e)
            false
        }
    }

    /**
     * 设置状态栏图标显示/隐藏
     * 
     * @param iconName 图标名称
     * @param visible true 显示图标，false 隐藏图标
     * @return 执行结果
     */
    suspend fun setStatusBarIconVisibility(iconName: String, visible: Boolean): Boolean {
        // Single-icon form of setMultipleStatusBarIconsVisibility, with the same parsing and write
        // rules. Showing filters the name out; hiding appends it, and toSet drops a duplicate if
        // the name was already listed. Example: "rotate" with mute hidden gives rotate,mute;
        // showing mute when only mute is listed deletes the key.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.d(TAG, "Setting status bar icon visibility: $iconName = $visible")
            
            // 获取当前图标黑名单
            val getCurrentBlacklist = runCommand("settings get secure icon_blacklist")
            LogUtils.d(TAG, "Current icon_blacklist: $getCurrentBlacklist")
            
            // 解析当前黑名单
            val currentIcons = if (getCurrentBlacklist.isNullOrBlank() || getCurrentBlacklist.trim() == "null") {
                mutableSetOf()
            } else {
                getCurrentBlacklist.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableSet()
            }
            
            // 修改黑名单
            val newIcons = if (visible) {
                currentIcons.filter { it != iconName }
            } else {
                (currentIcons + iconName).toSet().toList()
            }
            
            val newBlacklist = newIcons.joinToString(",")
            LogUtils.d(TAG, "New icon_blacklist value: $newBlacklist")
            
            // 设置新的黑名单
            val command = if (newBlacklist.isBlank()) {
                "settings delete secure icon_blacklist"
            } else {
                "settings put secure icon_blacklist '$newBlacklist'"
            }
            val result = runCommand(command)

            if (result != null) {
                LogUtils.i(TAG, "Status bar icon visibility changed successfully: $iconName = $visible")
                true
            } else {
                LogUtils.w(TAG, "Failed to change status bar icon visibility: $iconName")
                false
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting status bar icon visibility: $iconName = $visible", e)
            false
        }
    }

    // ================== 常量定义 ==================
    private const val SYSTEM_UPDATE_PACKAGE = "com.bbk.updater"

    
    // ================== 公共接口方法 ==================

    /**
     * 设置系统更新程序的网络权限
     * 使用cmd connectivity命令控制com.bbk.updater的网络访问权限
     * @param enable true启用网络权限，false禁用网络权限
     * @return 是否设置成功
     */
    suspend fun setSystemUpdateNetworkEnabled(enable: Boolean): Boolean {
        // Sets chain3 to the opposite of enable and the updater package's networking flag to
        // enable, as two separate commands. Both run even if the first fails, and success needs
        // both results non-null. Example: enable false sends set-chain3-enabled true and
        // set-package-networking-enabled false.
        return try {
            LogUtils.i(TAG, "Setting system update network enabled: $enable")
            
            // chain3启用=!enable，同时设置包名联网=enable
            val chain3Enabled = !enable
            var command1 = "cmd connectivity set-chain3-enabled $chain3Enabled"
            var result1 = runCommand(command1)

            val command2 = "cmd connectivity set-package-networking-enabled $enable $SYSTEM_UPDATE_PACKAGE"
            var result2 = runCommand(command2)

            
            val success = result1 != null && result2 != null
            LogUtils.d(TAG, "Set system update network result: $success (chain3: $result1, package: $result2)")
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting system update network state", e)
            false
        }
    }

    /**
     * 触控增强（包含备份和恢复逻辑）
     * 启用时：备份原有值，然后设置新值
     * 禁用时：读取备份的原有值并恢复
     * @param enable true启用增强，false禁用增强
     * @param context Context用于保存和读取备份值
     * @return 是否设置成功
     */
    suspend fun setTouchEnhancement(enable: Boolean, context: Context): Boolean {
        // Enable backs up the current trimmed value, or 0,3,3,3 when the read fails, unless it is
        // already 1,7,7,7, then writes 1,7,7,7. Disable writes the backup back, or 0,3,3,3 when
        // the backup is missing, blank or the text null. The backup stays stored after a disable.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.d(TAG, "Setting touch enhancement: $enable")

            if (enable) {
                // 启用时：先备份当前值，然后设置新值
                LogUtils.d(TAG, "Backing up current value before enabling")
                val currentValue = runCommand("settings get system vts_game_para_adjust")
                val originalValue = currentValue?.trim() ?: "0,3,3,3"
                
                // 保存备份值
                if (originalValue != "1,7,7,7") {
                    AdvancedFeatureStateManager.saveTouchEnhancementBackupValue(context, originalValue)
                }
                LogUtils.d(TAG, "Backed up original value: $originalValue")
                
                // 设置新值
                val result = runCommand("settings put system vts_game_para_adjust 1,7,7,7")
                val success = result != null
                if (success) {
                    LogUtils.i(TAG, "Touch enhancement enabled successfully")
                } else {
                    LogUtils.w(TAG, "Failed to enable touch enhancement")
                }
                success
            } else {
                // 禁用时：读取备份的原有值并恢复
                LogUtils.d(TAG, "Restoring original value when disabling")
                val backupValue = AdvancedFeatureStateManager.getTouchEnhancementBackupValue(context)
                
                if (!backupValue.isNullOrBlank() && backupValue != "null") {
                    // 使用备份的值恢复
                    val result = runCommand("settings put system vts_game_para_adjust $backupValue")
                    val success = result != null
                    if (success) {
                        LogUtils.i(TAG, "Touch enhancement disabled successfully, restored to original value: $backupValue")
                    } else {
                        LogUtils.w(TAG, "Failed to restore original value")
                    }
                    success
                } else {
                    // 如果没有备份值，使用默认值
                    LogUtils.w(TAG, "No valid backup value found, using default value 0,3,3,3")
                    val result = runCommand("settings put system vts_game_para_adjust 0,3,3,3")
                    val success = result != null
                    if (success) {
                        LogUtils.i(TAG, "Touch enhancement disabled successfully using default value 0,3,3,3")
                    } else {
                        LogUtils.w(TAG, "Failed to set default touch enhancement value")
                    }
                    success
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting touch enhancement: enabled=$enable", e)
            false
        }
    }

    /**
     * 设置超暗模式
     * 使用settings put secure reduce_bright_colors_activated命令控制超暗模式
     * @param enabled true启用超暗模式，false禁用超暗模式
     * @return 是否设置成功
     */
    suspend fun setUltraDarkMode(enabled: Boolean): Boolean {
        // Writes 1 or 0 to the secure flag that readUltraDarkModeState reads; no backup is kept.
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false
        }
        return try {
            LogUtils.i(TAG, "Setting ultra dark mode: enabled=$enabled")
            
            val value = if (enabled) "1" else "0"
            val command = "settings put secure reduce_bright_colors_activated $value"
            val result = runCommand(command)
            
            val success = result != null
            if (success) {
                LogUtils.i(TAG, "Ultra dark mode setting changed successfully: enabled=$enabled")
            } else {
                LogUtils.w(TAG, "Failed to change ultra dark mode setting")
            }
            
            success
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error setting ultra dark mode: enabled=$enabled", e)
            false
        }
    }

    // ================== 应用管理方法 ==================

    /**
     * 暂停应用
     */
    suspend fun suspendApp(packageName: String): Boolean {
        // Goes through setAppSuspended, so a failed suspend falls back to disabling the app for
        // user 0.
        return setAppSuspended(packageName, true)
    }
    
    /**
     * 解冻应用
     */
    suspend fun unfreezeApp(packageName: String): Boolean {
        // Calls enableApp directly rather than setAppSuspended(false), so it reverses a disable
        // but runs no unsuspend command.
        return enableApp(packageName)
    }
    
    /**
     * 卸载应用
     */
    suspend fun uninstallApp(packageName: String): Boolean {
        // pm uninstall --user 0 removes the package for user 0 only; other users keep it. Success
        // means only non-null output.
        return try {
            LogUtils.i(TAG, "Uninstalling app: $packageName")
            val result = runCommand("pm uninstall --user 0 $packageName")
            LogUtils.d(TAG, "Uninstall app result: $result")
            result != null
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error uninstalling app: $packageName", e)
            false
        }
    }
}
