/*
 * Holds the state of a suspended static SettingsWriter call. invokeSuspend stores the resumed
 * value, sets the top bit of label and re-enters that method with a null first argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultState extends Continuation2 {
    
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object resultValue) {
            Object result =(Object) resultValue;
    this.result = result;
    this.label|= 0x80000000;
    Object v_result = SettingsWriter.writeVivoDeviceName(null, this);
    return v_result;
    }
    public SuspendResultState(Continuation continuation) {
    super(continuation);
    }
}
