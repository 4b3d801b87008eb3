package uilambdas

import androidx.compose.runtime.MutableState
import com.lorvevia.app.ui.AppInfo

/**
 * An app row's check change: adds the row's package to the selection or takes it out. [kind] is
 * the one R8 gave it (1: the music widget's rows).
 */
class AppItemSelectCallback(
    private val app: AppInfo,
    private val selectedPackages: MutableState<Set<String>>,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        selectedPackages.value = if (checked) selectedPackages.value + app.packageName else selectedPackages.value - app.packageName
    }
}
