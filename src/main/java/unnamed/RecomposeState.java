/*
 * Seven constants for a recomposition's lifecycle, declared from Invalid and Cancelled through
 * pending and running states to Applied.
 */
package unnamed;

public enum RecomposeState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
