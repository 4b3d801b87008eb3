/*
 * A stateless UI event: all instances are equal, share one constant hash code and print the same
 * fixed message.
 */
package unnamed;

public final class ShowToast extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowToast);
    }

    @Override
    public final int hashCode() {
        return 536375441;
    }

    @Override
    public final String toString() {
        return "ShowToast(message=已是最新版本)";
    }
}
