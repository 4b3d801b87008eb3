package floating

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.lorvevia.app.FloatingWindowService

/** The floating hint's gestures: a long press closes the window. */
class GestureHandler(private val service: FloatingWindowService) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onLongPress(e: MotionEvent) {
        service.hideFloatingWindow()
    }
}

/** Moves the floating hint with the finger; every event also goes to the gesture detector. */
class DragTouchListener(
    private val gestureDetector: GestureDetector,
    private val params: WindowManager.LayoutParams,
    private val service: FloatingWindowService
) : View.OnTouchListener {
    private var startX = 0
    private var startY = 0
    private var touchX = 0f
    private var touchY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = params.x
                startY = params.y
                touchX = event.rawX
                touchY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                params.x = startX + (event.rawX - touchX).toInt()
                params.y = startY + (event.rawY - touchY).toInt()
                if (service.isShowing) service.windowManager.updateViewLayout(view, params)
            }
        }
        return true
    }
}

/** The auto-hide countdown's end (kind 0 after showing, 1 after a text update): hides the window. */
class DelayedHideTask(private val service: FloatingWindowService, val kind: Int) : Runnable {
    override fun run() {
        service.hideFloatingWindow()
    }
}
