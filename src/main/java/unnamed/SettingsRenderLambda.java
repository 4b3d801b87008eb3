/*
 * Adapts ComposerUtils.render to the two-argument in0 callback, using the duration, packed value
 * and flags captured at construction.
 */
package unnamed;

public final class SettingsRenderLambda implements in0 {
    public final int classId;
    public final int duration;
    public final long packedValue;
    public final int flags;

    /**
     * The arguments arrive as duration, flags, classId, packedValue, which differs from the order
     * of the fields.
     */
    public SettingsRenderLambda(int duration, int flags, int classId, long packedValue) {
        this.classId = classId;
        this.duration = duration;
        this.packedValue = packedValue;
        this.flags = flags;
    }

    @Override
    public final Object h(Object changed, Object changed1) {
        int classId = this.classId;
        u33 unit = u33.a;
        int flags = this.flags;
        long packedValue = this.packedValue;
        int duration = this.duration;
        lp0 composer = (lp0) changed;
        switch (classId) {
            case 0:
                ComposerUtils.render(duration, packedValue, composer, c40.e0(flags | 1));
                return unit;
            default:
                ComposerUtils.render(duration, packedValue, composer, c40.e0(flags | 1));
                return unit;
        }
    }
}
