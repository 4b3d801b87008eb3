/*
 * Reads and writes one of two values on an AdvancedFeaturesViewModel, picked by mode: the refresh
 * rate or the status text. Writing the rate bumps changeCount, stores the rate, marks it changed
 * and saves preferences only when no status text is set and no batch is open. Writing status text
 * also keeps a batch depth: a non-null text raises batchDepth by one, and null lowers it, never
 * below zero, then flushes pending work.
 */
package unnamed;

/**
 * {@link ValueStore} backed by an {@link AdvancedFeaturesViewModel}.
 */
public final class CounterAccessor implements ValueStore {

    public final int mode; // 0 = refresh rate, otherwise status text
    public final AdvancedFeaturesViewModel owner;

    public CounterAccessor(AdvancedFeaturesViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object get(ToggleEntry property) {
        switch (mode) {
            case 0: {
                // The state holds a Number, which is read back as an int. Any non-Number value
                // throws ClassCastException.
                return ((Number) owner.refreshRateState.getValue()).intValue();
            }
            default:
                return owner.getStatusText();
        }
    }

    @Override
    public final void set(ToggleEntry property, Object value) {
        switch (mode) {
            case 0: {
                int frameRate = ((Number) value).intValue();
                owner.changeCount += 1L;
                owner.refreshRateState.setValue(frameRate);
                owner.refreshRateChanged = true;
                // Saving is skipped while status text is shown or a batch is open. For example,
                // one non-null text write leaves batchDepth at 1, so no save happens here.
                if (owner.getStatusText() == null && owner.batchDepth == 0) {
                    owner.flushPreferences();
                }
                return;
            }
            default: {
                String text = (String) value;
                owner.changeCount += 1L;
                int depth = owner.batchDepth;
                int newDepth;
                if (text != null) {
                    newDepth = depth + 1;
                } else {
                    newDepth = depth - 1;
                    // Clamped, so a null write at depth 0 gives -1 and is reset to 0. Extra null
                    // writes never drive the depth negative.
                    if (newDepth < 0) {
                        newDepth = 0;
                    }
                }
                owner.batchDepth = newDepth;
                owner.setStatusText(text);
                // Pending work is flushed only when the text is cleared, after the depth has been
                // lowered.
                if (text == null) {
                    owner.flushPending();
                }
                return;
            }
        }
    }
}
