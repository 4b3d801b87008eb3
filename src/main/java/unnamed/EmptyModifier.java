package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: the empty Modifier (Modifier.Companion) under R8's name. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
