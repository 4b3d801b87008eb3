/*
 * Confirms the app runs as the current foreground Android user before system settings are changed,
 * then returns that user with a chosen execution mode and the live connection mode. Any mismatch
 * or unavailable value ends in an exception.
 */
package unnamed

import android.content.Context
import android.os.Process

/**
 * 用户身份解析
 */
object UserIdentityResolver {
    /**
     * 验证当前设备主用户是否与应用安装用户一致。
     * 校验通过时返回已解析的 ResolvedUser；无法确定用户、用户不一致或连接不可用时抛出异常。
     */
    suspend fun resolveCurrentUser(context: Context, mode: ExecutionMode.Compatibility): ResolvedUser {
        // 计算设备用户 ID（UID / 100000 推算 Android 多用户 ID）
        val uid = Process.myUid()
        // Example: uid 1010123 gives device user 10.
        val deviceUserId = uid / 100000

        val output = SettingsWriter.runShellCommand("am get-current-user", context)

        // Null, blank or non-numeric shell output all raise an error.
        val mainUserId = output?.trim()?.toIntOrNull() ?: error("无法确定当前系统用户")

        if (mainUserId != deviceUserId) {
            error("当前用户与应用用户不一致，未修改系统")
        }

        // 验证通过，解析执行模式
        val executionMode = SettingsWriter.currentMode() ?: error("连接不可用，请先完成激活")

        // NEW always maps to the device policy mode; any other value reads the saved
        // execution_mode, where only "A" or "SETTINGS_PUT" select the legacy mode.
        val mode = if (mode == ExecutionMode.Compatibility.NEW) {
            ExecutionMode.B_DevicePolicyManager
        } else {
            // 从用户的激活偏好中恢复选择的模式，读取失败时保持 B
            try {
                val prefs = context.getSharedPreferences("activation_preference", Context.MODE_PRIVATE)
                val savedMode = prefs.getString("execution_mode", "B")
                    ?: "B"
                val lastSelectedMode = when (savedMode) {
                    "A", "SETTINGS_PUT" -> ExecutionMode.A_LegacySettingsPut
                    else -> ExecutionMode.B_DevicePolicyManager
                }
                lastSelectedMode
            } catch (e: Exception) {
                ExecutionMode.B_DevicePolicyManager
            }
        }

        // The parameter mode is shadowed here, so the resolved ExecutionMode is returned, not the
        // compatibility value.
        return ResolvedUser(mainUserId, mode, executionMode)
    }
}
