/*
 * Adapts the l81 pager state to r71, exposing its size along the scroll axis, a combined scroll
 * position, an item count and a suspending scroll to an index.
 */
package unnamed;

public final class PagerStateAdapter implements r71 {
    public final l81 state;
    public final r90 itemCount;

    public PagerStateAdapter(l81 state) {
        this.state = state;
        this.itemCount = c40.w(new s71(state, 0));
    }

    @Override
    public final int a() {
        l81 state = this.state;
        // i() packs two 32-bit values into one long; the low half is returned for Vertical
        // orientation and the high half otherwise.
        return (int) (state.g().p == os1.Vertical ? state.g().i() & 0xffffffffL : state.g().i() >> 32);
    }

    @Override
    public final float b() {
        l81 state = this.state;
        // Combines index and offset as index * 500 + offset, so index 3 with offset 40 gives 1540.
        return ((u02) state.e.b).g() * 500 + ((u02) state.e.c).g();
    }

    @Override
    public final wv c() {
        return new wv(((Number) this.itemCount.getValue()).intValue(), 1);
    }

    @Override
    public final Object d(int index, y71 continuation) {
        jq1 companion = l81.x;
        l81 state = this.state;
        d8 scroll = new d8(state, index, null);
        Object outcome = state.d(cj1.Default, scroll, continuation);
        u33 unit = u33.a;
        p40 suspended = p40.COROUTINE_SUSPENDED;
        // Returns the suspension marker while the scroll is suspended, and unit once it has
        // finished.
        if (outcome != suspended) {
            outcome = unit;
        }
        if (outcome == suspended) {
            return outcome;
        }
        return unit;
    }

    @Override
    public final int e() {
        l81 state = this.state;
        return -state.g().m + state.g().q;
    }

    @Override
    public final float f() {
        l81 state = this.state;
        int index = ((u02) state.e.b).g();
        int offset = ((u02) state.e.c).g();
        // leave room for further scrolling while more content follows
        if (state.c()) {
            return index * 500 + offset + 100.0F;
        }
        return index * 500 + offset;
    }
}
