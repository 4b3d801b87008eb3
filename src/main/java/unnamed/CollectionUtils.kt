@file:JvmName("CollectionUtils")

package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.lorvevia.app.common.PreferencesManager
import com.lorvevia.app.data.AppConfig
import com.lorvevia.app.data.Constants
import com.lorvevia.app.ui.update.UpdateViewModel
import kotlinx.coroutines.launch

/**
 * The root content MainActivity sets: the Material theme in the colour scheme the activity paints
 * the system bars with (dark or light, following the system), over a surface that fills the window
 * and holds the navigation host (NavigationHostKt), which starts at the route "main" (the tabs,
 * MainTabs), with the first-run notice over it until it is confirmed and the update dialog when the
 * automatic update check finds a newer version. While the beta version is not verified the beta
 * prompt shows, after the first-run notice. What reads the route the host reports is not in the
 * build yet.
 */
@JvmField
val DEFAULT_CONTENT: @Composable () -> Unit = {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkScheme() else lightScheme()) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Box {
                NavigationHostKt.NavigationHost(en0 { kotlin.Unit }, currentComposer, 0)
                val context = LocalContext.current
                val notice = remember { mutableStateOf(!PreferencesManager.isFirstRunNoticeShown(context)) }
                FirstRunNotice(notice)
                UpdateDialog()
                if (!notice.value) BetaPrompt()
            }
        }
    }
}

/**
 * The first-run notice (SectionHeaderComposable.ShowAlertDialog): shown until its confirm, which
 * waits for the countdown, stores that it was seen; cancel only closes it for this run.
 */
@Composable
private fun FirstRunNotice(notice: MutableState<Boolean>) {
    val context = LocalContext.current
    var show by notice
    SectionHeaderComposable.ShowCheckedSection(show, section {
        SectionHeaderComposable.ShowAlertDialog({ show = false }, {
            PreferencesManager.setFirstRunNoticeShown(context)
            show = false
        }, currentComposer, 0)
    }, currentComposer, 0)
}

/**
 * The update dialog (UpdateDialogContent): on start the update view model checks automatically;
 * a newer version it finds is shown at most three times per version (shouldShowDialog). The view
 * model comes from the activity's store through its default factory, Hilt's in MainActivity; an
 * activity whose factory cannot build it has no update check.
 */
@Composable
private fun UpdateDialog() {
    val context = LocalContext.current
    val viewModel = updateViewModel() ?: return
    val state by viewModel.uiState.collectAsState()
    val show = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) { viewModel.autoCheckForUpdate() }
    val info = state.updateInfo
    LaunchedEffect(info) {
        if (state.hasUpdate && info != null && viewModel.shouldShowDialog(info.versionName)) {
            viewModel.markDialogShown(info.versionName)
            show.value = true
        }
    }
    if (info != null) {
        SectionHeaderComposable.ShowCheckedSection(show.value, section {
            UpdateDialogContent(info, info.isForceUpdate, viewModel, context, show).invoke(currentComposer, 0)
        }, currentComposer, 0)
    }
}

/**
 * The update view model from the activity's store through its default factory, Hilt's in
 * MainActivity; null in an activity whose factory cannot build it.
 */
@Composable
private fun updateViewModel(): UpdateViewModel? {
    val context = LocalContext.current
    return remember(context) {
        runCatching { ViewModelProvider(context as ComponentActivity)[UpdateViewModel::class.java] }.getOrNull()
    }
}

/**
 * The beta-password prompt (SectionHeaderComposable.ShowPromptCard) while the beta version is not
 * verified: the tiles refuse until it is. Showing it prefetches the beta config; 获取口令 opens the
 * group the password is given out in (the cached config's, else the default), 验证 checks the
 * input (verifyBetaPassword), which also needs the integrity check. Without the update view model
 * (an activity whose factory cannot build it) 验证 has nothing to check against and does nothing.
 */
@Composable
private fun BetaPrompt() {
    val context = LocalContext.current
    val viewModel = updateViewModel()
    val visible = remember { mutableStateOf(Constants.BetaConfig.IS_BETA_VERSION && !PreferencesManager.isBetaVerified(context)) }
    // verifyBetaPassword closes a second dialog too; nothing in the tree shows one
    val second = remember { mutableStateOf(visible.value) }
    val busy = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(visible.value) { if (visible.value) viewModel?.prefetchBetaConfig() }
    SectionHeaderComposable.ShowCheckedSection(visible.value, section {
        SectionHeaderComposable.ShowPromptCard({
            val url = viewModel?.getCachedUpdateInfo()?.appConfig?.digitalGroupUrl ?: AppConfig().digitalGroupUrl
            OpenUrlAction(url, context, "口令群", 0).invoke()
        }, { input: String ->
            if (viewModel != null) {
                busy.value = true
                scope.launch(block = verifyBetaPassword(viewModel, Regex("\\s"), context, input, visible, second, busy))
            }
        }, busy.value, currentComposer, 0)
    }, currentComposer, 0)
}

/** A composable as the one-argument content ShowCheckedSection composes. */
internal fun section(content: @Composable () -> Unit): Function3<Any?, Composer, Int, Any?> =
    { _: Any?, composer: Composer, changed: Int -> ComposeSupport.composable(content).invoke(composer, changed) }
