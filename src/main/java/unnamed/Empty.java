package unnamed;

/** Adapter: the marker of an empty slot, Composer.Companion.getEmpty(), under the names R8's copies use. */
public final class Empty {
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object MARKER = INSTANCE;

    private Empty() {
    }
}
