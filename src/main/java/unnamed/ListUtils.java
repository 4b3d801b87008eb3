package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter: R8's copy of the kotlin.collections helpers the dialogs call; each hands on to the real one. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List tail(List list) {
        return CollectionsKt.drop(list, 1);
    }

    /** joinToString with R8's default mask: bit 1 prefix, 2 postfix, 3 transform take their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 8) != 0 ? null : transform);
    }
}
