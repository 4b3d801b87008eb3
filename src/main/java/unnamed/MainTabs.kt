@file:JvmName("MainTabs")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvevia.app.R
import kotlinx.coroutines.launch

/** The tabs of the route "main", in pager order. */
val TAB_LABELS = listOf("首页", "高级功能", "关于")

/**
 * The route "main": the tabs in a pager, with the app's bottom bar (BottomBar, its pill
 * NavigationPill) under it. The Advanced tab hosts the tools' graph (ModuleToggleInstaller index 0,
 * on the controller `advanced`): its route main is the Advanced page, whose actions (FeatureToggleTask
 * 1–6) open the tools. The Home tab is HomeTab; the Advanced page is the written AdvancedPage until
 * FeatureSettingsScreen comes in. The About tab's 赞赏 dialog (DonateDialog) is drawn over both.
 */
@Composable
fun MainTabs(controller: NavHostController, advanced: NavHostController = rememberNavController()) {
    val pager = rememberPagerState { TAB_LABELS.size }
    val scope = rememberCoroutineScope()
    val advancedAtMain = remember { mutableStateOf(true) }
    val donate = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        HorizontalPager(pager, Modifier.weight(1f)) { page ->
            when (page) {
                0 -> HomeTab(controller)
                1 -> AdvancedTab(advanced, advancedAtMain)
                2 -> AboutTab(controller, donate)
                else -> placeholder(TAB_LABELS[page])
            }
        }
        val items = remember { ArrayList(TAB_LABELS.map(::PageItem)) }
        // hidden as soon as the navigation host leaves main for a full-screen route, and while the
        // Advanced tab shows one of its tools
        if (routeAllows(controller, 2).value && (pager.currentPage != 1 || advancedAtMain.value)) {
            BottomBar(pager, items) { index ->
                scope.launch(block = scrollToPage(pager, index, spring(stiffness = Spring.StiffnessMediumLow)))
            }
        }
    }
    // over the tabs and the bar (the route's content is stacked, as in the navigation host's Box)
    DonateDialog(donate)
}

/**
 * The About tab's 赞赏 dialog, over the tabs and the bar while its row 支持作者 (DonateRowContent) has set
 * [show]: the titled sheet 支持作者 with the two paragraphs (DonateDialogBody); 关闭, back or a tap
 * outside closes it.
 */
@Composable
private fun DonateDialog(show: MutableState<Boolean>) {
    val title = stringResource(R.string.donate_button)
    SectionHeaderComposable.ShowCheckedSection(show.value, section {
        SectionHeaderComposable.ShowTitledSheet(title, "", { show.value = false }, null, 0f, false,
            CoroutineLauncher.composableLambda(-1523043590, DonateDialogBody(), currentComposer), currentComposer, 0, 0x18)
    }, currentComposer, 0)
}

/**
 * What StartupCheckLambda says of the route the controller shows, checked each time it changes:
 * mode 2 false on the full-screen routes, modes 0 and 1 true on main only.
 */
@Composable
private fun routeAllows(
    controller: NavController, mode: Int, allows: MutableState<Boolean> = remember { mutableStateOf(true) }
): State<Boolean> {
    val entryState = c40.s(controller, currentComposer)
    val check = remember(entryState) { StartupCheckLambda(ActionCallback { allows.value = it as Boolean }, entryState, null, mode) }
    w23.j(check, currentComposer, (entryState.value as NavBackStackEntry?)?.destination?.route)
    return allows
}

/** The Advanced tab: the tools' graph, at main (atMain, StartupCheckLambda mode 0) or at a tool. */
@Composable
private fun AdvancedTab(controller: NavHostController, atMain: MutableState<Boolean>) {
    NavHost(controller, "main") { ModuleToggleInstaller(controller, 0).invoke(this) }
    routeAllows(controller, 0, atMain)
}

/**
 * The About tab (AboutScreenContent), its 隐藏后台 switch seeded from the stored preference, its 赞赏 row
 * raising [donate] (MainTabs shows the dialog). The view
 * model, flags and author name it is given feed only its sections that are not in the build
 * (DownloadZipLambda is defined nowhere); the changelog section takes its own view model.
 */
@Composable
private fun AboutTab(controller: NavHostController, donate: MutableState<Boolean>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val content = remember(context, controller) {
        val hidden = context.getSharedPreferences("advanced_settings", Context.MODE_PRIVATE).getBoolean("background_hidden_enabled", false)
        AboutScreenContent(context, scope, donate, mutableStateOf(hidden), null, false, false, "",
            mutableStateOf(false), mutableStateOf(false), controller)
    }
    content.invoke(PaddingValues(0.dp), currentComposer, 0)
}
