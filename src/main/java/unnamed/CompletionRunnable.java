/*
 * Copies a finished callback's result into the task it was registered on.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {

    public final SettableTask task;
    public final ListenableResult callback;

    public CompletionRunnable(SettableTask executor, ListenableResult callback) {
        this.task = executor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettableTask executor = this.task;
        // Acts only while the task's value is still this runnable, and the compare-and-set lets
        // just one writer win before complete is called.
        if (executor.value == this) {
            Object v = FutureCore.getFutureValue(callback);
            if (FutureCore.atomicHelper.casValue(executor, this, v)) FutureCore.complete(executor);
        }
    }
}
