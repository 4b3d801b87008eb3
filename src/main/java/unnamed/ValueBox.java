/*
 * Wraps one value and compares and hashes boxes by that value. getOrNull turns any UnsetMarker
 * into null and returns every other value as it is.
 */
package unnamed;

public final class ValueBox {
    public static final UnsetMarker UNSET = new UnsetMarker();
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }

    public static final Object getOrNull(Object obj) {
        if (!(obj instanceof UnsetMarker)) {
            return obj;
        }
        // Any UnsetMarker instance maps to null, not only UNSET.
        return null;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueBox)) {
            return false;
        }
        Object obj2 = ((ValueBox) obj).value;
        Object obj3 = this.value;
        return ComposeUtils.objectsEqual(obj3, obj2);
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        // A Labeled value prints as itself; any other value, null included, prints in the form
        // Value(x), for example Value(5).
        if (obj instanceof Labeled) {
            return obj.toString();
        }
        return "Value(" + obj + ")";
    }
}
