/*
 * Holds the locals of a suspended MdnsOperations.run call so that the coroutine can continue from
 * where it stopped. The fields keep values across suspension points, and label records which step
 * to resume at.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends Continuation2 {
    public Object saved0;
    public Object saved1;
    public ServiceCallback callback;
    public Object saved2;
    public Object saved3;
    public Object saved4;
    public Object saved5;
    public Object saved6;
    public Object saved7;
    public ServiceInfoHolder serviceInfo;
    public MdnsRegistration registration;
    public ServiceSession session;
    public boolean savedFlag;
    public float savedFloat;
    public Object result;
    public int label;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets run recognise this call as the resumption of an
        // existing state rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return MdnsOperations.run(null, null, null, null, null, null, null, this);
    }
}
