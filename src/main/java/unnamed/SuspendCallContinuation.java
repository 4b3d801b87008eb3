/*
 * Continuation that, when resumed, stores the value, sets label's sign bit and calls
 * SettingsWriter.setDisplayPanelModeAlt with the fixed arguments false and 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationBase {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsWriter.setDisplayPanelModeAlt(false, 0, this);
    }

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
