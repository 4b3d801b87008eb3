/*
 * Continuation for BatteryInfoReader.readBatteryInfo: on resume it stores the result, sets the top
 * bit of resumeState and calls readBatteryInfo again with 0, itself and null.
 */
package unnamed;

public final class PendingResumeContinuation extends Continuation2 {
    public int resumeState;
    public int stateLabel;
    public final BatteryInfoReader owner;
    public Object value;

    public PendingResumeContinuation(BatteryInfoReader batteryInfoReader, Continuation2 completion) {
        super(completion);
        this.owner = batteryInfoReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.readBatteryInfo(0, this, null);
    }
}
