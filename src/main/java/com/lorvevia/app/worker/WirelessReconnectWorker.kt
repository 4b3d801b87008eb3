package com.lorvevia.app.worker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import unnamed.WirelessAdbManager

/**
 * WorkManager worker that tries to reconnect the wireless ADB bridge automatically when
 * auto-restore is enabled and the app is activated.  It verifies the connection through
 * [WirelessAdbManager] and retries with the default policy for a bounded number of attempts.
 */
class WirelessReconnectWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val appContext = applicationContext
        try {
            // Enforce a maximum of 3 attempts total (initial attempt + up to 2 retries).
            if (runAttemptCount >= 3) {
                return Result.failure()
            }

            // Respect user preferences: only attempt auto-restore when enabled and activated
            val prefs = appContext.getSharedPreferences("adb_pref", Context.MODE_PRIVATE)
            // Auto-restore defaults to on but activation defaults to off, so an install that was
            // never activated never restores.
            val autoRestore = prefs.getBoolean("auto_restore_on_boot", true)
            val isActivated = prefs.getBoolean("is_activated", false)

            if (!autoRestore || !isActivated) {
                // Nothing to do automatically
                return Result.success()
            }

            // Give the system a short buffer to settle before we probe the network.
            delay(5000)

            // Runs before preservePortEnabled is read, since the flag is read from the manager's
            // state.
            WirelessAdbManager.init(appContext, ensureActive = true)

            val preservePort = WirelessAdbManager.preservePortEnabled.value

            // If there is no Wi-Fi and the user hasn't enabled port preservation,
            // retry later using the default backoff policy (bounded by runAttemptCount).
            if (!isWifiConnected(appContext) && !preservePort) {
                // This retry doesn't check the attempt count itself. A retry from the run with
                // runAttemptCount 2 leads to a run that fails at the top check.
                return Result.retry()
            }

            isWifiConnected(appContext)

            // Each worker run passes a cap of 4 verification attempts. Up to 3 worker runs can
            // each verify.
            val connected = WirelessAdbManager.verifyWithRetries(maxAttempts = 4, context = appContext)
            if (connected) return Result.success()
            // If another restore is in progress, avoid retrying to prevent concurrent attempts.
            if (WirelessAdbManager.restoreInProgress.get()) return Result.failure()

            // Verification failed and no restore is in progress: retry a bounded number of times.
            if (runAttemptCount + 1 < 3) return Result.retry()

            return Result.failure()
        } catch (e: Exception) {
            // Fallback to retry on unexpected errors unless we've exhausted attempts.
            return if (runAttemptCount + 1 < 3) Result.retry() else Result.failure()
        }
    }

    companion object {
        /**
         * Whether the currently active network uses the Wi-Fi transport.
         */
        fun isWifiConnected(context: Context): Boolean {
            // A missing or unexpected service, no active network or no capabilities all report no
            // Wi-Fi.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false

            val network = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
    }
}
