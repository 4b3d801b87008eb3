/*
 * Fetches update metadata and checks whether an update source is reachable, running both network
 * calls on the IO dispatcher under a 10-second limit. getUpdateInfo turns a timeout, a non-2xx
 * reply, an empty body or an exception into an error Result. testSourceConnection reduces its
 * outcome to a Boolean. The preferred source is read from the preferences object.
 */
package com.lorvevia.app.data.source.remote

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.common.Result
import com.lorvevia.app.data.UpdateInfo
import com.lorvevia.app.data.source.local.UpdatePreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 更新远程数据源实现
 */
class UpdateRemoteDataSourceImpl(
    private val apiService: UpdateApiService,
    private val preferences: UpdatePreferences
) : UpdateRemoteDataSource {
    
    companion object {
        private const val TAG = "UpdateRemoteDataSource"
    }
    
    override suspend fun getUpdateInfo(url: String): Result<UpdateInfo> = withContext(Dispatchers.IO) {
        try {
            LogUtils.d(TAG, "开始获取更新信息: $url")
            
            // withTimeoutOrNull cancels the request after 10000 ms and yields null instead of
            // throwing, so a null response here means the time ran out.
            val response = withTimeoutOrNull(10000) { // 10秒超时
                apiService.getVersionInfo(url)
            }
            
            if (response == null) {
                LogUtils.w(TAG, "网络请求超时")
                return@withContext Result.error("网络连接超时，请检查网络设置")
            }
            
            // isSuccessful is true only for HTTP 200–299 statuses.
            if (response.isSuccessful) {
                val updateInfo = response.body()
                if (updateInfo != null) {
                    LogUtils.d(TAG, "获取更新信息成功: ${updateInfo.versionName}")
                    Result.success(updateInfo)
                } else {
                    LogUtils.w(TAG, "更新信息响应体为空")
                    Result.error("更新信息响应体为空")
                }
            } else {
                LogUtils.e(TAG, "获取更新信息失败: ${response.code()} - ${response.message()}")
                Result.error("网络请求失败: ${response.message() ?: "未知错误"}")
            }
            
        } catch (e: Exception) {
            LogUtils.e(TAG, "获取更新信息异常", e)
            // Other exceptions, such as I/O failures, become an error that carries the exception
            // itself rather than a message.
            Result.error(e)
        }
    }
    
    override fun getPreferredSource(): String = preferences.getPreferredSource()

    override suspend fun testSourceConnection(sourceUrl: String): Boolean = withContext(Dispatchers.IO) {
        val operation = "测试更新源连接: $sourceUrl"
        val defaultValue = false
        LogUtils.d(TAG, "开始执行: $operation")
        try {
            val response = withTimeoutOrNull(10000) {
                apiService.testConnection(sourceUrl)
            }
            // Reachable means the reply arrived within 10 seconds and had a 2xx status; the body
            // is not read.
            val success = response != null && response.isSuccessful
            LogUtils.d(TAG, "更新源连接测试结果: $success")
            LogUtils.d(TAG, "执行成功: $operation")
            success
        } catch (e: Exception) {
            // 出错时返回默认值
            LogUtils.e(TAG, "执行失败，使用默认值: $operation", e)
            // Any exception gives false, the same result as a timeout or a non-2xx status.
            defaultValue
        }
    }
}
