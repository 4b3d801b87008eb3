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

    public static java.util.List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
