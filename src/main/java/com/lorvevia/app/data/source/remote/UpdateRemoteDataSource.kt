package com.lorvevia.app.data.source.remote

import com.lorvevia.app.common.Result
import com.lorvevia.app.data.UpdateInfo

/**
 * 更新远程数据源：从更新源地址获取 version.json
 */
interface UpdateRemoteDataSource {
    suspend fun getUpdateInfo(url: String): Result<UpdateInfo>
    suspend fun testSourceConnection(sourceUrl: String): Boolean

    /**
     * 用户偏好的更新源地址（update_prefs 的 preferred_source），未设置时为空字符串
     */
    fun getPreferredSource(): String
}
