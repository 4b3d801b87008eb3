/*
 * Holds a list of up to 32 elements in one flat array; each update shown here builds a new vector
 * over a new array, so this one stays as it was. Inserts and appends that would pass 32 elements
 * hand off to TailVector, which takes a full 32-element block plus a fresh 32-slot tail. Bulk
 * appends that overflow go through VectorBuilder instead. EMPTY is returned when a filter or
 * removal leaves nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SmallArrayVector extends VectorListBase {
    public static final SmallArrayVector EMPTY = new SmallArrayVector(new Object[0]);

    public final Object[] elements;

    public SmallArrayVector(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final VectorListBase insertAt(int i, Object element) {
        Object[] items = this.elements;
        // Position checks accept i == size, which is then treated as an append.
        IndexChecks.checkPositionIndex(i, items.length);
        if (i == items.length) {
            return append(element);
        }
        Object[] items2 = this.elements;
        if (items2.length < 32) {
            Object[] copy = new Object[items2.length + 1];
            ArrayOps.copyObjectsWithDefaults(items2, copy, 0, i, 6);
            // Shifts items[i..size) one slot right so index i is free for the new element.
            ArrayOps.copyObjects(items2, copy, i + 1, i, items2.length);
            copy[i] = element;
            return new SmallArrayVector(copy);
        }
        // Full: the last element spills over into a fresh 32-slot tail.
        Object[] copy2 = Arrays.copyOf(items2, items2.length);
        // Assumes exactly 32 elements: after inserting at 5, old elements 5..30 move to 6..31, and
        // old element 31 goes to tail[0]; the new size is 33.
        ArrayOps.copyObjects(items2, copy2, i + 1, i, items2.length - 1);
        copy2[i] = element;
        Object[] tail = new Object[32];
        tail[0] = items2[31];
        return new TailVector(copy2, tail, items2.length + 1, 0);
    }

    @Override
    public final VectorListBase append(Object element) {
        Object[] items = this.elements;
        // Below 32 the array grows by one; at 32 the array becomes the full block and a 33rd
        // element starts the tail.
        if (items.length < 32) {
            Object[] copy = Arrays.copyOf(items, items.length + 1);
            copy[items.length] = element;
            return new SmallArrayVector(copy);
        }
        Object[] tail = new Object[32];
        tail[0] = element;
        return new TailVector(items, tail, items.length + 1, 0);
    }

    @Override
    public final VectorListBase appendAll(Collection collection) {
        Object[] items = this.elements;
        // The fast path fills the copied array in iteration order, starting right after the
        // existing elements; any larger total is handed to a builder.
        if (collection.size() + items.length <= 32) {
            Object[] copy = Arrays.copyOf(this.elements, collection.size() + items.length);
            int length = this.elements.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copy[length] = it.next();
                length++;
            }
            return new SmallArrayVector(copy);
        }
        VectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final VectorBuilder builder() {
        // Seeds the builder with this vector and its backing array.
        return new VectorBuilder(this, null, this.elements, 0);
    }

    // Drops elements matching the predicate; the array is copied only on the first match.
    @Override
    public final VectorListBase filter(ElementPredicate predicate) {
        Object[] items = this.elements;
        boolean copying = false;
        int length = items.length;
        int length2 = this.elements.length;
        Object[] items2 = items;
        for (int i2 = 0; i2 < length2; i2++) {
            Object element = this.elements[i2];
            if (((Boolean) predicate.invoke(element)).booleanValue()) {
                if (!copying) {
                    items2 = Arrays.copyOf(this.elements, items.length);
                    copying = true;
                    // On the first match, length becomes the match's index, so later kept elements
                    // overwrite from there. For [a,b,c,d] with only b matching, c lands at 1 and d
                    // at 2, giving length 3 and [a,c,d].
                    length = i2;
                }
            } else if (copying) {
                items2[length] = element;
                length++;
            }
        }
        // No match returns this same instance; matching every element returns the shared EMPTY.
        return length == this.elements.length ? this : length == 0 ? EMPTY : new SmallArrayVector(ArrayOps.copyRange(items2, 0, length));
    }

    @Override
    public final VectorListBase removeAt(int i) {
        Object[] items = this.elements;
        IndexChecks.checkElementIndex(i, items.length);
        // Removing the only element returns the shared EMPTY instead of a zero-length copy.
        if (this.elements.length == 1) {
            return EMPTY;
        }
        Object[] copy = Arrays.copyOf(items, items.length - 1);
        // Copies items[i+1..size) down one slot: removing index 1 from [a,b,c] first truncates to
        // [a,b], then c overwrites index 1, giving [a,c].
        ArrayOps.copyObjects(items, copy, i, i + 1, items.length);
        return new SmallArrayVector(copy);
    }

    @Override
    public final Object get(int i) {
        Object[] items = this.elements;
        IndexChecks.checkElementIndex(i, items.length);
        return items[i];
    }

    @Override
    public final VectorListBase setAt(int i, Object element) {
        Object[] items = this.elements;
        IndexChecks.checkElementIndex(i, items.length);
        // Copy-on-write: the replacement goes into a fresh array.
        Object[] copy = Arrays.copyOf(items, items.length);
        copy[i] = element;
        return new SmallArrayVector(copy);
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayOps.indexOfElement(this.elements, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] items = this.elements;
        // Scans backwards from the last index, comparing null by identity and everything else with
        // equals; an empty array or no match gives -1. For [x,y,x], looking for x returns 2.
        if (element == null) {
            int length = items.length - 1;
            if (length < 0) {
                return -1;
            }
            while (true) {
                int i = length - 1;
                if (items[length] == null) {
                    return length;
                }
                if (i < 0) {
                    return -1;
                }
                length = i;
            }
        } else {
            int length2 = items.length - 1;
            if (length2 < 0) {
                return -1;
            }
            while (true) {
                int i2 = length2 - 1;
                if (element.equals(items[length2])) {
                    return length2;
                }
                if (i2 < 0) {
                    return -1;
                }
                length2 = i2;
            }
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] items = this.elements;
        // Index size is allowed, so the iterator can start past the last element.
        IndexChecks.checkPositionIndex(i, items.length);
        return new ArraySliceIterator(items, i, items.length);
    }
}
