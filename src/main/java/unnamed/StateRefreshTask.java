/*
 * Applies the outcomes of feature-state queries to an AdvancedFeatureStore; type picks one of
 * three behaviors in h. The first merges a batch of per-feature results and can report failures,
 * the second sets the busy and loading flags, and the third applies a single high-refresh query. A
 * successful result updates featureStates and marks its key in pendingChanges, and
 * flushPreferences then persists it. A failed result leaves the previous state untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class StateRefreshTask implements in0 {
    public final AdvancedFeatureStore store;
    public final int type;

    public StateRefreshTask(AdvancedFeatureStore store, int type) {
        this.type = type;
        this.store = store;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        switch (this.type) {
            case 0:
                List<ValuePair> values = (List<ValuePair>) arg1;
                boolean displayFailures = ((Boolean) arg2).booleanValue();
                // getClass throws NullPointerException when the list is null, so a null batch
                // fails before any state changes.
                values.getClass();

                for (ValuePair item : (Iterable<ValuePair>) values) {
                    FeatureKey key = (FeatureKey) item.left;
                    FeatureOutcome result = (FeatureOutcome) item.right;
                    Object resultValue = result.result;
                    Throwable throwable = ResultChecks.exceptionOf(resultValue);

                    // Only non-failure results are cast to FeatureQueryResult; a failure entry
                    // skips every store update for its key.
                    if (!(resultValue instanceof FailureResult)) {
                        FeatureQueryResult queryResult = (FeatureQueryResult) resultValue;
                        this.store.featureStates.put(key, queryResult.enabled);

                        ReportInput info = queryResult.reportInput;
                        if (info != null) {
                            this.store.deviceSupportState.setValue(info);
                        }

                        this.store.pendingChanges.add(key);

                        Integer rate = queryResult.refreshRate;
                        // A reported rate also sets frameRateDirty; results without a rate leave
                        // both the rate and the flag untouched.
                        if (rate != null) {
                            this.store.refreshRateState.setValue(rate);
                            this.store.frameRateDirty = true;
                        }
                    }

                    if (throwable != null) {
                        Objects.toString(key);
                        boolean isTimeout = throwable instanceof CommandException;
                        if (isTimeout) {
                            String cmd = ((CommandException) throwable).command.commandLine;
                        }
                    }
                }

                AdvancedFeatureStore vm = this.store;
                // Runs once after the whole batch, even when every entry failed.
                vm.flushPreferences();

                if (displayFailures) {
                    ArrayList<ErrorReport> failures = new ArrayList<>();

                    for (ValuePair entry : (Iterable<ValuePair>) values) {
                        FeatureOutcome r = (FeatureOutcome) entry.right;
                        // Only outcomes that carry an ErrorReport are collected; the rest add
                        // nothing to the failure list.
                        if (r.report != null) {
                            failures.add(r.report);
                        }
                    }

                    if (!failures.isEmpty()) {
                        // The summary text starts with the failure count, so three collected
                        // reports give a summary beginning with 3.
                        String summary = failures.size() + " \u9879\u72b6\u6001\u8bfb\u53d6\u5931\u8d25";
                        String names = yv.E0(failures, null, null, null, new Selector(2), 31);
                        String log = yv.E0(failures, "\n\n", null, null, new Selector(3), 30);
                        // A log longer than 65536 characters is cut to that length before a fixed
                        // notice is appended, so the detail text can exceed the limit by the
                        // notice and the names prefix.
                        ErrorReporter.notifyListeners(new ErrorReport(
                                "\u9ad8\u7ea7\u529f\u80fd\u72b6\u6001\u5237\u65b0",
                                summary,
                                "\u5931\u8d25\u9879\u5df2\u4fdd\u7559\u4e0a\u6b21\u72b6\u6001\uff0c\u6210\u529f\u9879\u5df2\u66f4\u65b0\u3002",
                                "\u5931\u8d25\u529f\u80fd\uff1a"
                                        + names
                                        + "\n\n"
                                        + (log.length() > 65536
                                        ? StringOps.truncate(log, 65536)
                                        .concat("\n[\u5237\u65b0\u65e5\u5fd7\u8d85\u51fa\u9650\u5236\uff0c\u5df2\u622a\u65ad]")
                                        : log)
                        ));
                    }
                }
                return UnitObject.INSTANCE;

            case 1:
                // getClass on each Boolean throws NullPointerException on null before either state
                // is written, so busy and loading are set together or not at all.
                Boolean isBusy = (Boolean) arg1;
                isBusy.getClass();
                Boolean isLoading = (Boolean) arg2;
                isLoading.getClass();

                this.store.busyState.setValue(isBusy);
                this.store.loadingState.setValue(isLoading);
                break;

            default:
                ResultChecks resultWrapper = (ResultChecks) arg1;
                ((Boolean) arg2).getClass();
                Object innerResult = resultWrapper.value;
                Throwable throwable = ResultChecks.exceptionOf(innerResult);

                if (!(innerResult instanceof FailureResult)) {
                    FeatureQueryResult finalResult = (FeatureQueryResult) innerResult;
                    ReportInput inputInfo = finalResult.reportInput;

                    // For a success without reportInput, h calls CoroutineErrors.fail and, if that
                    // returns, h returns null; nothing in the store changes.
                    if (inputInfo == null) {
                        CoroutineErrors.fail("Required value was null.");
                        return null;
                    }

                    this.store.deviceSupportState.setValue(inputInfo);
                    // Unlike the batch branch, only HIGH_REFRESH is updated, and preferences are
                    // flushed straight away.
                    this.store.featureStates.put(FeatureKey.HIGH_REFRESH, finalResult.enabled);
                    this.store.pendingChanges.add(FeatureKey.HIGH_REFRESH);
                    this.store.flushPreferences();
                }

                if (throwable != null) {
                    // Cancellation is rethrown so that it reaches the caller; any other failure is
                    // not rethrown, and the stored state stays as it was.
                    if (throwable instanceof CancellationException) {
                        throw (CancellationException) throwable;
                    } else if (throwable instanceof CommandException) {
                        String cmdLine = ((CommandException) throwable).command.commandLine;
                    }
                }
                break;
        }

        return UnitObject.INSTANCE;
    }
}
