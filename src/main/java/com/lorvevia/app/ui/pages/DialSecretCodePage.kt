package com.lorvevia.app.ui.pages

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import unnamed.DialSecretCodeContent

/**
 * 暗码页面 (route dial_secret): the body DialSecretCodeContent under a scaffold; back leaves the page.
 * The page's own lambdas (ComposableSingletons$DialSecretCodePageKt) are not in the tree.
 */
@Composable
fun DialSecretCodePage(onBack: () -> Unit) {
    val context = LocalContext.current
    BackHandler(onBack = onBack)
    val body = remember(context) { DialSecretCodeContent(context, 1) }
    Scaffold { padding -> body.invoke(padding, currentComposer, 0) }
}
