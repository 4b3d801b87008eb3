/*
 * A one-method callback whose invoke does one of three things, chosen by mode. It can record a
 * lookup result into a c92, scale a packed size into an AvailableRange, or insert a collection
 * into a list at index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CallbackAdapter implements en0 {
    public final int mode;
    public final int index;
    public final Object target;

    /**
     * Mode 0 constructor. Here index is the key passed to Y0 on each invoke.
     */
    public CallbackAdapter(c92 ref, int index) {
        this.mode = 0;
        this.target = ref;
        this.index = index;
    }

    public CallbackAdapter(int index, int mode, Object target) {
        this.mode = mode;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        Object target = this.target;
        int index = this.index;
        switch (mode) {
            case 0:
                c92 ref = (c92) target;
                // The Y0 result is stored on the target before it is returned boxed.
                boolean found = ((ok0) arg).Y0(index);
                ref.e = found;
                return Boolean.valueOf(found);
            case 1:
                // Keeps the low 32 bits and integer-divides them by index, so index must be
                // nonzero. For example, a low half of 1000 with index 4 updates 250; a low half
                // with bit 31 set turns negative after the cast.
                AvailableRange availableRange = (AvailableRange) target;
                // lower 32 bits of the packed size
                availableRange.update((int) (((b11) arg).a & 4294967295L) / index);
                return u33.a;
            // Any mode other than 0 and 1 lands here. addAll reports whether the list changed and
            // throws when index is outside 0..size.
            default:
                Collection collection = (Collection) target;
                return Boolean.valueOf(((List) arg).addAll(index, collection));
        }
    }
}
