/*
 * Checks for app updates and fetches the full update log through FetchRemoteListCoroutine, falling
 * back to the cached update in UpdatePreferences when a remote fetch fails or throws. The stored
 * last_sync_time and update_config decide whether checkForUpdate can answer from cache without a
 * network call. The remaining methods write or clear update-prompt flags, swallowing preference
 * errors.
 */
package unnamed

import com.lorvevia.app.data.UpdateConfig
import com.lorvevia.app.data.UpdateInfo
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新仓库：检查更新、获取更新日志与更新配置，并维护更新提示相关的本地状态。
 */
class UpdateRepository(
    private val remote: UpdateRemoteSource,
    private val preferences: UpdatePreferences,
    private val parser: UpdateParser,
    private val config: UpdateConfigSource
) : UpdateRepositoryContract {

    companion object {
        /**
         * Pairs a source with its outcome: on ApiSuccess the raw data and the source name go to
         * block, which may return null; any other result is stored unchanged.
         */
        suspend fun fetchRemote(
            repository: UpdateRepository,
            source: UpdateSource,
            block: (rawJson: Any?, sourceName: String) -> ApiResult<UpdateInfo>?
        ): SourceFetchResult {
            val result = withContext(Dispatchers.IO) { repository.remote.fetchUpdatesJson(source.url) }
            return SourceFetchResult(
                source,
                if (result is ApiSuccess) {
                    block(result.data, source.name)
                } else {
                    result
                }
            )
        }
    }

    override suspend fun checkForUpdate(forceRefresh: Boolean): ApiResult<UpdateInfo> {

        return try {
            // 非强制刷新且缓存未过期时直接返回缓存
            when {
                !forceRefresh -> {
                    val cached = preferences.getCachedUpdate()
                    // Example: with checkInterval 3600000, the cache is returned while under
                    // 1800000 ms have passed since last_sync_time; if that read throws, 0 is used,
                    // so the age equals the full epoch time and the cache counts as stale.
                    if (cached != null && (System.currentTimeMillis() - try {
                            preferences.holder.prefs.getLong("last_sync_time", 0L)
                        } catch (e: Exception) {
                            0L
                        }) < getUpdateConfig().checkInterval / 2) ApiSuccess(cached)
                    else null
                }
                else -> null
            }?.let { return it }

            // Reached on a forced refresh or a stale or missing cache; checkForUpdateFromSource is
            // the per-source handler.
            val result = awaitResult(FetchRemoteListCoroutine(this, ::checkForUpdateFromSource))

            result.let {
                if (it is ApiSuccess) {
                    val update = it.data
                    // Success replaces the cache and restamps last_sync_time, restarting the
                    // freshness window; a failed timestamp write is ignored.
                    preferences.cacheUpdate(update)
                    try {
                        preferences.holder.prefs.edit()
                            .putLong("last_sync_time", System.currentTimeMillis())
                            .apply()
                    } catch (e: Exception) {
                    }
                    it
                } else it
            }.also {
                if (it is ApiSuccess) it.data.versionName
            }.let {
                // On failure a normal check degrades to the cached update, while a forced refresh
                // reports the error.
                when (it) {
                    is ApiSuccess -> it
                    else -> when {
                        forceRefresh -> null
                        else -> preferences.getCachedUpdate()
                    }?.let { change -> ApiSuccess(change) } ?: it
                }
            }
        } catch (e: Exception) {
            // When the check throws, the same rule applies; ApiError keeps the original exception,
            // and is also used if reading the cache throws.
            try {
                when {
                    !forceRefresh -> preferences.getCachedUpdate()
                    else -> null
                }?.let { update ->
                    ApiSuccess(update)
                } ?: ApiError(e)
            } catch (e2: Exception) {
                ApiError(e)
            }
        }
    }

    /**
     * Falls back in order: stored update_config JSON, then DEFAULT_CONFIG, then a freshly
     * constructed UpdateConfig if even the default throws.
     */
    override fun getUpdateConfig(): UpdateConfig {
        val defaultConfig = try {
            UpdatePreferences.DEFAULT_CONFIG
        } catch (e: Exception) {
            return UpdateConfig()
        }
        return try {
            val holder = preferences.holder
            var config: UpdateConfig? = null
            try {
                val json = holder.prefs.getString("update_config", null)
                if (json != null) {
                    config = holder.gson.fromJson(json, UpdateConfig::class.java)
                }
            } catch (e: JsonParseException) {
                // 解析失败时使用默认配置
            }
            // A missing key and malformed JSON both leave config null, so the default is used.
            config ?: defaultConfig
        } catch (e: Exception) {
            defaultConfig
        }
    }

    /**
     * 协程：完整日志获取
     */
    override suspend fun getFullUpdateLog(): ApiResult<String> {
        return try {
            when (val result = awaitResult(FetchRemoteListCoroutine(this, ::getFullUpdateLogFromSource))) {
                is ApiSuccess -> ApiSuccess(result.data.getFormattedFullUpdateLog())
                else -> when (result) {
                    else -> ApiError(Exception("无法获取更新日志"))
                }
            }.let {
                // A failed fetch is replaced by the cached update's log only when that log is
                // non-empty.
                if (it is ApiSuccess) it
                else preferences.getCachedUpdate()?.getFormattedFullUpdateLog()?.takeIf { log -> log.isNotEmpty() }
                    ?.let { log -> ApiSuccess(log) }
                    ?: it
            }
        } catch (e: Exception) {
            // Unlike checkForUpdate, the cache is tried after an exception with no forced-refresh
            // distinction.
            try {
                preferences.getCachedUpdate()?.getFormattedFullUpdateLog()?.takeIf { it.isNotEmpty() }
                    ?.let { log ->
                        ApiSuccess(log)
                    } ?: ApiError(e)
            } catch (e2: Exception) {
                ApiError(e)
            }
        }
    }

    /**
     * 已读计数器设置
     */
    override fun setDialogShownCount(count: Int) {
        try {
            preferences.holder.prefs.edit().putInt("dialog_shown_count", count).apply()
        } catch (e: Exception) {
        }
    }

    /**
     * 已读版本设置
     */
    override fun setDialogShownVersion(version: String) {
        try {
            preferences.holder.prefs.edit().putString("dialog_shown_version", version).apply()
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the keys written by markHasUpdate, setPendingUpdateVersion and both dialog setters;
     * last_check_time, last_sync_time and the cached update remain.
     */
    override fun clearUpdateState() {
        try {
            preferences.holder.prefs.edit()
                .remove("has_update")
                .remove("pending_update_version")
                .remove("dialog_shown_version")
                .remove("dialog_shown_count")
                .apply()
        } catch (e: Exception) {
        }
    }

    override fun markHasUpdate() {
        try {
            preferences.holder.prefs.edit().putBoolean("has_update", true).apply()
        } catch (e: Exception) {
        }
    }

    override fun setPendingUpdateVersion(version: String) {
        try {
            preferences.holder.prefs.edit().putString("pending_update_version", version).apply()
        } catch (e: Exception) {
        }
    }

    override fun recordCheckTime() {
        try {
            // checkForUpdate's freshness test reads last_sync_time, not this last_check_time.
            preferences.holder.prefs.edit().putLong("last_check_time", System.currentTimeMillis()).apply()
        } catch (e: Exception) {
        }
    }

}
