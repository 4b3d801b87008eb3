/*
 * Four start modes whose ordinals follow declaration order, DEFAULT first.
 */
package unnamed;

public enum CoroutineStartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
