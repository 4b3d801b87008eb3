/*
 * Renders the game enhancement section as a titled card holding three toggle-style mode cards.
 * GameEnhancementCards reads each feature flag once from AdvancedFeatureStateManager, then
 * overwrites it whenever the matching GlobalStateNotifier flow emits a non-null value, and passes
 * the resulting flags to GameModeCard. GameModeCard colours itself by its enabled flag and, for
 * the cyberpunk variant, draws the grid from UltraPatternOverlay beneath its content. Clicks go to
 * callbacks supplied by the caller, so this code only displays state and never changes it.
 */
package com.lorvevia.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.lorvevia.app.R
import com.lorvevia.app.shizuku.ShizukuHelper
import com.lorvevia.app.ui.theme.IOSCard
import com.lorvevia.app.ui.theme.IOSSectionHeader
import com.lorvevia.app.ui.theme.backgroundRage
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import com.lorvevia.app.utils.GlobalStateNotifier

import kotlinx.coroutines.launch

/**
 * 游戏增强卡片组件
 */
@Composable
fun GameEnhancementCards(
    modifier: Modifier = Modifier,
    onMonsterPlusClick: ()->Unit = {},
    onUltraClick: ()->Unit = {},
    onTouchClick: ()->Unit = {}
    ) {
    val context = LocalContext.current
    // This scope is used only by the touch card, so the toggle callback runs in a coroutine tied
    // to this composition.
    val scope = rememberCoroutineScope()
    ShizukuHelper.isReady.collectAsState()

    // 触摸增强切换处理
    val onTouchToggle: (Boolean) -> Unit = remember(context, onTouchClick) {
        { _: Boolean -> onTouchClick() }
    }

    // 初始状态从 AdvancedFeatureStateManager 获取
    var monsterPlusModeEnabled by remember { mutableStateOf(AdvancedFeatureStateManager.getMonsterPlusModeState(context)) }
    // Guards the touch card against repeated taps: it is set before the coroutine is launched and
    // cleared after the callback returns.
    var isProcessing by remember { mutableStateOf(false) }
    // These remember calls have no keys, so the stored values are read only on first composition;
    // later changes arrive only through the global flows below.
    var monsterPlusMaxModeEnabled by remember { mutableStateOf(AdvancedFeatureStateManager.getMonsterPlusMaxModeState(context)) }
    var directChargingEnabled by remember { mutableStateOf(AdvancedFeatureStateManager.getDirectChargingState(context)) }
    var touchEnhancementEnabled by remember { mutableStateOf(AdvancedFeatureStateManager.getTouchEnhancementState(context)) }
    // Never reassigned, so its first value holds for the composable's lifetime; while true, taps
    // on the touch card are ignored.
    val functionGuardianEnabled by remember { mutableStateOf(AdvancedFeatureStateManager.getFunctionGuardianState(context)) }

    // 使用 GlobalStateNotifier 观察所有状态变化
    val directChargingStateFromGlobal by GlobalStateNotifier.directChargingState.collectAsState()
    // Each flow is nullable; a null value leaves the local flag at its stored value because the
    // effects below skip it with ?.let.
    val touchEnhancementStateFromGlobal by GlobalStateNotifier.touchEnhancementState.collectAsState()
    val monsterPlusModeStateFromGlobal by GlobalStateNotifier.monsterPlusModeState.collectAsState()
    val monsterPlusUltraModeStateFromGlobal by GlobalStateNotifier.monsterPlusUltraModeState.collectAsState()

    // 全局状态变化时同步到本地状态
    LaunchedEffect(directChargingStateFromGlobal) {
        // The effect is keyed on the collected value, so it runs again each time the flow emits a
        // different value and copies it into local state.
        directChargingStateFromGlobal?.let { directChargingEnabled = it }
    }

    LaunchedEffect(touchEnhancementStateFromGlobal) {
        touchEnhancementStateFromGlobal?.let { touchEnhancementEnabled = it }
    }
    LaunchedEffect(monsterPlusModeStateFromGlobal) {
        monsterPlusModeStateFromGlobal?.let { monsterPlusModeEnabled = it }
    }

    LaunchedEffect(monsterPlusUltraModeStateFromGlobal) {
        // The Ultra flow feeds monsterPlusMaxModeEnabled, which drives the card titled 超级模式.
        monsterPlusUltraModeStateFromGlobal?.let { monsterPlusMaxModeEnabled = it }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        IOSSectionHeader("游戏增强")

        IOSCard(modifier = Modifier.fillMaxWidth()) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The click is forwarded directly, with no guard against repeated taps, unlike the
                // touch card.
                GameModeCard(
                    title = "怪兽模式+",
                    icon = R.drawable.ic_flash_on,
                    isEnabled = monsterPlusModeEnabled,
                    onClick = onMonsterPlusClick,
                )

                GameModeCard(
                    title = "GT-5 触摸优化",
                    icon = R.drawable.ic_touch_app,
                    isEnabled = touchEnhancementEnabled,
                    onClick = {
                        // 防止重复点击
                        if (!isProcessing && !functionGuardianEnabled) {
                            // isProcessing is set synchronously, so a second tap that arrives
                            // before the coroutine runs sees true and is dropped. onTouchToggle
                            // ignores its Boolean argument and just calls onTouchClick.
                            isProcessing = true
                            scope.launch {
                                onTouchToggle(!touchEnhancementEnabled)
                                isProcessing = false
                            }
                        }
                    },
                )

                // Shown as on only when max mode is on and direct charging is off; for example max
                // mode true with direct charging true shows the card as off.
                GameModeCard(
                    title = "超级模式",
                    icon = R.drawable.ic_bolt,
                    isEnabled = monsterPlusMaxModeEnabled && !directChargingEnabled,
                    isCyberpunk = true,
                    onClick = onUltraClick,
                )
            }
        }
    }
}


/**
 * 游戏模式卡片
 */
@Composable
fun GameModeCard(
    title: String,
    icon: Int,
    isEnabled: Boolean,
    isCyberpunk: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Enabled cards get a 10% primary tint and a 2dp primary border; disabled cards use
    // surfaceVariant with a zero-width transparent border.
    val containerColor = if (isEnabled)
        MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
    else
        MaterialTheme.colorScheme.surfaceVariant
    val borderColor = if (isEnabled)
        MaterialTheme.colorScheme.primary
    else
        Color.Transparent
    // Compares the theme background with backgroundRage by Color value to decide whether the
    // overlay uses its fixed grid colour.
    val isRage=MaterialTheme.colorScheme.background==backgroundRage
    // Keyed on onClick, so the wrapper lambda keeps the same identity across recompositions until
    // the caller passes a new callback.
    val handleClick=remember(onClick) { { onClick() } }

    // clip comes before clickable, so the ripple stays inside the rounded corners.
    Surface(
        modifier = modifier.height(100.dp).clip(RoundedCornerShape(12.dp)).clickable(onClick = handleClick),
        shape = RoundedCornerShape(12.dp),
        color = containerColor,
        border = BorderStroke(if (isEnabled) 2.dp else 0.dp, borderColor),
    ){
        Box(modifier = Modifier.fillMaxSize()) {
            // The overlay is drawn first inside the Box, so the icon, title and switch sit on top
            // of the grid.
            if (isCyberpunk) {
                UltraPatternOverlay(isEnabled = isEnabled, isRage = isRage)
            }
            Row(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // 图标区域
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            if (isEnabled)
                                MaterialTheme.colorScheme.primary
                            else
                                MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = title,
                        tint = if (isEnabled)
                            MaterialTheme.colorScheme.onPrimary
                        else
                            MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.size(28.dp)
                    )
                }
                // 内容区
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    color = MaterialTheme.colorScheme.onSurface
                )
                // With a null onCheckedChange the switch only mirrors isEnabled, and toggling
                // happens through the card's click handler. scale(0.6f) shrinks only the drawing
                // and leaves its layout size unchanged.
                Switch(
                    checked = isEnabled,
                    onCheckedChange =null,
                    modifier = Modifier.scale(0.6f),
                )
            }
        }
    }
}

/**
 * Draws a square grid behind a card; the colour depends on whether the card is enabled and whether
 * the rage theme is active.
 */
@Composable
private fun UltraPatternOverlay(
    isEnabled: Boolean,
    isRage: Boolean,
) {
    // Rage plus enabled uses a fixed translucent colour, other enabled cases use 24% primary, and
    // disabled cards use 16% onSurfaceVariant.
    val gridColor = when {
        isRage && isEnabled -> Color(0x66FF8A80)
        isEnabled -> MaterialTheme.colorScheme.primary.copy(alpha = 0.24f)
        else -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.16f)
    }

    // Clipping happens before the 6dp padding, so the grid is inset from the card edge and cannot
    // draw outside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .padding(6.dp),
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                val cell = 22.dp.toPx()
                val line = 0.75.dp.toPx()

                var x = 0f
                // Because the test is <=, a line lands on the far edge only when the width is an
                // exact multiple of the cell size.
                while (x <= size.width) {
                    drawLine(gridColor, Offset(x, 0f), Offset(x, size.height), line)
                    x += cell
                }

                var y = 0f
                // Horizontal lines follow the same stepping as the vertical ones, starting at the
                // top edge.
                while (y <= size.height) {
                    drawLine(gridColor, Offset(0f, y), Offset(size.width, y), line)
                    y += cell
                }
            }
        }
    }
}
