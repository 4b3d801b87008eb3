/*
 * Manager for one subscription that keeps a snapshot apply observer registered from construction
 * until release. createFor returns the same operator for every request and records the
 * subscription. The manager holds current and pending values plus a pair of buffers. reset copies
 * the current value into pending and swaps the active and spare buffers under the lock held in
 * value, and release closes the observer handle and drops all state.
 */
package unnamed;

public final class SingleSubscriptionSnapshotFlowManager extends TagDecoder {
    public SnapshotBuffer activeBuffer;
    public SnapshotBuffer spareBuffer;
    public Subscription dataSource;
    public final ObserverHandle observerHandle;
    public Object currentValue;
    public Object pendingValue;
    public final SnapshotRunnable realChannelFlowOperator = new SnapshotRunnable(23, this);

    public SingleSubscriptionSnapshotFlowManager() {
        super(3);
        ApplyObserver observationReceiver = new ApplyObserver(29, this);
        SnapshotState2.initialize(SnapshotState2.INSTANCE);
        // Updates the global observer list with the receiver under SnapshotState2.LOCK;
        // observerHandle keeps the receiver so that release can close it.
        synchronized (SnapshotState2.LOCK) {
            SnapshotState2.observers = yv.J0(SnapshotState2.observers, observationReceiver);
        }
        this.observerHandle = new ObserverHandle(observationReceiver);
    }

    @Override // unnamed.TagDecoder
    public final void apply(Scope scope) {
        this.dataSource = null;
        this.currentValue = null;
        this.spareBuffer = null;
        // Because the spare buffer and current value were cleared just above, reset leaves both
        // the active buffer and the pending value null.
        reset();
    }

    @Override // unnamed.TagDecoder
    public final ActionCallback createFor(Subscription subscription) {
        Subscription previous = this.dataSource;
        // A second, different subscription is only reported; it still replaces the first, and the
        // same operator instance is returned.
        if (previous != null && !previous.equals(subscription)) {
            DebugLog.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.dataSource = subscription;
        return this.realChannelFlowOperator;
    }

    @Override // unnamed.TagDecoder
    public final void initFrom(Subscription subscription) {
        this.currentValue = null;
        this.spareBuffer = null;
    }

    @Override // unnamed.TagDecoder
    public final void release() {
        this.observerHandle.close();
        this.currentValue = null;
        this.spareBuffer = null;
        // Clears the fields that reset writes, under the same value lock that reset takes.
        synchronized (this.value) {
            this.dataSource = null;
            this.pendingValue = null;
            this.activeBuffer = null;
        }
    }

    @Override // unnamed.TagDecoder
    public final void reset() {
        synchronized (this.value) {
            this.pendingValue = this.currentValue;
            if (this.spareBuffer == null) {
                this.activeBuffer = null;
            } else {
                // Creates an active buffer when none exists so the swap always leaves a non-null
                // spare; for example, active null and spare B give active B and a new empty spare.
                if (this.activeBuffer == null) {
                    SnapshotBuffer sharedBuffer = BufferHolder.INSTANCE;
                    this.activeBuffer = new SnapshotBuffer();
                }
                // Swap the active and spare buffers.
                SnapshotBuffer snapshotBuffer = this.activeBuffer;
                this.activeBuffer = this.spareBuffer;
                this.spareBuffer = snapshotBuffer;
            }
        }
    }
}
