/*
 * Resumes a suspended d50.v call by storing the result, setting labelBits' sign bit and calling
 * d50.v again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollContinuation extends z20 {
    public float scrollDelta;
    public dh animationSpec;
    public z82 state;
    public Object result;
    public int labelBits;

    public ScrollContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks this object as already holding a resumed result.
        this.labelBits |= Integer.MIN_VALUE;
        return d50.v(null, 0.0f, null, null, null, this);
    }
}
