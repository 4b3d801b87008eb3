package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8's renamed copy of kotlin.jvm.internal.Intrinsics; each member hands on to the real library.
 */
public final class r11 {
    private r11() {
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
