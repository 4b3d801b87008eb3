/*
 * A ve1 whose d and g report zero, whose a returns an empty map and whose b does nothing; the
 * width passed in is stored but never read here.
 */
package unnamed;

import java.util.Map;

public final class ZeroStatsProvider implements ve1 {
    public final int width;

    public ZeroStatsProvider(int width) {
        this.width = width;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int g() {
        return 0;
    }

    @Override
    public final Map a() {
        return EmptyMapping.INSTANCE;
    }

    @Override
    public final void b() {
    }
}
