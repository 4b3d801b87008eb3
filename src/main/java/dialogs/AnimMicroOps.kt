package dialogs

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.ui.applyScaleDelayed
import com.lorvevia.app.ui.applyScaleImmediately
import com.lorvevia.app.ui.formatValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.ActivationToast
import unnamed.ChargingStateSetter
import unnamed.checkAnimationScale
import java.util.concurrent.CancellationException
import kotlin.math.round

/**
 * 动画微操大师's body (BatteryTestContent kind 0): "当前速度" (a double tap resets it to 1), the 0-5 slider
 * between 快 and 慢, applied 1 s after it stops (applyScaleDelayed), and the hint. Written from that body
 * and AnimMicroOpsDialog.
 */
@Composable
fun AnimMicroOpsDialogContent(
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    loading: MutableState<Boolean>,
    scale: MutableState<Float>,
    job: MutableState<Job?>,
) {
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp)) {
            Text("动画微操大师", style = MaterialTheme.typography.titleMedium)
            if (loading.value) {
                Text("读取中...", color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                Text("当前速度: " + formatValue(scale.value), Modifier.pointerInput(Unit) {
                    detectTapGestures(onDoubleTap = {
                        scale.value = 1f
                        applyScaleImmediately(scope, job, context, 1f)
                    })
                }, MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Row(Modifier.fillMaxWidth()) {
                    Text("快")
                    Spacer(Modifier.weight(1f))
                    Text("慢")
                }
                Slider(scale.value, { value ->
                    scale.value = round(value * 100) / 100
                    applyScaleDelayed(scope, job, context, scale.value)
                }, valueRange = 0f..5f, steps = 499)
            }
            Text("滑动停留1秒后自动应用，双击“当前速度”即可恢复到1", color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Reads animator_duration_scale on opening (a missing setting is 1; clamped to 0-5; unreadable text
 * gives "读取当前设置失败" and 1), then clears the loading flag (AnimatorScaleLoader mode 0).
 */
class AnimMicroOpsLaunchedEffect(
    private val context: Context,
    private val scale: MutableState<Float>,
    private val loading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            val raw = ChargingStateSetter.runWithContext(context) {
                ShizukuUtils.runCommand("settings get global animator_duration_scale")?.trim()
            }
            val value = if (raw == null || raw == "null") 1f
            else raw.toFloatOrNull()?.takeIf { it.isFinite() } ?: throw IllegalStateException("动画速度返回内容无法识别")
            scale.value = value.coerceIn(0f, 5f)
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            ActivationToast.showShortToast(context, "读取当前设置失败")
            scale.value = 1f
        } finally {
            loading.value = false
        }
    }
}

/** Applies [scale] once the slider has stayed 1 s (a newer move cancels it first). */
class DelayedScaleUpdate(private val scale: Float, private val context: Context) {
    suspend operator fun invoke() {
        delay(1000)
        ImmediateScaleUpdate(scale, context)()
    }
}

/** Writes [scale] to the three animation scales (checkAnimationScale scope 0), two decimals. */
class ImmediateScaleUpdate(private val scale: Float, private val context: Context) {
    suspend operator fun invoke() {
        if (!ChargingStateSetter.runWithContext(context) { it.checkAnimationScale(formatValue(scale), 0) }) {
            ActivationToast.showShortToast(context, "设置失败")
        }
    }
}
