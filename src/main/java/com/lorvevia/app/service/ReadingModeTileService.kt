/*
 * Turns the quick-settings tile into a switch for the system daltonizer setting, tracked in
 * readingModeEnabled. onStartListening reads the live setting and copies it into the
 * "reading_mode_enabled" preference, falling back to that stored value when the read throws.
 * onClick writes the inverted state through ChargingStateSetter inside runWithContext and only
 * adopts and persists it when the write reports success.
 */
package com.lorvevia.app.service

import android.content.Context
import kotlinx.coroutines.launch
import unnamed.AppQsTileService
import unnamed.ChargingStateSetter

/**
 * 阅读模式磁贴服务
 */
class ReadingModeTileService : AppQsTileService() {
    
    private var readingModeEnabled = false
    
    override fun onStartListening() {
        super.onStartListening()
        scope.launch {
            try {
                readingModeEnabled = ChargingStateSetter.isDaltonizerEnabled()
                // write-back
                val appContext = applicationContext
                try {
                    val prefs = appContext.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                    // apply writes asynchronously, so the stored copy may lag briefly behind the
                    // tile.
                    prefs.edit().putBoolean("reading_mode_enabled", readingModeEnabled).apply()
                } catch (e: Exception) { }
                updateTileState("阅读模式", readingModeEnabled)
            } catch (e: Exception) {
                // fallback: read persisted pref
                val appContext = applicationContext
                // A missing preference yields false, so the tile shows off when neither source is
                // readable.
                val persisted = try {
                    val prefs = appContext.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                    prefs.getBoolean("reading_mode_enabled", false)
                } catch (ex: Exception) {
                    false
                }
                readingModeEnabled = persisted
                updateTileState("阅读模式", persisted)
            }
        }
    }
    
    override fun onClick() {
        super.onClick()
        scope.launch {
            // Computed from the cached field, not a fresh read, so the toggle depends on
            // onStartListening having synced it.
            val newState = !readingModeEnabled
            try {
                val appContext = applicationContext
                val success = ChargingStateSetter.runWithContext(appContext) { ChargingStateSetter.setDaltonizerEnabled(newState) }
                if (success) {
                    readingModeEnabled = newState
                    updateTileState("阅读模式", newState)
                    // persist
                    val ctx = applicationContext
                    try {
                        val prefs = ctx.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                        prefs.edit().putBoolean("reading_mode_enabled", newState).apply()
                    } catch (ex: Exception) { }
                } else {
                    // A failed write redraws the tile with the unchanged state, undoing the visual
                    // toggle.
                    updateTileState("阅读模式", readingModeEnabled)
                }
            } catch (e: Exception) {
                updateTileState("阅读模式", readingModeEnabled)
            }
        }
    }
}
