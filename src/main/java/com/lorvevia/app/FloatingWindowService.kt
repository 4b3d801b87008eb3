/*
 * Runs a foreground service that draws one overlay view above other apps and shows the text from
 * the start intent's "content" extra. The first start command makes the service foreground and
 * adds the view. Later commands only swap the text and restart the delay timer. isShowing and
 * floatingView carry the window state between onStartCommand, hideFloatingWindow and onDestroy.
 * windowManager and handler are lateinit and are set in onCreate, so they are ready before any
 * start command runs.
 */
package com.lorvevia.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationCompat
import floating.DelayedHideTask
import floating.DragTouchListener
import floating.GestureHandler
import notifications.ChannelSetup

/**
 * 悬浮窗服务
 */
class FloatingWindowService : Service() {

    val tag = "FloatingWindowService"
    lateinit var windowManager: WindowManager
    var floatingView: View? = null
    var isShowing = false

    lateinit var handler: Handler

    override fun onCreate() {
        super.onCreate()
        try {
            windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            handler = Handler(Looper.getMainLooper())

            // The channel is registered only on API 26 and later, before startForeground posts its
            // notification to NOTIFICATION_CHANNEL_ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSetup.prepare()
                val channel: NotificationChannel = ChannelSetup.create()
                ChannelSetup.configure(channel)
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
            }
        } catch (e: Exception) {
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A null intent or a missing extra gives an empty string, so the window shows empty
            // text instead of failing.
            val content = intent?.getStringExtra("content") ?: ""
            if (!isShowing) {
                // startForeground runs before the view is added. If adding the view fails,
                // showFloatingWindow calls stopSelf.
                startForeground(NOTIFICATION_ID, buildNotification())
                showFloatingWindow(content)
            } else {
                updateFloatingWindowText(content)
            }
        } catch (e: Exception) {
        }

        // START_NOT_STICKY: 服务被杀死后不自动重启
        return START_NOT_STICKY
    }

    fun buildNotification(): Notification {
        try {
            return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("悬浮窗服务")
                .setContentText("正在显示设置提示")
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()
        } catch (e: Exception) {
            // If the full builder throws, this fallback builds a notification with only a title
            // and an icon, on the same channel.
            return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("悬浮窗")
                .setSmallIcon(R.drawable.ic_notification)
                .build()
        }
    }

    fun showFloatingWindow(content: String) {
        if (isShowing) return

        try {
            val params = WindowManager.LayoutParams().apply {
                // TYPE_APPLICATION_OVERLAY is required from API 26. Older versions use TYPE_PHONE.
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    @Suppress("DEPRECATION")
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                format = PixelFormat.TRANSLUCENT
                // FLAG_NOT_FOCUSABLE leaves key input with the window underneath, while the
                // overlay still receives touches.
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // With TOP|START gravity, x and y are offsets from the top-left corner, so the
                // view starts 100 px below the top edge.
                gravity = Gravity.TOP or Gravity.START
                x = 0
                y = 100
            }

            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            floatingView = inflater.inflate(R.layout.floating_window, null)

            floatingView?.findViewById<TextView>(R.id.windowText)?.text = content

            val gestureDetector = GestureDetector(this, GestureHandler(this))

            // The same params object given to addView below is handed to the touch listener.
            floatingView?.setOnTouchListener(DragTouchListener(gestureDetector, params, this))

            windowManager.addView(floatingView, params)
            // isShowing becomes true only after addView succeeds, so a failed add leaves the
            // service able to try again.
            isShowing = true

            // Posted with 0 here and with 1 from updateFloatingWindowText. It runs after
            // AUTO_HIDE_DELAY.
            handler.postDelayed(DelayedHideTask(this, 0), AUTO_HIDE_DELAY)
        } catch (e: Exception) {
            floatingView = null
            stopSelf()
        }
    }

    fun updateFloatingWindowText(content: String) {
        try {
            floatingView?.findViewById<TextView>(R.id.windowText)?.text = content

            // Clearing every pending callback keeps only the newest task. For example, an update
            // at 2 minutes moves the run time from 3 minutes to 5 minutes.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(DelayedHideTask(this, 1), AUTO_HIDE_DELAY)
        } catch (e: Exception) {
        }
    }

    fun hideFloatingWindow() {
        if (!isShowing) return

        try {
            handler.removeCallbacksAndMessages(null)

            floatingView?.let {
                try {
                    // Errors from removeView are caught separately, so floatingView and isShowing
                    // are still reset.
                    windowManager.removeView(it)
                } catch (e: Exception) {
                }
            }
            floatingView = null
            isShowing = false

        } catch (e: Exception) {
        }

        // stopSelf runs even if the cleanup above threw.
        stopSelf()
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            if (isShowing) {
                hideFloatingWindow()
            }
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val NOTIFICATION_CHANNEL_ID = "floating_window_channel"
        
        /**
         * 180000 ms is 3 minutes.
         */
        private const val AUTO_HIDE_DELAY = 180000L
    }

}
