package unnamed;

/**
 * Saved locals and step for a suspended getShowOnlySystemApps call on this$0.
 */
public final class ChargeStateContinuation extends z20 {
    public String L$0;
    public String L$1;
    public Boolean L$2;
    public Exception L$3;
    public int I$0;
    public int I$1;
    public long J$0;
    public int label;
    public Object result;
    public final NotificationRepository this$0;

    public ChargeStateContinuation(NotificationRepository notificationRepository, z20 completion) {
        super(completion);
        this.this$0 = notificationRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entering; the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getShowOnlySystemApps(this);
    }
}
