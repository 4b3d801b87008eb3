/*
 * Element that creates a CallbackNode holding one callback; on update it moves its callback onto
 * the existing node instead of creating a new one.
 */
package unnamed;

final class CallbackNodeElement extends NodeBinding {
    public final SuspendFunction callback;

    public CallbackNodeElement(SuspendFunction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackNodeElement)) {
            return false;
        }
        // Equality is by callback identity, so a new callback instance makes two elements unequal
        // even if it behaves the same.
        return this.callback == ((CallbackNodeElement) obj).callback;
    }

    @Override
    public final HeadTag getNode() {
        CallbackNode node = new CallbackNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final void update(HeadTag node) {
        ((CallbackNode) node).callback = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
