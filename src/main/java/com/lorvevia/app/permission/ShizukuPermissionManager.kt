/*
 * Tracks whether the app may use Shizuku and whether its command service is bound, and publishes
 * both as one PermissionState through a StateFlow. Work starts in checkPermissionStatus or
 * requestPermission; the second hands off to Shizuku, whose answer arrives in
 * permissionResultListener. Each grant path sets PERMISSION_GRANTED_SERVICE_CONNECTING, asks
 * ShizukuServiceManager to bind, then polls until it reports a connection or ten seconds pass. At
 * the same time, init mirrors every service status change into the same state, so a failed bind or
 * binder death turns into ERROR. initialize should run before a grant arrives, because binding
 * needs a stored context.
 */
package com.lorvevia.app.permission

import android.content.Context
import android.content.pm.PackageManager

import com.lorvevia.app.common.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import rikka.shizuku.Shizuku

/**
 * Shizuku权限管理器
 * 负责权限状态管理
 */
class ShizukuPermissionManager private constructor() {

    // 服务管理器
    private val serviceManager = ShizukuServiceManager.getInstance()

    // 错误处理器
    private val errorHandler = PermissionErrorHandler.getInstance()

    // 协程作用域
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // 权限状态流
    private val _permissionState = MutableStateFlow(PermissionState())
    /**
     * Read-only view for observers. Most writes copy the current value, so an errorMessage or
     * errorType set earlier survives later status changes unless a copy overwrites it.
     */
    val permissionState: StateFlow<PermissionState> = _permissionState.asStateFlow()

    // 权限结果监听器
    private val permissionResultListener = Shizuku.OnRequestPermissionResultListener { _, grantResult ->
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            LogUtils.d("ShizukuUtils", "Permission granted")
            // The request code given to Shizuku.requestPermission is ignored here. Any grant moves
            // to the connecting status before binding starts, so observers see progress at once.
            _permissionState.value = _permissionState.value.copy(
                permissionStatus = ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTING
            )
            // Binding runs in a coroutine because waitForServiceConnection suspends for up to ten
            // seconds. If bindService returns false (no context, or a bind already pending),
            // nothing waits here, and the status stays connecting until the service status flow
            // moves it on.
            scope.launch {
                if (serviceManager.bindService()) {
                    waitForServiceConnection()
                }
            }
        } else {
            LogUtils.w("ShizukuUtils", "Permission denied")
            _permissionState.value = _permissionState.value.copy(
                permissionStatus = ShizukuPermissionStatus.ERROR
            )
        }
    }

    init {
        // 同步服务连接状态到权限状态
        scope.launch {
            // Collection lasts as long as scope, so only destroy stops it. StateFlow delivers its
            // current value first, so the first update carries whatever status the shared service
            // manager already holds.
            serviceManager.serviceStatus.collect { status ->
                updateServiceStatus(status)
            }
        }

        // 注册权限结果监听器
        try {
            // A failure is only logged; checks still work, but permission answers will not reach
            // the listener.
            Shizuku.addRequestPermissionResultListener(permissionResultListener)
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error adding permission result listener", e)
        }
    }

    /**
     * 基础检查：Shizuku版本和运行状态，通过时返回null
     */
    private fun performBasicShizukuChecks(): PermissionState? {
        // The version check comes first, and pingBinder runs only on v11 or later. The caller
        // publishes the returned state; null means both checks passed.
        if (Shizuku.isPreV11()) {
            LogUtils.w("ShizukuUtils", "Shizuku version too low")
            return _permissionState.value.copy(
                permissionStatus = ShizukuPermissionStatus.ERROR,
                errorMessage = "Shizuku版本过低",
                errorType = PermissionErrorType.SHIZUKU_VERSION_TOO_LOW
            )
        }
        if (!Shizuku.pingBinder()) {
            LogUtils.d("ShizukuUtils", "Shizuku not running")
            return _permissionState.value.copy(
                permissionStatus = ShizukuPermissionStatus.SHIZUKU_NOT_RUNNING
            )
        }
        return null
    }

    /**
     * 根据服务连接状态更新权限状态
     */
    private fun updateServiceStatus(status: ShizukuServiceStatus) {
        val current = _permissionState.value
        var newState = current.copy(serviceStatus = status)
        // serviceStatus is always copied in. CONNECTED upgrades the permission status only from
        // the connecting step, so ERROR plus CONNECTED stays ERROR. Other statuses, such as
        // DISCONNECTED and CONNECTING, change only serviceStatus.
        when (status) {
            ShizukuServiceStatus.CONNECTED -> {
                if (current.permissionStatus == ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTING) {
                    newState = newState.copy(
                        permissionStatus = ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTED
                    )
                }
            }
            ShizukuServiceStatus.CONNECTION_FAILED -> {
                newState = newState.copy(
                    permissionStatus = ShizukuPermissionStatus.ERROR,
                    errorType = PermissionErrorType.SERVICE_BINDING_FAILED
                )
            }
            ShizukuServiceStatus.SERVICE_DEAD -> {
                newState = newState.copy(permissionStatus = ShizukuPermissionStatus.ERROR)
            }
            else -> Unit
        }
        _permissionState.value = newState
    }

    /**
     * 等待服务连接，最多10秒
     */
    private suspend fun waitForServiceConnection() {
        // Polls every 100 ms, so about 100 checks happen before the 10000 ms timeout returns null.
        // The null is ignored because the connection is checked again below, which also counts a
        // connection that lands right at the deadline.
        withTimeoutOrNull(10000L) {
            while (!serviceManager.isServiceConnected()) {
                delay(100)
            }
        }
        if (serviceManager.isServiceConnected()) {
            LogUtils.d("ShizukuUtils", "Service connected successfully")
            _permissionState.value = _permissionState.value.copy(
                permissionStatus = ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTED
            )
        } else {
            LogUtils.w("ShizukuUtils", "Service connection timeout")
            // Replaces the whole state with what errorHandler returns instead of copying the
            // current one.
            _permissionState.value = errorHandler.handleServiceConnectionTimeout(null, false)
        }
    }

    /**
     * 检查权限状态
     */
    fun checkPermissionStatus(context: Context, forceRefresh: Boolean = false) {
        // Skips while an earlier check has set CHECKING and not yet finished.
        if (_permissionState.value.permissionStatus == ShizukuPermissionStatus.CHECKING) {
            LogUtils.d("ShizukuUtils", "Permission check already in progress")
            return
        }

        // Work moves to Dispatchers.IO, and any waitForServiceConnection call below then polls
        // there.
        scope.launch(Dispatchers.IO) {
            try {
                // Without forceRefresh, a connected service skips everything, including the
                // version and ping checks.
                if (!forceRefresh && serviceManager.isServiceConnected()) {
                    _permissionState.value = _permissionState.value.copy(
                        permissionStatus = ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTED
                    )
                    return@launch
                }

                _permissionState.value = _permissionState.value.copy(
                    permissionStatus = ShizukuPermissionStatus.CHECKING
                )

                performBasicShizukuChecks()?.let {
                    _permissionState.value = it
                    return@launch
                }

                if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
                    // 确保服务已绑定
                    _permissionState.value = _permissionState.value.copy(
                        permissionStatus = ShizukuPermissionStatus.PERMISSION_GRANTED_SERVICE_CONNECTING
                    )
                    // Stores the context before binding, since bindService returns false without
                    // one.
                    serviceManager.initialize(context)
                    if (serviceManager.bindService()) {
                        waitForServiceConnection()
                    }
                } else {
                    // Not granted is reported as ERROR with no errorType; requestPermission is the
                    // path that asks the user.
                    LogUtils.w("ShizukuUtils", "Shizuku permission not granted")
                    _permissionState.value = _permissionState.value.copy(
                        permissionStatus = ShizukuPermissionStatus.ERROR
                    )
                }
            } catch (e: Exception) {
                LogUtils.e("ShizukuUtils", "Error checking permission status", e)
                _permissionState.value = _permissionState.value.copy(
                    permissionStatus = ShizukuPermissionStatus.ERROR,
                    errorMessage = e.message
                )
            }
        }
    }

    /**
     * 请求权限
     */
    fun requestPermission(context: Context) {
        // Runs on the main dispatcher of scope. A permission already granted goes through a forced
        // check instead of asking again. Otherwise Shizuku.requestPermission returns at once, and
        // the user's answer arrives later in permissionResultListener.
        scope.launch {
            try {
                performBasicShizukuChecks()?.let {
                    _permissionState.value = it
                    return@launch
                }

                if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
                    checkPermissionStatus(context, forceRefresh = true)
                    return@launch
                }

                Shizuku.requestPermission(1001)
            } catch (e: Exception) {
                LogUtils.e("ShizukuUtils", "Error requesting permission", e)
                _permissionState.value = _permissionState.value.copy(
                    permissionStatus = ShizukuPermissionStatus.ERROR,
                    errorMessage = e.message
                )
            }
        }
    }

    /**
     * 重试权限检查
     */
    fun retryPermissionCheck(context: Context) {
        // Retries only when the current state allows it. The launched coroutine just calls
        // checkPermissionStatus, which starts its own coroutine, so even a forced retry is skipped
        // while CHECKING is set.
        if (!_permissionState.value.canRetry) {
            LogUtils.w("ShizukuUtils", "Cannot retry permission check")
            return
        }

        scope.launch {
            checkPermissionStatus(context, forceRefresh = true)
        }
    }

    /**
     * 重置权限状态
     */
    fun resetPermissionState() {
        // serviceManager.reset publishes DISCONNECTED without unbinding, and the collector in init
        // copies that back into the fresh state.
        _permissionState.value = PermissionState()
        serviceManager.reset()
    }

    /**
     * 初始化上下文
     */
    fun initialize(context: Context) {
        serviceManager.initialize(context)
    }

    /**
     * 销毁管理器
     */
    fun destroy() {
        try {
            // 移除权限结果监听器
            Shizuku.removeRequestPermissionResultListener(permissionResultListener)
            
            serviceManager.destroy()
            // Cancelling scope last stops the status collector and any pending wait. Coroutines
            // launched on a cancelled scope never run their body, and INSTANCE still holds this
            // object, so getInstance keeps returning a manager that can no longer work.
            scope.cancel()
        } catch (e: Exception) {
            LogUtils.e("ShizukuUtils", "Error destroying ShizukuPermissionManager", e)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: ShizukuPermissionManager? = null

        fun getInstance(): ShizukuPermissionManager {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists,
            // and the second check inside synchronized keeps two threads from each building a
            // manager.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ShizukuPermissionManager().also { INSTANCE = it }
            }
        }
    }
}
