/*
 * Wraps caller-supplied blocks so that an exception becomes log entries plus a fallback outcome: a
 * Result, a Boolean, null or a caller default. Every method logs start, success and failure
 * through LogUtils under the same tag and operation text, so debug lines are dropped while
 * warnings and errors still reach logcat. The suspend variants add fixed-delay retries, a single
 * fallback, or an ordered list of sources. They rethrow CancellationException so coroutine
 * cancellation keeps propagating instead of counting as a failure. The methods share no state, and
 * each call stands alone.
 */
package com.lorvevia.app.common

import java.util.concurrent.CancellationException

/**
 * 统一异常处理工具类
 * 提供统一的异常处理和错误返回机制
 */
object ExceptionHandler {
    
    /**
     * 安全执行一个可能抛出异常的suspend函数，并返回Result
     * 
     * @param tag 日志标签
     * @param operation 操作描述（用于日志）
     * @param defaultValue 失败时使用的默认值（可选）
     * @param retryCount 重试次数
     * @param retryDelay 重试延迟（毫秒）
     * @param block 要执行的suspend函数
     * @return Result<T> 成功返回数据，失败返回默认值或错误
     */
    suspend inline fun <T : Any> executeWithResult(
        tag: String,
        operation: String,
        defaultValue: T? = null,
        retryCount: Int = 0,
        retryDelay: Long = 1000,
        crossinline block: suspend () -> T
    ): Result<T> {
        // Holds the most recent failure; it stays null only when the loop never runs, which
        // happens when retryCount is negative.
        var lastException: Exception? = null
        var attempts = 0
        
        LogUtils.d(tag, "开始执行: $operation")
        
        // attempts counts failures, so the block runs up to retryCount + 1 times: with retryCount
        // = 2 it runs three times and waits retryDelay between runs, twice at most.
        while (attempts <= retryCount) {
            try {
                val result = block()
                // attempts is nonzero here only when earlier runs failed, so the suffix reports
                // which retry finally succeeded.
                LogUtils.d(tag, "执行成功: $operation${if (attempts > 0) " (重试第${attempts}次)" else ""}")
                return Result.success(result)
            } catch (e: CancellationException) {
                // 协程取消异常，记录后重新抛出
                LogUtils.d(tag, "操作被取消: $operation")
                throw e
            } catch (e: Exception) {
                lastException = e
                attempts++
                if (attempts <= retryCount) {
                    LogUtils.w(tag, "执行失败，准备重试第${attempts}次: $operation", e)
                    // The wait is fixed rather than growing, and it suspends instead of blocking
                    // the thread; a cancellation during it escapes the function because it is
                    // thrown outside the try.
                    kotlinx.coroutines.delay(retryDelay)
                } else {
                    LogUtils.e(tag, "执行失败: $operation", e)
                }
            }
        }
        
        // 所有重试都失败了
        return if (defaultValue != null) {
            LogUtils.w(tag, "使用默认值: $operation")
            // A non-null default turns an exhausted failure into a success, so isSuccess alone
            // cannot tell the default apart from real data.
            Result.success(defaultValue)
        } else {
            // The placeholder exception is used only when no attempt ran at all.
            Result.error(lastException ?: Exception("未知错误"))
        }
    }
    
    /**
     * 安全执行并返回成功/失败的结果（不返回数据）
     * 
     * @param tag 日志标签
     * @param operation 操作描述
     * @param block 要执行的函数
     * @return 执行是否成功
     */
    inline fun executeForSuccess(
        tag: String,
        operation: String,
        crossinline block: () -> Unit
    ): Boolean {
        LogUtils.d(tag, "开始执行: $operation")
        // Only Exception is turned into false; Errors such as OutOfMemoryError are not caught and
        // propagate to the caller.
        return try {
            block()
            LogUtils.d(tag, "执行成功: $operation")
            true
        } catch (e: Exception) {
            LogUtils.e(tag, "执行失败: $operation", e)
            false
        }
    }
    
    /**
     * 安全执行并返回可空结果（失败时返回null）
     * 
     * @param tag 日志标签
     * @param operation 操作描述
     * @param block 要执行的函数
     * @return 成功返回数据，失败返回null
     */
    inline fun <T> executeOrNull(
        tag: String,
        operation: String,
        crossinline block: () -> T
    ): T? {
        LogUtils.d(tag, "开始执行: $operation")
        return try {
            // T may be nullable, so a null returned by the block looks the same to the caller as a
            // failure.
            val result = block()
            LogUtils.d(tag, "执行成功: $operation")
            result
        } catch (e: Exception) {
            LogUtils.e(tag, "执行失败: $operation", e)
            null
        }
    }
    
    /**
     * 安全执行并返回默认值
     * 
     * @param tag 日志标签
     * @param operation 操作描述
     * @param defaultValue 失败时返回的默认值
     * @param block 要执行的函数
     * @return 成功返回数据，失败返回默认值
     */
    inline fun <T> executeWithDefault(
        tag: String,
        operation: String,
        defaultValue: T,
        crossinline block: () -> T
    ): T {
        LogUtils.d(tag, "开始执行: $operation")
        return try {
            val result = block()
            LogUtils.d(tag, "执行成功: $operation")
            result
        } catch (e: Exception) {
            LogUtils.e(tag, "执行失败，使用默认值: $operation", e)
            defaultValue
        }
    }
    
    /**
     * 执行尝试主要操作，失败时使用备用方案
     * 
     * @param tag 日志标签
     * @param operation 操作描述
     * @param primary 主要操作
     * @param fallback 备用方案
     * @return Result<T> 返回主要操作或备用方案的结果
     */
    suspend inline fun <T : Any> executeWithFallback(
        tag: String,
        operation: String,
        crossinline primary: suspend () -> Result<T>,
        crossinline fallback: suspend () -> T?
    ): Result<T> {
        LogUtils.d(tag, "开始执行: $operation")
        
        return try {
            // primary can fail by returning a non-success Result or by throwing; both paths call
            // fallback once, and a null from fallback means it has nothing to offer.
            val result = primary()
            if (result.isSuccess) {
                LogUtils.d(tag, "主要操作成功: $operation")
                result
            } else {
                LogUtils.w(tag, "主要操作失败，尝试使用缓存: $operation")
                val fallbackResult = fallback()
                if (fallbackResult != null) {
                    LogUtils.d(tag, "使用缓存成功: $operation")
                    Result.success(fallbackResult)
                } else {
                    LogUtils.e(tag, "缓存也不可用: $operation")
                    // The primary's failed Result is returned unchanged, so its error is kept
                    // rather than replaced.
                    result
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.e(tag, "操作异常，尝试使用缓存: $operation", e)
            try {
                // fallback runs inside its own try so that a failure there cannot hide the primary
                // exception; the outer e is what gets returned either way.
                val fallbackResult = fallback()
                if (fallbackResult != null) {
                    LogUtils.d(tag, "异常后使用缓存成功: $operation")
                    Result.success(fallbackResult)
                } else {
                    LogUtils.e(tag, "异常后缓存也不可用: $operation")
                    Result.error(e)
                }
            } catch (e2: Exception) {
                LogUtils.e(tag, "缓存操作也失败: $operation", e2)
                Result.error(e)
            }
        }
    }
    
    /**
     * 执行多个数据源中的第一个可用方案
     * 
     * @param tag 日志标签
     * @param operation 操作描述
     * @param sources 数据源列表，按顺序尝试
     * @param block 对每个数据源执行的操作
     * @return Result<T> 返回第一个成功的数据源结果
     */
    suspend inline fun <T : Any, S> executeWithMultipleSources(
        tag: String,
        operation: String,
        sources: List<S>,
        crossinline block: suspend (S) -> Result<T>
    ): Result<T> {
        LogUtils.d(tag, "开始多源执行: $operation，共${sources.size}个源")
        
        var lastError: Exception? = null
        
        // Sources are tried strictly in list order, and the first success returns at once, so
        // later sources are never invoked.
        for ((index, source) in sources.withIndex()) {
            LogUtils.d(tag, "尝试源${index + 1}/${sources.size}: $operation")
            
            try {
                val result = block(source)
                if (result.isSuccess) {
                    LogUtils.d(tag, "源${index + 1}执行成功: $operation")
                    return result
                } else {
                    // A failed Result carries only its message here, so it is rewrapped as a plain
                    // Exception and the original exception type is lost.
                    lastError = Exception(result.errorMessage ?: "未知错误")
                    LogUtils.w(tag, "源${index + 1}执行失败: $operation, 错误: ${result.errorMessage}")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                LogUtils.w(tag, "源${index + 1}执行异常: $operation", e)
            }
        }
        
        // 所有源都失败了
        LogUtils.e(tag, "所有源都失败: $operation")
        // lastError is null only when sources is empty, which yields the no-sources exception.
        return Result.error(lastError ?: Exception("所有数据源均不可用"))
    }
}
