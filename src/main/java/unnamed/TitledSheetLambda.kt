package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** A titled sheet's header: its subtitle, and a close button when closable. */
class TitledSheetLambda(private val subtitle: String, private val onClose: Function0<*>, private val closable: Boolean) :
    Function3<ColumnScope, Composer, Int, Any?> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            val colors = StyleKeys.COLORS.current
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(subtitle, Modifier.weight(1f), fontSize = 14.sp, color = argb(colors.summaryColor, 0L))
                if (closable) {
                    ResultKt.textButton(onClose, Modifier, false, true, StringUtils.defaultStyle(colors.contentColor),
                        text = "关闭")
                }
            }
        }.invoke(composer, 1)
}
