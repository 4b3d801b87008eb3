/*
 * Resumes a suspended runShellCommand call by storing the result, setting labelBits' sign bit and
 * calling the owner again with this object.
 */
package unnamed;

public final class LongContinuation extends z20 {
    public long startTime;
    public Object value;
    public int labelBits;
    public final RmsController owner;

    public LongContinuation(RmsController rmsController, z20 continuation) {
        super(continuation);
        this.owner = rmsController;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // The sign bit marks this object as already holding a resumed result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runShellCommand(null, this);
    }
}
