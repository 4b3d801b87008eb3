@file:JvmName("BatteryPageKit")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Layout pieces the battery page's body (BatteryCapacityScreen) calls under R8's names: a spaced
 * column, a bounded width, a top padding, the link style and the clickable text of its steps.
 */

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** NaN leaves a bound unspecified. */
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

fun linkStyle(color: Long): SpanStyle = SpanStyle(color = Color(color.toInt()), fontWeight = FontWeight.Medium)

@Composable
@Suppress("DEPRECATION")
fun clickableText(
    text: AnnotatedString, modifier: Modifier, style: Any?, softWrap: Boolean, overflow: Int, maxLines: Int,
    onLayout: Any?, onClick: Function1<Int, *>
) {
    ClickableText(text, modifier) { offset -> onClick.invoke(offset) }
}

/** Sets the flag it holds; the page's wrapper answers it (the picker's launch, the capacity input). */
class StateUpdater(private val kind: Int, private val state: MutableState<Any?>) : Action {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}

/**
 * A tap on the steps' text: kind 0 opens the dialer with the log collector's code (its "dial"
 * annotation), kind 1 the video tutorial (the "tutorial" annotation's address), kind 2 the wireless-debug
 * page's pairing tutorial (its "URL" annotation's address; R8 names it PairingLambda there).
 */
class LinkClickHandler(private val text: AnnotatedString, private val context: Context, private val kind: Int) :
    Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        val tag = when (kind) { 0 -> "dial"; 1 -> "tutorial"; else -> "URL" }
        val annotation = text.getStringAnnotations(tag, offset, offset).firstOrNull() ?: return
        val intent = if (kind == 0) Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("*#*#112#*#")))
        else Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item))
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // no dialer or browser on this device: the tap does nothing
        }
    }
}

/** A card holding a column content (the capacity input). */
@Composable
fun card(modifier: Modifier, content: Function3<ColumnScope, Composer, Int, Any?>) {
    Card(modifier) { content.invoke(this, currentComposer, 0) }
}

/** The numeric keyboard with a done key, and its action. */
val numberKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)

fun onDone(action: Function1<KeyboardActionScope, Unit>) = KeyboardActions(onDone = action)

/** The capacity's text field, marked while isError. */
@Composable
fun textField(
    value: String, onValueChange: Function1<String, *>, modifier: Modifier, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, isError: Boolean
) {
    OutlinedTextField(value, { onValueChange.invoke(it) }, modifier, isError = isError, singleLine = true,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, suffix = { Text("mAh") })
}

/** The field's edits: the text as typed, and the last error cleared. */
class ValueChangeLambda(private val value: MutableState<Any?>, private val error: MutableState<Any?>, private val kind: Int) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        value.value = text
        error.value = null
    }
}

/**
 * The field's done key: a capacity in 1000..20000 starts the read over ADB with it
 * (BatteryReports.launchRequest); the read fills status (the read), report (as shown), clears
 * enabled (the input) and puts a failure's message under the field.
 */
class ProtectionSettingsLambda(
    private val scope: CoroutineScope, private val value: MutableState<Any?>, private val error: MutableState<Any?>,
    private val loading: MutableState<Any?>, private val status: MutableState<Any?>,
    private val refreshing: MutableState<Any?>, private val report: MutableState<Any?>,
    private val enabled: MutableState<Any?>, private val history: MutableState<Any?>, private val context: Context,
    private val key: String
) : Function1<KeyboardActionScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: KeyboardActionScope) {
        val text = value.value as String
        if (text.trim().toIntOrNull() !in 1000..20000) return
        BatteryReports.launchRequest(this.scope, context, status as MutableState<BatteryHealthReport?>,
            mutableStateOf(false), key, report as MutableState<BatteryHealthReport?>, enabled as MutableState<Boolean>,
            mutableStateOf(null), error as MutableState<String?>, loading as MutableState<Boolean>, text)
    }
}

/** 电池日志解析: a dropped zip through the picked one's parse path, in the page's scope (DragDropListener). */
@Suppress("UNCHECKED_CAST")
fun launchLogParse(
    scope: CoroutineScope, context: Context, uri: Uri, name: String, start: Long, report: MutableState<*>,
    details: MutableState<*>, error: MutableState<*>, loading: MutableState<*>
) = scope.launch {
    BatteryCapacityLoader2(context, uri, name, start, report as MutableState<BatteryHealthReport?>,
        details as MutableState<String>, error as MutableState<String?>, loading as MutableState<Boolean>)
}
