/*
 * UnaryFunction over a ViewHost with two modes chosen by kind. Kind 0 forwards an accessibility
 * event from the host's Android view to the view's parent and returns the parent's Boolean answer.
 * Any other kind takes a MapItem and, if the item is still pending, observes it through the view's
 * snapshot observer.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewAccessibilityAction implements UnaryFunction {
    public final int kind;
    public final ViewHost view;

    public ViewAccessibilityAction(ViewHost anchorView, int i) {
        this.kind = i;
        this.view = anchorView;
    }

    @Override
    public final Object invoke(Object event) {
        int i = this.kind;
        Object obj = this.view;
        switch (i) {
            case 0:
                AccessibilityEvent childEvent = (AccessibilityEvent) event;
                View androidView = ((ViewHost) obj).androidView;
                // getParent is not null-checked, so the view must have a parent when kind 0 runs.
                return Boolean.valueOf(androidView.getParent().requestSendAccessibilityEvent(androidView, childEvent));
            default:
                MapItem affectedItem = (MapItem) event;
                // Items no longer in their pending set are ignored, and Unit is returned either
                // way.
                if (affectedItem.pending.contains(affectedItem)) {
                    ViewHost anchorView = (ViewHost) obj;
                    anchorView.androidView.getSnapshotObserver().delegate.observe(affectedItem, anchorView.owner, new ActionTask(6, affectedItem, anchorView));
                }
                return UnitObject.INSTANCE;
        }
    }
}
