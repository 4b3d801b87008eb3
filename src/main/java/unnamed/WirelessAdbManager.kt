package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.lorvevia.app.adb.WirelessPairingService
import com.lorvevia.app.shizuku.ShellResult
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Process-wide singleton whose fields are written from IO coroutines, the main thread and system
 * callbacks; only the adbConnection/connectedPort pair is guarded by stateLock, and session
 * creation is serialized by mutex.
 */
object WirelessAdbManager {
    /** The connection state under the name the status bar reads it (WirelessDebuggingManager.ConnectionState); AdbConnectionState is it. */
    sealed interface ConnectionState {
        typealias Connected = AdbConnectionState.Connected
        typealias Connecting = AdbConnectionState.Connecting
    }
    /**
     * wirelessDebugRetryJob gives up when retryCount reaches this value, and pairingRetryCoroutine
     * uses it as its attempt count.
     */
    const val MAX_RETRIES = 4
    /**
     * SupervisorJob keeps one failed child from cancelling the other jobs launched here.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmStatic lateinit var appContext: Context
    /**
     * Guards only the one-time registrations in init; the preference reload below it runs on every
     * call.
     */
    val initialized = AtomicBoolean(false)
    /**
     * Kotlin's Mutex is not reentrant, so nothing holding it may call reconnectAdb directly.
     */
    val mutex = Mutex()
    val stateLock = Any()
    /**
     * Incremented by each connectAdb; coroutines capture the value and quit on mismatch, e.g. a
     * loop launched with 3 exits on its next check once a forced connect has made it 4.
     */
    val connectionGeneration = AtomicLong(0)
    /**
     * Same scheme for pairWithCode, so a slower, older pairing result never overwrites the state
     * of a newer one.
     */
    val pairingGeneration = AtomicLong(0)
    @JvmStatic val connectionState = MutableStateFlow<AdbConnectionState>(AdbConnectionState.Disconnected)
    @JvmStatic val pairingState = MutableStateFlow<AdbPairingState>(AdbPairingState.Idle)
    @JvmStatic
    val adbPort = MutableStateFlow(-1)
    @JvmStatic
    val isActivated = MutableStateFlow(false)
    @JvmStatic
    val restoreState = MutableStateFlow<AdbRestoreState>(AdbRestoreState.INITIAL)
    @JvmStatic
    val preservePortEnabled = MutableStateFlow(false)
    /**
     * Only used when preservePortEnabled is true, both as a candidate port and as the target of a
     * tcpip switch.
     */
    @JvmStatic val customPort = MutableStateFlow(5555)
    @JvmStatic val autoRestoreEnabled = MutableStateFlow(true)
    /**
     * Set when every candidate port failed with a pairing-type error; waitForConnection and
     * pairingRetryCoroutine treat it as a stop signal. connectAdb and a successful reconnectAdb
     * clear it.
     */
    @JvmStatic val restoreInProgress = AtomicBoolean(false)

    /**
     * Mirror of the persisted is_activated flag, read from several threads; most entry points
     * return early while it is false.
     */
    @JvmStatic @Volatile var activated = false
    @JvmStatic var adbConnection: AdbShellSession? = null
    /**
     * Port of the live session, or -1; verifyConnection opens its probe session to this port.
     */
    @JvmStatic var connectedPort = -1
    @JvmStatic var adbWifiObserver: AdbWifiObserver? = null
    @JvmStatic var networkCallback: NetworkCallbackRelay? = null
    @JvmStatic var connectJob: Job? = null
    @JvmStatic var pairingJob: Job? = null
    @JvmStatic var autoRestoreJob: Job? = null
    @JvmStatic var discoveryJob: Job? = null
    @JvmStatic var retryJob: Job? = null
    @JvmStatic var reconnectJob: Job? = null
    @JvmStatic var reserveJob: Job? = null
    /**
     * Start of the current Connecting phase; checkState treats Connecting older than 30 s as
     * stuck, and 0 turns that check off.
     */
    @JvmStatic var stateChangedTime = 0L
    /**
     * Lets onNetworkAvailable start at most one connect per 8 s.
     */
    @JvmStatic var lastNetworkCheck = 0L

    /**
     * Non-null while an mDNS discovery runs; startTlsDiscovery refuses to start a second one.
     */
    @JvmStatic var discoveryRecord: MdnsRegistration? = null
    @JvmStatic var retryCount = 0
    @JvmStatic var pendingJob: Job? = null

    @JvmStatic
    fun init(context: Context, ensureActive: Boolean) {
        appContext = context.applicationContext
        // compareAndSet lets concurrent first calls register the observer and callback exactly
        // once per process.
        if (initialized.compareAndSet(false, true)) {
            NetworkHolder.instance.attach(context)
            if (adbWifiObserver == null) {
                adbWifiObserver = AdbWifiObserver(context, Handler(Looper.getMainLooper()), 2).also {
                    try { context.contentResolver.registerContentObserver(Settings.Global.getUriFor(
                        "adb_wifi_enabled"), false, it) } catch (ignored: Exception) {}
                }
            }
            if (networkCallback == null) {
                val cm = context.getSystemService("connectivity") as? ConnectivityManager
                if (cm != null) {
                    val callback = NetworkCallbackRelay(1, cm)
                    networkCallback = callback
                    // If registration throws, the field is cleared instead of holding an
                    // unregistered callback.
                    try { cm.registerDefaultNetworkCallback(callback) } catch (e: Exception) { networkCallback = null }
                }
            }
        }
        // Re-read on each call so that values written elsewhere, such as by setActivated, take
        // effect here.
        val prefs = context.getSharedPreferences("adb_pref", Context.MODE_PRIVATE)
        activated = prefs.getBoolean("is_activated", false)
        isActivated.value = activated
        preservePortEnabled.value = prefs.getBoolean("preserve_port_enabled", false)
        customPort.value = prefs.getInt("custom_port", 5555)
        autoRestoreEnabled.value = prefs.getBoolean("auto_restore_on_boot", true)
        if (activated && !ensureActive) connectAdb(context, false)
        startMonitor()
    }

    @JvmStatic
    fun setActivated(context: Context, enable: Boolean) {
        // commit writes synchronously; this method only records the flag and neither connects nor
        // disconnects.
        context.getSharedPreferences("adb_pref", Context.MODE_PRIVATE).edit().putBoolean("is_activated", enable).commit()
        activated = enable
        isActivated.value = enable
    }

    @JvmStatic
    fun connectAdb(context: Context, force: Boolean) {
        if (!activated ||
            (connectionState.value is AdbConnectionState.Connected && !force) ||
            (connectionState.value is AdbConnectionState.Connecting && !force) || (connectJob?.isActive == true && !force)) {
            return
        }

        // The generation is bumped before the teardown, so loops from the previous attempt see a
        // stale value and stop.
        val gen = connectionGeneration.incrementAndGet()
        if (force) {
            stopPairingService(context)
            // disconnect stops discovery and the job loops but does not close adbConnection, which
            // reconnectAdb replaces later.
            disconnect(context)
        } else {
            // Not forced: no connect starts while the pairing service is up (Disconnected) or a
            // code is being paired.
            when (pairingState.value) { is AdbPairingState.Disconnected, is AdbPairingState.PairingInProgress -> return else -> {} }
        }

        connectionState.value = AdbConnectionState.Connecting
        restoreInProgress.set(false)
        retryCount = 0
        stateChangedTime = System.currentTimeMillis()
        reconnectJob?.cancel()
        // The two jobs run in parallel: the restore task tries ports now, and the retry loop
        // re-runs discovery every 10 s until connected or out of tries.
        reconnectJob = scope.launch { wirelessDebugRetryJob(gen, context) }
        connectJob = scope.launch { wifiAutoRestoreTask(context, gen) }
    }

    @JvmStatic
    fun startPairingService(context: Context, openSettings: Boolean) {
        val intent = Intent(context, WirelessPairingService::class.java)
        intent.action = "com.lorvevia.app.adb.action.START_PAIRING"
        try {
            // On API 26 and above a service started from the background must be started as a
            // foreground service.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            // Disconnected here marks the pairing service as running, which blocks non-forced
            // connectAdb and onNetworkAvailable until pairing ends.
            pairingState.value = AdbPairingState.Disconnected
        } catch (e: Exception) {
            pairingState.value = AdbPairingState.Error("启动配对服务失败，请重试")
            return
        }
        if (openSettings) {
            // Try the wireless debugging tile first, then the developer settings, then the plain settings page.
            try {
                val tileIntent = Intent("android.service.quicksettings.action.QS_TILE_PREFERENCES")
                tileIntent.setPackage("com.android.settings")
                tileIntent.putExtra(
                    "android.intent.extra.COMPONENT_NAME",
                    ComponentName(
                        "com.android.settings",
                        "com.android.settings.development.qstile.DevelopmentTiles\$WirelessDebugging"
                    )
                )
                tileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(tileIntent)
            } catch (e: Exception) {
                try {
                    val developmentIntent = Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
                    // Passes the wireless toggle key as the fragment argument so the developer
                    // settings page can point at that entry.
                    developmentIntent.putExtra(":settings:fragment_args_key", "toggle_adb_wireless")
                    developmentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(developmentIntent)
                } catch (e1: Exception) {
                    try {
                        // The dedicated wireless debugging page action exists from API 30; older
                        // devices get the developer options page.
                        val settingsIntent = if (Build.VERSION.SDK_INT >= 30) {
                            Intent("android.settings.WIRELESS_DEBUGGING_SETTINGS")
                        } else {
                            Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
                        }
                        settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(settingsIntent)
                    } catch (e2: Exception) {
                    }
                }
            }
        }
    }

    @JvmStatic
    fun stopPairingService(context: Context) {
        try {
            context.stopService(Intent(context, WirelessPairingService::class.java))
            if (pairingState.value !is AdbPairingState.Success) pairingState.value = AdbPairingState.Idle
        } catch (e: Exception) {
            if (pairingState.value !is AdbPairingState.Success) pairingState.value = AdbPairingState.Idle
        }
    }

    @JvmStatic
    fun pairWithCode(port: Int, context: Context, code: String, host: String?) {
        val trimmedCode = code.trim()
        // After trimming, the code must be exactly six digits and the port must be in 1..65535; "
        // 123456 " with port 37123 passes, while "12345" or port 0 sets Error.
        if (Pattern.compile("\\d{6}").matcher(trimmedCode).matches() && port in 1..65535) {
            val gen = pairingGeneration.incrementAndGet()
            // Only the newest pairing job runs; the bumped generation also makes a cancelled job
            // drop its result.
            pairingJob?.cancel()
            pairingJob = scope.launch { pairingCoroutine(host, port, context, trimmedCode, gen) }
            return
        }
        pairingState.value = AdbPairingState.Error("配对码或端口无效")
    }

    /**
     * Polls every 250 ms until timeoutMs, returning true only after verifyConnection has succeeded
     * on a fresh probe session; a pending pairing requirement ends it at once with false.
     */
    suspend fun waitForConnection(context: Context, timeoutMs: Long, forceRestart: Boolean): Boolean {
        // Passing true keeps init from starting its own connect, since connectAdb below is called
        // with the caller's force flag.
        init(context, true)
        if (!activated) return false
        if (isConnected && verifyConnection()) return true
        connectAdb(context.applicationContext, forceRestart)
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < timeoutMs) {
            if (!activated) return false
            if (isConnected && verifyConnection()) return true
            if (restoreInProgress.get()) return false
            delay(250)
        }
        // One last check after the deadline, in case the connection came up during the final
        // delay.
        return if (isConnected) verifyConnection() else false
    }

    /**
     * Connects if needed and confirms the daemon answers, for up to maxAttempts tries of 10 s each;
     * later tries force a fresh connection. Stops early once pairing is reported as required.
     */
    suspend fun verifyWithRetries(maxAttempts: Int, context: Context): Boolean {
        repeat(maxAttempts) { attempt ->
            if (waitForConnection(context, 10_000, attempt > 0)) return true
            if (!activated || restoreInProgress.get()) return false
        }
        return false
    }

    /**
     * Launches a single background probe; if the probe fails, verifyConnection resets the state to
     * Error.
     */
    @JvmStatic fun startMonitor() { scope.launch { displayStateLambda() } }

    @JvmStatic var portMonitorJob: Job? = null

    /**
     * While the wireless-debug page is shown: checks the channel now and every 5 s on the main thread,
     * so a port that moved when wireless debugging restarted is found again while activated.
     */
    @JvmStatic fun startPortMonitoring(context: Context) {
        init(context, true)
        portMonitorJob?.cancel()
        // Runs until stopPortMonitoring cancels it; checkState itself returns quickly, because its
        // network work is launched separately into scope.
        portMonitorJob = scope.launch(Dispatchers.Main) { while (true) { checkState(context); delay(5_000) } }
    }

    @JvmStatic fun stopPortMonitoring() { portMonitorJob?.cancel(); portMonitorJob = null }

    /**
     * Rewrites the system settings when allowed, resets a stuck Connecting state, tidies up after
     * a connection, and otherwise starts a non-forced connect.
     */
    @JvmStatic fun checkState(context: Context) {
        init(context, true)
        if (activated && hasSecureSettingsPermission(context)) enableWirelessDebugging(context)
        // Example: Connecting set at t=0 and checked at t=35 s gives Disconnected plus a forced
        // reconnect; while stateChangedTime is 0 this is skipped.
        if (connectionState.value is AdbConnectionState.Connecting && stateChangedTime > 0 && System.currentTimeMillis() - stateChangedTime > 30_000) {
            connectionState.value = AdbConnectionState.Disconnected
            connectAdb(context, true)
            return
        }
        if (isConnected) {
            // A connection exists, so a pairing service still running is no longer needed.
            if (pairingState.value != AdbPairingState.Idle && pairingState.value !is AdbPairingState.Success) stopPairingService(context)
            scope.launch { widgetTaskCoroutine(context) }
        }
        if (activated && !isConnected && connectionState.value !is AdbConnectionState.Connecting) connectAdb(context.applicationContext, false)
    }

    /**
     * Leaves connectionState and the live session as they are; connectAdb sets Connecting right
     * after calling this.
     */
    @JvmStatic fun disconnect(context: Context) { clearDiscovery(context); cancelJobs(); connectJob?.cancel(); connectJob = null; reconnectJob?.cancel(); reconnectJob = null; stateChangedTime = 0L }

    /**
     * LinkedHashSet keeps the system port first and drops duplicates; system 37000 with custom
     * 5555 gives [37000, 5555], both 5555 gives [5555], and neither gives an empty list, so the
     * restore task goes straight to discovery.
     */
    @JvmStatic fun candidatePorts(): List<Int> {
        val ports = LinkedHashSet<Int>()
        val systemPort = getTcpPortProperty()
        if (systemPort in 1..65535) ports.add(systemPort)
        if (preservePortEnabled.value) {
            val port = customPort.value
            if (port in 1..65535) ports.add(port)
        }
        return ports.toList()
    }

    /**
     * Cancels only the discovery timeout and retryJob; the reconnect loop is cancelled separately
     * by disconnect and resetConnection.
     */
    @JvmStatic fun cancelJobs() { discoveryJob?.cancel(); discoveryJob = null; retryJob?.cancel(); retryJob = null }

    private fun closeQuietly(session: AdbShellSession?) {
        try { session?.close() } catch (ignored: Exception) {}
    }

    /**
     * Closes and drops the session under stateLock, stops discovery and the retry loop, then
     * publishes the given state.
     */
    @JvmStatic fun resetConnection(state: AdbConnectionState) {
        synchronized(stateLock) { closeQuietly(adbConnection); adbConnection = null; connectedPort = -1 }
        clearDiscovery(appContext)
        cancelJobs()
        reconnectJob?.cancel()
        reconnectJob = null
        stateChangedTime = 0L
        connectionState.value = state
        startMonitor()
    }

    @JvmStatic val isConnected: Boolean get() = connectionState.value is AdbConnectionState.Connected

    /**
     * Holding stateLock for the whole command keeps the session from being swapped or closed
     * mid-command, and it also blocks those swaps until the command ends.
     */
    @JvmStatic fun execShell(cmd: String): ShellResult = synchronized(stateLock) { runShellCommand(cmd) }

    /** 命令输出与退出码；未连接时抛出异常，与 execShell 相同 */
    suspend fun executeCommand(cmd: String): Pair<String, Int> = withContext(Dispatchers.IO) { execShell(cmd).let { it.output to it.exitCode } }

    /**
     * Appends an echo of the exit status; for output "a\nb\nADB_EXIT_CODE=0\n" the result is
     * success with exit code 0 and output "a\nb". A missing marker gives -1 and success false.
     */
    @JvmStatic fun runShellCommand(cmd: String): ShellResult {
        val connection = adbConnection
        // With no session, this starts a background connect when activated but still throws, so
        // the caller must retry later.
        if (connection == null) { if (activated) connectAdb(appContext, false); throw IllegalStateException("ADB not connected") }
        try {
            val rawOutput = connection.execute("$cmd; echo ADB_EXIT_CODE=$?").output
            // The trailing \s*$ only matches a marker at the very end of the output, so a
            // marker-like line printed by the command itself is not mistaken for it.
            val pattern = Pattern.compile("ADB_EXIT_CODE=(\\d+)\\s*$")
            val matcher = pattern.matcher(rawOutput)
            val exitCode = (if (matcher.find()) matcher.group(1)?.toIntOrNull() else null) ?: -1

            if (exitCode == -1) rawOutput.substring(rawOutput.length - 200.coerceAtMost(rawOutput.length))
            val output = pattern.matcher(rawOutput).replaceAll("").trim()
            return ShellResult(exitCode == 0, output, exitCode)
        } catch (e: Exception) {
            e.message
            // Any failure drops the session and starts a fresh connect before the exception
            // reaches the caller.
            resetConnection(AdbConnectionState.Disconnected)
            if (activated) connectAdb(appContext, false)
            throw e
        }
    }

    /**
     * Reads the hidden SystemProperties through reflection: service.adb.tcp.port if positive, else
     * persist.adb.tcp.port; e.g. "0" and "5555" give 5555, and any reflection or parse failure
     * gives -1.
     */
    @JvmStatic fun getTcpPortProperty(): Int = try {
        val getMethod = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
        (getMethod.invoke(null, "service.adb.tcp.port", "-1") as String).toIntOrNull()?.takeIf { it > 0 } ?: (getMethod.invoke(null, "persist.adb.tcp.port", "-1") as String).toIntOrNull() ?: -1
    } catch (e: Exception) { -1 }

    @JvmStatic val isCustomPortEnabled: Boolean get() = preservePortEnabled.value && customPort.value in 1..65535

    @JvmStatic fun hasSecureSettingsPermission(context: Context) = context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED

    /**
     * Walks the whole cause chain; a match on the class name or a certificate message counts, and
     * so does any message containing "pairing" in any case.
     */
    @JvmStatic fun isPairingRequired(e: Exception): Boolean = generateSequence<Throwable>(e) { it.cause }.any {
        val name = it.javaClass.simpleName; val className = it.javaClass.name; val message = it.message.orEmpty()
        name.contains("AdbPairingRequiredException") || className.contains("AdbPairingRequiredException") || message.contains("AdbPairingRequiredException") || message.contains("CERTIFICATE_REQUIRED") || message.contains("CERTIFICATE_UNKNOWN") || message.contains("pairing", ignoreCase = true)
    }

    @JvmStatic fun onNetworkAvailable(cm: ConnectivityManager) {
        // Only reconnects when activated, not connected or connecting, and no pairing service or
        // pairing is under way.
        if (activated && !isConnected && connectionState.value !is AdbConnectionState.Connecting && pairingState.value !is AdbPairingState.Disconnected && pairingState.value !is AdbPairingState.PairingInProgress) {
            val nw: Network = cm.activeNetwork ?: return
            val caps: NetworkCapabilities = cm.getNetworkCapabilities(nw) ?: return

            // Wi-Fi transport is needed unless a custom port is set, in which case any network
            // triggers an attempt.
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || isCustomPortEnabled) {
                val now = System.currentTimeMillis()
                // Example: callbacks at t=0 and t=3 s start one connect; the next attempt is
                // allowed from t=8 s.
                if (now - lastNetworkCheck >= 8_000) {
                    lastNetworkCheck = now
                    connectAdb(appContext, false)
                }
            }
        }
    }

    // Bit 2 of flags selects the shorter timeout.
    @JvmStatic suspend fun awaitConnection(flags: Int, context: Context): Boolean {
        // Never forces a restart, so an attempt already under way is simply waited on.
        val timeoutMs = if ((flags and 2) != 0) 25_000L else 45_000L
        return waitForConnection(context, timeoutMs, false)
    }

    /**
     * Tries the ports in order and stops at the first that connects; reconnectAdb can also return
     * without connecting when the generation went stale, and then the next port is tried after the
     * check.
     */
    @JvmSynthetic internal suspend fun wifiAutoRestoreTask(context: Context, gen: Long) {
        var pairingRequired = false
        for (port in candidatePorts()) {
            if (!activated || gen != connectionGeneration.get()) return
            try {
                reconnectAdb("127.0.0.1", port, gen)
                if (isConnected) return
            } catch (e: Exception) {
                // Pairing errors are remembered across ports, while other failures just move on to
                // the next port.
                pairingRequired = pairingRequired || isPairingRequired(e)
            }
        }
        if (!activated || gen != connectionGeneration.get()) return
        // If any port needs pairing, discovery is skipped and the flag makes waitForConnection and
        // pairingRetryCoroutine give up.
        if (pairingRequired) {
            restoreInProgress.set(true)
            return
        }
        startTlsDiscovery(context, gen)
    }

    /**
     * Checks the generation after each suspension; after a successful pairing it stops the pairing
     * service and forces a new connect, which replaces any session and restarts the port search.
     */
    @JvmSynthetic internal suspend fun pairingCoroutine(host: String?, port: Int, context: Context, code: String, gen: Long) {
        try {
            pairingState.value = AdbPairingState.PairingInProgress(host, port)
            withContext(Dispatchers.IO) { NetworkHolder.instance.attach(context) }
            if (gen != pairingGeneration.get()) return
            if (!activated) { pairingState.value = AdbPairingState.Idle; return }
            val success = withContext(Dispatchers.IO) {
                AdbPairingClient.create(host, port, context).pair(code)
            }
            if (gen != pairingGeneration.get()) return
            if (!success) { pairingState.value = AdbPairingState.Idle; return }
            pairingState.value = AdbPairingState.Success
            stopPairingService(context)
            if (!activated) return
            connectAdb(context.applicationContext, true)
        } catch (e: Exception) {
            // A stale job's error is ignored so it cannot reset a newer pairing's state.
            if (gen == pairingGeneration.get()) pairingState.value = AdbPairingState.Idle
        }
    }

    /**
     * Needs WRITE_SECURE_SETTINGS; writes three global adb settings, then reads them back, and
     * reports VERIFIED only if every write returned true and every read-back matches (1, 1 and 0).
     */
    @JvmStatic fun enableWirelessDebugging(context: Context): Boolean {
        if (!hasSecureSettingsPermission(context)) { restoreState.value = AdbRestoreState.Warning("缺少 WRITE_SECURE_SETTINGS，无法自动恢复系统无线调试"); return false }
        restoreState.value = AdbRestoreState.WRITING
        return try {
            val cr = context.contentResolver
            val classic = Settings.Global.putInt(cr, "adb_enabled", 1)
            val infinite = Settings.Global.putLong(cr, "adb_allowed_connection_time", 0L)
            val wifi = Settings.Global.putInt(cr, "adb_wifi_enabled", 1)
            val success = Settings.Global.getInt(cr, "adb_enabled", 0) == 1 && Settings.Global.getInt(cr, "adb_wifi_enabled", 0) == 1 && Settings.Global.getLong(cr, "adb_allowed_connection_time", -1L) == 0L
            if (classic && wifi && infinite && success) { restoreState.value = AdbRestoreState.VERIFIED; true } else { restoreState.value = AdbRestoreState.Warning("无限调试系统设置写入后校验失败"); false }
        } catch (e: Exception) { restoreState.value = AdbRestoreState.Warning("无限调试设置失败: ${e.message ?: e.javaClass.simpleName}"); false }
    }

    @JvmStatic fun setErrorState(message: String) { pairingState.value = AdbPairingState.Error(message) }

    /**
     * Connection retry loop despite its name: waits 3 s (plus 2 to 9 s more when from is "boot"),
     * then makes up to MAX_RETRIES non-forced connects with a 4 s check after each.
     */
    @JvmSynthetic internal suspend fun pairingRetryCoroutine(context: Context, from: String) {
        if (!activated || isConnected) return
        delay(3_000); if (from == "boot") delay((2_000..9_000).random().toLong())
        // Attempts 0 to 3 pause 4.5, 6, 8 and 12 s, so without boot jitter the whole loop takes at
        // most about 3 + 4×4 + 30.5 = 49.5 s.
        repeat(MAX_RETRIES) { attempt -> if (!activated || isConnected) return; connectAdb(context.applicationContext, false); delay(4_000); if (isConnected || restoreInProgress.get()) return; if (hasSecureSettingsPermission(context) && enableWirelessDebugging(context)) checkState(context.applicationContext); val backoffDelay = when (attempt) { 4 -> 16_000L; 3 -> 12_000L; 2 -> 8_000L; 1 -> 6_000L; else -> 4_500L }; delay(backoffDelay) }
    }

    /**
     * The port argument is unused; only targetPort and the generation reach switchToTcpPort.
     */
    @JvmSynthetic internal suspend fun portChangeCoroutine(gen: Long, port: Int, targetPort: Int) {
        switchToTcpPort(targetPort, gen)
    }

    @JvmSynthetic internal suspend fun widgetTaskCoroutine(context: Context) {
        val connection = adbConnection ?: return
        // grantPermission returns true at once when the permission is already held, so this mainly
        // reapplies the settings.
        if (grantPermission(connection)) enableWirelessDebugging(context)
    }

    /**
     * Stops NSD with the same record it was started with, then clears it so startTlsDiscovery may
     * start again.
     */
    @JvmStatic fun clearDiscovery(context: Context) {
        cancelJobs()
        val record = discoveryRecord
        if (record != null) {
            NsdDiscovery.stopDiscovery(context, record)
            discoveryRecord = null
        }
    }

    /**
     * Ticks every 10 s; ticks 1 to 3 re-run discovery (a no-op while one is active), and tick 4,
     * about 40 s in, sets Error and stops.
     */
    @JvmSynthetic internal suspend fun wirelessDebugRetryJob(gen: Long, context: Context) {
        while (activated && gen == connectionGeneration.get() && !isConnected) {
            delay(10_000)
            if (!activated || gen != connectionGeneration.get() || isConnected) return
            retryCount++
            if (retryCount >= MAX_RETRIES) {
                connectionState.value = AdbConnectionState.Error("ADB 自动恢复失败，请打开无线配对尝试")
                return
            }
            startTlsDiscovery(context, gen)
        }
    }

    /**
     * After 10 s without a connection, discovery is stopped so the next retry tick can start a
     * fresh one.
     */
    @JvmSynthetic internal suspend fun discoveryTimeoutJob(gen: Long, context: Context) {
        delay(10_000)
        if (!activated || gen != connectionGeneration.get() || isConnected) return
        clearDiscovery(context)
    }

    /**
     * Searches for the _adb-tls-connect._tcp mDNS service; the listener carries the generation and
     * context, and the 10 s timeout is launched before discovery starts.
     */
    @JvmStatic fun startTlsDiscovery(context: Context, gen: Long) {
        val latest = connectionGeneration.get()
        if (!activated || gen != latest || discoveryRecord != null) return
        cancelJobs()
        discoveryJob = scope.launch { discoveryTimeoutJob(gen, context) }
        val listener = MdnsRegistration()
        listener.generation = gen
        listener.context = context
        discoveryRecord = listener
        try { NsdDiscovery.startDiscovery(context, "_adb-tls-connect._tcp", listener) } catch (e: Exception) { connectionState.value = AdbConnectionState.Error("启动服务搜索失败: ${e.message}") }
    }

    /**
     * Only probes when a connection is reported; otherwise it does nothing.
     */
    @JvmSynthetic internal suspend fun displayStateLambda() {
        if (isConnected) verifyConnection()
    }

    /**
     * At most one auto-restore loop runs at a time; a second call while it is active is ignored.
     */
    @JvmStatic fun startAutoRestore(context: Context, fromBoot: String) { if (!activated) return; val currentJob = autoRestoreJob; if (currentJob?.isActive != true) autoRestoreJob = scope.launch { pairingRetryCoroutine(context, fromBoot) } }

    /**
     * Sends the tcpip service request over a separate channel to the current session's host and
     * port, drops the old session, waits up to 10 s for the new port, then reconnects there.
     */
    suspend fun switchToTcpPort(port: Int, gen: Long): Boolean {
        return try {
            if (!activated || gen != connectionGeneration.get()) return false
            val currentConnection = adbConnection ?: return false
            val output = StringBuilder()
            ShellChannel(currentConnection.host, currentConnection.port).use {
                it.open()
                // Only non-raw messages are collected as text; the collected output is not
                // inspected further.
                it.exec("tcpip:$port") { message -> if (!message.isRaw) message.asString?.let { text -> output.append(text) } }
            }
            if (!activated || gen != connectionGeneration.get()) return false
            synchronized(stateLock) { closeQuietly(currentConnection); adbConnection = null }
            if (waitForPort("127.0.0.1", port, 10_000)) { if (!activated || gen != connectionGeneration.get()) return false; reconnectAdb("127.0.0.1", port, gen); true }
            else { connectionState.value = AdbConnectionState.Error("端口切换失败：新端口未就绪"); false }
        } catch (e: Exception) { connectionState.value = AdbConnectionState.Error("端口切换失败: ${e.message}"); false }
    }

    /**
     * Each probe is a TCP connect with a 500 ms timeout followed by a 200 ms pause, so a 5 s
     * window allows at least 7 probes when every one times out.
     */
    suspend fun waitForPort(host: String, port: Int, timeoutMs: Long): Boolean { val deadline = System.currentTimeMillis() + timeoutMs; while (System.currentTimeMillis() < deadline) { try { withContext(Dispatchers.IO) { Socket().use { it.connect(InetSocketAddress(host, port), 500) } }; return true } catch (ignored: Exception) {}; delay(200) }; return false }

    /**
     * Serialized by mutex; throws when the port is not open within 5 s or the shell handshake
     * fails, so callers such as wifiAutoRestoreTask can check the error for pairing.
     */
    suspend fun reconnectAdb(host: String, port: Int, gen: Long) {
        mutex.withLock {
            if (!activated || gen != connectionGeneration.get()) return
            NetworkHolder.instance.attach(appContext); NetworkHolder.release()
            if (!waitForPort(host, port, 5_000)) throw Exception("Port $host:$port is not ready")
            val connection = AdbShellSession(port, appContext, host)
            try { withContext(Dispatchers.IO) { connection.prepareShell() } } catch (e: Exception) { closeQuietly(connection); throw e }
            // The generation may change during the handshake; a session built for a stale attempt
            // is closed and not published.
            if (!activated || gen != connectionGeneration.get()) { closeQuietly(connection); return }
            // Any previous session is closed while the lock is held, so execShell never sees a
            // closed session.
            synchronized(stateLock) { if (adbConnection !== connection) closeQuietly(adbConnection); adbConnection = connection; connectedPort = port }
            adbPort.value = port
            connectionState.value = AdbConnectionState.Connected
            restoreInProgress.set(false)
            val permissionGranted = grantPermission(connection)
            if (!activated || gen != connectionGeneration.get()) return
            if (!permissionGranted) restoreState.value = AdbRestoreState.Warning("当前连接可用，但自动恢复权限授予失败") else enableWirelessDebugging(appContext)
            stopPairingService(appContext)
            if (preservePortEnabled.value && port != customPort.value) {
                val targetPort = customPort.value
                // Launched instead of called because switchToTcpPort reenters reconnectAdb and
                // would wait forever on this mutex; e.g. connected on 37000 with custom 5555
                // switches to 5555, and that reconnect makes no further switch.
                scope.launch { portChangeCoroutine(gen, port, targetPort) }
            }
        }
    }

    /**
     * Grants the permission through the shell session, then polls up to 10 times at 200 ms (about
     * 2 s) until the system reports it as granted.
     */
    suspend fun grantPermission(connection: AdbShellSession): Boolean {
        if (hasSecureSettingsPermission(appContext)) return true
        return try {
            val grantResult = connection.execute("pm grant ${appContext.packageName} android.permission.WRITE_SECURE_SETTINGS; echo GRANT_EXIT_CODE=$?").output
            val status = Pattern.compile("GRANT_EXIT_CODE=(\\d+)").matcher(grantResult).run { if (find()) group(1)?.toIntOrNull() else null }
            // A missing marker gives null, which also counts as failure.
            if (status != 0) return false
            repeat(10) { if (hasSecureSettingsPermission(appContext)) return true; delay(200) }
            false
        } catch (ignored: Exception) { false }
    }

    /**
     * Opens a separate throwaway session to connectedPort rather than using adbConnection; a port
     * outside 1..65535 returns false without changing state, and any failure resets to Error.
     */
    suspend fun verifyConnection(): Boolean {
        val port = connectedPort
        if (port !in 1..65535) return false
        return try {
            AdbShellSession(port, appContext, "127.0.0.1").use { connection -> withContext(Dispatchers.IO) { connection.prepareShell() } }
            true
        } catch (ignored: Exception) { resetConnection(AdbConnectionState.Error("连接已失效，正在自动恢复")); false }
    }
}
