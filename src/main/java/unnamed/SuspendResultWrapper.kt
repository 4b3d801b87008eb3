package unnamed

class SuspendResultWrapper(private val loader: NotificationHider) {
    suspend fun fetch(): ApiResult<List<PendingInstall>> {
        return try {
            // Any non-success result becomes an empty success, so callers see an empty list.
            when (val result = loader.hideAllNotifications()) {
                is ApiSuccess -> result
                else -> ApiSuccess(emptyList())
            }
        } catch (e: Exception) {
            // A failed load falls back to an empty successful result
            try {
                ApiSuccess(emptyList())
            } catch (e2: Exception) {
                ApiError(e)
            }
        }
    }
}
