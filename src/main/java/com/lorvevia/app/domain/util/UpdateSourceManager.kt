package com.lorvevia.app.domain.util

import com.lorvevia.app.data.Constants
import com.lorvevia.app.data.source.remote.UpdateRemoteDataSource

/**
 * 更新源管理：用户设置了偏好的更新源时用它，否则用主更新源
 */
class UpdateSourceManager(private val remoteDataSource: UpdateRemoteDataSource) {
    fun getPrimarySource(): String =
        remoteDataSource.getPreferredSource().ifEmpty { Constants.UpdateConfig.PRIMARY_UPDATE_URL }
}
