/*
 * Applies a per-app network rule through a shell helper on the IO dispatcher. If the helper
 * reports a change, it reloads the audio region and app list into Compose state; otherwise it
 * shows an error. A second function passes both monster feature keys to the view model along with
 * a toggle lambda.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程应用联网设置，期间 [isSaving] 为 true。
 * 成功后刷新 [audioRegion] 与 [appList]，失败时提示错误。
 */
suspend fun NetworkSettingsApplier(
    context: Context,
    isSaving: MutableState<Boolean>,
    rule: AppNetworkRule,
    enable: Boolean,
    audioRegion: MutableState<String>,
    appList: MutableState<String>
) {
    isSaving.value = true
    try {
        val changed = withContext(Dispatchers.IO) {
            ShellCommandCoroutine(context, rule, enable)
        }
        if (changed) {
            audioRegion.value = NetworkHolder.readAudioRegion(context)
            appList.value = NetworkHolder.readAppList(context)
        } else {
            ErrorReporter.showError(context, "软件联网设置失败")
        }
    } finally {
        // This runs in finally, so the saving flag clears even when the shell call throws or the
        // coroutine is cancelled.
        isSaving.value = false
    }
}

/**
 * 通过 [viewModel] 对 [FeatureKey.MONSTER_PLUS] 与 [FeatureKey.MONSTER_MAX] 执行开关操作。
 */
suspend fun FeatureIntroDialogBg(
    viewModel: AdvancedFeaturesViewModel,
    enable: Boolean,
    context: Context,
    first: FeatureState,
    second: FeatureState,
    isSaving: MutableState<Boolean>
) {
    viewModel.updateFeatures(arrayOf(FeatureKey.MONSTER_PLUS, FeatureKey.MONSTER_MAX)) {
        FeatureToggleApplier(enable, context, first, second, isSaving)
    }
}
