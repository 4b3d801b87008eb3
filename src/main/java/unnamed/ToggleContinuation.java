/*
 * Continuation frame for ShortcutToggleActivity.toggleDirectCharging. It keeps the activity; on
 * resume it saves the delivered value, sets the sign bit of label and calls that method again with
 * the activity and this frame.
 */
package unnamed;

import com.lorvevia.app.shortcut.ShortcutToggleActivity;

public final class ToggleContinuation extends z20 {
    public final ShortcutToggleActivity activity;
    public Object result;
    public int label;
    public int state;

    public ToggleContinuation(ShortcutToggleActivity shortcutToggleActivity, z20 continuation) {
        super(continuation);
        this.activity = shortcutToggleActivity;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShortcutToggleActivity.toggleDirectCharging(this.activity, this);
    }
}
