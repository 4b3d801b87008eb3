/*
 * Layout node that measures its child and chooses the size it reports. Lookahead passes use the
 * child's size directly. Without a state map, the main pass does the same and records the size in
 * cachedKey. With a state map, the size comes from a state value produced by two jg lambdas. The
 * last placeable and size of each pass kind are kept for that pass's placement callback.
 */
package unnamed;

public final class SizeCachingNode extends n11 {
    public t13 stateMap;
    public xi1 scope;
    public lg config;
    public a32 forwardCache;
    public long forwardKey;
    public a32 reverseCache;
    public long reverseKey;
    public final ig forwardCallback;
    public final ig reverseCallback;
    public long cachedKey;

    public SizeCachingNode(t13 stateEntry, xi1 scope, lg config) {
        super(1);
        this.stateMap = stateEntry;
        this.scope = scope;
        this.config = config;
        this.forwardKey = 0;
        this.reverseKey = 0;
        this.forwardCallback = new ig(this, 1);
        this.reverseCallback = new ig(this, 0);
        // Initial value of cachedKey. L0 restores this same value.
        this.cachedKey = -9223372034707292160L;
    }

    @Override
    public final void L0() {
        this.cachedKey = -9223372034707292160L;
    }

    @Override
    public final ve1 e(we1 measureScope, pe1 measurable, long j) {
        long size;
        a32 placeable = measurable.e(j);
        // width in the high 32 bits, height in the low 32 bits
        if (measureScope.t()) {
            // For example, width 100 and height 50 pack to (100 << 32) | 50. Masking the height
            // keeps a negative int from sign-extending into the width bits.
            size = (((long) placeable.e) << 32) | (((long) placeable.f_2) & 4294967295L);
        } else if (this.stateMap == null) {
            size = (((long) placeable.e) << 32) | (((long) placeable.f_2) & 4294967295L);
            this.cachedKey = size;
        } else {
            // Both jg lambdas capture the same packed child size and differ only by their last
            // argument, 0 or 1.
            jg sizeLambda = new jg(this, (((long) placeable.e) << 32) | (((long) placeable.f_2) & 4294967295L), 0);
            s13 state = this.stateMap.a(sizeLambda, null, null, new jg(this, (((long) placeable.e) << 32) | (((long) placeable.f_2) & 4294967295L), 1));
            // The reported size is field a of the state's current value, so it can differ from the
            // child's measured size.
            size = ((b11) state.getValue()).a;
            this.cachedKey = ((b11) state.getValue()).a;
        }
        long measuredSize = size;
        jf0 alignmentLines = jf0.e;
        // Lookahead results go into the forward fields and forwardCallback, and the main pass uses
        // the reverse ones. This way the two passes never overwrite each other's placeable.
        if (measureScope.t()) {
            this.forwardCache = placeable;
            this.forwardKey = size;
            // The packed size is split again, with the high half as width and the masked low half
            // as height.
            return measureScope.n0((int) (measuredSize >> 32), (int) (measuredSize & 4294967295L), alignmentLines, this.forwardCallback);
        }
        this.reverseCache = placeable;
        this.reverseKey = measuredSize;
        return measureScope.n0((int) (measuredSize >> 32), (int) (measuredSize & 4294967295L), alignmentLines, this.reverseCallback);
    }
}
