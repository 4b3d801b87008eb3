package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * R8's holder of Compose outlines (SideEffect, LaunchedEffect, Canvas) and of the dialog frames and
 * row pieces the dialogs of SectionHeaderComposable share.
 */
object ComposeSupport {
    /** A composable lambda as the Function2 the decompiled code invokes with (composer, changed). */
    fun composable(content: @Composable () -> Unit): Function2<Composer, Int, Any?> = unchecked(content)

    /**
     * A composable lambda is one ComposableLambda for every arity; Kotlin's checked cast to one
     * function arity refuses it, an erased cast does not.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T

    /** Modifier.clickable(onClick) under R8's name; mask bit 0 leaves enabled at true. */
    @JvmStatic
    fun appendClickableNode(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label) { onClick.invoke() }

    /** SideEffect(effect) */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun sideEffect(effect: Function0<Unit>, composer: Composer) {
        composer.recordSideEffect(effect)
    }

    /** LaunchedEffect(key, job): the job runs while this call site stays composed, restarted when key changes. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun launchedEffect(job: Function2<*, *, *>, composer: Composer, key: Any?) {
        val context = composer.applyCoroutineContext
        val changed = composer.changed(key)
        val current = composer.rememberedValue()
        if (changed || current === Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            composer.updateRememberedValue(EffectJob(context, job as suspend CoroutineScope.() -> Unit))
        }
    }

    private class EffectJob(context: CoroutineContext, private val task: suspend CoroutineScope.() -> Unit) :
        RememberObserver {
        private val scope = CoroutineScope(context)
        private var job: Job? = null
        override fun onRemembered() {
            job?.cancel()
            job = scope.launch(block = task)
        }
        override fun onForgotten() {
            scope.cancel()
        }
        override fun onAbandoned() {
            scope.cancel()
        }
    }

    @JvmStatic
    @Composable
    fun canvas(modifier: Modifier, onDraw: Function1<DrawScope, Unit>) {
        Canvas(modifier) { onDraw.invoke(this) }
    }

    /** A status line: leading content, the text, then the trailing content. */
    @JvmStatic
    @Composable
    fun statusRow(text: String, modifier: Modifier? = null, leading: Function2<Composer, Int, Any?>,
                  trailing: Function2<Composer, Int, Any?>?) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            leading.invoke(currentComposer, 0)
            Text(text, Modifier.weight(1f).padding(horizontal = 8.dp), fontSize = 15.sp,
                color = argb(StyleKeys.COLORS.current.contentColor, 0L))
            trailing?.invoke(currentComposer, 0)
        }
    }

    /** The status line's trailing content unless a caller gives one: a chevron. */
    @JvmField
    val defaultTrailing: Function2<Composer, Int, Any?> = composable {
        Text("›", fontSize = 18.sp, color = argb(StyleKeys.COLORS.current.summaryColor, 0L))
    }

    /** A dialog's frame: a centred rounded card; taps on it do not reach the backdrop. */
    private val dialogFrame: Function3<Function2<Composer, Int, Any?>, Composer, Int, Any?> =
        frame(Alignment.Center, RoundedCornerShape(24.dp), 16f)

    @JvmField val textDialogSlot = dialogFrame
    @JvmField val messageDialogSlot = dialogFrame
    @JvmField val noticeSlot = dialogFrame
    @JvmField val versionSlot = dialogFrame

    /** A sheet's frame: full width at the bottom, rounded at the top. */
    @JvmField
    val sheetSlot: Function3<Function2<Composer, Int, Any?>, Composer, Int, Any?> =
        frame(Alignment.BottomCenter, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp), 0f)

    private fun frame(alignment: Alignment, shape: RoundedCornerShape, margin: Float):
            Function3<Function2<Composer, Int, Any?>, Composer, Int, Any?> {
        val frame: @Composable (Function2<Composer, Int, Any?>) -> Unit = { body ->
            Box(Modifier.fillMaxSize().padding(margin.dp), contentAlignment = alignment) {
                Box(
                    Modifier.then(if (margin > 0f) Modifier.widthIn(max = 420.dp) else Modifier.fillMaxWidth())
                        .wrapContentSize().clip(shape)
                        .background(argb(StyleKeys.COLORS.current.surfaceColor, 0L))
                        .clickable(remember { MutableInteractionSource() }, null) {}
                ) {
                    body.invoke(currentComposer, 0)
                }
            }
        }
        return unchecked(frame)
    }
}
