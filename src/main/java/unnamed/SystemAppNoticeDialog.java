/*
 * Renders one labelled option row as a three-argument composable lambda, forwarding the stored
 * text, enabled flag and action.
 */
package unnamed;

public final class SystemAppNoticeDialog implements TriFunction {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        // The getClass call serves only as a null check on the modifier.
        modifier2.getClass();
        // The body is skipped only when bit 0 is clear and masking with 17 leaves exactly 16.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The option receives the negation of the stored flag.
            boolean z = !this.inverted;
            DialogComposables.ShowOptionItem("显示系统应用", this.text, this.enabled, this.action, null, z, false, composer, 6, 208);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final String text;
    public final boolean enabled;
    public final Invokable action;
    public final boolean inverted;

    public SystemAppNoticeDialog(String str, boolean z, Invokable action, boolean z2) {
        this.text = str;
        this.enabled = z;
        this.action = action;
        this.inverted = z2;
    }
}
