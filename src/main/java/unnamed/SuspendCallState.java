/*
 * Holds the state of a suspended isChargeDirectorEnabled call on one SettingsWriter. invokeSuspend
 * stores the resumed value, sets the top bit of label and re-enters the call with false and this
 * object.
 */
package unnamed;

public final class SuspendCallState extends Continuation2 {
    
    public final SettingsWriter l$0;
    public Object result;
    public int label;
    public boolean Z$0;

    @Override
    public final Object invokeSuspend(Object resultValue) {
            Object result =(Object) resultValue;
    this.result = result;
    this.label|= 0x80000000;
    Object v_result;
    v_result = this.l$0.isChargeDirectorEnabled(false, this);
    return v_result;
    }
    public SuspendCallState(SettingsWriter writer, Continuation2 continuation) {
    super(continuation);
    this.l$0 = writer;
    }
}
