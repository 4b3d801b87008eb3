/*
 * Receives emitted values for one target, with mode choosing how each value is handled. Mode 0
 * feeds a pair of connection flags into an AdvancedFeaturesViewModel, 1 starts stylus handwriting,
 * 2 and 4 turn interaction events into animated highlight levels, 3 updates a duration scale, 5
 * reacts to press and release, and any other mode handles pairing results. Every mode except the
 * pairing one returns Unit without suspending. Pairing may suspend on a delay and then resumes
 * through a reusable frame in handlePairingEvent.
 */
package unnamed

import android.app.NotificationManager
import android.os.Build
import android.view.View
import com.lorvevia.app.adb.WirelessPairingService
import kotlin.coroutines.Continuation

class StateCollector2(private val mode: Int, private val target: Any?) : ValueCollector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        val kind = mode
        if (kind == 0) {
            var modeName: String? = null
            val pair = value as ValuePair
            val booleanValue = pair.first as Boolean
            val booleanValue1 = pair.second as Boolean
            val viewModel = target as AdvancedFeaturesViewModel
            val modeState = viewModel.activeMode
            // The first flag wins: (true, true) still selects the first flag's mode, while (false,
            // false) clears the mode and so marks the view model disconnected.
            val newMode = if (booleanValue) AppScanner.SHIZUKU else if (booleanValue1) AppScanner.WIRELESS_DEBUG else null
            val controller = viewModel.setupController
            modeState.setValue(newMode)
            viewModel.isConnected.setValue((modeState.getValue() as AppScanner?) != null)
            val tracker = viewModel.connectionTracker
            val currentMode = modeState.getValue() as AppScanner?
            if (currentMode != null) {
                modeName = currentMode.name
            }

            // A null mode becomes an empty name, which never counts as a mode change and never
            // overwrites lastModeName.
            if (modeName == null) {
                modeName = ""
            }

            val refreshAllowed = viewModel.shouldRefresh()
            val adbSetupHelper = tracker
            // The first emission skips this bookkeeping and only records the flags and the name.
            if (adbSetupHelper.initialized) {
                val modeChanged: Boolean = adbSetupHelper.lastModeName.length > 0 && modeName.length > 0 && adbSetupHelper.lastModeName != modeName
                // needsRearm is set when a flag turns on again after being off and had been seen
                // on earlier; for example, first flag true, then false, then true sets it on the
                // third emission.
                val needsRearm: Boolean =
                    if (booleanValue && !adbSetupHelper.shizukuActive && adbSetupHelper.shizukuSeen || (booleanValue1 && !adbSetupHelper.wirelessActive &&
                                adbSetupHelper.wirelessSeen)
                    ) true else false
                // changeCount grows on each later emission where either flag differs from the last
                // one or the non-empty mode name changed.
                if (modeChanged || adbSetupHelper.shizukuActive != booleanValue || adbSetupHelper.wirelessActive != booleanValue1) {
                    adbSetupHelper.changeCount = adbSetupHelper.changeCount + 1L
                }

                if (modeChanged || needsRearm) {
                    adbSetupHelper.needsReset = true
                }
            }

            adbSetupHelper.initialized = true
            // lastModeName keeps the last non-empty name, so switching from one mode through null
            // to another still counts as a change.
            if (modeName.length > 0) {
                adbSetupHelper.lastModeName = modeName
            }

            adbSetupHelper.shizukuActive = booleanValue
            adbSetupHelper.wirelessActive = booleanValue1
            adbSetupHelper.shizukuSeen = adbSetupHelper.shizukuSeen || booleanValue
            // Same as wirelessSeen || booleanValue1; here the seen flags can only go from false to
            // true.
            adbSetupHelper.wirelessSeen = if (!adbSetupHelper.wirelessSeen && !booleanValue1) false else true

            // A pending reset survives emissions where shouldRefresh returns false and runs with
            // reset(false) on the first one where it returns true; both update calls run on every
            // emission.
            if (refreshAllowed && adbSetupHelper.needsReset) {
                adbSetupHelper.needsReset = false
                controller.reset(false)
            }

            controller.update()
            viewModel.statusRefresher.update()
            return UnitObject.INSTANCE
        } else if (kind == 1) {
            (value as UnitObject)

            val holder = target as MultiRoleHolder
            // Below API level 34 the value is consumed without any effect.
            if (Build.VERSION.SDK_INT >= 34) {
                val ib = holder.inputMethodManager()
                ib.startStylusHandwriting(holder.view as View)
            }

            return UnitObject.INSTANCE
        } else if (kind == 2) {
            val event = value as ChangeEvent?
            val node = target as TaskController
            val wasPressed = node.pressed
            val wasHovered = node.hovered
            val wasFocused = node.focused
            // A null event changes nothing and launches nothing; an event of any unlisted type
            // also returns before the animation step.
            if (event != null) {
                if (event is ChangeKindC) {
                    node.pressed = true
                } else if (event is OwnerHolder || event is SourceWrapper2) {
                    node.pressed = false
                } else if (event is ChangeKindA) {
                    node.hovered = true
                } else if (event is ProxyWrapper) {
                    node.hovered = false
                } else if (event is ChangeKindB) {
                    node.focused = true
                } else {
                    if (event !is ValueChangeB) {
                        return UnitObject.INSTANCE
                    }
                    node.focused = false
                }

                val isPressed = node.pressed
                // Press changes win over hover changes, which win over focus changes; if none of
                // the three changed, nothing is launched.
                val spec: MotionSpec = if (wasPressed != isPressed) {
                    if (isPressed) AnimationSpecs.pressSpec else AnimationSpecs.releaseSpec
                } else {
                    val isHovered = node.hovered
                    if (wasHovered != isHovered) {
                        if (isHovered) AnimationSpecs.enterSpec else AnimationSpecs.exitSpec
                    } else {
                        val isFocused = node.focused
                        if (wasFocused == isFocused) {
                            return UnitObject.INSTANCE
                        }
                        if (isFocused) AnimationSpecs.enterSpec else AnimationSpecs.exitSpec
                    }
                }

                // Levels add up: hover 0.06, focus 0.08, press 0.1, so a hovered and pressed node
                // targets 0.16 and an idle one 0.
                val released = wasPressed && !isPressed
                val hoverLevel = if (node.hovered) 0.06f else 0.0f
                val focusLevel: Float = if (!node.focused) hoverLevel else hoverLevel + 0.08f
                val targetLevel: Float = if (!isPressed) focusLevel else focusLevel + 0.1f
                // A release or a zero target launches the exit animation, replacing only the
                // previous exit job; otherwise both jobs are cancelled and an enter animation is
                // launched.
                if (!released && targetLevel != 0.0f) {
                    val enterJob = node.enterJob
                    enterJob?.cancel(null)
                    val exitJob = node.exitJob
                    exitJob?.cancel(null)
                    node.enterJob = CoroutineLauncher.launch(node.coroutineScope(), null, AnimationSpeedCoroutine(node, targetLevel, spec, null, 1), 3)
                } else {
                    val exitJob = node.exitJob
                    exitJob?.cancel(null)
                    node.exitJob = CoroutineLauncher.launch(node.coroutineScope(), null, AnimationSpeedCoroutine(node, targetLevel, spec, null, 0), 3)
                }
            }

            return UnitObject.INSTANCE
        } else if (kind == 3) {
            // Any Number is accepted and narrowed to Float.
            val scale = (value as Number).toFloat()

            val durationScale = target as AnimatorDurationScale
            val atomicFloat = durationScale.scaleHolder
            atomicFloat.update(scale)
            return UnitObject.INSTANCE
        } else if (kind == 4) {
            val event = value as ChangeEvent?
            val node = target as InteractionFeedbackNode
            val wasPressed = node.pressed
            val releasedDefault = false
            // Focus is not tracked here: a ToggleEvent flips toggled, and a null or unlisted event
            // returns before any animation.
            if (event is ChangeKindC) {
                node.pressed = true
            } else if (event !is SourceWrapper2) {
                if (event !is OwnerHolder) {
                    if (event is ChangeKindA) {
                        node.hovered = true
                    } else if (event !is ProxyWrapper) {
                        if (event !is ToggleEvent) {
                            return UnitObject.INSTANCE
                        }
                        node.toggled = node.toggled xor true
                    } else {
                        node.hovered = false
                    }
                } else {
                    node.pressed = false
                }
            } else {
                node.pressed = false
            }

            // released is true only when the node was pressed before this event and is not pressed
            // now.
            val released: Boolean = if (!wasPressed || node.pressed) releasedDefault else true
            // Example: hovered, toggled and pressed gives 0.03 + 0.04 + 0.098 = 0.168; the
            // previous animation job is cancelled before each new launch.
            val level = (if (!node.hovered) 0.0f else 0.03f) + (if (!node.toggled) 0.0f else 0.04f) + (if (node
                    .pressed
            ) 0.098f else 0.0f)
            val job = node.animationJob
            job?.cancel(null)
            node.animationJob = CoroutineLauncher.launch(node.coroutineScope(), null, ViewAlphaAnimator(node, level, released, null), 3)
            return UnitObject.INSTANCE
        } else if (kind == 5) {
            val event = value as ChangeEvent?
            val node = target as TaskHolderAlt
            val wasPressed = node.pressed

            if (event is ChangeKindC) {
                node.pressed = true
            } else {
                if (event !is SourceWrapper2 && event !is OwnerHolder) {
                    return UnitObject.INSTANCE
                }
                node.pressed = false
            }

            // The launched coroutine receives the pressed state from before this event.
            CoroutineLauncher.launch(node.coroutineScope(), null, NotificationLoadCoroutine(node, wasPressed, null, 1), 3)
            return UnitObject.INSTANCE
        } else {
            return handlePairingEvent(value as PairingState, continuation)
        }
    }

    fun handlePairingEvent(cb: PairingState, continuation: Continuation<Any?>): Any? {
        val service = target as WirelessPairingService

        var reused: PairingEventContinuation? = null
        // The sign bit of label marks a resumption of this call; it is cleared and the frame
        // reused, otherwise a new frame wraps the caller's.
        if (continuation is PairingEventContinuation) {
            val label = continuation.label
            if (label and Int.MIN_VALUE != 0) {
                continuation.label = label - Int.MIN_VALUE
                reused = continuation
            }
        }
        val qb = reused ?: PairingEventContinuation(this, continuation)

        val pendingResult = qb.result

        when (qb.label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(pendingResult)
                // Only PairingSuccess and PairingFailure have any effect; any other state returns
                // Unit at once.
                if (cb !is PairingSuccess) {
                    if (cb is PairingFailure) {
                        val systemService = service.getSystemService("notification")!!
                        val manager = systemService as NotificationManager
                        val s = "配对失败: " + cb.message
                        val detail = service.detailText
                        // On failure, notification 2001 is replaced by one headed with the failure
                        // message and carrying the service's detailText.
                        manager.notify(2001, service.buildNotification(service.notificationState, s, detail, true))
                    }
                } else {
                    val systemService = service.getSystemService("notification")!!
                    val manager = systemService as NotificationManager
                    // On success, notification 2002 is cancelled and a success notification is
                    // posted as 2001. The service then stops itself after a 3000 ms delay, either
                    // directly if the delay returns at once or at label 1 after resumption.
                    manager.cancel(2002)
                    manager.notify(2001, service.buildNotification(0, "配对成功", null, false))
                    qb.label = 1
                    val o = DelayUtils.delay(3000L, qb)
                    if (o === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                    service.stopSelf()
                }
            }

            1 -> {
                CoroutineHelpers.throwOnFailure(pendingResult)
                service.stopSelf()
            }

            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return UnitObject.INSTANCE
    }
}
