/*
 * Keeps a shared h00 pool built from an e00 with 15, and turns an oy0 into a bg1: null yields
 * yf1.a, while a non-null value is wrapped in a my0 together with the composed state.
 */
package unnamed;

public abstract class ModifierHelper {
    public static final h00 pool;

    static {
        e00 factory = new e00(15);
        pool = new h00(factory);
    }

    public static final bg1 toModifier(yh1 composedState, oy0 modifier) {
        if (modifier == null) {
            return yf1.a;
        }
        if (modifier instanceof oy0) {
            return new my0(composedState, (oy0) modifier);
        }
        ma3 factory = new ma3(4, modifier, composedState);
        return new qz(factory);
    }
}
