/*
 * Continuation frame for RmsController.setPreferredDisplayMode that stores the value it is resumed
 * with and re-enters that method, passing itself.
 */
package unnamed;

public final class SetModeContinuation extends Continuation2 {
    public Object result;
    public int resumeFlags;
    public final RmsController controller;

    public SetModeContinuation(RmsController rmsController, Continuation2 continuation) {
        super(continuation);
        this.controller = rmsController;
    }

    @Override // unnamed.Continuation2
    public final Object resume(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the other flag bits as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.controller.setPreferredDisplayMode(null, this);
    }
}
