/*
 * Adapts a ScrollEffectScope to ScrollMetrics. Each call reads the scope's layout state and lane
 * count afresh. Only the reverse flag is kept as state of its own.
 */
package unnamed;

/**
 * {@link ScrollMetrics} read from a {@link ScrollEffectScope}.
 */
public final class ScrollMetricsProvider implements ScrollMetrics {
    public final ScrollEffectScope source;
    public final boolean reverse;

    /**
     * @param reverse when true, {@link #getLanes} puts the lane count first.
     */
    public ScrollMetricsProvider(ScrollEffectScope source, boolean reverse) {
        this.source = source;
        this.reverse = reverse;
    }

    @Override
    public final int getViewportSize() {
        EffectScope s = source;
        // Two sizes share one long. Vertical orientation reads the low 32 bits; any other
        // orientation takes the high 32 bits shifted down.
        return (int) (s.getLayoutState().orientation == os1.Vertical
                ? s.getLayoutState().getPackedSize() & 0xFFFFFFFFL
                : s.getLayoutState().getPackedSize() >> 32);
    }

    @Override
    public final float getScrollProgress() {
        return ScrollMath.computeProgress(source);
    }

    @Override
    public final int getEndOffset() {
        EffectScope s = source;
        // The span between the start and end offsets, e.g. start 10 and end 250 gives 240.
        return -s.getLayoutState().startOffset + s.getLayoutState().endOffset;
    }

    @Override
    public final float getItemSize() {
        ScrollEffectScope s = source;
        // The fraction is worked out from the layout state together with the current lane count.
        return ScrollCalculator.fraction(s.getLayoutState(), s.getLaneCount());
    }

    @Override
    public final LaneSpan getLanes() {
        // Only the order of the pair changes: reversed gives (laneCount, 1), otherwise (1,
        // laneCount).
        return reverse
                ? new LaneSpan(source.getLaneCount(), 1)
                : new LaneSpan(1, source.getLaneCount());
    }

    @Override
    public final Object scrollToItem(int index, NotificationSettingCoroutine continuation) {
        Object result = source.scroll(cj1.Default, new NotificationSettingCoroutine(source, index, null, 2), continuation);
        UnitObject unit = UnitObject.INSTANCE;
        // The suspension marker is passed through unchanged so the caller suspends. Any other
        // result completes with Unit.
        return result == p40.COROUTINE_SUSPENDED ? result : unit;
    }
}
