package com.lorvevia.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Glass border effect - subtle top-to-transparent gradient border.
 */
@Composable
fun GlassBorder(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp
) {
    // Exact matches with opaque black or the near-black theme take the dark tint.
    val borderColor = if (MaterialTheme.colorScheme.background == Color(0xFF000000) ||
        MaterialTheme.colorScheme.background == Color(0xFF0A0A0A)
    ) {
        Color.White.copy(alpha = 0.10f)
    } else {
        Color.Black.copy(alpha = 0.05f)
    }
    // The tint is full at the top edge and fades to fully transparent at the bottom.
    val topBrush = Brush.verticalGradient(
        colors = listOf(borderColor, Color.Transparent)
    )
    // With no content, this Box has no size of its own, so the caller's modifier must size it or
    // nothing shows.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(topBrush)
    )
}

/**
 * Glass effect with semi-transparent background.
 */
@Composable
fun GlassEffect(
    modifier: Modifier = Modifier,
    borderWidth: Dp = 20.dp,
    cornerRadius: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Exact matches with opaque black or the near-black theme take the dark branch.
    val bgGradient = if (MaterialTheme.colorScheme.background == Color(0xFF000000) ||
        MaterialTheme.colorScheme.background == Color(0xFF0A0A0A)
    ) {
        Brush.verticalGradient(
            colors = listOf(
                Color.Black.copy(alpha = 0.7f),
                Color.Black.copy(alpha = 0.6f)
            )
        )
    } else {
        Brush.verticalGradient(
            colors = listOf(
                Color.White.copy(alpha = 0.8f),
                Color.White.copy(alpha = 0.7f)
            )
        )
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(bgGradient)
    ) {
        content()
    }
}

/**
 * Top navigation bar with glass effect.
 *
 * @param modifier Modifier for the glass effect.
 * @param content Content to be placed inside the glass effect.
 */
@Composable
fun NavigationBarGlassEffect(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Both tests are exact colour matches. Any background other than these two values gets the
    // light styling.
    val glassModifier = when {
        // Near-black theme: gradient background + drawn bottom border
        MaterialTheme.colorScheme.background == Color(0xFF0A0A0A) -> {
            Modifier
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF0A0A0A).copy(alpha = 0.95f),
                            Color(0xFF1A0A0A).copy(alpha = 0.90f)
                        )
                    )
                )
                .drawBehind {
                    // The line sits on the bottom edge, so half of the 1dp stroke falls below the
                    // bar's bounds.
                    drawLine(
                        color = Color.White.copy(alpha = 0.08f),
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 1.dp.toPx()
                    )
                }
        }
        // Dark: dark semi-transparent bg
        MaterialTheme.colorScheme.background == Color(0xFF000000) -> {
            Modifier
                .background(Color(0xFF000000).copy(alpha = 0.91f))
        }
        // Light: light semi-transparent bg
        else -> {
            Modifier
                .background(Color(0xFFF2F2F4).copy(alpha = 0.91f))
        }
    }

    // The caller's modifier is applied first, so any padding it adds shrinks the tinted area.
    Box(
        modifier = modifier.then(glassModifier)
    ) {
        content()
    }
}
