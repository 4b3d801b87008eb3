package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** Adapter: Alignment.Center and the ComposeUiNode setters a Layout node is updated with, under R8's names. */
public final class LayoutConstants {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Object SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    private LayoutConstants() {
    }
}
