/*
 * Holds the resume state of one mf2.a call: q stores the resumed value, sets label's sign bit and
 * calls mf2.a again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends z20 {
    public int label;
    public Object result;
    public xf2 savedState;
    public z82 savedValue;

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return mf2.a(null, 0L, this);
    }

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }
}
