/*
 * Modifier element that pairs a StateHolder with an index in final fields; the constructor takes
 * the state first.
 */
package unnamed;

public final class IndexedStateHolder implements ModifierElement {
    public final int index;
    public final StateHolder state;

    public IndexedStateHolder(StateHolder state, int index) {
        this.index = index;
        this.state = state;
    }
}
