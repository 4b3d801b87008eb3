/*
 * Scheduled task that carries a target and a callback. When it runs, it hands the target to the
 * callback.
 */
package unnamed;

public final class ScheduledCallback extends mg0 {
    public final og0 target;
    public final st callback;

    public ScheduledCallback(og0 target, long j, st callback) {
        // j goes to the mg0 base class, which owns the scheduling value.
        super(j);
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.E(this.target);
    }

    @Override
    public final String toString() {
        // Appends the callback's text to the base description, which helps tell queued tasks
        // apart.
        return super.toString() + this.callback;
    }
}
