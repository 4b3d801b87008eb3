package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The beta prompt's actions: get a password (onClick) and verify the one typed (chatMessage with the
 * input), which shows progress and waits while a check runs (busy).
 */
class PromptLambda(
    private val onClick: Function0<*>,
    private val chatMessage: Function1<String, *>,
    private val busy: Boolean,
    private val input: MutableState<String>,
) : Function3<ColumnScope, Composer, Int, Any?> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            val colors = StyleKeys.COLORS.current
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                ResultKt.textButton(onClick, Modifier.weight(1f), false, !busy,
                    StringUtils.defaultStyle(colors.contentColor), text = "获取口令")
                if (busy) ProgressKit.circularProgress(size = 24f)
                ResultKt.textButton({ chatMessage.invoke(input.value) }, Modifier.weight(1f), true,
                    !busy && input.value.isNotBlank(), StringUtils.selectedStyle(colors.accentColor, 0L), text = "验证")
            }
        }.invoke(composer, changed)
}
