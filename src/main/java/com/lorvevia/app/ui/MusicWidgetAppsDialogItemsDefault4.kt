/*
 * Builds one lazy-list row from an index by looking up the app, checking its package against the
 * shared selection, and passing AppItem a click callback.
 */
package com.lorvevia.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import uilambdas.AppItemSelectCallback

// Renders one app row, marked when its package is among the selected ones.
internal class MusicWidgetAppsDialogItemsDefault4(
	private val items: List<AppInfo>,
	private val selectedPackages: MutableState<Set<String>>
) {
	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {
		val app = items[index]
		val isSelected = selectedPackages.value.contains(app.packageName)
		// Keyed on app, so a row keeps its callback until it shows a different app.
		val onClick = remember(app) { AppItemSelectCallback(app, selectedPackages, 1) }
		AppItem(app, isSelected, onClick, true)
	}
}
