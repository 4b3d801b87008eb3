/*
 * Renders the ad-blocking guide page with a horizontal slide-in, a back handler and two
 * confirmation alerts. AdButton remembers a click handler built from its arguments and shows the
 * button label in a bordered 56dp surface. AdGuidePage keeps three flags. isVisible starts the
 * enter animation. AdGuideContent sets showConfirm and showOverlayConfirm through callbacks, and
 * each flag shows an alert whose confirm button runs a helper and then clears that flag.
 * getAdButtonsList flattens the constant button list into nested triples.
 */
package com.lorvevia.app.ui.pages

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.lorvevia.app.data.Constants
import com.lorvevia.app.ui.theme.IOSAlertDialog

@Composable
fun AdButton(
    context: Context,
    buttonName: String,
    description: String,
    packageName: String,
    className: String,
    floatingContent: String,
    onSettingsClick: () -> Unit,
    onOverlayClick: () -> Unit
) {
    // The handler is rebuilt whenever any key changes, including the two lambdas. A caller that
    // passes fresh lambda instances on every recomposition therefore gets a new handler each time.
    val onClick = remember(buttonName, context, floatingContent, packageName, className, onSettingsClick, onOverlayClick) {
        CreateAdButtonClickHandler(context, buttonName, floatingContent, packageName, className, onSettingsClick, onOverlayClick)
    }

    val colorScheme = MaterialTheme.colorScheme

    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(14.dp),
        color = colorScheme.surface,
        shadowElevation = 0.dp,
        tonalElevation = 0.dp,
        border = BorderStroke(0.5.dp, colorScheme.outline.copy(alpha = 0.2f))
    ) {
        AdButtonContent(buttonName)
    }
}

@Composable
fun AdGuidePage(onBack: () -> Unit) {
    val context = LocalContext.current
    // This starts false so that AnimatedVisibility sees a false-to-true change and plays the enter
    // transition. If it started true, the content would appear without animating.
    var isVisible by remember { mutableStateOf(false) }
    var showConfirm by remember { mutableStateOf(false) }
    var showOverlayConfirm by remember { mutableStateOf(false) }
    
    // The Unit key means this runs once, when the page enters composition.
    LaunchedEffect(Unit) {
        isVisible = true
    }
    
    // Keyed on onBack, so BackHandler and AdGuideContent share one instance until the callback
    // changes. It only calls onBack and leaves isVisible true.
    val handleBack = remember(onBack) {
        {
            onBack()
        }
    }
    
    BackHandler(onBack = { handleBack() })
    
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)) + slideInHorizontally(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)) { it },
        exit = fadeOut(animationSpec = tween(durationMillis = 200)) + slideOutHorizontally(animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing)) { it }
    ) {
        AdGuideContent(
            context = context,
            onBack = handleBack,
            onShowConfirmChange = { showConfirm = it },
            onShowOverlayConfirmChange = { showOverlayConfirm = it }
        )
    }

    // The alert exists only while showConfirm is true, so AdGuideConfirm always receives true
    // here. The flag is cleared afterwards.
    if (showConfirm) {
        IOSAlertDialog(
            title = "注意",
            text = "由于系统限制，请先按照第一步开启「允许在设置上重叠显示」，否则悬浮窗将无法在系统设置页面中正常显示。",
            confirmText = "确定",
            dismissText = "取消",
            onConfirm = {
                AdGuideConfirm(context, showConfirm)
                showConfirm = false
            },
            onDismiss = {
                showConfirm = false
            }
        )
    }

    // As above, AdGuideOverlayConfirm always receives true, and the alert closes once the flag is
    // reset.
    if (showOverlayConfirm) {
        IOSAlertDialog(
            title = "允许设置显示",
            text = "由于系统限制，请先开启「允许在设置上重叠显示」，否则悬浮窗将无法在系统设置页面中正常显示。点击确定将跳转至开发者选项。",
            confirmText = "确定",
            dismissText = "取消",
            onConfirm = {
                AdGuideOverlayConfirm(context, showOverlayConfirm)
                showOverlayConfirm = false
            },
            onDismiss = {
                showOverlayConfirm = false
            }
        )
    }
}

/**
 * Each entry becomes Triple(name, description, Triple(packageName, className, instructions)).
 */
private fun getAdButtonsList() =
    Constants.AdBlocking.AD_BUTTONS_LIST.map { button ->
        Triple(
            button.name,
            button.description,
            Triple(button.packageName, button.className, button.instructions)
        )
    }
