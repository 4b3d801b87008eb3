/*
 * Resumes a suspended runGatedSettingSeven call by storing the result, setting labelBits' sign bit
 * and calling the owner again with this object.
 */
package unnamed;

public final class LayoutContinuation extends z20 {
    public boolean isMeasured;
    public Object value;
    public int labelBits;
    public final SettingsWriter owner;

    public LayoutContinuation(SettingsWriter settingsWriter, z20 continuation) {
        super(continuation);
        this.owner = settingsWriter;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // The sign bit marks this object as already holding a resumed result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runGatedSettingSeven(false, this);
    }
}
