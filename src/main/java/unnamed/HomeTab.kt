package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.lorvevia.app.ui.theme.IOSAlertDialog
import kotlinx.coroutines.launch

/**
 * The Home tab (HomeToolsContent): its 增强功能 buttons open the outer routes through FeatureToggleTask
 * 17–21 on the outer controller, and 壁纸提取 starts the wallpaper export (extractWallpaper), whose
 * message the tab shows in a dialog with 查看目录 (WallpaperFolderAction). Its update card is not in
 * the build (no action or view model for it).
 */
@Composable
fun HomeTab(controller: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val saved = remember { mutableStateOf(false) }
    val content = remember(context, controller) {
        HomeToolsContent(null, context, null, FeatureToggleTask(controller, 17), FeatureToggleTask(controller, 18),
            FeatureToggleTask(controller, 19), FeatureToggleTask(controller, 20), FeatureToggleTask(controller, 21),
            { scope.launch { extractWallpaper(context, message, loading, saved) } })
    }
    content.invoke(PaddingValues(0.dp), currentComposer, 0)
    message.value?.let {
        IOSAlertDialog("壁纸提取", it, "查看目录", "关闭", WallpaperFolderAction(context, loading, saved, message)::invoke,
            { message.value = null })
    }
}
