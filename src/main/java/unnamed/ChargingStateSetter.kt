package unnamed

import android.content.Context
import com.lorvevia.app.ActivationPreference
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.shizuku.ShizukuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext

/**
 * ShizukuUtils 的精简入口：磁贴调用的成员，逐个交给 ShizukuUtils 执行。
 */
object ChargingStateSetter {

    /** Context for the setters that keep a backup; the last one runWithContext was given, else ShizukuUtils'. */
    var context: Context? = null
        get() = field ?: ShizukuUtils.appContext

    fun isAvailable(): Boolean = ShizukuUtils.isActivationReady()

    fun isActivated(): Boolean = ShizukuUtils.isActivationReady()

    /** 在 IO 线程执行 block；非空的 context 供需要备份的设置项使用 */
    suspend fun <T> runWithContext(ctx: Context?, block: suspend (ChargingStateSetter) -> T): T {
        if (ctx != null) context = ctx.applicationContext
        return withContext(Dispatchers.IO) { block(this@ChargingStateSetter) }
    }

    /** 激活方式描述（小部件读取）：Shizuku / 无线调试 / 未激活 */
    fun getActivationStatusText(): String = ShizukuUtils.getCurrentActivationMethod()

    // 启动器快捷方式与小部件所用的名称，与磁贴、高级功能页走同一条路径
    suspend fun applyFrameInterpolationRate(ctx: Context, enabled: Boolean): Boolean =
        ShizukuUtils.setGlobalFrameInterpolationWithSavedRate(ctx, enabled)

    suspend fun runGatedSettingSeven(enabled: Boolean): Boolean = setSettingSevenGated(enabled)

    suspend fun runGatedSettingSix(enabled: Boolean): Boolean = setSettingSixGated(enabled)

    /** 强开直驱供电 */
    suspend fun setDisplayFlag(enabled: Boolean): Boolean = ShizukuUtils.setForceDirectCharging(enabled)

    suspend fun getScreenOffTimeout(): Long? = ShizukuUtils.getScreenOffTimeout()

    /** Verifies the write unless write verification is turned off (coroutine element first, then the stored setting). */
    suspend fun setScreenOffTimeout(timeout: Long): Boolean {
        val verify = currentCoroutineContext()[WriteVerificationElement.Key]?.enabled
            ?: context?.getSharedPreferences("activation_preference", Context.MODE_PRIVATE)
                ?.getBoolean("write_verification_enabled", true)
            ?: true
        return ShizukuUtils.setScreenOffTimeout(timeout, verify)
    }

    suspend fun isDaltonizerEnabled(): Boolean = ShizukuUtils.readReadingModeState()

    suspend fun setDaltonizerEnabled(enabled: Boolean): Boolean =
        ShizukuUtils.setReadingMode(context ?: return false, enabled)

    /** 满亮度模式 */
    suspend fun setFullBrightness(enabled: Boolean): Boolean =
        ShizukuUtils.setFullBrightness(context ?: return false, enabled)

    suspend fun isReduceBrightColorsActivated(): Boolean = ShizukuUtils.readUltraDarkModeState()

    suspend fun setReduceBrightColorsActivated(enabled: Boolean): Boolean = ShizukuUtils.setUltraDarkMode(enabled)

    suspend fun getTouchEnhancementEnabled(): Boolean = ShizukuUtils.readTouchEnhancementState()

    suspend fun setTouchEnhancement(enabled: Boolean): Boolean =
        ShizukuUtils.setTouchEnhancement(enabled, context ?: return false)

    /**
     * power_save_type "7" is Monster+, "8" BOOST+. [diagnose] is the caller's diagnostic-report
     * flag; the reads log through LogUtils either way.
     */
    suspend fun isSettingEnabled(powerSaveType: String, diagnose: Boolean): Boolean = when (powerSaveType) {
        "7" -> ShizukuUtils.readMonsterPlusModeState()
        "8" -> ShizukuUtils.readMonsterPlusMaxModeState()
        else -> false
    }

    /** Monster+ (power_save_type 7). */
    suspend fun setSettingSevenGated(enabled: Boolean): Boolean = ShizukuUtils.setMonsterPlusMode(enabled)

    /** BOOST+ (power_save_type 8). */
    suspend fun setSettingSixGated(enabled: Boolean): Boolean = ShizukuUtils.setMonsterPlusMaxMode(enabled)

    /** settings put [namespace] [key] [value] on the channel; false when the command fails. */
    suspend fun runSettingsCommand(namespace: String, key: String, value: String): Boolean =
        ShizukuUtils.runCommand("settings put $namespace $key '$value'") != null

    /** The vendor device name (settings global vivo_user_define_device_name), through the channel's changeDeviceName. */
    suspend fun writeVivoDeviceName(name: String): Boolean = ShizukuUtils.changeDeviceName(name)

    suspend fun disableApp(packageName: String): Boolean = ShizukuUtils.disableApp(packageName)

    suspend fun enableApp(packageName: String): Boolean = ShizukuUtils.enableApp(packageName)

    /** False when pm lists the package among the disabled ones. */
    suspend fun isPackageEnabled(packageName: String): Boolean =
        ShizukuUtils.runCommand("pm list packages -d")?.lines()?.none { it.trim() == "package:$packageName" } ?: true

    /** 执行 shell 命令；通道不可用或命令失败时为 null */
    suspend fun runShellCommand(command: String): String? = ShizukuUtils.runCommand(command)

    /** The channel commands take now: the chosen method; under AUTO Shizuku while it is ready, else wireless debugging. */
    fun currentMode(ctx: Context? = context): ActivationMode {
        val method = ctx?.let { ActivationPreference.getPreferredMethod(it) } ?: ActivationMode.AUTO
        if (method != ActivationMode.AUTO) return method
        return if (ShizukuHelper.isShizukuAvailable() && ShizukuHelper.hasPermission()) ActivationMode.SHIZUKU
        else ActivationMode.WIRELESS_DEBUG
    }

    /**
     * Runs [command] on the channel [mode]; null when that is no longer the current channel or the
     * command fails. [onResult] gets the result for a diagnostic log.
     */
    suspend fun runShellCommand(
        command: String,
        context: Context,
        mode: ActivationMode,
        onResult: ((CommandResult) -> Unit)? = null,
    ): String? {
        val output = if (currentMode(context) == mode) ShizukuUtils.runCommand(command, context) else null
        onResult?.invoke(
            CommandResult(mode.name, if (output != null) 0 else null, output ?: "", null, if (output == null) "命令失败" else null)
        )
        return output
    }

    /** settings put on [mode]'s channel; with [verify] the value read back must match. */
    suspend fun putSetting(
        namespace: String, key: String, value: String, mode: ActivationMode, verify: Boolean,
        onResult: ((CommandResult) -> Unit)? = null,
    ): Boolean {
        val ctx = context ?: return false
        if (runShellCommand("settings put $namespace $key '$value'", ctx, mode, onResult) == null) return false
        return !verify || runShellCommand("settings get $namespace $key", ctx, mode, onResult)?.trim() == value
    }

    /** settings delete on [mode]'s channel; with [verify] the setting must read back as null. */
    suspend fun deleteSetting(
        namespace: String, key: String, mode: ActivationMode, verify: Boolean,
        onResult: ((CommandResult) -> Unit)? = null,
    ): Boolean {
        val ctx = context ?: return false
        if (runShellCommand("settings delete $namespace $key", ctx, mode, onResult) == null) return false
        return !verify || runShellCommand("settings get $namespace $key", ctx, mode, onResult)?.trim() == "null"
    }

    /**
     * 命令成功后读回系统状态确认：[commandOk] 为假时直接失败，否则 [verify] 的结果须等于 [expectedOn]。
     */
    suspend fun checkActivation(label: String, commandOk: Boolean, expectedOn: Boolean, verify: suspend () -> Boolean): Boolean {
        if (!commandOk) {
            LogUtils.w("ChargingStateSetter", "$label: command failed")
            return false
        }
        val verified = verify() == expectedOn
        if (!verified) LogUtils.w("ChargingStateSetter", "$label: state differs from the target")
        return verified
    }

    /** dumpsys battery 报告 USB 供电且状态为充电中（BatteryManager status 2） */
    suspend fun isSimulatedChargingEnabled(): Boolean {
        val state = runShellCommand("dumpsys battery") ?: return false
        return Regex("(?m)^\\s*USB powered: true\\s*$").containsMatchIn(state) &&
            Regex("(?m)^\\s*status: 2\\s*$").containsMatchIn(state)
    }
}
