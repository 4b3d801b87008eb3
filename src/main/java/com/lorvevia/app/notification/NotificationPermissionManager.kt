package com.lorvevia.app.notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限管理器
 * 处理通知权限检查、请求等功能
 */
object NotificationPermissionManager {
    
    /**
     * 强制重启NotificationListenerService
     */
    suspend fun forceRestartNotificationService(context: android.content.Context): Boolean {
        return try {
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "=== 开始强制重启NotificationListenerService ===")
            
            val componentName = ComponentName(context, NotificationHiderService::class.java)
            val packageManager = context.packageManager
            
            // 方法1: 使用requestRebind
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "使用 requestRebind 重启服务")
            // Asks the system to rebind the listener first. The 2 s pause gives that request time
            // to act before the component is toggled below.
            android.service.notification.NotificationListenerService.requestRebind(componentName)
            kotlinx.coroutines.delay(2000)
            
            // 方法2: 禁用再启用组件
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "禁用服务组件")
            // DONT_KILL_APP keeps this process alive while the listener component is disabled, so
            // the coroutine can go on to re-enable it.
            packageManager.setComponentEnabledSetting(
                componentName,
                android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                android.content.pm.PackageManager.DONT_KILL_APP
            )
            
            // Leaves the component disabled for 1 s before re-enabling it. The delay lets the
            // system register the disabled state before the toggle back.
            kotlinx.coroutines.delay(1000)
            
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "启用服务组件")
            packageManager.setComponentEnabledSetting(
                componentName,
                android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                android.content.pm.PackageManager.DONT_KILL_APP
            )
            
            // 等待服务重新连接
            var waitCount = 0
            val maxWait = 15
            // Polls once per second, up to 15 times. Including the 2 s and 1 s pauses above, the
            // worst case is about 18 s before returning false.
            while (waitCount < maxWait) {
                kotlinx.coroutines.delay(1000)
                // A non-null proxy instance is the only signal of success here. The result of
                // requestRebind and of the component toggle is never checked.
                if (com.lorvevia.app.notification.NotificationServiceProxy.getServiceInstance() != null) {
                    com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "✅ 服务重启成功")
                    return true
                }
                waitCount++
                com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "等待服务重新连接... ($waitCount/$maxWait)")
            }
            
            com.lorvevia.app.common.LogUtils.w("NotificationPermissionManager", "❌ 服务重启超时")
            false
        } catch (e: Exception) {
            com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "强制重启服务失败", e)
            false
        }
    }
    
    /**
     * 获取通知权限状态
     */
    fun getPermissionStatus(context: Context): NotificationPermissionStatus {
        return when {
            // The order matters: app notifications being off is reported before the listener
            // check, so both being off yields NOTIFICATION_DISABLED.
            !NotificationManagerCompat.from(context).areNotificationsEnabled() -> NotificationPermissionStatus.NOTIFICATION_DISABLED
            !isNotificationListenerEnabled(context) -> NotificationPermissionStatus.LISTENER_NOT_ENABLED
            else -> NotificationPermissionStatus.GRANTED
        }
    }
    
    /**
     * 检查NotificationListenerService的连接状态
     */
    fun getServiceConnectionStatus(context: Context): ServiceConnectionStatus {
        val isPermissionEnabled = isNotificationListenerEnabled(context)
        val serviceInstance = com.lorvevia.app.notification.NotificationServiceProxy.getServiceInstance()
        val isServiceConnected = serviceInstance != null
        val isServiceHealthy = serviceInstance != null
        
        com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "服务状态检查:")
        com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "  - 权限已启用: $isPermissionEnabled")
        com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "  - 服务已连接: $isServiceConnected")
        com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "  - 服务健康: $isServiceHealthy")
        
        return when {
            !isPermissionEnabled -> ServiceConnectionStatus.NOT_ENABLED
            !isServiceConnected -> ServiceConnectionStatus.ENABLED_BUT_NOT_CONNECTED
            !isServiceHealthy -> ServiceConnectionStatus.CONNECTED_BUT_UNHEALTHY
            else -> ServiceConnectionStatus.CONNECTED_AND_HEALTHY
        }
    }
    
    /**
     * 检查是否启用了通知监听器服务
     */
    fun isNotificationListenerEnabled(context: Context): Boolean {
        val packageName = context.packageName
        val componentName = NotificationHiderService::class.java.name
        // The setting holds enabled listeners as flattened component names joined by ':'. It may
        // be null or empty when no listener is enabled.
        val flat = android.provider.Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        
        return if (flat.isNullOrEmpty()) {
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "通知监听器列表为空")
            false
        } else {
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "已启用的通知监听器: $flat")
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "查找目标服务: $packageName/$componentName")
            val names = flat.split(":")
            val found = names.any { name ->
                val componentNameObj = ComponentName.unflattenFromString(name)
                if (componentNameObj != null) {
                    com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "检查组件: ${componentNameObj.packageName}/${componentNameObj.className}")
                    // Both the package and the fully qualified class name must match exactly. An
                    // entry for another class in this package does not count.
                    val matches = componentNameObj.packageName == packageName && componentNameObj.className == componentName
                    if (matches) {
                        com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "✅ 找到匹配的通知监听器服务")
                    }
                    matches
                } else {
                    false
                }
            }
            
            if (!found) {
                com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "❌ 未找到匹配的通知监听器服务")
                com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "目标: $packageName/$componentName")
            }
            
            found
        }
    }

    /**
     * 检查NotificationListenerService是否正在运行
     * 通过检查静态实例来判断服务是否存活
     */
    fun isNotificationServiceRunning(context: Context): Boolean {
        return try {
            val isRunning = com.lorvevia.app.notification.NotificationServiceProxy.getServiceInstance() != null
            if (isRunning) {
                com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "✅ NotificationListenerService正在运行")
            } else {
                com.lorvevia.app.common.LogUtils.w("NotificationPermissionManager", "❌ NotificationListenerService未运行")
            }
            isRunning
        } catch (e: Exception) {
            com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "检查服务运行状态失败", e)
            false
        }
    }
    
    /**
     * 请求通知监听器权限
     */
    fun requestNotificationListenerPermission(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            // The context may not be an Activity, so the settings screen must be started in a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "打开通知访问设置失败", e)
        }
    }
    
    /**
     * 请求通知权限，跳转到应用通知设置页面
     */
    fun requestNotificationPermission(context: Context) {
        try {
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "请求通知权限，直接跳转到应用通知设置页面")
            
            // 直接跳转到应用通知设置页面
            val intent = Intent()
            // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE exists only from Android 8.0
            // (API 26). Older releases open the app details page via a package: URI instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                // Android 8.0以下版本
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:${context.packageName}")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "成功跳转到应用通知设置页面")
            
        } catch (e: Exception) {
            com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "跳转到应用通知设置失败，尝试fallback", e)
            
            // Fallback 1: 跳转到应用详情页面
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:${context.packageName}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "Fallback 1: 成功跳转到应用详情设置页面")
            } catch (e2: Exception) {
                com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "Fallback 1失败，尝试Fallback 2", e2)
                
                // Fallback 2: 跳转到系统设置主页面
                try {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "Fallback 2: 成功跳转到系统设置主页面")
                } catch (e3: Exception) {
                    com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "所有Fallback都失败，无法打开设置页面", e3)
                }
            }
        }
    }
    
    /**
     * 强制触发NotificationListenerService连接
     */
    suspend fun triggerServiceConnection(context: android.content.Context): Boolean {
        return try {
            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "=== 开始触发NotificationListenerService连接 ===")
            
            val currentService = com.lorvevia.app.notification.NotificationServiceProxy.getServiceInstance()

            com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "当前Service实例: $currentService")
            
            // With an instance already present, the method returns true at once and nothing is
            // restarted.
            if (currentService == null) {
                com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "Service实例为null，强制重启服务...")
                
                // 尝试禁用再启用NotificationListenerService
                try {
                    com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "重启NotificationListenerService...")
                    val packageManager = context.packageManager
                    val componentName = android.content.ComponentName(context, NotificationHiderService::class.java)
                    
                    // 禁用组件
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        android.content.pm.PackageManager.DONT_KILL_APP
                    )
                    
                    // 重新启用组件
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        android.content.pm.PackageManager.DONT_KILL_APP
                    )
                    
                    com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "✅ 服务重启操作完成")
                } catch (e: Exception) {
                    com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "重启服务失败", e)
                }
            } else {
                com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "服务已连接，无需重启")
                return true
            }
            
            // 等待服务重新连接
            var retryCount = 0
            val maxRetries = 20
            // Polls every 500 ms, up to 20 times, which is about 10 s before escalating.
            while (retryCount < maxRetries) {
                kotlinx.coroutines.delay(500) // 每次等待500ms
                val serviceInstance = com.lorvevia.app.notification.NotificationServiceProxy.getServiceInstance()
                
                if (serviceInstance != null) {
                    com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "✅ 服务连接成功，尝试次数: ${retryCount + 1}")
                    return true
                }
                
                retryCount++
                com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "等待服务连接... ($retryCount/$maxRetries)")
            }
            
            com.lorvevia.app.common.LogUtils.w("NotificationPermissionManager", "❌ 服务连接超时，尝试强制重启")
            
            // 最后的手段：强制重启
            val restartSuccess = forceRestartNotificationService(context)
            if (restartSuccess) {
                // 重启成功，等待连接
                var retries = 0
                val maxRetries = 10
                // After a successful restart, a further 10 × 500 ms window (about 5 s) re-checks
                // the instance. The worst case for the whole method is therefore roughly 10 + 18 +
                // 5 = 33 s.
                while (retries < maxRetries) {
                    kotlinx.coroutines.delay(500)
                    if (com.lorvevia.app.notification.NotificationServiceProxy.getServiceInstance() != null) {
                        com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "✅ 强制重启后服务连接成功")
                        return true
                    }
                    retries++
                    com.lorvevia.app.common.LogUtils.d("NotificationPermissionManager", "强制重启后等待连接... ($retries/$maxRetries)")
                }
            }
            
            // 所有方法都失败了
            com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "❌ 所有重启尝试都失败")
            false
            
        } catch (e: Exception) {
            // Exceptions anywhere in the sequence make the result false rather than propagating.
            com.lorvevia.app.common.LogUtils.e("NotificationPermissionManager", "触发服务连接失败", e)
            false
        }
    }
    
}
