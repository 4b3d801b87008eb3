/*
 * Pairs a ContextKey with a transform and unwraps one level when the key is itself a
 * ContextChainElement, so the stored element is never one and chains never nest.
 */
package unnamed;

public final class ContextChainElement implements ContextKey {

    public final ContextKey element;
    public final OneArgFunction transform;

    public ContextChainElement(ContextKey element, OneArgFunction transform) {
        // A null key fails here with NullPointerException before any field is set.
        element.getClass();
        this.transform = transform;
        this.element = (element instanceof ContextChainElement
                ? ((ContextChainElement) element).element
                : element);
    }
}
