/*
 * Stops one work request on a WorkProcessor when run. With foreground set, it stops the work for
 * the token's workSpecId unconditionally. Otherwise it stops the work only when that id is not in
 * foregroundWorks and the token is still among the pending requests for the id. The lookup and
 * stopWork run under the processor's lock, and interrupt runs with the start id after the lock is
 * released.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    public final WorkProcessor processor;
    public final StartToken token;
    public final boolean foreground;
    public final int startId;

    public StopWorkRunnable(WorkProcessor workProcessor, StartToken startToken, boolean z, int i) {
        // A null processor or token throws here, at construction, rather than later in run.
        workProcessor.getClass();
        startToken.getClass();
        this.processor = workProcessor;
        this.token = startToken;
        this.foreground = z;
        this.startId = i;
    }

    @Override
    public final void run() {
        boolean z = this.foreground;
        WorkProcessor workProcessor = this.processor;
        StartToken startToken = this.token;
        // Leaves the work alone if it runs in the foreground or the token is not pending
        stop:
        {
            if (z) {
                int i = this.startId;
                workProcessor.getClass();
                String workSpecId = startToken.generationalId.workSpecId;
                WorkHandle workHandle;
                synchronized (workProcessor.lock) {
                    // stopWork runs inside the lock, so it cannot interleave with other code
                    // holding the same lock.
                    workHandle = workProcessor.stopWork(workSpecId);
                }
                WorkProcessor.interrupt(workHandle, i);
            } else {
                int i2 = this.startId;
                workProcessor.getClass();
                String workSpecId2 = startToken.generationalId.workSpecId;
                WorkHandle workHandle2;
                synchronized (workProcessor.lock) {
                    // When the id is found in foregroundWorks, the break skips both stopWork and
                    // interrupt.
                    if (workProcessor.foregroundWorks.get(workSpecId2) != null) {
                        FeatureGuardian.getInstance().getClass();
                        break stop;
                    }
                    Set set = (Set) workProcessor.pendingRequests.get(workSpecId2);
                    // Only this exact token counts; a missing set, or a set holding only other
                    // tokens, skips the stop.
                    if (set == null || !set.contains(startToken)) {
                        break stop;
                    }
                    workHandle2 = workProcessor.stopWork(workSpecId2);
                }
                WorkProcessor.interrupt(workHandle2, i2);
            }
        }
        // Reached on every path, whether the work was stopped or skipped.
        FeatureGuardian featureGuardian = FeatureGuardian.getInstance();
        FeatureGuardian.createLogTag("StopWorkRunnable");
        WorkGenerationalId generationalId = this.token.generationalId;
        featureGuardian.getClass();
    }
}
