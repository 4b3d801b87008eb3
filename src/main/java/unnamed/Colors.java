package unnamed;

/** Colours the status icon draws with (ARGB). */
public final class Colors {
    /** White: the check mark over the success colour. */
    public static final long LINE = 0xFFFFFFFFL;

    private Colors() {
    }
}
