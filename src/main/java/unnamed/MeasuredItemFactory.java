/*
 * Measures the items of a lazy list one index at a time and wraps each result in a TimelineItem
 * for placement. createItem gets the key and content type from the item provider and measures
 * every placeable of that index with the given constraints. It caches the measured list per index,
 * so later calls for the same index reuse it. The fixed constructor arguments (padding, spacing,
 * alignment, layout info) are copied into every item it creates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasuredItemFactory {
    public final CachingMeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final AlignmentSpec contentPadding;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long mainAxisSpacing;
    public final Holder layoutInfo;
    public final ItemCache itemCache;
    public final ItemProvider itemProvider;
    public final CachingMeasureScope measurePolicy;
    public final long constraints;

    public MeasuredItemFactory(long containerConstraints, ItemProvider lazyColumnItemProvider, CachingMeasureScope cachingMeasureScope, int itemCount, int spacing, AlignmentSpec alignmentSpec, int beforeContentPadding, int afterContentPadding, long mainAxisSpacing, Holder holder) {
        this.measureScope = cachingMeasureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.contentPadding = alignmentSpec;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisSpacing = mainAxisSpacing;
        this.layoutInfo = holder;
        this.itemCache = new ItemCache();
        this.itemProvider = lazyColumnItemProvider;
        this.measurePolicy = cachingMeasureScope;
        // Built from the container constraints through SizeUtils.toInt, with the other bound left
        // open at Integer.MAX_VALUE.
        this.constraints = ConstraintsUtils.createConstraints(0, SizeUtils.toInt(containerConstraints), 0, Integer.MAX_VALUE, 5);
    }

    public final TimelineItem createItem(int index, long itemConstraints) {
        ItemProvider lazyColumnItemProvider = this.itemProvider;
        Object key = lazyColumnItemProvider.getKey(index);
        Object contentType = lazyColumnItemProvider.getContentType(index);
        ItemCache itemCache = this.itemCache;
        // The cache is keyed by index alone, so a second call for the same index with different
        // constraints returns the earlier measurements.
        List list = (List) itemCache.get(index);
        if (list == null) {
            List placeables = this.measurePolicy.getPlaceables(index);
            ArrayList arrayList = new ArrayList(placeables.size());
            int size = placeables.size();
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(((Measurable) placeables.get(i2)).measure(itemConstraints));
            }
            itemCache.put(index, arrayList);
            list = arrayList;
        }
        // The last index (itemCount - 1) gets 0 trailing spacing and every other index gets
        // spacing. For example, with 5 items index 4 gets 0 and indexes 0 to 3 get spacing.
        return new TimelineItem(index, list, this.contentPadding, this.measureScope.density.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, index != this.itemCount + (-1) ? this.spacing : 0, this.mainAxisSpacing, key, contentType, this.layoutInfo.info, itemConstraints);
    }
}
