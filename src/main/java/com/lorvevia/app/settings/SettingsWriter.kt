package com.lorvevia.app.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import unnamed.ChargingStateSetter

/**
 * 直接写入系统设置（Settings.System/Secure/Global），在取得 WRITE_SECURE_SETTINGS 之后使用。
 * The application calls initialize once at process start; it keeps the application context.
 */
object SettingsWriter {
    @Volatile
    var appContext: Context? = null
        private set

    enum class Namespace { SYSTEM, SECURE }

    data class Operation(val namespace: Namespace, val key: String, val value: String)

    /** The vendor device name (global vivo_user_define_device_name), written by the channel's changeDeviceName. */
    suspend fun writeVivoDeviceName(name: String): Boolean = com.lorvevia.app.ShizukuUtils.changeDeviceName(name)

    /** 执行通道（诊断报告的“执行通道”一行）：Shizuku / 无线调试 / 未激活 */
    @JvmStatic
    fun activationStatusText(): String = ChargingStateSetter.getActivationStatusText()

    /** 激活Scene的结果：是否成功，及脚本的输出或失败原因 */
    class SceneResult(val success: Boolean, val message: String)

    /** 经通道运行 Scene 的激活脚本 up.sh（ShizukuUtils.activateScene） */
    suspend fun activateScene(): SceneResult =
        com.lorvevia.app.ShizukuUtils.activateScene().let { (success, message) -> SceneResult(success, message) }

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun hasWriteSecureSettings(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED

    /**
     * 依次写入每一项，失败的项不影响其余项；返回错误描述，全部成功时为空。
     */
    fun apply(context: Context, operations: List<Operation>): List<String> {
        val resolver = context.contentResolver
        val errors = ArrayList<String>()
        for (op in operations) {
            try {
                val written = when (op.namespace) {
                    Namespace.SYSTEM -> Settings.System.putString(resolver, op.key, op.value)
                    Namespace.SECURE -> Settings.Secure.putString(resolver, op.key, op.value)
                }
                if (!written) errors.add("${op.namespace} ${op.key}: not written")
            } catch (e: Exception) {
                errors.add("${op.namespace} ${op.key}: ${e.message}")
            }
        }
        return errors
    }

    /** 读取失败（无权限、表不存在等）时返回 null */
    fun safeGet(context: Context, namespace: Namespace, key: String): String? = try {
        when (namespace) {
            Namespace.SYSTEM -> Settings.System.getString(context.contentResolver, key)
            Namespace.SECURE -> Settings.Secure.getString(context.contentResolver, key)
        }
    } catch (e: Exception) {
        null
    }

    /** 在 IO 线程执行一项 shell 操作（经 ChargingStateSetter 的通道），返回其结果 */
    suspend fun runCommand(context: Context?, action: suspend (ChargingStateSetter) -> Boolean): Boolean =
        ChargingStateSetter.runWithContext(context, action)
}
