/*
 * Suspend extensions that animate a TaskController's progress toward a value, either after its
 * current animation job finishes or at once, plus a loop that passes each frame time to a
 * FrameTicker while the scope is active.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 等待先前的动画任务结束后，将进度动画到目标值
 */
suspend fun TaskController.animateSpeedWhileActive(
    initialValue: Float,
    animationSpec: AnimationSpec<Float>
) {
    // When the job is null there is nothing to wait for, so the animation starts at once.
    animationJob?.join() // 等待之前的动画任务完成
    animationProgress.animateTo(initialValue, animationSpec)
}

/**
 * 单次动画执行
 */
suspend fun TaskController.animateSpeedOnce(
    initialValue: Float,
    animationSpec: AnimationSpec<Float>
) {
    animationProgress.animateTo(initialValue, animationSpec)
}

/**
 * 在协程存活期间逐帧驱动 ticker
 */
suspend fun CoroutineScope.runFrameLoop(ticker: FrameTicker) {
    // The scale is read once before the loop, so every frame gets the same value.
    val durationScale = durationScaleOf(coroutineContext)
    while (isActive) {
        withFrameNanos { frameTimeNanos ->
            ticker.onFrame(frameTimeNanos, durationScale)
        }
    }
}
