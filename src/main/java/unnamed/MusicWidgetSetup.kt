/*
 * Holds four coroutine bodies in one suspend lambda, and the integer mode fixed at construction
 * picks which one runs. Mode 0 updates a LockIconState's fingerprint-hidden feature. Mode 1 runs a
 * FeatureStepTask for a package's name through ChargingStateSetter. Mode 2 reads first-use and
 * original-value preferences and then starts a task on the main thread. Any other mode animates an
 * Animatable toward 1 or 0 while switching a Boolean state. The fields first and second are
 * untyped, and invoke casts them back to the types the chosen mode expects. If the mode and the
 * arguments do not match, the call fails with a ClassCastException at run time.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicWidgetSetup(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private var enabled: Boolean
) : suspend (CoroutineScope) -> Any? {

    /**
     * Mode 3 stores the animatable in first and the Boolean state in second. The else branch reads
     * them back in that order.
     */
    constructor(enabled: Boolean, animatable: Animatable<Float, AnimationVector1D>, targetValue: MutableState<Boolean>) :
        this(3, animatable, targetValue, enabled)

    /**
     * Mode 2 keeps the context in second and leaves first null. That mode never reads enabled.
     */
    constructor(context: Context) : this(2, null, context, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> invoke(first as LockIconState, second as ResultCallback)
            1 -> invoke(first as Context, second as PackageEntry)
            2 -> invoke(second as Context)
            else -> invoke(second as MutableState<Boolean>, first as Animatable<Float, AnimationVector1D>)
        }
    }

    private suspend fun invoke(state: LockIconState, result: ResultCallback) {
        try {
            state.updateFeatures(
                arrayOf(FeatureKey.FINGERPRINT_HIDDEN),
                FeatureStepTask(0, state, result, null, enabled)
            )
        } finally {
            state.setStatusText(null)
            state.changeCount += 1L
            state.flushPending()
        }
    }

    private suspend fun invoke(context: Context, entry: PackageEntry): Any? {
        val packageName = entry.packageName
        return ChargingStateSetter.runWithContext(
            context,
            FeatureStepTask(1, context, packageName, null, enabled)
        )
    }

    private suspend fun invoke(context: Context) {
        try {
            var isFirstUseComplete = false
            // If the preference read fails, isFirstUseComplete stays false, which sends control
            // down the first-use path.
            try {
                val sp = context.getSharedPreferences("advanced_features", 0)
                isFirstUseComplete = sp.getBoolean("music_widget_first_use_completed", false)
            } catch (e: Exception) {
                // fall through with default false
            }

            if (!isFirstUseComplete) {
                withContext(Dispatchers.Main, WallpaperExportJob(context, null, 5))
            } else {
                var originalValue: String? = null
                try {
                    val sp = context.getSharedPreferences("advanced_features", 0)
                    originalValue = sp.getString("music_widget_original_value", null)
                } catch (e: Exception) {
                    // default null
                }

                // With no stored original value, the setting's enabled state is queried. Otherwise
                // the stored value is passed to getSettingValue.
                var isEnabled = if (originalValue == null) {
                    ChargingStateSetter.isPackageEnabled(
                        "system", "musicwidget_list_pkg_type_key"
                    )
                } else {
                    ChargingStateSetter.getSettingValue(
                        "system", "musicwidget_list_pkg_type_key", originalValue
                    )
                }

                withContext(Dispatchers.Main, WidgetBootTask(isEnabled, context, originalValue, null))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of taking the error path.
            // Any other exception starts WallpaperExportJob with code 6 on the main thread.
            if (e is CancellationException) {
                throw e
            }
            withContext(Dispatchers.Main, WallpaperExportJob(context, null, 6))
        }
    }

    private suspend fun invoke(targetValue: MutableState<Boolean>, animatable: Animatable<Float, AnimationVector1D>) {
        // When showing, the state becomes true before the animation toward 1 starts, so it is
        // already true while the animation runs.
        if (enabled) {
            targetValue.value = true
            animatable.animateTo(
                1.0f,
                me1.e0(200, 2, zu1.c)
            )
        } else {
            // Hiding is skipped when the state is already false. Otherwise the state turns false
            // only after the animation to 0 finishes, and it stays true if that animation is
            // cancelled.
            if (!targetValue.value) {
                return
            }
            animatable.animateTo(
                0.0f,
                me1.e0(150, 2, zu1.b)
            )
            targetValue.value = false
        }
    }
}
