/*
 * Fetches version information for a given version string through the repository's API service. The
 * first variant returns the raw call result. The second wraps it in ApiSuccess or ApiError and
 * gives up after ten seconds.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

// 1) 单纯执行请求逻辑
private suspend fun CheckUpdateLambda(repository: UpdateRepository2, version: String): Any? {
    return repository.apiService.getVersionInfo(version)
}

// 2) 包含超时与错误封装的完整逻辑
private suspend fun CheckUpdateWithTimeout(repository: UpdateRepository2, version: String): Any {
    return try {
        // On timeout, withTimeoutOrNull returns null, and the elvis operator returns a timeout
        // ApiError from the whole function.
        val response = withTimeoutOrNull(10000L) { // 超时 10 秒
            repository.apiService.getVersionInfo(version)
        } ?: return ApiError(Exception("网络连接超时，请检查网络设置"))

        // A non-successful HTTP status becomes an ApiError built from the response message, not an
        // exception.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                body.versionName
                ApiSuccess(body)
            } else ApiError(Exception("更新信息响应体为空"))
        } else {
            val err = response.code()
            val errMsg = response.message() ?: "未知错误"
            ApiError(Exception("网络请求失败: $errMsg"))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation keeps propagating; the generic catch
        // below would otherwise turn it into an ApiError.
        throw e
    } catch (e: Exception) {
        ApiError(e)
    }
}
