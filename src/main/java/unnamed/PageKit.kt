@file:JvmName("PageKit")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Layout pieces the decompiled page bodies call under R8's names (Kotlin-only API: dp values,
 * remembered scroll state, Text): the page column, paddings, spacers and a plain text.
 */

/** A page under a scaffold: fills the window inside its padding and scrolls vertically. */
@Composable
fun scrolledPage(padding: PaddingValues): Modifier =
    Modifier.fillMaxSize().padding(padding).consumeWindowInsets(padding).verticalScroll(rememberScrollState())

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun paddingBottom(modifier: Modifier, bottom: Float): Modifier = modifier.padding(bottom = bottom.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

@Composable
fun spacer(modifier: Modifier) = Spacer(modifier)

/** The miuix text as the bodies call it; the default mask leaves text, modifier and colour (ARGB). */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
    letterSpacing: Long, decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onLayout: Any?, style: Any? = null
) {
    Text(text, modifier ?: Modifier, color = Color(color.toInt()))
}

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Animates the size of what it holds over durationMillis. */
fun animatedSize(durationMillis: Int): Modifier = Modifier.animateContentSize(tween(durationMillis))

/** Clears a pending marker once the calls launched before it in scope have been dispatched. */
fun clearLater(scope: CoroutineScope, pending: MutableState<Any?>) {
    scope.launch { pending.value = null }
}

/** The loading cards' status line: one line of text from the start of its (small) box, not clipped to it. */
@Composable
fun statusText(text: String, modifier: Modifier?) {
    Text(text, (modifier ?: Modifier).wrapContentSize(Alignment.CenterStart, unbounded = true), maxLines = 1, softWrap = false)
}
