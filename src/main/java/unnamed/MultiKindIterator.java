/*
 * Serves five iteration strategies, selected by kind and fixed by the constructor used. They are a
 * generator sequence (0), built iterators over key and element views that support removal (1 and
 * 2), a linked walk over map entries (3) and a start-to-end slice of another sequence (4). current
 * and index mean different things for each kind, so every method switches on kind first.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MultiKindIterator implements Iterator, MappedMarker {
      public final int kind;
      public Object current;
      public final Object source;
      public int index;

      @Override
      public final Object next() {
    Object element = null;
    switch(this.kind) {
    case 0:
        // For kind 0, index -2 means not started, -1 means a fetch is due, 0 means finished and 1
        // means current holds the next value.
        if (this.index < 0) {
            this.fetchNext();
        }

        if (this.index != 0) {
            element = this.current;
            element.getClass();
            // Resetting index to -1 makes the next call to hasNext or next fetch a fresh value.
            this.index = -1;
        } else {
            Log2.throwNoSuchElement();
        }

        return element;
    case 1:
        return ((SequenceIterator)this.current).next();
    case 2:
        return ((SequenceIterator)this.current).next();
    case 3:
        if (this.hasNext()) {
            element = this.current;
            ++this.index;
            // Looking up current as a key finds its entry. A missing entry means the element's
            // hash changed, which is reported as a ConcurrentModificationException.
            Object entry = ((Map)this.source).get(element);
            if (entry == null) {
                throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
            }

            // Moves to the entry's next link. index counts the elements returned, and the walk
            // ends when it reaches the map's size.
            this.current = ((LinkedEntry)entry).next;
        } else {
            Log2.throwNoSuchElement();
        }

        return element;
    default:
        SubSequence subSequence = (SubSequence)this.source;
        Iterator iterator = (Iterator)this.current;
        // Skips elements until index reaches startIndex. For example, start 2 and end 4 over a, b,
        // c, d, e skips a and b, returns c and d, then stops.
        while (this.index < subSequence.startIndex && iterator.hasNext()) {
            iterator.next();
            this.index++;
        }

        int position = this.index;
        if (position < subSequence.endIndex) {
            position++;
            this.index = position;
            element = iterator.next();
        } else {
            Log2.throwNoSuchElement();
        }

        return element;
    }
}

      @Override
      public final boolean hasNext() {
    switch(this.kind) {
    case 0:
        if (this.index < 0) {
            this.fetchNext();
        }

        return this.index == 1;
    case 1:
        return ((SequenceIterator)this.current).hasNext();
    case 2:
        return ((SequenceIterator)this.current).hasNext();
    case 3:
        return this.index < ((Map)this.source).size();
    default:
        SubSequence subSequence = (SubSequence)this.source;
        Iterator iterator = (Iterator)this.current;
        // Skip ahead to the start of the sub-range before checking.
        while (this.index < subSequence.startIndex && iterator.hasNext()) {
            iterator.next();
            this.index++;
        }

        return this.index < subSequence.endIndex && iterator.hasNext();
    }
}

      @Override
      public final void remove() {
    switch(this.kind) {
    case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    case 1:
        // Removes only when index is not -1 and then resets it to -1, so a second remove with no
        // new position does nothing.
        if (this.index != -1) {
            ((KeySetView)this.source).backingMap.removeValueAt(this.index);
            this.index = -1;
        }
        break;
    case 2:
        if (this.index != -1) {
            ((ElementSetView)this.source).backingSet.removeElementAt(this.index);
            this.index = -1;
        }

        return;
    case 3:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

      public MultiKindIterator(GeneratorSequence sequence) {
         this.kind = 0;
         this.source = sequence;
         this.index = -2;
      }

      public MultiKindIterator(Object first, Map map) {
         this.kind = 3;
         this.current = first;
         // index is left at 0 and counts up from the first element.
         this.source = map;
      }

      public MultiKindIterator(KeySetView keys) {
         this.kind = 1;
         this.source = keys;
         this.index = -1;
         this.current = RegexMatcherUtils.buildIterator(new IndexedIteratorBlock(keys, this, null));
      }

      public MultiKindIterator(ElementSetView elements) {
         this.kind = 2;
         this.source = elements;
         this.index = -1;
         this.current = RegexMatcherUtils.buildIterator(new IndexedFlowCollector(elements, this, null));
      }

      public MultiKindIterator(SubSequence subSequence) {
         this.kind = 4;
         this.source = subSequence;
         this.current = subSequence.sequence.iterator();
      }

      public void fetchNext() {
    Object value;
    GeneratorSequence sequence = (GeneratorSequence)this.source;
    // The first fetch calls initialValue; later fetches pass the previous value to nextValue. A
    // null result ends the sequence, so 1, then 2, then null gives two elements.
    if (this.index == -2) {
        value = ((Action)sequence.initialValue).invoke();
    } else {
        SuspendFunction nextValue = (SuspendFunction)sequence.nextValue;
        Object previous = this.current;
        previous.getClass();
        value = nextValue.invoke(previous);
    }

    this.current = value;
    byte state;
    if (value == null) {
        state = 0;
    } else {
        state = 1;
    }

    this.index = state;
}
   }
