/*
 * Turns the quick-settings tile into a switch that keeps the screen awake by raising the system
 * screen-off timeout to Integer.MAX_VALUE, and that restores the earlier timeout when switched
 * back off. The keepScreenOn field mirrors the system value: onStartListening re-derives it from
 * the timeout, and onClick picks enableKeepScreenOn or disableKeepScreenOn from it. The
 * "advanced_features" preference key "screen_off_timeout_original_value" carries the pre-enable
 * timeout from enable to disable. Clicks do nothing without permission and open the app page when
 * not activated.
 */
package com.lorvevia.app.service

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import unnamed.AppQsTileService
import unnamed.ChargingStateSetter
import unnamed.WriteVerificationElement

class KeepScreenOnTileService : AppQsTileService() {
    
    /**
     * True only once the system timeout is known to be at least Integer.MAX_VALUE or was just set
     * to it; every failure path leaves it false.
     */
    private var keepScreenOn = false
    
    override fun onStartListening() {
        super.onStartListening()
        scope.launch {
            try {
                // A null timeout becomes 30000, so an unreadable value shows the tile as off
                // rather than on.
                val timeout = ChargingStateSetter.getScreenOffTimeout() ?: 30000L
                keepScreenOn = timeout >= Integer.MAX_VALUE
            } catch (e: Exception) {
                keepScreenOn = false
            }
            updateTileState("不锁屏", keepScreenOn)
        }
    }
    
    override fun onClick() {
		super.onClick()
		
		// Permission is checked before activation, so an unpermitted click never opens the app
		// page.
		if (!checkPermission()) return
        
        if (!ChargingStateSetter.isActivated()) {
			launchAppPage(0)
            return
        }
        
        scope.launch {
            try {
                if (!keepScreenOn) {
                    enableKeepScreenOn()
                } else {
                    disableKeepScreenOn()
                }
                // Both success and failure refresh from keepScreenOn, which the enable and disable
                // methods only flip after a confirmed write.
                updateTileState("不锁屏", keepScreenOn)
            } catch (e: Exception) {
                updateTileState("不锁屏", keepScreenOn)
            }
        }
    }

    // 关闭不锁屏：尝试从 app 的 SharedPreferences 恢复原始 timeout，否则回退到 30000
    suspend fun disableKeepScreenOn() {
        try {
            val appContext = applicationContext
            // A stored value of the wrong type makes getLong throw, which lands here as null and
            // is treated as "nothing saved".
            val originalTimeout = try {
                val prefs = appContext.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                if (prefs.contains("screen_off_timeout_original_value")) {
                    prefs.getLong("screen_off_timeout_original_value", -1L)
                } else null
            } catch (e: Exception) {
                null
            }

            // E.g. a saved 60000 is written back as is; with no saved key, 30000 is written
            // instead.
            val restoredTimeout = originalTimeout ?: 30000L

            // After a failed restore the saved key is left in place, so a later disable can try
            // the same value again.
            if (!ChargingStateSetter.setScreenOffTimeout(restoredTimeout)) {
                // 恢复失败时改用默认的 30000
                if (originalTimeout != null) {
                    if (ChargingStateSetter.setScreenOffTimeout(30000L)) {
                        keepScreenOn = false
                    }
                } else {
                    if (ChargingStateSetter.setScreenOffTimeout(30000L)) {
                        keepScreenOn = false
                    }
                }
                return
            }

            // The verification flag comes first from the coroutine context element, then from the
            // "activation_preference" store, and defaults to true if neither gives a value or
            // reading throws.
            val verificationEnabled = currentCoroutineContext()[WriteVerificationElement.Key]?.enabled
                ?: ChargingStateSetter.context?.let {
                    try {
                        it.getSharedPreferences("activation_preference", Context.MODE_PRIVATE)
                            .getBoolean("write_verification_enabled", true)
                    } catch (e: Exception) {
                        true
                    }
                }
                ?: true
            // The saved original is removed only while the flag is true; otherwise it stays and is
            // reused by the next enable.
            if (verificationEnabled) {
                try {
                    val prefs = applicationContext.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                    prefs.edit().remove("screen_off_timeout_original_value").commit()
                } catch (e: Exception) { }
            }
            // Reached only after the restore write returned true.
            keepScreenOn = false
        } catch (e: Exception) { }
    }

    // 开启不锁屏：先获取系统超时并保存进 app 的 SharedPreferences，然后设置永久值
    suspend fun enableKeepScreenOn() {
        try {
            val currentTimeout = ChargingStateSetter.getScreenOffTimeout() ?: 30000L
            // Already at the maximum: only the field is synced, and no original is saved, so the
            // current maximum is never stored as the value to restore.
            if (currentTimeout >= Integer.MAX_VALUE) {
                keepScreenOn = true
                return
            }

            val appContext = applicationContext
            val savedTimeout = try {
                val prefs = appContext.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                if (prefs.contains("screen_off_timeout_original_value")) {
                    try {
                        prefs.getLong("screen_off_timeout_original_value", -1L)
                    } catch (e: Exception) {
                        null
                    }
                } else null
            } catch (e: Exception) {
                null
            }

            // An existing saved value is never overwritten, so the first-recorded timeout wins;
            // e.g. with 60000 saved and 45000 current, 60000 is what disable restores.
            val originalSaved = if (savedTimeout == null) {
                val ctx = applicationContext
                try {
                    val prefs = ctx.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                    prefs.edit().putLong("screen_off_timeout_original_value", currentTimeout).commit()
                } catch (e: Exception) {
                    false
                }
            } else true
            // If the original could not be committed, the timeout is left untouched, so a later
            // disable never lacks a value to restore.
            if (!originalSaved) return

            // On success the saved original stays for disableKeepScreenOn to read.
            if (ChargingStateSetter.setScreenOffTimeout(Integer.MAX_VALUE.toLong())) {
                keepScreenOn = true
                return
            }

            // 设置失败：写回原来的超时时间，成功后清除保存的原始值
            if (!ChargingStateSetter.setScreenOffTimeout(currentTimeout)) return

            // Here the system was rolled back to currentTimeout and keepScreenOn stays false, so
            // the just-saved original is no longer needed.
            val verificationEnabled = currentCoroutineContext()[WriteVerificationElement.Key]?.enabled
                ?: ChargingStateSetter.context?.let {
                    try {
                        it.getSharedPreferences("activation_preference", Context.MODE_PRIVATE)
                            .getBoolean("write_verification_enabled", true)
                    } catch (e: Exception) {
                        true
                    }
                }
                ?: true
            if (verificationEnabled) {
                val prefs = applicationContext.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
                prefs.edit().remove("screen_off_timeout_original_value").commit()
            }
        } catch (e: Exception) { }
    }
}
