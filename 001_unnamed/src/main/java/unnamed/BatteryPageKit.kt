@file:JvmName("BatteryPageKit")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Layout pieces the battery page's body (BatteryCapacityScreen) calls under R8's names: a spaced
 * column, a bounded width, a top padding, the link style and the clickable text of its steps.
 */

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** NaN leaves a bound unspecified. */
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

fun linkStyle(color: Long): SpanStyle = SpanStyle(color = Color(color.toInt()), fontWeight = FontWeight.Medium)

@Composable
@Suppress("DEPRECATION")
fun clickableText(
    text: AnnotatedString, modifier: Modifier, style: Any?, softWrap: Boolean, overflow: Int, maxLines: Int,
    onLayout: Any?, onClick: Function1<Int, *>
) {
    ClickableText(text, modifier) { offset -> onClick.invoke(offset) }
}

/** Sets the flag it holds; the page's wrapper answers it (the picker's launch, the capacity input). */
class StateUpdater(private val kind: Int, private val state: MutableState<Any?>) : Action {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}

/**
 * A tap on the steps' text: kind 0 opens the dialer with the log collector's code (its "dial"
 * annotation), kind 1 the video tutorial (the "tutorial" annotation's address).
 */
class LinkClickHandler(private val text: AnnotatedString, private val context: Context, private val kind: Int) :
    Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        val tag = if (kind == 0) "dial" else "tutorial"
        val annotation = text.getStringAnnotations(tag, offset, offset).firstOrNull() ?: return
        val intent = if (kind == 0) Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("*#*#112#*#")))
        else Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item))
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // no dialer or browser on this device: the tap does nothing
        }
    }
}
