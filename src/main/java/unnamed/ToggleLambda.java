package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A tools-list row that opens a dialog (AdvancedToolsList): kinds 0 屏幕锁定时间, 1 动画微操大师, 2 电池魔法师 and
 * 3 手机改名 hand the callback a Command that raises the dialog's state.
 */
public final class ToggleLambda implements Action {
    public final int kind;
    public final ActionCallback callback;
    public final MutableState state;

    public ToggleLambda(int kind, ActionCallback callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        callback.invoke(new Command(() -> {
            state.setValue(true);
            return UnitObject.INSTANCE;
        }, kind));
        return UnitObject.INSTANCE;
    }
}
