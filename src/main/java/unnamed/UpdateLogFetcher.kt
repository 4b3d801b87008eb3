/*
 * Fetches the full update log from the repository, falling back to the formattedFullUpdateLog of
 * locally saved update info when the remote result is not an ApiSuccess or the call throws. When
 * no saved log exists, both paths return a fixed failure message wrapped as a success. Callers get
 * an ApiError only if the exception fallback itself throws.
 */
package unnamed

import com.lorvevia.app.data.UpdateInfo

/**
 * 更新日志获取工具类
 * 用于获取远程更新日志
 */
class UpdateLogFetcher(
    val updateRepository: UpdateRepository
) {
    
    /**
     * 获取更新日志
     * @return 更新日志的结果
     */
    suspend fun fetchUpdateLog(): ApiResult<String> {
        return try {
            // 首先尝试从服务器获取
            val result: ApiResult<String> = (updateRepository as UpdateRepositoryImpl).getFullUpdateLog()
            
            if (result is ApiSuccess) {
                // 返回远程日志
                return result
            }
            
            // Read failures count as having no saved info rather than aborting the fetch.
            val savedInfo: UpdateInfo? = try {
                (updateRepository as UpdateRepositoryImpl).preferences.loadUpdateInfo()
            } catch (loadException: Exception) {
                null
            }
            // Missing saved info or a null log both lead to the default-message branch below.
            val savedLog = savedInfo?.formattedFullUpdateLog ?: ""
            
            if (savedLog.isNotEmpty()) {
                ApiSuccess(savedLog)
            } else {
                ApiSuccess("❌ 获取更新日志失败\n\n请检查网络连接后重试")
            }
        } catch (e: Exception) {
            // 发生异常，尝试从缓存获取
            return try {
                // 读取缓存失败时按无缓存处理
                val cachedInfo: UpdateInfo? = try {
                    (updateRepository as UpdateRepositoryImpl).preferences.loadUpdateInfo()
                } catch (loadException: Exception) {
                    null
                }
                val cachedLog = cachedInfo?.formattedFullUpdateLog ?: ""
                
                if (cachedLog.isNotEmpty()) {
                    ApiSuccess(cachedLog)
                } else {
                    // 缓存也没有，返回默认提示
                    ApiSuccess("❌ 获取更新日志失败\n\n请检查网络连接后重试")
                }
            } catch (cacheException: Exception) {
                // The error carries the original fetch exception, not the cache exception.
                ApiError(e)
            }
        }
    }
}
