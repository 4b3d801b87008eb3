/*
 * Continuation frame for SettingsWriter.applySmartChargeSettings. Resuming records the value, sets
 * the sign bit of label and calls that static method again with false and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlagContinuation extends z20 {
    public boolean flag;
    public Object result;
    public int label;

    public FlagContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsWriter.applySmartChargeSettings(false, this);
    }
}
