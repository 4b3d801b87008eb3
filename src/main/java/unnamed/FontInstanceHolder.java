/*
 * Holds one shared NodeKindCache built with 0 and hands out new default-constructed ones.
 */
package unnamed;

public abstract class FontInstanceHolder {
    public static final NodeKindCache DEFAULT = new NodeKindCache(0);

    public static final NodeKindCache create() {
        return new NodeKindCache();
    }
}
