/*
 * Wraps the ignored-version operations of UpdateRepository so that no exception reaches the
 * caller. Each method delegates one repository call, logs it, and on an exception logs the error
 * and falls back.
 */
package com.lorvevia.app.domain.usecase

import com.lorvevia.app.common.LogUtils
import com.lorvevia.app.data.repository.UpdateRepository

/**
 * 忽略版本用例
 */
class IgnoreVersionUseCase(private val updateRepository: UpdateRepository) {
    
    companion object {
        private const val TAG = "IgnoreVersionUseCase"
    }
    
    /**
     * 执行忽略版本
     */
    operator fun invoke(version: String) {
        try {
            LogUtils.d(TAG, "忽略版本: $version")
            updateRepository.ignoreVersion(version)
        } catch (e: Exception) {
            // A failure is only logged and invoke returns normally, so the caller cannot tell a
            // failed ignore from one that succeeded.
            LogUtils.e(TAG, "忽略版本失败", e)
        }
    }
    
    /**
     * 检查版本是否被忽略
     * @param version 版本号
     * @return 如果版本被忽略返回true，否则返回false
     */
    fun isVersionIgnored(version: String): Boolean {
        return try {
            updateRepository.isVersionIgnored(version)
        } catch (e: Exception) {
            LogUtils.e(TAG, "检查版本忽略状态失败", e)
            // Any repository error counts as not ignored, so a version whose check fails is
            // treated like one that was never ignored.
            false
        }
    }
    
    /**
     * 获取所有忽略的版本列表
     * @return 忽略版本集合
     */
    fun getIgnoredVersions(): Set<String> {
        LogUtils.d(TAG, "开始执行: 获取忽略版本列表")
        
        return try {
            val result = updateRepository.getIgnoredVersions()
            
            LogUtils.d(TAG, "执行成功: 获取忽略版本列表")
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "执行失败，使用默认值: 获取忽略版本列表", e)
            // The empty set is indistinguishable from having no ignored versions.
            emptySet()
        }
    }
    
    /**
     * 清除所有忽略的版本
     */
    fun clearIgnoredVersions() {
        LogUtils.d(TAG, "开始执行: 清除所有忽略的版本")
        
        try {
            updateRepository.clearIgnoredVersions()
            
            LogUtils.d(TAG, "执行成功: 清除所有忽略的版本")
        } catch (e: Exception) {
            // As with invoke, a failed clear is swallowed after logging.
            LogUtils.e(TAG, "执行失败: 清除所有忽略的版本", e)
        }
    }
}
