/*
 * Composable lambda that draws the icon for iconId at size 24 with a default color brush, or skips
 * its group when the composer reports nothing to redo.
 */
package unnamed;

public final class IconComposable implements TwoArgFunction {
    public final int iconId;

    public IconComposable(int iconId) {
        this.iconId = iconId;
    }

    @Override
    public final Object invoke(Object event, Object point) {
        ComposerHandle composer = (ComposerHandle) event;
        int changed = (Integer) point;
        // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2; changed
        // = 2 gives (0, false).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconComposables.Icon(IconComposables.rememberIcon(this.iconId, composer), null,
                    BrushFactory.colorBrush(Modifiers.size(ColorConstants.DEFAULT, 24.0f), DefaultIconStyle.DEFAULT),
                    null, null, 0.0f, null, composer, 56, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
