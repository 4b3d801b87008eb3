/*
 * Cancels the job stored in the given state when the effect is disposed; a null job is skipped.
 */
package com.lorvevia.app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Job

internal class AnimMicroOpsJobDisposable(private val state: MutableState<Job?>) :
    DisposableEffectResult {
    override fun dispose() {
        state.value?.cancel()
    }
}
