/*
 * Continuation frame for the collector's l call. On resume it stores the delivered value, sets the
 * sign bit of label and calls l again with null and this frame.
 */
package unnamed;

public final class CollectorContinuation extends z20 {
    public final bk0 collector;
    public Object result;
    public int label;

    public CollectorContinuation(bk0 collector, z20 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.l(null, this);
    }
}
