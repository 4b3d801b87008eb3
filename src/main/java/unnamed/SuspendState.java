/*
 * Keeps the locals of a suspended RmsController.deployRunner call, such as the data bytes,
 * database and namespace names, error and iterator. resume stores the result, sets the sign bit of
 * resumeFlags and re-enters deployRunner with this object, returning whatever it returns.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendState extends Continuation2 {
    public byte[] data;
    public String destinationDatabase;
    public String destinationNamespace;
    public String namespace;
    public String database;
    public Throwable error;
    public Iterator iterator;
    public Object result;
    public int resumeFlags;
    public final RmsController owner;

    public SuspendState(RmsController rmsController, Continuation2 completion) {
        super(completion);
        this.owner = rmsController;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.deployRunner(this);
    }
}
