package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler

/**
 * Watches Settings.Global adb_wifi_enabled; a change makes WirelessAdbManager check its state,
 * which writes the setting back and reconnects while the channel is activated.
 */
class AdbWifiObserver(private val context: Context, handler: Handler, private val kind: Int) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        WirelessAdbManager.checkState(context.applicationContext)
    }
}
