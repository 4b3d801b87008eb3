/*
 * Decides whether a keyed entry is enabled. Mode 0 always answers true. Any other mode resolves
 * the key through registry.nodesByKey, then through registry.records, and checks the record's
 * state.
 */
package unnamed;

public final class RecordLookup {
    public final int mode;
    public final NodeRegistry registry;
    public final Object key;

    public RecordLookup(NodeRegistry registry, Object key, int mode) {
        this.mode = mode;
        this.registry = registry;
        this.key = key;
    }

    private final void noOp() {}

    /**
     * Returns null when the key has no node. Otherwise it returns whatever records holds for that
     * node.
     */
    public LayoutRecord findRecord() {
        NodeRegistry registry = this.registry;
        u51 node = (u51) registry.nodesByKey.get(this.key);
        if (node != null) {
            return (LayoutRecord) registry.records.get(node);
        }
        return null;
    }

    public final boolean isEnabled() {
        boolean enabled = true;
        // A missing record or a null state counts as enabled. Only a state whose isActive is false
        // disables the entry.
        switch (this.mode) {
            case 0:
                return true;
            default:
                LayoutRecord record = findRecord();
                if (record != null) {
                    RecordState state = record.state;
                    if (state != null) {
                        enabled = state.isActive();
                    }
                }
                return enabled;
        }
    }
}
