/*
 * Applies itemContent to the element at the given index; bad indexes throw.
 */
package com.lorvevia.app.ui

internal class MusicWidgetAppsDialogItemsDefault2(
	private val itemContent: (Any?) -> Any?,
	private val items: List<Any?>
) : (Int) -> Any? {
	override fun invoke(page: Int): Any? {
		return this.itemContent.invoke(this.items[page])
	}
}
