@file:JvmName("ComposerSetter")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Adapter: Updater.set(value, block) on the node the composer is updating, under R8's outline name. */
@Suppress("UNCHECKED_CAST")
fun set(block: Any, composer: Composer, value: Any?) {
    Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
}
