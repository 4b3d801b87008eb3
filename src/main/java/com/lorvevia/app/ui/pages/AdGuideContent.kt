package com.lorvevia.app.ui.pages

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvevia.app.FloatingWindowService
import unnamed.ActivationToast
import unnamed.AdGuideBody
import unnamed.SettingsGuideAction

/**
 * The ad-removal guide under its title: the body AdGuideBody raises the page's two dialog flags
 * (设置 → showConfirm, 重叠显示 → showOverlayConfirm); back is the page's BackHandler.
 */
@Composable
fun AdGuideContent(
    context: Context,
    onBack: () -> Unit,
    onShowConfirmChange: (Boolean) -> Unit,
    onShowOverlayConfirmChange: (Boolean) -> Unit
) {
    val confirm = remember { mutableStateOf<Any?>(false) }
    val overlayConfirm = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(confirm.value) {
        if (confirm.value == true) { onShowConfirmChange(true); confirm.value = false }
    }
    LaunchedEffect(overlayConfirm.value) {
        if (overlayConfirm.value == true) { onShowOverlayConfirmChange(true); overlayConfirm.value = false }
    }
    val body = remember(context) { AdGuideBody(overlayConfirm, context, confirm, 0) }
    // The title bar's lambdas capture its padding: a lambda capturing nothing would be compiled into a
    // ComposableSingletons$AdGuideContentKt of its own, not the page's title slot.
    val titlePadding = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
    Scaffold(topBar = {
        Box(titlePadding) { `ComposableSingletons$AdGuidePageKt`.lambda_1.invoke(currentComposer, 0) }
    }) { padding -> body.invoke(padding, currentComposer, 0) }
}

/** A button's label, centred in its card. */
@Composable
fun AdButtonContent(buttonName: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(buttonName) }
}

/**
 * A button's tap: 重叠显示 and 设置 ask first (their dialogs); any other opens its app by explicit
 * component and shows its steps in the floating window (FloatingWindowService, extra content). The
 * floating window needs the overlay permission: without it the permission screen opens instead.
 */
fun CreateAdButtonClickHandler(
    context: Context,
    buttonName: String,
    floatingContent: String,
    packageName: String,
    className: String,
    onSettingsClick: () -> Unit,
    onOverlayClick: () -> Unit
): () -> Unit = {
    when {
        buttonName == "重叠显示" -> onOverlayClick()
        buttonName == "设置" -> onSettingsClick()
        !Settings.canDrawOverlays(context) -> {
            ActivationToast.postToast(1, context, "需要悬浮窗权限才能显示操作提示")
            try {
                context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
            }
        }
        else -> try {
            context.startActivity(Intent().setClassName(packageName, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            context.startService(Intent(context, FloatingWindowService::class.java).putExtra("content", floatingContent))
        } catch (e: Exception) {
            ActivationToast.showFailureToast(context, "打开$buttonName")
        }
    }
}

/** 设置's dialog confirmed: the developer options, then the system settings with the settings guide. */
fun AdGuideConfirm(context: Context, shown: Boolean) {
    SettingsGuideAction(context, mutableStateOf(shown), 1).invoke()
}

/** 重叠显示's dialog confirmed: the developer options, where 允许在设置上重叠显示 is. */
fun AdGuideOverlayConfirm(context: Context, shown: Boolean) {
    SettingsGuideAction(context, mutableStateOf(shown), 0).invoke()
}
