/*
 * Decides whether the remote update information describes a version the user should be offered. It
 * fetches the latest info from UpdateRepository and compares its versionCode with the installed
 * app's code from AppUtils via VersionComparator. When allowIgnore is false, it filters out
 * non-forced versions the user ignored. It records the check time in the repository whenever the
 * comparison completes. Exceptions are caught and returned as Result.error rather than thrown.
 */
package com.lorvevia.app.domain.usecase

import android.content.Context

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.UpdateInfo
import com.lorvevia.app.data.repository.UpdateRepository
import com.lorvevia.app.domain.util.VersionComparator
import com.lorvevia.app.utils.AppUtils

import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 更新检查用例
 * 负责检查版本更新，包含版本比较、忽略检查等业务逻辑
 *
 * @see com.lorvevia.app.data.repository.UpdateRepository
 * @see com.lorvevia.app.domain.util.VersionComparator
 */
class CheckUpdateUseCase constructor(
    @ApplicationContext private val context: Context,
    private val updateRepository: UpdateRepository,
    private val versionComparator: VersionComparator
) {
    /**
     * 执行版本检查
     *
     * @param forceCheck 是否强制检查
     * @param allowIgnore 是否允许忽略版本（用户手动检查时为true，自动检查时为false）
     * @return 检查结果，包含更新信息或错误信息
     */
    suspend fun checkForUpdate(
        forceCheck: Boolean = false,
        allowIgnore: Boolean = false
    ): Result<UpdateInfo?> {
        return try {
            LogUtils.d(TAG, "开始检查更新，强制检查: $forceCheck")
            
            // 1. 获取最新版本信息
            val latestResult = updateRepository.checkForUpdate(forceCheck)
            
            if (!latestResult.isSuccess) {
                LogUtils.w(TAG, "获取更新信息失败: ${latestResult.errorMessage}")
                return Result.error(latestResult.errorMessage ?: "未知错误")
            }
            
            // A successful result is assumed to carry a value; a null here throws
            // NullPointerException, which the outer catch turns into Result.error.
            val updateInfo = latestResult.getOrNull()!!
            
            // 2. 获取当前版本信息
            val currentVersionInfo = AppUtils.getAppVersion(context)
            val latestVersionCode = updateInfo.versionCode
            // The second element of the pair is the installed version code, converted with toLong
            // so it can be compared with the remote versionCode.
            val currentVersionCode = currentVersionInfo.second.toLong()
            
            LogUtils.d(TAG, "当前版本: ${currentVersionInfo.first} ($currentVersionCode)")
            LogUtils.d(TAG, "最新版本: ${updateInfo.versionName} ($latestVersionCode)")
            LogUtils.d(TAG, "强制更新: ${updateInfo.isForceUpdate}")
            
            // 3. 比较版本
            val hasNewerVersion = versionComparator.isNewer(latestVersionCode, currentVersionCode)
            
            if (hasNewerVersion) {
                // 4. 检查是否忽略此版本（仅自动检查时检查，强制更新除外）
                if (!updateInfo.isForceUpdate && !allowIgnore && updateRepository.isVersionIgnored(updateInfo.versionName)) {
                    LogUtils.d(TAG, "版本被用户忽略（仅自动检查时生效）")
                    return Result.success(null)
                }
                
                LogUtils.i(TAG, "发现新版本${if (updateInfo.isForceUpdate) "（强制更新）" else if (allowIgnore) "（手动检查）" else ""}")
                
                // 5. 更新最后检查时间
                updateRepository.updateLastCheckTime()
                
                return Result.success(updateInfo)
            } else {
                LogUtils.d(TAG, "已是最新版本")
                
                // 6. 更新最后检查时间
                updateRepository.updateLastCheckTime()
                
                // 7. 如果有应用配置，记录日志
                if (updateInfo.appConfig != null) {
                    LogUtils.d(TAG, "缓存最新的应用配置")
                }
                
                return Result.success(null)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "检查更新失败", e)
            return Result.error(e)
        }
    }
    
    
    companion object {
        private const val TAG = "CheckUpdateUseCase"
    }
}
