/*
 * Clears the view's drag listener when a DisposableEffect that returns this object is disposed.
 */
package com.lorvevia.app.ui.pages

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class DragListenerDisposable(private val view: View) : DisposableEffectResult {
    override fun dispose() {
        view.setOnDragListener(null)
    }
}
