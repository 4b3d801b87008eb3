/*
 * LazyValue2 whose get depends on kind. Kinds 0 and 1 read the value from the source as a
 * ValueSupplier; any other kind returns the source's simple class name.
 */
package unnamed;

public final class ReflectiveValueSource extends LazyValue2 {
    public final int kind;

    public ReflectiveValueSource(int i, int i2, Class cls, Object obj, String str, String str2) {
        // The arguments are reordered for the superclass: i is passed last to super, and i2
        // becomes kind.
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override // unnamed.LazyValue2
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
            case 1:
                return ((ValueSupplier) obj).getValue();
            default:
                return obj.getClass().getSimpleName();
        }
    }
}
