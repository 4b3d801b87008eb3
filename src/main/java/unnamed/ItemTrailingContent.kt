package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.lorvevia.app.ui.dialogs.ActivationMethod

/**
 * A settings row's value slot (R8 merged several rows' slots into this class under a kind; the tree
 * holds none of their bodies): kind 5 is the activation-method row's, the chosen method's name.
 */
class ItemTrailingContent(@JvmField val kind: Int, @JvmField val value: Any?) : Function2<Composer, Int, Any?> {
    private val content: Function2<Composer, Int, Any?> = ComposeSupport.composable { Text((value as ActivationMethod).label) }

    override fun invoke(composer: Composer, changed: Int): Any? = content.invoke(composer, changed)
}
