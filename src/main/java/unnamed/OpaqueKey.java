/*
 * A value type whose equality, hash and string form all come from one key string, so two instances
 * with equal strings act as the same map key.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // key must be non-null, because equals and hashCode call methods on it.
            return (obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key);
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return FormatUtil.format("OpaqueKey(key=", this.key, ")");
    }
}
