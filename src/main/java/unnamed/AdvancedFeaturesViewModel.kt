/*
 * Keeps the on/off state of a set of device features and saves it to preferences. At construction,
 * featureStates is filled from saved booleans, with a fallback to separate preference files for
 * features never saved. setFeature and updateFeatures record changed keys in pendingChanges.
 * flushPreferences writes only the values that differ from what is stored. Writes are held back
 * while busyState is set or an updateFeatures block is open, and flushPending then saves them and
 * syncs both controllers.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel

class AdvancedFeaturesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * primary is only ever used as a Context for reading fallback files, and secondary as the
     * SharedPreferences that all writes go to.
     */
    private val prefsHolder = MultiRoleHolder(application)

    // Saved choices win; features never saved here fall back to their own settings.
    private val featureStates = FeatureStateMap().apply {
        val context = prefsHolder.primary as Context

        // Any exception while reading the "advanced_features" file counts as disabled rather than
        // failing construction.
        fun advancedFeatureEnabled(name: String): Boolean = try {
            context.getSharedPreferences(
                "advanced_features",
                Context.MODE_PRIVATE
            ).getBoolean(name, false)
        } catch (e: Exception) {
            false
        }

        // HIGH_REFRESH always comes from live device detection and ignores any saved value; every
        // other key uses its saved boolean first, then its fallback.
        FeatureKey.entries.forEach { key ->
            val prefs = prefsHolder.secondary as SharedPreferences
            // Unless the schema marker is 2, FINGERPRINT_HIDDEN starts as false and both its saved
            // value and its fallback are skipped.
            val enabled = if (
                key != FeatureKey.FINGERPRINT_HIDDEN ||
                prefs.getInt("fingerprint_state_schema", 0) == 2
            ) {
                if (key == FeatureKey.HIGH_REFRESH) {
                    DeviceSupport.detect(context).supportedMode != null
                } else if (prefs.contains(key.name)) {
                    prefs.getBoolean(key.name, false)
                } else {
                    // Fallbacks are chosen by ordinal, so reordering FeatureKey entries changes
                    // which setting each key reads; ordinals 2 and 12 default to false and any
                    // ordinal not listed throws.
                    when (key.ordinal) {
                        0 -> advancedFeatureEnabled("direct_charging_enabled")
                        1 -> advancedFeatureEnabled("frame_interpolation_enabled")
                        2, 12 -> false
                        3 -> advancedFeatureEnabled("colorful_charging_animation_enabled")
                        4 -> advancedFeatureEnabled("monster_plus_mode_enabled")
                        5 -> advancedFeatureEnabled("monster_plus_max_mode_enabled")
                        6 -> advancedFeatureEnabled("bwm_qs_center_theme_enabled")
                        7 -> advancedFeatureEnabled("gray_base_theme_enabled")
                        8 -> advancedFeatureEnabled("status_bar_clock_seconds_enabled")
                        9 -> advancedFeatureEnabled("global_visual_enhancement_enabled")
                        10 -> advancedFeatureEnabled("touch_enhancement_enabled")
                        11 -> SystemFeatureCheck.isEnabled(context)
                        13 -> context.getSharedPreferences("fp_icon_prefs", Context.MODE_PRIVATE)
                            .getBoolean("fp_hidden_enabled", false)
                        14 -> context.getSharedPreferences("rotation_suggestions_prefs", Context.MODE_PRIVATE)
                            .getBoolean("rotation_suggestions_disabled_enabled", false)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                false
            }
            put(key, enabled)
        }
    }

    private val statusHolder = TextHolder().apply { text = "" }
    private val fingerprintEnabledState = StateFactory.mutableState(
        ChargingStateSetter.isActivated()
    )
    val deviceSupportState = StateFactory.mutableState(
        DeviceSupport.detect(application)
    )
    /**
     * Uses the saved "frame_rate" if present, otherwise "frame_interpolation_refresh_rate" from
     * "advanced_features", otherwise 120 if that read throws; the fallback is read even when
     * "frame_rate" exists.
     */
    val refreshRateState = StateFactory.mutableState(
        (prefsHolder.secondary as SharedPreferences).getInt(
            "frame_rate",
            try {
                (prefsHolder.primary as Context).getSharedPreferences(
                    "advanced_features",
                    Context.MODE_PRIVATE
                ).getInt("frame_interpolation_refresh_rate", 120)
            } catch (e: Exception) {
                120
            }
        )
    )

    /**
     * A linked set, so repeated changes to one key keep a single entry in first-change order; the
     * value written is read from featureStates at flush time, so the latest one wins.
     */
    private val pendingChanges = linkedSetOf<FeatureKey>()
    /**
     * When true, flushPreferences also considers refreshRateState; reset after every flush.
     */
    private var frameRateDirty = false
    /**
     * Number of open updateFeatures blocks; while nonzero, flushes are deferred and
     * applyFingerprintIcon does nothing.
     */
    private var batchDepth = 0
    val statusText = StateFactory.mutableState(
        ChargingStateSetter.currentMode()
    )
    private val busyState = StateFactory.mutableState<String?>(null)
    val loadingState = StateFactory.mutableState(false)
    val processingState = StateFactory.mutableState(false)
    private var changeCount = 0L
    val fingerprintController: SyncController2
    val rotationSuggestionsController: SyncController2

    /**
     * Builds both controllers with callbacks bound to this view model, then launches a
     * RefreshSessionLambda in the scope obtained for it.
     */
    init {
        fingerprintController = SyncController2(
            ArrangementSpec.scopeOf(this@AdvancedFeaturesViewModel),
            FeatureToggleAction(this@AdvancedFeaturesViewModel, 1),
            FeatureToggleAction(this@AdvancedFeaturesViewModel, 2),
            ProtoFactoryHelper(this@AdvancedFeaturesViewModel, null, 1),
            FeatureCallback(this@AdvancedFeaturesViewModel, 0),
            FeatureCallback(this@AdvancedFeaturesViewModel, 1),
        )
        rotationSuggestionsController = SyncController2(
            ArrangementSpec.scopeOf(this@AdvancedFeaturesViewModel),
            FeatureToggleAction(this@AdvancedFeaturesViewModel, 3),
            FeatureToggleAction(this@AdvancedFeaturesViewModel, 4),
            ProtoFactoryHelper(this@AdvancedFeaturesViewModel, null, 0),
            FeatureCallback(this@AdvancedFeaturesViewModel, 2),
            BrushFactory(1, 0.toByte()),
        )
        CoroutineLauncher.launch(
            ArrangementSpec.scopeOf(this@AdvancedFeaturesViewModel),
            null,
            RefreshSessionLambda(this@AdvancedFeaturesViewModel, null, 0),
            3,
        )
    }

    fun getFingerprintEnabledState(): Boolean = fingerprintEnabledState.value

    fun getBusyOperation(): String? = busyState.value

    /**
     * Re-detects support and records HIGH_REFRESH as true exactly when a supported mode exists;
     * the value is saved at once unless an operation or batch is active.
     */
    fun updateHighRefreshSupport() {
        deviceSupportState.value = DeviceSupport.detect(getApplication<Application>())
        setFeature(FeatureKey.HIGH_REFRESH, deviceSupportState.value.supportedMode != null)
    }

    fun setBusyOperation(operation: String?) {
        busyState.value = operation
    }

    fun applyFingerprintIcon(
        apkInfo: ResultCallback,
        enabled: Boolean
    ) {
        val operationName = "锁屏指纹图标"
        // A second call is ignored while busyState holds any operation name or a batch is open.
        if (busyState.value != null || batchDepth != 0) return
        setBusyOperation(operationName)
        changeCount++
        CoroutineLauncher.runOperation(
            ArrangementSpec.scopeOf(this@AdvancedFeaturesViewModel),
            getApplication<Application>(),
            operationName,
            MusicWidgetSetup(0, this, apkInfo, null, enabled)
        )
    }

    fun setFeature(key: FeatureKey, value: Boolean) {
        changeCount++
        featureStates.put(key, value)
        pendingChanges += key
        // Otherwise the key stays pending and is written by a later flushPending or
        // flushPreferences call.
        if (busyState.value == null && batchDepth == 0) {
            flushPreferences()
        }
    }

    /**
     * Unlike the direct flush in setFeature, this also syncs both controllers, and it does nothing
     * at all while busy or batched.
     */
    fun flushPending() {
        if (busyState.value == null && batchDepth == 0) {
            flushPreferences()
            fingerprintController.sync()
            rotationSuggestionsController.sync()
        }
    }

    // Restores the given features if the block fails with an exception.
    suspend fun <T> updateFeatures(
        vararg keys: FeatureKey,
        block: suspend () -> T
    ): T {
        // Snapshot taken before the block runs; getValue throws for a key with no entry, though
        // init puts every FeatureKey.
        val rollback = keys.associateWith { key -> featureStates.getValue(key) }
        batchDepth++
        changeCount++
        try {
            return block()
        } catch (e: Exception) {
            // Restored values replace whatever the block set, and those keys remain in
            // pendingChanges, so the final flush writes the restored values. A coroutine
            // cancellation is an Exception too and also rolls back.
            rollback.forEach { (key, value) -> featureStates.put(key, value) }
            throw e
        } finally {
            // Decrementing before flushPending means only the outermost block's exit sees depth 0
            // and actually flushes; nested exits flush nothing.
            batchDepth--
            changeCount++
            flushPending()
        }
    }

    private fun flushPreferences() {
        val changed = pendingChanges.associateWith { key ->
            featureStates.getValue(key)
        }
        val frameRate = if (frameRateDirty) {
            refreshRateState.value
        } else {
            null
        }
        val editor = prefsHolder.secondary as SharedPreferences

        // Drops entries whose stored value already matches. For FINGERPRINT_HIDDEN a match counts
        // only when the marker is 2, so a stored false with marker 0 is rewritten, and the marker
        // is set along with it.
        val rawChanges = changed.filterNot { (key, value) ->
            editor.contains(key.name) &&
                editor.getBoolean(key.name, false) == value &&
                (
                    key != FeatureKey.FINGERPRINT_HIDDEN ||
                        editor.getInt(
                            "fingerprint_state_schema",
                            0
                        ) == 2
                )
        }
        // Kept only if no rate is stored or it differs, e.g. stored 120 and state 120 gives null
        // and no write.
        val rawFrameRate = frameRate?.takeIf {
            !editor.contains("frame_rate") ||
                editor.getInt("frame_rate", 120) != it
        }
        if (rawChanges.isNotEmpty() || rawFrameRate != null) {
            // The androidx edit helper applies asynchronously by default, so the disk write may
            // finish after this method returns.
            editor.edit {
                rawChanges.forEach { (key, value) ->
                    putBoolean(key.name, value)
                }
                if (rawChanges.containsKey(FeatureKey.FINGERPRINT_HIDDEN)) {
                    putInt("fingerprint_state_schema", 2)
                }
                rawFrameRate?.let { putInt("frame_rate", it) }
            }
        }
        // Cleared even when nothing was written, because every dropped key already matched
        // storage.
        pendingChanges.clear()
        frameRateDirty = false
    }
}
