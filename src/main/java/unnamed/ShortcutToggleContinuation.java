/*
 * Continuation for a static ShortcutToggleActivity routine. On resume it stores the incoming
 * value, sets label's sign bit and re-enters it with the activity and itself. The savedValue field
 * is not touched here.
 */
package unnamed;

import com.lorvevia.app.shortcut.ShortcutToggleActivity;

public final class ShortcutToggleContinuation extends ContinuationBase {
    public int savedValue;
    public Object result;
    public int label;
    public final ShortcutToggleActivity activity;

    public ShortcutToggleContinuation(ShortcutToggleActivity shortcutToggleActivity, ContinuationBase continuation) {
        super(continuation);
        this.activity = shortcutToggleActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of label as they were. Example: label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return ShortcutToggleActivity.toggleMonsterPlusMax(this.activity, this);
    }
}
