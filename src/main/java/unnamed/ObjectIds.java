/*
 * Creates object identifier instances from dotted strings or from a parent identifier plus a
 * suffix, when the interface is initialized. Only one value per method is stored, and the other
 * constructions are discarded.
 */
package unnamed;

public interface ObjectIds {
    /**
     * Interface constants are initialized in declaration order when the interface is first
     * initialized, so these three methods run once and in this order.
     */
    public static final v rootOid = createRootOid();
    public static final v secondaryOid = createSecondaryOid();
    public static final boolean enabled = createEnabled();

    static v createRootOid() {
        // Children are built with the two-argument constructor, which combines the parent and the
        // suffix. The results here are not kept, so any effect they have comes from the v
        // constructor alone.
        v arc113730 = new v("2.16.840.1.113730.1");
        new v(arc113730, "1");
        new v(arc113730, "2");
        new v(arc113730, "3");
        new v(arc113730, "4");
        new v(arc113730, "7");
        new v(arc113730, "8");
        new v(arc113730, "12");
        new v(arc113730, "13");
        v arc113733 = new v("2.16.840.1.113733.1");
        new v(arc113733, "6.3");
        new v(arc113733, "6.9");
        new v(arc113733, "6.11");
        new v(arc113733, "6.13");
        new v(arc113733, "6.15");
        new v(arc113733, "8.1");
        v arc113719 = new v("2.16.840.1.113719");
        new v(arc113719, "1.9.4.1");
        v arc113533 = new v("1.2.840.113533.7");
        new v(arc113533, "65.0");
        new v(arc113533, "66.10");
        new v("1.3.6.1.5.5.8.1.2");
        new v("1.3.6.1.4.1.188.7.1.1.2");
        v arc3029 = new v("1.3.6.1.4.1.3029");
        v arc3029Sub1 = new v(arc3029, "1");
        new v(arc3029Sub1, "1.1");
        new v(arc3029Sub1, "1.2");
        new v(arc3029Sub1, "1.3");
        new v(arc3029Sub1, "1.4");
        v arc1722 = new v("1.3.6.1.4.1.1722.12.2");
        new v(arc1722, "1.5");
        new v(arc1722, "1.8");
        new v(arc1722, "1.12");
        new v(arc1722, "1.16");
        new v(arc1722, "2.4");
        new v(arc1722, "2.5");
        new v(arc1722, "2.7");
        new v(arc1722, "2.8");
        // The stored root value is a grandchild of arc1722, suffix "3" followed by suffix "8".
        return new v(new v(arc1722, "3"), "8");
    }

    static v createSecondaryOid() {
        new v("1.3.6.1.4.1.11591.4.11");
        // Only the second identifier is kept. The first is built and discarded.
        return new v("1.3.6.1.4.1.18227.2.1");
    }

    static boolean createEnabled() {
        new v("2.16.840.1.114027.80.4.1");
        new v("2.16.840.1.113894.746875.1.1");
        // The flag is true in every case. The two constructions above it do not affect the result.
        return true;
    }
}
