package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** 使用给定动画滚动到指定页 */
fun scrollToPage(
        pagerState: PagerState,
        page: Int,
        animationSpec: AnimationSpec<Float>
): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(page, animationSpec = animationSpec)
}
