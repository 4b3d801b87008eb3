/*
 * Coordinates update data between a remote source, a local cache and a validator, exposing one
 * repository for update checks and persisted update state. An update check first tries a
 * still-fresh cache, then the primary remote source; a validated remote result is cached and the
 * sync time is stamped. When the fetch fails or throws, the previous cached copy is returned
 * instead, unless a forced refresh was requested. The plain local getters and setters wrap the
 * local data source so that any exception is logged and replaced by a neutral default (null, 0,
 * false, an empty set or a default config) rather than thrown.
 */
package com.lorvevia.app.data.repository

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.UpdateConfig
import com.lorvevia.app.data.UpdateInfo
import com.lorvevia.app.data.source.local.UpdateLocalDataSource
import com.lorvevia.app.data.source.remote.UpdateRemoteDataSource
import com.lorvevia.app.domain.util.UpdateSourceManager
import com.lorvevia.app.domain.validator.UpdateValidator
import com.lorvevia.app.domain.validator.UpdateValidator.ValidationResult
import java.util.concurrent.CancellationException

/**
 * 更新仓库实现
 *
 * 负责协调远程数据源和本地数据源，提供统一的数据访问接口。
 */
class UpdateRepositoryImpl(
    private val remoteDataSource: UpdateRemoteDataSource,
    private val localDataSource: UpdateLocalDataSource,
    private val sourceManager: UpdateSourceManager,
    private val validator: UpdateValidator
) : UpdateRepository {
    
    /**
     * Returns the fetched or cached update info; a failure only comes back when both the fetch and
     * the cache fallback give nothing. With forceRefresh set, the cache is never consulted, so
     * callers get either fresh remote data or the error.
     */
    override suspend fun checkForUpdate(forceRefresh: Boolean): Result<UpdateInfo> {
        val operationName = "检查更新，强制刷新: $forceRefresh"
        LogUtils.d(TAG, "开始执行: $operationName")

        return try {
            val primaryResult = fetchUpdate(forceRefresh)
            if (primaryResult.isSuccess) {
                LogUtils.d(TAG, "主要操作成功: $operationName")
                primaryResult
            } else {
                LogUtils.w(TAG, "主要操作失败，尝试使用缓存: $operationName")
                // A forced refresh skips this fallback, so a failed forced check returns the
                // original failure rather than stale data. Without force, even a cache older than
                // the freshness window is accepted here.
                val cachedInfo = if (forceRefresh) {
                    null
                } else {
                    localDataSource.getCachedUpdateInfo()
                }

                if (cachedInfo != null) {
                    LogUtils.d(TAG, "使用缓存成功: $operationName")
                    Result.success(cachedInfo)
                } else {
                    LogUtils.e(TAG, "缓存也不可用: $operationName")
                    primaryResult
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (primaryException: Exception) {
            LogUtils.e(TAG, "操作异常，尝试使用缓存: $operationName", primaryException)
            
            try {
                // The cache read can throw too. If it does, the original fetch exception is
                // reported, not the cache exception.
                getCachedOrError(forceRefresh, primaryException, operationName)
            } catch (cacheException: Exception) {
                LogUtils.e(TAG, "缓存操作也失败: $operationName", cacheException)
                Result.error(primaryException)
            }
        }
    }

    /**
     * 获取更新信息（非强制刷新时优先使用有效缓存）
     */
    private suspend fun fetchUpdate(forceRefresh: Boolean): Result<UpdateInfo> {
        // The cache is used without a network call only when it exists and the last sync is within
        // half the check interval (see isCacheValid).
        if (!forceRefresh) {
            val cachedInfo = localDataSource.getCachedUpdateInfo()
            if (cachedInfo != null && isCacheValid()) {
                LogUtils.d(TAG, "使用缓存的更新信息")
                return Result.success(cachedInfo)
            }
        }

        val remoteResult = fetchFromRemote()
        return if (remoteResult.isSuccess) {
            // Relies on a successful Result always carrying a non-null value.
            val updateInfo = remoteResult.getOrNull()!!
            val validationResult = validator.validateUpdateInfo(updateInfo)

            // Only validated data is written to the cache and stamps the sync time. A result that
            // fails validation leaves the previous cache and sync time unchanged and is returned
            // as an error built from the formatted validation messages.
            when (validationResult) {
                is ValidationResult.Success -> {
                    localDataSource.cacheUpdateInfo(updateInfo)
                    localDataSource.updateLastSyncTime()
                    LogUtils.d(TAG, "更新信息获取并缓存成功: ${updateInfo.versionName}")
                    Result.success(updateInfo)
                }
                else -> {
                    // Assumes Error is the only ValidationResult besides Success; any other
                    // subtype would fail this cast with a ClassCastException, which checkForUpdate
                    // catches and treats as a fetch exception.
                    val error = validationResult as ValidationResult.Error
                    LogUtils.w(TAG, "更新信息验证失败: ${error.errors}")
                    Result.error(error.formattedErrorMessage)
                }
            }
        } else {
            remoteResult
        }
    }
    
    /**
     * 从远程源获取更新信息
     */
    private suspend fun fetchFromRemote(): Result<UpdateInfo> {
        // Only the primary source from the source manager is queried; there is no retry against
        // other sources here.
        val primarySource = sourceManager.getPrimarySource()
        return remoteDataSource.getUpdateInfo(primarySource)
    }

    /**
     * 当主要操作异常时，从缓存获取结果或返回包含该异常的错误
     */
    private fun getCachedOrError(
        forceRefresh: Boolean,
        primaryException: Exception,
        operationName: String
    ): Result<UpdateInfo> {
        // Same force rule as the non-exception path: a forced refresh never falls back to the
        // cache.
        val cachedInfo = if (forceRefresh) {
            null
        } else {
            localDataSource.getCachedUpdateInfo()
        }

        return if (cachedInfo != null) {
            LogUtils.d(TAG, "异常后使用缓存成功: $operationName")
            Result.success(cachedInfo)
        } else {
            LogUtils.e(TAG, "异常后缓存也不可用: $operationName")
            Result.error(primaryException)
        }
    }
    
    /**
     * Always goes to the remote source, ignoring cache freshness, and neither validates nor caches
     * the result. A successful remote fetch with an empty log is still returned as success, while
     * an empty cached log counts as missing.
     */
    override suspend fun getUpdateLog(): Result<String> {
        LogUtils.d(TAG, "开始执行: 获取更新日志")
        return try {
            val remoteResult = fetchFromRemote()
            val primaryResult: Result<String> = if (remoteResult.isSuccess) {
                Result.success(remoteResult.getOrNull()!!.formattedFullUpdateLog)
            } else {
                Result.error("无法获取更新日志")
            }

            if (primaryResult.isSuccess) {
                LogUtils.d(TAG, "主要操作成功: 获取更新日志")
                primaryResult
            } else {
                LogUtils.w(TAG, "主要操作失败，尝试使用缓存: 获取更新日志")
                // Uses the log of whatever update info was cached last; an empty string is mapped
                // to null so it cannot be reported as a successful fallback.
                val cachedLog = localDataSource.getCachedUpdateInfo()
                    ?.formattedFullUpdateLog
                    ?.takeIf { it.isNotEmpty() }

                if (cachedLog != null) {
                    LogUtils.d(TAG, "使用缓存成功: 获取更新日志")
                    Result.success(cachedLog)
                } else {
                    LogUtils.e(TAG, "缓存也不可用: 获取更新日志")
                    primaryResult
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.e(TAG, "操作异常，尝试使用缓存: 获取更新日志", e)
            try {
                val cachedLog = localDataSource.getCachedUpdateInfo()
                    ?.formattedFullUpdateLog
                    ?.takeIf { it.isNotEmpty() }

                if (cachedLog != null) {
                    LogUtils.d(TAG, "异常后使用缓存成功: 获取更新日志")
                    Result.success(cachedLog)
                } else {
                    LogUtils.e(TAG, "异常后缓存也不可用: 获取更新日志")
                    // With no usable cached log, the exception from the remote attempt is
                    // returned, not a generic message.
                    Result.error(e)
                }
            } catch (cacheException: Exception) {
                LogUtils.e(TAG, "缓存操作也失败: 获取更新日志", cacheException)
                Result.error(e)
            }
        }
    }
    
    override fun getCachedUpdateInfo(): UpdateInfo? {
        return try {
            localDataSource.getCachedUpdateInfo()
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取缓存更新信息失败", e)
            null
        }
    }
    
    override fun clearCache() {
        try {
            LogUtils.d(TAG, "清除所有缓存")
            localDataSource.clearCache()
        } catch (e: Exception) {
            LogUtils.e(TAG, "清除缓存失败", e)
        }
    }
    
    override fun getIgnoredVersions(): Set<String> {
        LogUtils.d(TAG, "开始执行: 获取忽略版本列表")
        return try {
            localDataSource.getIgnoredVersions().also {
                LogUtils.d(TAG, "执行成功: 获取忽略版本列表")
            }
        } catch (e: Exception) {
            // Any read failure yields an empty set, so callers see no ignored versions rather than
            // an error.
            LogUtils.e(TAG, "执行失败，使用默认值: 获取忽略版本列表", e)
            emptySet()
        }
    }
    
    override fun getLastCheckTime(): Long {
        return try {
            localDataSource.getLastCheckTime()
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取最后检查时间失败", e)
            0L
        }
    }
    
    override fun getDialogShownVersion(): String? {
        return try {
            localDataSource.getDialogShownVersion()
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取已显示弹窗版本失败", e)
            null
        }
    }
    
    override fun setDialogShownVersion(version: String?) {
        try {
            localDataSource.setDialogShownVersion(version)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置已显示弹窗版本失败", e)
        }
    }
    
    override fun getDialogShownCount(): Int {
        return try {
            localDataSource.getDialogShownCount()
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取弹窗显示次数失败", e)
            0
        }
    }
    
    override fun setDialogShownCount(count: Int) {
        try {
            localDataSource.setDialogShownCount(count)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置弹窗显示次数失败", e)
        }
    }
    
    override fun hasUpdate(): Boolean {
        return try {
            localDataSource.hasUpdate()
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取更新状态失败", e)
            false
        }
    }

    override fun setHasUpdate(hasUpdate: Boolean) {
        try {
            localDataSource.setHasUpdate(hasUpdate)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置更新状态失败", e)
        }
    }
    
    override fun getPendingUpdateVersion(): String? {
        return try {
            localDataSource.getPendingUpdateVersion()
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取待更新版本失败", e)
            null
        }
    }
    
    override fun setPendingUpdateVersion(version: String?) {
        try {
            localDataSource.setPendingUpdateVersion(version)
        } catch (e: Exception) {
            LogUtils.e(TAG, "设置待更新版本失败", e)
        }
    }
    
    /**
     * Failures are only logged, so callers cannot tell whether the version was actually recorded
     * as ignored.
     */
    override fun ignoreVersion(version: String) {
        val operationName = "忽略版本: $version"
        LogUtils.d(TAG, "开始执行: $operationName")

        try {
            localDataSource.ignoreVersion(version)
            LogUtils.d(TAG, "执行成功: $operationName")
        } catch (e: Exception) {
            LogUtils.e(TAG, "执行失败: $operationName", e)
        }
    }
    
    /**
     * If the stored set cannot be read, the version counts as not ignored, so an update may be
     * offered again.
     */
    override fun isVersionIgnored(version: String): Boolean {
        val operationName = "检查版本忽略状态: $version"
        LogUtils.d(TAG, "开始执行: $operationName")

        return try {
            val ignoredVersions = localDataSource.getIgnoredVersions()
            val isIgnored = ignoredVersions.contains(version)
            LogUtils.d(TAG, "执行成功: $operationName")
            isIgnored
        } catch (e: Exception) {
            LogUtils.e(TAG, "执行失败，使用默认值: $operationName", e)
            false
        }
    }
    
    override fun clearIgnoredVersions() {
        LogUtils.d(TAG, "开始执行: 清除所有忽略的版本")
        try {
            localDataSource.clearIgnoredVersions()
            LogUtils.d(TAG, "执行成功: 清除所有忽略的版本")
        } catch (e: Exception) {
            LogUtils.e(TAG, "执行失败: 清除所有忽略的版本", e)
        }
    }
    
    override fun getUpdateConfig(): UpdateConfig {
        return try {
            localDataSource.getUpdateConfig()
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取更新配置失败", e)
            // Falls back to a default-constructed config, which also feeds isCacheValid and
            // shouldAutoCheck when the stored config cannot be read.
            UpdateConfig()
        }
    }
    
    override fun saveUpdateConfig(config: UpdateConfig) {
        try {
            LogUtils.d(TAG, "保存更新配置")
            localDataSource.saveUpdateConfig(config)
        } catch (e: Exception) {
            LogUtils.e(TAG, "保存更新配置失败", e)
        }
    }
    
    override fun clearUpdateState() {
        try {
            LogUtils.d(TAG, "清除更新状态")
            localDataSource.clearUpdateState()
        } catch (e: Exception) {
            LogUtils.e(TAG, "清除更新状态失败", e)
        }
    }
    
    /**
     * Both the config's autoCheck flag and the local data source's own flag must be on. After
     * that, a check is due only when strictly more than checkInterval has passed since the last
     * check time. For example, with an interval of 3,600,000 ms, a check made 3,600,001 ms ago
     * qualifies and one made exactly 3,600,000 ms ago does not.
     */
    override fun shouldAutoCheck(): Boolean {
        return try {
            val config = getUpdateConfig()
            if (!config.autoCheck || !localDataSource.isAutoCheckEnabled()) {
                return false
            }
            // This is the last check time, set through updateLastCheckTime, not the last sync time
            // that fetchUpdate stamps after a successful fetch. The two timestamps advance
            // independently.
            val lastCheckTime = localDataSource.getLastCheckTime()
            val currentTime = System.currentTimeMillis()
            currentTime - lastCheckTime > config.checkInterval
        } catch (e: Exception) {
            LogUtils.e(TAG, "检查是否应该自动检查失败", e)
            false
        }
    }
    
    override fun updateLastCheckTime() {
        try {
            localDataSource.updateLastCheckTime()
        } catch (e: Exception) {
            LogUtils.e(TAG, "更新最后检查时间失败", e)
        }
    }
    
    /**
     * A forced refresh means no cached fallback, so the beta password comes only from a fresh,
     * validated remote fetch. Any failure, or missing app config, yields null.
     */
    override suspend fun fetchBetaPassword(): String? =
        checkForUpdate(forceRefresh = true).getOrNull()?.appConfig?.betaPassword

    /**
     * 检查缓存是否有效
     */
    private fun isCacheValid(): Boolean {
        // Compares against the last successful sync, not the last check. An exception here, for
        // example while reading the sync time, propagates to checkForUpdate, which catches it and
        // falls back to the cache.
        val lastSyncTime = localDataSource.getLastSyncTime()
        val currentTime = System.currentTimeMillis()
        val checkInterval = getUpdateConfig().checkInterval
        // Cache stays fresh for half the check interval. For example, an interval of 3,600,000 ms
        // keeps cached info valid for up to 1,799,999 ms after sync. A sync time of 0 makes the
        // cache stale for any realistic current time.
        return currentTime - lastSyncTime < checkInterval / 2
    }
    
    companion object {
        private const val TAG = "UpdateRepository"
    }
}
