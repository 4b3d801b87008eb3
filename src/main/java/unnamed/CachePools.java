/*
 * Two separate h00 pools, each over its own rt1 built with 20, created once when the class loads.
 */
package unnamed;

public abstract class CachePools {
    public static final h00 pool;
    public static final h00 altPool;

    static {
        rt1 factory = new rt1(20);
        pool = new h00(factory);
        rt1 altFactory = new rt1(20);
        altPool = new h00(altFactory);
    }
}
