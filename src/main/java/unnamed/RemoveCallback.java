/*
 * Runnable that cancels pending work for one WorkGenerationalId. Under the registry lock it
 * removes the key's callback. Only if one was registered does it also remove the matching
 * DelayedTask and submit a StopRunnable for it.
 */
package unnamed;

import java.util.Objects;

public final class RemoveCallback implements Runnable {
    public final WorkGenerationalId key;
    public final WorkTimerRegistry registry;

    public RemoveCallback(WorkTimerRegistry registry, WorkGenerationalId workGenerationalId) {
        this.registry = registry;
        this.key = workGenerationalId;
    }

    @Override
    public final void run() {
        synchronized (this.registry.lock) {
            if (((RemoveCallback) this.registry.callbacks.remove(this.key)) != null) {
                DelayedTask delayedTask = (DelayedTask) this.registry.tasks.remove(this.key);
                if (delayedTask != null) {
                    WorkGenerationalId generationalId = this.key;
                    FeatureGuardian guardian = FeatureGuardian.getInstance();
                    Objects.toString(generationalId);
                    guardian.getClass();
                    // The stop is handed to the task's own executor rather than run in this
                    // callback.
                    delayedTask.executor.execute(new StopRunnable(delayedTask, 0));
                }
            } else {
                FeatureGuardian guardian = FeatureGuardian.getInstance();
                this.key.toString();
                guardian.getClass();
            }
        }
    }
}
