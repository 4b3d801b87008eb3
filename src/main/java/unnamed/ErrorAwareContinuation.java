/*
 * Saved state for a suspended NotificationHider.hideNotification call; its fields hold the text,
 * error, counters and timestamp across resumptions.
 */
package unnamed;

public final class ErrorAwareContinuation extends Continuation2 {
    public String title;
    public String subtitle;
    public String message;
    public Exception error;
    public int attempts;
    public int retries;
    public long timestamp;
    public Object result;
    public final NotificationHider owner;
    public int label;

    public ErrorAwareContinuation(NotificationHider notificationHider, Continuation2 continuation) {
        super(continuation);
        this.owner = notificationHider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before control re-enters hideNotification with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hideNotification(null, this);
    }
}
