/*
 * Holds the state of a suspended checkBackupKeys call: the saved fields keep its locals across
 * suspension, and invokeSuspend resumes the call with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationState extends Continuation2 {
    // Locals kept across suspension points
    public Map savedMap;
    public Iterator savedIterator;
    public boolean savedFlag;
    public int savedIndex;
    public Object result;
    public int label;
    public final MultiRoleHolder this$0;

    public ContinuationState(MultiRoleHolder multiRoleHolder, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption before checkBackupKeys is
        // entered again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkBackupKeys(null, false, this);
    }
}
