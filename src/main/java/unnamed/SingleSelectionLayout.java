/*
 * Selection layout for one selectable item. The start, current, last and focus accessors all
 * return the one SelectionInfo, and findInfo returns it only for its own id. Crossed state comes
 * from comparing the start and end offsets, falling back to the info when they are equal.
 * buildUpdate keys the new selection by that info's id after making its crossed flag agree with
 * its anchors.
 */
package unnamed;

public final class SingleSelectionLayout implements SelectionLayout {

    public final boolean startHandle;
    public final int startOffset;
    public final int endOffset;
    public final SelectionRange anchor;
    public final SelectionInfo info;

    public SingleSelectionLayout(boolean startHandle, int startOffset, int endOffset, SelectionRange anchor, SelectionInfo info) {
        this.startHandle = startHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.anchor = anchor;
        this.info = info;
    }

    @Override
    public boolean isStartHandle() {
        return this.startHandle;
    }

    @Override // unnamed.SelectionLayout
    public SelectionInfo getStartInfo() {
        return this.info;
    }

    @Override // unnamed.SelectionLayout
    public SelectionInfo findInfo(long id) {
        SelectionInfo current = this.info;
        if (id == current.id) {
            return current;
        }
        return null;
    }

    @Override // unnamed.SelectionLayout
    public SelectionRange getAnchor() {
        return this.anchor;
    }

    @Override // unnamed.SelectionLayout
    public SelectionInfo getCurrentInfo() {
        return this.info;
    }

    @Override // unnamed.SelectionLayout
    public void onStateChanged(InfoCallback state) {
    }

    @Override
    public SelectionInfo getLastInfo() {
        return this.info;
    }

    @Override
    public int getStartOffset() {
        return this.startOffset;
    }

    @Override
    public boolean isDifferentFrom(SelectionLayout other) {
        // A null anchor, a null other, or another layout class always counts as different.
        // Otherwise, any change in offsets, handle side, info id or raw info offsets does.
        if (this.anchor == null || other == null || !(other instanceof SingleSelectionLayout)) {
            return true;
        }
        SingleSelectionLayout layout = (SingleSelectionLayout) other;
        return this.startOffset != layout.startOffset || this.endOffset != layout.endOffset || this.startHandle != layout.startHandle || this.info.id != layout.info.id || this.info.rawStartOffset != layout.info.rawStartOffset || this.info.rawEndOffset != layout.info.rawEndOffset;
    }

    @Override
    public LongKeyMap buildUpdate(SelectionRange newSelection) {
        // For example, start offset 8 and end offset 3 with handlesCrossed false yield a copy with
        // the flag set to true. A range whose flag already agrees with its offsets is passed
        // through unchanged.
        boolean crossed = newSelection.handlesCrossed;
        SelectionAnchor end = newSelection.end;
        SelectionAnchor start = newSelection.start;
        // Flip the crossed flag when it disagrees with the anchor order
        SelectionRange adjusted = !crossed && start.offset > end.offset || crossed && start.offset <= end.offset
                ? SelectionRange.copy(newSelection, null, null, !crossed, 3)
                : newSelection;
        // The map holds a single entry, under this layout's info id.
        long id = this.info.id;
        LongKeyMap map = new LongKeyMap();
        map.put(id, adjusted);
        return map;
    }

    @Override
    public int getEndOffset() {
        return this.endOffset;
    }

    @Override // unnamed.SelectionLayout
    public SelectionInfo getFocusInfo() {
        return this.info;
    }

    @Override
    public CrossedState getCrossedState() {
        int start = this.startOffset;
        int end = this.endOffset;
        // Strictly ordered offsets decide directly; for example, start 5 and end 2 give CROSSED.
        // Only equal offsets defer to the info's raw state.
        if (start < end) {
            return CrossedState.NOT_CROSSED;
        }
        if (start > end) {
            return CrossedState.CROSSED;
        }
        return this.info.rawCrossedState();
    }

    @Override // unnamed.SelectionLayout
    public int getLayoutType() {
        return 1;
    }

    public String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.startHandle + ", crossed=" + getCrossedState() + ", info=\n\t" + this.info + ')';
    }
}
