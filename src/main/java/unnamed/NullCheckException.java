/*
 * A NullPointerException subclass with an optional message, so catching NullPointerException also
 * catches it.
 */
package unnamed;

public final class NullCheckException extends NullPointerException {
    public NullCheckException() {
    }

    public NullCheckException(String str) {
        super(str);
    }
}
