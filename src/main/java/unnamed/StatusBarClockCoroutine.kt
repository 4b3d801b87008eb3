/*
 * The lock is held for the whole runWithContext call, including its suspensions, so concurrent
 * invocations wait in turn; since a kotlinx Mutex is not reentrant, MonsterCoroutine must not take
 * this lock itself.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.withLock

/**
 * 持有 [UserIdentityResolver.lock] 时通过 [SettingsWriter.runWithContext] 执行写入，并返回其结果。
 */
internal class StatusBarClockCoroutine(
    private val appContext: Context,
    private val enabled: Boolean,
    private val config: Compatibility,
) {
    suspend operator fun invoke() =
        UserIdentityResolver.lock.withLock {
            SettingsWriter.runWithContext(appContext) {
                MonsterCoroutine(appContext, enabled, config).invoke()
            }
        }
}
