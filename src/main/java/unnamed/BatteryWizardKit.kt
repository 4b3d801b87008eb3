@file:JvmName("BatteryWizardKit")

package unnamed

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.lorvevia.app.R
import com.lorvevia.app.settings.SettingsWriter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * 电池魔法师 (BatteryWizardContent) 调用的控件与操作：滑块、按钮，假装电量的写入（ActionInvoker kind 5 与
 * SuspendTask case 6），三个按钮的操作 BatteryStateHolder（DeviceStateCommand）。
 */

/** ARGB 颜色乘以 alpha 后的值 */
fun withAlpha(alpha: Float, argb: Long): Long = Color(argb.toInt()).copy(alpha = alpha).toArgb().toLong() and 0xFFFFFFFFL

/** 恢复真实状态 的描边按钮：透明底、主色文字（禁用时淡色） */
fun outlined(content: Long, disabledContent: Long, border: Long, disabledBorder: Long): LongArray =
    longArrayOf(content, disabledContent, border, disabledBorder)

@Composable
fun slider(
    value: Float, onValueChange: Function1<Float, *>, modifier: Modifier, enabled: Boolean,
    range: ClosedFloatingPointRange<Float>, steps: Int
) {
    Slider(value, { onValueChange.invoke(it) }, modifier, enabled, range, steps)
}

/** colors 为 null 时是实心按钮，为 [outlined] 时是描边按钮（loading 不改变外观） */
@Composable
fun button(
    onClick: Action, modifier: Modifier, enabled: Boolean, loading: Boolean, colors: Any?, icon: Any?,
    text: String, trailing: Any?
) {
    if (colors is LongArray) {
        OutlinedButton({ onClick.invoke() }, modifier, enabled,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(colors[0].toInt()),
                disabledContentColor = Color(colors[1].toInt()))) { Text(text) }
    } else {
        Button({ onClick.invoke() }, modifier, enabled) { Text(text) }
    }
}

/**
 * 假装充电 (kind 1)、假装没充电 (2)、恢复真实状态 (3)：取消未完成的操作，在命令执行期间 busy 为 true
 * （按钮与滑块禁用），命令即 DeviceStateCommand kind 0..2，结果以 toast 显示。
 */
class BatteryStateHolder(
    private val context: Context,
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val job: MutableState<Any?>,
    private val kind: Int
) : Action {
    override fun invoke(): Any {
        (job.value as Job?)?.cancel()
        job.value = scope.launch {
            busy.value = true
            try {
                DeviceStateCommand(kind - 1, context).execute()
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/**
 * 假装电量的滑块：电量取整数部分；取消上一次未完成的写入，停留 500 ms 后写入
 * dumpsys battery set level（写入期间 busy 为 true），失败时提示 ADB 命令执行失败。
 */
class BatteryLevelAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val level: MutableFloatState,
    private val job: MutableState<Any?>,
    private val busy: MutableState<Any?>
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        level.floatValue = value.toInt().toFloat()
        (job.value as Job?)?.cancel()
        job.value = scope.launch {
            delay(500L)
            try {
                busy.value = true
                val ok = try {
                    SettingsWriter.runCommand(null, BatteryLevelCommand(level.floatValue.toInt()))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    false
                }
                if (!ok) ActivationToast.showShortToast(context, context.getString(R.string.adb_command_failed))
            } finally {
                busy.value = false
            }
        }
    }
}
