/*
 * Animates the holder's alphaAnimatable to the target alpha with a tween and suspends until the
 * animation finishes.
 */
package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ViewAlphaAnimator(
    private val taskHolder: TaskHolder,
    private val targetAlpha: Float,
    private val visible: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * animateTo cancels any animation already running on the same Animatable, so a new call takes
     * over from the current alpha.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Showing animates longer than hiding, each with its own easing
        taskHolder.alphaAnimatable.animateTo(
            targetAlpha,
            tween(
                durationMillis = if (visible) 250 else 150,
                easing = if (visible) zu1.b else zu1.a
            )
        )
    }
}
