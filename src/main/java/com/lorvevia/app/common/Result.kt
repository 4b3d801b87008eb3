/*
 * Models the state of a data load as one of four cases: Loading, which may carry earlier or
 * partial data; Success with its data; Error with a Throwable; and the singleton Empty. The is*
 * flags and getter helpers read a state without a when block. onSuccess, onError, onLoading and
 * onEmpty run a side effect and return the same instance, so calls can be chained. map converts
 * the data of Success and of a non-null Loading, while flatMap turns any Loading into an empty
 * Loading and drops its data. Because the class is covariant, Error and Empty extend
 * Result<Nothing> and fit wherever a Result<T> is expected.
 */
package com.lorvevia.app.common

/**
 * 统一的结果类型
 * 用于封装数据加载的各种状态
 */
sealed class Result<out T> {
    /**
     * 加载中状态
     */
    data class Loading<T>(val data: T? = null) : Result<T>()

    /**
     * 成功状态
     */
    data class Success<T>(val data: T) : Result<T>()

    /**
     * 错误状态
     */
    data class Error(val exception: Throwable) : Result<Nothing>()

    /**
     * 空状态
     */
    object Empty : Result<Nothing>()

    val isSuccess: Boolean get() = this is Success
    val isLoading: Boolean get() = this is Loading
    val isError: Boolean get() = this is Error
    val isEmpty: Boolean get() = this is Empty

    /**
     * Loading yields its carried data, which may be null, so a null result does not tell Loading
     * apart from Error or Empty.
     */
    fun getOrNull(): T? = when (this) {
        is Success -> data
        is Loading -> data
        is Error -> null
        is Empty -> null
    }

    /**
     * This is null for every non-error state and also for an Error whose exception has no message.
     */
    val errorMessage: String? get() = when (this) {
        is Error -> exception.message
        else -> null
    }

    // ============ 函数式快捷方法 ============

    /**
     * 获取数据，不存在时返回默认值
     */
    fun getOrDefault(default: @UnsafeVariance T): T = when (this) {
        is Success -> data
        is Loading -> data ?: default
        is Error, is Empty -> default
    }

    /**
     * 获取数据，不存在时抛出异常
     */
    fun getOrThrow(): T = when (this) {
        is Success -> data
        is Loading -> throw IllegalStateException("数据仍在加载中")
        is Error -> throw exception
        is Empty -> throw IllegalStateException("数据为空")
    }

    /**
     * 成功时执行操作
     */
    fun onSuccess(action: (T) -> Unit): Result<T> {
        // For example, result.onSuccess { }.onError { } runs at most one of the two actions,
        // because each helper checks its own case and returns this unchanged.
        if (this is Success) action(data)
        return this
    }

    /**
     * 错误时执行操作
     */
    fun onError(action: (Throwable) -> Unit): Result<T> {
        if (this is Error) action(exception)
        return this
    }

    /**
     * 加载中时执行操作
     */
    fun onLoading(action: (T?) -> Unit): Result<T> {
        if (this is Loading) action(data)
        return this
    }

    /**
     * 空状态时执行操作
     */
    fun onEmpty(action: () -> Unit): Result<T> {
        if (this is Empty) action()
        return this
    }

    /**
     * 转换成功数据类型
     */
    fun <R> map(transform: (T) -> R): Result<R> = when (this) {
        is Success -> Success(transform(data))
        is Loading -> Loading(data?.let { transform(it) })
        is Error -> Error(exception)
        is Empty -> Empty
    }

    /**
     * 转换成功数据类型（可能失败）
     */
    fun <R> flatMap(transform: (T) -> Result<R>): Result<R> = when (this) {
        is Success -> transform(data)
        is Loading -> Loading()
        is Error -> Error(exception)
        is Empty -> Empty
    }

    /**
     * error(message) wraps the text in a plain Exception, and every factory is typed as the Result
     * supertype, so its value type-checks as any Result<T>.
     */
    companion object {
        fun <T> success(data: T): Result<T> = Success(data)
        fun error(message: String): Result<Nothing> = Error(Exception(message))
        fun error(exception: Throwable): Result<Nothing> = Error(exception)
        fun empty(): Result<Nothing> = Empty
        fun <T> loading(data: T? = null): Result<T> = Loading(data)
    }
}
