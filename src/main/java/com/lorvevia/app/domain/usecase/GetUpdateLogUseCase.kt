/*
 * Fetches the update log from the repository in a suspending call. If the result is not a success,
 * or the call throws, it falls back to the formatted full log in the repository's cached update
 * info. Cancellation is rethrown untouched. Any other exception leads to a second, guarded cache
 * read, and an exception from that read is only logged.
 */
package com.lorvevia.app.domain.usecase

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.repository.UpdateRepository
import java.util.concurrent.CancellationException

/**
 * 获取更新日志用例
 */
class GetUpdateLogUseCase(private val updateRepository: UpdateRepository) {
    
    companion object {
        private const val TAG = "GetUpdateLogUseCase"
    }
    
    /**
     * 执行获取更新日志
     * 失败或异常时使用缓存数据
     */
    suspend operator fun invoke(): Result<String> {
        LogUtils.d(TAG, "开始执行: 获取更新日志")
        
        return try {
            // A success result is returned as it is; only a non-success result goes on to the
            // cache lookup below.
            val result = updateRepository.getUpdateLog()
            if (result.isSuccess) {
                LogUtils.d(TAG, "主要操作成功: 获取更新日志")
            } else {
                // takeIf treats an empty cached log like a missing one, so both give the fixed
                // failure text, which is returned as a success.
                LogUtils.w(TAG, "主要操作失败，尝试使用缓存: 获取更新日志")
                // 失败时使用缓存
                val cachedLog = updateRepository.getCachedUpdateInfo()?.formattedFullUpdateLog
                    ?.takeIf { it.isNotEmpty() }
                    ?: "❌ 获取更新日志失败\n\n请检查网络连接后重试"
                
                if (cachedLog != null) {
                    LogUtils.d(TAG, "使用缓存成功: 获取更新日志")
                    return Result.success(cachedLog)
                }
                LogUtils.e(TAG, "缓存也不可用: 获取更新日志")
            }
            result
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate; otherwise the generic Exception
            // catch below would swallow it and serve the cache instead.
            throw e
        } catch (e: Exception) {
            LogUtils.w(TAG, "操作异常，尝试使用缓存: 获取更新日志", e)  // Warning: 异常已处理，使用缓存降级
            // 异常时使用缓存
            return try {
                // A missing or empty cached log becomes fixed failure text, which is still
                // returned as a success.
                val cachedLog = (updateRepository.getCachedUpdateInfo()?.formattedFullUpdateLog
                    ?.takeIf { it.isNotEmpty() }
                    ?: "❌ 获取更新日志失败\n\n请检查网络连接后重试")
                
                if (cachedLog != null) {
                    LogUtils.d(TAG, "异常后使用缓存成功: 获取更新日志")
                    Result.success(cachedLog)
                } else {
                    LogUtils.e(TAG, "异常后缓存也不可用: 获取更新日志")
                    Result.error(e)
                }
            } catch (cacheException: Exception) {
                // If reading the cache also throws, the error result carries the original
                // exception e, not cacheException.
                LogUtils.w(TAG, "缓存操作也失败: 获取更新日志", cacheException)
                Result.error(e)
            }
        }
    }
}
