package unnamed

import android.content.Context
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Two jobs share this class. Branch 0 applies a screen-lock setting through lockState, and branch
 * 1 toggles one icon's entry in the iconState map.
 */
class ToggleSettingCoroutine : iu2, in0 {

    // Resume point of the state machine: 0 = not started, 1 = resumed after the suspension
    var label = 0
    val branch: Int
    val source: Any?
    val enable: Boolean
    val appContext: Context
    val lockState: xi1
    val iconState: xi1

    constructor(
        item: ToggleItem,
        enable: Boolean,
        appContext: Context,
        lockState: xi1,
        iconState: xi1,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        branch = 1
        source = item
        this.enable = enable
        this.appContext = appContext
        this.lockState = lockState
        this.iconState = iconState
    }

    /**
     * In branch 0 the iconState field holds the second AvailableRange, not a state holder. The
     * copy made in m casts it back.
     */
    constructor(
        enable: Boolean,
        appContext: Context,
        range: AvailableRange,
        range2: AvailableRange,
        lockState: xi1,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        branch = 0
        this.enable = enable
        this.appContext = appContext
        source = range
        iconState = range2
        this.lockState = lockState
    }

    /**
     * Each copy keeps its branch by going through the constructor that sets it.
     */
    override fun m(value: Any?, completion: Continuation<*>): Continuation<u33> {
        return if (branch == 0) {
            ToggleSettingCoroutine(
                enable, appContext,
                source as AvailableRange,
                iconState as AvailableRange,
                lockState,
                completion as Continuation<Any?>
            )
        } else {
            ToggleSettingCoroutine(
                source as ToggleItem,
                enable, appContext, lockState,
                iconState,
                completion as Continuation<Any?>
            )
        }
    }

    override fun h(o: Any?, o1: Any?): Any? {
        val scope = o as n40
        val continuation = o1 as Continuation<*>
        return (m(scope, continuation) as ToggleSettingCoroutine).q(u33.a)
    }

    override fun q(o: Any?): Any? {
        val suspendedMarker = p40.COROUTINE_SUSPENDED

        when (branch) {
            0 -> {
                // Any label other than 0 or 1 means the machine was resumed without being started,
                // and the call ends with null.
                if (label != 0 && label != 1) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    y30.S(o)
                }
                try {
                    val outcome: Any?
                    if (label == 0) {
                        val availableRange = source as AvailableRange
                        val availableRange2 = iconState as AvailableRange
                        val block = ScreenTimeoutCoroutine(
                            enable, availableRange, availableRange2, null
                        )
                        label = 1
                        outcome = ChargingStateSetter.runWithContext(appContext, block, this)
                        if (outcome === suspendedMarker) {
                            return suspendedMarker
                        }
                    } else {
                        y30.S(o)
                        outcome = o
                    }

                    // The outcome must be a Boolean. Only success writes the requested value to
                    // lockState; failure leaves it unchanged.
                    if (outcome as Boolean) {
                        lockState.setValue(enable)
                        val actionLabel = if (enable) "不锁屏开启操作已执行" else "不锁屏关闭操作已执行"
                        ActivationToast.showShortToast(appContext, actionLabel)
                    } else {
                        ErrorReporter.reportError(appContext, "不锁屏设置失败", null, 12)
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops instead of reporting a
                    // settings error. Every other exception becomes an error report.
                    if (e is CancellationException) {
                        throw e
                    }
                    ErrorReporter.reportError(appContext, "设置失败", null, 12)
                }
            }
            else -> {
                val item = source as ToggleItem
                val iconKey = item.key
                val description = item.title
                if (label != 0 && label != 1) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    y30.S(o)
                }
                // The busy flag is cleared on every exit except a suspension
                try {
                    try {
                        val outcome: Any?
                        if (label == 0) {
                            // Raised before the suspending call so the flag stays set while the
                            // call is pending.
                            lockState.setValue(true)
                            // The call receives the inverse of enable. The toast text below
                            // reports the icon as hidden when enable is true.
                            val newMode = !enable
                            val block = SuspendStateCall(iconKey, newMode, null, 3)
                            label = 1
                            // Unlike branch 0, no Context is passed here.
                            outcome = ChargingStateSetter.runWithContext(null, block, this)
                            if (outcome === suspendedMarker) {
                                return suspendedMarker
                            }
                        } else {
                            y30.S(o)
                            outcome = o
                        }

                        if (outcome as Boolean) {
                            val currentSet = iconState.getValue() as Map<String, Boolean>
                            // A new map is stored instead of changing the current one, so the
                            // state holder receives a different object. Existing key order is
                            // kept, and iconKey is added or overwritten.
                            val newSet = LinkedHashMap(currentSet)
                            newSet[iconKey] = enable
                            iconState.setValue(newSet)
                            // Reads back the value just stored, so the visibility update includes
                            // the new entry.
                            NetworkHolder.updateVisibility(appContext, iconState.getValue() as Map<String, Boolean>)
                            val toastMsg = if (enable) "${description}图标已隐藏" else "${description}图标已显示"
                            ActivationToast.postToast(0, appContext, toastMsg)
                        } else {
                            ErrorReporter.reportError(appContext, "${description}图标设置失败", null, 12)
                        }
                    } catch (e: Exception) {
                        // Rethrown so cancellation reaches the outer handler, which clears the
                        // busy flag before it propagates.
                        if (e is CancellationException) {
                            throw e
                        }
                        ErrorReporter.reportError(appContext, "${description}图标设置失败", null, 12)
                    }
                } catch (e: Throwable) {
                    // Also runs for cancellation and errors, so the flag never stays set after an
                    // exception.
                    lockState.setValue(false)
                    throw e
                }
                lockState.setValue(false)
            }
        }

        return u33.a
    }
}
