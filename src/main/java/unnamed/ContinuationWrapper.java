/*
 * Continuation frame for SettingsWriter.isSettingEnabled. Resuming stores the delivered value,
 * sets the sign bit of label and calls isSettingEnabled again with null and false placeholder
 * arguments plus this frame.
 */
package unnamed;

public final class ContinuationWrapper extends z20 {
    public final SettingsWriter writer;
    public Object result;
    public int label;
    public boolean enabled;

    public ContinuationWrapper(SettingsWriter settingsWriter, z20 continuation) {
        super(continuation);
        this.writer = settingsWriter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.writer.isSettingEnabled(null, false, this);
    }
}
