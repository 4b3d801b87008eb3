/*
 * A JsonPart holding an ordered, mutable list of child JsonParts. Equality and hash depend only on
 * the list contents, so two lists with equal elements in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends JsonPart implements Iterable<JsonPart> {
    public final ArrayList<JsonPart> items = new ArrayList<>();

    @Override
    public boolean equals(Object another) {
        return another == this ||
                another instanceof ItemList && ((ItemList) another).items.equals(this.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public Iterator<JsonPart> iterator() {
        // The list's own iterator, so remove() through it changes items.
        return items.iterator();
    }
}
