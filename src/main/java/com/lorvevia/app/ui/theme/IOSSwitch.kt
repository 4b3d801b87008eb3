package com.lorvevia.app.ui.theme

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The switch of the dialogs' rows (StatusBarIconsDialog): reports the new value through [onCheckedChange]. */
@Composable
fun IOSSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, enabled: Boolean = true) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}
