package unnamed

import kotlinx.coroutines.CoroutineScope

/** 将第一个轴从当前值动画到目标值 */
fun animateFirstAxis(state: AxisAnimationState, target: Float): suspend CoroutineScope.() -> Unit = {
    animateAxis(
        state.firstAnimator,
        state.firstValue,
        target,
        AxisValueListener(state, 0),
        AxisFinishListener(state, 0)
    )
}

/** 将第二个轴从当前值动画到目标值 */
fun animateSecondAxis(state: AxisAnimationState, target: Float): suspend CoroutineScope.() -> Unit = {
    animateAxis(
        state.secondAnimator,
        state.secondValue,
        target,
        AxisValueListener(state, 1),
        AxisFinishListener(state, 1)
    )
}
