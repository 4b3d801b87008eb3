/*
 * Declares the contract for update checking: loading update info and the update log as Result
 * values, and keeping local state about updates. That state covers the update config, the last
 * check time, ignored versions, which version the update dialog was shown for and how often, and a
 * pending update flag and version. It also fetches the beta password over the network.
 */
package com.lorvevia.app.data.repository

import com.lorvevia.app.common.Result
import com.lorvevia.app.data.UpdateConfig
import com.lorvevia.app.data.UpdateInfo

interface UpdateRepository {
    suspend fun checkForUpdate(forceRefresh: Boolean = false): Result<UpdateInfo>
    suspend fun getUpdateLog(): Result<String>
    fun getCachedUpdateInfo(): UpdateInfo?
    fun getUpdateConfig(): UpdateConfig
    fun saveUpdateConfig(config: UpdateConfig)
    fun getLastCheckTime(): Long
    fun updateLastCheckTime()
    fun shouldAutoCheck(): Boolean
    fun getIgnoredVersions(): Set<String>
    fun isVersionIgnored(version: String): Boolean
    fun ignoreVersion(version: String)
    fun clearIgnoredVersions()
    fun getDialogShownVersion(): String?
    fun setDialogShownVersion(version: String?)
    fun getDialogShownCount(): Int
    fun setDialogShownCount(count: Int)
    fun clearCache()
    fun hasUpdate(): Boolean
    fun setHasUpdate(hasUpdate: Boolean)
    fun getPendingUpdateVersion(): String?
    fun setPendingUpdateVersion(version: String?)
    fun clearUpdateState()
    /**
     * 联网获取最新的内测口令（appConfig.betaPassword），取不到时为 null
     */
    suspend fun fetchBetaPassword(): String?
}
