package com.lorvevia.app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.launch
import unnamed.ActivationToast
import unnamed.AdvancedToolsList
import unnamed.ChargingStateSetter
import unnamed.Command
import unnamed.FeatureToggleTask
import unnamed.EmptyModifier
import unnamed.SectionHeaderComposable
import unnamed.SceneDownloadAction
import unnamed.AdvancedIntroAction
import unnamed.DiagnosticSummary
import unnamed.ErrorReporter
import com.lorvevia.app.ui.theme.IOSAlertDialog

/**
 * One switch of the page: its label and summary (SettingsContent, FeatureSettingsKt), how the channel
 * reads and writes it, and the flag it keeps in advanced_features (the same calls as its tile).
 */
private class Tweak(
    val title: String,
    val summary: String?,
    val read: suspend () -> Boolean,
    val write: suspend (Context, Boolean) -> Boolean,
    val save: (Context, Boolean) -> Unit,
)

private val GAME_TWEAKS = listOf(
    Tweak("Monster+", null, ShizukuUtils::readMonsterPlusModeState,
        { _, on -> ChargingStateSetter.setSettingSevenGated(on) },
        { context, on ->
            // one power_save_type: turning one mode on stores the other off (as the tile does)
            if (on) AdvancedFeatureStateManager.saveMonsterPlusMaxModeState(context, false)
            AdvancedFeatureStateManager.saveMonsterPlusModeState(context, on)
        }),
    Tweak("BOOST+", null, ShizukuUtils::readMonsterPlusMaxModeState,
        { _, on -> ChargingStateSetter.setSettingSixGated(on) },
        { context, on ->
            if (on) AdvancedFeatureStateManager.saveMonsterPlusModeState(context, false)
            AdvancedFeatureStateManager.saveMonsterPlusMaxModeState(context, on)
        }),
    Tweak("触控拉满", "更高、更快的触控", ShizukuUtils::readTouchEnhancementState,
        { _, on -> ChargingStateSetter.setTouchEnhancement(on) },
        AdvancedFeatureStateManager::saveTouchEnhancementState),
    Tweak("强开直驱供电", "系统用小电流充电，减少发热，提升游戏体验，该功能代码来自张三",
        ShizukuUtils::readDirectChargingState, { _, on -> ShizukuUtils.setForceDirectCharging(on) },
        AdvancedFeatureStateManager::saveDirectChargingState),
    Tweak("强开全局插帧",
        "开启后会降低分辨率，假使要在游戏内使用，请进入游戏后通过快捷方式或者小窗开启，部分机型和谐",
        ShizukuUtils::readFrameInterpolationState, ShizukuUtils::setGlobalFrameInterpolationWithSavedRate,
        AdvancedFeatureStateManager::saveFrameInterpolationState),
)

/** Scene (its activation script is Android/data/<package>/up.sh) */
private const val SCENE_PACKAGE = "com.omarea.vtools"

private fun rotationPrefs(context: Context) =
    context.getSharedPreferences("rotation_suggestions_prefs", Context.MODE_PRIVATE)

/**
 * The system switches below the game group, in FeatureSettingsScreen's order (ComposeContentLambda,
 * SettingsController, GuardSettingsContent), each with its AdvancedToggleCoroutine write and stored flag.
 * 关闭旋转建议 has no reader in the code: it shows the flag its write stored. 禁止系统升级联网 writes the
 * updater's networking inverted (SettingsToggleCoroutine index 9) and reads blocked as not allowed
 * (AdvancedFeatureStateManager.syncSystemUpdateBlockState).
 */
private val SYSTEM_TWEAKS = listOf(
    Tweak("全局视效增强", "把全局视增强应用到全局，优化画面的色彩对比度", ShizukuUtils::readGlobalVisualEnhancementState,
        { context, on -> ShizukuUtils.setGlobalVisualEnhancement(on, context) },
        AdvancedFeatureStateManager::saveGlobalVisualEnhancementState),
    // AdvancedToggleCoroutine index 1 keeps no flag: the switch shows the state read back
    Tweak("满亮度模式", "开启后屏幕将强制锁定在最高亮度且无法手动调节。高亮度状态下功耗与发热量明显增加，且极易加速屏幕老化并导致烧屏，请谨慎开启。(功能代码来自：小明)",
        ShizukuUtils::readFullBrightnessState, ShizukuUtils::setFullBrightness, { _, _ -> }),
    Tweak("状态栏显示秒", "开启后状态栏时钟将具体到秒", ShizukuUtils::readStatusBarClockSecondsState,
        { _, on -> ShizukuUtils.setStatusBarClockSeconds(on) },
        AdvancedFeatureStateManager::saveStatusBarClockSecondsState),
    Tweak("关闭旋转建议", "关闭旋转屏幕时左下角弹出的旋转提示图标",
        { ChargingStateSetter.context?.let { rotationPrefs(it).getBoolean("rotation_suggestions_disabled_enabled", false) } == true },
        // the value is inverted: disabling the suggestions writes 0
        { _, on -> ChargingStateSetter.runSettingsCommand("secure", "show_rotation_suggestions", if (on) "0" else "1") },
        { context, on -> rotationPrefs(context).edit().putBoolean("rotation_suggestions_disabled_enabled", on).apply() }),
    Tweak("被隐藏的灰底主题", "部分自带应用设置页面底色改成深灰色", ShizukuUtils::readGrayBaseThemeState,
        { _, on -> ShizukuUtils.setGrayBaseTheme(on) }, AdvancedFeatureStateManager::saveGrayBaseThemeState),
    Tweak("BMW控制中心主题", "将控制中心主题样式改成BMW", ShizukuUtils::readBwmQsCenterThemeState,
        ShizukuUtils::setBwmQsCenterTheme, AdvancedFeatureStateManager::saveBwmQsCenterThemeState),
    Tweak("彩色充电动画", "开启彩色充电动画效果，关闭时恢复原始设置", ShizukuUtils::readColorfulChargingAnimationState,
        ShizukuUtils::setColorfulChargingAnimation, AdvancedFeatureStateManager::saveColorfulChargingAnimationState),
    Tweak("禁止系统升级联网", "禁止系统升级访问网络，防止后台自动下载更新，重启后需要重新设置",
        { runCatching { !ShizukuUtils.readSystemUpdateNetworkState() }.getOrDefault(false) },
        { _, on -> ShizukuUtils.setSystemUpdateNetworkEnabled(!on) },
        AdvancedFeatureStateManager::saveSystemUpdateBlockState),
)

/**
 * 高级功能 (the second tab): the 游戏增强 group. Each switch shows the state the channel reads back,
 * on opening and after every toggle; a toggle writes through the channel (ChargingStateSetter /
 * ShizukuUtils, as the tiles and launcher shortcuts do), stores the flag only when the write succeeded
 * and otherwise shows the activation result (ActivationToast, as the shortcuts do) and the copyable
 * diagnostic report (ErrorReporter). Monster+ and BOOST+
 * share power_save_type, so turning one on reads the other back off and stores it off. Below them the
 * system switches (SYSTEM_TWEAKS) and the 清除更新提醒 action. On the first visit an intro offers the tutorial.
 * Below them the tools list (AdvancedToolsList): its routes open on the tab's inner graph (owner).
 */
@Composable
fun AdvancedPage(owner: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val tweaks = GAME_TWEAKS + SYSTEM_TWEAKS
    val states = remember { tweaks.map { mutableStateOf(false) } }
    // the switch whose write is running, as FeatureSettingsKt's runningAdvancedFeature
    val running = remember { mutableStateOf<Tweak?>(null) }
    val iconsDialog = remember { mutableStateOf(false) }
    // 激活Scene: the activation dialog, or the download offer when Scene is not installed
    val sceneDialog = remember { mutableStateOf(false) }
    val sceneDownload = remember { mutableStateOf(false) }
    // the first-visit intro, until one of its buttons marks the page as seen
    val intro = remember { mutableStateOf(AdvancedFeatureStateManager.isFirstTimeAdvancedPage(context)) }
    // 强开全局插帧's 选择刷新率, and the rate it runs at (frame_interpolation_refresh_rate)
    val rateDialog = remember { mutableStateOf(false) }
    // the diagnostic reports published since the page opened; the dialog shows the newest until closed
    val reports = ErrorReporter.sharedState.collectAsState().value as List<*>
    val reportsSeen = remember { mutableStateOf(reports.size) }
    val refresh: suspend () -> Unit = {
        val read = ChargingStateSetter.runWithContext(context) { tweaks.map { it.read() } }
        read.forEachIndexed { i, on -> states[i].value = on }
    }
    LaunchedEffect(Unit) { refresh() }
    // a switch's write through the channel: its flag (and [saved]) are stored only when it succeeded
    val apply: (Tweak, Boolean, suspend () -> Boolean, (Context) -> Unit) -> Unit = { tweak, target, write, saved ->
        if (running.value == null) {
            running.value = tweak
            scope.launch {
                try {
                    val ok = ChargingStateSetter.runWithContext(context) { write() }
                    if (ok) {
                        tweak.save(context.applicationContext, target)
                        saved(context.applicationContext)
                    } else {
                        ActivationToast.showActivationResult(context)
                        // the copyable report (AdvancedToggleCoroutine's failure path)
                        ErrorReporter.reportSetupFailure(context)
                    }
                    refresh()
                } finally {
                    running.value = null
                }
            }
        }
    }
    // the tools list's dialogs (lock time, animation speed, the battery wizard, rename)
    val dialogs = remember { List(4) { mutableStateOf(false) } }
    val tools = remember(owner) {
        AdvancedToolsList({ (it as Command).action.invoke() }, FeatureToggleTask(owner, 6), FeatureToggleTask(owner, 5),
            context, FeatureToggleTask(owner, 4), dialogs[0], dialogs[1], dialogs[2], dialogs[3])
    }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)) {
        ActivationSection(owner)
        SectionHeaderComposable.ShowCaption("游戏增强", null, 0f, currentComposer, 390, 2)
        tweaks.forEachIndexed { i, tweak ->
            // turning 强开全局插帧 on asks for the rate first (选择刷新率)
            val onChange: (Boolean) -> Unit = { target ->
                if (tweak === GAME_TWEAKS[4] && target) rateDialog.value = true
                else apply(tweak, target, { tweak.write(context, target) }, {})
            }
            // 禁止软件联网 stands before 禁止系统升级联网 (GuardSettingsContent) and opens app_network_block
            if (tweak === SYSTEM_TWEAKS.last()) ActionRow("禁止软件联网", "选择应用后禁止其访问网络，重启后需要重新设置") {
                FeatureToggleTask(owner, 3).invoke()
            }
            SectionHeaderComposable.ShowOptionItem(tweak.title, tweak.summary, states[i].value, onChange,
                EmptyModifier.INSTANCE, true, running.value === tweak, currentComposer, 0, 0)
            if (i == 1) {
                Text("增强游戏性能，经过测试建议iQOO用户使用M+，vivo用户使用B+，在游戏内通过小窗或者控制中心开启最佳，不会显示状态栏图标。",
                    Modifier.padding(horizontal = 16.dp, vertical = 4.dp), MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall)
            }
            // 激活Scene follows 强开直驱供电 (SettingsContent): 检查Scene安装状态 first
            if (i == 3) ActionRow("激活Scene", "如果出现激活后依旧无法使用的问题请更换Scene的版本") {
                scope.launch {
                    if (!ChargingStateSetter.isActivated()) ActivationToast.showActivationResult(context)
                    else if (ChargingStateSetter.runWithContext(context) { ShizukuUtils.isAppInstalled(SCENE_PACKAGE) }) sceneDialog.value = true
                    else sceneDownload.value = true
                }
            }
            // 全局高刷 follows 强开全局插帧 (ComposeContentLambda), usable while no switch runs
            if (i == GAME_TWEAKS.size - 1) HighRefreshRow(running.value == null)
            if (i == GAME_TWEAKS.size - 1) SectionHeaderComposable.ShowDivider(null, false, currentComposer, 0, 3)
            // 隐藏状态栏图标 stands before 状态栏显示秒 (SettingsController) and opens the icons dialog
            if (tweak === SYSTEM_TWEAKS[1]) ActionRow("隐藏状态栏图标", "选择要隐藏的状态栏图标") { iconsDialog.value = true }
        }
        // 清除更新提醒: system bbk_update_notice -1 (UpdateNoticeCoroutine), a one-shot action
        ActionRow("清除更新提醒", "用来清除已经出现的系统更新提醒") {
            scope.launch {
                val ok = ChargingStateSetter.runWithContext(context) {
                    it.runSettingsCommand("system", "bbk_update_notice", "-1")
                }
                if (!ok) ActivationToast.showActivationResult(context)
            }
        }
        SectionHeaderComposable.ShowIconBox(Modifier.padding(vertical = 16.dp), tools, currentComposer, 0, 0)
    }
    if (iconsDialog.value) StatusBarIconsDialog { iconsDialog.value = false }
    if (intro.value) IOSAlertDialog("高级功能教程", "高级功能会修改系统设置，首次使用建议先观看教程", confirmText = "观看教程",
        dismissText = "我知道了", onConfirm = { AdvancedIntroAction(context, intro, 4).invoke() },
        onDismiss = { AdvancedIntroAction(context, intro, 3).invoke() })
    if (rateDialog.value) FrameRateDialog(AdvancedFeatureStateManager.getFrameInterpolationRefreshRate(context), { rate ->
        rateDialog.value = false
        // enabled at that rate; the rate is kept only when it took (FrameRateSettingCoroutine)
        apply(GAME_TWEAKS[4], true, { ShizukuUtils.setGlobalFrameInterpolation(true, rate) }) {
            AdvancedFeatureStateManager.saveFrameInterpolationRefreshRate(it, rate)
        }
    }) { rateDialog.value = false }
    (reports.drop(reportsSeen.value).lastOrNull() as DiagnosticSummary?)?.let { report ->
        IOSAlertDialog("高级功能诊断", report.details, confirmText = "复制", dismissText = "关闭", onConfirm = {
            context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("高级功能诊断", report.details))
            ActivationToast.showShortToast(context, "诊断信息已复制到剪切板")
            reportsSeen.value = reports.size
        }, onDismiss = { reportsSeen.value = reports.size })
    }
    if (sceneDialog.value) ActivateSceneDialog { sceneDialog.value = false }
    if (sceneDownload.value) IOSAlertDialog("Scene 下载", "未检测到Scene，请先下载安装", confirmText = "下载", dismissText = "取消",
        onConfirm = { SceneDownloadAction(context, sceneDownload, 2).invoke() }, onDismiss = { sceneDownload.value = false })
    if (dialogs[0].value) ScreenLockTimeDialog { dialogs[0].value = false }
    if (dialogs[1].value) AnimMicroOpsDialog { dialogs[1].value = false }
    if (dialogs[2].value) BatteryWizardDialog { dialogs[2].value = false }
    if (dialogs[3].value) RenamePhoneDialog { dialogs[3].value = false }
}

/** A row that runs [onClick]: the page's click items (SectionHeaderComposable.clickItem's title and summary). */
@Composable
private fun ActionRow(title: String, summary: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(summary, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

/** The rates 强开全局插帧 knows: 144 has its own gamecube_frame_interpolation config, any other runs as 120. */
private val FRAME_RATES = listOf(120, 144)

/** 选择刷新率 for 强开全局插帧: a tap on a rate enables it at that rate; the current one is marked. */
@Composable
private fun FrameRateDialog(current: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismiss) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(24.dp)) {
                Text("选择刷新率", style = MaterialTheme.typography.titleMedium)
                FRAME_RATES.forEach { rate ->
                    Text("${rate}Hz", Modifier.fillMaxWidth().clickable { onSelect(rate) }.padding(vertical = 12.dp),
                        if (rate == current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                }
            }
        }
    }
}
