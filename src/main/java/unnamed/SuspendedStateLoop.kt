package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

/**
 * 状态循环协程
 *
 * →入参:
 *   state         类型: MutableStateRef<ResultState> / 含义: 状态引用
 *   host          类型: ContinuationState / 含义: 状态宿主，提供下一个状态的来源
 *   callback      类型: (ResultState) -> Unit / 含义: 进度态的通知回调
 *
 * ←返回:
 *   Unit / 含义: 循环结束 / 用途: 由调用方继续处理后续逻辑
 *
 * 注意：
 * - 进度态 ProgressState 不终止循环，仅回调给外部处理
 * - 终结态 CompletedState / FailedState 结束循环，内部不直接消费，交由外部处理
 * - 宿主没有状态来源时写回 null
 */
internal suspend fun runStateLoop(
    state: MutableStateRef<ResultState?>,                   // 状态引用，进入循环前由外部创建
    host: ContinuationState,                                // 状态宿主，提供状态来源
    callback: (ResultState) -> Unit                         // 进度态的通知回调
) {
    // The loop exits only on a terminal state. Null or any other value leads to another next()
    // call.
    while (true) {
        //拿到上一次的
        val current: ResultState? = state.value
        // The caller's value is checked before the first next(). A terminal state already set ends
        // the loop at once, and a progress state is reported first.
        when (current) {
            is CompletedState,
            is FailedState -> break
            is ProgressState -> callback(current)
            else -> Unit
        }
        state.value = host.stateSource?.next()              // 经 host 的状态来源获取下一个状态并写回 state
        yield()                                             // 让出线程，使其他协程与取消得以执行
    }
}

/**
 * 状态协程的生命周期托管
 *
 * →入参:
 *   host          类型: ContinuationState / 含义: 状态宿主，提供状态来源与重试/完成/失败回调
 *   scope         类型: CoroutineScope / 含义: 当前协程作用域
 *   （无返回值）   / 含义: 作用域活跃期间持续托管状态流转
 *
 * 效果：
 * - 每轮循环都会创建新的状态引用
 * - 只有重试态才会进入进度循环，其余状态直接进入下一轮
 * - 进度循环或终态处理被取消时调用 onFailed，然后继续循环
 */
internal suspend fun runHostScope(
    host: ContinuationState,                                // 状态宿主，提供状态来源与回调
    scope: CoroutineScope                                   // 当前协程作用域
) {
    while (scope.isActive) {
        val stepState: MutableStateRef<ResultState?> = MutableStateRef()           // 本轮的状态引用

        stepState.value = host.stateSource?.next()          // 经 host 的状态来源获取下一个状态并写回 state
        val started = stepState.value
        // Null and non-retry states start the next round without any host callback.
        if (started !is RetryState) {
            yield()                                         // 让出线程，使其他协程与取消得以执行
            continue
        }
        host.onRetry(started)
        try {
            host.runProgress { callback -> runStateLoop(stepState, host, callback) }
            // stepState is read after runProgress, so it holds the terminal state the inner loop
            // stopped on.
            when (val current = stepState.value) {
                is CompletedState -> host.onCompleted(current)
                is FailedState -> host.onFailed()
                else -> Unit
            }
        } catch (ce: CancellationException) {
            host.onFailed()                                 // 取消不向外抛出，按失败处理后继续循环
        }
    }
}
