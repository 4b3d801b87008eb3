package dialogs

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ChargingStateSetter
import unnamed.SceneActivation

/**
 * ActivateSceneDialog's body: 激活Scene, the activation's log (statusText, which starts "正在激活Scene..."
 * and gets the script's output or the error), a bar while it runs, and 确定 once it ended.
 */
@Composable
fun ActivateSceneDialogContent(
    onDismiss: () -> Unit,
    statusText: MutableState<String>,
    isCompleted: MutableState<Boolean>,
) {
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp)) {
            Text("激活Scene", style = MaterialTheme.typography.titleMedium)
            Text(statusText.value.trim(), Modifier.padding(vertical = 12.dp), style = MaterialTheme.typography.bodyMedium)
            if (!isCompleted.value) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            } else {
                TextButton(onDismiss, Modifier.align(Alignment.End)) { Text("确定") }
            }
        }
    }
}

/**
 * The effect ActivateSceneDialog runs once: Scene's activation (SceneActivation) through the channel,
 * its output appended to statusText; the dialog is completed when it ends, whatever the result.
 * needGrantWriteSecureSettings is held as the dialog hands it; nothing in the code sets it.
 */
class ActivateSceneEffectBlock(
    private val context: Context,
    private val isCompleted: MutableState<Boolean>,
    private val needGrantWriteSecureSettings: MutableState<Boolean>,
    private val statusText: MutableState<String>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        try {
            ChargingStateSetter.runWithContext(context) {
                SceneActivation(context, mutableStateOf(false), mutableStateOf(null), statusText as MutableState<Any?>)
                    .activateScene()
            }
        } finally {
            isCompleted.value = true
        }
    }
}
