package unnamed

import android.content.Context
import com.lorvevia.app.widget.QuickFunctionWidgetAdaptiveProvider

class WidgetRefreshWorker(
    private val mode: Int,
    private val provider: QuickFunctionWidgetAdaptiveProvider,
    private val context: Context,
    private val force: Boolean
) {
    suspend operator fun invoke() {
        // Mode 0 applies the direct charging state; any other value applies frame interpolation.
        if (mode == 0) {
            provider.applyDirectChargingState(context, force)
        } else {
            provider.applyFrameInterpolationState(context, force)
        }
    }
}
