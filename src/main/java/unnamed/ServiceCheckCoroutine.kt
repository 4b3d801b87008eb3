/*
 * Maps a mode number to one of the service's suspending routines and supplies those routines: a
 * delayed restart of the check job, a bounded wait for the current job, and a timed check for the
 * loop or a manual start. A check bumps and saves the counters, asks FunctionGuardianLogic to
 * restore what it finds, records what it fixed and refreshes the notification. Both check routines
 * then reschedule the next check and release the wake lock in finally.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.lorvevia.app.service.FunctionGuardianLogic
import com.lorvevia.app.service.FunctionGuardianService
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The service's coroutine bodies: 0 waits and restarts the check loop (no alarm could be set),
 * 2 waits for the running check (onDestroy), 6 runs one check (the loop), 13 one check for an
 * ACTION_CHECK_NOW start.
 */
class ServiceCheckCoroutine(
    private val service: FunctionGuardianService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0, 2 or 13 reaches performCheck.
        when (mode) {
            0 -> service.waitThenStartCheckJob()
            2 -> service.timedCheckJob()
            13 -> service.performManualCheck()
            else -> service.performCheck()
        }
    }
}

suspend fun FunctionGuardianService.waitThenStartCheckJob() {
    // Waits 30000 ms, then starts the check loop again.
    delay(30000L)
    startCheckJob()
}

suspend fun FunctionGuardianService.awaitCheckJob() {
    // With no job, there is nothing to wait for, so this returns at once.
    val job = checkJob ?: return
    job.join()
}

suspend fun FunctionGuardianService.timedCheckJob(): Unit? {
    // Returns null if the job is still running after 5000 ms. The timeout cancels only the wait,
    // not the job itself.
    return withTimeoutOrNull(5000L) {
        awaitCheckJob()
    }
}

suspend fun FunctionGuardianService.runChecksAndNotify() {
    // The counter and time are set before saving, and copied to locals so the saved pair matches
    // this check.
    totalChecks++
    lastCheckTime = System.currentTimeMillis()
    val context = applicationContext
    val checks = totalChecks
    val checkTime = lastCheckTime
    try {
        val prefs: SharedPreferences = context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
        // apply() writes in the background. Any exception here is swallowed, so the check still
        // runs.
        prefs.edit().putInt("function_guardian_total_checks", checks)
            .putLong("function_guardian_last_check_time", checkTime).apply()
    } catch (e: Exception) {
        // Persisting the counters is best-effort.
    }

    // An empty result leaves lastRestored at the value from an earlier check.
    val fixed = FunctionGuardianLogic.checkAndRestore(applicationContext)

    if (fixed.isNotEmpty()) {
        // For example, ["A", "B"] becomes "A、B".
        lastRestored = fixed.joinToString("、")
    }
    FunctionGuardianService.updateStatusNotification(this)
}

suspend fun FunctionGuardianService.performManualCheck() {
    try {
        System.currentTimeMillis()
        withTimeout(30000L) {
            runChecksAndNotify()
        }
    } catch (e: TimeoutCancellationException) {
        val log = GuardianLog.instance.get() ?: throw e
        log.reportFailure("功能守护检查超时，结果未确认")
        log.reportDetail("手动检查超过 30000ms")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GuardianLog.instance.get()?.reportFailure("功能守护检查失败")
    } finally {
        // Only reschedule while the service scope is still alive.
        if (scope.isActive) {
            scheduleNextCheck()
        }
        // Released last, whether the check succeeded, failed or timed out.
        releaseWakeLock()
    }
}

/**
 * Same steps as runChecksAndNotify. This copy serves the loop path.
 */
suspend fun FunctionGuardianService.runGuardianChecksAndNotify() {
    totalChecks++
    lastCheckTime = System.currentTimeMillis()
    val context = applicationContext
    val checks = totalChecks
    val checkTime = lastCheckTime
    try {
        val prefs: SharedPreferences = context.getSharedPreferences("advanced_features", Context.MODE_PRIVATE)
        prefs.edit().putInt("function_guardian_total_checks", checks)
            .putLong("function_guardian_last_check_time", checkTime).apply()
    } catch (e: Exception) {
        // Persisting the counters is best-effort.
    }

    val fixed = FunctionGuardianLogic.checkAndRestore(applicationContext)

    if (fixed.isNotEmpty()) {
        lastRestored = fixed.joinToString("、")
    }
    FunctionGuardianService.updateStatusNotification(this)
}

suspend fun FunctionGuardianService.performCheck() {
    try {
        withTimeout(30000L) {
            runGuardianChecksAndNotify()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures are ignored; the next check runs as scheduled.
    } finally {
        // Only reschedule while the service scope is still alive.
        if (scope.isActive) {
            scheduleNextCheck()
        }
        releaseWakeLock()
    }
}
