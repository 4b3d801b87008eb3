/*
 * Wraps an Android KeyEvent; equality goes through ComposeUtils.objectsEqual, while hashCode and
 * toString delegate to the event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper) && ComposeUtils.objectsEqual(this.keyEvent, ((KeyEventWrapper) obj).keyEvent);
    }

    @Override
    public final int hashCode() {
        // A null keyEvent makes this throw NullPointerException.
        return this.keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
