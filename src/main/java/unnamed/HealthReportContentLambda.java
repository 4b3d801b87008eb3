/*
 * Two-argument callback that re-runs StreamUtils.healthReportContent with the captured report,
 * flags, styles and colors. Its first argument is cast to lp0, and the change flags come from
 * ComposerUtils.updateChangedFlags(3073).
 */
package unnamed;

public final class HealthReportContentLambda implements in0 {
    public final /* synthetic */ BatteryHealthReport report;
    public final /* synthetic */ boolean compact;
    public final /* synthetic */ LogTarget modifier;
    public final /* synthetic */ Action titleStyle;
    public final /* synthetic */ Action bodyStyle;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ en0 colors;

    /**
     * The trailing int argument is accepted but not stored, so it has no effect on the later call.
     */
    public HealthReportContentLambda(BatteryHealthReport batteryHealthReport, boolean z, LogTarget logTarget, Action action, Action action2, boolean z2, en0 callback, int i) {
        this.report = batteryHealthReport;
        this.compact = z;
        this.modifier = logTarget;
        this.titleStyle = action;
        this.bodyStyle = action2;
        this.expanded = z2;
        this.colors = callback;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // A second argument that is not an Integer fails the cast just above, before any content
        // is drawn.
        StreamUtils.healthReportContent(this.report, this.compact, this.modifier, this.titleStyle, this.bodyStyle, this.expanded, this.colors, (lp0) obj, ComposerUtils.updateChangedFlags(3073));
        return UnitObject.INSTANCE;
    }
}
