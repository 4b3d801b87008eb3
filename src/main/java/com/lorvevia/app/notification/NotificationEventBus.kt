/*
 * Holds process-wide notification state in one object: a one-slot channel with the newest
 * notification list, a flag used as the service connection state, and a health flag. Producers
 * call sendAll and the update methods, and consumers collect semaphoreView or hiddenFlow.
 */
package com.lorvevia.app.notification

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 通知服务连接状态与事件流。
 */
object NotificationEventBus {
    /**
     * With capacity 1 and DROP_OLDEST, send never suspends, and an unread list is replaced by the
     * newer one.
     */
    val semaphore = Channel<List<NotificationItem>>(1, BufferOverflow.DROP_OLDEST)
    val semaphoreView = semaphore.receiveAsFlow()
    
    val hiddenState = MutableStateFlow(false)
    val hiddenFlow = hiddenState.asStateFlow()
    
    fun isServiceConnected(): Boolean = hiddenState.value
    
    fun updateConnectionState(hidden: Boolean) {
        // Writes only on a real change, so repeated calls with the same value are no-ops.
        if (hiddenState.value != hidden) {
            hiddenState.value = hidden
        }
    }
    
    suspend fun sendAll(ifaces: List<NotificationItem>) {
        try {
            semaphore.send(ifaces)
        } catch (e: Exception) {
            // 发送失败时忽略
        }
    }
    
    val visibleState = MutableStateFlow(true)
    
    fun updateHealthState(visible: Boolean) {
        if (visibleState.value != visible) {
            visibleState.value = visible
        }
    }
}
