@file:JvmName("GuardPageKit")

package unnamed

import android.util.Log
import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * What the function-guardian page's decompiled pieces call under R8's names: the launch
 * of a task under a label (a failure is logged and shown as "<label>失败").
 */

@Suppress("UNCHECKED_CAST")
fun launchLabeled(scope: CoroutineScope, context: Context, label: String, block: Function2<*, *, *>): Job =
    scope.launch {
        try {
            (block as suspend CoroutineScope.() -> Any?).invoke(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("GuardPageKit", label, e)
            ActivationToast.showFailureToast(context, label)
        }
    }
