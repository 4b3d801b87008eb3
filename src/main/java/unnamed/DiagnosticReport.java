/*
 * Builds a diagnostic text for one feature operation. Callers record feedback, step results,
 * exceptions and redacted setting values, and all of them pass through appendLine into a
 * size-capped buffer. buildReport then joins a header (operation id, feature, description), an
 * error line, a result line, the log and optional details into a DiagnosticSummary. The error line
 * comes from the failure summary, or else from the feedback plus a status suffix. The instance is
 * also a coroutine context element under the limiter key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Collects one operation's step log under a random operation id, capped at 24576 bytes as encoded
 * in UTF-8, and turns it into a DiagnosticSummary.
 */
public final class DiagnosticReport extends AbstractCoroutineContextElement {
    /**
     * Context key for this element type; passing it to the superclass constructor registers every
     * instance under it.
     */
    public static final CoroutineContext.Key<DiagnosticReport> limiter = new CoroutineContext.Key<DiagnosticReport>() {};
    public static final ThreadLocal threadReport = new ThreadLocal<>();
    public final StringBuilder buffer;
    /**
     * Once set, every later appendLine call is ignored, and buildReport adds a truncation marker.
     */
    public boolean truncated;
    /**
     * Running UTF-8 byte count of the buffer, including the newline after each line; appendLine
     * keeps it at or below 24576.
     */
    public int logBytes;
    /**
     * Counts logged throwables; recordErrorIfFailing acts only when it is above zero.
     */
    public int errorCount;
    public String feedback;
    /**
     * Status of the most recent unsuccessful step, used for the error suffix when no failure
     * summary is set.
     */
    public ResultStatus status;
    /**
     * When set, its error, result and details replace the texts buildReport would otherwise
     * derive.
     */
    public DiagnosticSummary failure;
    public final String feature;
    public final String description;
    public final String operationId;

    public DiagnosticReport(String str, String str2) {
        super(limiter);
        feature = str;

        description = str2;
        // A random UUID per instance, so each report carries its own operation id.
        operationId = UUID.randomUUID().toString();
        buffer = new StringBuilder();
    }

    public final void setFeedback(String str) {
        feedback = str;
        appendLine("反馈=".concat(str));
    }

    public final void logThrowable(Throwable th) {
        th.getClass();
        errorCount++;
        appendLine("异常类型=".concat(th.getClass().getName()));
        StackTraceElement[] stackTrace = th.getStackTrace();
        stackTrace.getClass();
        // only the first 12 frames are logged
        Iterator it = (12 >= stackTrace.length ? Arrays.asList(stackTrace) : Arrays.asList(Arrays.copyOfRange(stackTrace, 0, 12))).iterator();
        while (it.hasNext()) {
            appendLine("  at " + ((StackTraceElement) it.next()));
        }
        Throwable cause = th.getCause();
        if (cause != null) {
            // A throwable that names itself as its cause is not reported again. For a distinct
            // cause only the class name is logged, not its stack.
            Throwable reportedCause = cause == th ? null : cause;
            if (reportedCause != null) {
                appendLine("原因类型=".concat(reportedCause.getClass().getName()));
            }
        }
    }

    public final void logStep(FeatureOperationResult result, String step) {
        step.getClass();
        result.getClass();
        ResultStatus type = result.status;
        appendLine("步骤=" + step + "，结果=" + type);
        // Successful steps never reset status, so after a failure it keeps the last failing step's
        // status.
        if (!result.isSuccess()) {
            status = type;
        }
        Exception exc = result.cause;
        if (exc != null) {
            logThrowable(exc);
        }
    }

    // Appends a line until the byte limit is reached; after that the log is marked as truncated.
    public final synchronized void appendLine(String str) {
        if (truncated) {
            return;
        }
        // Length is measured in UTF-8 bytes with the trailing newline, so a CJK character counts
        // as three bytes.
        int length = str.concat("\n").getBytes(StandardCharsets.UTF_8).length;
        // Example: with 24570 bytes logged, an 8-byte line gives 24578 > 24576. That line is
        // dropped and the log stays closed, even for later lines that would fit.
        if (logBytes + length > 24576) {
            truncated = true;
        } else {
            buffer.append(str.concat("\n"));
            logBytes += length;
        }
    }

    public final DiagnosticSummary buildReport() {
        synchronized (this) {
            String myStr = feedback;
            // Without feedback there is nothing to report, so null is returned whatever was
            // logged.
            if (myStr == null) {
                return null;
            }
            DiagnosticSummary myDiag = failure;
            if (myDiag != null) {
                myStr = myDiag.error;
            } else {
                ResultStatus myStatusCode = status;
                if (myStatusCode != null) {
                    // The switch map turns the status ordinal into cases 1 to 3, each appending
                    // its own suffix to the feedback; any other status leaves the feedback
                    // unchanged.
                    int i = ErrorCodeSwitchMap.$SwitchMap$unnamed$ErrorCode[myStatusCode.ordinal()];
                    if (i == 1) {
                        myStr = myStr.concat("：命令执行失败");
                    } else if (i != 2) {
                        if (i == 3) {
                            myStr = myStr.concat("：系统状态与目标不一致");
                        }
                    } else {
                        myStr = myStr.concat("：状态读取失败，无法确认结果");
                    }
                }
            }
            DiagnosticSummary myDiag2 = failure;
            String myStr1;
            if (myDiag2 != null) {
                myStr1 = myDiag2.result;
            } else {
                // Default result text, used when no failure summary supplies one.
                myStr1 = "操作未完成；已执行步骤可能改变系统状态，最终结果尚未确认。";
            }
            String mFeature = feature;
            String mFeatureId = operationId;
            String mFlag = description;
            StringBuilder mStrBuilder = buffer;
            String mBuilderStr;
            if (truncated) {
                mBuilderStr = "[日志超出限制，已截断]\n";
            } else {
                mBuilderStr = "";
            }
            String mString5;
            if (myDiag2 != null) {
                mString5 = "\n功能事务诊断：\n".concat(myDiag2.details);
            } else {
                mString5 = "";
            }
            // Order: header lines, error and result, a blank line, the log, the truncation marker
            // if any, then the failure details.
            String mString6 = "高级功能诊断 v1\n操作编号：" + mFeatureId + "\n功能：" + mFeature + "\n" + mFlag + "\n错误：" + myStr + "\n结果：" + myStr1 + "\n\n" + mStrBuilder + mBuilderStr + mString5;
            DiagnosticSummary mDiag = new DiagnosticSummary(mFeature, myStr, myStr1, mString6);
            return mDiag;
        }
    }

    public final void recordErrorIfFailing(String str) {
        // Feedback is filled in only after at least one throwable was logged and only if none was
        // set yet, so an earlier setFeedback call wins.
        if (errorCount <= 0 || feedback != null) {
            return;
        }
        setFeedback(str);
    }

    // Logs a setting value; anything that is not a short plain number or boolean is redacted.
    public final void logRedactedValue(String str, String str2, String str3, String str4, boolean read) {
        str.getClass();
        str2.getClass();
        // read selects which value is shown, str4 when reading and str3 otherwise; the printed
        // label is chosen the same way.
        if (read) {
            str3 = str4;
        }
        // Values of these setting keys are replaced by their length whenever present, whatever
        // their content.
        if (Arrays.asList(new String[]{"vivo_user_define_device_name", "device_name", "bluetooth_name", "musicwidget_list_pkg_type_key"}).contains(str2) && str3 != null) {
            str3 = MessageBuilder.surround(str3.length(), "<内容已脱敏，长度=", ">");
        } else if (str3 == null) {
            str3 = "<空或不存在>";
        } else if (str3.length() == 0) {
            str3 = "<空字符串>";
        } else if (str3.length() > 64) {
            String str5 = MessageBuilder.surround(str3.length(), "<内容已脱敏，长度=", ">");
            str3 = str5;
        } else {
            Pattern VALUE_PATTERN = Pattern.compile("[-+0-9.,:]+|true|false");
            VALUE_PATTERN.getClass();
            // Only values made wholly of digits, signs, dots, commas and colons, or exactly true
            // or false, are logged as they are. For example, 1.5 is kept, while abc becomes a
            // redaction showing length 3.
            if (!VALUE_PATTERN.matcher(str3).matches()) {
                str3 = MessageBuilder.surround(str3.length(), "<内容已脱敏，长度=", ">");
            }
        }
        appendLine((read ? "读取" : "目标") + " " + str + "/" + str2 + "=" + str3);
    }
}
