package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: R8's outline of Spacer(modifier), under the holder's name. */
public final class o40 {
    private o40() {
    }

    public static void h(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
