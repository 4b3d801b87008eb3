/*
 * Chain record holding a value and a version. attach copies both from another record under
 * BrushFactory.lock so they change together, and createNext starts a record for j with the same
 * value and version 0.
 */
package unnamed;

public final class ValueStateRecord extends ChainLink {
    public StateValue value3;
    public int version;

    public ValueStateRecord(long j, StateValue obj) {
        super(j);
        this.value3 = obj;
    }

    @Override
    public final void attach(ChainLink chainLink) {
        ValueStateRecord valueStateRecord = (ValueStateRecord) chainLink;
        synchronized (BrushFactory.lock) {
            this.value3 = valueStateRecord.value3;
            this.version = valueStateRecord.version;
        }
    }

    @Override
    public final ChainLink createNext(long j) {
        return new ValueStateRecord(j, this.value3);
    }
}
