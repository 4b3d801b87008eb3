/*
 * Holds two separate is1 instances, created once per object and never reassigned.
 */
package unnamed;

public final class DualStateHolder extends i40 {
    public final is1 MutabilityOwnership = new is1();
    public final is1 kind = new is1();
}
