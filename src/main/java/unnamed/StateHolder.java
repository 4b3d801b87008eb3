/*
 * Plain mutable holder for one StateCell, with no behavior of its own.
 */
package unnamed;

public final class StateHolder {
    public StateCell state;
}
