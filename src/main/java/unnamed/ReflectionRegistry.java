/*
 * Shared singleton subclass of d50 adding no members of its own.
 */
package unnamed;

public final class ReflectionRegistry extends d50 {
    public static final ReflectionRegistry INSTANCE = new ReflectionRegistry();
}
