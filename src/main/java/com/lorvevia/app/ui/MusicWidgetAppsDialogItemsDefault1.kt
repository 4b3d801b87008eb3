/*
 * A function object that ignores its argument and returns null.
 */
package com.lorvevia.app.ui

internal object MusicWidgetAppsDialogItemsDefault1 : (Any?) -> Any? {
	override fun invoke(param: Any?): Any? {
		return null
	}
}
