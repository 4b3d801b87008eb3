/*
 * Asks each scheduler in the list to schedule one work spec id, then calls WorkFinisher.finish
 * with the configuration, the database and the same schedulers. Scheduling follows list order.
 * finish runs only after every schedule call returns, so an exception from one scheduler skips the
 * remaining schedulers and finish.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkCompletionRunnable implements Runnable {
    public final List<WorkScheduler> mSchedulers;
    public final WorkId mWorkSpec;
    public final WorkSettings mConfiguration;
    public final WorkDatabase mWorkDatabase;

    public WorkCompletionRunnable(List<WorkScheduler> schedulers,
                                  WorkId workId,
                                  WorkSettings configuration,
                                  WorkDatabase workDatabase) {
        mSchedulers = schedulers;
        mWorkSpec = workId;
        mConfiguration = configuration;
        mWorkDatabase = workDatabase;
    }

    @Override
    public void run() {
        for (WorkScheduler scheduler : mSchedulers) {
            // Only the id taken from mWorkSpec is passed to each scheduler.
            scheduler.schedule(mWorkSpec.workSpecId);
        }
        WorkFinisher.finish(mConfiguration, mWorkDatabase, mSchedulers);
    }
}
