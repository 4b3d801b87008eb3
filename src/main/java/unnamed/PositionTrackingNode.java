/*
 * Modifier node that asks for global position updates and calls onChanged only when the packed
 * position actually changes.
 */
package unnamed;

public final class PositionTrackingNode extends ModifierNode implements GlobalPositionNode {
    public ActionCallback onChanged;
    public long position;

    @Override
    public final boolean isGlobalPositionAware() {
        return true;
    }

    @Override
    public final void setGlobalPosition(long newPosition) {
        if (!PackedOffset.equalsPacked(this.position, newPosition)) {
            // onChanged runs before position is updated, so it still sees the old value in
            // this.position; onChanged must be set before the first change arrives.
            this.onChanged.invoke(new PackedOffset(newPosition));
            this.position = newPosition;
        }
    }
}
