package unnamed;

/** Adapter: the marker of an empty slot, Composer.Companion.getEmpty(), under R8's name. */
public final class rz {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private rz() {
    }
}
