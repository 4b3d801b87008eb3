/*
 * Base class for Quick Settings tiles, where each subclass supplies its log tag. Before acting, a
 * tile calls checkActivationPermission, which sends the user to the app's launcher screen and
 * returns false when no activation method is ready. updateTileState pushes the label, description
 * and active state to the system tile. withMutex runs actions one at a time on a main-thread
 * scope.
 */
package com.lorvevia.app.service

import android.app.PendingIntent
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService

import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.common.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 磁贴服务基类
 *
 * 提供所有磁贴服务的通用功能：权限检查、错误处理、状态更新。
 * 使用独立协程作用域（主线程调度），并通过互斥锁串行执行操作。
 *
 * 错误处理：
 * - 无激活方式或检查异常：跳转到应用主界面
 */
abstract class BaseTileService : TileService() {

    /**
     * SupervisorJob keeps one failing launched job from cancelling the other jobs in this scope,
     * and Main keeps tile updates on the UI thread.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The lock is not reentrant, so calling withMutex from inside a withMutex block would suspend
     * forever.
     */
    val executionMutex = Mutex()

    abstract val tag: String

    /**
     * 预检查激活方式是否可用
     * 
     * 行为：
     * - 无激活方式：跳转到应用主界面
     * - 异常：跳转到应用主界面
     */
    suspend fun checkActivationPermission(): Boolean {
        // Both a false readiness result and a thrown exception open the main app and report false
        // to the caller.
        return try {
            if (!ShizukuUtils.isActivationReady()) {
                LogUtils.w(tag, "无激活方式可用，跳转到应用主界面")
                openMainApp()
                return false
            }
            true
        } catch (e: Exception) {
            LogUtils.w(tag, "激活检查异常，跳转到应用主界面", e)
            openMainApp()
            false
        }
    }

    /**
     * 等同于 checkActivationPermission
     */
    suspend fun checkShizukuPermission(): Boolean {
        return checkActivationPermission()
    }
    
    /**
     * 打开应用主界面
     */
    fun openMainApp() {
        try {
            val packageManager = packageManager
            // With no launch intent for this package, nothing opens and no error is logged.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each
                // call, and FLAG_IMMUTABLE meets the platform's mutability requirement.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                startActivityAndCollapse(pendingIntent)
                LogUtils.i(tag, "启动应用主界面")
            }
        } catch (e: Exception) {
            LogUtils.e(tag, "启动应用主界面失败", e)
        }
    }

    fun updateTileState(label: String, isEnabled: Boolean) {
        try {
            // qsTile is null when the tile is not bound, and the update is then skipped silently.
            qsTile?.let { tile ->
                tile.label = label
                // The description names the action a tap would perform: label "Wi-Fi" while
                // enabled gives "关闭Wi-Fi" and STATE_ACTIVE.
                tile.contentDescription = if (isEnabled) "关闭$label" else "开启$label"
                tile.state = if (isEnabled) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
                tile.updateTile()
            }
        } catch (e: Exception) {
            LogUtils.e(tag, "更新磁贴状态失败", e)
        }
    }

    /**
     * withLock releases the lock even if block throws, and returns the block's result to the
     * caller.
     */
    suspend fun <T> withMutex(block: suspend () -> T): T {
        return executionMutex.withLock {
            block()
        }
    }
}
