/*
 * Draws one toggle row in Jetpack Compose for the variant this instance was built with. Each call
 * to invoke reads the current Boolean from enabledState and reuses or builds a ToggleChangeHandler
 * from the scope, context, callback and a tag taken from the variant. It then hands the value and
 * the handler to a row composable. All five constructor values sit in final fields, so an instance
 * always draws the same kind of row. Every branch first asks the composer whether its body must
 * run and otherwise skips to the end of its group.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

/**
 * One switch row per variant; the variant picks the ToggleChangeHandler tag and the row style.
 */
public final class ToggleRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. It picks the switch branch, and so the handler tag and the row
     * composable.
     */
    public final int variant;
    /**
     * The coroutine scope given to each new handler. It is also checked by instance identity to
     * decide when the remembered handler must be rebuilt.
     */
    public final CoroutineScope state;
    public final Context context;
    /**
     * Checked with composer.changed rather than changedInstance, unlike the scope and the context.
     */
    public final Action callback;
    /**
     * Read again on each run of a branch body, so the row shows the state's value at that moment.
     */
    public final MutableState enabledState;


    /**
     * The parameter order differs from the field order: variant is the last argument, though it is
     * the first field set.
     */
    public ToggleRowContent(CoroutineScope scope, Context context,
                            Action callback, MutableState enabledState, int variant) {
        this.variant = variant;
        state = scope;
        this.context = context;
        this.callback = callback;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        int i = variant;
        Composer composer = (Composer) composerValue;
        // Only the low two bits are used. Flags 2 give 2 & 3 = 2, so shouldExecute receives false
        // and 0. Flags 3 give 3 & 3 = 3, so it receives true and 1.
        int i1 = (Integer) changedFlags;
        // The same unit object is returned from every branch, whether the body ran or was skipped.
        final Object unitObject = UnitObject.INSTANCE;
        // Read once per call. Each branch compares the remembered value to it by identity.
        final Object empty = rz.a;
        final CoroutineScope coroutineScope = state;
        final Context context1 = context;
        // The local named fragmentActivity holds the callback field, not an activity.
        final Action fragmentActivity = callback;
        // Tags by variant: 0→2, 1→0, 2→6, 3→4, 4→3, 5→1. Any other value falls to default (tag 5)
        // and uses the compact row.
        switch (i) {
            case 0:
                // When shouldExecute is false the group is skipped and the remembered handler
                // stays untouched.
                if (composer.shouldExecute((i1 & 3) != 2, (i1 & 1))) {
                    // enabledState must hold a Boolean; a null value throws on unboxing.
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    // The non-short-circuit | makes all three comparisons run every time. Each one
                    // is recorded with the composer even when an earlier one already reports a
                    // change.
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) |
                            composer.changed(fragmentActivity);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty2 = empty;
                    // Handler is recreated only when scope, context or callback change, or on
                    // first composition; otherwise the stored instance is reused.
                    if (changed || rememberedValue == empty2) {
                        // Variant 0 gets tag 2, so a variant number and its tag are not the same
                        // value.
                        rememberedValue = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 2);
                        // Stores the new handler so the next recomposition can reuse it while the
                        // scope, context and callback stay the same.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function1 for the row's change callback.
                    // ToggleChangeHandler must implement it, or the cast throws a
                    // ClassCastException.
                    ResultKt.toggle(booleanValue,
                            (kotlin.jvm.functions.Function1) rememberedValue,
                            EmptyModifier.INSTANCE, true, null, composer, 0, 16);
                } else {
                    // No handler is built and no row is emitted, so the output already in that
                    // group stays as it was.
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 1:
                // Same shape as variant 0; only the handler tag differs (0).
                if (composer.shouldExecute((i1 & 3) != 2, (i1 & 1))) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue2 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue2 == empty2) {
                        // Variant 1 builds its handler with tag 0.
                        rememberedValue2 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ResultKt.toggle(booleanValue, (kotlin.jvm.functions.Function1) rememberedValue2, EmptyModifier.INSTANCE, true, null, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 2:
                // Same shape as variant 0; only the handler tag differs (6).
                if (composer.shouldExecute((i1 & 3) != 2, (i1 & 1))) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue3 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue3 == empty2) {
                        // Variant 2 builds its handler with tag 6, the highest tag used in this
                        // switch.
                        rememberedValue3 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 6);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ResultKt.toggle(booleanValue, (kotlin.jvm.functions.Function1) rememberedValue3, EmptyModifier.INSTANCE, true, null, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 3:
                // Same shape as variant 0; only the handler tag differs (4).
                if (composer.shouldExecute((i1 & 3) != 2, (i1 & 1))) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue4 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue4 == empty2) {
                        // Variant 3 builds its handler with tag 4.
                        rememberedValue4 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 4);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ResultKt.toggle(booleanValue, (kotlin.jvm.functions.Function1) rememberedValue4, EmptyModifier.INSTANCE, true, null, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 4:
                // Same shape as variant 0; only the handler tag differs (3).
                if (composer.shouldExecute((i1 & 3) != 2, (i1 & 1))) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue5 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue5 == empty2) {
                        // Variant 4 builds its handler with tag 3.
                        rememberedValue5 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 3);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ResultKt.toggle(booleanValue,
                            (kotlin.jvm.functions.Function1) rememberedValue5,
                            EmptyModifier.INSTANCE, true, null, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 5:
                // Same shape as variant 0; only the handler tag differs (1).
                if (composer.shouldExecute((i1 & 3) != 2, (i1 & 1))) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue6 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue6 == empty2) {
                        // Variant 5 builds its handler with tag 1.
                        rememberedValue6 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 1);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    ResultKt.toggle(booleanValue, (kotlin.jvm.functions.Function1) rememberedValue6, EmptyModifier.INSTANCE, true, null, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            // Tag 5 appears in no numbered case. It is reached only by variants such as 6 or -1.
            default:
                // Covers every variant outside 0..5, including negatives, with handler tag 5.
                if (composer.shouldExecute((i1 & 3) != 2, (i1 & 1))) {
                    final boolean booleanValue = ((Boolean) enabledState.getValue()).booleanValue();
                    final boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context1) | composer.changed(fragmentActivity);
                    Object rememberedValue7 = composer.rememberedValue();
                    Object empty2 = empty;
                    if (changed || rememberedValue7 == empty2) {
                        // Built with the same rules for reuse as the numbered cases. Only the tag
                        // and the composable called next differ.
                        rememberedValue7 = new ToggleChangeHandler(coroutineScope, context1, fragmentActivity, 5);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // The cast happens here before the call, so a handler of the wrong type fails
                    // before the row is drawn.
                    final kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) rememberedValue7;
                    // Only this branch uses the compact row instead of SwitchRows.switchRow.
                    SectionHeaderComposable.ShowToggleRow(booleanValue, function, null, false, composer, 0, 8);
                } else {
                    // Skips the compact row as well, leaving any row drawn before in place.
                    composer.skipToGroupEnd();
                }
                // Ends the default branch. Every path through invoke returns this same unit
                // object, and none returns null.
                return unitObject;
        }
    }
}
