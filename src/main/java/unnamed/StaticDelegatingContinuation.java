/*
 * Resumes the static SettingsWriter.applyFlag: invokeSuspend keeps the resumed value, sets the
 * sign bit of label and calls applyFlag(false, this), returning its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StaticDelegatingContinuation extends Continuation2 {
    public boolean flag;
    public Object result;
    public int label;

    public StaticDelegatingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsWriter.applyFlag(false, this);
    }
}
