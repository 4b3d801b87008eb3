/*
 * Holds a value computed from the given action through ComposerUtils.lazy.
 */
package unnamed;

public final class LazyHolder extends PointerInputDispatcher implements ModifierElement {
    public final LazyValue lazyValue;

    public LazyHolder(Action action) {
        this.lazyValue = ComposerUtils.lazy(action);
    }
}
