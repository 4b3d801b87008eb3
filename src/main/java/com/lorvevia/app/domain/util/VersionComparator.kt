package com.lorvevia.app.domain.util

/**
 * 版本比较：只比较 versionCode
 */
class VersionComparator {
    /**
     * 远程版本号严格大于当前版本号时才算新版本
     */
    fun isNewer(latestVersionCode: Int, currentVersionCode: Long): Boolean =
        latestVersionCode > currentVersionCode
}
