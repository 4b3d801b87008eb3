/*
 * An immutable set of text display flags plus a mode, compared by value. Both constructors leave
 * tag empty and version at 2.
 */
package unnamed;

public final class TextStyleOptions {
    public final boolean visible;
    public final boolean enabled;
    public final TextMode mode;
    public final boolean clipped;
    public final boolean wrapped;
    public final String tag;
    public final int version;

    public TextStyleOptions(boolean visible, boolean enabled, TextMode mode, boolean clipped, boolean wrapped) {
        this.visible = visible;
        this.enabled = enabled;
        this.mode = mode;
        this.clipped = clipped;
        this.wrapped = wrapped;
        this.tag = "";
        this.version = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleOptions)) {
            return false;
        }
        TextStyleOptions textStyleOptions = (TextStyleOptions) obj;
        // tag takes no part in equality, and hashCode leaves it out too, so the two stay
        // consistent.
        return this.visible == textStyleOptions.visible && this.enabled == textStyleOptions.enabled && this.mode == textStyleOptions.mode && this.clipped == textStyleOptions.clipped && this.wrapped == textStyleOptions.wrapped && this.version == textStyleOptions.version;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(Boolean.hashCode(visible) * 31, 31, enabled);
        return (HashUtils.combine(HashUtils.combine((mode.hashCode() + hash) * 31, 31, clipped), 31, wrapped) + version) * 31;
    }

    /**
     * Bit 1 of mask forces visible to true and bit 2 forces enabled to true, so mask 3 gives true
     * for both whatever is passed. The mode is Inherit, and clipped and wrapped are both true.
     */
    public TextStyleOptions(int mask, boolean visible, boolean enabled) {
        this((mask & 1) != 0 ? true : visible, (mask & 2) != 0 ? true : enabled, TextMode.Inherit, true, true);
    }
}
