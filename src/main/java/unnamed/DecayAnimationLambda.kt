/*
 * Runs one animation of an AnimatableValue as a resumable suspend block. On first entry it stores
 * a velocity converted from initialValue, publishes the plan's target, sets isRunning and passes a
 * new AnimationStateHolder and frame callback to AnimationRunner.animate. When animate finishes,
 * at once or after a resume, it calls AnimatableValue.endAnimation and returns an AnimationOutcome
 * whose reason comes from the flag shared with the callback; a CancellationException at either
 * stage also ends the animation before being rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class DecayAnimationLambda(
    val owner: AnimatableValue,
    val initialValue: Any?,
    val spec: AnimationPlan,
    val startTime: Long,
    val onFrame: UnaryFunction,
    continuation: Continuation<Any?>?
) : CoroutineLambda(1, continuation), UnaryFunction {
    /**
     * Both fields are written before label becomes 1, so the resumed branch can read them back
     * with !! after animate suspends.
     */
    var state: AnimationStateHolder? = null
    var boundsReached: BoolHolder? = null
    var label: Int = 0

    /**
     * Each call builds a fresh instance bound to the given continuation, so label starts at 0 and
     * the first-entry branch runs.
     */
    override fun invoke(continuation: Any?): Any? {
        return DecayAnimationLambda(owner, initialValue, spec, startTime, onFrame, continuation as Continuation<Any?>)
            .invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val animation = spec
        val animatable = owner
        val internalState = animatable.internalState
        var cancellation: CancellationException
        val animState: AnimationStateHolder
        val boundFlag: BoolHolder
        // label 0 is the first entry, 1 is the resumption after animate suspended, and any other
        // value is rejected.
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            boundFlag = boundsReached!!
            animState = state!!
            try {
                CoroutineHelpers.throwOnFailure(result)
            } catch (cancel: CancellationException) {
                cancellation = cancel
                AnimatableValue.endAnimation(animatable)
                throw cancellation
            }
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val animateResult: Any?
            try {
                internalState.velocity = animatable.typeConverter.convertToVector.invoke(initialValue) as MotionVector
                val target = animation.targetValue()
                animatable.targetValue.setValue(target)
                animatable.isRunning.setValue(true)
                val currentValue = internalState.valueState.getValue()
                val velocityCopy = FlowUtils.copyList(internalState.velocity)
                val lastFrameTime = internalState.lastFrameTime
                val running = internalState.running
                animState = AnimationStateHolder(internalState.converter, currentValue, velocityCopy, lastFrameTime, Long.MIN_VALUE, running)
                boundFlag = BoolHolder()
                val startTimeNanos = startTime
                val frameCallback = AnimationFrameCallback(animatable, animState, onFrame, boundFlag, 1)
                state = animState
                boundsReached = boundFlag
                label = 1
                // Passing this as the continuation makes animate resume this object at label 1 if
                // it suspends.
                animateResult = AnimationRunner.animate(animState, animation, startTimeNanos, frameCallback, this)
            } catch (cancel: CancellationException) {
                cancellation = cancel
                AnimatableValue.endAnimation(animatable)
                throw cancellation
            }
            if (animateResult === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        try {
            // boundFlag is the holder handed to AnimationFrameCallback, so its value is whatever
            // that callback recorded during the run; false yields Finished.
            val endReason = if (boundFlag.value) EndReason.BoundReached else EndReason.Finished

            AnimatableValue.endAnimation(animatable)
            return AnimationOutcome(animState, endReason)
        } catch (cancel: CancellationException) {
            cancellation = cancel
        }
        AnimatableValue.endAnimation(animatable)
        throw cancellation
    }
}
