/*
 * In variant 0 the service's hidden flags are updated after 100 ms, and any exception is ignored.
 * Every other variant refreshes notifications.
 */
package unnamed

import com.lorvevia.app.notification.NotificationHiderService
import kotlinx.coroutines.delay

private suspend fun NotificationHiderTask(service: NotificationHiderService, variant: Int) {
    when (variant) {
        0 -> {
            delay(100)
            try {
                NotificationHiderService.updateHiddenFlags(service)
            } catch (_: Exception) {
            }
        }
        1 -> service.refreshNotifications()
        else -> service.refreshNotifications()
    }
}
