/*
 * Collects a size-capped diagnostic log for one refresh-rate operation and turns it into a report.
 * Each step runs through runStep, which logs the start, duration and outcome, and updates counters
 * and flags from the step name; logSettings and command add further lines. buildReport then puts
 * the first failure, those flags and the caller's ReportInput into a header and summary ahead of
 * the log, and returns them as PortInfo.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException

class RefreshRateDiagnostics(private val tag: String) {
    private val sb = StringBuilder()
    private var byteCount = 0
    private var truncated = false

    private val operationId: String = UUID.randomUUID().toString()
    private var failureReason: String? = null
    private var lastFailure = ""
    private var writeCount = 0
    private var refreshRateTouched = false
    private var restoreRequested = false

    fun appendLog(s: String) {
        // Once one line fails to fit, every later line is dropped even if it is shorter, so the
        // log never has gaps in the middle.
        if (truncated) return
        val line = "$s\n"
        // Counts UTF-8 bytes, not characters, so each Chinese character here uses 3 of the
        // 24576-byte budget.
        val b = line.toByteArray(Charsets.UTF_8).size
        if (byteCount + b <= MAX_LOG_BYTES) {
            sb.append(line)
            byteCount += b
        } else {
            truncated = true
        }
    }

    fun logSettings(map: Map<String, String?>) {
        for (key in SettingKeys.all) {
            appendLog("${key.key}=${describeValue(map[key.key])}")
        }
    }

    fun command(r: CommandResult) {
        appendLog(
            "命令结果：route=${r.route}, exit=${r.exitCodeOrStatus ?: "未知"}, " +
                "outputLength=${r.output.length}, " +
                "stderrLength=${r.stderr?.length ?: "不可分离（无独立输出合并）"}, " +
                "failure=${r.failureSummary ?: "无"}, " +
                "outputKind=${r.output.describe()}, " +
                "stderrKind=${r.stderr?.describe() ?: "未知"}"
        )
    }

    suspend fun runStep(step: String, block: suspend () -> Any?): Any? {
        // Any step whose name contains "写入 " counts as a write attempt, while refreshRateTouched
        // below needs it as a prefix or the display-mode step name.
        if (step.contains("写入 ")) {
            writeCount++
        }
        if (step.startsWith("写入 ") || step == "设置首选显示模式") {
            refreshRateTouched = true
        }
        if (step.startsWith("恢复 ") || step == "释放高刷请求") {
            restoreRequested = true
        }
        appendLog("[$step] 开始")
        val start = System.nanoTime()
        try {
            val res = block()
            val dur = (System.nanoTime() - start) / NANO_TO_MS
            appendLog("[$step] 成功，耗时=${dur}ms")
            return res
        } catch (e: Exception) {
            val dur = (System.nanoTime() - start) / NANO_TO_MS
            val cls = e.javaClass.simpleName
            var extra = ""
            // Only the first non-cancellation failure is recorded; later failures and
            // cancellations still log a line but leave failureReason and lastFailure unchanged.
            if (e !is CancellationException && failureReason == null) {
                failureReason = step
                val knownError = e.message ?: ""
                val knownSet = setOf(
                    "激活方式不可用", "命令执行失败或激活连接已断开",
                    "请先恢复原设置", "rms 服务不可用", "激活方式已改变",
                    "无法保存高刷恢复记录", "无法清除高刷恢复记录",
                    "高刷备份不完整", "高刷显示模式备份不完整",
                    "刷新率备份不完整", "系统未保留高刷设置",
                    "系统未保留首选显示模式", "设置未完整恢复",
                    "显示模式未恢复", "RMS 执行器校验失败",
                    "首选显示模式无效"
                )
                // Known messages map to fixed text, with the prefix checks tried in order.
                // Anything else is reduced to the exception class name, so unrecognised message
                // text never reaches the report.
                val sanitized = when {
                    knownError.startsWith("设置列表为空：") -> "设置列表返回空输出，无法确认原值"
                    knownError.startsWith("无法识别设置列表：") -> "返回内容无法识别为设置列表"
                    knownError.startsWith("刷新率设置重复：") -> "目标刷新率设置重复，无法确认原值"
                    knownError.startsWith("刷新率设置值格式异常：") -> "目标刷新率设置值无法可靠识别"
                    knownError.startsWith("无法读取 ") -> "返回内容格式异常"
                    knownSet.contains(knownError) -> knownError
                    knownError.startsWith("RMS 执行失败") -> "RMS 执行失败"
                    knownError.startsWith("无法识别首选显示模式") -> "首选显示模式返回内容异常"
                    else -> e.javaClass.simpleName
                }
                lastFailure = sanitized
            }
            // This is checked for every failure, including cancellations and failures after the
            // first, so a shape can be appended to any failure line.
            if (e.message?.startsWith("无法识别首选显示模式：") == true) {
                val sub = e.message?.removePrefix("无法识别首选显示模式：")?.take(MAX_SHAPE_LENGTH) ?: ""
                // Mask letters and digits so only the shape of the unrecognised value is logged
                val obf = sub.map { c ->
                    when {
                        c.isLetterOrDigit() -> OBFUSCATE_DIGIT
                        c.isWhitespaceOrSpace() -> WHITESPACE
                        else -> c
                    }
                }.joinToString("")
                extra = "，脱敏形状=$obf"
            }
            appendLog("[$step] 失败，类型=$cls$extra，耗时=${dur}ms")
            // Rethrown after logging so the caller still sees the original failure.
            throw e
        }
    }

    fun buildReport(args: ReportInput, errors: List<String>): PortInfo {
        val errorsStr = if (lastFailure.isEmpty()) "" else "：$lastFailure"
        // With no failure recorded, this names the preparation step as the one that failed and
        // adds no reason suffix.
        val error = "${failureReason ?: "操作准备"}失败$errorsStr"
        // Checked in order: an unconfirmed restore outranks an unverified one, and "restored" is
        // only claimed when a restore step ran and no final value is set.
        val sum = when {
            args.restoreUnconfirmed -> "恢复尚未确认，已保留恢复记录，请稍后重试恢复。"
            args.resultUnverified -> "恢复命令已执行，结果未核验，已保留恢复记录。"
            restoreRequested && args.value == null -> "已恢复原设置。"
            !refreshRateTouched -> "本次尚未修改刷新率设置，已保留原状态。"
            else -> "操作未完成，请查看诊断日志。"
        }

        val safeTag = tag.take(MAX_TAG_LENGTH)

        val errVal = errors.size
        val writesVal = writeCount
        val mvVal = args.value ?: "无"
        val r = args.restoreUnconfirmed

        val prefix = "全局高刷诊断 v1\n"
        val opStr = "操作编号：$operationId\n"
        val stepStr = "$safeTag\n"
        val errStr = "错误：$error\n"
        val resStr = "结果：$sum\n"
        val errCountStr = "错误项数：$errVal\n"
        val writesStr = "高刷设置写入尝试：$writesVal 项\n"
        val targetStr = "最终目标：$mvVal，待恢复=$r\n\n"
        // The marker goes after the log so a cut-off report can be recognised.
        val truncatedStr = if (truncated) "[日志超出限制，已截断]\n" else ""

        val report = prefix + opStr + stepStr + errStr + resStr + errCountStr +
                writesStr + targetStr + sb.toString() + truncatedStr

        return PortInfo(error, sum, report)
    }

    private companion object {
        const val MAX_LOG_BYTES = 24576
        const val NANO_TO_MS = 1000000L
        const val MAX_SHAPE_LENGTH = 120
        const val MAX_TAG_LENGTH = 1000
        const val OBFUSCATE_DIGIT = '*'
        const val WHITESPACE = ' '
    }
}
