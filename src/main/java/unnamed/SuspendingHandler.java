/*
 * Extends IntrinsicMeasurable with a dispatch of an input event and an action task that takes a
 * continuation.
 */
package unnamed;

public interface SuspendingHandler extends IntrinsicMeasurable {
    Object dispatchSuspend(InputEvent inputEvent, ActionTask actionTask, Continuation2 continuation2);
}
