@file:JvmName("CompositionLocalKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer

/** Adapter: CompositionLocalProvider(values) { content() } for a content that takes one (unused) scope. */
@Composable
fun provide(values: Array<ProvidedValue<*>>, content: Function3<Any?, Composer, Int, Any?>) {
    CompositionLocalProvider(*values) { content.invoke(Unit, currentComposer, 0) }
}
