package unnamed

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.rules.ExternalResource
import kotlin.coroutines.ContinuationInterceptor

/**
 * Robolectric empties the main looper between tests. When a test ends while Compose's main dispatcher
 * has its callback posted (a frame, or work a background job handed back late), the callback is
 * dropped but the dispatcher still counts it as scheduled, and no composition in this JVM would run
 * again. Before each test of a Compose test class this posts such a dropped callback anew.
 */
class ComposeDispatchRule : ExternalResource() {
    override fun before() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(main)
        if (field("scheduledTrampolineDispatch").getBoolean(main)) (field("handler").get(main) as Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch").getBoolean(main)) main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }
}
