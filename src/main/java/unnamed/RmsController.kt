/*
 * Drives a device service named rms and the display's user-preferred mode through one of two
 * activation modes. In SHIZUKU mode the rms binder is reached directly and fixed-rate requests go
 * out as raw Parcel transactions. In WIRELESS_DEBUG mode a bundled jar is copied into
 * /data/local/tmp, checked by SHA-256 and run with app_process, and its output must contain a
 * success marker. Every shell step goes through runShellCommand, which runs on the IO dispatcher,
 * turns a null result into an error and logs the elapsed time. checkAvailable must succeed first
 * so that the jar path is known before applyFixRate uses it.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.util.Base64
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rikka.shizuku.ShizukuBinderWrapper
import rikka.shizuku.SystemServiceHelper

/** Prepares and invokes the verified RMS executor. */
class RmsController(
    private val context: Context,
    private val mode: ActivationMode,
    private val logger: RefreshRateDiagnostics,
) {
    /**
     * Stays null until deployRunner has verified the jar; runRmsCommand refuses to run without it,
     * and once set it lets later calls skip the upload.
     */
    private var runnerJarPath: String? = null

    /**
     * Signals unavailability by throwing. In SHIZUKU mode it only checks that the rms binder
     * exists and is alive; otherwise it deploys the jar and asks it to run its check command.
     */
    suspend fun checkAvailable(): Unit {
        deployRunner()
        return if (mode == ActivationMode.SHIZUKU) {
            if (SystemServiceHelper.getSystemService("rms")?.isBinderAlive == true) Unit
            else error("rms 服务不可用")
        } else runRmsCommand("check")
    }

    private suspend fun deployRunner() {
        // Only WIRELESS_DEBUG needs the jar, and a set path means it was already verified by this
        // instance.
        if (mode != ActivationMode.WIRELESS_DEBUG || runnerJarPath != null) return
        val bytes = context.assets.open(RMS_EXECUTOR_ASSET).use { it.readBytes() }
        // Lowercase hex, so bytes 0x0a 0xff become "0aff". This matches the first column of
        // sha256sum and also names the file by its content.
        val sha256 = MessageDigest.getInstance("SHA-256")
            .digest(bytes).joinToString("") { "%02x".format(it) }
        val dir = "/data/local/tmp/$DIRECTORY_NAME"
        val path = "$dir/rms-$sha256.jar"
        // Prints the hash of an existing copy, if there is one. Empty output simply fails the
        // comparison below and leads to an upload.
        val check = runShellCommand(
            "mkdir -p $dir && chmod 700 $dir && if [ -f $path ]; then sha256sum $path; fi"
        )
        if (check.firstWord() == sha256) { runnerJarPath = path; return }
        // A random name keeps concurrent or leftover uploads apart.
        val tempPath = "$dir/upload-${UUID.randomUUID()}.b64"
        try {
            // umask 077 makes the temp file owner-only, and ': >' creates or truncates it.
            runShellCommand("umask 077; : > $tempPath")
            val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
            // Base64 text has no single quote, so quoting each piece is enough. For example, a
            // 1500-byte jar encodes to 2000 characters and is sent as four appends: 600, 600, 600
            // and 200.
            encoded.chunked(UPLOAD_BASE64_CHUNK).forEach { part ->
                runShellCommand("printf '%s' '$part' >> $tempPath")
            }
            // Decodes to the final path and makes it read-only before the hash is checked again.
            runShellCommand("base64 -d $tempPath > $path && chmod 400 $path")
            if (runShellCommand("sha256sum $path").firstWord() != sha256) {
                error("RMS 执行器校验失败")
            }
        } catch (e: Throwable) {
            // Called directly rather than through runShellCommand, so a null result can't throw
            // and replace e. runnerJarPath stays null, so a later call retries.
            ChargingStateSetter.runShellCommand("rm -f $tempPath", context, mode)
            throw e
        }
        ChargingStateSetter.runShellCommand("rm -f $tempPath", context, mode)
        // Set only after the uploaded copy's hash has matched.
        runnerJarPath = path
    }

    /**
     * Returns null for empty output or an explicit "no mode" line. Otherwise MODE_OUTPUT must
     * match the whole text, width and height must both be positive or both zero, and the rate must
     * be finite and positive. For example, "User preferred display mode for 0: 1080 2400 120.0"
     * gives RefreshMode(120.0, 1080, 2400).
     */
    suspend fun getPreferredDisplayMode(): RefreshMode? {
        val trimmed = runShellCommand(GET_DISPLAY_MODE_COMMAND).trim()
        if (trimmed.isEmpty() || trimmed == "User preferred display mode: null" ||
            NO_PREFERRED_DISPLAY_MODE.matches(trimmed)) return null
        return MODE_OUTPUT.matchEntire(trimmed)
            ?.let { match ->
                val width = match.groups[WIDTH_GROUP]?.value?.toIntOrNull() ?: return@let null
                val height = match.groups[HEIGHT_GROUP]?.value?.toIntOrNull() ?: return@let null
                val refreshRate = match.groups[RATE_GROUP]?.value?.toFloatOrNull()
                    ?: return@let null
                if (((width > 0 && height > 0) || (width == 0 && height == 0))
                    && refreshRate.isFinite() && refreshRate > 0f
                ) RefreshMode(refreshRate, width, height) else null
            }
    }

    /**
     * Reads each namespace used by SettingKey once and parses its key=value lines, keeping only
     * that namespace's keys. Each fullName maps to the raw text after '=', or to null if the key
     * is absent. A blank or unrecognised list, a duplicate key or a non-numeric non-empty value
     * throws.
     */
    suspend fun readRefreshRateSettings(): Map<String, String?>? {
        val snapshots = SettingKey.entries.map { it.namespace }.distinct().associateWith { namespace ->
            val output = runShellCommand("settings list $namespace")
            logger.appendLog(
                "settings list $namespace：length=${output.length}，空输出=${output.isBlank()}"
            )
            if (output.isBlank()) error(
                "设置列表为空：$namespace"
            )
            val namespaceKeys = SettingKey.entries
                .filter { it.namespace == namespace }
                .map { it.key }
                .toSet()
            val values = mutableMapOf<String, String>()
            // Counts every key=value line, tracked or not, so one such line is enough for the list
            // to count as recognised.
            var recognizedColumns = 0
            // Holds the key only when the previous key=value line was tracked. A following line
            // without '=' then means that value's end can't be told.
            var lastRecognizedKey: String? = null
            output.lineSequence().forEachIndexed { lineIndex, line ->
                if (line.isBlank()) return@forEachIndexed
                val equalsIndex = line.indexOf('=')
                // Covers both a line with no '=' and a line that starts with '='.
                if (equalsIndex <= 0) {
                    if (line in namespaceKeys) {
                        error("刷新率设置值格式异常：$namespace/$line")
                    }
                    if (lastRecognizedKey != null) {
                        logger.appendLog("目标键=$namespace/$lastRecognizedKey，后续内容无法确认原值边界")
                        // Only the masked shape of the line is logged, never its letters or digits
                        val shape = line.take(120).map { ch ->
                            when {
                                // For example, "ab=1 2" is logged as "**=* *", and at most 120
                                // characters are shown.
                                ch.isLetterOrDigit() -> '*'
                                ch.isWhitespace() -> ' '
                                else -> ch
                            }
                        }.joinToString("")
                        logger.appendLog(
                            "读取异常：namespace=$namespace, line=${lineIndex + 1}, length=${line.length}" +
                                ", kind=${line.lineKind()}, 脱敏形状=$shape"
                        )
                        throw IllegalStateException(
                            "刷新率设置值格式异常：$namespace/$lastRecognizedKey"
                        )
                    }
                    // Lines without '=' that come after an untracked key, or before any key, are
                    // skipped.
                    return@forEachIndexed
                }
                recognizedColumns++
                val key = line.substring(0, equalsIndex)
                lastRecognizedKey = key.takeIf { it in namespaceKeys }
                if (key !in namespaceKeys) {
                    return@forEachIndexed
                }
                // The log shows the unwrapped value, while values keeps the raw text after '='.
                val value = line.substring(equalsIndex + 1).unwrap()
                logger.appendLog("读取 $namespace/$key=$value")
                if (values.containsKey(key)) error(
                    "刷新率设置重复：$namespace/$key"
                )
                // An empty value is allowed. Otherwise the text must parse as a finite float, so
                // "120" and "90.0" pass, while "NaN", "Infinity" and "auto" throw.
                val boundary = line.substring(equalsIndex + 1)
                if (
                    boundary.isNotEmpty() && (boundary.toFloatOrNull()
                        ?.takeIf { it.isFinite() } == null)
                ) {
                    error("刷新率设置值格式异常：$namespace/$key")
                }
                values[key] = boundary
            }
            if (recognizedColumns <= 0) error(
                "无法识别设置列表：$namespace"
            )
            (namespaceKeys - values.keys).forEach { key ->
                logger.appendLog("读取 $namespace/$key=<不存在>")
            }
            values
        }
        // getValue can't fail because every namespace was read above; missing keys yield null.
        return SettingKey.entries.associate { key ->
            key.fullName to snapshots.getValue(key.namespace)[key.key]
        }
    }

    /**
     * A null value deletes the setting and any other value writes it. A false result becomes an
     * error naming the full key.
     */
    suspend fun writeSetting(setting: SettingKey, value: String?): Unit {
        val ok = if (value == null) {
            ChargingStateSetter.deleteSetting(
                setting.namespace,
                setting.key,
                mode,
                false,
                logger::command,
            )
        } else {
            ChargingStateSetter.putSetting(
                setting.namespace,
                setting.key,
                value,
                mode,
                false,
                logger::command,
            )
        }
        return if (ok) Unit else error("写入 ${setting.fullName} 失败")
    }

    suspend fun setPreferredDisplayMode(mode: RefreshMode?) {
        // Null clears the preference. Otherwise the mode's arguments are followed by the same
        // trailing 0 that the get and clear commands use.
        val command = if (mode == null) CLEAR_DISPLAY_MODE_COMMAND
        else "$SET_DISPLAY_MODE_COMMAND_PREFIX${mode.commandArguments()} 0"
        runShellCommand(command)
    }

    /**
     * A refreshRate of 0 releases the fixed rate, and any other value requests that rate.
     * Non-Shizuku modes send "release" or "set N" to the jar instead.
     */
    suspend fun applyFixRate(refreshRate: Int): Unit {
        if (mode == ActivationMode.SHIZUKU) {
            // Fails if the global activation mode no longer equals the one this controller was
            // built with.
            if (ChargingStateSetter.currentMode() != mode) error("激活方式已改变")
            val service = SystemServiceHelper.getSystemService("rms") ?: error("rms 服务不可用")
            val binder = ShizukuBinderWrapper(service)
            if (!binder.isBinderAlive) error("rms 服务不可用")
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                // Parcel data is read back by position, so the order and types written here make
                // up each request's layout.
                when (refreshRate) {
                    0 -> {
                        data.writeInt(0)
                        data.writeLong(RMS_CONTEXT_TOKEN)
                    }
                    else -> {
                        data.writeLong(RMS_CONTEXT_TOKEN)
                        data.writeString("FixRate")
                        data.writeString("StarTravelPRO_Fixed$refreshRate")
                        intArrayOf(0, 0, refreshRate, 0, 0, 0, 100, 0, 0, 0, 15, 0, 0, 0)
                            .forEach(data::writeInt)
                    }
                }
                val code = if (refreshRate == 0) SET_SCREEN_MODE else ADD_SCREEN_MODE
                check(binder.transact(code, data, reply, 0)) { "rms 不支持此事务" }
                // Replies of at least 4 bytes are inspected. A negative first int is treated as an
                // exception header: the position is reset and readException rethrows it. Shorter
                // replies count as success.
                if (reply.dataSize() >= Int.SIZE_BYTES) {
                    reply.setDataPosition(0)
                    if (reply.readInt() < 0) { reply.setDataPosition(0); reply.readException() }
                }
            } finally {
                // Runs even when transact or readException throws, so both parcels are always
                // returned to the pool.
                reply.recycle()
                data.recycle()
            }
            return Unit
        } else {
            return runRmsCommand(
                if (refreshRate == 0) "release" else "set $refreshRate"
            )
        }
    }

    /**
     * Succeeds only if some output line, once trimmed, equals RUNNER_SUCCESS. Otherwise the error
     * carries the first 240 characters of the output.
     */
    private suspend fun runRmsCommand(command: String): Unit {
        val jar = runnerJarPath ?: error("RMS 执行器未准备")
        val line = runShellCommand(
            "CLASSPATH=$jar app_process /system/bin $RUNNER_CLASS $command"
        )
        val finished = line.lineSequence().any { it.trim() == RUNNER_SUCCESS }
        return if (finished) Unit else error(
            "RMS 执行失败：${line.take(RUNNER_ERROR_TAIL)}"
        )
    }

    private suspend fun runShellCommand(
        command: String,
    ): String {
        // Elapsed time is logged in whole milliseconds in finally, even on failure, so 2,500,000
        // ns is logged as 2ms.
        val commandStartedAt = System.nanoTime()
        return try {
            val result = withContext(Dispatchers.IO) {
                ChargingStateSetter.runShellCommand(command, context, mode, logger::command)
            }
            checkNotNull(result) { "命令执行失败或激活连接已断开" }
        } finally {
            logger.appendLog(
                "命令耗时=${(System.nanoTime() - commandStartedAt) / 1_000_000L}ms"
            )
        }
    }

    companion object {
        private const val RMS_EXECUTOR_ASSET = "rms-runner.jar"
        private const val DIRECTORY_NAME = "example_high_refresh"
        private const val RUNNER_CLASS = "com.lorvevia.app.highrefresh.RmsShell"
        private const val RUNNER_SUCCESS = "RMS_OK"
        private const val RUNNER_ERROR_TAIL = 240
        private const val UPLOAD_BASE64_CHUNK = 600
        private const val RMS_CONTEXT_TOKEN = 831_204_701L
        private const val SET_SCREEN_MODE = 24
        private const val ADD_SCREEN_MODE = 36
        private const val GET_DISPLAY_MODE_COMMAND =
            "cmd display get-user-preferred-display-mode 0"
        private const val CLEAR_DISPLAY_MODE_COMMAND =
            "cmd display clear-user-preferred-display-mode 0"
        private const val SET_DISPLAY_MODE_COMMAND_PREFIX =
            "cmd display set-user-preferred-display-mode "
        /**
         * Whole-string and case-insensitive, it matches text such as "User preferred display mode:
         * none" or "No preferred display mode set".
         */
        private val NO_PREFERRED_DISPLAY_MODE = Regex(
            """^(?:User preferred display mode(?:(?:\s+(?:for|of))?\s*\(?\d+\)?)?:?\s*""" +
                """(?:null|none|undefined|not set)|(?:No\s+(?:user\s+)?preferred\s+""" +
                """display\s+mode.*))$""",
            RegexOption.IGNORE_CASE,
        )
        private const val WIDTH_GROUP = 1
        private const val HEIGHT_GROUP = 2
        private const val RATE_GROUP = 3
        /**
         * Used with matchEntire, so the width, height and rate must end the output. The optional
         * "Display N:" prefix and "for/of N" part are also accepted.
         */
        private val MODE_OUTPUT = Regex(
            """(?:Display\s+\d+:\s*)?User preferred display mode""" +
                """(?:(?:\s+(?:for|of))?\s*\(?\d+\)?)?:\s*""" +
                """(\d+)\s+(\d+)\s+([0-9]+(?:\.[0-9]+)?)""",
            RegexOption.IGNORE_CASE,
        )
    }
}
