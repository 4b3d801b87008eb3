package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An option row's trailing content: progress while busy, else its switch. */
class SwitchItem2Lambda(
    private val busy: Boolean,
    private val checked: Boolean,
    private val onCheckedChange: Function1<Boolean, *>,
    private val enabled: Boolean,
) : Function3<RowScope, Composer, Int, Any?> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            if (busy) ProgressKit.circularProgress(size = 24f)
            else ResultKt.toggle(checked, onCheckedChange, Modifier, enabled)
        }.invoke(composer, changed)
}
