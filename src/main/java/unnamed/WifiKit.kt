@file:JvmName("WifiKit")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * Pieces the wireless-debug page's bodies call under R8's names: the miuix number field and text
 * button (Kotlin-only API: keyboard options, default arguments), the expanding section, and a state over a value and its
 * setter, which the page hands its bodies where they read and write a MutableState.
 */

/** A one-line field with the number keyboard under its label; each edit goes to onValueChange. */
@Composable
fun numberField(value: String, onValueChange: Function1<String, *>, modifier: Modifier, label: String) {
    OutlinedTextField(value, { onValueChange.invoke(it) }, modifier, singleLine = true, label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
}

/** The miuix text button in the theme's accent colour. */
@Composable
fun button(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, text: String) {
    val colors = StyleKeys.COLORS.current
    ResultKt.textButton(onClick, modifier, true, enabled, TextStyleSpec(colors.accentColor, colors.summaryColor), null, text)
}

/** Shows content while visible, expanding and shrinking in the column (ColumnScope.AnimatedVisibility). */
@Composable
fun expand(scope: ColumnScope, visible: Boolean, content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>) {
    with(scope) { AnimatedVisibility(visible) { content.invoke(this, currentComposer, 0) } }
}

/** A state read through value and written through onChange. */
fun <T> stateOf(read: () -> T, onChange: (T) -> Unit): MutableState<T> = object : MutableState<T> {
    override var value: T
        get() = read()
        set(v) = onChange(v)

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = onChange
}
