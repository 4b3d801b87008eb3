/*
 * Shows a dialog for picking an activation method and maps each method onto the stored preference
 * enum. The dialog passes its context and callbacks to ActivationMethodDialogContent.
 */
package com.lorvevia.app.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvevia.app.ActivationPreference

@Composable
fun ActivationMethodDialog(
    onDismissRequest: () -> Unit,
    onConfirm: (selectedMethod: ActivationMethod) -> Unit,
) {
    val context = LocalContext.current

    // Both the back button and a tap outside the dialog call onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        ActivationMethodDialogContent(
            context = context,
            onDismissRequest = onDismissRequest,
            onConfirm = onConfirm,
        )
    }
}

/**
 * INDEPENDENT maps to WIRELESS_DEBUG rather than to a same-named value. Because this when is an
 * expression with no else, a new ActivationMethod entry will not compile until it is mapped here.
 */
fun ActivationMethod.toPreferenceMethod(): ActivationPreference.Method = when (this) {
    ActivationMethod.INDEPENDENT -> ActivationPreference.Method.WIRELESS_DEBUG
    ActivationMethod.SHIZUKU -> ActivationPreference.Method.SHIZUKU
}
