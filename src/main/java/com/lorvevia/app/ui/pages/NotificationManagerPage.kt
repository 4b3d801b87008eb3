package com.lorvevia.app.ui.pages

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.lorvevia.app.notification.NotificationPermissionManager
import com.lorvevia.app.ui.notification.NotificationViewModel
import unnamed.NotificationManagerContent

/**
 * 通知管理页面 (route notification_manager): the view model comes from the activity's store through
 * its default factory (Hilt's in MainActivity); the permission is read again on every resume, and
 * the body is NotificationManagerContent.
 */
@Composable
fun NotificationManagerPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val viewModel = remember(context) { ViewModelProvider(context as ComponentActivity)[NotificationViewModel::class.java] }
    val scope = rememberCoroutineScope()
    val permission = remember { mutableStateOf(NotificationPermissionManager.getPermissionStatus(context)) }
    val notifications = remember { mutableStateOf<Any?>(viewModel.notifications.value) }
    val showOnlySystemApps = remember { mutableStateOf<Any?>(viewModel.showOnlySystemApps.value) }
    val checking = remember { mutableStateOf(true) }
    val pendingKey = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(viewModel) { viewModel.notifications.collect { notifications.value = it } }
    LaunchedEffect(viewModel) { viewModel.showOnlySystemApps.collect { showOnlySystemApps.value = it } }

    // Access may be granted in the system settings while the page is paused.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                permission.value = NotificationPermissionManager.getPermissionStatus(context)
                checking.value = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    BackHandler(onBack = onBack)

    val body = remember(viewModel, context) {
        NotificationManagerContent(permission, context, viewModel, showOnlySystemApps, notifications, checking, scope, pendingKey)
    }
    Scaffold { padding -> body.f(padding, currentComposer, 0) }
}
