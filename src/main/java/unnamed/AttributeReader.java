/*
 * Reads typed XML attributes into floats and drawables, and also keeps a binary min-heap of longs
 * whose entries stay reachable through a stable slot handle. The fields serve both roles: in the
 * attribute readers, priorities holds the XmlPullParser and size gathers changing-configuration
 * bits. In insert and swap, priorities is the heap, size is its count, slotIndex maps heap
 * position to slot, and nextFree maps slot to position, with free slots chained from freeIndex.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeReader {
    public int size;
    public int[] slotIndex;
    public int freeIndex;
    public Object priorities;
    public Object nextFree;

    public void addChangingConfigurations(int export_flags) {
        this.size |= export_flags;
    }

    public float getFloat(TypedArray sa, String skey, int samsel, float defValue) {
        // The default survives unless Animator.matches accepts the parser and key; the changing
        // configurations are merged either way.
        if (Animator.matches((XmlPullParser) this.priorities, skey)) {
            defValue = sa.getFloat(samsel, defValue);
        }
        addChangingConfigurations(sa.getChangingConfigurations());
        return defValue;
    }

    public int insert(long data) {
        // Doubling happens once the heap is full, e.g. a full 8-entry heap grows to 16.
        int index = this.size + 1;
        long[] start = (long[]) this.priorities;
        int length = start.length;
        if (index > length) {
            int newSize = length * 2;
            long[] container = new long[newSize];
            int[] m = new int[newSize];
            ArrayUtils.copyLongs(start, container, 0, 0, start.length);
            ArrayUtils.copyIntsWithDefaults(this.slotIndex, m, 0, 0, 14);
            this.priorities = container;
            this.slotIndex = m;
        }
        int pos = this.size;
        this.size = pos + 1;
        int freeLength = ((int[]) this.nextFree).length;
        if (this.freeIndex >= freeLength) {
            // Seeded so each index points at the next one, chaining the new slots onto the free
            // list.
            int[] ints = new int[freeLength * 2];
            for (int i = 0; i < ints.length; i++) {
                ints[i] = i + 1;
            }
            ArrayUtils.copyIntsWithDefaults((int[]) this.nextFree, ints, 0, 0, 14);
            this.nextFree = ints;
        }
        int slotIndex = this.freeIndex;
        int[] nextFree = (int[]) this.nextFree;
        // Pops the head of the free chain; that slot then records its heap position, so the
        // returned handle follows the entry as it moves.
        this.freeIndex = nextFree[slotIndex];
        long[] heap = (long[]) this.priorities;
        heap[pos] = data;
        this.slotIndex[pos] = slotIndex;
        nextFree[slotIndex] = pos;
        long old_pri;
        // Sift the new entry up while its parent holds a larger value
        while (pos > 0) {
            // The parent of pos is (pos-1)/2 written with a shift, e.g. pos 5 gives (6>>1)-1 = 2.
            int p = ((pos + 1) >> 1) - 1;
            old_pri = heap[p];
            if (ComposeUtils.compareLongs(old_pri, data) <= 0) {
                break;
            }
            swap(p, pos);
            pos = p;
        }
        return slotIndex;
    }

    public void swap(int i, int j) {
        long[] ints = (long[]) this.priorities;
        int[] container = this.slotIndex;
        int[] m = (int[]) this.nextFree;
        long l = ints[i];
        ints[i] = ints[j];
        ints[j] = l;
        int o = container[i];
        int n = container[i] = container[j];
        container[j] = o;
        // Both moved slots get their new heap positions, so every handle keeps pointing at its own
        // entry.
        m[n] = i;
        m[o] = j;
    }

    public ThemedResource getDrawable(TypedArray sa, Resources.Theme theme, String tagName, int samsel) {
        ThemedResource dr;
        if (Animator.matches((XmlPullParser) this.priorities, tagName)) {
            TypedValue value = new TypedValue();
            sa.getValue(samsel, value);
            int type = value.type;
            // TypedValue types 28 to 31 are the inline color formats, so the color int itself is
            // wrapped instead of loading a resource.
            if (type >= 28 && type <= 31) {
                dr = new ThemedResource(value.data, (Object) null);
                addChangingConfigurations(sa.getChangingConfigurations());
                return dr;
            }
            Resources resources = sa.getResources();
            int resourceId = sa.getResourceId(samsel, 0);
            dr = null;
            try {
                dr = ThemedResource.load(resources, resourceId, theme);
            } catch (Exception exc) {
                // Fall back to the empty resource below
            }
            if (dr != null) {
                addChangingConfigurations(sa.getChangingConfigurations());
                return dr;
            }
        }
        // Reached on no match, a load exception or a null load; callers get an empty resource with
        // data 0 rather than null.
        dr = new ThemedResource(0, (Object) null);
        addChangingConfigurations(sa.getChangingConfigurations());
        return dr;
    }
}
