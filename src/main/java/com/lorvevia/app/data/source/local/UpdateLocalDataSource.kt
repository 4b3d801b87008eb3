package com.lorvevia.app.data.source.local

import com.lorvevia.app.data.UpdateConfig
import com.lorvevia.app.data.UpdateInfo

/**
 * 更新本地数据源：update_prefs 中的配置、缓存的更新信息与更新状态
 */
interface UpdateLocalDataSource {
    fun getUpdateConfig(): UpdateConfig
    fun saveUpdateConfig(config: UpdateConfig)
    fun cacheUpdateInfo(updateInfo: UpdateInfo)
    fun getCachedUpdateInfo(): UpdateInfo?
    fun getLastCheckTime(): Long
    fun updateLastCheckTime()
    fun getLastSyncTime(): Long
    fun updateLastSyncTime()
    fun hasUpdate(): Boolean
    fun setHasUpdate(hasUpdate: Boolean)
    fun getPendingUpdateVersion(): String?
    fun setPendingUpdateVersion(version: String?)
    fun getDialogShownVersion(): String?
    fun setDialogShownVersion(version: String?)
    fun getDialogShownCount(): Int
    fun setDialogShownCount(count: Int)
    fun getIgnoredVersions(): Set<String>
    fun ignoreVersion(version: String)
    fun clearIgnoredVersions()
    fun clearUpdateState()
    fun isAutoCheckEnabled(): Boolean
    fun setAutoCheck(enabled: Boolean)
    fun clearCache()
}
