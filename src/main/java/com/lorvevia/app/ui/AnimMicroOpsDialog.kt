/*
 * Shows a dialog for editing the animation scale. A LaunchedEffect runs AnimMicroOpsLaunchedEffect
 * once with the scale and details states. The content gets the coroutine scope and a shared job
 * slot for starting scale updates. The two apply helpers keep at most one update job in that slot
 * by cancelling the previous one before launching. The disposable cancels whatever job is left
 * when the dialog leaves composition.
 */
package com.lorvevia.app.ui

import android.content.Context

import dialogs.AnimMicroOpsDialogContent
import dialogs.AnimMicroOpsLaunchedEffect
import dialogs.DelayedScaleUpdate
import dialogs.ImmediateScaleUpdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.round

/**
 * Animation Micro-Operations Dialog
 *
 * Animation scale editing tool
 */
@Composable
fun AnimMicroOpsDialog(
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val scaleValue = remember { mutableStateOf(1.0f) }
    // Holds the most recent scale update job and is shared by the apply helpers and the
    // disposable; null until the first update.
    val scaleAnimationJob: MutableState<Job?> = remember { mutableStateOf(null) }
    val showDetails = remember { mutableStateOf(true) }

    val effectBlock = remember(context) { AnimMicroOpsLaunchedEffect(context, scaleValue, showDetails) }
    LaunchedEffect(Unit) { effectBlock() }

    // remember keeps one disposable instance across recompositions, bound to the same job state
    // that the helpers write to.
    val disposableEffectBlock = remember { AnimMicroOpsJobDisposable(scaleAnimationJob) }
    DisposableEffect(Unit) { disposableEffectBlock }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        AnimMicroOpsDialogContent(
            onDismiss,
            coroutineScope,
            context,
            showDetails,
            scaleValue,
            scaleAnimationJob
        )
    }
}

// Cancels the pending scale job and starts a delayed scale update
internal fun applyScaleDelayed(
    scope: CoroutineScope,
    job: MutableState<Job?>,
    context: Context,
    scale: Float
) {
    // Cancelling first means rapid calls leave only the last scale pending; calling with 1.5 and
    // then 2.0 cancels the 1.5 job if it has not finished.
    job.value?.cancel()
    val update = DelayedScaleUpdate(scale, context)
    job.value = scope.launch { update() }
}

// Cancels the pending scale job and applies the scale right away
internal fun applyScaleImmediately(
    scope: CoroutineScope,
    job: MutableState<Job?>,
    context: Context,
    scale: Float
) {
    // Cancels the same shared slot as the delayed path, so an immediate update also drops any
    // pending delayed one.
    job.value?.cancel()
    val update = ImmediateScaleUpdate(scale, context)
    job.value = scope.launch { update() }
}

/**
 * Rounds to two decimals, so 0.5f becomes "0.50"; String.format uses the default locale, so the
 * decimal separator can vary.
 */
internal fun formatValue(value: Float): String = "%.2f".format(value)

/**
 * Treats values within 1e-6 of the nearest whole number as integers, so 3.0f is true and 2.5f is
 * false.
 */
internal fun isInt(value: Float): Boolean = abs(value - round(value)) < 1e-6
