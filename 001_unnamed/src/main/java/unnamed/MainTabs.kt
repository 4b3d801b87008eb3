@file:JvmName("MainTabs")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.lorvevia.app.ui.AdvancedPage
import kotlinx.coroutines.launch

/** The tabs of the route "main", in pager order. */
val TAB_LABELS = listOf("首页", "高级功能", "关于")

/**
 * The route "main": the tabs in a pager, with a bar of their labels under it (54 dp, as the app's
 * floating bar). The app's own bar, NavigationPill, is not in the build (its caller and its item type
 * PageItem are missing), nor are the Home (ListLambda) and Advanced (FeatureSettingsScreen) pages:
 * until each comes in, its tab shows its label, as a route does.
 */
@Composable
fun MainTabs(controller: NavHostController) {
    val pager = rememberPagerState { TAB_LABELS.size }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        HorizontalPager(pager, Modifier.weight(1f)) { page ->
            if (page == 2) AboutTab(controller) else if (page == 1) AdvancedPage() else placeholder(TAB_LABELS[page])
        }
        Row(Modifier.fillMaxWidth().height(54.dp)) {
            TAB_LABELS.forEachIndexed { index, label ->
                Box(Modifier.weight(1f).fillMaxHeight().clickable { scope.launch { pager.animateScrollToPage(index) } },
                    contentAlignment = Alignment.Center) {
                    val colors = MaterialTheme.colorScheme
                    Text(label, color = if (pager.currentPage == index) colors.primary else colors.onSurfaceVariant)
                }
            }
        }
    }
}

/**
 * The About tab (AboutScreenContent). The view model, flags and author name it is given feed only its
 * sections that are not in the build (ProjectsLambda, DownloadZipLambda are defined nowhere).
 */
@Composable
private fun AboutTab(controller: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val content = remember(context, controller) {
        AboutScreenContent(context, scope, mutableStateOf(false), mutableStateOf(false), null, false, false, "",
            mutableStateOf(false), mutableStateOf(false), controller)
    }
    content.invoke(PaddingValues(0.dp), currentComposer, 0)
}
