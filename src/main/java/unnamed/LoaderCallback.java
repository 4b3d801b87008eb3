/*
 * Callback for a database load: failures go to the store, and success stores the DAO, builds the
 * loader and releases queued callbacks.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class LoaderCallback extends NodeUtilities {
    public final LoaderState state;

    public LoaderCallback(LoaderState loaderState) {
        this.state = loaderState;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.state.store.onLoadFailed(t);
    }

    @Override
    public final void onSuccess(SystemIdInfoDao db) {
        this.state.dao = db;
        // From API level 34 the loader uses an executor from ExecutorFactory; below that it uses
        // the default executor.
        this.state.loader = new ComponentHolder2(this.state.dao, this.state.store.spanFactory, this.state.store.glyphChecker, Build.VERSION.SDK_INT >= 34 ? ExecutorFactory.create() : ExecutorHolder.defaultExecutor());
        LoaderStore store = this.state.store;
        ArrayList callbacks = new ArrayList<>();
        ((ReadWriteLock) store.lock).writeLock().lock();
        try {
            store.status = 1;
            callbacks.addAll(store.pending);
            store.pending.clear();
        } finally {
            ((ReadWriteLock) store.lock).writeLock().unlock();
        }
        store.handler.post(new RefreshRunnable(callbacks, store.status, null));
    }
}
