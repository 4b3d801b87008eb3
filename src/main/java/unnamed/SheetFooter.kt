package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** ShowSheet's body: the caller's footer content in a column. */
class SheetFooter(private val footer: Function3<ColumnScope, Composer, Int, Any?>) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            Column { footer.invoke(this, currentComposer, 0) }
        }.invoke(composer, changed)
}
