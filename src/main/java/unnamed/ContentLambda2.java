/*
 * Composable lambda that provides the stored theme as LocalSettingsTheme and renders a cached
 * ContentBlock built from seed, enabled, modifier and onAction.
 */
package unnamed;

public final class ContentLambda2 implements Function2 {
    public final boolean enabled;
    public final Modifier2 modifier;
    public final long seed;
    public final TouchTargetDefaults theme;
    public final TimeSource onAction;

    public ContentLambda2(TouchTargetDefaults settingsTheme, long seed, boolean enabled, Modifier2 modifier, TimeSource onAction) {
        this.theme = settingsTheme;
        this.seed = seed;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        // Skips to the group end when shouldExecute declines, given bit 0 of the flags and whether
        // the low two bits differ from 2.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            BrushFactory.maybeResetCursor(ThemeHolder.LocalSettingsTheme.provides(this.theme), AppUiHelpers.rememberCachedComposable(1260045569, new ContentBlock(this.seed, this.enabled, this.modifier, this.onAction), composer), composer, 56);
        }
        return UnitObject.INSTANCE;
    }
}
