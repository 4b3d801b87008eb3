package com.lorvevia.app

import android.Manifest
import android.content.Context
import com.lorvevia.app.adb.WirelessDebuggingManager
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.settings.SettingsWriter
import com.lorvevia.app.shizuku.ShizukuHelper
import x1.e_2

object ShizukuUtils {
    private const val TAG = "ShizukuUtils"

    /**
     * While this is null, settings reads return null and the direct Monster mode apply returns
     * false.
     */
    private var appContext: Context? = null
    private val commandLock = e_2()

    /**
     * Both a failed command and an exception give null, and exceptions are not passed on.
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

    private suspend fun executeViaWireless(command: String): String? {
        try {
            LogUtils.i(TAG, "Running command via Wireless Debugging: $command")
            // Exit code 0 is the only success; any other code gives null even when there is
            // output.
            val result = if (command.length <= 800) {
                WirelessDebuggingManager.executeCommand(command)
            } else {
                LogUtils.d(TAG, "Command too long (${command.length} chars), using temp script file")
                executeViaWirelessWithTempScript(command)
            }
            val output = result.first
            val exitCode = result.second
            LogUtils.d(TAG, "Command result: output=$output, exitCode=$exitCode")
            return if (exitCode == 0) output else null
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error running command via Wireless Debugging: $command", e)
            // Reconnect once and retry the command
            try {
                // Any exception leads to a single reconnect, waiting up to 25000 ms, then one
                // retry. A failed retry returns null instead of throwing.
                val reconnected = WirelessDebuggingManager.reconnectAndWait(25000L)
                if (reconnected) {
                    LogUtils.i(TAG, "Retrying command via Wireless Debugging: $command")
                    val retryResult = WirelessDebuggingManager.executeCommand(command)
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
     * Namespaces are tried in list order and the first real value wins. A null appContext gives
     * null.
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

    private suspend fun applyMonsterModeDirect(powerSaveType: String, enable: Boolean): Boolean {
        val context = appContext ?: return false
        // The SECURE writes below need WRITE_SECURE_SETTINGS, so the method stops with false if it
        // cannot be granted.
        if (!grantWriteSecureSettings(context)) return false

        val gamePlusValue = if (enable) "1" else "0"
        val systemPropertyValue = if (enable) "5" else "1"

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

        // Write errors are only logged; the result comes from reading the values back. Game-plus
        // and power-save pass if either SECURE or SYSTEM holds the value, while the power-mode
        // value must match in SECURE. For enable=true this expects "1" and "5".
        return (secureGamePlus == gamePlusValue || systemGamePlus == gamePlusValue)
            && (securePowerSave == powerSaveType || systemPowerSave == powerSaveType)
            && performance == systemPropertyValue
    }

    suspend fun activateScene(): Pair<Boolean, String> {
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Service not ready")
            return false to "服务未准备就绪"
        }

        return try {
            LogUtils.i(TAG, "Activating Scene")
            val result = runCommand("sh /storage/emulated/0/Android/data/com.omarea.vtools/up.sh")
            val success = result != null
            LogUtils.d(TAG, "Scene activation result: success=$success, output=$result")
            if (success) {
                LogUtils.i(TAG, "Scene activated successfully")
                // A blank but successful output is replaced with the default success message.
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

    suspend fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // grep and contains both match substrings, so any package whose name contains
            // packageName counts as installed.
            val result = runCommand("pm list packages | grep $packageName")
            result != null && result.contains(packageName)
        } catch (e: Exception) {
            LogUtils.e(TAG, "Error checking app exists: $packageName", e)
            false
        }
    }

    suspend fun blockSystemUpdateNetwork(enable: Boolean): Boolean {
        var success = true

        val commands = listOf(
            "iptables -t filter ${if (enable) "-A" else "-D"} OUTPUT -d ota.googleapis.com -j DROP",
            "iptables -t filter ${if (enable) "-A" else "-D"} OUTPUT -d android.googleapis.com -j DROP",
            "iptables -t filter ${if (enable) "-A" else "-D"} OUTPUT -d update.googleapis.com -j DROP"
        )

        // All three rules are attempted even after a failure, and the result is true only if every
        // command returned output. With -D, a rule that is not present makes iptables fail, which
        // counts as a failure.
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

    suspend fun grantWriteSecureSettings(context: Context): Boolean {
        if (SettingsWriter.hasWriteSecureSettings(context)) return true
        if (!isActivationReady()) {
            LogUtils.w(TAG, "Cannot grant WRITE_SECURE_SETTINGS: no activation method ready")
            return false
        }

        val packageName = context.packageName
        val cmd = "pm grant $packageName ${Manifest.permission.WRITE_SECURE_SETTINGS}"
        val result = runCommand(cmd, context)
        // A non-null command result is not enough; the grant counts only if the permission check
        // passes afterwards.
        val granted = result != null && SettingsWriter.hasWriteSecureSettings(context)
        LogUtils.i(TAG, "WRITE_SECURE_SETTINGS grant result: $granted, output=$result")
        return granted
    }

    suspend fun changeDeviceName(newName: String): Boolean {
        return try {
            LogUtils.i(TAG, "Changing device name to: $newName")

            // Single-quote the name so the shell takes it as one literal argument
            val escapedName = "'" + newName.replace("'", "'\\''") + "'"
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
     * onGranted runs only when activation is already ready. Otherwise the method only requests
     * permission and does not call it.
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

}
