/*
 * Holds the suspended state of WirelessAdbManager.switchToTcpPort. The spill fields keep its
 * locals across suspension. invokeSuspend stores the resumed result, sets the sign bit of `label`
 * and re-enters switchToTcpPort with zero arguments and this frame.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation2 {
    public int intSpill;
    public long longSpill;
    public Object result;
    public int label;
    public final WirelessAdbManager manager;

    public ResumeContinuation3(WirelessAdbManager wirelessAdbManager, Continuation2 continuation2) {
        super(continuation2);
        this.manager = wirelessAdbManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.switchToTcpPort(0, 0L, this);
    }
}
