/*
 * Collects failure reports and exposes them to observers as one growing list. reportError either
 * adds the throwable and summary to a report already stored under DiagnosticReport.threadReport,
 * or builds a new report from device and preference details. Only a newly built report is then
 * turned into a summary and handed to publish. publish swaps the flow's list for a longer one, so
 * anyone collecting sharedState sees each added report.
 */
package unnamed;

import com.lorvevia.app.settings.SettingsWriter;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;

/**
 * Builds error reports with device details and publishes them to a shared list.
 */
public final class ErrorReporter {

    public static final ErrorReporter INSTANCE = new ErrorReporter();

    /**
     * The value is always a read-only list that starts empty. Each publish swaps in a new list
     * built with plus and does not change the old one.
     */
    public static final MutableStateFlow listeners = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final StateFlow sharedState = FlowKt.asStateFlow(listeners);

    /**
     * The report.getClass() call makes a null report fail before the lock is taken, so a null
     * never reaches the list.
     */
    public static void publish(DiagnosticSummary report) {
        report.getClass();
        // The lock makes the read, append and write one step for all publish callers. Without it,
        // two threads could read the same list and one of the additions would be lost.
        synchronized (listeners) {
            MutableStateFlow flow = listeners;
            List updatedList = CollectionsKt.plus((Collection) flow.getValue(), report);
            flow.getClass();
            flow.setValue(updatedList);
        }
    }

    public static void reportError(Context context, String summary, Throwable t, String label) {
        context.getClass();
        label.getClass();

        // A cancellation is thrown again and never recorded, so coroutine cancellation keeps its
        // normal behaviour.
        if (t instanceof CancellationException) throw (CancellationException) t;

        // If a report is already stored for this thread, this error is added to it and nothing is
        // published here.
        DiagnosticReport report = (DiagnosticReport) DiagnosticReport.threadReport.get();
        boolean isTopLevel = (report == null);
        if (isTopLevel) {
            report = buildReport(context, label);
        }
        if (t != null) {
            report.logThrowable(t);
        }
        // The summary is set even when t is null, so a report with no throwable still carries
        // text.
        report.setFeedback(summary);

        // Only auto-dispatch if this is the top-level report on the thread
        if (!isTopLevel) return;

        // buildReport may return null, and then nothing is published.
        DiagnosticSummary emitted = report.buildReport();
        if (emitted != null) {
            publish(emitted);
        }
    }

    /**
     * Bit 4 of flags drops the exception, and bit 8 chooses the first label instead of the second.
     * For example, flags 12 is 4|8, so the error becomes null and the label is "高级功能".
     */
    public static void reportErrorDefaults(Context context, String summary, Exception e, int flags) {
        Exception error = (flags & 4) != 0 ? null : e;
        String fallback = (flags & 8) != 0 ? "高级功能" : "读取闪存型号";
        reportError(context, summary, error, fallback);
    }

    public static void reportSetupFailure(Context context) {
        context.getClass();
        // With flags 12, this reports "设置失败" with no throwable and with the label chosen by bit 8.
        reportErrorDefaults(context, "设置失败", null, 12);
    }

    /**
     * Builds a multi-line details string from the build fields, the activation status text and two
     * values from the "activation_preference" store, then wraps it with the label.
     */
    public static DiagnosticReport buildReport(Context context, String label) {
        context.getClass();
        label.getClass();

        Object limiter = DiagnosticReport.limiter;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String releaseVersion = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        String buildId = Build.DISPLAY;

        SettingsWriter svc = SettingsWriter.INSTANCE;
        String status = SettingsWriter.activationStatusText();

        // B stays in place when the preference is missing, cannot be read, or holds any other
        // string, including "B" itself.
        ExecutionMode executionMode = ExecutionMode.B;
        try {
            android.content.SharedPreferences prefs = context.getSharedPreferences("activation_preference", 0);
            String modeKey = prefs.getString("execution_mode", "B");
            if (modeKey != null) {
                // The switch goes by the string's hash first and then checks with equals, so a
                // hash collision cannot pick the wrong case. Both "A" and "SETTINGS_PUT" map to A.
                switch (modeKey.hashCode()) {
                    case 65:
                        if (modeKey.equals("A")) executionMode = ExecutionMode.A;
                        break;
                    case -1442035501:
                        if (modeKey.equals("SETTINGS_PUT")) executionMode = ExecutionMode.A;
                        break;
                }
            }
        } catch (Exception ignored) {
            // Keep default
        }

        // 读取写后验证设置字段
        boolean writeVerificationEnabled = true;
        // This read has its own try block, so a failure here, such as a ClassCastException when
        // the key holds a non-boolean, keeps true and does not reset the mode read above.
        try {
            android.content.SharedPreferences prefs = context.getSharedPreferences("activation_preference", 0);
            writeVerificationEnabled = prefs.getBoolean("write_verification_enabled", true);
        } catch (Exception ignored) {
            // Keep default
        }

        StringBuilder summaryBuilder = new StringBuilder("应用：7.2 (78)\n设备：").append(manufacturer).append(" ").append(model).append("\n系统：Android ");
        summaryBuilder.append(releaseVersion);
        summaryBuilder.append(" / API ");
        summaryBuilder.append(sdkInt);
        summaryBuilder.append(" / ");
        summaryBuilder.append(buildId).append("\n执行通道：").append(status).append("\n执行方案：");
        // The mode is appended by its enum name, A or B, and the flag as true or false.
        String details = summaryBuilder.append(executionMode).append("\n写后验证：").append(writeVerificationEnabled).toString();

        return new DiagnosticReport(label, details);
    }
}
