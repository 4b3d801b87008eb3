/*
 * Holds the state of a suspended applyTouchEnhancement call, with slots for a Context and a flag.
 * invokeSuspend records the resumed value, sets the top bit of label and re-enters that function
 * with this object.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class ContextSuspendState extends Continuation2 {
    
    public Object result;
    public Context l$0;
    public int label;
    public boolean Z$0;

    @Override
    public final Object invokeSuspend(Object resultValue) {
            Object result =(Object) resultValue;
    this.result = result;
    this.label|= 0x80000000;
    Object v_result = SettingsWriter.applyTouchEnhancement(this, null, false);
    return v_result;
    }
    public ContextSuspendState(Continuation continuation) {
    super(continuation);
    }
}
