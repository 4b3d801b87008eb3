/*
 * Iterator over a SourceCollection that records the collection's size when it is built. It rejects
 * removal as a read-only view, and its hasNext and next both throw.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, Marker {
    public int index;
    public final SourceCollection collection;
    public final int mode;
    public final EntryFactory entryFactory;
    public final int expectedSize;

    public ReadOnlyIterator(SourceCollection collection, int mode,
                            Holder holder, EntryFactory entryFactory) {
        this.collection = collection;
        this.mode = mode;
        this.entryFactory = entryFactory;
        // Size snapshot taken once, at construction.
        this.expectedSize = collection.size;
    }

    // Always fails with a NullPointerException
    @Override
    public final boolean hasNext() {
        throw null;
    }

    // Always fails with a NullPointerException
    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        // Removal always fails, whatever the state.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
