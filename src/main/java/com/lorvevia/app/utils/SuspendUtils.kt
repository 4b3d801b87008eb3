package com.lorvevia.app.utils

import com.lorvevia.app.ShizukuUtils

/**
 * 批量暂停/恢复应用
 * 逐个交给 ShizukuUtils.setAppSuspended（cmd package suspend|unsuspend，失败时 disable/enable）
 */
object SuspendUtils {

    /**
     * 暂停应用，返回成功暂停的包名
     */
    suspend fun suspendPackages(packages: List<String>): List<String> =
        packages.filter { ShizukuUtils.setAppSuspended(it, true) }

    /**
     * 恢复应用，返回成功恢复的包名
     */
    suspend fun unsuspendPackages(packages: List<String>): List<String> =
        packages.filter { ShizukuUtils.setAppSuspended(it, false) }
}
