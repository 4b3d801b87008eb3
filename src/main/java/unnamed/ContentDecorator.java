/*
 * ContentDecorate wraps a modifier with a callback remembered for the time source and shows the
 * content through BrushFactory. ContentWrap offsets a modifier and draws it in the theme's primary
 * color. Both follow the composer protocol: start a restart group, use change bits to run or skip
 * the body, then end the group and register a block that reruns the function with the same
 * arguments.
 */
package unnamed;

public abstract class ContentDecorator {
    /**
     * First offset passed to Modifiers.withOffset in ContentWrap: 50 divided by 2.4142137, about
     * 20.71, next to a fixed 25.0f.
     */
    public static final float ANGLE_OFFSET;

    static {
        ANGLE_OFFSET = 2.0f * 25.0f / 2.4142137f;
    }

    public static final void ContentDecorate(TimeSource timeSource, Modifier2 modifier2, long angle, GroupComposer composer, int $changed) {
        composer.startRestartGroup(1776202187);
        // The change bits record whether timeSource changed (4, otherwise 2) and whether modifier2
        // changed (32, otherwise 16), merged with the caller's $changed and 0x80.
        int dirty = (composer.changed(timeSource) ? 4 : 2) | $changed | (composer.changed(modifier2) ? 32 : 16) | 0x80;

        // The body is skipped when the masked bits show nothing changed. With both inputs
        // unchanged and no masked bits from $changed, 2|16|0x80 masked by 0x93 gives 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyDefaults;
            if (($changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
            } else {
                dirtyDefaults = dirty & ~0x380;
                // Unless bit 1 of $changed is set while the composer is not skipping, the passed
                // angle is replaced by this fixed default.
                angle = 9205357640488583168L;
            }
            composer.endDefaults();

            int timeSourceBits = dirtyDefaults & 0xe;
            boolean z = timeSourceBits == 4;
            Object obj = composer.rememberedValue();
            // The callback is rebuilt when timeSource's bits read 4 or when nothing has been
            // remembered yet; otherwise the stored callback is reused.
            if (z || obj == ComposerSlots.EMPTY) {
                obj = new EntryLoader(8, timeSource);
                composer.updateRememberedValue(obj);
            }
            Modifier2 withCallback = ModifierFactory.withCallback(modifier2, (UnaryFunction) obj);

            BrushFactory.show(timeSource, NetworkHolder.defaultProvider, ComposableLambdas.rememberCachedComposable(-1653527038, new NestedScrollElement(angle, withCallback, 0), composer), composer, timeSourceBits | 432);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The rerun block captures timeSource, modifier2, the current angle and $changed for
            // the next recomposition.
            endRestartGroup.block = new StateAwareTask(timeSource, modifier2, angle, $changed);
        }
    }

    public static final void ContentWrap(Modifier2 modifier2, GroupComposer composer, final int changed, int i) {
        composer.startRestartGroup(694251107);
        // Bit 0 of i marks modifier2 as defaulted. It then counts as unchanged (changed | 6) and
        // is replaced by ColorConstants.DEFAULT.
        final int i4 = i & 1;
        int i2;

        if (i4 != 0) {
            i2 = changed | 6;
        } else {
            i2 = (composer.changed(modifier2) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            if (i4 != 0) {
                modifier2 = ColorConstants.DEFAULT;
            }
            Modifier2 withOffset = Modifiers.withOffset(modifier2, ContentDecorator.ANGLE_OFFSET, 25.0f);

            // The primary color is read from the local color scheme and captured by the draw
            // lambda as a long.
            final long j = ((ColorPair) composer.consume(ColorSchemeLocal.LOCAL)).primary;
            Modifier2 composed = ModifierDrawing.decorate(withOffset, new ColorModifierLambda(0, j));
            LayoutEmitter.emit(composer, composed);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentWrapLambda(modifier2, changed, i, 0);
        }
    }
}
