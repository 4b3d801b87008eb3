/*
 * Shows the wireless debugging page by collecting the manager's connection and pairing state into
 * Compose state, keeping local visibility flags and a query, and passing all of it, with setters,
 * to WirelessDebugContent. A lifecycle observer starts port monitoring on each ON_RESUME, and
 * leaving composition stops monitoring and removes the observer. The content stays hidden until
 * the first resume sets isPairingDevicesVisible, then slides and fades in. The permission result
 * alone decides isReceiverVisible.
 */
package com.lorvevia.app.ui.pages

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import unnamed.WirelessAdbManager as WirelessDebuggingManager

@Composable
fun WirelessDebugPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val connectionState by WirelessDebuggingManager.connectionState.collectAsState()
    val pairingState by WirelessDebuggingManager.pairingState.collectAsState()

    // Plain remember keeps the text across recompositions but not across configuration changes or
    // process recreation.
    var query by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Starts false, so nothing is drawn until ON_RESUME arrives, and only that handler sets it,
    // always to true.
    var isPairingDevicesVisible by remember { mutableStateOf(false) }
    var isConnectedDeviceVisible by remember { mutableStateOf(false) }
    var isReceiverVisible by remember { mutableStateOf(false) }

    // Port monitoring lives as long as the page; the lifecycle observer is removed with it.
    DisposableEffect(Unit) {
        // Adding an observer to an already-resumed lifecycle replays ON_RESUME, so monitoring
        // starts on first composition and runs again on every later resume.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                WirelessDebuggingManager.startPortMonitoring(context)
                isPairingDevicesVisible = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Runs when the page leaves composition; removing the observer keeps later resumes from
        // restarting monitoring for a page that is gone.
        onDispose {
            WirelessDebuggingManager.stopPortMonitoring()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Granted shows the receiver and denied hides it, because the flag is overwritten with the
    // result either way.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        isReceiverVisible = granted
    }

    // Content enters over 300 ms, sliding in from 20 px right while fading in, and exits faster
    // over 200 ms toward the same 20 px offset.
    AnimatedVisibility(
        visible = isPairingDevicesVisible,
        enter = slideInHorizontally(
            animationSpec = tween(300, easing = FastOutSlowInEasing),
            initialOffsetX = { 20 }
        ) + fadeIn(animationSpec = tween(300)),
        exit = slideOutHorizontally(
            animationSpec = tween(200, easing = FastOutLinearInEasing),
            targetOffsetX = { 20 }
        ) + fadeOut(animationSpec = tween(200))
    ) {
        // State stays hoisted here: the child gets current values plus lambdas that write back, so
        // its changes survive its own recomposition.
        WirelessDebugContent(
            onBack = onBack,
            context = context,
            connectionState = connectionState,
            isReceiverVisible = isReceiverVisible,
            onReceiverVisibleChange = { isReceiverVisible = it },
            pairingState = pairingState,
            permissionLauncher = permissionLauncher,
            focusRequester = focusRequester,
            query = query,
            onQueryChange = { query = it },
            isConnectedDeviceVisible = isConnectedDeviceVisible,
            onConnectedDeviceVisibleChange = { isConnectedDeviceVisible = it },
        )
    }
}
