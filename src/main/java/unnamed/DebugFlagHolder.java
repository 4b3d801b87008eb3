/*
 * Reports the debuggable setting stored on a wrapped tag element.
 */
package unnamed;

public final class DebugFlagHolder implements DebugFlagSource {

    public final TagElement holder;

    public static final TaggedFactory factory =
            new TaggedFactory(8);

    public DebugFlagHolder(TagElement holder) {
        this.holder = holder;
    }

    @Override
    public final boolean isDebuggable() {
        // Throws ClassCastException unless the holder is a HeadTag.
        return ((HeadTag) this.holder).settings.debuggable;
    }
}
