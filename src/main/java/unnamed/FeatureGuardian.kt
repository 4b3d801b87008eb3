/*
 * Holds comparison-policy objects told apart by an integer variantId, and a guardian routine that
 * turns user-enabled features back on when the live system state reports them off.
 * runGuardianChecks reads a master switch from the "advanced_features" preferences. When
 * ChargingStateSetter is not activated, it posts a warning notification no more than once per 20
 * minutes and stops. Otherwise it runs six feature checks in a fixed order and collects the labels
 * of those it re-applied. Other helpers report notification-listener access, build log tags,
 * filter device model names, cycle the listener component until
 * NotificationHiderController.service is set, and read the storage model through a command runner.
 */
package unnamed

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.service.notification.NotificationListenerService
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvevia.app.R
import com.lorvevia.app.notification.NotificationHiderService
import java.util.concurrent.CancellationException

/**
 * variantId drives equalsByPolicy and toString: 10 never compares equal, 18 compares by identity,
 * and any other id uses ==; toString names only 23, 10, 18 and 24 and falls back to the default
 * text for the rest.
 */
class FeatureGuardian(val variantId: Int) : FloatSource, ContextKey, TimedValue, ValueState {
    override val naNValue: Float
        get() = Float.NaN

    /**
     * Read from TimeoutConfig on every access, so a change there shows up without rebuilding this
     * object.
     */
    override val timeoutMillis: Long
        get() = TimeoutConfig.timeoutMillis

    override fun clearState(st: StateStore) {
        st.clear()
    }

    override val noneValue: ValueRef?
        get() = null

companion object {

        /**
         * Epoch milliseconds of the last warning posted by runGuardianChecks. It lives in the
         * companion, so all instances share it. It starts at 0, so the first check after process
         * start passes the cooldown.
         */
        var lastNotifyTime = 0L
        @Volatile
        var instance: FeatureGuardian? = null
        val LOCK = Any()
        /**
         * These instances are built once with the companion. Only ids 10 and 18 change
         * equalsByPolicy; every other id here compares with ==.
         */
        val START = FeatureGuardian(23)
        val NEVER_EQUAL = FeatureGuardian(10)
        val REFERENTIAL_EQUALITY = FeatureGuardian(18)
        val STRUCTURAL_EQUALITY = FeatureGuardian(24)
        val VARIANT_7 = FeatureGuardian(7)
        val VARIANT_8 = FeatureGuardian(8)
        val VARIANT_9 = FeatureGuardian(9)
        val VARIANT_11 = FeatureGuardian(11)
        val VARIANT_12 = FeatureGuardian(12)
        val VARIANT_13 = FeatureGuardian(13)
        val VARIANT_14 = FeatureGuardian(14)
        val VARIANT_15 = FeatureGuardian(15)
        val VARIANT_16 = FeatureGuardian(16)
        val VARIANT_17 = FeatureGuardian(17)
        val VARIANT_19 = FeatureGuardian(19)
        val VARIANT_20 = FeatureGuardian(20)
        val VARIANT_21 = FeatureGuardian(21)
        val VARIANT_25 = FeatureGuardian(25)
        val VARIANT_26 = FeatureGuardian(26)
        val VARIANT_28 = FeatureGuardian(28)
        val VARIANT_29 = FeatureGuardian(29)
        val VARIANT_1 = FeatureGuardian(1)
        val VARIANT_2 = FeatureGuardian(2)
        val VARIANT_3 = FeatureGuardian(3)
        val VARIANT_4 = FeatureGuardian(4)
        val VARIANT_5 = FeatureGuardian(5)
        val VARIANT_A = VariantTag(0)
        val VARIANT_B = VariantTag(1)
        val VARIANT_C = VariantTag(2)
        val VARIANT_D = VariantTag(3)
        val VARIANT_E = Log2(12)
        val VARIANT_F = Log2(13)
        val NAN_RECT = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        /**
         * Double-checked locking: the outer read skips the lock once the instance is set, and the
         * second read inside LOCK stops two threads that both saw null from each creating one. The
         * result has id 6, so it is a separate object from every constant above.
         */
        fun getInstance(): FeatureGuardian {
            return instance ?: synchronized(LOCK) {
                instance ?: FeatureGuardian(6).also { instance = it }
            }
        }

        /**
         * App-level notifications are checked first, so NOTIFICATION_DISABLED wins even when the
         * listener has access. GRANTED needs an exact match of both this package and the
         * NotificationHiderService class name.
         */
        fun getListenerStatus(context: Context): NotificationState {
            val grantor = NotificationStatusReader(context)
            val proxyInfo = grantor.manager
            if (!proxyInfo.areNotificationsEnabled()) return NotificationState.NOTIFICATION_DISABLED
            val pkgName = context.packageName
            val listenerClassName = NotificationHiderService::class.java.name
            // The secure setting is a colon-separated list of flattened component names. A null or
            // empty value skips the scan and ends in LISTENER_NOT_ENABLED.
            val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            if (!flat.isNullOrEmpty()) {
                val parts = flat.split(":")
                for (part in parts) {
                    // Entries that cannot be parsed come back as null and are skipped rather than
                    // failing the scan.
                    val componentName = ComponentName.unflattenFromString(part)
                    if (componentName != null) {
                        val packagePartFromComponent = componentName.packageName
                        val classPartFromComponent = componentName.className
                        if (packagePartFromComponent == pkgName && classPartFromComponent == listenerClassName) {
                            return NotificationState.GRANTED
                        }
                    }
                }
            }
            return NotificationState.LISTENER_NOT_ENABLED
        }

        /**
         * Adds "WM-" plus at most the first 20 characters, so the result never exceeds the
         * builder's capacity of 23. For example, "NotificationHiderServiceX" becomes
         * "WM-NotificationHiderSer".
         */
        fun createLogTag(text: String): String {
            val length = text.length
            val builder = StringBuilder(23)
            builder.append("WM-")
            if (length >= 20) {
                val normalTag = text.substring(0, 20)
                builder.append(normalTag)
            } else {
                builder.append(text)
            }
            return builder.toString()
        }

        /**
         * Returns the cleaned name, or null when it fails any filter below.
         */
        fun sanitizeName(name: String): String? {
            val trimmed = name.trim()
            val quotes = charArrayOf('"')
            var start = 0
            var end = trimmed.length - 1

            // 去除首尾的双引号
            var trimFromStart = false
            // The first phase moves start past leading quotes. At the first non-quote it switches
            // to moving end back past trailing quotes, and it stops at the first non-quote from
            // the end. For "\"\"UFS 3.1\"" this gives start 2 and leaves UFS 3.1. A string made
            // only of quotes pushes start past end, which leaves empty content.
            while (start <= end) {
                val ch = trimmed[if (trimFromStart) end else start]
                val isQuote = quotes.any { it == ch }
                if (!trimFromStart) {
                    if (isQuote) start++ else trimFromStart = true
                } else {
                    if (isQuote) end-- else break
                }
            }

            val content = trimmed.substring(start, end + 1).trim()
            // The length bounds are inclusive and are checked after the inner trim. An empty or
            // all-quote input has length 0 and is rejected here.
            if (content.length !in 3..128) return null
            // matches needs the whole string to fit. The first character must be a letter or
            // digit, and the rest may add dot, underscore, plus, space, slash and hyphen.
            val allowedPattern = Regex("[A-Za-z0-9][A-Za-z0-9._+ /-]*")
            if (!allowedPattern.matches(content)) return null
            for (char in content) {
                if (char == '\n' || char == '\r') return null
            }
            // A name passes only if it holds at least one digit and none of the four words, in any
            // case. The word test runs once, at the first digit found. "ABC" returns null for lack
            // of a digit, "Error 12" returns null for the word, and "KLUDG4UHDB" is returned.
            for (char in content) {
                if (char.isDigit()) {
                    val hasSkipKeyword = content.contains("permission", ignoreCase = true) ||
                        content.contains("unknown", ignoreCase = true) ||
                        content.contains("virtual", ignoreCase = true) ||
                        content.contains("error", ignoreCase = true)
                    return if (hasSkipKeyword) null else content
                }
            }
            return null
        }
    }

    /**
     * 使用 Compose 绘制图标
     */
    @Composable
    fun drawIcon(drawable: Drawable) {
        val bgColor = ColorSchemeProvider.background(BaseModifier.EMPTY, ColorRoles.BACKGROUND)
        // Keyed on drawable, so the action object is rebuilt only when a different drawable is
        // passed. The background colour is resolved on every composition.
        val composedModifier = remember(drawable) { DrawableAction(26, drawable) }
        ColorBox(ComposedModifier.withAction(bgColor, composedModifier))
    }

    /**
     * Always false, whatever the variantId, unlike equalsByPolicy.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        return false
    }

    /**
     * 执行功能检测与恢复
     * @return 被恢复的功能名称列表，空列表表示无恢复动作
     */
    suspend fun runGuardianChecks(context: Context): List<String> {
        // 检查功能守护者开关，如果为关闭直接返回空列表
        val isGuardianEnabled = try {
            // A failed read counts as disabled, and the default is false, so the guardian stays
            // off until the switch is stored as true.
            context.getSharedPreferences("advanced_features", 0).getBoolean("function_guardian_enabled", false)
        } catch (e: Exception) {
            false
        }
        if (!isGuardianEnabled) return emptyList()

        // The notification is throttled, but the feedback message and the empty result happen on
        // every call while not activated.
        if (!ChargingStateSetter.isActivated()) {
            val currentTime = System.currentTimeMillis()
            // 1,200,000 ms. A call 19 minutes after the last warning gives 1,140,000, which is
            // below the limit, so no new notification is posted.
            val cooldownMillis = 20 * 60 * 1000L // 20分钟冷却
            if (currentTime - lastNotifyTime >= cooldownMillis) {
                try {
                    val noti = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Notification channels exist only from API 26. The channel is set up only
                    // when ChannelHelper.findGuardianChannel reports none.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (ChannelHelper.findGuardianChannel(noti) == null) {
                            ChannelSupport.prepare()
                            val channel = ChannelHelper.createGuardianChannel()
                            ChannelHelper.applyDescription(channel)
                            ChannelHelper.applyLights(channel)
                            ChannelHelper.applyVibration(channel)
                            ChannelOptions.applySound(channel)
                            ChannelHelper.applyBadge(channel)
                            noti.createNotificationChannel(channel)
                        }
                    }
                    val builder = NotificationBuilder(context, "function_guardian_channel")
                    builder.notification.icon = R.drawable.ic_launcher_foreground
                    builder.contentTitle = NotificationBuilder.styled("功能守护者异常")
                    builder.contentText = NotificationBuilder.styled("无法连接到无线调试/Shizuku服务，守护失效。")
                    builder.priority = -1
                    builder.setFlag(16)
                    builder.silent = true
                    val note = builder.build()
                    // Posting under a fixed id replaces an earlier warning instead of stacking a
                    // new one.
                    noti.notify(20002, note)
                    // Updated only after notify returns. Any exception, the cast included, leaves
                    // the time unchanged, so the next call tries again.
                    lastNotifyTime = currentTime
                } catch (e: Exception) {}
            }
            DiagnosticReport.reporter.get()?.setFeedback("连接不可用，功能守护检查失败")
            return emptyList()
        }

        // Holds the labels of features re-applied in this run, in check order. Each check handles
        // failures of its own state query and re-apply, so one failing check does not skip the
        // later ones.
        val activatedFeatures = mutableListOf<String>()

        // 各功能独立检测
        if (checkMonsterPlus(context)) activatedFeatures.add("Monster+")
        if (checkMonsterPlusMax(context)) activatedFeatures.add("Boost+")
        if (checkFrameInterpolation(context)) activatedFeatures.add("全局插帧")
        if (checkTouchEnhancement(context)) activatedFeatures.add("触控拉满")
        if (checkGlobalVisualEnhancement(context)) activatedFeatures.add("全局视效增强")
        if (checkDirectCharging(context)) activatedFeatures.add("直驱供电")

        // 检测到任何功能被恢复时，累加恢复次数
        if (activatedFeatures.isNotEmpty()) {
            val currentCount = try {
                // A failed read counts as 0, so the write stores 1.
                context.getSharedPreferences("advanced_features", 0).getInt("function_guardian_restore_count", 0)
            } catch (e: Exception) { 0 }
            try {
                context.getSharedPreferences("advanced_features", 0).edit().apply {
                    putInt("function_guardian_restore_count", currentCount + 1)
                    // apply() commits in the background, and any failure in this block is dropped.
                    apply()
                }
            } catch (e: Exception) {}
        }

        activatedFeatures.toString()

        return activatedFeatures
    }

    /**
     * 检查 Monster+ 是否被关闭。返回 true 表示功能被关闭并已恢复。
     */
    suspend fun checkMonsterPlus(context: Context): Boolean {
        // Each check needs two flags. The feature flag defaults to false, and the guard flag
        // defaults to true, so guarding is on unless it was stored as false. The same pattern
        // repeats in the five checks below.
        val isLocalEnabled = try {
            context.getSharedPreferences("advanced_features", 0).getBoolean("monster_plus_mode_enabled", false)
        } catch (e: Exception) { false }
        if (!isLocalEnabled) return false

        val isGuardEnabled = context.getSharedPreferences("advanced_features", 0).getBoolean("guard_monster_plus", true)
        if (!isGuardEnabled) return false

        try {
            // Records whether a reporter is registered, and passes that to the state query.
            val isAppEnabled = DiagnosticReport.reporter.get() != null
            val isRealSystemEnabled = ChargingStateSetter.isSettingEnabled("7", isAppEnabled)
            
            // The result is true only when the state was off and the re-apply reported success. A
            // feature that is already on returns false with no feedback.
            if (!isRealSystemEnabled) {
                val result = ChargingStateSetter.runGatedSettingSeven(true)
                if (result) return true
                DiagnosticReport.reporter.get()?.setFeedback("Failed to restore Monster+ mode")
            }
        } catch (e: Exception) {
            // This is the same class as the coroutine cancellation exception, so it is rethrown to
            // keep cancellation working. Other errors become feedback and a false result.
            if (e is CancellationException) throw e
            DiagnosticReport.reporter.get()?.setFeedback("Error checking Monster+ mode")
        }
        return false
    }

    /**
     * 检查 Monster+ Max 是否被关闭。返回 true 表示功能被关闭并已恢复。
     */
    suspend fun checkMonsterPlusMax(context: Context): Boolean {
        val isLocalEnabled = try {
            context.getSharedPreferences("advanced_features", 0).getBoolean("monster_plus_max_mode_enabled", false)
        } catch (e: Exception) { false }
        if (!isLocalEnabled) return false

        val isGuardEnabled = context.getSharedPreferences("advanced_features", 0).getBoolean("guard_monster_plus_max", true)
        if (!isGuardEnabled) return false

        try {
            val isAppEnabled = DiagnosticReport.reporter.get() != null
            // This queries setting "8" but re-applies through runGatedSettingSix, unlike the
            // Monster+ check, which pairs "7" with runGatedSettingSeven.
            val isRealSystemEnabled = ChargingStateSetter.isSettingEnabled("8", isAppEnabled)
            
            if (!isRealSystemEnabled) {
                val result = ChargingStateSetter.runGatedSettingSix(true)
                if (result) return true
                DiagnosticReport.reporter.get()?.setFeedback("Failed to restore Monster+ Max mode")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            DiagnosticReport.reporter.get()?.setFeedback("Error checking Monster+ Max mode")
        }
        return false
    }

    /**
     * 检查插帧功能是否被关闭。返回 true 表示功能被关闭并已恢复。
     */
    suspend fun checkFrameInterpolation(context: Context): Boolean {
        val isLocalEnabled = try {
            context.getSharedPreferences("advanced_features", 0).getBoolean("frame_interpolation_enabled", false)
        } catch (e: Exception) { false }
        if (!isLocalEnabled) return false

        val isGuardEnabled = context.getSharedPreferences("advanced_features", 0).getBoolean("guard_frame_interpolation", true)
        if (!isGuardEnabled) return false

        try {
            val isAppEnabled = DiagnosticReport.reporter.get() != null
            val isRealSystemEnabled = ChargingStateSetter.isFrameInterpolationEnabled(isAppEnabled)
            
            if (!isRealSystemEnabled) {
                // 120 is used both when no rate is stored and when the read throws. A stored 90
                // leads to applyRefreshRate(true, 90).
                var savedHz = 120
                try { savedHz = context.getSharedPreferences("advanced_features", 0).getInt("frame_interpolation_refresh_rate", 120) } catch (e: Exception) {}
                val result = ChargingStateSetter.applyRefreshRate(true, savedHz)
                if (result) return true
                DiagnosticReport.reporter.get()?.setFeedback("Failed to restore Frame interpolation")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            DiagnosticReport.reporter.get()?.setFeedback("Error checking Frame interpolation")
        }
        return false
    }

    /**
     * 检查触控拉满是否被关闭。返回 true 表示功能被关闭并已恢复。
     */
    suspend fun checkTouchEnhancement(context: Context): Boolean {
        val isLocalEnabled = try {
            context.getSharedPreferences("advanced_features", 0).getBoolean("touch_enhancement_enabled", false)
        } catch (e: Exception) { false }
        if (!isLocalEnabled) return false

        val isGuardEnabled = context.getSharedPreferences("advanced_features", 0).getBoolean("guard_touch_enhancement", true)
        if (!isGuardEnabled) return false

        try {
            val isAppEnabled = DiagnosticReport.reporter.get() != null
            val isRealSystemEnabled = ChargingStateSetter.isVtsGameParaAdjusted(isAppEnabled)
            
            if (!isRealSystemEnabled) {
                // Re-applies by running a NotificationActionSuspend through
                // ChargingStateSetter.runWithContext. The visual-enhancement check below differs
                // only in its last argument.
                val result = ChargingStateSetter.runWithContext(context, NotificationActionSuspend(true, context, null, 5))
                if (result) return true
                DiagnosticReport.reporter.get()?.setFeedback("Failed to restore Touch Enhancement")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            DiagnosticReport.reporter.get()?.setFeedback("Error checking Touch Enhancement")
        }
        return false
    }

    /**
     * 检查全局视效增强是否被关闭。返回 true 表示功能被关闭并已恢复。
     */
    suspend fun checkGlobalVisualEnhancement(context: Context): Boolean {
        val isLocalEnabled = try {
            context.getSharedPreferences("advanced_features", 0).getBoolean("global_visual_enhancement_enabled", false)
        } catch (e: Exception) { false }
        if (!isLocalEnabled) return false

        val isGuardEnabled = context.getSharedPreferences("advanced_features", 0).getBoolean("guard_global_visual_enhancement", true)
        if (!isGuardEnabled) return false

        try {
            val isAppEnabled = DiagnosticReport.reporter.get() != null
            val isRealSystemEnabled = ChargingStateSetter.isHawkeyeEffective(isAppEnabled)
            
            if (!isRealSystemEnabled) {
                val result = ChargingStateSetter.runWithContext(context, NotificationActionSuspend(true, context, null, 3))
                if (result) return true
                DiagnosticReport.reporter.get()?.setFeedback("Failed to restore Global Visual Enhancement")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            DiagnosticReport.reporter.get()?.setFeedback("Error checking Global Visual Enhancement")
        }
        return false
    }

    /**
     * 检查直驱供电是否被关闭。返回 true 表示功能被关闭并已恢复。
     */
    suspend fun checkDirectCharging(context: Context): Boolean {
        val isLocalEnabled = try {
            context.getSharedPreferences("advanced_features", 0).getBoolean("direct_charging_enabled", false)
        } catch (e: Exception) { false }
        if (!isLocalEnabled) return false

        val isGuardEnabled = context.getSharedPreferences("advanced_features", 0).getBoolean("guard_direct_charging", true)
        if (!isGuardEnabled) return false

        try {
            val isAppEnabled = DiagnosticReport.reporter.get() != null
            val isRealSystemEnabled = ChargingStateSetter.isChargeDirectorEnabled(isAppEnabled)
            
            if (!isRealSystemEnabled) {
                // Direct charging is re-applied through setDisplayFlag, not through a
                // runWithContext action.
                val result = ChargingStateSetter.setDisplayFlag(true)
                if (result) return true
                DiagnosticReport.reporter.get()?.setFeedback("Failed to restore Direct Charging")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            DiagnosticReport.reporter.get()?.setFeedback("Error checking Direct Charging state")
        }
        return false
    }

    /**
     * For two distinct but equal strings, id 18 gives false and id 24 gives true. Id 10 gives
     * false even for the same reference.
     */
    fun equalsByPolicy(a: Any?, b: Any?) = when (variantId) {
        10 -> false
        18 -> a === b
        else -> a == b
    }

    /**
     * Steps: request a listener rebind, wait 2 s, disable the component, wait 1 s, enable it
     * again, then poll. DONT_KILL_APP keeps the app's process alive while the component is
     * toggled.
     */
    suspend fun toggleNotificationHider(context: Context): Boolean {
        return try {
            val componentName = ComponentName(context, NotificationHiderService::class.java)
            val packageManager = context.packageManager
            
            // Rebind service first
            NotificationListenerService.requestRebind(componentName)
            CoroutineDelay.delayMillis(2000)

            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
            CoroutineDelay.delayMillis(1000)
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
            
            // 0..14 is 15 polls one second apart. With the earlier waits, a failed attempt takes
            // about 18 s before it returns false.
            for (i in 0..14) {
                CoroutineDelay.delayMillis(1000)
                if (NotificationHiderController.service != null) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
    }

    /**
     * 轮询服务状态，如果中途断开，主动触发 enabled/disabled 切换重连
     */
    suspend fun cycleHiderComponent(context: Context): Boolean {
        // Returns at once if the service is already connected. Otherwise it flips the component,
        // polls for 10 s, and then falls back to toggleNotificationHider. A full failure takes
        // roughly 28 s.
        try {
            // 首先检查是否已经连接
            val service = NotificationHiderController.service
            service.toString()
            if (service != null) {
                return true
            }

            // 1. 尝试通过切换组件状态强制重绑定
            try {
                val pm = context.packageManager
                val componentName = ComponentName(context, NotificationHiderService::class.java)
                // The component is disabled and enabled back to back, with no delay, unlike in
                // toggleNotificationHider. Failures here are ignored, so the polling still runs.
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
            } catch (e: Exception) {
                // Ignore
            }

            // 2. 检查连接是否恢复 (最多尝试 10 秒)
            for (i in 0..19) {
                CoroutineDelay.delayMillis(500)
                if (NotificationHiderController.service != null) {
                    return true
                }
            }

            // 3. 如果仍然失败，尝试传统的 toggleNotificationHider (加更多重试)
            if (toggleNotificationHider(context)) {
                // Even after toggleNotificationHider reports true, the service is checked again
                // over up to 10 polls, 500 ms apart, and false is returned if it has dropped
                // again.
                for (i in 0..9) {
                    CoroutineDelay.delayMillis(500)
                    if (NotificationHiderController.service != null) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return false
        }
    }

    suspend fun readUfsModel(shizuku: SuspendTask): LoadResult {
        val vivoRead = shizuku.invoke("dumpsys vivo_common_service") as CommandResult
        // A null activation means the runner is not connected, so the method returns code 11
        // before trying the fallback.
        if (vivoRead.activation == null) {
            return LoadResult(null, 11, null, "请先完成 Shizuku 或独立激活")
        }

        var vivoModel: String? = null
        if (vivoRead.exitCode != null && vivoRead.exitCode == 0) {
            // Expects the output to be non-null whenever the exit code is 0. The first value
            // produced from the output's lines becomes the model, labelled as coming from the
            // system service.
            val output = vivoRead.output!!
            val vivo = SequenceBuilder.mapNotNull(TextLines(4, output), LineMapper(16))
            val iterator = SequenceIterator(vivo)
            if (!iterator.hasNext()) {
                vivoModel = null
            } else {
                vivoModel = iterator.next() as String?
            }

            if (vivoModel != null) {
                return LoadResult(vivoModel, 8, "系统服务", "读取成功")
            }
        }

        // 依次读取多个可能的 UFS 型号节点，并记录每个节点的路径与退出码
        val fallbackRead = shizuku.invoke(
            "for p in /sys/ufs/product_name /sys/bus/platform/drivers/ufshcd*/*/string_descriptors/product_name /sys/block/sd*/device/model; do\n    printf '\\n__UFS_PATH__=%s\\n' \"\$p\"\n    cat \"\$p\" 2>&1\n    printf '\\n__UFS_EXIT__=%s\\n' \"\$?\"\ndone"
        ) as CommandResult

        // The fallback shell loop writes a path marker, the file's contents with stderr merged,
        // and cat's exit status for each candidate. A glob that matches nothing stays literal, so
        // cat fails and its nonzero status is recorded per path. The loop's own exit status comes
        // from the last printf, so the next check mostly catches runner or shell failures rather
        // than unreadable nodes.
        if (fallbackRead.activation == null) {
            return LoadResult(null, 11, null, "激活连接已断开，请重新激活后重试")
        } else if (fallbackRead.exitCode == null || fallbackRead.exitCode != 0 || fallbackRead.error != null) {
            return LoadResult(null, 11, null, "读取命令执行失败，请检查激活连接后重试")
        }

        // Multi-line mode anchors each marker at a line start. The groups are the /sys path, a
        // lazy body that may span lines, and the numeric exit status. Only the first pair produced
        // is used: its first part is returned as the model and its second as the source label.
        val matchSequence = RegexUtil.findAll(RegexUtil("(?m)^__UFS_PATH__=(/sys/[^\\r\\n]+)\\r?\\n([\\s\\S]*?)\\r?\\n__UFS_EXIT__=(\\d+)\\s*$"), fallbackRead.output!!)
        val fallback = SequenceBuilder.mapNotNull(matchSequence, LineMapper(15))
        val iterator = SequenceIterator(fallback)
        var ufsMatch: ValuePair? = null
        if (iterator.hasNext()) {
            ufsMatch = iterator.next() as ValuePair?
        }

        if (ufsMatch != null) {
            return LoadResult(ufsMatch.first as String?, 8, ufsMatch.second as String?, "读取成功")
        }
        // When no node yielded a model, all four texts are searched for "Permission denied",
        // ignoring case, to choose the message. Null errors become "" and null outputs are
        // skipped. The code is 3 either way.
        val vivoOutput = vivoRead.output
        val vivoErr = vivoRead.errorOutput
        val vivoErrView = vivoErr ?: ""
        val fallbackErr = fallbackRead.errorOutput
        val outputs = listOf<String?>(vivoOutput, vivoErrView, fallbackRead.output, fallbackErr ?: "")
        val isPermissionDenied = outputs.isNotEmpty() && outputs.any { it != null && it.contains("Permission denied", true) }
        return LoadResult(null, 3, null, if (isPermissionDenied) "系统限制读取，当前机型或系统版本不支持" else "未获取到 UFS 型号，当前机型或系统版本可能不支持")
    }

    /**
     * Only these four ids have readable names. Every other variant, including the getInstance one,
     * uses Any.toString.
     */
    override fun toString() = when (variantId) {
        23 -> "Start"
        10 -> "NeverEqualPolicy"
        18 -> "ReferentialEqualityPolicy"
        24 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }
}
