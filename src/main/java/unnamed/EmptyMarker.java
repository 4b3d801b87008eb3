package unnamed;

/** Adapter: the marker of an empty slot, Composer.Companion.getEmpty(), under the name the dialogs use. */
public final class EmptyMarker {
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyMarker() {
    }
}
