/*
 * Runs a delayed timeout action for a TextInput session, chosen by type. Types 0 and 1 wait the
 * primary timeout, fire the hold action and optional feedback, then mark the primary or secondary
 * slot handled and cancel and clear its job and state. Types 2 and 3 wait the secondary timeout,
 * fire the click action and drop the matching job reference. Any other type only waits and fires
 * the hold action.
 */
package unnamed

/**
 * TextInput 超时回调
 * 按 type 等待对应的超时后执行相应处理
 */
class SessionTeardown(
    private val session: TextInput,
    private val type: Int
) {
    
    suspend operator fun invoke() {
        when (type) {
            0 -> {
                delayFor(readLocal(session, timeoutConfigKey).primaryTimeout())
                session.holdAction?.invoke()
                
                // 开启反馈时触发反馈
                if (session.feedbackEnabled) {
                    readLocal(session, feedbackKey).perform(0)
                }
                
                session.primaryHandled = true  // 标记为已处理
                // The job is cancelled while its reference still exists, and only cleared
                // afterwards.
                session.primaryJob?.cancel(null)
                
                session.primaryJob = null
                session.primaryState = null
            }
            1 -> {
                delayFor(readLocal(session, timeoutConfigKey).primaryTimeout())
                session.holdAction?.invoke()
                
                // 开启反馈时触发反馈
                if (session.feedbackEnabled) {
                    readLocal(session, feedbackKey).perform(0)
                }
                
                session.secondaryHandled = true  // 标记为已处理
                session.secondaryJob?.cancel(null)
                
                session.secondaryJob = null
                session.secondaryState = null
            }
            2 -> {
                delayFor(readLocal(session, timeoutConfigKey).secondaryTimeout())
                session.clickAction()
                // Only the job reference is cleared here; primaryState and primaryHandled keep
                // their values.
                session.primaryJob = null
            }
            3 -> {
                delayFor(readLocal(session, timeoutConfigKey).secondaryTimeout())
                session.clickAction()
                session.secondaryJob = null
            }
            else -> {
                delayFor(readLocal(session, timeoutConfigKey).primaryTimeout())
                session.holdAction?.invoke()
            }
        }
    }
}
