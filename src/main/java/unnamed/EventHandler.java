/*
 * Defines a callback that receives an event key with its payload.
 */
package unnamed;

public interface EventHandler {
    void onEvent(EventKey key, EventPayload value);
}
