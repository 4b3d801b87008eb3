/*
 * Three dispatch states, with Unknown kept apart from the two settled answers.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
