/*
 * Empty final implementation of Token with no state or behavior of its own.
 */
package unnamed;

public final class DefaultToken implements Token {}
