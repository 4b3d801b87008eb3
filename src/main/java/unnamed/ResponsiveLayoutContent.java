/*
 * Composable lambda that assembles a responsive layout. It remembers a coroutine scope, range
 * holders for the minimum and maximum widths, an expanded state and a display flag, and keeps an
 * effect loop over them. It then calls ComposeSupport.ResponsiveLayout with their current values,
 * memoized updaters, the wrapped content and a cached layout block. Each remembered object is read
 * back in the same call order on every run, so adding, removing or reordering these blocks shifts
 * which stored value each one receives. Remembered objects are rebuilt only when their keys
 * change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ResponsiveLayoutContent implements Function2 {
    public final Function2 content;
    public final boolean expanded;
    public final int maxWidth;
    public final int minWidth;
    public final Action onClick;

    public ResponsiveLayoutContent(int minWidth, int maxWidth, boolean expanded, Action onClick, Function2 content) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.expanded = expanded;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        // When shouldExecute declines, given bit 0 and whether the low two flag bits differ from
        // 2, only skipToGroupEnd runs.
        boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 3) != 2);
        UnitObject unit = UnitObject.INSTANCE;
        if (shouldExecute) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The scope has no key, so it is made on the first run and kept for as long as this
            // call stays in the composition.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == Empty.MARKER) {
                rememberedScope = ComposeSupport.createLayoutScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            int minWidth = this.minWidth;
            // A new minWidth replaces the holder, e.g. 320 changing to 360 gives a fresh
            // AvailableRange(360) and drops whatever the old holder held.
            boolean minChanged = composer.changed(minWidth);
            Object rememberedMin = composer.rememberedValue();
            if (minChanged || rememberedMin == Empty.MARKER) {
                rememberedMin = new AvailableRange(minWidth);
                composer.updateRememberedValue(rememberedMin);
            }
            AvailableRange minAvailable = (AvailableRange) rememberedMin;
            int maxWidth = this.maxWidth;
            boolean maxChanged = composer.changed(maxWidth);
            Object rememberedMax = composer.rememberedValue();
            if (maxChanged || rememberedMax == Empty.MARKER) {
                rememberedMax = new AvailableRange(maxWidth);
                composer.updateRememberedValue(rememberedMax);
            }
            AvailableRange maxAvailable = (AvailableRange) rememberedMax;
            boolean expanded = this.expanded;
            boolean expandedChanged = composer.changed(expanded);
            Object rememberedExpanded = composer.rememberedValue();
            // Changing the expanded argument recreates the state from it, overriding whatever the
            // state held before.
            if (expandedChanged || rememberedExpanded == Empty.MARKER) {
                rememberedExpanded = ComposerUtils.mutableStateOf(expanded);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState mainExpanded = (MutableState) rememberedExpanded;
            Object rememberedDisplay = composer.rememberedValue();
            // The display flag starts false and, having no key, survives changes to every
            // argument.
            if (rememberedDisplay == Empty.MARKER) {
                rememberedDisplay = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDisplay);
            }
            MutableState displayContent = (MutableState) rememberedDisplay;
            // Bitwise | runs every changed call on each pass, where || would stop at the first
            // true one; any change among context, ranges or expanded state rebuilds the
            // EffectLoop.
            boolean invalid = composer.changedInstance(context) | composer.changed(minAvailable) | composer.changed(maxAvailable) | composer.changed(mainExpanded);
            Object rememberedEffect = composer.rememberedValue();
            if (invalid || rememberedEffect == Empty.MARKER) {
                EffectLoop effectLoop = new EffectLoop(context, displayContent, minAvailable, maxAvailable, mainExpanded, null);
                composer.updateRememberedValue(effectLoop);
                rememberedEffect = effectLoop;
            }
            ComposeSupport.rememberHandler((Function2) rememberedEffect, composer, unit);
            // Current values are read here and passed as plain arguments, so ResponsiveLayout gets
            // the state as of this recomposition.
            int minValue = minAvailable.getIntValue();
            int maxValue = maxAvailable.getIntValue();
            boolean isExpanded = (Boolean) mainExpanded.getValue();
            boolean minAvailableChanged = composer.changed(minAvailable);
            Object rememberedMinUpdater = composer.rememberedValue();
            // Each updater is rebuilt only when the object it wraps changes; otherwise the same
            // instance is kept across recompositions.
            if (minAvailableChanged || rememberedMinUpdater == Empty.MARKER) {
                rememberedMinUpdater = new RangeAction(minAvailable, 2);
                composer.updateRememberedValue(rememberedMinUpdater);
            }
            SuspendFunction minAvailableUpdater = (SuspendFunction) rememberedMinUpdater;
            boolean maxAvailableChanged = composer.changed(maxAvailable);
            Object rememberedMaxUpdater = composer.rememberedValue();
            if (maxAvailableChanged || rememberedMaxUpdater == Empty.MARKER) {
                rememberedMaxUpdater = new RangeAction(maxAvailable, 3);
                composer.updateRememberedValue(rememberedMaxUpdater);
            }
            SuspendFunction maxAvailableUpdater = (SuspendFunction) rememberedMaxUpdater;
            boolean mainExpandedChanged = composer.changed(mainExpanded);
            Object rememberedExpandedUpdater = composer.rememberedValue();
            if (mainExpandedChanged || rememberedExpandedUpdater == Empty.MARKER) {
                rememberedExpandedUpdater = new StateAction(26, mainExpanded);
                composer.updateRememberedValue(rememberedExpandedUpdater);
            }
            SuspendFunction updateExpandedState = (SuspendFunction) rememberedExpandedUpdater;
            Function2 content = this.content;
            boolean contentChanged = composer.changed(content);
            Object rememberedWrapper = composer.rememberedValue();
            // Wrapping is redone only when a different content function arrives.
            if (contentChanged || rememberedWrapper == Empty.MARKER) {
                rememberedWrapper = new ContentWrapper(2, content);
                composer.updateRememberedValue(rememberedWrapper);
            }
            Function2 wrappedContent = (Function2) rememberedWrapper;
            // The layout block captures the scope, context, both ranges and both states, and is
            // cached under a fixed key by AppUiHelpers.rememberCachedComposable.
            ComposeCallback layoutBlock = AppUiHelpers.rememberCachedComposable(-387644970, new ResponsiveLayoutBlock(scope, context, minAvailable, maxAvailable, mainExpanded, displayContent), composer);
            ComposeSupport.ResponsiveLayout(minValue, maxValue, isExpanded, minAvailableUpdater, maxAvailableUpdater, updateExpandedState, this.onClick, wrappedContent, layoutBlock, composer, 100663296);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
