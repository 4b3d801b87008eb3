package com.lorvevia.app.ui.pages

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.AdvancedFeaturesLoader
import unnamed.GuardFrequencySheet
import unnamed.ProtectionScreenContent
import unnamed.SectionHeaderComposable

/**
 * 功能守护者 (route function_guardian): the guardian's switch, frequency, counts and the guarded
 * features, read from advanced_features by AdvancedFeaturesLoader on opening and after each change;
 * the body is ProtectionScreenContent, the frequency picker GuardFrequencySheet.
 */
@Composable
fun FunctionGuardianPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val guardianEnabled = remember { mutableStateOf<Any?>(false) }
    val running = remember { mutableStateOf<Any?>(false) }
    val interval = remember { mutableLongStateOf(15L) }
    val lastCheck = remember { mutableLongStateOf(0L) }
    val checks = remember { mutableIntStateOf(0) }
    val restores = remember { mutableIntStateOf(0) }
    val frequencyPicker = remember { mutableStateOf<Any?>(false) }
    // Monster+, BOOST+, 全局插帧, 触控拉满, 全局视效增强, 直驱供电
    val guards = remember { List(6) { mutableStateOf<Any?>(true) } }
    val reload = remember(context) {
        AdvancedFeaturesLoader(context, guardianEnabled, interval, guards[0], guards[1], guards[2], guards[3], guards[4],
            guards[5], running, checks, lastCheck, restores)
    }
    LaunchedEffect(reload) { reload.invoke() }
    BackHandler(onBack = onBack)

    val body = remember(reload, scope) {
        ProtectionScreenContent(guardianEnabled, scope, context, lastCheck, running, checks, restores, reload, interval,
            frequencyPicker, guards[0], guards[1], guards[2], guards[3], guards[4], guards[5])
    }
    // The title bar's lambdas capture its padding: a lambda capturing nothing would be compiled into a
    // ComposableSingletons$FunctionGuardianPageKt of its own, the class the title slot lives in.
    val titlePadding = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
    Scaffold(topBar = {
        Box(titlePadding) {
            `ComposableSingletons$FunctionGuardianPageKt`.lambda_1.invoke(currentComposer, 0)
        }
    }) { padding -> body.invoke(padding, currentComposer, 0) }
    // The picker is shown in the host's sheet section while frequencyPicker is true.
    val picker = remember(reload, scope) { GuardFrequencySheet(frequencyPicker, scope, context, reload, interval, 4) }
    val pickerSection = remember(picker) { { _: Any?, composer: Composer, _: Int -> picker.invoke(composer, 0) } }
    SectionHeaderComposable.ShowCheckedSection(frequencyPicker.value == true, pickerSection, currentComposer, 0)
}
