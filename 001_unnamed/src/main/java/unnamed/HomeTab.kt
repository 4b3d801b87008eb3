package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * The Home tab (HomeToolsContent): its 增强功能 buttons open the outer routes through FeatureToggleTask
 * 17–21 on the outer controller. Its update card is not in the build (no action or view model for it),
 * nor is the sixth button's job (most likely the wallpaper export), which is drawn without an action.
 */
@Composable
fun HomeTab(controller: NavHostController) {
    val context = LocalContext.current
    val content = remember(context, controller) {
        HomeToolsContent(null, context, null, FeatureToggleTask(controller, 17), FeatureToggleTask(controller, 18),
            FeatureToggleTask(controller, 19), FeatureToggleTask(controller, 20), FeatureToggleTask(controller, 21), null)
    }
    content.invoke(PaddingValues(0.dp), currentComposer, 0)
}
