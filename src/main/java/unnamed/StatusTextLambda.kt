package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A status line's leading content: the success icon, which answers a click when enabled. */
class StatusTextLambda(private val onClick: Function0<*>, private val enabled: Boolean) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            Box(Modifier.clickable(enabled = enabled) { onClick.invoke() }) {
                SectionHeaderComposable.ShowStatusIcon(Modifier, currentComposer, 0)
            }
        }.invoke(composer, changed)
}
