/*
 * Resumes a suspended setShowOnlySystemApps call: it stores the result, sets labelBits' sign bit
 * and calls the owner again with this object.
 */
package unnamed;

public final class MeasureContinuation extends z20 {
    /**
     * The fields between here and result keep the suspended call's local values across
     * resumptions.
     */
    public boolean isFirstPass;
    public String inputText;
    public String outputText;
    public Exception failure;
    public int offset;
    public int count;
    public long timestamp;
    public Object result;
    public int labelBits;
    public final NotificationRepository owner;

    public MeasureContinuation(NotificationRepository notificationRepository, z20 continuation) {
        super(continuation);
        this.owner = notificationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks this object as already holding a resumed result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.setShowOnlySystemApps(false, this);
    }
}
