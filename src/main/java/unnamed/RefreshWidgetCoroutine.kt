/*
 * Forwards the widget refresh to applyMonsterPlusState, passing the context and both flags
 * unchanged.
 */
package unnamed

import android.content.Context
import com.lorvevia.app.widget.QuickFunctionWidgetAdaptiveProvider

suspend fun QuickFunctionWidgetAdaptiveProvider.refreshWidget(
    context: Context,
    settingsReady: Boolean,
    widgetsCurrentlyExist: Boolean
) {
    applyMonsterPlusState(context, settingsReady, widgetsCurrentlyExist)
}
