/*
 * Resumes NotificationRepository.removeHiddenStatus: invokeSuspend keeps the resumed value in
 * data, sets the sign bit of label, and calls the method again with a null first argument and this
 * object as its continuation. The other fields are only declared here.
 */
package unnamed;

public final class DownloadContinuation extends Continuation2 {
    public int attempt;
    public Object data;
    public String error;
    public Exception key;
    public int label;
    public String name;
    public final NotificationRepository owner;
    public String path;
    public int retryCount;
    public long timestamp;

    public DownloadContinuation(NotificationRepository notificationRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = notificationRepository;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeHiddenStatus(null, this);
    }
}
