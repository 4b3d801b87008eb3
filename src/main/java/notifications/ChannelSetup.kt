package notifications

import android.app.NotificationChannel
import android.app.NotificationManager

/** The floating hint's notification channel (floating_window_channel, low importance). */
object ChannelSetup {
    const val CHANNEL_ID = "floating_window_channel"

    /** Nothing to do before the channel is built: the caller has checked the SDK level. */
    fun prepare() = Unit

    fun create(): NotificationChannel = NotificationChannel(CHANNEL_ID, "悬浮窗服务", NotificationManager.IMPORTANCE_LOW)

    fun configure(channel: NotificationChannel) {
        channel.description = "正在显示设置提示"
        channel.setShowBadge(false)
    }
}
