package unnamed

/** The high-refresh record's state as a diagnostic report shows it; [value] is the target rate. */
data class ReportInput(
    val value: Int?,
    val restoreUnconfirmed: Boolean,
    val verificationPending: Boolean,
    val resultUnverified: Boolean,
    val configurationMismatch: Boolean,
)

/** A built report: its error line, its summary and the whole text. */
data class PortInfo(val error: String, val summary: String, val report: String)

/** One shell command's result as the diagnostic log records it. */
data class CommandResult(
    val route: String,
    val exitCodeOrStatus: Int?,
    val output: String,
    val stderr: String?,
    val failureSummary: String?,
)

internal fun Char.isWhitespaceOrSpace(): Boolean = isWhitespace() || Character.isSpaceChar(this)

/** The first whitespace-separated word, "" for blank text. */
internal fun String.firstWord(): String = trim().split(Regex("\\s+")).first()

/** The value without one pair of surrounding quotes. */
internal fun String.unwrap(): String =
    if (length >= 2 && (first() == '"' || first() == '\'') && last() == first()) substring(1, length - 1) else this

/** What a line holds, without its content: 空白, 数字, key=value or 文本. */
internal fun String.lineKind(): String = when {
    isBlank() -> "空白"
    trim().toFloatOrNull() != null -> "数字"
    contains('=') -> "key=value"
    else -> "文本"
}

/** The shape of an output for the log: 空, 单行 or 多行(N). */
internal fun String.describe(): String {
    val lines = trimEnd().lines().size
    return if (isEmpty()) "空" else if (lines == 1) "单行" else "多行($lines)"
}

internal fun describeValue(value: String?): String = value ?: "<不存在>"
