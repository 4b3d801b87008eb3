/*
 * Two execution modes. ErrorReporter chooses between them from preferences and uses B as the
 * default.
 */
package unnamed;

public enum ExecutionMode {
    A,
    B
}
