/*
 * Pairs a time value, handed to mg0, with an s03 task that run executes directly. toString appends
 * the task to mg0's text.
 */
package unnamed;

public final class ScheduledRunnable extends mg0 {
    public final s03 MutabilityOwnership;

    public ScheduledRunnable(long time, s03 task) {
        super(time);
        this.MutabilityOwnership = task;
    }

    @Override
    public final void run() {
        this.MutabilityOwnership.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.MutabilityOwnership;
    }
}
