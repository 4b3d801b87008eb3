/*
 * Syncs a FadeController's enabled and forced flags; with value and forceUpdate both true it
 * applies state only on a fresh enable, otherwise it cancels any job and snaps alpha to 1.
 */
package unnamed

private suspend fun syncFlag(controller: FadeController, value: Boolean, forceUpdate: Boolean) {
    val enabledChanged = value && !controller.enabled
    controller.enabled = value
    controller.forced = forceUpdate

    if (value && forceUpdate) {
        if (enabledChanged) {
            controller.applyState()
        }
    } else {
        controller.job?.cancel()
        controller.job = null
        controller.alpha.snapTo(1f)
    }
}
