package unnamed;

/**
 * This is the single shared instance that actions return when they have no result.
 */
public final class UnitObject {
    public static final UnitObject a = new UnitObject();

    public final String toString() {
        return "kotlin.Unit";
    }
}
