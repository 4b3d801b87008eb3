/*
 * Renders the body of an alert dialog as one vertical stack: an optional centred title with a
 * divider under it, a message area whose height is capped and which scrolls, another divider, and
 * a row holding a dismiss button and a confirm button. The constructor values are the only state
 * the class keeps. Content must be called from composable code, and the two callbacks run only
 * when the user taps the matching half of the button row.
 */
package com.lorvevia.app.ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Content of the iOS-style alert dialog: an optional title, a scrollable
 * message and a row with dismiss and confirm buttons.
 */
class IOSAlertDialogLambda(
    private val title: String?,
    private val message: String,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val dismissText: String,
    private val confirmText: String,
) {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // When title is null, both the title block and the divider below it are left out, so
            // the message sits at the very top of the dialog.
            if (title != null) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 24.dp,
                                top = 20.dp,
                                end = 24.dp,
                                bottom = 16.dp,
                            ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Bold and centred, so a short title sits in the middle of the full-width,
                    // padded column.
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
                HorizontalDivider(
                    thickness = DialogConstants.DIVIDER_THICKNESS,
                    color = MaterialTheme.colorScheme.outline,
                )
            }

            // The message area may take at most 80% of the screen height minus room for the rest of the dialog
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            // Worked example: on a screen 800dp tall, the cap is 800 × 0.8 − 120 = 640 − 120 =
            // 520dp. On a 150dp screen the cap shrinks to 0dp.
            val maxTextHeight = screenHeight * 0.8f - 120.dp

            // The Box enforces the height cap, and the Column inside it scrolls. A long message
            // therefore scrolls within the cap instead of pushing the buttons off screen.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(max = maxTextHeight),
            ) {
                // The padding comes after verticalScroll, so it belongs to the scrolled content.
                // The 24dp margins move with the text rather than staying fixed at the edges of
                // the viewport.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The text is left-aligned even though the column centres its children.
                    // fillMaxWidth makes the text span the whole width, which is what lets the
                    // start alignment show.
                    Text(
                        text = message,
                        style =
                            MaterialTheme.typography.bodyMedium.copy(
                                lineHeight = DialogConstants.BODY_TEXT_LINE_HEIGHT,
                            ),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // This divider is always drawn, whether or not there is a title, and it separates the
            // message from the buttons.
            HorizontalDivider(
                thickness = DialogConstants.DIVIDER_THICKNESS,
                color = MaterialTheme.colorScheme.outline,
            )

            // Each button Box has weight 1f, so the two buttons split whatever width the divider
            // between them leaves, in equal halves.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel button
                Box(
                    modifier =
                        Modifier
                            .weight(1f)
                            .height(DialogConstants.BUTTON_HEIGHT)
                            .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center,
                ) {
                    // The dismiss label uses the muted onSurfaceVariant colour.
                    Text(
                        text = dismissText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                // The divider is given the same fixed height as the buttons, so the separator
                // spans the full height of the row.
                VerticalDivider(
                    modifier = Modifier.height(DialogConstants.BUTTON_HEIGHT),
                    thickness = DialogConstants.DIVIDER_THICKNESS,
                    color = MaterialTheme.colorScheme.outline,
                )

                // Confirm button
                Box(
                    modifier =
                        Modifier
                            .weight(1f)
                            .height(DialogConstants.BUTTON_HEIGHT)
                            .clickable(onClick = onConfirm),
                    contentAlignment = Alignment.Center,
                ) {
                    // The confirm label is bold and uses the primary colour, which sets it apart
                    // from the dismiss label.
                    Text(
                        text = confirmText,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
