package unnamed;

/**
 * Lifecycle callbacks with empty default implementations.
 */
public interface LifecycleListener extends p91 {

    /**
     * All defaults do nothing, so implementers override only the events they need.
     */
    default void onCreate(q91 owner) {}

    default void onStart(q91 owner) {}

    default void onStop(q91 owner) {}
}
