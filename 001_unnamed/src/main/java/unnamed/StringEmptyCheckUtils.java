package unnamed;

import kotlin.text.StringsKt;

/**
 * R8's renamed copy of kotlin.text.StringsKt; each member hands on to the real library.
 */
public final class StringEmptyCheckUtils {
    private StringEmptyCheckUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
