package com.lorvevia.app.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.lorvevia.app.common.Result

/**
 * 通知隐藏验证工具
 * 
 * 提供通知隐藏相关的通用验证逻辑，避免重复代码
 */
@StabilityInferred(parameters = 1)
object NotificationValidationUtils {
    
    /**
     * 验证通知key是否有效
     * 
     * @param key 通知key
     * @return 有效时返回 null，无效时返回 Result.error
     */
    fun validateNotificationKey(key: String): Result<Unit>? {
        // Only the empty string is rejected, so a blank key such as " " passes. A null return
        // means the key is valid.
        return if (key.isEmpty()) {
            Result.error(Exception("通知key不能为空"))
        } else null
    }
    
    /**
     * 验证通知key（抛出异常版本）
     * 
     * @param key 通知key
     * @throws IllegalArgumentException 如果key为空
     */
    fun requireValidNotificationKey(key: String) {
        // Applies the same rule as validateNotificationKey, for callers that want an exception
        // instead of a result.
        if (key.isEmpty()) {
            throw IllegalArgumentException("通知key不能为空")
        }
    }
}
