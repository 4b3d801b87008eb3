package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.CoroutineScope

// The function-guardian page's small actions and slots, under the names its pieces call (R8 merged
// them into classes the tree does not hold); only the kinds the page uses.

/** The 守护频率 row's click (kind 20): opens the frequency picker. */
class FrequencyAction(private val kind: Int, private val state: MutableState<Any?>) : Action {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}

/** The picker's 取消 (kind 19): closes it. */
class FlagAction(private val kind: Int, private val state: MutableState<Any?>) : Action {
    override fun invoke(): Any {
        state.value = false
        return Unit
    }
}

/** A frequency option: stores the interval (the store refreshes the guardian), reads the page again, closes the picker. */
class IntervalAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val seconds: Long,
    private val reload: Action,
    private val dialog: MutableState<Any?>,
) : Action {
    override fun invoke(): Any {
        launchLabeled(scope, context, "功能守护设置") { _: Any?, _: Any? ->
            AdvancedFeatureStateManager.saveFunctionGuardianIntervalSeconds(context, seconds)
            reload.invoke()
            dialog.value = false
        }
        return Unit
    }
}

/** A frequency option's mark (kind 1): ✓ on the interval in force. */
class IntervalLambda(private val seconds: Long, private val selected: MutableLongState, private val kind: Int) :
    Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? =
        ComposeSupport.composable { Text(if (selected.longValue == seconds) "✓" else "") }.invoke(composer, changed)
}

/** The 运行状态 row's dot in the status colour. */
class StatusRenderer(private val color: Long) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            Box(Modifier.size(10.dp).background(Color(color.toInt()), CircleShape))
        }.invoke(composer, changed)
}
