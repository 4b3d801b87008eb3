package com.lorvevia.app.ui.dialogs

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvevia.app.ActivationPreference

/**
 * The two methods the dialog offers, in the order the choice's handler reads them (ActionInvoker
 * case 1: 0 opens the standalone wireless-debugging page, 1 asks Shizuku for permission).
 */
enum class ActivationMethod(val label: String) {
    INDEPENDENT("独立激活"),
    SHIZUKU("Shizuku"),
}

/** The method the stored preference names; AUTO (nothing chosen) has none. */
fun ActivationPreference.Method.toActivationMethod(): ActivationMethod? = when (this) {
    ActivationPreference.Method.SHIZUKU -> ActivationMethod.SHIZUKU
    ActivationPreference.Method.WIRELESS_DEBUG -> ActivationMethod.INDEPENDENT
    ActivationPreference.Method.AUTO -> null
}

/**
 * The card of [ActivationMethodDialog]: its title (ComposableSingletons lambda_1), one row per method,
 * the stored one selected; 确定 stores the selection as the preferred method (activation_preference)
 * and hands it on, 取消 dismisses.
 */
@Composable
fun ActivationMethodDialogContent(
    context: Context,
    onDismissRequest: () -> Unit,
    onConfirm: (selectedMethod: ActivationMethod) -> Unit,
) {
    val selected = remember {
        mutableStateOf(ActivationPreference.getPreferredMethod(context).toActivationMethod() ?: ActivationMethod.SHIZUKU)
    }
    Surface(Modifier.width(304.dp), RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(20.dp)) {
            `ComposableSingletons$ActivationMethodDialogKt`.lambda_1.invoke(currentComposer, 0)
            ActivationMethod.entries.forEach { method ->
                Row(Modifier.clickable { selected.value = method }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected.value == method, { selected.value = method })
                    Text(method.label, style = MaterialTheme.typography.bodyLarge)
                }
            }
            Row(Modifier.align(Alignment.End)) {
                TextButton(onDismissRequest) { Text("取消") }
                TextButton({
                    ActivationPreference.setPreferredMethod(context, selected.value.toPreferenceMethod())
                    onConfirm(selected.value)
                }) { Text("确定") }
            }
        }
    }
}
