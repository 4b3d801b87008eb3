/*
 * Continuation frame for ly2.s: q records the result, sets the sign bit of resumeState and
 * re-enters owner.s with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends z20 {
    public ly2 state;
    public Object result;
    public int resumeState;
    public final ly2 owner;

    public SuspendContinuation2(ly2 owner, z20 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.s(this);
    }
}
