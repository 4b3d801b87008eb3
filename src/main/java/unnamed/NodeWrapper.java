/*
 * Wraps one nh2 value, fixed at construction, as an mn0 implementation.
 */
package unnamed;

public final class NodeWrapper implements mn0 {
    public final nh2 MutabilityOwnership;

    public NodeWrapper(nh2 inflater) {
        this.MutabilityOwnership = inflater;
    }
}
