/*
 * ChangeEvent that does nothing but carry a ChangeKindA delegate.
 */
package unnamed;

public final class ProxyWrapper implements ChangeEvent {
    public final ChangeKindA delegate;

    public ProxyWrapper(ChangeKindA delegate) {
        this.delegate = delegate;
    }
}
