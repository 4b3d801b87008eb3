/*
 * Holds the state of a suspended Mixer.collectStep call. resume records the result, sets the sign
 * bit of resumeFlags and re-enters collectStep with this object.
 */
package unnamed;

public final class ResumeState extends Continuation2 {
    public Object result;
    public int resumeFlags;
    public final Mixer owner;

    public ResumeState(Mixer mixer, Continuation2 completion) {
        super(completion);
        this.owner = mixer;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object outcome = Mixer.collectStep(this.owner, this);
        // A suspended outcome passes through unchanged; any other result is wrapped in a ValueBox.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ValueBox(outcome);
    }
}
