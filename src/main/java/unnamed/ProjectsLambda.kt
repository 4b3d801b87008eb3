package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.lorvevia.app.ui.update.UpdateLogViewModel
import com.lorvevia.app.ui.update.UpdateViewModel

/**
 * The About tab's changelog section (created by AboutScreenContent, a class the tree does not hold):
 * the changelog UpdateLogViewModel loads from the update server, shown by ChangelogContent. The view
 * model comes from the activity's store, as the update dialog's does; with none there the section
 * stays empty.
 */
class ProjectsLambda(
    viewModel: UpdateViewModel?,
    private val context: Context,
    showUpdates: Boolean,
    showDonate: Boolean,
    authorName: String?,
    onOpenSource: MutableState<Any?>?,
    onQuoteClick: MutableState<Any?>?
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeSupport.composable {
            val log = remember(context) {
                runCatching { ViewModelProvider(context as ComponentActivity)[UpdateLogViewModel::class.java] }.getOrNull()
            } ?: return@composable
            ChangelogContent(1, log.isLoading.collectAsState(), log.updateLog.collectAsState())
                .f(scope ?: Unit, currentComposer, 0)
        }.invoke(composer, changed)
    }
}
