/*
 * Binds the app's CommandService as a Shizuku user service and exposes bind progress as a
 * StateFlow of ShizukuServiceStatus. A context must first be stored with initialize. bindService
 * then sets CONNECTING and returns, and the ServiceConnection callback later sets CONNECTED with
 * the ICommandService proxy, or CONNECTION_FAILED. A disconnect or an unbind clears the proxy and
 * returns to DISCONNECTED, while Shizuku binder death sets SERVICE_DEAD. Callers get the proxy
 * through getCommandService, which returns it only while the status and the proxy agree.
 */
package com.lorvevia.app.permission

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

import com.lorvevia.app.CommandService
import com.lorvevia.app.ICommandService
import com.lorvevia.app.common.LogUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import rikka.shizuku.Shizuku

/**
 * Shizuku服务管理器
 * 专门负责Shizuku服务的绑定、解绑和连接管理
 */
class ShizukuServiceManager private constructor() {

    // 服务连接
    private var serviceConnection: ServiceConnection? = null

    // 服务连接状态流
    private val _serviceStatus = MutableStateFlow(ShizukuServiceStatus.DISCONNECTED)
    val serviceStatus: StateFlow<ShizukuServiceStatus> = _serviceStatus.asStateFlow()

    // 命令服务接口
    private var commandService: ICommandService? = null

    // 应用上下文
    private var appContext: Context? = null

    // Binder接收监听器
    private val binderReceivedListener = Shizuku.OnBinderReceivedListener {
        LogUtils.d("ShizukuUtils", "Shizuku binder received")
    }

    // Binder死亡监听器
    private val binderDeadListener = Shizuku.OnBinderDeadListener {
        LogUtils.w("ShizukuUtils", "Shizuku binder dead")
        // Clears the fields directly instead of calling clearConnection, so the status ends at
        // SERVICE_DEAD, which ShizukuPermissionManager maps to ERROR.
        commandService = null
        serviceConnection = null
        _serviceStatus.value = ShizukuServiceStatus.SERVICE_DEAD
    }

    /**
     * Listeners are registered once per singleton and removed only in destroy.
     */
    init {
        // 注册监听器
        try {
            Shizuku.addBinderReceivedListener(binderReceivedListener)
            Shizuku.addBinderDeadListener(binderDeadListener)
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error initializing ShizukuServiceManager", e)
        }
    }

    /**
     * 初始化上下文
     */
    fun initialize(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * 绑定Shizuku服务
     */
    fun bindService(silent: Boolean = false): Boolean {
        // true means connected already or a bind was just requested, not that a proxy exists yet.
        // false means another bind is pending, no context was stored, or binding threw.
        if (_serviceStatus.value == ShizukuServiceStatus.CONNECTED) {
            LogUtils.d("ShizukuUtils", "Service already connected")
            return true
        }

        if (_serviceStatus.value == ShizukuServiceStatus.CONNECTING) {
            LogUtils.d("ShizukuUtils", "Service is already connecting")
            return false
        }

        val context = appContext ?: run {
            LogUtils.e("ShizukuUtils", "Context not initialized")
            return false
        }

        try {
            // CONNECTING is set first, so a second call during this bind takes the early return
            // above.
            _serviceStatus.value = ShizukuServiceStatus.CONNECTING

            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                    LogUtils.d("ShizukuUtils", "Service connected")
                    try {
                        commandService = ICommandService.Stub.asInterface(binder)
                        _serviceStatus.value = ShizukuServiceStatus.CONNECTED
                        // silent only hides this info log; the status changes the same way.
                        if (!silent) {
                            LogUtils.i("ShizukuUtils", "Shizuku service connected successfully")
                        }
                    } catch (e: Exception) {
                        LogUtils.e("ShizukuUtils", "Error creating command service", e)
                        // A binder that cannot be wrapped is published as CONNECTION_FAILED, which
                        // the permission manager maps to ERROR with SERVICE_BINDING_FAILED.
                        _serviceStatus.value = ShizukuServiceStatus.CONNECTION_FAILED
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    LogUtils.w("ShizukuUtils", "Service disconnected")
                    clearConnection()
                }
            }

            // unbindService builds its args with this same tag.
            val userServiceArgs = Shizuku.UserServiceArgs(
                ComponentName(context, CommandService::class.java)
            ).apply {
                daemon(false)
                processNameSuffix("command")
                version(1)
                tag("CommandService")
            }

            // Binding completes later, in onServiceConnected or not at all, so returning true here
            // does not mean connected.
            Shizuku.bindUserService(userServiceArgs, serviceConnection!!)
            return true

        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error binding user service", e)
            _serviceStatus.value = ShizukuServiceStatus.CONNECTION_FAILED
            serviceConnection = null
            return false
        }
    }

    /**
     * 解绑服务
     */
    fun unbindService() {
        try {
            serviceConnection?.let { connection ->
                val componentName = ComponentName(appContext!!, CommandService::class.java)
                Shizuku.unbindUserService(
                    Shizuku.UserServiceArgs(componentName).tag("CommandService"),
                    connection,
                    true
                )
            }
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error unbinding service", e)
        } finally {
            // Runs even when no connection existed or unbinding threw, so the status ends at
            // DISCONNECTED.
            clearConnection()
        }
    }

    /**
     * 获取命令服务
     */
    fun getCommandService(): ICommandService? {
        return if (isServiceConnected()) commandService else null
    }

    /**
     * 检查服务是否已连接
     */
    fun isServiceConnected(): Boolean {
        // Requiring both conditions covers the moment in binderDeadListener when commandService is
        // already null but the status still reads CONNECTED.
        return _serviceStatus.value == ShizukuServiceStatus.CONNECTED && commandService != null
    }

    /**
     * 清理连接状态
     */
    private fun clearConnection() {
        commandService = null
        serviceConnection = null
        _serviceStatus.value = ShizukuServiceStatus.DISCONNECTED
    }

    /**
     * 重置服务管理器
     */
    fun reset() {
        // Drops local references and publishes DISCONNECTED without asking Shizuku to unbind.
        clearConnection()
    }

    /**
     * 销毁服务管理器
     */
    fun destroy() {
        try {
            // Unbinds before removing listeners; the instance stays in INSTANCE afterwards.
            unbindService()
            // 移除监听器
            Shizuku.removeBinderReceivedListener(binderReceivedListener)
            Shizuku.removeBinderDeadListener(binderDeadListener)
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error destroying ShizukuServiceManager", e)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: ShizukuServiceManager? = null

        fun getInstance(): ShizukuServiceManager {
            // Same double-checked locking as the permission manager, so both singletons share one
            // lifetime per process.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ShizukuServiceManager().also {
                    INSTANCE = it
                }
            }
        }
    }
}
