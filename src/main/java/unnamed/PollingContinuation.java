/*
 * Holds the locals of the poll loop, such as the key, the counters and the start time, across
 * suspensions. On resume it stores the result, sets the sign bit of labelBits, and re-enters
 * owner.poll with this object and a null first argument.
 */
package unnamed;

// Continuation state for StatusPoller.poll.
public final class PollingContinuation extends Continuation2 {
    public String key;
    public String tag;
    public String value;
    public Exception error;
    public int index;
    public int attempts;
    public long startTime;
    public Object result;
    public int labelBits;
    public final StatusPoller owner;

    public PollingContinuation(StatusPoller owner, Continuation2 z) {
        super(z);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.poll(null, this);
    }
}
