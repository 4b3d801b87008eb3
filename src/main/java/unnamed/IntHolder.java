/*
 * Mutable box for a nullable Integer, used through its public field.
 */
package unnamed;

public final class IntHolder {
    public Integer value;
}
