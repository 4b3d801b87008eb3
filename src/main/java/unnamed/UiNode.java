package unnamed;

/** Adapter: ComposeUiNode.Companion under R8's name. */
public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION =
            androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
