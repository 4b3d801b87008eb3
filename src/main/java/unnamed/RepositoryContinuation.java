/*
 * Resumes SettingsWriter.isReduceBrightColorsActivated: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls the method again with this object.
 */
package unnamed;

public final class RepositoryContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SettingsWriter owner;

    public RepositoryContinuation(SettingsWriter settingsWriter, Continuation2 continuation) {
        super(continuation);
        this.owner = settingsWriter;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isReduceBrightColorsActivated(this);
    }
}
