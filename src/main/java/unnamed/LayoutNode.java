package unnamed;

/** Adapter: the factory of a layout node, ComposeUiNode.Companion.getConstructor(), under R8's name. */
public final class LayoutNode {
    public static final kotlin.jvm.functions.Function0 CONSTRUCTOR =
            androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    private LayoutNode() {
    }
}
