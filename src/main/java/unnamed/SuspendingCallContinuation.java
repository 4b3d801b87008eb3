/*
 * Carries only the resumed result and labelBits. invokeSuspend stores the result, sets the sign
 * bit, and calls owner.applyToggle again with this object and false as its first argument.
 */
package unnamed;

// Continuation state for SettingsWriter.applyToggle.
public final class SuspendingCallContinuation extends Continuation2 {
    public Object result;
    public int labelBits;
    public final SettingsWriter owner;

    public SuspendingCallContinuation(SettingsWriter owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.applyToggle(false, this);
    }
}
