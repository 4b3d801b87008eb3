package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

/** Adapter: R8's outline of LaunchedEffect(key, block). */
public final class w23 {
    private w23() {
    }

    public static void j(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
