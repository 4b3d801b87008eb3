/*
 * Defines, once at class load, a list of ten shortcuts into system screens. Each entry gives a
 * label, a target package, an activity class name, a description, a boolean flag and an optional
 * action string.
 */
package unnamed;

import java.util.List;

public abstract class SettingsShortcuts {

    public static final List<ShortcutEntry> shortcuts;

    static {
        // Nine entries target the settings package and one targets the system UI package. Every
        // entry passes false and null except the final developer-options entry, which passes true
        // together with a standard settings action string.
        shortcuts = kotlin.collections.CollectionsKt.listOf(new ShortcutEntry[]{
                new ShortcutEntry("原生设置", "com.android.settings", "com.vivo.settings.VivoSubSettings", "跳转到安卓原生设置界面", false, null),
                new ShortcutEntry("查看WiFi密码", "com.android.settings", "com.android.settings.Settings$WifiSettingsActivity", "跳转到安卓原生互联网设置界面", false, null),
                new ShortcutEntry("通知管理", "com.android.settings", "com.android.settings.Settings$ConfigureNotificationSettingsActivity", "安卓原生通知管理，可以用来关闭系统关闭不了的通知，还可以查看历史通知", false, null),
                new ShortcutEntry("原生颜色模式", "com.android.settings", "com.android.settings.Settings$ColorModeActivity", "跳转到安卓原生颜色设置，可用模式与效果取决于系统支持", false, null),
                new ShortcutEntry("省电管理", "com.android.settings", "com.android.settings.Settings$BatterySaverSettingsActivity", "跳转到安卓原生设置界面", false, null),
                new ShortcutEntry("使用情况统计数据", "com.android.settings", "com.android.settings.UsageStatsActivity", "查看应用使用统计信息", false, null),
                new ShortcutEntry("系统界面调节工具", "com.android.systemui", "com.android.systemui.DemoMode", "隐藏状态栏图标、显示秒钟等", false, null),
                new ShortcutEntry("运营商视频通话", "com.android.settings", "com.android.settings.Settings$MobileNetworkActivity", "关闭运营商视频通话可以关闭视频彩铃", false, null),
                new ShortcutEntry("内存管理", "com.android.settings", "com.android.settings.Settings$AppMemoryUsageActivity", "跳转到安卓原生内存管理", false, null),
                new ShortcutEntry("开发者选项", "com.android.settings", "com.android.settings.Settings$DevelopmentSettingsDashboardActivity", "跳转到开发者选项", true, "android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
        });
    }
}
