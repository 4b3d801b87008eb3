package com.lorvevia.app.ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes shared by the iOS-style dialogs: the fixed card width, its corners and shadow, the button
 * row height, the hairline dividers and the message line height (FirstTimeDialogContent spells
 * the last three out: 44.dp, 0.5.dp, 22.sp).
 */
object DialogConstants {
    val STANDARD_WIDTH = 270.dp
    val DIALOG_CORNER_RADIUS = 14.dp
    val DIALOG_ELEVATION = 8.dp
    val BUTTON_HEIGHT = 44.dp
    val DIVIDER_THICKNESS = 0.5.dp
    val BODY_TEXT_LINE_HEIGHT = 22.sp
}
