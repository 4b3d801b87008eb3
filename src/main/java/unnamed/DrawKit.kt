package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Adapter: DrawScope.drawLine with R8's packed arguments (ARGB colour, offsets packed as x/y float bits). */
object DrawKit {
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) {
        scope.drawLine(Color(color.toInt()), offset(start), offset(end), strokeWidth)
    }

    private fun offset(packed: Long) =
        Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
}
