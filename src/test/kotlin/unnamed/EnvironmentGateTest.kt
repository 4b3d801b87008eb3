package unnamed

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentGateTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun environmentFailsClosedHere() {
        assertFalse(NetworkHolder.isEnvironmentValid(context, true))
        // A later check without recheck keeps the refusal.
        assertFalse(NetworkHolder.isEnvironmentValid(context, false))
    }

    @Test
    fun activationResultToastFollowsTheExecutionMode() {
        ActivationToast.showActivationResult(context)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("设置未生效，请重试或机型不支持", ShadowToast.getTextOfLatestToast())

        context.getSharedPreferences("activation_preference", 0).edit().putString("execution_mode", "SETTINGS_PUT").commit()
        ActivationToast.showActivationResult(context)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("设置未生效，请切换到「绕封杀方案」后重试", ShadowToast.getTextOfLatestToast())
    }
}
