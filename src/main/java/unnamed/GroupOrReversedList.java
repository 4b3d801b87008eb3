/*
 * Exposes one of two data sources as a read-only list, chosen by which constructor is used. Kind 0
 * wraps a regex match result and lists its groups as strings. Kind 1 wraps a List and presents it
 * in reverse order. Size, element access, search and iteration each branch on the kind, and
 * whatever they do not override falls back to the p1 base class.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class GroupOrReversedList extends p1 {
    /**
     * 0 means match groups, 1 means reversed list. The value is fixed at construction.
     */
    public final int kind;
    public final Object source;

    public GroupOrReversedList(List list) {
        super(0);
        this.kind = 1;
        // The getClass call makes a null list fail immediately instead of on first access.
        list.getClass();
        this.source = list;
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                // Group 0, the whole match, is counted too. For example, a pattern with two
                // capture groups yields a size of 3.
                return ((le1) this.source).a.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                // Only strings can be group values, so any other type reports false without
                // searching.
                return !(o instanceof String) ? false : super.contains((String) o);
            default:
                return super.contains(o);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String strGroup = ((le1) this.source).a.group(i);
                // A group that did not take part in the match returns null from group(), and it is
                // exposed as an empty string, so the list never holds null.
                return strGroup == null ? "" : strGroup;
            default:
                List list = (List) this.source;
                // Indices outside 0 to zv.G(this) are rejected with a message that shows that
                // range.
                if (i < 0 || i > zv.G(this)) {
                    throw new IndexOutOfBoundsException("Element index " + i + " must be in range [" + new x01(0, zv.G(this), 1) + "].");
                }
                // The requested index is mirrored against zv.G(this), so index 0 reads the element
                // at that position of the wrapped list.
                return list.get(zv.G(this) - i);
        }
    }

    @Override
    public int indexOf(Object o) {
        switch (this.kind) {
            case 0:
                // Non-string arguments return -1 directly, for the same reason as in contains.
                return !(o instanceof String) ? -1 : super.indexOf((String) o);
            default:
                return super.indexOf(o);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            // The reversed view supplies its own lb2 iterator. Match-group lists use the base
            // class iteration, which goes through get.
            case 1:
                return new lb2(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object o) {
        switch (this.kind) {
            case 0:
                return !(o instanceof String) ? -1 : super.lastIndexOf((String) o);
            default:
                return super.lastIndexOf(o);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new lb2(this, 0);
            default:
                return super.listIterator();
        }
    }

    public GroupOrReversedList(le1 matchResult) {
        super(0);
        this.kind = 0;
        this.source = matchResult;
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // The start position is passed on to lb2 unchanged, so the iterator starts from
                // index i of the reversed view.
                return new lb2(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
