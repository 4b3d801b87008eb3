/*
 * Base for snapshot objects that share global state held in SnapshotState2: a lock, an index
 * allocator, a pool slot and the global snapshot. The constructor derives a minimum id from the
 * set in firstRecord and reserves an index for it under the lock. onDisposed gives that index back
 * once. dispose runs advanceGlobal and then disposeLocked under one hold of the same lock.
 * Subclasses supply validity, apply, read and write recording, nesting and the read and write
 * sets.
 */
package unnamed;

public abstract class Snapshot {
    public boolean readOnly;
    public SparseBitSet firstRecord;
    public long id;
    public int index;

    public Snapshot(long id, SparseBitSet snapshots) {
        this.firstRecord = snapshots;
        this.id = id;
        SnapshotThreadLocal snapshotThreadLocal = SnapshotState2.threadLocal;
        int i = -1;
        // Id 0 gets no index and keeps -1, so onDisposed does nothing for it.
        if (id != 0) {
            long jMin = id;
            // jMin becomes the lowest member of the set. It takes belowBound[0] if that array
            // exists, else the lowest set bit of lowerBits, else the lowest set bit of upperBits
            // plus 64, and falls back to id when the set is empty.
            SparseBitSet invalidSet = getFirstRecord();
            long lowerBound = invalidSet.lowerBound;
            long[] belowBound = invalidSet.belowBound;
            if (belowBound != null) {
                jMin = belowBound[0];
            } else {
                long lowerBits = invalidSet.lowerBits;
                if (lowerBits != 0) {
                    // Example: lowerBound 100 and lowerBits 0b1000 give 100 + 3 = 103.
                    jMin = lowerBound + Long.numberOfTrailingZeros(lowerBits);
                } else {
                    long upperBits = invalidSet.upperBits;
                    if (upperBits != 0) {
                        // Example: lowerBound 100, lowerBits 0 and upperBits 0b10 give 100 + 64 +
                        // 1 = 165.
                        jMin = lowerBound + 64 + Long.numberOfTrailingZeros(upperBits);
                    }
                }
            }
            // The index is allocated under SnapshotState2.lock, the same lock that dispose holds.
            synchronized (SnapshotState2.lock) {
                i = SnapshotState2.idAllocator.allocate(jMin);
            }
        }
        this.index = i;
    }

    /**
     * Puts the given snapshot into the shared pool slot, replacing whatever was there.
     */
    public static void release(Snapshot snapshot) {
        SnapshotState2.pool.setCurrentValue(snapshot);
    }

    public void advanceGlobal() {
        SnapshotState2.globalSnapshot = SnapshotState2.globalSnapshot.advance(getId());
    }

    public SparseBitSet getFirstRecord() {
        return this.firstRecord;
    }

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract ActionCallback getReadSet();

    public abstract ActionCallback getWriteSet();

    /**
     * Resetting index to -1 after the release makes any later call a no-op, so one index is
     * released at most once.
     */
    public final void onDisposed() {
        int index = this.index;
        if (index >= 0) {
            SnapshotState2.releaseId(index);
            this.index = -1;
        }
    }

    public void disposeLocked() {
        onDisposed();
    }

    /**
     * Swaps this snapshot into the pool slot and returns the one it displaced.
     */
    public final Snapshot pollFromPool() {
        ComponentHolder2 componentHolder2 = SnapshotState2.pool;
        Snapshot snapshot = (Snapshot) componentHolder2.getCurrentValue();
        componentHolder2.setCurrentValue(this);
        return snapshot;
    }

    public void setFirstRecord(SparseBitSet invalidSet) {
        this.firstRecord = invalidSet;
    }

    public void setId(long j) {
        this.id = j;
    }

    public abstract void setObserver(StateObserver stateObserver);

    /**
     * This base class keeps a write count of 0 and rejects updates unless a subclass overrides
     * both methods.
     */
    public void setWriteCount(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract boolean valid();

    public abstract void apply();

    public abstract void recordRead();

    public abstract void recordWrite();

    /**
     * advanceGlobal runs before disposeLocked within one lock hold, so the global snapshot
     * advances past this id before the index is released.
     */
    public final void dispose() {
        synchronized (SnapshotState2.lock) {
            advanceGlobal();
            disposeLocked();
        }
    }

    public abstract void clear();

    public abstract Snapshot createNested(ActionCallback callback);
}
