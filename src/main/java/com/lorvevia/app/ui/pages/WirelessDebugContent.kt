package com.lorvevia.app.ui.pages

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusRequester
import unnamed.AdbConnectionState
import unnamed.AdbPairingState
import unnamed.WirelessAdbManager
import unnamed.WirelessDebugSteps
import unnamed.stateOf

/**
 * 独立激活页面的内容: the steps (WirelessDebugSteps) under a scaffold. The page's values reach them as
 * states: the connection and pairing state, the activation flag (恢复连接 while activated but not
 * connected), the result of writing the wireless-debugging settings back, the in-page input flag
 * (the page sets it from the notification permission's result) and the typed code.
 */
@Composable
fun WirelessDebugContent(
    onBack: () -> Unit,
    context: Context,
    connectionState: AdbConnectionState,
    isReceiverVisible: Boolean,
    onReceiverVisibleChange: (Boolean) -> Unit,
    pairingState: AdbPairingState,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    focusRequester: FocusRequester,
    query: String,
    onQueryChange: (String) -> Unit,
    isConnectedDeviceVisible: Boolean,
    onConnectedDeviceVisibleChange: (Boolean) -> Unit,
) {
    BackHandler(onBack = onBack)
    val activated = WirelessAdbManager.isActivated.collectAsState()
    val restore = WirelessAdbManager.restoreState.collectAsState()
    val connection = rememberUpdatedState(connectionState)
    val pairing = rememberUpdatedState(pairingState)
    val manualInput = rememberUpdatedState(isReceiverVisible)
    val code = rememberUpdatedState(query)
    val body = remember(context, permissionLauncher, focusRequester) {
        WirelessDebugSteps(context, connection, activated, stateOf({ manualInput.value }, onReceiverVisibleChange), pairing,
            permissionLauncher, focusRequester, stateOf({ code.value }, onQueryChange), restore)
    }
    Scaffold { padding -> body.f(padding, currentComposer, 0) }
}
