/*
 * Singleton holding a static WeakHashMap whose keys don't keep their entries alive.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
   public static final WeakRegistry INSTANCE = new WeakRegistry();
   public static final WeakHashMap weakCache = new WeakHashMap();
}
