package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * R8's renamed copy of kotlin.collections.CollectionsKt; each member hands on to the real library.
 */
public final class yv {
    private yv() {
    }

    public static Object A0(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
