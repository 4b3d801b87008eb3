/*
 * Continuation frame for UpdateRepository.getFullUpdateLog. It stores the resumed value, sets the
 * top bit of flags, and calls getFullUpdateLog again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public final UpdateRepository owner;
    public Object value;
    public int flags;

    public SuspendContinuation4(UpdateRepository repository, Continuation2 frame) {
        super(frame);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits intact.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getFullUpdateLog(this);
    }
}
