package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.lorvevia.app.service.FunctionGuardianService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

suspend fun FunctionGuardianService.waitThenStartCheckJob() {
    delay(30000L)
    startCheckJob()
}

suspend fun FunctionGuardianService.awaitCheckJob() {
    // With no job there is nothing to wait for.
    val job = checkJob ?: return
    job.join()
}

suspend fun FunctionGuardianService.timedCheckJob(): Unit? {
    // Yields null if the job is still running after 5000 ms, and Unit once it has finished.
    return withTimeoutOrNull(5000L) {
        awaitCheckJob()
    }
}

suspend fun FunctionGuardianService.runChecksAndNotify() {
    // Incremented before persisting so the stored count includes this run.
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

    val fixed = FeatureGuardian.instance.runGuardianChecks(applicationContext)

    // An empty result keeps the previous lastRestored text.
    if (fixed.isNotEmpty()) {
        lastRestored = fixed.joinToString("、")
    }
    updateStatusNotification()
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
        // Runs on every exit path, including cancellation and timeout.
        releaseWakeLock()
    }
}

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

    val fixed = FeatureGuardian.instance.runGuardianChecks(applicationContext)

    if (fixed.isNotEmpty()) {
        lastRestored = fixed.joinToString("、")
    }
    updateStatusNotification()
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
