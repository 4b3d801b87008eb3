/*
 * Application entry point that runs Hilt injection, tracks whether any activity is visible and, at
 * startup, gathers signs of debugging, hooking and root into a list of findings. onCreate calls
 * inject, which also runs the platform onCreate. It then exempts hidden APIs, registers the class
 * as its own activity lifecycle callback and prepares settings and network before scanning. The
 * started-activity counter and the inBackground flag are shared by the lifecycle callbacks and
 * onTrimMemory, and a return to the foreground refreshes Shizuku and wireless ADB state. An
 * environment that NetworkHolder judges invalid leads to Delay.setBlocked.
 */
package com.lorvevia.app;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import com.lorvevia.app.shizuku.ShizukuHelper;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

import unnamed.FailureResult;
import unnamed.Delay;
import unnamed.WirelessAdbManager;
import unnamed.NetworkHolder;
import com.lorvevia.app.settings.SettingsWriter;
import unnamed.IndexedSupplier;

@HiltAndroidApp
public final class LorveViaApplication extends Application implements Application.ActivityLifecycleCallbacks, GeneratedComponentManagerHolder {
    /**
     * Set on the first inject call so later calls skip fetching the component again.
     */
    public boolean injected = false;
    /**
     * Holds the Hilt application component, which the manager creates through the supplier the
     * first time it is requested.
     */
    public final ApplicationComponentManager appComponentManager = new ApplicationComponentManager(new IndexedSupplier(21, this));
    /**
     * Counts activities between onActivityStarted and onActivityStopped; for example, two started
     * activities give 2, and stopping both brings it back to 0.
     */
    public int startedCount;
    /**
     * Set when the counter drops to 0 or on a UI-hidden trim; it starts false, so the very first
     * launch does not trigger the foreground refresh.
     */
    public boolean inBackground;
    /**
     * The first call requests the generated component so it is built before use, and every call
     * then runs Application.onCreate, which is why onCreate goes through here instead of calling
     * super itself.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            LorveViaApplication_HiltComponents.SingletonC applicationComponent = (LorveViaApplication_HiltComponents.SingletonC) this.appComponentManager.generatedComponent();
            LorveViaApplication application = (LorveViaApplication) UnsafeCasts.unsafeCast(this);
        }
        super.onCreate();
    }
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        return this.appComponentManager;
    }
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.appComponentManager.generatedComponent();
    }
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.startedCount++;
        // Only the move from no started activity to one, after a background period, refreshes
        // state; a second activity starting while one is visible makes the count 2 and is ignored.
        if (this.inBackground && this.startedCount == 1) {
            this.inBackground = false;
            ShizukuHelper.INSTANCE.refreshState();
            WirelessAdbManager wirelessAdbManager = WirelessAdbManager.INSTANCE;
            WirelessAdbManager.checkState(this);
        }
    }
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // Reaching 0 means no activity is visible, so the next start that brings the count to 1
        // refreshes Shizuku and wireless ADB state.
        int i = this.startedCount - 1;
        this.startedCount = i;
        if (i == 0) {
            this.inBackground = true;
        }
    }
    @Override // android.app.Application
    public final void onCreate() {
        inject();
        // Hidden API restrictions apply from API 28 onward, so older versions skip the call.
        if (Build.VERSION.SDK_INT >= 28) {
            String[] prefixes = {""};
            HiddenApiBypass.addHiddenApiExemptions(prefixes);
        }
        // Registering the application itself is what feeds the start and stop counters.
        registerActivityLifecycleCallbacks(this);
        // A failure here is swallowed so startup still reaches the environment check and the scan.
        try {
            SettingsWriter settingsWriter = SettingsWriter.INSTANCE;
            SettingsWriter.initialize(this);
            NetworkHolder.prepareNetwork(this);
        } catch (Exception unused) {
        }
        // Read before the scan; this result alone decides whether Delay.setBlocked is called at
        // the end.
        boolean environmentValid = NetworkHolder.isEnvironmentValid(this, true);
        // Signs of debugging, hooking frameworks and root access found on this device
        ArrayList findings = new ArrayList<>();
        boolean debuggerDetected;
        // A connected or waiting Java debugger counts at once; only otherwise is the process
        // status file read.
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            // A non-zero TracerPid means another process is tracing this one
            Object tracerPid;
            try {
                List statusLines = FilesKt.readLines(new File("/proc/self/status"), Charsets.UTF_8);
                int size = statusLines.size();
                String tracerLine = null;
                for (int index = 0; index < size; index++) {
                    String line = (String) statusLines.get(index);
                    if (StringsKt.startsWith(line, "TracerPid:", false)) {
                        tracerLine = line;
                        break;
                    }
                }
                int value = 0;
                // A line such as "TracerPid:\t4321" yields "4321" after the colon and trimming, so
                // 4321 is kept; a missing line or text that is not an integer leaves 0.
                if (tracerLine != null) {
                    Integer pid = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.substringAfter(tracerLine, ":", tracerLine)).toString());
                    if (pid != null) {
                        value = pid;
                    }
                }
                tracerPid = value;
            } catch (Throwable th) {
                tracerPid = new FailureResult(th);
            }
            // A failed read counts as no tracer, so an unreadable status file never reports a
            // debugger.
            if (tracerPid instanceof FailureResult) {
                tracerPid = Integer.valueOf(0);
            }
            debuggerDetected = ((Number) tracerPid).intValue() > 0;
        } else {
            debuggerDetected = true;
        }
        if (debuggerDetected) {
            findings.add("debugger");
        }
        // Class.forName succeeds only when that class can be loaded in this process; the first hit
        // adds one finding and stops the loop.
        List hookClasses = CollectionsKt.listOf(new String[]{"de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XC_MethodHook", "org.lsposed.lspd.impl.LSPosedBridge", "com.saurik.substrate.MS$2", "re.frida.server.Frida"});
        for (Object className : hookClasses) {
            Object loaded;
            try {
                Class.forName((String) className);
                loaded = Boolean.TRUE;
            } catch (Throwable th) {
                loaded = new FailureResult(th);
            }
            if (loaded instanceof FailureResult) {
                loaded = Boolean.FALSE;
            }
            if ((Boolean) loaded) {
                findings.add("hook_class");
                break;
            }
        }
        // Walks the frames that led to this onCreate call, and a case-insensitive match of any
        // framework name in a class or method name records one hook finding.
        for (StackTraceElement stackTraceElement : new Throwable().getStackTrace()) {
            String str = stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName();
            if (StringsKt.contains(str, "xposed", true) || StringsKt.contains(str, "lsposed", true) || StringsKt.contains(str, "substrate", true) || StringsKt.contains(str, "frida", true)) {
                findings.add("hook_stack");
                break;
            }
        }
        // Each line of the memory map names a mapped region or library; a case-insensitive match
        // of any marker anywhere in a line ends the whole scan at once.
        List mapMarkers = CollectionsKt.listOf(new String[]{"frida", "gum-js-loop", "gadget", "xposed", "lsposed", "zygisk"});
        Object mapsResult;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/self/maps")), Charsets.UTF_8), 8192);
            boolean found = false;
            try {
                Sequence lines = TextStreamsKt.lineSequence(reader);
                Iterator lineIterator = lines.iterator();
                scan:
                while (lineIterator.hasNext()) {
                    String line = (String) lineIterator.next();
                    for (Object marker : mapMarkers) {
                        if (StringsKt.contains(line, (String) marker, true)) {
                            found = true;
                            break scan;
                        }
                    }
                }
            } catch (Throwable th) {
                // The reader is closed on the error path too before the error is rethrown to the
                // outer catch, which turns it into false.
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            mapsResult = found;
        } catch (Throwable th2) {
            mapsResult = new FailureResult(th2);
        }
        if (mapsResult instanceof FailureResult) {
            mapsResult = Boolean.FALSE;
        }
        if ((Boolean) mapsResult) {
            findings.add("suspicious_maps");
        }
        // Only existence is checked, and the first path found adds a single finding.
        List suspiciousFiles = CollectionsKt.listOf(new String[]{"/data/local/tmp/frida-server", "/data/local/tmp/re.frida.server", "/system/framework/XposedBridge.jar", "/data/adb/modules/zygisk_lsposed", "/data/adb/lspd"});
        for (Object path : suspiciousFiles) {
            if (new File((String) path).exists()) {
                findings.add("suspicious_file");
                break;
            }
        }
        // Hook, map and file findings count as tampering; a debugger finding alone leaves this
        // false because debuggerDetected already tracks it.
        boolean tampered = false;
        for (Object item : findings) {
            String finding = (String) item;
            if (StringsKt.startsWith(finding, "hook", false) || finding.equals("suspicious_maps") || finding.equals("suspicious_file")) {
                tampered = true;
                break;
            }
        }
        List rootPackages = CollectionsKt.listOf(new String[]{"com.topjohnwu.magisk", "eu.chainfire.supersu", "me.weishu.kernelsu"});
        boolean rootPackageInstalled = false;
        for (Object packageName : rootPackages) {
            Object installed;
            try {
                // getPackageInfo throws when the package is not installed, and the failure branch
                // turns that into false.
                getPackageManager().getPackageInfo((String) packageName, 0);
                installed = Boolean.TRUE;
            } catch (Throwable th3) {
                installed = new FailureResult(th3);
            }
            if (installed instanceof FailureResult) {
                installed = Boolean.FALSE;
            }
            if ((Boolean) installed) {
                rootPackageInstalled = true;
                break;
            }
        }
        List rootFiles = CollectionsKt.listOf(new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/data/adb/magisk"});
        boolean rootFileFound = false;
        for (Object path : rootFiles) {
            if (new File((String) path).exists()) {
                rootFileFound = true;
                break;
            }
        }
        // Either an installed root manager package or one of the su or Magisk paths is enough for
        // the root finding.
        boolean rootLike = rootPackageInstalled || rootFileFound;
        if (rootLike) {
            findings.add("root_like");
        }
        // The set keeps first-seen order and drops repeats before the list is built.
        List distinctFindings = CollectionsKt.toList(new LinkedHashSet<>(findings));
        // An invalid environment takes precedence and calls Delay.setBlocked even when no finding
        // was recorded.
        if (!environmentValid) {
            Delay.setBlocked(this, false);
            Objects.toString(distinctFindings);
        } else if (debuggerDetected || tampered || rootLike) {
            Objects.toString(distinctFindings);
        }
    }
    @Override // android.app.Application
    public final void onTerminate() {
        super.onTerminate();
        // Removes the Shizuku listeners if they were registered.
        ShizukuHelper.INSTANCE.destroy();
    }
    @Override // android.app.Application, android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        super.onTrimMemory(i);
        // Levels 5, 10 and 15 are the running-moderate, running-low and running-critical trims,
        // which request a garbage collection; 20 is the UI-hidden trim, which marks the app as
        // backgrounded; any other level does nothing.
        if (i != 5 && i != 10 && i != 15) {
            if (i != 20) {
                return;
            }
            this.inBackground = true;
            return;
        }
        System.gc();
    }
}
