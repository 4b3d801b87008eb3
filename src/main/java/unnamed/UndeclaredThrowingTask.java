/*
 * Runs a BlockingTask and always ends by throwing. A normal return becomes TaskExitError, and
 * every throwable, checked ones included, leaves through the catch without being declared.
 */
package unnamed;

public final class UndeclaredThrowingTask extends MathUtils {
    public final BlockingTask task;

    public UndeclaredThrowingTask(BlockingTask blockingTask) {
        this.task = blockingTask;
    }

    @Override // unnamed.MathUtils
    public final void execute() {
        try {
            this.task.run();
            throw new TaskExitError();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
