package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Adapter: R8's outlines of Modifier.padding (its default-mask forms), under the holder's name. */
object zv {
    /** padding(start, top, end, bottom); bit n of mask set = side n left at 0 */
    @JvmStatic
    fun W(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp)

    /** padding(horizontal, vertical); bit n of mask set = that one left at 0 */
    @JvmStatic
    fun U(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /** padding(all) */
    @JvmStatic
    fun S(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(paddingValues) */
    @JvmStatic
    fun R(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}

/** Adapter: R8's outlines of the size modifiers, under the holder's name. */
object ro2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** height(dp) */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
