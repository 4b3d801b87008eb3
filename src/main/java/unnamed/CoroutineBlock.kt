/*
 * Runs one of nine suspend blocks, picked by caseIndex, and casts first and second to whatever
 * types that block needs, so the index and the argument types must agree when the object is built.
 * Several blocks build further CoroutineBlock or task objects and pass them to
 * ShellManager.runTask or withContext; case 0, for instance, runs case 5 through ShellManager.
 * Cases 2 and 3 suspend on an outside completion and undo shared state in finally, so a cancelled
 * coroutine still restores it. Any index outside 0 to 7 reaches the else branch.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.ActionMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks used by several screens. [caseIndex] selects the block,
 * [first] and [second] hold the values it works on.
 */
class CoroutineBlock(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : suspend () -> Any? {

    /** Block that resets the battery statistics through the shell. */
    constructor() : this(8, null, null)

    /**
     * Returns Unit, null or a delegated result, depending on the case; a mismatched index and
     * argument pairing fails with ClassCastException at the first cast.
     */
    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Applies the global high refresh rate and shows it in the overlay.
                val app = (first as AdvancedFeaturesViewModel).app
                val refreshRate = second as Int?
                val taskResult = if (refreshRate == null) {
                    // The nested case-5 block runs RefreshRateTask on Dispatchers.IO, and the cast
                    // assumes runTask hands back that block's value as a TaskResult.
                    ShellManager.runTask(app, CoroutineBlock(5, app, null)) as TaskResult
                } else {
                    ShellManager.runTask(app, CoroutineBlock(5, app, refreshRate)) as TaskResult
                }
                val modeInfo = taskResult.modeInfo
                // Unit is returned only when the task produced modeInfo and an overlay service
                // instance is still available; otherwise the result is null.
                if (modeInfo != null) {
                    val service = OverlayService.instanceRef.get()
                    if (service != null) {
                        val key = modeInfo.key
                        service.activeEntry = OverlayEntry("\u5168\u5c40\u9ad8\u5237", key, modeInfo.summary, modeInfo.details)
                        service.applyKey(key)
                        return Unit
                    }
                }
                return null
            }

            1 -> {
                val viewModel = first as AdvancedFeaturesViewModel
                // Whatever perform returns is passed straight back to the caller.
                return viewModel.repository.perform(second as FeatureAction)
            }

            2 -> {
                // Shows the floating toolbar and keeps it until it is dismissed.
                val toolbar = second as SelectionToolbar
                val session = toolbar.session
                val view = toolbar.view
                // The signal goes into the config and the show runnable, and awaiting its
                // completion below keeps this block suspended while the toolbar is visible.
                val signal = ToolbarDismissSignal()
                val request = first as ToolbarRequest
                var config = ToolbarConfig(
                    signal,
                    ToolbarCallback(toolbar, request, 0),
                    ToolbarCallback(toolbar, request, 1),
                    view
                )
                // An optional transformer may replace the config, while a null result from it
                // keeps the original.
                val transformer = toolbar.configTransformer
                if (transformer != null) {
                    val transformed = transformer(config)
                    if (transformed != null) {
                        config = transformed
                    }
                }
                // Off the view's looper thread, showing is posted to the view, and the runnable is
                // stored so the cleanup can cancel it if it has not yet run.
                if (Looper.myLooper() != view.handler?.looper) {
                    val showRunnable = ShowToolbarRunnable(toolbar, config, signal, 0)
                    toolbar.showRunnable = showRunnable
                    view.post(showRunnable)
                } else {
                    val mode = view.startActionMode(ActionModeCallbackWrapper(config), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    toolbar.actionMode = mode
                }
                try {
                    // Suspends until dismissal, and cancellation also reaches the cleanup in
                    // finally.
                    signal.completion.await()
                } finally {
                    session.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // The hide runnable is created once and reused on later dismissals.
                        var hideRunnable = toolbar.hideRunnable
                        if (hideRunnable == null) {
                            hideRunnable = TaskRunnable(3, toolbar)
                            toolbar.hideRunnable = hideRunnable
                        }
                        view.post(hideRunnable)
                    } else {
                        toolbar.actionMode?.finish()
                    }
                    val showRunnable = toolbar.showRunnable
                    if (showRunnable != null) {
                        // Removing a pending show stops the toolbar from appearing after it was
                        // already dismissed.
                        view.removeCallbacks(showRunnable)
                    }
                    toolbar.actionMode = null
                }
                return Unit
            }

            3 -> {
                // Publishes the prompt while it waits for its result.
                val prompt = first as PendingPrompt
                val current = (second as PromptHost).current
                try {
                    // Observers of current see the prompt only while this block waits, and finally
                    // clears it even on failure or cancellation.
                    current.value = prompt
                    prompt.result.await()
                } finally {
                    current.value = null
                }
                return Unit
            }

            4 -> {
                val context = second as Context
                val monitor = first as CommandMonitor
                // Runs a no-op shell command, and a null output makes the block throw with the
                // message below.
                val output = ShellManager.execute("true", context, onOutput = monitor::command)
                if (output != null) {
                    return Unit
                }
                throw IllegalStateException("\u6fc0\u6d3b\u65b9\u5f0f\u4e0d\u53ef\u7528")
            }

            5 -> {
                // The rate, which may be null, is passed to the task unchanged, and the task's
                // value becomes this block's result.
                return withContext(Dispatchers.IO, RefreshRateTask(first as Context, second as Int?, null))
            }

            6 -> {
                val screenState = first as RestoreScreenState
                val controller = second as RestoreController
                // Progress goes back to 0 before the UI state is updated and the logged restore
                // task starts.
                controller.progress.emit(0)
                screenState.uiState = RestoreUiState.update(screenState.uiState as RestoreUiState, false, null, 11)
                controller.taskRunner.runLogged(
                    "\u4fdd\u5b58\u6062\u590d\u8bb0\u5f55",
                    RestoreTask(controller, screenState, null, 5)
                )
                return Unit
            }

            7 -> {
                val context = second as Context
                val items = first as List<*>
                // The IO work's result is dropped, and Unit is returned once it completes.
                withContext(Dispatchers.IO, ListProcessingTask(items, context, null, 0))
                return Unit
            }

            else -> {
                val shell = ShellManager
                val label = "Battery reset"
                val output = ShellManager.execute("dumpsys battery reset")
                val success = output != null
                // success is true whenever the shell produced any output, and reportResult's
                // return value becomes this block's result.
                return shell.reportResult(label, success, true, ResultMessageBlock(1, null))
            }
        }
    }
}
