/*
 * Serves as the measuring scope for a lazily laid-out list: every density, unit-conversion and
 * layout call goes straight to the wrapped density object, and getPlaceables adds per-index
 * caching on top. For an item index it asks the content provider for the item's key and content
 * type and gets composable content from the item factory. It subcomposes that content under the
 * key and stores the resulting placeables, so a later request for the same index returns the
 * stored list instead of composing again.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CachingMeasureScope implements MeasureScope {
    public final ItemFactory itemFactory;
    public final Density density;
    /**
     * Read once from the factory's item provider during construction; the field is final, so this
     * scope keeps using that provider even if the factory's provider changes later.
     */
    public final ItemContentProvider itemContentProvider;
    public final MeasureCache measureCache;

    public CachingMeasureScope(ItemFactory itemFactory, Density density) {
        this.itemFactory = itemFactory;
        this.density = density;
        this.itemContentProvider = (ItemContentProvider) itemFactory.itemProvider.get();
        MapRuntime.initialize();
        this.measureCache = new MeasureCache();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public long toSize(long value) {
        return this.density.toSize(value);
    }

    @Override
    public int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public float toPx(float value) {
        return this.density.toPx(value);
    }

    @Override
    public long toDpSize(long value) {
        return this.density.toDpSize(value);
    }

    @Override
    public float spToDp(long value) {
        return this.density.spToDp(value);
    }

    @Override
    public long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public float intToDp(int value) {
        return this.density.intToDp(value);
    }

    @Override
    public float toDp(float value) {
        return this.density.toDp(value);
    }

    @Override
    public long toSp(float value) {
        return this.density.toSp(value);
    }

    @Override
    public float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    public final List getPlaceables(int index) {
        MeasureCache cache = this.measureCache;
        // A null from the cache counts as a miss; a stored empty list counts as a hit and is
        // returned as is.
        List cached = (List) cache.get(index);
        if (cached != null) {
            return cached;
        } else {
            // Compose the item once and cache the resulting placeables by index
            ItemContentProvider provider = this.itemContentProvider;
            Object key = provider.getKey(index);
            Object type = provider.getContentType(index);
            Function2 itemContent = this.itemFactory.getContent(index, key, type);
            List placeables = this.density.subcompose(itemContent, key);
            // The placeables are stored before returning, so the next call with this index takes
            // the early return above without asking the provider or factory again.
            cache.set(index, placeables);
            return placeables;
        }
    }

    @Override
    public MeasureResult layoutWithRulers(int width, int height, Map alignmentLines, ActionCallback rulers, ActionCallback placementBlock) {
        return this.density.layoutWithRulers(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, ActionCallback placementBlock) {
        return this.density.layout(width, height, alignmentLines, placementBlock);
    }
}
