package dialoglambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ComposeSupport

/** The activation-method dialog's one fixed slot (ComposableSingletons$ActivationMethodDialogKt.lambda_1): its title. */
object ActivationMethodDialogLambda1 : Function2<Composer, Int, Any?> {
    private val title: Function2<Composer, Int, Any?> = ComposeSupport.composable { Title() }

    override fun invoke(composer: Composer, changed: Int): Any? = title.invoke(composer, changed)
}

@Composable
private fun Title() = Text("选择激活方式", Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.titleMedium)
