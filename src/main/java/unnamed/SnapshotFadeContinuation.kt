/*
 * Shows or hides an overlay backed by a blurred snapshot of the window, driving two animatables
 * and several shared state holders. When showing, it captures the root view once at quarter scale,
 * blurs it and stores it. It then marks the overlay visible and, only if enabled, starts a fade
 * coroutine and animates to 1. Hiding does nothing unless the overlay is visible. Otherwise it
 * animates to 0 with a 250 ms tween, resets every state holder and finally invokes the overlay
 * action.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlinx.coroutines.CoroutineScope

class SnapshotFadeContinuation(
    private val visible: Boolean,
    private val blurEnabled: Boolean,
    private val targetView: View,
    private val animatable: qf,
    private val animationSpec: fr2,
    private val fadeAnimatable: qf,
    private val snapshotState: xi1<SnapshotState?>,
    private val visibleState: xi1<Boolean>,
    private val enabledState: xi1<Boolean>,
    private val overlayState: xi1<Action>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (visible) {
            // An existing snapshot is reused, so the capture happens only once until hiding clears
            // it.
            if (blurEnabled && snapshotState.value == null) {
                var view = targetView
                val rootView = view.rootView
                if (rootView != null) {
                    view = rootView
                }
                // Capture the view at a quarter of its size
                val holder = if (view.width > 0 && view.height > 0) {
                    try {
                        // A 1080×2340 view gives a 270×585 bitmap, and a 3-pixel width rounds to
                        // 0, which is raised to 1.
                        val width = (view.width / 4.0f).toInt().let { if (it < 1) 1 else it }
                        val height = (view.height / 4.0f).toInt().let { if (it < 1) 1 else it }
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.scale(0.25f, 0.25f)
                        view.draw(canvas)
                        val blurred = SnapshotLogger.blur(bitmap)
                        // The blur may return the same bitmap or a new one, and the source is
                        // recycled only when they differ, so the stored bitmap stays usable.
                        if (blurred != bitmap) {
                            bitmap.recycle()
                        }
                        SnapshotState(BitmapHolder(blurred))
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    null
                }
                snapshotState.value = holder
            }
            visibleState.value = true
            if (enabledState.value) {
                CoroutineLauncher.launch(scope, null, FadeAnimationCoroutine(fadeAnimatable, null, 0), 3)
                animatable.b(1.0f, animationSpec)
            }
            return
        }
        if (!visibleState.value) {
            return
        }
        CoroutineLauncher.launch(scope, null, FadeAnimationCoroutine(fadeAnimatable, null, 1), 3)
        animatable.b(0.0f, AnimationSpecs.tweenSpec(250, 2, zu1.b))
        fadeAnimatable.e(0.0f)
        // Clearing the snapshot makes the next show capture a fresh one.
        snapshotState.value = null
        visibleState.value = false
        enabledState.value = false
        overlayState.value.invoke()
    }
}
