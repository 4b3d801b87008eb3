/*
 * Continuation for NotificationHiderService.updateHiddenFlags. On resume it stores the incoming
 * value, sets label's sign bit and calls that static function with the service and itself.
 */
package unnamed;

import com.lorvevia.app.notification.NotificationHiderService;

public final class NotificationHiderContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final NotificationHiderService service;

    public NotificationHiderContinuation(NotificationHiderService notificationHiderService, ContinuationBase continuation) {
        super(continuation);
        this.service = notificationHiderService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so any state number already in label's lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return NotificationHiderService.updateHiddenFlags(this.service, this);
    }
}
