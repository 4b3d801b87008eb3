package lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import unnamed.ComposeSupport

/** The function-guardian page's one fixed slot (ComposableSingletons$FunctionGuardianPageKt.lambda_1): its title. */
object FunctionGuardianPageLambda : Function2<Composer, Int, Any?> {
    private val title: Function2<Composer, Int, Any?> = ComposeSupport.composable { Title() }

    override fun invoke(composer: Composer, changed: Int): Any? = title.invoke(composer, changed)
}

@Composable
private fun Title() = Text("功能守护者", fontSize = 22.sp, fontWeight = FontWeight.Bold)
