/*
 * Queues Runnables under `lock` and drains them from a single VsyncFrameCallback, which is posted
 * both to the Handler and as a Choreographer frame callback. dispatchCore appends work and
 * schedules a drain only when no drain is already scheduled. drainTasks runs each task outside the
 * lock and clears `scheduled` only after it sees the queue empty while holding the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends TaskDispatcher {
    public static final DispatcherKey key;
    public static final NoOpHolder noOpRunnable;
    /**
     * Set by the first dispatch after an idle period and cleared by drainTasks; while it is true,
     * dispatchCore only enqueues.
     */
    public boolean scheduled;
    /**
     * Stops a second frame callback from being posted; dispatchCore sets it and drainTasks leaves
     * it unchanged.
     */
    public boolean frameCallbackInFlight;
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards queue, scheduled and frameCallbackInFlight.
     */
    public final Object lock;
    public final TaskQueue queue;
    public ArrayList activeCallbacks;
    public ArrayList pendingCallbacks;
    public final VsyncFrameCallback runnableTask;
    public final MultiModeElement frameCallback;

    static {
        key = new DispatcherKey(new DefaultValueSupplier(11));
        noOpRunnable = new NoOpHolder(0);
    }

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new TaskQueue();
        this.activeCallbacks = new ArrayList<>();
        this.pendingCallbacks = new ArrayList<>();
        this.runnableTask = new VsyncFrameCallback(this);
        this.frameCallback = new MultiModeElement(choreographer, this);
    }

    // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
    public static final void drainTasks(FrameDispatcher frameDispatcher) {
        boolean more;
        do {
            Runnable runnable;
            synchronized (frameDispatcher.lock) {
                TaskQueue queue = frameDispatcher.queue;
                // Each task is taken under the lock but run after the lock is released, so other
                // threads can enqueue while it runs.
                runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (frameDispatcher.lock) {
                    TaskQueue queue = frameDispatcher.queue;
                    runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // If a task arrived after the inner loop ended, the queue is not empty here and the
            // outer loop runs again. Clearing `scheduled` in this same locked block means any
            // later dispatch schedules a new drain, so no task is stranded.
            synchronized (frameDispatcher.lock) {
                if (frameDispatcher.queue.isEmpty()) {
                    more = false;
                    frameDispatcher.scheduled = false;
                } else {
                    more = true;
                }
            }
        } while (more);
    }

    @Override // unnamed.TaskDispatcher
    public final void dispatchCore(DispatchContext dispatchContext, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            if (!this.scheduled) {
                this.scheduled = true;
                // The same runnableTask goes to the Handler and, if no frame callback is in
                // flight, to the Choreographer.
                this.handler.post(this.runnableTask);
                if (!this.frameCallbackInFlight) {
                    this.frameCallbackInFlight = true;
                    this.choreographer.postFrameCallback(this.runnableTask);
                }
            }
        }
    }
}
