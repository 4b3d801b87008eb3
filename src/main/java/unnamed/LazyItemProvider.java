/*
 * Serves list items from interval-based content. The count comes from the content's intervals, and
 * keys come from a precomputed key window with the content as fallback. Index lookup goes through
 * the same key map. Rendering wraps each item in PinnableItem with the list state's pinned items.
 * Equality and hashing depend only on the content, not on the list state or key map.
 */
package unnamed;

public final class LazyItemProvider implements ItemProvider {

    public final ListState scope;
    public final MathUtils itemProvider;
    public final KeyIndexMap intervals;

    public LazyItemProvider(ListState scope, IntervalContent itemProvider, KeyIndexMap intervals) {
        this.scope = scope;
        this.itemProvider = itemProvider;
        this.intervals = intervals;
    }

    @Override
    public final int getItemCount() {
        return itemProvider.getIntervals().size;
    }

    @Override
    public final Object getItem(int i) {
        KeyIndexMap keyMap = this.intervals;
        Object[] keys = (Object[]) keyMap.keys;
        // The keys array covers indices from startIndex onward: with startIndex 10, i 12 reads
        // keys[2], while i 5 gives -2 and asks the content instead.
        int index = i - keyMap.startIndex;
        Object object = index >= 0 && index < keys.length ? keys[index] : null;
        if (object == null) {
            object = this.itemProvider.getKey(i);
        }
        return object;
    }

    @Override
    public final void RenderItem(int i, Object obj, UiComposer composer, int i2) {
        composer.startGroup(-1201380429);
        int i3 = (composer.changedInt(i) ? 4 : 2) | i2 | (composer.changed(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // The body is skipped only when masking with 147 leaves exactly 146, for example all three
        // arguments unchanged (2|16|128) with bit 0 clear; a changed index gives 148 and runs.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            InteractiveSection.PinnableItem(obj, i, this.scope.pinnedItems, LambdaFactory.rememberLambda(1142237095, new ItemLambda(i, 2, this), composer), composer, ((i3 >> 3) & 14) | 3072 | ((i3 << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope u = composer.endGroup();
        if (u != null) {
            u.updateBlock = new RestartLambda(this, i, obj, i2, 9);
        }
    }

    @Override
    public final int indexOfItem(Object obj) {
        return this.intervals.getIndex(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        MathUtils mathUtils = ((LazyItemProvider) obj).itemProvider;
        return ComposeUtils.objectsEqual(this.itemProvider, mathUtils);
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
