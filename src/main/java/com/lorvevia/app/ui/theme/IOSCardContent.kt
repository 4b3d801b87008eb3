/*
 * Wraps caller content in a top-arranged column inside a Box. When the rage flag is set, the Box
 * also gets a red glow, a dark radial-gradient rounded background and a thin red border. With the
 * flag off, the Box gets a bare Modifier and the content is laid out with no decoration. The draw
 * lambdas are remembered so one instance is reused across recompositions, and they read size at
 * draw time, so they still follow layout changes.
 */
package com.lorvevia.app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class IOSCardContent(
    private val isRageMode: Boolean,
    private val content: @Composable (ColumnScope.() -> Unit)
) {

    @Composable
    operator fun invoke() {
        val modifier = if (isRageMode) {
            // Two translucent red rounded rectangles fake a glow past the card edges. The outer
            // one reaches 4 dp beyond each side, so it is 8 dp larger with a 16 dp radius. The
            // inner one reaches 2 dp beyond each side with a 14 dp radius.
            val drawGlowShadow: DrawScope.() -> Unit = remember {
                {
                    drawRoundRect(
                        color = Color(0x33FF1744),
                        topLeft = Offset(-4.dp.toPx(), -4.dp.toPx()),
                        size = Size(size.width + 8.dp.toPx(), size.height + 8.dp.toPx()),
                        cornerRadius = CornerRadius(16.dp.toPx())
                    )
                    drawRoundRect(
                        color = Color(0x44FF1744),
                        topLeft = Offset(-2.dp.toPx(), -2.dp.toPx()),
                        size = Size(size.width + 4.dp.toPx(), size.height + 4.dp.toPx()),
                        cornerRadius = CornerRadius(14.dp.toPx())
                    )
                }
            }
            // The stroke lies on the bounds with the same 12 dp radius as the background shape, so
            // half of the 1.5 dp line falls outside the card.
            val drawBorderStroke: DrawScope.() -> Unit = remember {
                {
                    drawRoundRect(
                        color = Color(0x88FF1744),
                        topLeft = Offset.Zero,
                        size = size,
                        cornerRadius = CornerRadius(12.dp.toPx()),
                        style = Stroke(width = 1.5f.dp.toPx())
                    )
                }
            }
            // Modifier order sets the paint order: glow first, the background over it, the border
            // over the background, then the content.
            Modifier
                .drawBehind(drawGlowShadow)
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(0xFF3A1A1A),
                            Color(0xFF2A1A1A),
                            Color(0xFF1A1A1A),
                            Color(0xFF0F0F0F)
                        ),
                        radius = 300f
                    ),
                    shape = RoundedCornerShape(12.dp)
                )
                .then(Modifier
                    .drawBehind(drawBorderStroke)
                )
        } else {
            Modifier
        }

        Box(modifier = modifier) {
            Column(verticalArrangement = Arrangement.Top) {
                // Content runs with ColumnScope as its receiver, so callers can use column-only
                // modifiers such as weight.
                content()
            }
        }
    }

}
