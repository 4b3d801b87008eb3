/*
 * Variant 0 ensures the session; any other variant releases it.
 */
package unnamed

// 按变体调用控制器的会话方法
suspend fun ForegroundSessionController.runSessionTask(variant: Int) {
    when (variant) {
        0 -> ensureSession()
        else -> releaseSession()
    }
}
