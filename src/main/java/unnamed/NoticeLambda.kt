package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The first-run notice's buttons: cancel (onDismiss) and confirm (onConfirm), which stays disabled
 * while the countdown runs and shows the seconds left.
 */
class NoticeLambda(onDismiss: Any, onConfirm: Any, count: Any, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function3<ColumnScope, Composer, Int, Any?> {
    private val onDismiss = onDismiss as Function0<*>
    private val onConfirm = onConfirm as Function0<*>
    private val count = count as UnitCounter

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            val colors = StyleKeys.COLORS.current
            val left = count.value
            Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
                ResultKt.textButton(onDismiss, Modifier.weight(1f), false, true,
                    StringUtils.defaultStyle(colors.contentColor), text = "取消")
                ResultKt.textButton(onConfirm, Modifier.weight(1f), true, left <= 0,
                    StringUtils.selectedStyle(colors.accentColor, 0L), text = if (left > 0) "确定（$left）" else "确定")
            }
        }.invoke(composer, changed)
}
