package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * 启动/停止功能守护服务 FunctionGuardianService（按组件名，服务已在清单中声明）。
 * 停止时发送 ACTION_STOP_GUARDIAN，由服务自己取消闹钟与后台任务后退出。
 */
object ServiceLauncher {
    private const val SERVICE_CLASS = "com.lorvevia.app.service.FunctionGuardianService"

    @JvmStatic
    fun start(context: Context) {
        val intent = Intent().setClassName(context, SERVICE_CLASS)
        if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
    }

    @JvmStatic
    fun stop(context: Context) {
        context.startService(Intent("com.lorvevia.app.service.ACTION_STOP_GUARDIAN").setClassName(context, SERVICE_CLASS))
    }
}
