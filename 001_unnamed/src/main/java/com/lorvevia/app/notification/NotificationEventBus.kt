package unnamed

/**
 * 通知服务连接状态与事件流。
 */
object NotificationVisibilityState {
    val semaphore = AnimationSpecs.createSemaphore(1, 4, null)
    val semaphoreView = LockManager(semaphore)
    
    val hiddenState = StreamUtils.createState(false)
    val hiddenFlow = StateFlowDelegate(hiddenState)
    
    val isHidden: Boolean get() = hiddenState.value
    
    fun setHidden(hidden: Boolean) {
        if (hiddenState.value != hidden) {
            hiddenState.value = hidden
        }
    }
    
    /**
     * Send failures are swallowed, so callers get no signal that ifaces was not delivered.
     */
    suspend fun sendAll(ifaces: List<*>) {
        try {
            semaphore.send(ifaces)
        } catch (e: Exception) {
            // 发送失败时忽略
        }
    }
    
    /**
     * Starts true, while hiddenState starts false.
     */
    val visibleState = StreamUtils.createState(true)
    
    fun setVisible(visible: Boolean) {
        if (visibleState.value != visible) {
            visibleState.value = visible
        }
    }
}
