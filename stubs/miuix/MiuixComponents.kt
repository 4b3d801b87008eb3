// Stand-in for the basic components of the miuix UI library (top.yukonga.miuix.kmp 0.9.x, renamed by
// R8 in this tree under the holders' names CardKit, CoroutineLauncher, ResultKt and ProgressKit; not
// served by the Maven mirror): card, title text, divider, list item, text button, switch and circular
// progress, drawn with Compose foundation/Material3. Only the members the app calls; colours come
// from StyleKeys.COLORS. Sizes are dp, colours ARGB as Long (0 = the theme's), as the callers pass them.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal fun argb(value: Long, fallback: Long): Color = Color((if (value != 0L) value else fallback).toInt())

object CardKit {
    /** A rounded card on the theme's surface colour holding content in a column. */
    @JvmStatic
    @Composable
    fun card(
        modifier: Modifier,
        cornerRadius: Float? = null,
        color: Long = 0L,
        insideMargin: PaddingSpec,
        onClick: Function0<*>? = null,
        pressFeedback: Boolean = false,
        content: Function3<ColumnScope, Composer, Int, Any?>,
    ) {
        val shape = RoundedCornerShape((cornerRadius ?: 16f).dp)
        Column(
            modifier.clip(shape).background(argb(color, StyleKeys.COLORS.current.surfaceColor))
                .then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier)
                .padding(insideMargin)
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

object CoroutineLauncher {
    /** The composable lambda remembered at this call site under key (ComposableLambdaKt.composableLambda). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)

    @JvmStatic
    @Composable
    fun caption(text: String, modifier: Modifier, fontSize: Float) {
        // inset as miuix's small title is, so that it stands over the cards' content; a size of 0 (none given) draws at 14
        Text(text, modifier.padding(horizontal = 28.dp), color = argb(0L, StyleKeys.COLORS.current.contentColor),
            fontSize = (if (fontSize > 0f) fontSize else 14f).sp,
            fontWeight = FontWeight.Medium)
    }

    @JvmStatic
    @Composable
    fun divider(modifier: Modifier = Modifier, insetStart: Float = 0f, color: Long = 0L, thickness: Float = 0f) {
        HorizontalDivider(
            modifier.padding(start = insetStart.dp),
            thickness = (if (thickness > 0f) thickness else 0.5f).dp,
            color = argb(color, StyleKeys.COLORS.current.summaryColor).copy(alpha = 0.3f),
        )
    }

    /** A row: title with an optional summary, the end content, then the trailing content; clickable when onClick is given. */
    @JvmStatic
    @Composable
    fun listItem(
        title: String,
        modifier: Modifier = Modifier,
        summary: String?,
        onClick: Function0<*>?,
        enabled: Boolean = true,
        titleColor: Any?,
        summaryColor: Any?,
        rightActions: Int = 0,
        insideMargin: Float = 0f,
        trailing: Function3<RowScope, Composer, Int, Any?>?,
        minHeight: Float = 0f,
        endContent: Function2<Composer, Int, Any?>?,
    ) {
        val colors = StyleKeys.COLORS.current
        Row(
            modifier.fillMaxWidth()
                .then(if (onClick != null && enabled) Modifier.clickable { onClick.invoke() } else Modifier)
                .padding(horizontal = (if (insideMargin > 0f) insideMargin else 16f).dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = argb(colors.contentColor, 0L).copy(alpha = if (enabled) 1f else 0.5f), fontSize = 16.sp)
                if (summary != null) Text(summary, color = argb(colors.summaryColor, 0L), fontSize = 13.sp)
            }
            endContent?.invoke(currentComposer, 0)
            trailing?.invoke(this, currentComposer, 0)
        }
    }
}

object ResultKt {
    @JvmStatic
    @Composable
    fun textButton(
        onClick: Function0<*>,
        modifier: Modifier,
        primary: Boolean,
        enabled: Boolean,
        colors: TextStyleSpec,
        cornerRadius: Any? = null,
        text: String,
        minHeight: Any? = null,
    ) {
        TextButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled) {
            Text(text, color = argb(if (enabled) colors.textColor else colors.disabledTextColor, 0L),
                fontWeight = if (primary) FontWeight.Bold else FontWeight.Normal)
        }
    }

    @JvmStatic
    @Composable
    fun toggle(checked: Boolean, onCheckedChange: Function1<Boolean, *>, modifier: Modifier, enabled: Boolean,
               colors: Any? = null) {
        Switch(checked = checked, onCheckedChange = { onCheckedChange.invoke(it) }, modifier = modifier, enabled = enabled)
    }
}

object ProgressKit {
    /** Indeterminate when progress is null. */
    @JvmStatic
    @Composable
    fun circularProgress(progress: Float? = null, size: Float, color: Long = 0L, backgroundColor: Long = 0L) {
        val c = argb(color, StyleKeys.COLORS.current.accentColor)
        if (progress == null) CircularProgressIndicator(Modifier.size(size.dp), color = c, strokeWidth = 2.dp)
        else CircularProgressIndicator(progress = { progress }, modifier = Modifier.size(size.dp), color = c, strokeWidth = 2.dp)
    }
}
