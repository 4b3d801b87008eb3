/*
 * Runs an operation and verifies its Boolean outcome against an expected state; exceptions become
 * a COMMAND_FAILED result, and results are logged when the context holds an ErrorReporter.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

// 执行功能操作并校验结果，执行异常时返回失败结果并上报
suspend fun runGuardedCommand(
    operation: suspend () -> Boolean,
    expectedState: () -> Boolean,
    recoverAction: suspend () -> Unit,
    recheckAction: suspend () -> Boolean
): OperationResult {
    val success = try {
        operation()
    } catch (e: CancellationException) {
        // Cancellation is rethrown, not reported as a failure.
        throw e
    } catch (e: Exception) {
        return OperationResult(FailureReason.COMMAND_FAILED, e).also { result ->
            coroutineContext[ErrorReporter]?.log(result, "执行功能操作")
        }
    }
    // An ActivationPrefs context element overrides expectedState.
    val expected = coroutineContext[ActivationPrefs]?.enabled
        ?: expectedState()

    return verifyResult(success, expected) {
        recoverAction()
        recheckAction()
    }.also { result ->
        coroutineContext[ErrorReporter]?.log(result, "功能操作验证")
    }
}
