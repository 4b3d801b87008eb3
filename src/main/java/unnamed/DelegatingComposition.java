/*
 * Wraps an lp0 and forwards most vz calls to its b field, while keeping its own key, two flags, a
 * lazily created set of tracked sets and a set of released lp0 entries. t and c raise and lower
 * the composer's A counter, so each t needs a matching c to return A to its earlier value. p
 * records released entries and u drops one. pruneTrackedSets walks every released entry, removes
 * its v() value from each tracked set, and then calls b() on the released set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DelegatingComposition extends vz {
    public final lp0 composition;
    public final long key;
    public final boolean isSkippable;
    public final boolean isRoot;
    public final si1 releasedSet;
    /**
     * Read through i(), whose result is cast to i22.
     */
    public final x02 lazyState;
    /**
     * Null until o first adds a set, so every reader checks for null.
     */
    public HashSet trackedSets;

    public DelegatingComposition(lp0 composer, long keyCounter, boolean isSkippable, boolean isRoot, y chain) {
        this.composition = composer;
        this.key = keyCounter;
        this.isSkippable = isSkippable;
        this.isRoot = isRoot;
        si1 empty = he2.a;
        si1 releasedSet = new si1();
        this.releasedSet = releasedSet;
        this.lazyState = new x02(i22.h, bk0.z);
    }

    @Override
    public final void a(a00 nodeCoordinator, in0 content) {
        this.composition.b.a(nodeCoordinator, content);
    }

    @Override
    public final si1 b(a00 nodeCoordinator, co2 animation, in0 content) {
        return this.composition.b.b(nodeCoordinator, animation, content);
    }

    @Override
    public final void c() {
        lp0 composer = this.composition;
        // Undoes one increment made by t.
        composer.A--;
    }

    @Override
    public final boolean d() {
        return this.composition.b.d();
    }

    @Override
    public final boolean e() {
        return this.isSkippable;
    }

    @Override
    public final boolean f() {
        return this.isRoot;
    }

    @Override
    public final long g() {
        return this.key;
    }

    @Override
    public final uz h() {
        return this.composition.h;
    }

    @Override
    public final i22 i() {
        return (i22) this.lazyState.getValue();
    }

    @Override
    public final b40 j() {
        return this.composition.b.j();
    }

    @Override
    public final boolean k() {
        return this.composition.b.k();
    }

    @Override
    public final void l(a00 nodeCoordinator) {
        lp0 composer = this.composition;
        // The composer's own h coordinator is passed to b.l before the given one.
        composer.b.l(composer.h);
        composer.b.l(nodeCoordinator);
    }

    @Override
    public final xg1 m(yg1 nodeCoordinator) {
        return this.composition.b.m(nodeCoordinator);
    }

    @Override
    public final si1 n(a00 nodeCoordinator, co2 interaction, si1 set) {
        return this.composition.b.n(nodeCoordinator, interaction, set);
    }

    @Override
    public final void o(Set trackingObject) {
        // The HashSet is created on first use; adding the same Set twice keeps a single entry.
        HashSet hashSet = this.trackedSets;
        if (hashSet == null) {
            hashSet = new HashSet();
            this.trackedSets = hashSet;
        }
        hashSet.add(trackingObject);
    }

    @Override
    public final void p(lp0 layout) {
        this.releasedSet.a(layout);
    }

    @Override
    public final void q(i82 layoutNodeId) {
        this.composition.b.q(layoutNodeId);
    }

    @Override
    public final void r(a00 nodeCoordinator) {
        this.composition.b.r(nodeCoordinator);
    }

    @Override
    public final tt s(e6 target) {
        return this.composition.b.s(target);
    }

    @Override
    public final void t() {
        lp0 composer = this.composition;
        // Raises A by one; a later c lowers it again.
        composer.A++;
    }

    @Override
    public final void u(lp0 layout) {
        // Each tracked set loses the layout's v() value before the layout is removed from the
        // released set.
        HashSet hashSet = this.trackedSets;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                Set set = (Set) it.next();
                set.remove(layout.v());
            }
        }
        if (layout != null) {
            this.releasedSet.l(layout);
        }
    }

    @Override
    public final void v(a00 nodeCoordinator) {
        this.composition.b.v(nodeCoordinator);
    }

    /**
     * Does nothing unless released.h() is true; when it is, b() runs on the released set even if
     * no tracked sets exist.
     */
    public final void pruneTrackedSets() {
        si1 released = this.releasedSet;
        if (released.h()) {
            HashSet hashSet = this.trackedSets;
            if (hashSet != null) {
                Object[] elements = released.b;
                long[] metadata = released.a;
                // The outer loop runs from group 0 through lastIndex inclusive, one long of
                // metadata per group.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long group = metadata[i];
                        // skip groups without occupied slots
                        if (((((~group) << 7) & group) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // For i below lastIndex, ~(i - lastIndex) is non-negative, so the
                            // shift gives 0 and 8 slots are scanned; at i == lastIndex it is ~0,
                            // the shift gives 1, and only 7 slots are scanned.
                            int slots = 8 - ((~(i - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // a control byte below 0x80 marks an occupied slot
                                if ((255 & group) < 128) {
                                    // Group i, slot s maps to element 8 * i + s, so group 2, slot
                                    // 3 reads element 19.
                                    lp0 composer = (lp0) elements[(i << 3) + slot];
                                    Iterator it = hashSet.iterator();
                                    while (it.hasNext()) {
                                        ((Set) it.next()).remove(composer.v());
                                    }
                                }
                                group >>= 8;
                            }
                            // A group with fewer than 8 slots is the last one, so the scan stops
                            // there.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            released.b();
        }
    }
}
