/*
 * Resumes SettingsWriter.updateFlag: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label and calls updateFlag(false, this) again, returning whatever it returns.
 */
package unnamed;

public final class FlagCapturingContinuation extends Continuation2 {
    public boolean flag;
    public Object result;
    public int label;
    public final SettingsWriter owner;

    public FlagCapturingContinuation(SettingsWriter owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateFlag(false, this);
    }
}
