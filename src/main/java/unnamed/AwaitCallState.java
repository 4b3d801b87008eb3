/*
 * Holds the state of a suspended hideAllNotifications call. invokeSuspend saves the resumed value,
 * sets the top bit of label and calls back into the same hider with this object.
 */
package unnamed;

public final class AwaitCallState extends Continuation2 {
    
    public final NotificationHider l$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object resultValue) {
            Object result =(Object) resultValue;
    this.result = result;
    this.label|= 0x80000000;
    Object v_result;
    v_result = this.l$0.hideAllNotifications(this);
    return v_result;
    }
    public AwaitCallState(NotificationHider hider, Continuation2 continuation) {
    super(continuation);
    this.l$0 = hider;
    }
}
