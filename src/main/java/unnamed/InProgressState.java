/*
 * Value object that holds the latest touch event of an in-progress state, and the constructor
 * rejects null. equals matches only the exact same class with an event equal per
 * ComposeUtils.objectsEqual. hashCode is the event's hash minus 31. toString always reports
 * direction -1, a fixed text rather than a stored value.
 */
package unnamed;

import java.util.Objects;

public final class InProgressState extends IconComposables {

    public final TouchEventSource latestEvent;

    public InProgressState(TouchEventSource touchEventSource) {
        Objects.requireNonNull(touchEventSource);
        this.latestEvent = touchEventSource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class<?> objectClass = o.getClass();
                if (InProgressState.class == objectClass) {
                    InProgressState inProgressState = (InProgressState) o;
                    if (ComposeUtils.objectsEqual(this.latestEvent, inProgressState.latestEvent)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
