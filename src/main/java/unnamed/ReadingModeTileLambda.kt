/*
 * Runs one of two service operations as a two-argument suspend block, chosen by mode. Mode 0 hands
 * a new TileServiceCoroutine to the service's runTileTask; mode 1 calls
 * ReadingModeTileService.loadReadingModeState. Either way the block returns Unit once the call
 * completes, or the suspended marker while it is pending, and then finishes at label 1 on
 * resumption.
 */
package unnamed

import com.lorvevia.app.service.ReadingModeTileService
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class ReadingModeTileLambda(
    private val service: ReadingModeTileService,
    completion: Continuation<Any?>?,
    private val mode: Int
) : CoroutineLambda(
    2, completion
), BinaryFunction {
    private var label: Int = 0

    /**
     * The scope is only cast to TaskScope; create then builds a fresh instance, so each invocation
     * starts at label 0.
     */
    override operator fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(taskScope, continuation as Continuation<Any?>) as ReadingModeTileLambda).invokeSuspend(UnitObject.INSTANCE)
    }

    /**
     * Mode carries over to the new instance, and any mode other than 0 becomes 1.
     */
    override fun create(scope: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return when (mode) {
            0 -> ReadingModeTileLambda(this.service, (continuation), 0)
            else -> ReadingModeTileLambda(this.service, (continuation), 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitObject.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                // On resumption the outcome stays Unit unless the result carries a failure, which
                // throwOnFailure raises; any label other than 0 or 1 is rejected.
                if (label != 0) {
                    if (label == 1) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val task = TileServiceCoroutine(this.service, null, 8)
                    label = 1
                    if (this.service.runTileTask(task, this) == suspended) {
                        outcome = suspended
                    }
                }

                return outcome
            }

            else -> {
                if (label != 0) {
                    if (label == 1) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    label = 1
                    if (ReadingModeTileService.loadReadingModeState(this.service, this) == suspended) {
                        outcome = suspended
                    }
                }

                return outcome
            }
        }
    }
}
