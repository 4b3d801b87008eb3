/*
 * Exposes one shared LazyRef built by LazyFactory from LazyInitializer(0).
 */
package unnamed;

public abstract class LazyValueHolder implements LazyProvider {
    public static final LazyRef lazyValue = LazyFactory.create(new LazyInitializer(0));
}
