/*
 * Home screen widget with three toggle buttons: direct charging, frame interpolation and the
 * monster max mode. Each is stored as a boolean in the advanced_features preferences. A tap
 * arrives in onReceive as a broadcast with a custom action. The handler reads the current flag,
 * saves the flipped value at once, then launches a coroutine that checks activation through
 * ChargingStateSetter and asks it to apply the new setting. If activation is missing, the call
 * fails or it throws, the coroutine writes back the old value. Each path ends by redrawing every
 * instance of this widget, whose button backgrounds are derived from the stored flags.
 */
package com.lorvevia.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.lorvevia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.lorvevia.app.utils.AdvancedFeatureStateManager as AdvancedFeatureSettings
import unnamed.ChargingStateSetter

/**
 * 快速功能小部件 - 自適應版
 */
class QuickFunctionWidgetAdaptiveProvider : AppWidgetProvider() {
    
    /**
     * When already on the main thread, as onReceive is, Main.immediate runs a launched block at
     * once until its first suspension. SupervisorJob keeps one failed toggle from cancelling
     * others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    
    override fun onReceive(context: Context, intent: Intent) {
        // The base class dispatches the standard widget broadcasts, such as updates, to onUpdate
        // and the other callbacks. The custom actions below pass through it to the when block.
        super.onReceive(context, intent)
        
        val action = intent.action
        val extras = intent.extras
        val categories = intent.categories
        "QuickFunctionWidgetAdaptiveProvider: onReceive - Action = $action, Extras = $extras, Categories = $categories"
        
        when (intent.action) {
            "com.lorvevia.app.widget.adaptive.DIRECT_CHARGING" -> {
                // 讀取目前設定
                val isCurrentlyEnabled = try {
                    context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                        .getBoolean("direct_charging_enabled", false)
                } catch (e: Exception) {
                    false
                }
                // The flipped value is saved before the hardware call, so the redraw at the end of
                // onReceive already shows the tapped state. The coroutine receives the old value
                // so it can restore it on failure.
                val newState = !isCurrentlyEnabled
                AdvancedFeatureSettings.saveDirectChargingState(context, newState)

                scope.launch {
                    applyDirectChargingState(context, isCurrentlyEnabled)
                }
            }
            
            "com.lorvevia.app.widget.adaptive.FRAME_INTERPOLATION" -> {
                // 讀取目前設定
                val isCurrentlyEnabled = try {
                    context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                        .getBoolean("frame_interpolation_enabled", false)
                } catch (e: Exception) {
                    false
                }
                val newState = !isCurrentlyEnabled
                AdvancedFeatureSettings.saveFrameInterpolationState(context, newState)

                scope.launch {
                    applyFrameInterpolationState(context, isCurrentlyEnabled)
                }
            }
            
            "com.lorvevia.app.widget.adaptive.MONSTER_ULTRA" -> {
                // 讀取目前設定
                val isMaxModeCurrentlyEnabled = try {
                    context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                        .getBoolean("monster_plus_max_mode_enabled", false)
                } catch (e: Exception) {
                    false
                }
                val isPlusModeCurrentlyEnabled = try {
                    context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                        .getBoolean("monster_plus_mode_enabled", false)
                } catch (e: Exception) {
                    false
                }
                
                // Only max mode is toggled. The plus flag is read solely so it can be restored if
                // applying fails.
                val isNewMaxModeEnabled = !isMaxModeCurrentlyEnabled
                // Saves the flipped max-mode value through the ultra-mode helper before any
                // hardware call, matching the early save in the other two branches.
                AdvancedFeatureSettings.applyMonsterUltraModeState(context, isNewMaxModeEnabled, false)

                scope.launch {
                    applyMonsterPlusState(context, isMaxModeCurrentlyEnabled, isPlusModeCurrentlyEnabled)
                }
            }
            
            else -> {
                "QuickFunctionWidgetAdaptiveProvider: Unknown action received: $action"
            }
        }
        
        // 更新所有小部件的UI
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, QuickFunctionWidgetAdaptiveProvider::class.java)
        // Redraws every placed instance of this provider, not only the tapped one, since all show
        // the same shared flags. This runs for every received action, including unknown ones and
        // the standard ones super already handled.
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
        
        widgetIds.forEach { widgetId ->
            updateWidget(context, appWidgetManager, widgetId)
        }
    }
    
    /**
     * The system supplies the ids to refresh, and each gets a freshly built set of views.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // 更新所有小部件
        appWidgetIds.forEach { widgetId ->
            updateWidget(context, appWidgetManager, widgetId)
        }
    }
    
    /**
     * 應用直充功能設定
     */
    private suspend fun applyDirectChargingState(
        context: Context,
        currentlyEnabled: Boolean
    ) {
        val stateSetter = ChargingStateSetter
        
        // When not activated, the hardware is left untouched. The stored flag is set back to its
        // pre-tap value, undoing the early save from onReceive, and then all instances are
        // redrawn.
        if (!stateSetter.isActivated()) {
            // 未啟用：還原為目前狀態並更新小部件
            AdvancedFeatureSettings.saveDirectChargingState(context, currentlyEnabled)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, QuickFunctionWidgetAdaptiveProvider::class.java)
            )
            widgetIds.forEach { widgetId ->
                updateWidget(context, appWidgetManager, widgetId)
            }
            return
        }
        
        // 已啟用：設定硬體，失敗時還原狀態
        val enable = !currentlyEnabled
        // enable is the value onReceive already saved. A false result or an exception writes the
        // old value back, so the flag follows the outcome of setDisplayFlag. Example: tapping with
        // the flag off saves true, and if setDisplayFlag returns false the flag returns to false.
        try {
            val success = stateSetter.setDisplayFlag(enable)
            
            if (success) {
                AdvancedFeatureSettings.saveDirectChargingState(context, enable)
            } else {
                AdvancedFeatureSettings.saveDirectChargingState(context, currentlyEnabled)
            }
        } catch (e: Exception) {
            AdvancedFeatureSettings.saveDirectChargingState(context, currentlyEnabled)
        }
        // Second redraw, after the outcome is known, replacing the look drawn by onReceive before
        // the hardware call.
        redrawAllWidgets(context)
    }
    
    /**
     * 應用插幀功能設定
     */
    private suspend fun applyFrameInterpolationState(
        context: Context,
        currentlyEnabled: Boolean
    ) {
        val stateSetter = ChargingStateSetter
        
        if (!stateSetter.isActivated()) {
            // 未啟用：還原為目前狀態並更新小部件
            AdvancedFeatureSettings.saveFrameInterpolationState(context, currentlyEnabled)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, QuickFunctionWidgetAdaptiveProvider::class.java)
            )
            widgetIds.forEach { widgetId ->
                updateWidget(context, appWidgetManager, widgetId)
            }
            return
        }
        
        // 已啟用：使用 applyFrameInterpolationRate 設定硬體，失敗時還原狀態
        val enable = !currentlyEnabled
        // Same save-or-restore pattern as direct charging, but the setting goes through
        // applyFrameInterpolationRate with the context.
        try {
            val success = stateSetter.applyFrameInterpolationRate(context, enable)
            
            if (success) {
                AdvancedFeatureSettings.saveFrameInterpolationState(context, enable)
            } else {
                AdvancedFeatureSettings.saveFrameInterpolationState(context, currentlyEnabled)
            }
        } catch (e: Exception) {
            AdvancedFeatureSettings.saveFrameInterpolationState(context, currentlyEnabled)
        }
        redrawAllWidgets(context)
    }
    
    /**
     * 應用怪獸Plus功能設定
     */
    private suspend fun applyMonsterPlusState(
        context: Context,
        maxModeCurrentlyEnabled: Boolean,
        plusModeEnabled: Boolean
    ) {
        val stateSetter = ChargingStateSetter
        
        // Rollback rewrites both the plus flag and the max flag to the values read before the tap,
        // each through its own save helper with a fixed third argument.
        if (!stateSetter.isActivated()) {
            // 未啟用：還原為目前狀態並更新小部件
            AdvancedFeatureSettings.saveMonsterPlusModeState(context, plusModeEnabled, true)
            AdvancedFeatureSettings.saveMonsterUltraModeState(context, maxModeCurrentlyEnabled, false)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, QuickFunctionWidgetAdaptiveProvider::class.java)
            )
            widgetIds.forEach { widgetId ->
                updateWidget(context, appWidgetManager, widgetId)
            }
            return
        }
        
        // 已啟用：使用 runGatedSettingSix 設定硬體，失敗時還原狀態
        val enableMaxMode = !maxModeCurrentlyEnabled
        try {
            // On success, the max value is stored again through the same helper used in onReceive.
            // On a false result or an exception, both flags go back to their pre-tap values.
            val success = stateSetter.runGatedSettingSix(enableMaxMode)
            
            if (success) {
                AdvancedFeatureSettings.applyMonsterUltraModeState(context, enableMaxMode, false)
            } else {
                AdvancedFeatureSettings.saveMonsterPlusModeState(context, plusModeEnabled, true)
                AdvancedFeatureSettings.saveMonsterUltraModeState(context, maxModeCurrentlyEnabled, false)
            }
        } catch (e: Exception) {
            AdvancedFeatureSettings.saveMonsterPlusModeState(context, plusModeEnabled, true)
            AdvancedFeatureSettings.saveMonsterUltraModeState(context, maxModeCurrentlyEnabled, false)
        }
        redrawAllWidgets(context)
    }

    /**
     * Shared redraw used after each apply. onReceive and the not-activated branches repeat the
     * same loop inline.
     */
    private fun redrawAllWidgets(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, QuickFunctionWidgetAdaptiveProvider::class.java)
        )
        widgetIds.forEach { widgetId ->
            updateWidget(context, appWidgetManager, widgetId)
        }
    }
    
    /**
     * 更新小部件顯示
     */
    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // 查詢啟用狀態
        val stateSetter = ChargingStateSetter
        stateSetter.isActivated()
        stateSetter.getActivationStatusText()

        // Views are rebuilt from scratch on every call, and updateAppWidget replaces the widget's
        // whole content with them.
        val views = RemoteViews(context.packageName, R.layout.widget_layout_adaptive)
        
        val directChargingIntent = Intent(context, QuickFunctionWidgetAdaptiveProvider::class.java).apply {
            action = "com.lorvevia.app.widget.adaptive.DIRECT_CHARGING"
        }
        // Request codes 1001 to 1003 keep one PendingIntent per button. FLAG_UPDATE_CURRENT reuses
        // an existing one with a matching intent and code. FLAG_IMMUTABLE stops the receiving side
        // from altering the intent, and recent Android versions require a mutability flag to be
        // given.
        val directChargingPendingIntent = PendingIntent.getBroadcast(
            context, 1001, directChargingIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.direct_charging_button, directChargingPendingIntent)
        
        val frameInterpolationIntent = Intent(context, QuickFunctionWidgetAdaptiveProvider::class.java).apply {
            action = "com.lorvevia.app.widget.adaptive.FRAME_INTERPOLATION"
        }
        val frameInterpolationPendingIntent = PendingIntent.getBroadcast(
            context, 1002, frameInterpolationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.frame_interpolation_button, frameInterpolationPendingIntent)
        
        val monsterUltraIntent = Intent(context, QuickFunctionWidgetAdaptiveProvider::class.java).apply {
            action = "com.lorvevia.app.widget.adaptive.MONSTER_ULTRA"
        }
        val monsterUltraPendingIntent = PendingIntent.getBroadcast(
            context, 1003, monsterUltraIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.monster_plus_button, monsterUltraPendingIntent)
        
        // 讀取所有功能的開啟狀態
        val isDirectChargingEnabled = try {
            context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                .getBoolean("direct_charging_enabled", false)
        } catch (e: Exception) {
            false
        }
        
        val isFrameInterpolationEnabled = try {
            context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                .getBoolean("frame_interpolation_enabled", false)
        } catch (e: Exception) {
            false
        }
        
        // The third button reflects only max mode; the plus flag does not affect the widget.
        val isMaxModeEnabled = try {
            context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                .getBoolean("monster_plus_max_mode_enabled", false)
        } catch (e: Exception) {
            false
        }
        
        // 設置按鈕背景狀態
        try {
            val inactiveBg = R.drawable.widget_button_background_adaptive
            val directChargingBg = if (isDirectChargingEnabled) {
                R.drawable.widget_button_background_adaptive_active
            } else {
                inactiveBg
            }
            views.setInt(R.id.direct_charging_button, "setBackgroundResource", directChargingBg)
            
            val frameInterpolationBg = if (isFrameInterpolationEnabled) {
                R.drawable.widget_button_background_adaptive_active
            } else {
                inactiveBg
            }
            views.setInt(R.id.frame_interpolation_button, "setBackgroundResource", frameInterpolationBg)
            
            val monsterUltraBg = if (isMaxModeEnabled) {
                R.drawable.widget_button_background_adaptive_active
            } else {
                inactiveBg
            }
            views.setInt(R.id.monster_plus_button, "setBackgroundResource", monsterUltraBg)

            stateSetter.getActivationStatusText()
        } catch (e: Exception) {
        }
        
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
