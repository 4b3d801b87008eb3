/*
 * Decides from a pointer event whether its input is accepted. The result is true when every change
 * has type 2; otherwise the current motion event's source decides.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputEventFilter {
    public static final EventPolicy defaultValue = FeatureGuardian.VARIANT_B;

    public static final boolean isTouchOrMouseOnly(PointerEventState pointerEventState) {
        List list = pointerEventState.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Only the first change whose type is not 2 is examined, and the loop ends after it,
            // so later changes never affect the result. A null motion event matches neither source
            // and gives false.
            if (((PointerChange) list.get(i)).type != 2) {
                // 8194: mouse source, 1048584: touchpad source
                InputEvent currentMotionEvent = pointerEventState.getCurrentMotionEvent();
                if (currentMotionEvent == null || !currentMotionEvent.isFromSource(8194)) {
                    InputEvent currentMotionEvent2 = pointerEventState.getCurrentMotionEvent();
                    if (currentMotionEvent2 == null || !currentMotionEvent2.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}
