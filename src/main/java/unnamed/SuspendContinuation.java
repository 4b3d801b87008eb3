/*
 * Continuation for RmsController.runRmsCommand. On resume, q stores the result, sets the sign bit
 * in resultFlags, and calls runRmsCommand again with a null first argument and this continuation,
 * returning whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public final RmsController rmsController;
    public Object result;
    public int resultFlags;


    public SuspendContinuation(RmsController rmsController, Continuation2 continuation2) {
        super(continuation2);
        this.rmsController = rmsController;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.rmsController.runRmsCommand(null, this);
    }
}
