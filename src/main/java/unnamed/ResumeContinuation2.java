/*
 * A continuation that stores the value it is resumed with, sets the top bit of stateLabel, and
 * calls owner.resume with itself, so the owner can read result and stateLabel to decide where to
 * carry on.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
  public final SuspendOwner owner;
  public SuspendOwner delegate;
  public Object result;
  public int stateLabel;

  public ResumeContinuation2(SuspendOwner owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.stateLabel |= Integer.MIN_VALUE;
    return this.owner.resume(this);
  }
}
