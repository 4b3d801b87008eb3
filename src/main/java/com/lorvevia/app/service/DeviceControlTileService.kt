package com.lorvevia.app.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import unnamed.AppQsTileService

/**
 * 设备控制器磁贴：打开系统界面的设备控制器；机型不支持时打开应用
 */
class DeviceControlTileService : AppQsTileService() {

    override fun onStartListening() {
        super.onStartListening()
        qsTile?.apply {
            label = "设备控制器"
            contentDescription = "打开设备控制器"
            updateTile()
        }
    }

    override fun onClick() {
        super.onClick()
        if (!checkPermission()) return
        val intent = Intent().setClassName("com.android.systemui", "com.android.systemui.controls.ui.ControlsActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startActivityAndCollapse(
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
            } else {
                @Suppress("DEPRECATION")
                startActivityAndCollapse(intent)
            }
        } catch (e: Exception) {
            launchAppPage(1)
        }
    }
}
