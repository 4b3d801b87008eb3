/*
 * Resumes SettingsWriter.runGatedSettingSix: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls the method again with false and this object.
 */
package unnamed;

public final class ContinuationWithFlag extends Continuation2 {
    public boolean flag;
    public Object result;
    public int label;
    public final SettingsWriter owner;

    public ContinuationWithFlag(SettingsWriter settingsWriter, Continuation2 continuation) {
        super(continuation);
        this.owner = settingsWriter;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runGatedSettingSix(false, this);
    }
}
