/*
 * Resumes SettingsWriter.checkActivationConnection: invokeSuspend records the resumed value, sets
 * the sign bit of label and calls checkActivationConnection(this), returning its result.
 */
package unnamed;

public final class ResultCapturingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SettingsWriter owner;

    public ResultCapturingContinuation(SettingsWriter settingsWriter, Continuation2 completion) {
        super(completion);
        this.owner = settingsWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkActivationConnection(this);
    }
}
