package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An option row's trailing content (ShowLabeledField's trailing slot): progress while busy, else its switch. */
class SwitchItem2Lambda(
    private val busy: Boolean,
    private val checked: Boolean,
    private val onCheckedChange: Function1<Boolean, *>,
    private val enabled: Boolean,
) : Function2<Composer, Int, Any?> {
    // The inner lambda is new on every call: handed the caller's "unchanged" bits it would skip and
    // keep showing the switch's old state, so it gets none.
    override fun invoke(composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            if (busy) ProgressKit.circularProgress(size = 24f)
            else ResultKt.toggle(checked, onCheckedChange, Modifier, enabled)
        }.invoke(composer, 0)
}
