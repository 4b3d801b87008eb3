package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** A Home-tab tool row: the ShortcutEntry it is made from, as HomeToolsContent copies it. */
class Element(
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val useAction: Boolean,
    @JvmField val packageName: String,
    @JvmField val className: String,
    @JvmField val action: String?,
)

object AppUiHelpers {
    /** A tool row (title, summary, arrow); a tap starts its screen (ToolLaunch). */
    @JvmStatic
    @Composable
    fun ActionButton(element: Element) {
        val context = LocalContext.current
        val open = remember(element, context) { ToolLaunch(context, element) }
        SectionHeaderComposable.ShowLabeledField(element.title, element.summary, open, null, false, true, null, null,
            currentComposer, 196662, 472)
    }
}

/**
 * Starts a tool's screen by its explicit component, or by its intent action where the entry says so;
 * a phone without it gets the toast the device-controls row gives (DeviceControlsAction).
 */
class ToolLaunch(private val context: Context, private val element: Element) : () -> Unit {
    override fun invoke() {
        try {
            val intent = if (element.useAction && element.action != null) Intent(element.action)
            else Intent().setClassName(element.packageName, element.className)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            ActivationToast.showLongToast(context, "启动失败，大概率说明你的机型不支持该功能")
        }
    }
}
