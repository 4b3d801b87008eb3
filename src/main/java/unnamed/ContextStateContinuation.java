/*
 * Saved state for a suspended FeatureGuardian.runGuardianChecks call; the fields hold its locals
 * between resumptions.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ContextStateContinuation extends Continuation2 {
    public Context context;
    public List items;
    public int count;
    public Object result;
    public int label;
    public final FeatureGuardian owner;

    public ContextStateContinuation(FeatureGuardian featureGuardian, Continuation2 continuation) {
        super(continuation);
        this.owner = featureGuardian;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the resumption before runGuardianChecks is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runGuardianChecks(null, this);
    }
}
