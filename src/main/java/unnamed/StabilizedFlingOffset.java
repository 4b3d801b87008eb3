/*
 * Computes an offset as the bounds position, plus the clock value turned into an offset, plus an
 * aligned amount. lastIntrinsicSize keeps the last usable clock value.
 */
package unnamed;

public final class StabilizedFlingOffset implements DelayResolver {
    public final AlignmentRule alignment;
    public final TimeSource clock;
    public long lastIntrinsicSize;

    public StabilizedFlingOffset(AlignmentRule alignment, TimeSource clock) {
        this.alignment = alignment;
        this.clock = clock;
        this.lastIntrinsicSize = 0L;
    }

    @Override
    public final long resolve(LayoutBounds intrinsicSize, long j, LayoutDirection layoutDirection, long j2) {
        long currentTime = this.clock.getMillis();
        // An unspecified packed value falls back to the last known one.
        if ((0x7fffffff7fffffffL & currentTime) == 9205357640488583168L) {
            currentTime = this.lastIntrinsicSize;
        }
        this.lastIntrinsicSize = currentTime;
        long j3 = this.alignment.align(j2, 0L, layoutDirection);
        return Offsets.plus(Offsets.plus(intrinsicSize.position(), MathUtils.toOffset(currentTime)), j3);
    }
}
