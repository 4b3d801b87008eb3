/*
 * Settles a pager after a drag, working in an Animatable measured in pages. The drag offset moves
 * into the animation, a decay fling runs from the release velocity, and a spring lands it on the
 * nearest whole page. That offset becomes an absolute page, reported through the callback only if
 * it differs from targetPage. The offset then resets to zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

private suspend fun snapToPage(
    offsetAnim: Animatable<Float, AnimationVector1D>,
    loopEnabled: Boolean,
    pageCount: Int,
    pageIndex: Int,
    indexRange: IntRange,
    targetPage: Int,
    scrolling: MutableState<Boolean>,
    layoutState: AvailableRange,
    dragOffsetState: OffsetState,
    onPageChangeState: MutableState<(Int) -> Unit>,
    scrollingState: MutableState<Boolean>,
    velocity: Float
) {
    scrolling.value = false
    if (layoutState.size <= 0) return

    // The accumulated drag offset moves into the animation, so the fling starts where the finger
    // stopped.
    val currentOffset = dragOffsetState.getValue()
    dragOffsetState.setValue(0f)
    offsetAnim.snapTo(currentOffset)

    // Converts pixels to pages and flips the sign; for example, velocity -2000 with size 1000
    // gives 2 pages.
    val velocityInPages = -velocity / layoutState.size.toFloat()

    if (!loopEnabled) {
        // Without looping, these bounds stop the fling at the first and last page relative to
        // pageIndex.
        offsetAnim.updateBounds(
            -pageIndex.toFloat(),
            (pageCount - 1 - pageIndex).toFloat()
        )
    }

    offsetAnim.animateDecay(velocityInPages, exponentialDecay())
    offsetAnim.updateBounds(Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY)

    val finalOffset = offsetAnim.value.roundToInt()
    offsetAnim.animateTo(
        finalOffset.toFloat(),
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = 400f
        )
    )

    val absPage = indexRange.first + (
        if (loopEnabled) {
            ((pageIndex + offsetAnim.value.roundToInt()) % pageCount + pageCount) % pageCount
        } else {
            (pageIndex + offsetAnim.value.roundToInt()).coerceIn(0, pageCount - 1)
        }
    )

    if (absPage != targetPage) {
        onPageChangeState.value(absPage)
    }

    scrollingState.value = false
    offsetAnim.snapTo(0f)
}
