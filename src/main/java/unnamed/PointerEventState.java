/*
 * Reads the platform MotionEvent behind a pointer batch, if there is one, and records its
 * classification, button state and meta state, with 0 when there is no event. It then reduces the
 * event to one type code. With no native event, the type is found from the pointer changes
 * instead. type is the only field that is not final.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventState {
    public final List changes;
    public final PointerInputBatch batch;
    public final int classification;

    public final int buttons;
    public final int metaState;
    public int type;

    public PointerEventState(List changes, PointerInputBatch batch) {
        this.changes = changes;
        this.batch = batch;
        MotionEvent currentMotionEvent;
        int type = 0;
        // getClassification exists only from API 29, so older devices get 0.
        this.classification = Build.VERSION.SDK_INT >= 29 && (currentMotionEvent = getCurrentMotionEvent()) != null ? currentMotionEvent.getClassification() : 0;
        MotionEvent currentMotionEvent2 = getCurrentMotionEvent();
        this.buttons = currentMotionEvent2 != null ? currentMotionEvent2.getButtonState() : 0;
        MotionEvent currentMotionEvent3 = getCurrentMotionEvent();
        this.metaState = currentMotionEvent3 != null ? currentMotionEvent3.getMetaState() : 0;
        MotionEvent currentMotionEvent4 = getCurrentMotionEvent();
        if (currentMotionEvent4 != null) {
            // Classifications 3 and 5 are the two-finger swipe and pinch gestures
            boolean twoFingerSwipe = Build.VERSION.SDK_INT >= 34 && currentMotionEvent4.getClassification() == 3;
            boolean pinch = Build.VERSION.SDK_INT >= 34 && currentMotionEvent4.getClassification() == 5;
            int actionMasked = currentMotionEvent4.getActionMasked();
            // The masked actions map to codes as follows. DOWN and POINTER_DOWN give 1, UP and
            // POINTER_UP give 2, MOVE and HOVER_MOVE give 3, HOVER_ENTER gives 4, HOVER_EXIT gives
            // 5, SCROLL gives 6, and anything else gives 0. A two-finger swipe turns these into
            // 10, 12 and 11. A pinch gives 7, 9 and 8, except for plain DOWN and UP, which never
            // check for a pinch.
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked != 2) {
                        if (actionMasked != 5) {
                            if (actionMasked != 6) {
                                if (actionMasked != 7) {
                                    if (actionMasked != 8) {
                                        if (actionMasked != 9) {
                                            if (actionMasked == 10) {
                                                type = 5;
                                            }
                                        } else {
                                            type = 4;
                                        }
                                    } else {
                                        type = 6;
                                    }
                                } else if (twoFingerSwipe) {
                                    type = 11;
                                } else {
                                    type = pinch ? 8 : 3;
                                }
                            } else if (twoFingerSwipe) {
                                type = 12;
                            } else {
                                type = pinch ? 9 : 2;
                            }
                        } else if (twoFingerSwipe) {
                            type = 10;
                        } else {
                            type = pinch ? 7 : 1;
                        }
                    } else if (twoFingerSwipe) {
                        type = 11;
                    } else {
                        type = pinch ? 8 : 3;
                    }
                } else {
                    type = twoFingerSwipe ? 12 : 2;
                }
            } else {
                type = twoFingerSwipe ? 10 : 1;
            }
        } else {
            // The first change that is an up decides 2, and the first that is a down decides 1. If
            // there are no such changes, or the list is empty, the type is 3.
            int size = changes.size();
            type = 3;
            for (int index = 0; index < size; index++) {
                PointerChange change = (PointerChange) changes.get(index);
                if (NodeUtilities.isUpChange(change)) {
                    type = 2;
                    break;
                } else if (NodeUtilities.isDownChange(change)) {
                    type = 1;
                    break;
                }
            }
        }
        this.type = type;
    }

    /**
     * Returns null when there is no batch. Otherwise it casts the source's nativeEvent to
     * MotionEvent.
     */
    public final MotionEvent getCurrentMotionEvent() {
        PointerInputBatch batch = this.batch;
        if (batch != null) {
            return (MotionEvent) batch.source.nativeEvent;
        }
        return null;
    }
}
