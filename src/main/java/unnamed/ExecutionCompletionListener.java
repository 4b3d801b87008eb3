/*
 * Handles a completion notification by posting an le2 task onto the given executor. The task
 * carries the scheduler list, the work id, the processor and the work database, so the follow-up
 * runs on that executor rather than inside the notifying call.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionCompletionListener implements vg0 {
    public final Executor executor;
    public final List schedulers;
    public final m00 processor;
    public final WorkDatabase database;

    public ExecutionCompletionListener(Executor executor, List list, m00 processor, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = list;
        this.processor = processor;
        this.database = workDatabase;
    }

    /**
     * The boolean argument is ignored. Every notification schedules the same kind of task, keyed
     * only by the work id.
     */
    @Override
    public final void d(zb3 workId, boolean flag) {
        this.executor.execute(new le2(this.schedulers, workId, this.processor, this.database));
    }
}
