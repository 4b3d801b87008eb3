/*
 * Continuation frame for SettingsWriter.runCommandLogged. Resuming saves the value, sets the sign
 * bit of label and calls that method again with null, false, null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends z20 {
    public String command;
    public en0 callback;
    public boolean flag;
    public Object result;
    public int label;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsWriter.runCommandLogged(null, false, null, this);
    }
}
