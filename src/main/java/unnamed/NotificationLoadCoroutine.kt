/*
 * Loads notifications into a view model, animates a task holder's checked state, and copies
 * selected text to the clipboard. loadNotifications publishes Loading, then checks listener
 * permission and the hider service connection. It then fetches through the view model's use case
 * and writes either filtered results or an ApiError to _notifications, while _rawNotifications
 * keeps the unfiltered list.
 */
package unnamed

import com.lorvevia.app.ui.notification.NotificationViewModel

/**
 * Loads notifications into the view model's state, applying user filters on success.
 */
suspend fun loadNotifications(model: NotificationViewModel) {
    // Observers see Loading before any check runs, and every exit path below replaces it except
    // the empty-list return.
    model._notifications.value = ApiLoading()

    try {
        val status = NotificationAccessManager.getListenerStatus(model.context)
        if (status != PermissionStatus.GRANTED) {
            val error =
                Exception("权限未授予: $status")
            model._notifications.value = ApiError(error)
            return
        }

        val isConnected = NotificationAccessManager.ensureHiderServiceConnected(model.context)
        if (!isConnected) {
            val error = Exception("Service连接失败，请检查通知访问权限")
            model._notifications.value = ApiError(error)
            return
        }

        when (val result = model.getNotificationsUseCase.fetch()) {
            is ApiSuccess -> {
                val list = result.getOrNull() ?: emptyList()
                // An empty list leaves _notifications at Loading and leaves _rawNotifications
                // unchanged.
                if (list.isEmpty()) {
                    return
                }


                // 1. 更新原始列表并通知观察者
                model._rawNotifications.value = list

                // 2. 应用过滤规则
                val filtered = model.applyUserFilters(list)

                // 3. 更新最终状态
                model._notifications.value = ApiSuccess(filtered)
            }

            else -> {
                // A non-success result from the use case is published unchanged.
                model._notifications.value = result
            }
        }
    } catch (e: Exception) {


        // Exceptions from the permission check, the connection step or the fetch all end here as
        // ApiError.
        model._notifications.value = ApiError(e)
    }
}

/**
 * Animates the holder towards its checked (1) or unchecked (0) position.
 */
suspend fun animateTaskHolder(taskHolder: TaskHolderAlt, granted: Boolean) {
    // Targets 1 when checked and 0 otherwise, and uses alternateSpec only when granted is set and
    // the holder is unchecked.
    taskHolder.animatable.animateTo(
        if (taskHolder.isChecked) 1.0f else 0.0f,
        if (granted && !taskHolder.isChecked) taskHolder.alternateSpec else taskHolder.defaultSpec,
        block = AnimationUpdateBlock(6, taskHolder),
    )
}

/**
 * Copies the selected text to the clipboard; when [granted] is set, the selection
 * is collapsed to its end and the handles are hidden.
 */
suspend fun handleClipboardState(viewModel: ClipboardViewModel, granted: Boolean) {
    var clipData: RichText? = null
    // A collapsed selection has no text, so nothing is copied and the value is left untouched.
    if (!SelectionRange.isCollapsed(viewModel.value.selection)) {
        clipData = TextValueUtils.getSelectedText(viewModel.value)
        if (granted) {
            // For a selection from 3 to 8, the cursor is placed at 8, leaving an empty selection
            // there.
            val cursorOffset = SelectionRange.max(viewModel.value.selection)
            val newValue = ClipboardViewModel.createValue(
                viewModel.value.text,
                TypefaceLoader.rangeOf(cursorOffset, cursorOffset),
            )
            viewModel.onValueChange.invoke(newValue)
            viewModel.setHandleState(SelectionHandleState.None)
        }
    }

    // The clip is set after the value change, and is skipped when no clipboard is attached.
    if (clipData != null) {
        viewModel.clipboard?.setClip(AppUiHelpers.buildClipData(clipData))
    }
}
