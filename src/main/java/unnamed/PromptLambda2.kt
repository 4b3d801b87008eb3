package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The beta prompt's input: the password field, locked while a check runs (busy). */
class PromptLambda2(private val input: MutableState<String>, private val busy: Boolean) :
    Function3<ColumnScope, Composer, Int, Any?> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            OutlinedTextField(input.value, { input.value = it }, Modifier.fillMaxWidth().padding(vertical = 12.dp),
                enabled = !busy, singleLine = true, label = { Text("内测口令") })
        }.invoke(composer, changed)
}
