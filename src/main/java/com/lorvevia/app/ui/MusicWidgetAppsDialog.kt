/*
 * Shows a full-width dialog that lists apps, narrows them by a search query, and hands loading and
 * row rendering to other functions. The list, loading flag, query, selection and error live in
 * remembered MutableState holders that are passed by reference to MusicWidgetLoadEffect and
 * MusicWidgetAppsContent, which update them. The load effect starts once when the dialog enters
 * composition. Three suspend helpers run their task calls on Dispatchers.IO.
 */
package com.lorvevia.app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uilambdas.AddToMusicWidgetTask
import uilambdas.HandleOriginalMusicWidgetValueTask
import uilambdas.MusicWidgetAppsContent
import uilambdas.MusicWidgetLoadEffect
import uilambdas.RestoreOriginalMusicWidgetValueTask

@Composable
fun MusicWidgetAppsDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val appList = remember { mutableStateOf(emptyList<AppInfo>()) }
    val isLoading = remember { mutableStateOf(true) }
    val searchQuery = remember { mutableStateOf("") }
    val selectedPackages = remember { mutableStateOf(emptySet<String>()) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // Recomputed only when the list or the query changes; an app matches on name or package name,
    // case-insensitively, so query "PLAY" matches package "com.example.player".
    val filteredApps = remember(appList.value, searchQuery.value) {
        // A query that is empty or only whitespace shows the whole list unfiltered.
        if (searchQuery.value.isBlank()) {
            appList.value
        } else {
            appList.value.filter { app ->
                app.name.contains(searchQuery.value, ignoreCase = true) ||
                    app.packageName.contains(searchQuery.value, ignoreCase = true)
            }
        }
    }

    // The Unit key starts the load once per entry into composition; recompositions do not start it
    // again.
    LaunchedEffect(Unit) {
        MusicWidgetLoadEffect(scope, context, isLoading, appList, errorMessage)
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        MusicWidgetAppsContent(
            filteredApps = filteredApps,
            scope = scope,
            context = context,
            errorMessage = errorMessage,
            searchQuery = searchQuery,
            isLoading = isLoading,
            selectedPackages = selectedPackages,
            onDismiss = onDismiss,
        )
    }
}

internal suspend fun addToMusicWidget(context: Context, apps: List<String>) {
    withContext(Dispatchers.IO) {
        AddToMusicWidgetTask(context, apps)
    }
}

/**
 * An expression body, so it returns whatever the task call yields, while the other two helpers
 * return Unit.
 */
internal suspend fun handleOriginalMusicWidgetValue(context: Context) =
    withContext(Dispatchers.IO) {
        HandleOriginalMusicWidgetValueTask(context)
    }

internal suspend fun restoreOriginalMusicWidgetValueFromStateManager(context: Context) {
    withContext(Dispatchers.IO) {
        RestoreOriginalMusicWidgetValueTask(context)
    }
}
