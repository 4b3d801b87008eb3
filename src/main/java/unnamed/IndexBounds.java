/*
 * Mutable pair of int bounds. Each validate method passes an index lying within zero and one bound
 * to a ComposedModifier check along with the other bound, and always returns the index unchanged.
 */
package unnamed;

public final class IndexBounds {
    public int from;
    public int last;

    public IndexBounds(int from, int last) {
        this.from = from;
        this.last = last;
    }

    public int validateStart(int i) {
        int upper = this.from;
        if (i >= 0 && i <= upper) {
            ComposedModifier.checkStart(i, this.last, i);
        }
        return i;
    }

    public int validateEnd(int i) {
        int upper = this.last;
        if (i >= 0 && i <= upper) {
            ComposedModifier.checkEnd(i, this.from, i);
        }
        return i;
    }

    public IndexBounds() {
    }
}
