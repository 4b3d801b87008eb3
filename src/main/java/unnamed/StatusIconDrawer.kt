package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the success icon: a disc in the status colour (ARGB) with a check mark of two strokes,
 * placed as fractions of the canvas by SectionHeaderComposable.DrawScaledRect.
 */
class StatusIconDrawer(private val color: Long) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        scope.drawCircle(Color(color.toInt()))
        val stroke = width / 10f
        SectionHeaderComposable.DrawScaledRect(scope, width, height, stroke, 0.28f, 0.52f, 0.45f, 0.68f)
        SectionHeaderComposable.DrawScaledRect(scope, width, height, stroke, 0.45f, 0.68f, 0.74f, 0.34f)
    }
}
