package com.lorvevia.app.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;

import unnamed.AppQsTileService;

public final class RemoteControlTileService extends AppQsTileService {
    @Override
    public final void onClick() {
        super.onClick();
        if (checkPermission()) {
            Intent action = new Intent();
            action.setClassName("com.vivo.vhome", "com.vivo.vhome.ui.VHomeActivity");
            // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP.
            action.addFlags(335544320);
            try {
                // On API 34+ startActivityAndCollapse accepts only a PendingIntent.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntent activity = PendingIntent.getActivity(this, 0, action, 201326592);
                    startActivityAndCollapse(activity);
                    return;
                }
                startActivityAndCollapse(action);
            } catch (Exception unused) {
                launchAppPage(1);
            }
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        Tile qsTile = getQsTile();
        if (qsTile != null) {
            qsTile.setLabel("遥控器");
            qsTile.setContentDescription("打开vivo遥控器");
            qsTile.updateTile();
        }
    }
}
