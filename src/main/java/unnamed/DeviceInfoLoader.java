/*
 * One coroutine body class whose kind field, fixed at construction, selects one of seven unrelated
 * tasks. The tasks are: resolve a device name into a state, widen a source-scope state, parse a
 * battery report zip from a Uri into a BatterySummary, relaunch a service client's job, list
 * installed applications, attach a lifecycle observer, and show a save-failure toast. create
 * copies the captured value and target into a fresh instance of the same kind. invoke builds that
 * instance and runs invokeSuspend on it, and invokeSuspend does the work for the kind. No branch
 * suspends; each one returns its result directly.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.Continuation;

public final class DeviceInfoLoader extends SuspendLambda implements Function2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values 0 to 5 have their own cases,
     * and any other value takes the toast branch.
     */
    public final int kind;
    /**
     * Second captured object: a Context, a MutableState, or for kinds 3 and 5 the CoroutineScope
     * that create assigns after construction, which is why the field is not final.
     */
    public Object target;
    public final Object value;

    /**
     * Stores the Context as target. create uses this constructor for kinds 0 and 4 and for the
     * toast branch.
     */
    public DeviceInfoLoader(Context context, Object value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = context;
        this.value = value;
    }

    /**
     * Stores the value and then the target. create uses it for kind 1 (two states) and kind 2 (Uri
     * and Context).
     */
    public DeviceInfoLoader(Object value, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Leaves target null; for kinds 3 and 5, create fills it from its own first argument.
     */
    public DeviceInfoLoader(Object value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Builds a fresh loader with the same captured objects for the running kind, casting each one
     * to the type its branch expects. For kinds 3 and 5 the value argument, which invoke supplies
     * as the CoroutineScope, becomes the target.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object value2 = this.value;
        Object payload = this.target;
        switch (this.kind) {
            case 0:
                return new DeviceInfoLoader((Context) payload, (MutableState) value2, completion, 0);
            case 1:
                return new DeviceInfoLoader((MutableState) value2, (MutableState) payload, completion, 1);
            case 2:
                return new DeviceInfoLoader((Uri) value2, (Context) payload, completion, 2);
            case 3:
                DeviceInfoLoader deviceInfoLoader = new DeviceInfoLoader((ServiceClient) value2, completion, 3);
                deviceInfoLoader.target = value;
                return deviceInfoLoader;
            case 4:
                return new DeviceInfoLoader((Context) payload, (AppFilterType) value2, completion, 4);
            case 5:
                DeviceInfoLoader deviceInfoLoader2 = new DeviceInfoLoader((LifecycleObserverAdapter) value2, completion, 5);
                deviceInfoLoader2.target = value;
                return deviceInfoLoader2;
            default:
                return new DeviceInfoLoader((Context) payload, (Exception) value2, completion, 6);
        }
    }

    /**
     * Passes the scope as create's value argument so kinds 3 and 5 receive it. Kinds 2, 3 and 4
     * return the branch result; the other kinds return Unit whatever invokeSuspend produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((DeviceInfoLoader) create(coroutineScope, continuation)).invokeSuspend(unitObject);
                return unitObject;
            case 1:
                ((DeviceInfoLoader) create(coroutineScope, continuation)).invokeSuspend(unitObject);
                return unitObject;
            case 2:
                return ((DeviceInfoLoader) create(coroutineScope, continuation)).invokeSuspend(unitObject);
            case 3:
                return ((DeviceInfoLoader) create(coroutineScope, continuation)).invokeSuspend(unitObject);
            case 4:
                return ((DeviceInfoLoader) create(coroutineScope, continuation)).invokeSuspend(unitObject);
            case 5:
                ((DeviceInfoLoader) create(coroutineScope, continuation)).invokeSuspend(unitObject);
                return unitObject;
            default:
                ((DeviceInfoLoader) create(coroutineScope, continuation)).invokeSuspend(unitObject);
                return unitObject;
        }
    }

    /**
     * Each branch first calls throwOnFailure on result, so a failed resumption rethrows instead of
     * running the task. Any Throwable, including checked I/O exceptions from the stream reads,
     * leaves through sneakyThrow unchanged and unwrapped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int kind = this.kind;
            UnitObject unitObject = UnitObject.INSTANCE;
            Object value = this.value;
            switch (kind) {
                case 0: {
                    // Fallback name used when neither the settings value nor Build.MODEL yields
                    // one.
                    Object deviceName = "\u6211\u7684\u8bbe\u5907";
                    Context context = (Context) this.target;
                    ResultChecks.throwOnFailure(result);
                    MutableState state = (MutableState) value;
                    try {
                        // Prefer the user-defined device name, fall back to the model name
                        String string = Settings.Global.getString(context.getContentResolver(),
                                "vivo_user_define_device_name");
                        String name;
                        if (string != null) {
                            name = StringUtils.trim(string).toString();
                            // Strips one pair of surrounding double quotes, so a stored value of
                            // "abc" in quotes becomes abc. The length check keeps a lone quote
                            // character from reaching substring(1, 0), which would throw.
                            if (name.length() >= 2 && name.startsWith("\"") && StringUtils.endsWith(name, "\"")) {
                                name = name.substring(1, name.length() - 1);
                            }
                            // A value that is empty or whitespace after trimming and unquoting
                            // counts as absent, so the model name is tried next.
                            if (StringUtils.isBlank(name)) {
                                name = null;
                            }
                        } else {
                            name = null;
                        }
                        if (name != null) {
                            deviceName = name;
                        } else {
                            String model = Build.MODEL;
                            if (model != null) {
                                deviceName = model;
                            }
                        }
                    } catch (Exception e) {
                        // Cancellation is rethrown so the coroutine stops instead of being
                        // reported as a read failure. Any other error is reported, and the model
                        // name or the fallback is used.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        ErrorReporter.report(context, "\u8bfb\u53d6\u8bbe\u5907\u540d\u79f0\u5931\u8d25", e,
                                "\u8bfb\u53d6\u8bbe\u5907\u540d\u79f0");
                        String model = Build.MODEL;
                        if (model != null) {
                            deviceName = model;
                        }
                    }
                    // The state always receives a non-null name: the setting, the model, or the
                    // fallback string.
                    state.setValue(deviceName);
                    return unitObject;
                }
                // Changes the scope only when the boolean state is false and the scope is
                // currently SYSTEM; in that case the scope is widened to ALL. Any other
                // combination leaves it as it was.
                case 1: {
                    MutableState scopeState = (MutableState) this.target;
                    ResultChecks.throwOnFailure(result);
                    if (!((Boolean) ((MutableState) value).getValue())
                            && (SourceScope) scopeState.getValue() == SourceScope.SYSTEM) {
                        scopeState.setValue(SourceScope.ALL);
                    }
                    return unitObject;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    SystemClock.elapsedRealtime();
                    BatteryReportData data = new BatteryReportData();
                    Uri uri = (Uri) value;
                    Objects.toString(uri);
                    // openInputStream may return null. In that case no entries are read, and the
                    // summary is built from the untouched BatteryReportData.
                    InputStream stream = ((Context) this.target).getContentResolver().openInputStream(uri);
                    if (stream != null) {
                        // try-with-resources closes both the zip stream and the content stream
                        // beneath it, even when a parser throws.
                        try (InputStream input = stream;
                             ZipInputStream zip = new ZipInputStream(new BufferedInputStream(input, 65536))) {
                            // Read the archive entry by entry until everything needed is known
                            while (true) {
                                ZipEntry nextEntry = zip.getNextEntry();
                                if (nextEntry == null) {
                                    break;
                                }
                                if (nextEntry.isDirectory()) {
                                    zip.closeEntry();
                                    continue;
                                }
                                // Backslashes are turned into forward slashes, so entry names
                                // written with either separator map to the same report type.
                                String entryName = nextEntry.getName().replace('\\', '/');
                                ReportEntryType type = EmptyMarker.entryTypeOf(entryName);
                                // Entries whose name maps to no report type are skipped without
                                // reading their contents.
                                if (type == null) {
                                    zip.closeEntry();
                                    continue;
                                }
                                SystemClock.elapsedRealtime();
                                boolean alreadyParsed;
                                // Decides whether the data for this entry is already known.
                                // Ordinal 1 counts as done once capacity data exists, ordinal 4
                                // once an exact full-charge capacity exists, and every other type
                                // is always parsed.
                                int ordinal = type.ordinal();
                                if (ordinal != 1) {
                                    if (ordinal == 4) {
                                        MeasuredSample fullCharge = data.fullChargeCapacity;
                                        alreadyParsed = fullCharge != null && fullCharge.value.exact;
                                    } else {
                                        alreadyParsed = false;
                                    }
                                } else {
                                    alreadyParsed = data.hasCapacityData();
                                }
                                ReportEntryType bugreport = ReportEntryType.Bugreport;
                                LinkedHashSet parsedTypes = data.parsedTypes;
                                // A skipped entry is still recorded in parsedTypes, and marks a
                                // bugreport as seen when it is one, so later stop checks treat the
                                // type as present.
                                if (alreadyParsed) {
                                    nextEntry.getName();
                                    type.toString();
                                    zip.closeEntry();
                                    parsedTypes.add(type);
                                    if (type == bugreport) {
                                        data.bugreportSeen = true;
                                    }
                                    nextEntry.getName();
                                    SystemClock.elapsedRealtime();
                                    type.toString();
                                    continue;
                                }
                                nextEntry.getName();
                                type.toString();
                                ParseResult parseResult;
                                // The bugreport parser itself reports whether the stream can go
                                // on; every other type is always allowed to continue.
                                if (type == bugreport) {
                                    parseResult = ReportParsers.parseBugreport(zip, data);
                                } else {
                                    int count = ReportParsers.parseEntry(zip, data, type);
                                    parseResult = new ParseResult(count, true);
                                }
                                boolean canContinue = parseResult.canContinue;
                                // closeEntry runs only when the parser allows continuing;
                                // otherwise the loop stops below without touching the stream
                                // again.
                                if (canContinue) {
                                    zip.closeEntry();
                                }
                                parsedTypes.add(type);
                                if (type == bugreport) {
                                    data.bugreportSeen = true;
                                }
                                nextEntry.getName();
                                SystemClock.elapsedRealtime();
                                type.toString();
                                // Stops reading once every piece the summary needs is present: a
                                // bugreport was seen; the model and capacity data exist; history
                                // or a bugreport entry is available; and the design, full-charge
                                // and learned capacities are all set.
                                if (data.bugreportSeen && data.model != null && data.hasCapacityData()
                                        && (data.hasHistory() || parsedTypes.contains(bugreport))
                                        && data.designCapacity != null && data.fullChargeCapacity != null
                                        && data.learnedCapacity != null) {
                                    type.toString();
                                    break;
                                }
                                // A parser that cannot continue ends the scan even when data is
                                // still incomplete.
                                if (!canContinue) {
                                    type.toString();
                                    break;
                                }
                            }
                        }
                    }
                    String model = data.model;
                    MeasuredSample designSample = data.designCapacity;
                    // Every measured value goes through normalize before entering the summary,
                    // except the learned capacity, which is passed exactly as parsed.
                    MeasuredValue designCapacity = data.normalize(designSample != null ? designSample.value : null);
                    String description = data.batteryDescription;
                    // For a dual-battery device that has a description, a raw design capacity from
                    // 1000 to 4500 inclusive appends a dual-battery suffix. For example, 4000 is
                    // marked, while 900 or 5000 is not. The check uses the design value as parsed,
                    // not the normalized one.
                    if (description != null && data.dualBattery) {
                        MeasuredSample designSample2 = data.designCapacity;
                        if (designSample2 != null) {
                            int capacity = designSample2.value.amount;
                            if (capacity <= 4500 && 1000 <= capacity && capacity < 4501) {
                                description = description.concat(", dual-battery x2");
                            }
                        }
                    }
                    MeasuredSample fullSample = data.fullChargeCapacity;
                    MeasuredValue fullChargeCapacity = data.normalize(fullSample != null ? fullSample.value : null);
                    MeasuredSample learnedSample = data.learnedCapacity;
                    MeasuredValue learnedCapacity;
                    if (learnedSample != null) {
                        learnedCapacity = learnedSample.value;
                    } else {
                        learnedCapacity = null;
                    }
                    // Cycle count, charge counter, health level and voltage are plain values
                    // rather than samples, so they are normalized directly.
                    MeasuredValue cycleCount = data.normalize(data.cycleCount);
                    MeasuredValue chargeCounter = data.normalize(data.chargeCounter);
                    MeasuredValue healthLevel = data.normalize(data.healthLevel);
                    MeasuredValue voltage = data.normalize(data.voltage);
                    // The final flag given to BatterySummary is always false in this branch.
                    BatterySummary summary = new BatterySummary(model, designCapacity, description, fullChargeCapacity,
                            learnedCapacity, cycleCount, chargeCounter, healthLevel, voltage, false);
                    SystemClock.elapsedRealtime();
                    if (designCapacity != null) {
                        Integer.valueOf(designCapacity.amount);
                    }
                    if (fullChargeCapacity != null) {
                        Integer.valueOf(fullChargeCapacity.amount);
                    }
                    if (learnedCapacity != null) {
                        Integer.valueOf(learnedCapacity.amount);
                    }
                    if (cycleCount != null) {
                        Integer.valueOf(cycleCount.amount);
                    }
                    return summary;
                }
                // Takes the client's active job out of its slot and launches a new job that
                // receives the previous one. It then tries to publish the new job with
                // compareAndSet, returning true when it is stored and false when another job
                // already occupies the slot.
                case 3: {
                    ResultChecks.throwOnFailure(result);
                    boolean stored = false;
                    CoroutineScope scope = (CoroutineScope) this.target;
                    ServiceClient client = (ServiceClient) value;
                    // getAndSet(null) takes ownership of the previous job, so only this call hands
                    // it on to the new block.
                    JobHandle previous = (JobHandle) client.activeJob.getAndSet(null);
                    AtomicReference activeJob = client.activeJob;
                    LaunchedJob job = CoroutineBuilders.launch(scope, null, new SuspendBlock(previous, client, null, 19), 3);
                    // If compareAndSet fails but the slot has since become empty again, the loop
                    // retries instead of reporting a loss.
                    while (true) {
                        if (activeJob.compareAndSet(null, job)) {
                            stored = true;
                        } else if (activeJob.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 4: {
                    ResultChecks.throwOnFailure(result);
                    PackageManager packageManager = ((Context) this.target).getPackageManager();
                    // Flag 128 is PackageManager.GET_META_DATA, so each ApplicationInfo carries
                    // its metadata bundle.
                    List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
                    ListSequence applications = new ListSequence(0, installedApplications);
                    AppFilterType filterType = (AppFilterType) value;
                    // Applications pass through a filter built from the filter type. Each
                    // remaining one is then mapped with the package manager and the filter type,
                    // and entries the mapping rejects drop out.
                    EntryLoader filter = new EntryLoader(26, filterType);
                    FilterSequence entries = SequenceOps.mapNotNull(new FilterSequence(applications, true, filter),
                            new MappingLambda(18, packageManager, filterType));
                    List list;
                    // ALL sorts through a selector-based comparator and other filter types through
                    // a different comparator; both results are collected into a list.
                    if (filterType == AppFilterType.ALL) {
                        SortLambda selector = new SortLambda(11);
                        ComparatorAdapter comparator = new ComparatorAdapter(1, selector);
                        list = SequenceOps.toList(new SortedSequence(1, entries, comparator));
                    } else {
                        SortLambda comparator = new SortLambda(12);
                        list = SequenceOps.toList(new SortedSequence(1, entries, comparator));
                    }
                    return list;
                }
                case 5: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.target;
                    LifecycleObserverAdapter adapter = (LifecycleObserverAdapter) value;
                    LifecycleRegistry lifecycle = adapter.lifecycle;
                    // Registers the adapter only while the lifecycle state compares at least equal
                    // to INITIALIZED. Otherwise it cancels the job in the scope's context instead
                    // of observing.
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(adapter);
                    } else {
                        JobCancellation.cancel(scope.getCoroutineContext(), null);
                    }
                    return unitObject;
                }
                // The toast text is a fixed prefix followed by the exception message; a null
                // message appears as the text null.
                default: {
                    ResultChecks.throwOnFailure(result);
                    ToastUtils.show((Context) this.target, "\u4fdd\u5b58\u5931\u8d25: " + ((Exception) value).getMessage());
                    return unitObject;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it or declaring it. The cast to T is erased, so the
     * original object is thrown; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
