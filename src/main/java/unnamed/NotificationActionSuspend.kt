/*
 * Calls one of six on/off setting functions chosen by caseIndex, passing the context and flag, and
 * returns its result untyped.
 */
package unnamed

/**
 * 按分支调用对应的开关设置挂起函数，并返回其结果。
 */
class NotificationActionSuspend(
    private val caseIndex: Int,
    private val context: android.content.Context,
    private val enabled: Boolean
) {
    suspend fun invokeSuspend(): Any? {
        // Any caseIndex other than 0 to 4, including a negative one, falls through to
        // applyTouchEnhancement.
        return when (caseIndex) {
            0 -> applyNetworkState(context, enabled)
            1 -> DeviceTweaks.applyQsCenterTheme(context, enabled)
            2 -> DeviceTweaks.applyChargeAnimationStyle(context, enabled)
            3 -> DeviceTweaks.toggleHawkeyeColorMode(context, enabled)
            4 -> DeviceTweaks.applyReadingModeBackup(context, enabled)
            else -> DeviceTweaks.applyTouchEnhancement(context, enabled)
        }
    }
}
