package unnamed;

import kotlin.text.StringsKt;

/**
 * R8's renamed copy of kotlin.text.StringsKt; each member hands on to the real library.
 */
public final class TextUtils3 {
    private TextUtils3() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
