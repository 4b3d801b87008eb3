/*
 * Singleton matcher that rejects every element and has no value.
 */
package unnamed;

public final class NoValue extends RegexMatcherUtils {
    public static final NoValue INSTANCE = new NoValue();

    @Override
    public final boolean accepts(Element element) {
        return false;
    }

    @Override
    public final Object getValue() {
        // Any caller that reads the value without first checking for a match gets an
        // IllegalStateException.
        throw new IllegalStateException("");
    }
}
