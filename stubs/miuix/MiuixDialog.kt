// Stand-in for the dialog and bottom-sheet host of the miuix UI library (top.yukonga.miuix.kmp 0.9.x;
// R8 merged its dialog and sheet into the holder DialogHost in this tree; not served by the Maven
// mirror). Like miuix it draws the dialog inside the window's own composition, over the content,
// with a dimmed backdrop: title, a label, the summary (or the caller's body in its place), the
// caller's content, then the dismiss and confirm buttons. The meaning of each parameter is read
// from its five callers in SectionHeaderComposable.
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Whether back and a tap outside dismiss the dialog (kind is R8's tag of the holder). */
class ShowSheetState(@JvmField val kind: Int, @JvmField val dismissOnBack: Boolean, @JvmField val dismissOnOutside: Boolean)

object DialogHost {
    /**
     * Shows the dialog while [show] is true; once it is false, [onDismissFinished] is called (the
     * caller's section then stops composing it). [frame] lays the finished body out (a centred card
     * for dialogs, a bottom sheet for sheets). A button is drawn for each non-empty label.
     */
    @JvmStatic
    @Composable
    fun show(
        show: Boolean,
        onDismissRequest: Function0<*>?,
        summary: String?,
        confirmText: String?,
        onConfirm: Function0<*>?,
        confirmEnabled: Boolean? = null,
        title: String?,
        dismissText: String? = null,
        onDismiss: Function0<*>?,
        insideMargin: Float = 0f,
        modal: Boolean = false,
        titleColor: Any? = null,
        properties: ShowSheetState? = null,
        onDismissFinished: Function0<*>?,
        minHeight: Float = 0f,
        body: Function2<Composer, Int, Any?>?,
        content: Function3<ColumnScope, Composer, Int, Any?>?,
        frame: Function3<Function2<Composer, Int, Any?>, Composer, Int, Any?>,
        cornerRadius: Float = 0f,
        label: String? = null,
    ) {
        if (!show) {
            LaunchedEffect(Unit) { onDismissFinished?.invoke() }
            return
        }
        val colors = StyleKeys.COLORS.current
        val dismissOnBack = properties?.dismissOnBack ?: true
        val dismissOnOutside = properties?.dismissOnOutside ?: true
        BackHandler(enabled = dismissOnBack) { onDismissRequest?.invoke() }
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f))
                .clickable(remember { MutableInteractionSource() }, null, enabled = dismissOnOutside) {
                    onDismissRequest?.invoke()
                }
        ) {
            val inner = ComposeSupport.composable {
                Column(Modifier.heightIn(min = minHeight.dp).padding(horizontal = 24.dp, vertical = 20.dp)) {
                    if (!title.isNullOrEmpty()) {
                        Text(title, Modifier.fillMaxWidth(), color = argb(colors.contentColor, 0L), fontSize = 19.sp,
                            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    }
                    if (!label.isNullOrEmpty()) {
                        Text(label, Modifier.fillMaxWidth().padding(top = 6.dp), color = argb(colors.summaryColor, 0L),
                            fontSize = 14.sp, textAlign = TextAlign.Center)
                    }
                    if (body != null) {
                        body.invoke(currentComposer, 0)
                    } else if (!summary.isNullOrEmpty()) {
                        Text(summary, Modifier.fillMaxWidth().padding(vertical = 12.dp),
                            color = argb(colors.contentColor, 0L), fontSize = 16.sp)
                    }
                    content?.invoke(this, currentComposer, 0)
                    val showDismiss = !dismissText.isNullOrEmpty() && onDismiss != null
                    val showConfirm = !confirmText.isNullOrEmpty() && onConfirm != null
                    if (showDismiss || showConfirm) {
                        Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
                            if (showDismiss) {
                                ResultKt.textButton(onDismiss, Modifier.weight(1f), false, true,
                                    StringUtils.defaultStyle(colors.contentColor), text = dismissText)
                            }
                            if (showConfirm) {
                                ResultKt.textButton(onConfirm, Modifier.weight(1f), true, confirmEnabled ?: true,
                                    StringUtils.selectedStyle(colors.accentColor, 0L), text = confirmText)
                            }
                        }
                    }
                }
            }
            frame.invoke(inner, currentComposer, 0)
        }
    }
}
