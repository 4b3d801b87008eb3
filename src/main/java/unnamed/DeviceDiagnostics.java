/*
 * Gathers refresh-rate facts for diagnostics. loadRefreshRateConfig reads a stored target rate and
 * four flags from the "global_high_refresh" preferences. buildReport formats a multi-line text
 * report with the time, device, build, the given operation and the execution mode.
 * getHighRefreshModes lists the display's high-rate modes at its current resolution. The three
 * static methods share no state and can be called in any order; each reads what it needs from the
 * passed Context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public final class DeviceDiagnostics {

    public static final Helpers helpers = new Helpers();

    /**
     * Reads "global_high_refresh" in private mode through the application context, and missing
     * flags read as false. A missing target_hz, or a stored value of 60 or below, yields null, so
     * a stored 60 gives null while 120 gives 120.
     */
    public static ReportInput loadRefreshRateConfig(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("global_high_refresh", 0);
        Integer targetHz;
        if (sharedPreferences.contains("target_hz")) {
            int value = sharedPreferences.getInt("target_hz", 0);
            targetHz = value;
            if (value <= 60) {
                targetHz = null;
            }
        } else {
            targetHz = null;
        }
        boolean pendingRestore = sharedPreferences.getBoolean("pending_restore", false);
        boolean verificationPending = sharedPreferences.getBoolean("verification_pending", false);
        boolean restoreUnverified = sharedPreferences.getBoolean("restore_unverified", false);
        boolean configurationMismatch = sharedPreferences.getBoolean("configuration_mismatch", false);
        return new ReportInput(targetHz, pendingRestore, verificationPending, restoreUnverified, configurationMismatch);
    }

    public static final RefreshRateDiagnostics buildReport(Context context, String str) {
        // Mode B is the default; only a readable preference naming mode A changes it.
        ExecutionMode executionMode = ExecutionMode.B;
        // Locale.ROOT keeps the digits and layout of the timestamp independent of the device
        // language: year-month-day, time, then zone offset.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ROOT).format(new Date());
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        String display = Build.DISPLAY;
        try {
            String string = context.getSharedPreferences("activation_preference", 0).getString("execution_mode", "B");
            // Both "A" and "SETTINGS_PUT" map to mode A; null, "B" or any other text keeps B.
            if (string != null && (string.equals("A") || string.equals("SETTINGS_PUT"))) {
                executionMode = ExecutionMode.A;
            }
        } catch (Exception e) {
            // Unreadable preferences leave mode B in place
        }
        // Builds newline-separated labelled lines: the time, a fixed app line, maker and model,
        // Android release plus build display, the passed operation, and last the mode in its
        // string form.
        StringBuilder builder = StringBuilderHelpers.newBuilder("时间：", time, "\n应用：7.2 (78)\n机型：", manufacturer, " ");
        StringBuilderHelpers.appendAll(builder, model, "\n系统：Android ", release, " / ");
        StringBuilderHelpers.appendAll(builder, display, "\n操作：", str, "\n执行模式：");
        return new RefreshRateDiagnostics(builder.append(executionMode).toString());
    }

    /**
     * Keeps only modes at the current physical width and height with a rounded rate above 60, and
     * returns one mode per rounded rate in ascending order. Without a DisplayManager or display 0
     * it returns EmptyValues.INSTANCE.
     */
    public static List getHighRefreshModes(Context context) {
        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
        if (displayManager != null) {
            // Display id 0 is the default display.
            Display display = displayManager.getDisplay(0);
            if (display != null) {
                Display.Mode mode = display.getMode();
                Display.Mode[] supportedModes = display.getSupportedModes();
                // Copies each supported mode into an ExecutorRequest that holds its rate and
                // physical size.
                ArrayList<ExecutorRequest> arrayList = new ArrayList<>(supportedModes.length);
                for (Display.Mode mode2 : supportedModes) {
                    arrayList.add(new ExecutorRequest(mode2.getRefreshRate(), mode2.getPhysicalWidth(), mode2.getPhysicalHeight()));
                }
                int physicalWidth = mode.getPhysicalWidth();
                int physicalHeight = mode.getPhysicalHeight();
                List list = SettingKeys.KEYS;
                ArrayList<ExecutorRequest> arrayList2 = new ArrayList<>();
                for (ExecutorRequest executorRequest : arrayList) {
                    float refreshRate = executorRequest.refreshRate;
                    // The abs test rejects NaN and infinite rates, because both fail the
                    // comparison. A mode must also round above 60, so 60.4 passes the first rate
                    // test but rounds to 60 and is dropped, while 60.6 rounds to 61 and stays.
                    if (executorRequest.width == physicalWidth && executorRequest.height == physicalHeight
                            && Math.abs(refreshRate) <= Float.MAX_VALUE && refreshRate > 60.0F
                            && Math.round(refreshRate) > 60) {
                        arrayList2.add(executorRequest);
                    }
                }
                // Groups the kept modes by rounded rate, so 89.9 and 90.0 both fall under 90, and
                // each group keeps the modes in the order they were found.
                LinkedHashMap<Integer, List<ExecutorRequest>> linkedHashMap = new LinkedHashMap<>();
                for (ExecutorRequest executorRequest : arrayList2) {
                    Integer rounded = Math.round(executorRequest.refreshRate);
                    List<ExecutorRequest> group = linkedHashMap.get(rounded);
                    if (group == null) {
                        group = new ArrayList<>();
                        linkedHashMap.put(rounded, group);
                    }
                    group.add(executorRequest);
                }
                // Copying the groups into a TreeMap orders them by ascending rounded rate, so 90
                // comes before 120 whatever order the display reported.
                Collection<List<ExecutorRequest>> groups = new TreeMap<>(linkedHashMap).values();
                ArrayList<ExecutorRequest> arrayList4 = new ArrayList<>(Determinism.collectionSize(groups));
                for (List<ExecutorRequest> group : groups) {
                    Iterator<ExecutorRequest> iterator = group.iterator();
                    if (!iterator.hasNext()) {
                        Log2.warn();
                        return null;
                    }
                    // Prefer the mode closest to a whole rate, then the lower rate
                    ExecutorRequest best = iterator.next();
                    while (iterator.hasNext()) {
                        ExecutorRequest candidate = iterator.next();
                        // Measures each mode's distance from its nearest whole number. For 89.9
                        // against 90.0 the distances are about 0.1 and 0, so 90.0 replaces 89.9.
                        Float difference = Math.abs(best.refreshRate - Math.round(best.refreshRate));
                        int compareTo = difference.compareTo(Math.abs(candidate.refreshRate - Math.round(candidate.refreshRate)));
                        // When the distances are equal, the lower exact rate wins, because a
                        // positive compare means the current best is the higher one.
                        if (compareTo == 0) {
                            compareTo = Float.valueOf(best.refreshRate).compareTo(candidate.refreshRate);
                        }
                        if (compareTo > 0) {
                            best = candidate;
                        }
                    }
                    arrayList4.add(best);
                }
                return arrayList4;
            }
        }
        return EmptyValues.INSTANCE;
    }
}
