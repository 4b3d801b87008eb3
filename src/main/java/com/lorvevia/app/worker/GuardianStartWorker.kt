package com.lorvevia.app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import unnamed.NetworkHolder
import com.lorvevia.app.service.FunctionGuardianService as ServiceLauncher

/**
 * WorkManager worker that (re)starts FunctionGuardianService.  It checks once that the
 * network is present and validated; if not, it returns success without starting the service.
 * Otherwise it waits a short while and then starts the service.
 */
class GuardianStartWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val appContext = applicationContext

            val isValidated = NetworkHolder.isNetworkValidated(appContext)
            val hasNetwork = NetworkHolder.isNetworkReady(appContext)

            // Both checks must pass. A missing or unvalidated network ends the work as success, so
            // WorkManager schedules no retry for it.
            if (!hasNetwork || !isValidated) {
                // Network could not be confirmed; don't start the service here.
                return Result.success()
            }

            // Wait a short while before starting the service.
            delay(2000)

            // Start the guardian service through the app's helper
            ServiceLauncher.start(appContext)
            Result.success()
        } catch (e: Exception) {
            // Any exception fails the work permanently and no retry is scheduled.
            Result.failure()
        }
    }
}
