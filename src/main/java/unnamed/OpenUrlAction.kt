package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link as an ACTION_VIEW intent (the author card's links; R8 gave it kind 11 of a class the
 * tree does not hold); "打开<label>失败" when nothing can show it.
 */
class OpenUrlAction(private val url: String, private val context: Context, private val label: String, val kind: Int) : Action {
    override fun invoke(): Any {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            ActivationToast.showFailureToast(context, "打开$label")
        }
        return Unit
    }
}
