/*
 * Gathers the app's fixed values in one nested Kotlin object: display text, timing values, route
 * keys, log tags, package lists, and three catalogs of data-class entries for feature, tool and
 * settings-guide screens. None of it changes at runtime. The const val members are inlined into
 * callers at compile time, so changing one means recompiling the code that uses it. The lists, set
 * and data-class instances are built once, when their nested object is first used. Time spans are
 * Long millisecond counts built from multiplied factors. For example, the hide duration 3 * 365L *
 * 24 * 60 * 60 * 1000 comes to 94,608,000,000, which is why its first factor is a Long.
 */
package com.lorvevia.app.data

/**
 * 应用常量类
 * 统一管理应用中使用的常量
 */
object Constants {
    //应用变量
    const val APP_NAME = "蓝河工具箱"
    const val AUTHOR_NAME = "示例作者"
    const val WECHAT_ID = "example_user"
    /**
     * Holds exactly the same string as UpdateConfig.MANUAL_UPDATE_URL. The two are separate
     * constants, so editing one does not update the other.
     */
    const val SHARE_LINK = "https://pan.xunlei.com/s/YOUR_SHARE_ID?pwd=YOUR_PASSWORD#"
    
    // 网络和悬浮窗相关常量
    const val NETWORK_TIMEOUT_MS = 10_000L
    /**
     * Numerically equal to NETWORK_TIMEOUT_MS (10,000) but declared on its own, so the window
     * delay and the network timeout can be tuned independently.
     */
    const val FLOATING_WINDOW_AUTO_DISMISS_DELAY = 10_000L
    /**
     * At 1,000 it is one tenth of the auto-dismiss delay, so a press that reaches this threshold
     * ends well before the window's own 10,000 limit.
     */
    const val FLOATING_WINDOW_LONG_PRESS_THRESHOLD = 1_000L
    
    /**
     * 页面路由常量
     */
    object Pages {
        /**
         * Kept as const strings so they can serve as compile-time route keys. The three values are
         * distinct, so no two pages share a key.
         */
        const val MAIN = "main"
        const val NOTIFICATION_MANAGER = "notification_manager"
        const val AD_GUIDE = "ad_guide"
    }
    
    /**
     * Beta版本配置
     */
    object BetaConfig {
        // Beta版本标识 - 正式版本设置为false，测试版本设置为true
        const val IS_BETA_VERSION = true
    }
    
    /**
     * 日志标识常量
     */
    object LogTags {
        const val NOTIFICATION_HIDER_SERVICE = "NotificationHiderService"
        const val NOTIFICATION_REPOSITORY = "NotificationRepository"
        const val NOTIFICATION_MANAGER_UTILS = "NotificationManagerUtils"
        /**
         * The constant's name differs from its value: logs written with this tag appear under
         * SystemAppUtils, not under a Notification-prefixed name.
         */
        const val NOTIFICATION_SYSTEM_UTILS = "SystemAppUtils"
        const val NOTIFICATION_PERMISSION_MANAGER = "NotificationPermissionManager"
        const val COMMAND_SERVICE = "CommandService"
        const val SHIZUKU_UTILS = "ShizukuUtils"
        const val NOTIFICATION_VIEW_MODEL = "NotificationViewModel"
        
        // 更新服务日志标签
        const val UPDATE_REPOSITORY = "UpdateRepository"
        /**
         * Each update-related tag's value is its constant's name in CamelCase, which keeps log
         * filtering by class name predictable.
         */
        const val UPDATE_SOURCE_MANAGER = "UpdateSourceManager"
        const val CHECK_UPDATE_USE_CASE = "CheckUpdateUseCase"
        const val AUTO_CHECK_UPDATE_USE_CASE = "AutoCheckUpdateUseCase"
        const val NOTIFICATION_USE_CASE = "NotificationUseCase"
        const val IGNORE_VERSION_USE_CASE = "IgnoreVersionUseCase"
        const val GET_UPDATE_LOG_USE_CASE = "GetUpdateLogUseCase"
        const val UPDATE_REMOTE_DATA_SOURCE = "UpdateRemoteDataSource"
        const val UPDATE_LOCAL_DATA_SOURCE = "UpdateLocalDataSource"
        const val UPDATE_VALIDATOR = "UpdateValidator"
    }
    
    /**
     * 成功和失败消息
     */
    object Messages {
        // 操作成功消息
        const val OPERATION_SUCCESS = "操作成功"
        /**
         * The NOTIFICATION_ variants carry the longer wording, and the TOAST_ variants below hold
         * shorter text for brief popups.
         */
        const val NOTIFICATION_HIDDEN = "通知已隐藏"
        const val NOTIFICATION_RESTORED = "通知已恢复"
        const val TOAST_HIDDEN = "已隐藏"
        const val TOAST_RESTORED = "已恢复"
        
        // 操作失败消息
        const val OPERATION_FAILED = "操作失败"
        /**
         * HIDE_FAILED and TOAST_HIDE_FAILED hold identical text, as do RESTORE_FAILED and
         * TOAST_RESTORE_FAILED. Each is still a separate constant, so changing one leaves its twin
         * untouched.
         */
        const val HIDE_FAILED = "隐藏失败"
        const val RESTORE_FAILED = "恢复失败"
        const val TOAST_HIDE_FAILED = "隐藏失败"
        const val TOAST_RESTORE_FAILED = "恢复失败"
        
        // 状态消息
        const val SERVICE_CONNECTED = "服务连接正常"
        const val SERVICE_DISCONNECTED = "服务未连接"
        /**
         * A longer variant of SERVICE_DISCONNECTED that names the null instance as the likely
         * cause.
         */
        const val SERVICE_INSTANCE_NULL = "服务实例为null，服务可能未连接"
        
        // UI相关消息
        const val NO_NOTIFICATIONS_TITLE = "暂无通知"
        const val NO_SYSTEM_NOTIFICATIONS = "当前没有可管理的通知，点击重新加载"
        /**
         * Same text as OPERATION_FAILED, yet a distinct constant, so callers using the default
         * keep their wording if OPERATION_FAILED is reworded.
         */
        const val OPERATION_FAILED_DEFAULT = "操作失败"
    }
    
    /**
     * 系统应用包名常量
     */
    object PackageNames {
        // 系统更新相关包名
        val SYSTEM_UPDATE_PACKAGES = listOf(
            "com.oplus.ota",           // OPPO/OnePlus
            "com.oppo.ota",            // OPPO
            "com.oneplus.oppoota",     // OnePlus
            "com.android.updater",     // Android 原生
            "com.xiaomi.updater",      // 小米
            "com.huawei.android.hwouc", // 华为
            "com.huawei.systemmanager", // 华为
            "com.sec.android.soagent", // 三星
            "com.samsung.android.softwareupdate", // 三星
            "com.google.android.gms",  // Google 服务
            "com.vivo.ota",            // VIVO
            "com.iqoo.ota",            // iQOO
            "com.realme.ota"           // Realme
        )
        
        // 常见系统应用包名
        val COMMON_SYSTEM_PACKAGES = setOf(
            "com.android.systemui",
            "com.android.settings",
            "com.android.phone",
            "com.android.dialer",
            "com.android.contacts",
            "com.android.mms",
            "com.android.calendar",
            "com.android.camera",
            "com.android.gallery3d",
            "com.android.music",
            "com.android.calculator2",
            "com.android.clock",
            "com.android.deskclock",
            "com.android.email",
            "com.android.browser",
            "com.android.launcher",
            "com.android.launcher3",
            "com.google.android.gms",
            "com.google.android.gsf",
            "com.google.android.apps.maps",
            "com.google.android.youtube",
            "com.google.android.gmail",
            "com.google.android.googlequicksearchbox",
            "com.android.vending",
            "com.android.chrome",
            "com.android.webview",
            "com.android.inputmethod.latin"
        )
    }
    
    /**
     * Shizuku高级功能配置
     */
    object ShizukuAdvancedFeatures {
        // 手机改名（无需验证）
        val DEVICE_RENAME = AdvancedFeature(
            name = "手机改名（无需验证）",
            description = "修改设备显示名称，无需系统验证",
            commandTemplate = "settings put global vivo_user_define_device_name"
        )
        
        /**
         * commandTemplate is nullable and defaults to null, so features without a shell command
         * can be declared with just a name and description. DEVICE_RENAME's template stops at the
         * setting key and holds no value.
         */
        data class AdvancedFeature(
            val name: String,
            val description: String,
            val commandTemplate: String? = null
        )
    }
    
    /**
     * 系统工具配置
     */
    object SystemTools {
        /**
         * Ten entries in display order. Only the last sets useIntentAction and an intentAction
         * string. The other nine supply just a package and class name. The $ in nested activity
         * names is escaped as \$ because a bare $ would start a Kotlin string template.
         */
        val TOOLS_LIST = listOf(
            Tool(
                name = "原生设置",
                packageName = "com.android.settings",
                className = "com.vivo.settings.VivoSubSettings",
                description = "跳转到安卓原生设置界面"
            ),
            Tool(
                name = "查看WiFi密码",
                packageName = "com.android.settings",
                className = "com.android.settings.Settings\$WifiSettingsActivity",
                description = "跳转到安卓原生互联网设置界面"
            ),
            Tool(
                name = "通知管理",
                packageName = "com.android.settings",
                className = "com.android.settings.Settings\$ConfigureNotificationSettingsActivity",
                description = "安卓原生通知管理，可以用来关闭系统关闭不了的通知，还可以查看历史通知"
            ),
            Tool(
                name = "省电管理",
                packageName = "com.android.settings",
                className = "com.android.settings.Settings\$BatterySaverSettingsActivity",
                description = "跳转到安卓原生设置界面"
            ),
            Tool(
                name = "使用情况统计数据",
                packageName = "com.android.settings",
                className = "com.android.settings.UsageStatsActivity",
                description = "查看应用使用统计信息"
            ),
            Tool(
                name = "平行世界",
                packageName = "com.bbk.launcher2",
                className = "com.bbk.launcher2.settings.officialtheme.OfficialThemeSetting",
                description = "平板请勿使用该功能，主要用来切换默认桌面"
            ),
            Tool(
                name = "系统界面调节工具",
                packageName = "com.android.systemui",
                className = "com.android.systemui.DemoMode",
                description = "隐藏状态栏图标、显示秒钟等"
            ),
            Tool(
                name = "运营商视频通话",
                packageName = "com.android.settings",
                className = "com.android.settings.Settings\$MobileNetworkActivity",
                description = "关闭运营商视频通话可以关闭视频彩铃"
            ),
            Tool(
                name = "内存管理",
                packageName = "com.android.settings",
                className = "com.android.settings.Settings\$AppMemoryUsageActivity",
                description = "跳转到安卓原生内存管理"
            ),
            Tool(
                name = "开发者选项",
                packageName = "com.android.settings",
                className = "com.android.settings.Settings\$DevelopmentSettingsDashboardActivity",
                description = "跳转到开发者选项",
                useIntentAction = true,
                intentAction = "android.settings.APPLICATION_DEVELOPMENT_SETTINGS"
            )
        )
        
        /**
         * Being a data class, two Tool values are equal when all six fields match. The last two
         * fields default to false and null, so an entry that omits them is marked as not using an
         * intent action.
         */
        data class Tool(
            val name: String,
            val packageName: String,
            val className: String,
            val description: String,
            val useIntentAction: Boolean = false,
            val intentAction: String? = null
        )
    }
    
    /**
     * 更新相关配置常量
     */
    object UpdateConfig {
        // 配置缓存相关
        const val CONFIG_CACHE_KEY = "update_config_cache"
        /**
         * Key names only. Where they are stored and read is decided by their callers.
         */
        const val CONFIG_VERSION_KEY = "config_version"
        /**
         * Equal to NETWORK_TIMEOUT_MS (10,000), again as a separate constant.
         */
        const val CONFIG_SYNC_TIMEOUT = 10000L // 10秒超时
        /**
         * The product 24 * 60 * 60 is computed as Int (86,400) before the Long 1000L widens it.
         * That gives 86,400,000, one day in milliseconds, with no overflow at any step.
         */
        const val DEFAULT_CHECK_INTERVAL = 24 * 60 * 60 * 1000L // 默认24小时
        /**
         * Separate from NotificationConfig.RETRY_COUNT (2), so update retries and notification
         * retries are configured independently.
         */
        const val MAX_RETRY_COUNT = 3
        
        // 更新源URL配置
        const val PRIMARY_UPDATE_URL = "https://gitee.com/example_user/bule/raw/master/version.json"  // 主更新源
        /**
         * Byte-for-byte the same string as SHARE_LINK above.
         */
        const val MANUAL_UPDATE_URL = "https://pan.xunlei.com/s/YOUR_SHARE_ID?pwd=YOUR_PASSWORD#"  // 手动更新页面
    }
    
    /**
     * 通知操作时间常量
     */
    object NotificationConfig {
        // 隐藏通知持续时间 - 使用一个很长的时间（约3年），实现长期隐藏通知
        const val HIDE_DURATION_MS = 3 * 365L * 24L * 60L * 60L * 1000L  // 约3年
        
        // 恢复通知显示持续时间 - 使用一个很短的时间（100毫秒）
        const val SHOW_DURATION_MS = 100L
        
        // UI操作延迟时间 - 恢复显示后等待UI更新的延迟时间
        const val UI_OPERATION_DELAY_MS = 500L
        
        // 重试配置
        const val RETRY_COUNT = 2
        /**
         * Alongside RETRY_COUNT = 2, this spacing is 200. That is shorter than
         * UI_OPERATION_DELAY_MS (500) and twice SHOW_DURATION_MS (100).
         */
        const val RETRY_DELAY_MS = 200L
    }

    /**
     * 蓝河广告屏蔽功能列表
     * 用于提供操作步骤指导
     */
    object AdBlocking {
        /**
         * Every field is a non-null String, so entries with nothing to launch or explain still
         * carry strings. In the list below, every entry's description is empty.
         */
        data class AdButton(
            val name: String,
            val description: String,
            val packageName: String,
            val className: String,
            val instructions: String
        )

        /**
         * Twelve entries, shown in this order. The first carries only a name, with empty package,
         * class and instructions. The instructions are raw triple-quoted strings without
         * trimIndent, so line breaks and blank lines are kept as written. Their continuation lines
         * sit at column 0 so no source indentation leaks into the text. The ➟ characters are
         * literal text, not escapes.
         */
        val AD_BUTTONS_LIST = listOf(
            AdButton(
                name = "重叠显示",
                description = "",
                packageName = "",
                className = "",
                instructions = ""
            ),
            AdButton(
                name = "设置",
                description = "",
                packageName = "com.android.settings",
                className = "com.android.settings.Settings",
                instructions = """设置➟桌面、锁屏与壁纸➟锁屏➟阅图锁屏（关）

设置➟应用➟应用管理➟右上角显示系统应用➟精彩推荐（卸载）

设置➟安全➟更多安全设置➟应用安装➟应用推荐（关）

设置➟安全➟更多安全设置➟广告与隐私（全关）

设置➟隐私➟权限管理➟权限➟访问设备动作方向➟右上角全部仅开屏时候禁止

设置➟系统管理与升级➟客户服务➟用户体验改进计划（关）"""
            ),
            AdButton(
                name = "智慧桌面（负一屏）",
                description = "",
                packageName = "com.bbk.launcher2",
                className = "com.bbk.launcher2.Launcher",
                instructions = """滑动到负一屏➟负一屏设置➟内容精选➟关闭（关）

负一屏设置➟便携生活➟推荐服务（关）

负一屏设置➟热点资讯➟关闭（关）"""
            ),
            AdButton(
                name = "全局搜索",
                description = "",
                packageName = "com.vivo.globalsearch",
                className = "com.vivo.globalsearch.SearchActivity",
                instructions = """搜索最下面设置➟首页展示内容➟（看着关）

搜索最下面设置➟个性化设置（全关）"""
            ),
            AdButton(
                name = "浏览器",
                description = "",
                packageName = "com.vivo.browser",
                className = "com.vivo.browser.BrowserActivity",
                instructions = """浏览器➟菜单➟设置➟首页设置➟极简首页➟展示快捷网址（关）➟上滑展示资讯（关）

浏览器➟菜单➟设置➟网页浏览设置➟网页下载相关推荐（关）

浏览器➟菜单➟设置➟隐私权限设置➟个性化服务（关）

浏览器➟菜单➟设置➟更多设置➟WiFi链接跳转新闻资讯（关）"""
            ),
            AdButton(
                name = "信息",
                description = "",
                packageName = "com.android.mms",
                className = "com.android.mms.ui.ConversationList",
                instructions = """信息右上设置➟智慧信息服务➟接受服务信息（关）

信息右上设置➟更多信息设置➟wapPush（关）"""
            ),
            AdButton(
                name = "天气",
                description = "",
                packageName = "com.vivo.weather",
                className = "com.vivo.weather.WeatherMain",
                instructions = """天气➟右上角设置➟天气服务（关）

天气➟右上角设置➟用户体验计划➟天气资讯（关）"""
            ),
            AdButton(
                name = "日历",
                description = "",
                packageName = "com.bbk.calendar",
                className = "com.bbk.calendar.MainActivity",
                instructions = """日历➟右上角设置➟辅助功能（全关）"""
            ),
            AdButton(
                name = "文件管理",
                description = "",
                packageName = "com.android.filemanager",
                className = "com.android.filemanager.FileManagerActivity",
                instructions = """文件管理➟右上角设置➟应用个性化推荐（关）

文件管理➟右上角设置➟拓展服务➟应用推荐、帮助和反馈（关）其他按需关"""
            ),
            AdButton(
                name = "应用商店",
                description = "",
                packageName = "com.bbk.appstore",
                className = "com.bbk.appstore.ui.AppStore",
                instructions = """应用商店➟我的➟设置➟免下载安装（关）

应用商店➟我的➟设置➟关于➟服务管理（全关）

应用商店➟我的➟设置➟关于➟服务管理➟个性化推荐（关）"""
            ),
            AdButton(
                name = "相册",
                description = "",
                packageName = "com.vivo.gallery",
                className = "com.cooliris.media.Gallery",
                instructions = """相册➟右上角设置➟推送提醒（关）"""
            ),
            AdButton(
                name = "钱包",
                description = "",
                packageName = "com.vivo.wallet",
                className = "com.vivo.wallet.StartPageActivity",
                instructions = """钱包➟我的➟设置➟功能项（全关）"""
            )
        )
    }
}
