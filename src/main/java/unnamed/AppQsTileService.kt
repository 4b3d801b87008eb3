/*
 * Base for quick settings tiles that gates tile actions and keeps their tile display in sync.
 * verifyAccess passes only when the beta-verified preference is set and ChargingStateSetter
 * reports it is available. When either check fails or throws, it sends the user to the app's
 * launch activity instead. Subclasses share one main-thread coroutine scope, which onDestroy
 * cancels, and a mutex reached through runLocked so their suspended work runs one block at a time.
 * updateTileState writes the label, description and active state to the current tile and pushes
 * the change.
 */
package unnamed

import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.lorvevia.app.common.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AppQsTileService : TileService() {

    // 用于协程作用域，保证清理
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val mutex = Mutex()

    /** 公共前置校验方法 */
    fun verifyAccess(): Boolean {
        return try {
            // 调用本地具体的检查方法
            if (!checkPermission()) return false
            // 检查 ChargingStateSetter 是否可用
            if (!ChargingStateSetter.isAvailable()) {
                launchAppPage()
                return false
            }

            true
        } catch (e: Exception) {
            launchAppPage()
            false
        }
    }

    /** 已通过校验时返回 true，否则拉起应用主界面并返回 false */
    fun checkPermission(): Boolean {
        if (PreferencesManager.isBetaVerified(this)) return true
        launchAppPage()
        return false
    }

    /** 启动应用主界面 */
    fun launchAppPage(requestCode: Int = 0) {
        try {
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            intent?.apply {
                addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)

                // From API 34 the Intent overload is deprecated in favour of a PendingIntent.
                // requestCode tells PendingIntents apart, and FLAG_UPDATE_CURRENT refreshes a
                // matching one rather than creating another.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Android 14+：传 PendingIntent
                    val pi = android.app.PendingIntent.getActivity(
                        this@AppQsTileService,
                        requestCode,
                        this,
                        android.app.PendingIntent.FLAG_UPDATE_CURRENT or
                                android.app.PendingIntent.FLAG_IMMUTABLE
                    )
                    startActivityAndCollapse(pi)
                } else {
                    // Android 13 及以下：传 Intent
                    @Suppress("DEPRECATION")
                    startActivityAndCollapse(this)
                }
            }
        } catch (_: Exception) {
        }
    }

    /** 更新文本状态，加入 null 安全检查 */
    fun updateTileState(label: String, isOn: Boolean) {
        try {
            // 使用 qsTile 可能为 null 的特性，加入安全检查
            val tile = qsTile ?: return
            tile.label = label
            // The description names the action a tap will take, so an active tile reads as "close"
            // plus the label.
            tile.contentDescription = if (isOn) {
                "关闭${label}"
            } else {
                "开启${label}"
            }
            tile.state = if (isOn) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            tile.updateTile()
        } catch (e: Exception) {
            // 捕获状态更新异常
        }
    }

    /**
     * The scope is cancelled before super so coroutines still running stop with the service.
     */
    override fun onDestroy() {
        // 确保在服务销毁时取消协程
        scope.cancel()
        super.onDestroy()
    }

    /** 内部互斥锁保证串行 */
    suspend fun <T> runLocked(block: suspend () -> T): T =
        mutex.withLock { block() }

    companion object {
        @JvmStatic
        fun setTileSubtitle(tile: Tile, country: String) {
            // Tile.subtitle exists only from API 29, so on older devices the country is silently
            // dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tile.subtitle = country
            }
        }
    }

}
