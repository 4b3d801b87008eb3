package unnamed;

/**
 * This is the single shared instance that actions return when they have no result.
 */
public final class UnitObject {
    public static final UnitObject a = new UnitObject();
    // kotlin.Unit itself, for callers that hand the value on to Kotlin code
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    public final String toString() {
        return "kotlin.Unit";
    }
}
