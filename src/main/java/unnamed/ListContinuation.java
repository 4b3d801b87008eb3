/*
 * Keeps the item list across a suspension. When resumed it stores the result, sets the sign bit of
 * labelBits, and re-enters owner.applyList with this object and null or false for the remaining
 * arguments.
 */
package unnamed;

import java.util.List;

// Continuation state for SettingsWriter.applyList.
public final class ListContinuation extends Continuation2 {
    public List items;
    public Object result;
    public int labelBits;
    public final SettingsWriter owner;

    public ListContinuation(SettingsWriter owner, Continuation2 z) {
        super(z);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.applyList(null, null, false, this);
    }
}
