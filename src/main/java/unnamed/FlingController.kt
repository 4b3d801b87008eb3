/*
 * Turns mouse-wheel pointer events into flings on a scrollable. handleScrollEvent sums an event's
 * scroll deltas, scales them by the platform scroll factors and, when the scrollable can move that
 * way, queues a WheelDelta in pendingFlings. performFling seeds the x and y trackers in buffer,
 * merges deltas still queued, runs flingStep through runSuspending, then gives body a velocity
 * from the trackers or from the remaining distance. settleFling lets a running step take the next
 * queued delta within a timeout.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class FlingController(
    logic: SpeedCalculator,
    val viewConfig: ConfigurationHolder,
    options: RunnerConfig,
    density: DensityScope
) : BoundedTaskRunner(logic, options, density) {
    var scrollState: ScrollSession? = null
    /**
     * Unlimited capacity, so trySend only fails once the channel is closed.
     */
    val pendingFlings = Channel<WheelDelta>(Channel.UNLIMITED)

    /**
     * Reverses the value and turns it into an offset, lets target.dispatchScroll consume it, then
     * reverses the result and reduces it back to an axis value.
     */
    fun convertVelocity(owner: PairingOwner, value: Float): Float {
        val logic = scope
        val offset = logic.toOffset(logic.reverseValue(value))
        val target = owner.logic
        return logic.toAxisValue(logic.reverseOffset(target.dispatchScroll(target.scrollSource, offset, 1)))
    }

    fun handleScrollEvent(event: PointerEventData): Boolean {
        val density = density
        val configuration = viewConfig.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // At API 26 and below both factors fall back to 64 dp in pixels; the minus sign flips the
        // wheel delta's direction.
        val verticalFactor =
            -(if (sdk > 26) ViewConfigCompat.verticalScrollFactor(configuration) else density.toPx(64.0f))
        val horizontalFactor =
            -(if (sdk > 26) ViewConfigCompat.horizontalScrollFactor(configuration) else density.toPx(64.0f))

        // Sum the scroll deltas of all changes in this event.
        val changes = event.changes
        var total = OffsetValue(0L)
        val size = changes.size
        for (index in 0 until size) {
            total = OffsetValue(OffsetValue.plus(total.packed, changes[index].scrollDelta))
        }
        val packed = total.packed
        // Offsets pack x float bits in the high 32 bits and y bits in the low 32; the scaled pair
        // is repacked the same way.
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits(packed.toInt()) * verticalFactor
        val delta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val logic = scope
        val axisValue = logic.mainAxisValue(logic.reverseOffset(delta))
        var canScroll = false
        if (axisValue != 0.0f) {
            val state = logic.scrollable
            // Positive axis values need forward room and negative ones backward room; a zero value
            // never queues.
            canScroll = if (axisValue > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (canScroll) {
            val wheelDelta = WheelDelta(delta, changes.first().uptimeMillis, false)
            return pendingFlings.trySend(wheelDelta).isSuccess
        }
        // Reached when the axis value is zero or the scrollable is already at that end.
        return defaultHandled
    }

    companion object {
        suspend fun performFling(
            controller: FlingController,
            logic: SpeedCalculator,
            delta: WheelDelta,
            stepFactor: Float,
            maxSpeed: Float
        ) {
            val tracker = controller.buffer
            val current = Ref.ObjectRef<WheelDelta>()
            current.element = delta

            tracker.xTracker.addPoint(Float.fromBits((delta.offset shr 32).toInt()), delta.timeMillis)
            tracker.yTracker.addPoint(Float.fromBits(delta.offset.toInt()), delta.timeMillis)

            // Drains every delta already queued, without suspending, and folds it into the current
            // delta, so a burst of wheel ticks becomes one fling.
            val pending = findLastFling(controller.pendingFlings)
            if (pending != null) {
                tracker.xTracker.addPoint(Float.fromBits((pending.offset shr 32).toInt()), pending.timeMillis)
                tracker.yTracker.addPoint(Float.fromBits(pending.offset.toInt()), pending.timeMillis)
                current.element = current.element.plus(pending)
            }

            val target = Ref.FloatRef()
            target.element = logic.toAxisValue(logic.reverseOffset(current.element.offset))
            // A negligible total distance ends here without animating or calling body.
            if (MathUtils.isNegligible(target.element)) return

            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = MotionStates.initial(0.0f)

            controller.runSuspending(
                flingStep(target, animationState, current, stepFactor, controller, maxSpeed, logic)
            )

            var velocity = VelocityMath.packVelocity(
                tracker.xTracker.velocity(Float.MAX_VALUE),
                tracker.yTracker.velocity(Float.MAX_VALUE)
            )
            // Without a tracked velocity, derive one from the remaining target distance.
            if (velocity == 0L) {
                // Example: target 500 and maxSpeed 10 give speed min(5, 10) = 5 and f = ±5000
                // after reverseValue of the sign; only the main axis receives it.
                val speed = min(abs(target.element) / 100.0f, maxSpeed)
                val f = logic.reverseValue(sign(target.element)) * speed * 1000.0f
                velocity =
                    if (f == 0.0f) 0L
                    else if (logic.orientation == ScrollAxis.Horizontal) VelocityMath.packVelocity(f, 0.0f)
                    else VelocityMath.packVelocity(0.0f, f)
            }

            controller.body(VelocityValue(velocity))
        }

        suspend fun settleFling(
            controller: FlingController,
            current: Ref.ObjectRef<WheelDelta>,
            target: Ref.FloatRef,
            logic: SpeedCalculator,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false at once, with no state changed.
            if (timeoutMillis < 0L) return false

            val next = withTimeoutOrNull(timeoutMillis) {
                controller.pendingFlings.receive()
            } ?: return false

            // The next delta replaces the current one rather than adding to it, keeping only the
            // old immediate flag; target and animation state restart from it.
            val immediate = current.element.immediate
            current.element = WheelDelta(next.offset, next.timeMillis, immediate)

            target.element = logic.mainAxisValue(logic.reverseOffset(next.offset))
            animationState.element = MotionStates.initial(0.0f)

            val tracker = controller.buffer
            tracker.xTracker.addPoint(Float.fromBits((next.offset shr 32).toInt()), next.timeMillis)
            tracker.yTracker.addPoint(Float.fromBits(next.offset.toInt()), next.timeMillis)

            // False tells the caller the new delta is too small to go on.
            return !MathUtils.isNegligible(target.element)
        }

        fun findLastFling(channel: Channel<WheelDelta>): WheelDelta? {
            // tryReceive never suspends, so the iterator stops as soon as the queue is empty; the
            // result is the sum of all drained deltas, or null when none were queued.
            val next = { channel.tryReceive().getOrNull() }
            val deltas = iterator {
                while (true) {
                    val item = next() ?: break
                    yield(item)
                }
            }
            var sum: WheelDelta? = null
            for (item in deltas) {
                sum = if (sum != null) sum.plus(item) else item
            }
            return sum
        }
    }
}
