/*
 * Carries one mutable elapsed time in nanoseconds on top of ResultKt.
 */
package unnamed;

public final class ElapsedHolder extends ResultKt {
    public long elapsedNanos;
}
