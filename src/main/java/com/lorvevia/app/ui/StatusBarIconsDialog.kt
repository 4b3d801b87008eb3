/*
 * Shows a dialog listing status bar icons, each with a switch that hides or shows that icon. The
 * dialog holds a map from icon key to a hidden flag, read from AdvancedFeatureStateManager, and
 * each row's switch shows its entry. A toggle calls ShizukuUtils in a coroutine, and only when
 * that call returns true is the map updated and saved back, so the screen and the stored map move
 * together. StatusBarIconSwitchItem draws one row and sends both row taps and switch flips to the
 * same callback with the new checked value.
 */
package com.lorvevia.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvevia.app.R
import com.lorvevia.app.ShizukuUtils
import com.lorvevia.app.ui.theme.IOSSwitch
import com.lorvevia.app.utils.AdvancedFeatureStateManager
import kotlinx.coroutines.launch
import model.StatusBarIcon

/**
 * 状态栏图标隐藏对话框
 */
@Composable
fun StatusBarIconsDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current

    // 状态栏图标列表
    val statusIcons = remember {
        // Each key is the one written to the system and stored in the hidden-state map; the list
        // is built once and kept across recompositions.
        listOf(
            StatusBarIcon("Boost", R.drawable.ic_status_boost, "performance_mode"),
            StatusBarIcon("Monster", R.drawable.ic_status_monster, "monster_mode"),
            StatusBarIcon("静音", R.drawable.ic_status_mute, "mute"),
            StatusBarIcon("振动", R.drawable.ic_status_volume, "volume"),
            StatusBarIcon("WiFi(部分机型失效)", R.drawable.ic_status_wifi, "wifi"),
            StatusBarIcon("闹钟", R.drawable.ic_status_alarm, "alarm_clock"),
            StatusBarIcon("VPN", R.drawable.ic_status_vpn, "vpn"),
            StatusBarIcon(
                "有线耳机",
                R.drawable.ic_status_headset,
                "vivo_headset"
            ),
            StatusBarIcon(
                "未插入SIM卡",
                R.drawable.ic_status_no_sim,
                "no_sim"
            ),
            StatusBarIcon("勿扰模式", R.drawable.ic_status_zen, "zen"),
            StatusBarIcon(
                "HD(仅限单独图标)",
                R.drawable.vivo_hd_white,
                "hd"
            )
        )
    }

    // 对话框状态
    val coroutineScope = rememberCoroutineScope()
    // Assigning a new map replaces the whole value, which is what triggers recomposition of the
    // rows.
    var iconHiddenStates by remember {
        mutableStateOf<Map<String, Boolean>>(
            AdvancedFeatureStateManager.getStatusBarIconsHiddenState(
                context
            )
        )
    }
    var showWarningDialog by remember { mutableStateOf(false) }

    // 初始化状态
    LaunchedEffect(Unit) {
        // Reads the stored map once more after the dialog enters composition, replacing the value
        // read when the state was created.
        iconHiddenStates = AdvancedFeatureStateManager.getStatusBarIconsHiddenState(context)
    }

    // Back press or a tap outside calls onDismiss; the caller must remove the dialog from
    // composition for it to close.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
        content = {
            Surface(shape = RoundedCornerShape(16.dp)) {
                Column(modifier = Modifier.padding(vertical = 16.dp)) {
                    // Rows appear in list order, and each closure captures its own icon key.
                    statusIcons.forEach { icon ->
                        StatusBarIconSwitchItem(
                            item = icon,
                            checked = iconHiddenStates[icon.key] == true,
                            enabled = true,
                            onCheckedChange = { hidden ->
                                // the change goes to secure icon_blacklist; the row follows when it was written
                                coroutineScope.launch {
                                    // The argument is visibility, the inverse of the switch.
                                    // Example: switching VPN on passes hidden = true, sending
                                    // "vpn" to false.
                                    if (ShizukuUtils.setMultipleStatusBarIconsVisibility(mapOf(icon.key to !hidden))) {
                                        // `+` returns a new map with this key replaced or added,
                                        // leaving the other keys unchanged. When the call returns
                                        // false nothing changes, so the switch stays where it was.
                                        iconHiddenStates = iconHiddenStates + (icon.key to hidden)
                                        // Saves the whole map, not only the changed key.
                                        AdvancedFeatureStateManager.saveStatusBarIconsHiddenState(context, iconHiddenStates)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * 状态栏图标开关项
 */
@Composable
fun StatusBarIconSwitchItem(
    item: StatusBarIcon,
    checked: Boolean,
    enabled: Boolean,  // 控制开关是否可用
    onCheckedChange: (Boolean) -> Unit
) {
    // Rebuilt whenever checked or the callback changes, so a row tap always sends the opposite of
    // the value currently shown.
    val itemClickAction = remember(checked, onCheckedChange) {
        {
            onCheckedChange(!checked)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = itemClickAction)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When the row is disabled, the icon and label are drawn at 60% alpha.
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = item.name,
            modifier = Modifier.size(24.dp),
            tint = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(
                alpha = 0.6f
            )
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Weight 1 makes the label fill the free width, pushing the switch to the row's end.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(
                alpha = 0.6f
            ),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The switch reports its new value itself; a row tap reaches the same callback through
        // itemClickAction.
        IOSSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled  // 传递启用状态
        )
    }
}
