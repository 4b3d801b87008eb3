/*
 * Exposes a fixed Item array as a random-access list. Size and get read the array directly. The
 * three search methods accept any Object, answer false or -1 at once for anything that is not an
 * Item, and pass Items on to the BaseList implementations.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayBackedList extends BaseList implements RandomAccess {
    public final Item[] items;
    public final int[] indices;

    public ArrayBackedList(Item[] itemArr, int[] iArr) {
        super(0);
        this.items = itemArr;
        this.indices = iArr;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // null also fails the instanceof test, so contains(null) returns false without reaching
        // the base class.
        Item it = obj instanceof Item ? (Item) obj : null;
        if (it == null) {
            return false;
        }
        return super.contains(it);
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        Item it = obj instanceof Item ? (Item) obj : null;
        if (it == null) {
            return -1;
        }
        return super.indexOf(it);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Item it = obj instanceof Item ? (Item) obj : null;
        if (it == null) {
            return -1;
        }
        return super.lastIndexOf(it);
    }
}
