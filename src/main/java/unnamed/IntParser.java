package unnamed;

import kotlin.text.StringsKt;

/**
 * R8's renamed copy of Kotlin's string-to-number helpers; each member hands on to the real library.
 */
public final class IntParser {
    private IntParser() {
    }

    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
