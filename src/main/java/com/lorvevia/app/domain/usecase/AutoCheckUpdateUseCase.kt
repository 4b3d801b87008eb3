/*
 * Wraps CheckUpdateUseCase for background checks. It first asks UpdateRepository.shouldAutoCheck
 * and returns null when no check is due. Otherwise it runs a non-forced check with allowIgnore
 * false, so versions the user ignored come back as no update. It logs the outcome and returns it
 * as Result.success or Result.error. Cancellation is rethrown rather than converted, so the
 * caller's coroutine scope still sees it.
 */
package com.lorvevia.app.domain.usecase

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.UpdateInfo
import com.lorvevia.app.data.repository.UpdateRepository

import kotlinx.coroutines.delay

import java.util.concurrent.CancellationException

/**
 * 自动检查更新用例
 *
 * @see CheckUpdateUseCase
 * @see UpdateRepository.shouldAutoCheck
 */
class AutoCheckUpdateUseCase constructor(
    private val updateRepository: UpdateRepository,
    private val checkUpdateUseCase: CheckUpdateUseCase
) {
    /**
     * A null return means the check was skipped, which callers must tell apart from a Result whose
     * value is null.
     */
    suspend operator fun invoke(): Result<UpdateInfo?>? {
        // 检查是否应该自动检查更新
        if (!updateRepository.shouldAutoCheck()) {
            LogUtils.d(TAG, "跳过自动检查更新")
            return null
        }
        
        val operationName = "自动检查更新"
        val maxRetries = 0
        val retryDelayMillis = 1000L
        LogUtils.d(TAG, "开始执行: $operationName")
        
        // 失败时按固定间隔重试，取消则直接抛出
        var lastException: Exception? = null
        var attempt = 0
        // attempt runs from 0 through maxRetries inclusive, so with maxRetries 0 there is exactly
        // one attempt.
        while (attempt <= maxRetries) {
            try {
                // 检查更新（非强制）
                val result = checkUpdateUseCase.checkForUpdate(
                    forceCheck = false,
                    allowIgnore = false
                )
                
                // 记录结果
                when {
                    result.isSuccess -> {
                        val updateInfo = result.getOrNull()
                        if (updateInfo != null) {
                            val forceText = if (updateInfo.isForceUpdate) "（强制更新）" else ""
                            LogUtils.i(TAG, "自动检查发现新版本: ${updateInfo.versionName}$forceText")
                        } else {
                            LogUtils.d(TAG, "自动检查：已是最新版本")
                        }
                    }
                    result.isError -> {
                        LogUtils.w(TAG, "自动检查更新失败: ${result.errorMessage}")
                    }
                }
                
                val value = result.getOrThrow()
                val retryText = if (attempt > 0) " (重试第${attempt}次)" else ""
                LogUtils.d(TAG, "执行成功: $operationName$retryText")
                return Result.success(value)
            } catch (e: CancellationException) {
                LogUtils.w(TAG, "操作被取消: $operationName")
                throw e
            } catch (e: Exception) {
                lastException = e
                attempt++
                if (attempt <= maxRetries) {
                    LogUtils.w(TAG, "执行失败，准备重试第${attempt}次: $operationName", e)
                    delay(retryDelayMillis)
                } else {
                    LogUtils.e(TAG, "执行失败: $operationName", e)
                }
            }
        }
        
        // This is reached only after every attempt failed; the fallback exception covers the case
        // where lastException is still null.
        return Result.error(lastException ?: Exception("未知错误"))
    }
    
    companion object {
        private const val TAG = "AutoCheckUpdateUseCase"
    }
}
