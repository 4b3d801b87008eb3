/*
 * Continuation object for RefreshRecoveryManager.runStepCollectingErrors. resumeStep stores the
 * outcome in result, sets the top bit of label, then calls that method again with null for all
 * four arguments and this continuation.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
	public String name;
	public int label;
	public Object result;
	public List items;

	public ResumeContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object resumeStep(Object outcome) {
		this.result = outcome;
		this.label |= 0x80000000;
		return RefreshRecoveryManager.runStepCollectingErrors(null, null, null, null, this);
	}
}
