package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Adapter: R8's name for kotlin's SuspendLambda in the Kotlin files (iu2 in the Java ones). Kotlin
 * code cannot extend that internal class, so this is the part of it the decompiled bodies rest on: a
 * continuation that runs the body's next step (execute) on each resume and, once the body returns
 * instead of suspending, hands the result (or the failure it threw) to the caller's continuation.
 */
abstract class SuspendBlock(arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    abstract fun execute(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val caller = completion as Continuation<Any?>
        val outcome = try {
            execute(result.getOrThrow())
        } catch (e: Throwable) {
            caller.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) caller.resumeWith(Result.success(outcome))
    }
}
