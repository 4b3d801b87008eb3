/*
 * Passes all four arguments to ChargingStateSetter.update and returns its result.
 */
package unnamed

suspend fun toggleNotification(first: String?, second: String?, enabled: Boolean, mode: ActivationMode): ChargingState? {
    return ChargingStateSetter.update(first, second, enabled, mode)
}
