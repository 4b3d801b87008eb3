package unnamed;

import android.content.Context;

/**
 * One switch row per variant; the variant picks the ToggleChangeHandler tag and the row style.
 */
public final class ToggleRowContent implements TwoArgFunction {
    public final int variant;
    public final TaskScope state;
    public final Context context;
    public final Action callback;
    public final MutableValue enabledState;


    public ToggleRowContent(TaskScope scope, Context context,
                            Action callback, MutableValue enabledState, int variant) {
        this.variant = variant;
        state = scope;
        this.context = context;
        this.callback = callback;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        int i = variant;
        UiComposer composer = (UiComposer) composerValue;
        int i1 = (Integer) changedFlags;
        final UnitObject unitObject = UnitObject.INSTANCE;
        final EmptyMarker empty = Empty.INSTANCE;
        final TaskScope coroutineScope = state;
        final Context context1 = context;
        final Action fragmentActivity = callback;
        // Tags by variant: 0→2, 1→0, 2→6, 3→4, 4→3, 5→1. Any other value falls to default (tag 5)
        // and uses the compact row.
        switch (i) {
            case 0:
                // When shouldExecute is false the group is skipped and the remembered handler
                // stays untouched.
                if (composer.shouldExecute((i1 & 1), (i1 & 3) != 2)) {
                    // enabledState must hold a Boolean; a null value throws on unboxing.
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) |
                            composer.changed(fragmentActivity);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty2 = empty;
                    // Handler is recreated only when scope, context or callback change, or on
                    // first composition; otherwise the stored instance is reused.
                    if (changed || rememberedValue == empty2) {
                        rememberedValue = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SwitchRows.switchRow(booleanValue,
                            (HandlerFunction) rememberedValue,
                            null, false, null, 0.0F, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 1:
                // Same shape as variant 0; only the handler tag differs (0).
                if (composer.shouldExecute((i1 & 1), (i1 & 3) != 2)) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue2 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue2 == empty2) {
                        rememberedValue2 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    SwitchRows.switchRow(booleanValue, (HandlerFunction) rememberedValue2, null, false, null, 0.0F, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 2:
                // Same shape as variant 0; only the handler tag differs (6).
                if (composer.shouldExecute((i1 & 1), (i1 & 3) != 2)) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue3 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue3 == empty2) {
                        rememberedValue3 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 6);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    SwitchRows.switchRow(booleanValue, (HandlerFunction) rememberedValue3, null, false, null, 0.0F, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 3:
                // Same shape as variant 0; only the handler tag differs (4).
                if (composer.shouldExecute((i1 & 1), (i1 & 3) != 2)) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue4 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue4 == empty2) {
                        rememberedValue4 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 4);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    SwitchRows.switchRow(booleanValue, (HandlerFunction) rememberedValue4, null, false, null, 0.0F, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 4:
                // Same shape as variant 0; only the handler tag differs (3).
                if (composer.shouldExecute((i1 & 1), (i1 & 3) != 2)) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue5 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue5 == empty2) {
                        rememberedValue5 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 3);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    SwitchRows.switchRow(booleanValue,
                            (HandlerFunction) rememberedValue5,
                            null, false, null, 0.0F, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 5:
                // Same shape as variant 0; only the handler tag differs (1).
                if (composer.shouldExecute((i1 & 1), (i1 & 3) != 2)) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue6 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue6 == empty2) {
                        rememberedValue6 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 1);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    SwitchRows.switchRow(booleanValue, (HandlerFunction) rememberedValue6, null, false, null, 0.0F, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            default:
                // Covers every variant outside 0..5, including negatives, with handler tag 5.
                if (composer.shouldExecute((i1 & 1), (i1 & 3) != 2)) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue7 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue7 == empty2) {
                        rememberedValue7 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 5);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    final HandlerFunction function = (HandlerFunction) rememberedValue7;
                    // Only this branch uses the compact row instead of SwitchRows.switchRow.
                    CompactSwitchRows.compactSwitchRow(booleanValue, function, null, false, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
