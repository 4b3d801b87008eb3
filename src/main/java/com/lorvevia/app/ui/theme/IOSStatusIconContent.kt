/*
 * Draws the inside of a status icon, centered in the bounds its parent gives: LOADING gets a white
 * progress ring, and every other status gets the icon string as bold text in iconColor.
 */
package com.lorvevia.app.ui.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * ステータスアイコンの内容
 */
@Composable
internal fun IOSStatusIconContent(
    status: IOSStatusType,
    size: Int,
    icon: String,
    iconColor: Color
) {
    // For LOADING, icon and iconColor are ignored, and the ring is 60% of size, e.g. size 40 gives
    // a 24.dp indicator.
    if (status == IOSStatusType.LOADING) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size((size * 0.6).dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        }
        // Returning here keeps the text branch from drawing over the spinner.
        return
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Text size comes from labelSmall, not from size.
        Text(
            text = icon,
            color = iconColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
