/*
 * A live window onto a SnapshotStateList, covering source positions from offset up to offset plus
 * subSize. Every read or write first checks that the source's snapshot count still equals
 * expectedSnapshotCount and throws ConcurrentModificationException if it does not. Each write then
 * goes to the source with its index shifted by offset, adjusts subSize, and re-reads the count so
 * that this view's own changes do not fail the next check. A change made to the source by any
 * other path invalidates the view. retainAll edits the source's state record directly and retries
 * until its commit succeeds.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SnapshotSubList implements List, TrackedList {
    public final SnapshotStateList source;
    public final int offset;
    public int expectedSnapshotCount;
    public int subSize;

    public SnapshotSubList(SnapshotStateList snapshotStateList, int i, int i2) {
        this.source = snapshotStateList;
        this.offset = i;
        // The count is captured at creation, so the view stays valid only until the source changes
        // by some other path.
        this.expectedSnapshotCount = FlowUtils.getSnapshotCount(snapshotStateList);
        // The constructor takes end-exclusive bounds; for example, 2 and 5 give offset 2 and
        // subSize 3.
        this.subSize = i2 - i;
    }

    public final void checkForComodification() {
        if (FlowUtils.getSnapshotCount(this.source) != this.expectedSnapshotCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean add(Object obj) {
        checkForComodification();
        // Appending inserts right after the window's last element; with offset 2 and subSize 3,
        // the item goes to source index 5.
        this.source.add(this.offset + this.subSize, obj);
        this.subSize++;
        this.expectedSnapshotCount = FlowUtils.getSnapshotCount(this.source);
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        checkForComodification();
        this.source.add(this.offset + i, obj);
        this.subSize++;
        this.expectedSnapshotCount = FlowUtils.getSnapshotCount(this.source);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkForComodification();
        boolean addAll = this.source.addAll(i + this.offset, collection);
        // subSize grows by the collection's size only when the source reports a change.
        if (addAll) {
            this.subSize = collection.size() + this.subSize;
            this.expectedSnapshotCount = FlowUtils.getSnapshotCount(this.source);
        }
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end of the window, window index subSize.
        return addAll(this.subSize, collection);
    }

    @Override
    public final void clear() {
        // An empty window returns before the comodification check, so clear on an empty view does
        // not throw.
        if (this.subSize > 0) {
            checkForComodification();
            SnapshotStateList snapshotStateList = this.source;
            int i = this.offset;
            snapshotStateList.removeRange(i, this.subSize + i);
            this.subSize = 0;
            this.expectedSnapshotCount = FlowUtils.getSnapshotCount(this.source);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument returns true at once; otherwise each element costs a full indexOf
        // scan.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        // Rejects an index outside the window's size before the source is read.
        FlowUtils.checkIndexBounds(i, this.subSize);
        return this.source.get(this.offset + i);
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        int i = this.offset;
        // Scans source positions starting at offset and converts a hit back to a window index; for
        // example, offset 2 with a match at source index 4 returns 2.
        Iterator it = StringUtils.range(i, this.subSize + i).iterator();
        while (((IntRangeIterator) it).hasMore) {
            int iNextInt = ((IntCursor) it).nextInt();
            if (ComposeUtils.objectsEqual(obj, this.source.get(iNextInt))) {
                return iNextInt - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.subSize == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int i = this.offset;
        // Scans backwards from the window's last position, so the highest matching index is
        // returned.
        for (int i2 = (this.subSize + i) - 1; i2 >= i; i2--) {
            if (ComposeUtils.objectsEqual(obj, this.source.get(i2))) {
                return i2 - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only the first match is removed.
        int iIndexOf = indexOf(obj);
        if (iIndexOf < 0) {
            return false;
        }
        remove(iIndexOf);
        return true;
    }

    @Override
    public final Object remove(int i) {
        checkForComodification();
        Object objRemove = this.source.remove(this.offset + i);
        this.subSize--;
        this.expectedSnapshotCount = FlowUtils.getSnapshotCount(this.source);
        return objRemove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            // Each element removes at most one matching entry, and the result becomes true once
            // any removal has happened.
            if (remove(it.next()) || z) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkForComodification();
        SnapshotStateList snapshotStateList = this.source;
        int i = this.offset;
        int i2 = this.subSize + i;
        int size = snapshotStateList.size();
        boolean y;
        do {
            int modification;
            StateValue currentList;
            // The modification stamp and the list are read under listLock, so both come from the
            // same current record.
            synchronized (FlowUtils.listLock) {
                StateRecord record = snapshotStateList.firstStateRecord;
                record.getClass();
                StateRecord current = (StateRecord) SnapshotState2.current(record);
                modification = current.modification;
                currentList = current.list;
            }
            currentList.getClass();
            ListBuilder builder = currentList.builder();
            // retainAll is applied only to the window range of a builder copy, leaving the
            // positions outside the window untouched.
            builder.subList(i, i2).retainAll(collection);
            StateValue newList = builder.build();
            // An unchanged list means nothing was removed, so the loop ends without committing.
            if (ComposeUtils.objectsEqual(newList, currentList)) {
                break;
            }
            StateRecord firstStateRecord = snapshotStateList.firstStateRecord;
            firstStateRecord.getClass();
            Snapshot snapshot;
            synchronized (SnapshotState2.lock) {
                snapshot = SnapshotState2.currentSnapshot();
                // tryCommitSnapshot receives the modification stamp read earlier. A false result
                // means the record changed in the meantime, and the whole read, filter and commit
                // cycle repeats.
                y = FlowUtils.tryCommitSnapshot((StateRecord) SnapshotState2.writable(firstStateRecord, snapshotStateList, snapshot), modification, newList, true);
            }
            // finishWrite runs once per attempt, after the lock has been released.
            SnapshotState2.finishWrite(snapshot, snapshotStateList);
        } while (!y);
        // The removed count is the drop in the source's size; for example, a size going from 10 to
        // 7 shrinks subSize by 3.
        int size2 = size - snapshotStateList.size();
        if (size2 > 0) {
            this.expectedSnapshotCount = FlowUtils.getSnapshotCount(this.source);
            this.subSize -= size2;
        }
        return size2 > 0;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Here the bounds check runs before the comodification check, the reverse of get.
        FlowUtils.checkIndexBounds(i, this.subSize);
        checkForComodification();
        Object obj2 = this.source.set(i + this.offset, obj);
        // The count is re-read so that this write does not invalidate the view.
        this.expectedSnapshotCount = FlowUtils.getSnapshotCount(this.source);
        return obj2;
    }

    @Override
    public final int size() {
        return this.subSize;
    }

    @Override
    public final List subList(int i, int i2) {
        // Bounds are relative to this window and end-exclusive, and i equal to i2 is allowed,
        // giving an empty view.
        if (i < 0 || i > i2 || i2 > this.subSize) {
            IndexChecks.fail("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        SnapshotStateList snapshotStateList = this.source;
        int i3 = this.offset;
        // The child view gets absolute source bounds; for example, offset 2 with subList(1, 3)
        // covers source positions 3 to 5. The child tracks the source count on its own, so writes
        // made through it invalidate this view.
        return new SnapshotSubList(snapshotStateList, i + i3, i2 + i3);
    }

    @Override
    public final Object[] toArray() {
        return ArrangementSpec.toObjectArray(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        ListIteratorState listIteratorState = new ListIteratorState();
        // The state index starts at i minus 1, for example -1 for listIterator(0).
        listIteratorState.index = i - 1;
        return new SubListIterator(listIteratorState, this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return ArrangementSpec.toObjectArray(this, objArr);
    }
}
