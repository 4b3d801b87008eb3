/*
 * Draws a dialog body with a centered title, a message, and a row holding a confirm button and a
 * dismiss button, with thin dividers between the parts. The confirm button is driven by a shared
 * MutableIntState countdown. This code only reads that state, so its owner must count it down to
 * zero. Reading intValue during composition makes the content recompose each time the count
 * changes. Clicks go through companion helpers that call the callbacks the caller passed in.
 */
package com.lorvevia.app.ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class FirstTimeDialogContent(
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val countdown: MutableIntState,
    private val confirmText: String,
    private val dismissText: String
) {

    /**
     * As an operator, invoke lets a built instance be called straight from a composable, for
     * example FirstTimeDialogContent(...)().
     */
    @Composable
    operator fun invoke() {
        val colorScheme = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography
        val dividerThickness = 0.5.dp
        Column {
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val titleColor = colorScheme.onSurface
                val titleFontWeight = FontWeight.Bold
                val titleTextStyle = typography.titleLarge
                val titleTextAlign = TextAlign.Center
                Text(title, color = titleColor, fontWeight = titleFontWeight, textAlign = titleTextAlign, style = titleTextStyle)
            }
            HorizontalDivider(thickness = dividerThickness, color = colorScheme.outlineVariant)
            val contentMod = Modifier.fillMaxWidth().padding(24.dp)
            Column(modifier = contentMod) {
                val contentModA = Modifier.fillMaxWidth()
                val contentColor = colorScheme.onSurface
                val contentStyleBase = typography.bodyMedium
                // Only the line height is overridden to 22sp. Every other setting comes from the
                // theme's bodyMedium.
                val contentStyle = contentStyleBase.copy(lineHeight = 22.sp)
                val contentTextAlign = TextAlign.Start
                Text(message, modifier = contentModA, color = contentColor, textAlign = contentTextAlign, style = contentStyle)
            }
            HorizontalDivider(thickness = dividerThickness, color = colorScheme.outlineVariant)
            Row(modifier = Modifier.fillMaxWidth()) {
                // The confirm button only becomes clickable once the countdown has reached zero
                val enabled = countdown.intValue == 0
                // Keyed on onConfirm, so the click lambda is rebuilt only when a different
                // callback arrives. The lambda checks the countdown again when the click happens,
                // not only when this code composes.
                val confirmClick = remember(onConfirm) { { confirmWhenCountdownDone(onConfirm, countdown) } }
                Box(
                    modifier = Modifier.weight(1f).height(44.dp).clickable(enabled = enabled, onClick = confirmClick),
                    contentAlignment = Alignment.Center
                ) {
                    val remaining = countdown.intValue
                    // The remaining count goes in full-width parentheses. For example, confirmText
                    // "OK" with 3 left shows "OK（3）", and at 0 it shows just "OK".
                    val confirmLabel = if (remaining > 0) "$confirmText（$remaining）" else confirmText
                    val confirmStyle = typography.bodyLarge
                    val baseColor = colorScheme.onSurfaceVariant
                    // The label is dimmed to 60% alpha only while the count is positive.
                    val dimmedColor = if (remaining > 0) baseColor.copy(alpha = 0.6f) else baseColor
                    Text(confirmLabel, color = dimmedColor, style = confirmStyle)
                }
                // Its fixed 44dp height matches the height of both button boxes, so the divider
                // spans the whole row.
                VerticalDivider(modifier = Modifier.height(44.dp), thickness = dividerThickness, color = colorScheme.outlineVariant)
                val dismissClick = remember(onDismiss) { { invokeCallback(onDismiss) } }
                // Unlike confirm, dismiss is clickable at any countdown value.
                Box(
                    modifier = Modifier.weight(1f).height(44.dp).clickable(onClick = dismissClick),
                    contentAlignment = Alignment.Center
                ) {
                    val dismissStyle = typography.bodyLarge
                    val dismissColor = colorScheme.primary
                    val dismissFontWeight = FontWeight.Bold
                    Text(dismissText, color = dismissColor, fontWeight = dismissFontWeight, style = dismissStyle)
                }
            }
        }
    }

    companion object {
        /**
         * Only an exact zero confirms. Any other value, negative ones included, turns the click
         * into a no-op.
         */
        private fun confirmWhenCountdownDone(onConfirm: () -> Unit, countdown: MutableIntState) {
            if (countdown.intValue == 0) onConfirm()
        }

        /**
         * Passes the click straight to the callback it is given.
         */
        private fun invokeCallback(callback: () -> Unit) = callback()
    }
}
