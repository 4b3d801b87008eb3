/*
 * Static Compose UI functions that build dialogs, sheets, list rows and small indicators on top of
 * shared helpers such as DialogHost.show, ShowSheet and ShowLabeledField. Two static composition
 * locals carry a Boolean and a Function0: ShowCheckedSection provides them around its content, and
 * every function here that calls DialogHost.show consumes both and passes them on. Some functions
 * are layered: ShowTitledSheet and ShowPromptCard render through ShowSheet, and ShowOptionItem
 * renders through ShowLabeledField, each translating its own change flags into the callee's
 * positions. Each Show* function follows the same sequence: open a restart group, fold
 * per-argument change bits into a dirty word, either skip or resolve defaults and emit, then close
 * the group and register a restart object built from the resolved arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;

public abstract class SectionHeaderComposable {
    /**
     * Static local read as a Boolean by every function here that calls DialogHost.show;
     * ShowCheckedSection provides its checked flag through it. AdapterConfig(1) is the factory
     * given for the value used when no provider is in scope.
     */
    public static final ProvidableCompositionLocal BooleanLocal;
    /**
     * Static local read as a Function0 and forwarded to DialogHost.show; ShowCheckedSection
     * provides a ContentSetter built from its latest checked State and its remembered visibility
     * state.
     */
    public static final ProvidableCompositionLocal ContentLocal;

    static {
        // Both locals are created with staticCompositionLocalOf, so providing a new value
        // recomposes the whole provided subtree instead of tracking individual readers.
        AdapterConfig config = new AdapterConfig(1);
        BooleanLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(config);
        AdapterConfig config2 = new AdapterConfig(2);
        ContentLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(config2);
    }

    /**
     * Single-button text dialog shown through DialogHost.show. Bits of changed1 mark defaulted
     * arguments: bit 1 leaves title null and bit 4 swaps in a fixed confirm label. Whenever
     * defaults are evaluated onDismiss is replaced, so the passed onDismiss survives only on the
     * skip paths. The changed word holds three bits per argument starting at bit 1, with bit 0 as
     * a force flag.
     */
    public static final void ShowTextDialog(String title, String text, String confirmText, Function0 onConfirm,
            Function0 onDismiss, Composer composer, int changed, int changed1) {
        // Throws NullPointerException for a null onConfirm before any group is opened.
        onConfirm.getClass();
        // Opens the restart group closed by endRestartGroup below; the integer key identifies this
        // call site's group in the slot table across recompositions.
        composer.startRestartGroup(-1352674618);
        int titleDefault = changed1 & 1;
        int dirty;
        String title2;
        // Slot codes: 2 means unchanged, 4 changed and 6 fixed; a zero slot in changed means the
        // caller did not know, so the composer compares the value itself. A defaulted title gets 6
        // because its value is decided here.
        if (titleDefault != 0) {
            dirty = changed | 6;
            title2 = title;
        } else if ((changed & 6) == 0) {
            title2 = title;
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            title2 = title;
            dirty = changed;
        }
        // text has no default bit; it is compared only when the caller left its slot zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        int confirmDefault = changed1 & 4;
        String confirmText2;
        if (confirmDefault != 0) {
            dirty |= 0x180;
            confirmText2 = confirmText;
        } else if ((changed & 0x180) == 0) {
            confirmText2 = confirmText;
            dirty |= composer.changed(confirmText) ? 256 : 128;
        } else {
            confirmText2 = confirmText;
        }
        // 0x2000 marks onDismiss's slot (bits 13 to 15) as unchanged without comparing it;
        // onConfirm's slot at 0xc00 is taken from changed as passed.
        int dirty2 = dirty | 0x2000;
        Function0 onDismiss2;
        // 0x2493 picks bit 0 plus the low bit of slots 0 to 4; 9362 (0x2492) is the pattern where
        // each of those slots reads unchanged or fixed and bit 0 is clear. Any other pattern makes
        // shouldExecute run the body.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            composer.startDefaults();
            int dirty3;
            // Bit 0 of changed with valid defaults means a recomposition whose defaults were
            // already resolved, so the defaults group is skipped and the values as passed are
            // kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0xe000;
                onDismiss2 = onDismiss;
            } else {
                // First composition or invalid defaults: each defaulted argument is filled in
                // here.
                title2 = titleDefault != 0 ? null : title2;
                if (confirmDefault != 0) {
                    confirmText2 = "知道了";
                }
                // Dismissing falls back to the confirm action by default
                onDismiss2 = onConfirm;
                dirty3 = dirty2 & ~0xe000;
            }
            composer.endDefaults();
            // Flags for the callee: dirty3 << 3 & 0x1f80 moves the text and confirm-label slots
            // (bits 4 to 9) up one slot to positions 2 and 3, 0x6000 puts code 3 at position 4
            // (onConfirm), and dirty3 << 18 & 0x380000 moves title from slot 0 to position 6.
            // Example: a changed text sets 32 in dirty3, which becomes 256, the changed code for
            // position 2.
            DialogHost.show((Boolean) composer.consume(BooleanLocal), onDismiss2, text, confirmText2, onConfirm, null,
                    title2, null, null, 0.0F, false, null, null, (Function0) composer.consume(ContentLocal), 0.0F,
                    null, null, ComposeSupport.textDialogSlot, 0.0F, null, composer,
                    dirty3 << 3 & 0x1f80 | 0x6000 | dirty3 << 18 & 0x380000, 0, 48, 14548896);
        } else {
            composer.skipToGroupEnd();
            onDismiss2 = onDismiss;
        }
        // endRestartGroup returns null when the group needs no restart; otherwise the registered
        // object holds the resolved title, confirm label and dismiss callback plus the incoming
        // changed and changed1, so a restart applies the same default bits again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowTextDialogRestart(title2, text, confirmText2, onConfirm, onDismiss2,
                    changed, changed1));
        }
    }

    /**
     * Two-button dialog in which onDismiss serves both as the dismiss request and as the action of
     * the second button labelled dismissText. Only title has a default (changed1 bit 1), which
     * makes it null.
     */
    public static final void ShowMessageDialog(String title, String text, String confirmText, String dismissText,
            Function0 onConfirm, Function0 onDismiss, Composer composer, int changed, int changed1) {
        // Both callbacks are required; a null one throws NullPointerException before the group
        // opens.
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1209724187);
        int titleDefault = changed1 & 1;
        int dirty;
        String title2;
        if (titleDefault != 0) {
            dirty = changed | 6;
            title2 = title;
        } else if ((changed & 6) == 0) {
            title2 = title;
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            title2 = title;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(confirmText) ? 256 : 128;
        }
        // onConfirm and onDismiss are compared by instance in slots 4 and 5; dismissText's slot 3
        // (0xc00) is never compared here and holds only what changed brought in.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and slots 0 to 5; 74898 (0x12492) means all six unchanged or fixed
        // with no force bit, the only pattern that allows skipping.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (titleDefault != 0) {
                title2 = null;
            }
            // The Boolean and Function0 provided by an enclosing ShowCheckedSection, or the
            // locals' defaults, go to DialogHost.show unchanged.
            boolean isSheetMode = (Boolean) composer.consume(BooleanLocal);
            Function0 dialogContent = (Function0) composer.consume(ContentLocal);
            Function3 dialogSlot = ComposeSupport.messageDialogSlot;
            int shifted = dirty << 3;
            // Flags remap slots to the callee's positions: onDismiss's slot 5 appears twice, via
            // dirty >> 12 & 0x70 at position 1 and dirty << 9 & 0xe000000 at position 8, matching
            // its two uses. Example: a changed onDismiss sets 131072; shifted right by 12 it is 32
            // and left by 9 it is 67108864, the changed codes for positions 1 and 8. Text and
            // confirm label move up one slot, onConfirm stays at 4, title goes to 6.
            DialogHost.show(isSheetMode, onDismiss, text, confirmText, onConfirm, null, title2, dismissText,
                    onDismiss, 0.0F, false, null, null, dialogContent, 0.0F, null, null, dialogSlot, 0.0F, null,
                    composer,
                    dirty >> 12 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & dirty
                    | dirty << 18 & 0x380000 | 0xc00000 | dirty << 9 & 0xe000000, 0, 48, 14548512);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowMessageDialogRestart(title2, text, confirmText, dismissText, onConfirm,
                    onDismiss, changed, changed1));
        }
    }

    /**
     * Wraps content in a full-width card with zero padding; changed1 bit 1 means the modifier was
     * omitted and EmptyModifier is used.
     */
    public static final void ShowIconBox(Modifier modifier, Function3 content, Composer composer, int changed,
            int changed1) {
        composer.startRestartGroup(144633354);
        int modifierDefault = changed1 & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // content's slot gets the unchanged code 0x30 without comparing, so this function can skip
        // even when only the content lambda differs.
        int dirty2 = dirty | 0x30;
        // 0x93 covers bit 0 and slots 0 to 2; 146 (0x92) means all three unchanged or fixed.
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            // then appends the fill-max-width modifier after the caller's modifier, so the
            // caller's modifiers come first in the chain.
            CardKit.card(modifier2.then(SizeModifiers.FILL_MAX_WIDTH), null, 0L,
                    new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F), null, false, content, composer, 1600512, 38);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowIconBoxRestart(modifier2, content, changed, changed1, 1));
        }
    }

    /**
     * Full-width text button whose style depends on checked. Defaults from changed2: bit 4 sets
     * checked to false, bit 8 sets the boolean named modifier to true, and bit 0x10 sets enabled
     * to false.
     */
    public static final void ShowSwitchItem(String text, Function0 onClick, boolean checked, boolean modifier,
            boolean enabled, Composer composer, int changed, int changed2) {
        // text and onClick must be non-null; either being null throws NullPointerException before
        // the group opens.
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(306535596);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int checkedDefault = changed2 & 4;
        // A defaulted argument gets the fixed code in its slot (0x180, 0xc00 or 0x6000), so it
        // counts as unchanged for skipping.
        if (checkedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        int modifierDefault = changed2 & 8;
        int dirty2;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0xc00;
        } else {
            // Unlike checked, the boolean modifier and enabled are compared whenever they are not
            // defaulted, whatever the caller put in their slots.
            dirty2 = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        int enabledDefault = changed2 & 0x10;
        int dirty3;
        if (enabledDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = dirty2 | (composer.changed(enabled) ? 16384 : 8192);
        }
        // modifier2 starts at the default true and takes the passed value only when bit 8 of
        // changed2 is clear.
        boolean modifier2 = true;
        if (composer.shouldExecute((dirty3 & 0x2493) != 9362, dirty3 & 1)) {
            if (checkedDefault != 0) {
                checked = false;
            }
            if (modifierDefault == 0) {
                modifier2 = modifier;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            TextStyleSpec style;
            // The two branches use groups with different keys, so changing checked replaces one
            // branch's group with the other's instead of matching their slots by position.
            if (checked) {
                composer.startReplaceableGroup(-1772024996);
                // Checked uses the theme accent color for the selected style; unchecked falls back
                // to the content color.
                style = StringUtils.selectedStyle(
                        composer.consume(StyleKeys.COLORS).accentColor, 0L, composer, 14);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1772021320);
                style = StringUtils.defaultStyle(
                        composer.consume(StyleKeys.COLORS).contentColor, composer, 14);
                composer.endReplaceableGroup();
            }
            int shifted = dirty3 >> 3;
            // dirty3 >> 3 moves each slot down one position: onClick's slot 1 lands in slot 0, the
            // boolean modifier's slot 3 in slot 2 and enabled's slot 4 in slot 3, matching their
            // argument positions; 0x30 marks the fixed fill-width modifier as unchanged.
            ResultKt.textButton(onClick, fillWidth, modifier2, enabled, style, null, text, null, composer,
                    shifted & 0x1c00 | (shifted & 0xe | 0x30 | shifted & 0x380) | dirty3 << 21 & 0x1c00000, 352);
            // Writes the resolved boolean back so the restart object gets it; checked and enabled
            // were already overwritten in place.
            modifier = modifier2;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowSwitchItemRestart(text, onClick, checked, modifier, enabled, changed,
                    changed2));
        }
    }

    /**
     * Sheet shown through DialogHost.show with empty text and confirm strings and a remembered
     * AdapterConfig(0) in the confirm position. The seventh argument is wrapped in SheetFooter
     * inside a keyed composable lambda, and the sixth is passed through as it is. Only the float
     * skipPartiallyExpanded has a default flag (changed1 bit 0x10, giving 32.0F).
     */
    public static final void ShowSheet(String title, float elevation, Function0 onClose, boolean content,
            float skipPartiallyExpanded, Function3 content2, Function3 footer, Composer composer, int changed,
            int changed1) {
        onClose.getClass();
        composer.startRestartGroup(1505889746);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(elevation) ? 32 : 16;
        }
        // onClose is compared by instance unless the caller set its slot; 0xc00 then marks the
        // boolean content as unchanged, so that argument never forces a re-run.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClose) ? 256 : 128) : dirty)
                | 0xc00;
        if ((changed & 0x6000) == 0) {
            int heightBits;
            // With bit 0x10 of changed1 set the float is defaulted and reported unchanged (8192)
            // without comparing.
            if ((changed1 & 0x10) == 0 && composer.changed(skipPartiallyExpanded)) {
                heightBits = 16384;
            } else {
                heightBits = 8192;
            }
            dirty2 |= heightBits;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content2) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changedInstance(footer) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and slots 0 to 6; 599186 (0x92492) means all seven unchanged or
        // fixed.
        if (composer.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the float's slot when it was defaulted, as the defaults pass below does,
                // so both paths hand the callee the same flags.
                dirty2 = (changed1 & 0x10) != 0 ? dirty2 & ~0xe000 : dirty2;
            } else {
                if ((changed1 & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                    skipPartiallyExpanded = 32.0F;
                }
                // On this path content becomes true whatever the caller passed; the passed value
                // survives only on the restart-with-resolved-defaults path and the skip path.
                content = true;
            }
            composer.endDefaults();
            boolean isSheetMode = (Boolean) composer.consume(BooleanLocal);
            Function0 dialogContent = (Function0) composer.consume(ContentLocal);
            // content feeds both boolean arguments of the sheet properties, so after a defaults
            // pass they are both true.
            ShowSheetState properties = new ShowSheetState(4, content, content);
            // Remembered, so the same AdapterConfig(0) instance is passed on every recomposition
            // and DialogHost.show's instance comparison sees no change.
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == EmptyMarker.VALUE) {
                dismissValue = new AdapterConfig(0);
                composer.updateRememberedValue(dismissValue);
            }
            // dirty2 >> 3 & 0x70 moves onClose from slot 2 to position 1; 0x6d80 (0x180 | 0xc00 |
            // 0x6000) gives the two empty strings and the remembered callback at positions 2 to 4
            // the fixed code 3; dirty2 << 18 & 0x380000 moves title from slot 0 to position 6.
            DialogHost.show(isSheetMode, onClose, "", "", (Function0) dismissValue, null, title, null, null, 0.0F,
                    false, null, properties, dialogContent, elevation,
                    CoroutineLauncher.composableLambda(-430636533, new SheetFooter(footer), composer), content2,
                    ComposeSupport.sheetSlot, skipPartiallyExpanded, null, composer,
                    dirty2 >> 3 & 0x70 | 0x6d80 | dirty2 << 18 & 0x380000, dirty2 << 21 & 0xe000000 | 0x30000000,
                    dirty2 >> 15 & 0xe | 0x30 | dirty2 >> 6 & 0x380, 8454048);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowSheetRestart(title, elevation, onClose, content, skipPartiallyExpanded,
                    content2, footer, changed, changed1));
        }
    }

    /**
     * Sheet with a header built from subtitle, onClose and content, rendered through ShowSheet.
     * Defaults: changed1 bit 8 makes onApply fall back to onClose, bit 0x10 sets skipPartialHeight
     * to 304.0F, and content becomes true whenever defaults are evaluated. ShowSheet receives
     * onApply2 as its close callback, the header lambda in its sixth position and content2 in its
     * seventh.
     */
    public static final void ShowTitledSheet(String title, String subtitle, Function0 onClose, Function0 onApply,
            float skipPartialHeight, boolean content, Function3 content2, Composer composer, int changed,
            int changed1) {
        Function0 onClose2 = onClose;
        onClose.getClass();
        composer.startRestartGroup(675866880);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        Function0 onApply2;
        // onApply is compared by instance only when not defaulted; a defaulted one is reported
        // unchanged (1024).
        if ((changed & 0xc00) == 0) {
            int applyBits;
            if ((changed1 & 8) == 0) {
                onApply2 = onApply;
                if (composer.changedInstance(onApply)) {
                    applyBits = 2048;
                } else {
                    applyBits = 1024;
                }
            } else {
                onApply2 = onApply;
                applyBits = 1024;
            }
            dirty |= applyBits;
        } else {
            onApply2 = onApply;
        }
        if ((changed & 0x6000) == 0) {
            int heightBits;
            if ((changed1 & 0x10) == 0 && composer.changed(skipPartialHeight)) {
                heightBits = 16384;
            } else {
                heightBits = 8192;
            }
            dirty |= heightBits;
        }
        // 0x1b0000 (0x30000 | 0x180000) puts code 3 into slots 5 and 6 without comparing, and
        // content2 is then compared in slot 7 at 0xc00000.
        int dirty2 = dirty | 0x1b0000;
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content2) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and slots 0 to 7; 4793490 (0x492492) means all eight unchanged or
        // fixed.
        if (composer.shouldExecute((0x492493 & dirty2) != 4793490, dirty2 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed1 & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
                dirty2 = (changed1 & 0x10) != 0 ? dirty2 & ~0xe000 : dirty2;
            } else {
                // A defaulted onApply becomes onClose, so ShowSheet's close action then calls
                // onClose.
                if ((changed1 & 8) != 0) {
                    dirty2 &= ~0x1c00;
                    onApply2 = onClose2;
                }
                if ((changed1 & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                    skipPartialHeight = 304.0F;
                }
                content = true;
            }
            composer.endDefaults();
            // The header lambda has a fixed key and captures subtitle, the onClose passed in and
            // the resolved content.
            Function3 header = CoroutineLauncher.composableLambda(-501612491,
                    new TitledSheetLambda(subtitle, onClose, content), composer);
            int shifted = dirty2 >> 3;
            // Shifting by 9 moves skipPartialHeight from slot 4 to slot 1, and shifting by 3 moves
            // onApply from slot 3 to 2 and content2 from slot 7 to 6, while 0x30000 reports the
            // header lambda unchanged. The last argument 24 is 8 | 16; ShowSheet reads only 0x10,
            // so on its defaults pass the 0.0F given here becomes 32.0F and the false becomes
            // true.
            ShowSheet(title, skipPartialHeight, onApply2, false, 0.0F, header, content2, composer,
                    dirty2 & 0xe | 0x30000 | dirty2 >> 9 & 0x70 | shifted & 0x380 | shifted & 0x380000, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowTitledSheetRestart(title, subtitle, onClose, onApply2,
                    skipPartialHeight, content, content2, changed, changed1));
        }
    }

    /**
     * Wraps content so nested dialogs and sheets read checked through BooleanLocal and a
     * ContentSetter through ContentLocal. A remembered state created from checked on first
     * composition keeps the section composed: content is dropped only while both checked and that
     * state are false.
     */
    public static final void ShowCheckedSection(boolean checked, Function3 content, Composer composer,
            int changed) {
        composer.startRestartGroup(2095858865);
        // checked is always compared, ignoring any bits the caller set; content's slot is never
        // compared and comes only from changed.
        int dirty = (composer.changed(checked) ? 4 : 2) | changed;
        int one = 1;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object visibleValue = composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            if (visibleValue == empty) {
                // Created once from the first checked value; later values of checked are not
                // written here directly but are handed with this state to VisibleSync.
                visibleValue = c40.N(checked);
                composer.updateRememberedValue(visibleValue);
            }
            MutableState visible = (MutableState) visibleValue;
            Boolean checkedBoxed = checked;
            int checkedDirty = dirty & 0xe;
            // rememberUpdatedState returns one State whose value is refreshed to the newest
            // checked on every pass, so a ContentSetter built on an earlier pass still reads the
            // current flag.
            State latestChecked = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(checkedBoxed, composer, 0);
            // Both false: an empty group with its own key keeps the slot layout consistent, and
            // nothing is provided or composed.
            if (!checked && !(Boolean) visible.getValue()) {
                composer.startReplaceableGroup(1792438641);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1792175327);
                // (dirty & 0xe) == 4 means checked compared as changed on this pass; only then, or
                // on first use, is VisibleSync rebuilt with the new value.
                int checkedChanged = checkedDirty != 4 ? 0 : one;
                Object effect = composer.rememberedValue();
                if (checkedChanged != 0 || effect == empty) {
                    effect = new VisibleSync(visible, checked);
                    composer.updateRememberedValue(effect);
                }
                // The remembered callback is handed to ComposeSupport.sideEffect on every pass
                // through this branch, including passes where it was not rebuilt.
                ComposeSupport.sideEffect((Function0) effect, composer);
                ProvidedValue flagValue = SectionHeaderComposable.BooleanLocal.provides(checked);
                // A new ContentSetter is built only when the latestChecked State object itself
                // differs; since rememberUpdatedState keeps returning the same object, the setter
                // normally lasts as long as this branch stays composed.
                boolean latestChanged = composer.changed(latestChecked);
                Object setterValue = composer.rememberedValue();
                if (latestChanged || setterValue == empty) {
                    setterValue = new ContentSetter(3, latestChecked, visible);
                    composer.updateRememberedValue(setterValue);
                }
                ProvidedValue[] values = new ProvidedValue[2];
                values[0] = flagValue;
                Function0 contentSetter = (Function0) setterValue;
                values[1] = SectionHeaderComposable.ContentLocal.provides(contentSetter);
                // Both provided values are active only inside content; readers outside this
                // section still see the locals' defaults or an outer provider.
                CompositionLocalKt.provide(values, content, composer, 48);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FlagLambda(checked, content, changed));
        }
    }

    /**
     * Divider drawn through CoroutineLauncher.divider; the boolean content selects 24.0F when true
     * (the default under changed1 bit 2) and 0.0F when false. modifier defaults to EmptyModifier
     * under changed1 bit 1.
     */
    public static final void ShowDivider(Modifier modifier, boolean content, Composer composer, int changed,
            int changed1) {
        composer.startRestartGroup(-1707045967);
        int modifierDefault = changed1 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            // Without a default bit the modifier is always compared, whatever its slot in changed
            // says.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int contentDefault = changed1 & 2;
        if (contentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        boolean content2 = true;
        Modifier modifier2;
        // 0x13 covers bit 0 and slots 0 and 1; 18 (0x12) means both unchanged or fixed.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            if (contentDefault == 0) {
                content2 = content;
            }
            // Only modifier's slot 0 (dirty & 0xe) is forwarded. Example: content false draws with
            // 0.0F, while changed1 = 2 keeps the default true and gives 24.0F.
            CoroutineLauncher.divider(modifier2, content2 ? 24.0F : 0.0F, 0L, 0.0F, composer, dirty & 0xe, 28);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            content2 = content;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowDividerRestart(modifier2, content2, changed, changed1));
        }
    }

    /**
     * Notice dialog with a fixed title and text. The dialog's own dismiss request and confirm
     * action are remembered AdapterConfig(0) instances; onDismiss and onConfirm reach only the
     * NoticeLambda content, together with a remembered UnitCounter that a launched job also
     * receives.
     */
    public static final void ShowAlertDialog(Function0 onDismiss, Function0 onConfirm, Composer composer,
            int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(557505729);
        // The callbacks are compared into slots 5 and 6 (131072/65536 and 1048576/524288); slots 0
        // to 4 come only from changed.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changedInstance(onConfirm) ? 1048576 : 524288);
        // 0x92493 covers bit 0 and slots 0 to 6; 599186 (0x92492) means all seven unchanged or
        // fixed.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object countValue = composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            if (countValue == empty) {
                // Remembered, so the counter created with 5 survives recomposition and is the same
                // object that the job and the content lambda share.
                countValue = new UnitCounter(5);
                composer.updateRememberedValue(countValue);
            }
            UnitCounter count = (UnitCounter) countValue;
            Object job = composer.rememberedValue();
            if (job == empty) {
                // Built once around the shared counter; this remembered instance is the block
                // handed to launchedEffect.
                job = new CountdownJob(count, null);
                composer.updateRememberedValue(job);
            }
            // The only key passed is the constant UnitObject.INSTANCE, so no change in this
            // function's arguments can give the effect a new key.
            ComposeSupport.launchedEffect((Function2) job, composer, UnitObject.INSTANCE);
            boolean isSheetMode = (Boolean) composer.consume(SectionHeaderComposable.BooleanLocal);
            Function0 dialogContent = (Function0) composer.consume(ContentLocal);
            // Both booleans are false here, whereas ShowSheet passes its resolved content.
            ShowSheetState properties = new ShowSheetState(4, false, false);
            // Two separate remembered AdapterConfig(0) objects serve as dismiss request and
            // confirm action, each staying the same instance across recompositions.
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new AdapterConfig(0);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismissRequest = (Function0) dismissValue;
            Object confirmValue = composer.rememberedValue();
            if (confirmValue == empty) {
                confirmValue = new AdapterConfig(0);
                composer.updateRememberedValue(confirmValue);
            }
            // Text and title are fixed strings and the confirm label is empty. NoticeLambda,
            // wrapped in a keyed composable lambda, carries onDismiss, onConfirm and the counter;
            // the flag words are constants because every argument here is fixed or remembered.
            DialogHost.show(isSheetMode, onDismissRequest,
                    "该软件仅限vivo、iQOO使用，仅在OriginOS 5以上机型测试通过，不保证所有机型有效，请自行测试。（该弹窗仅会出现一次）",
                    "", (Function0) confirmValue, null, "注意", null, null, 0.0F, false, null, properties,
                    dialogContent, 0.0F, null,
                    CoroutineLauncher.composableLambda(-318534702,
                            new NoticeLambda((Object) onDismiss, (Object) onConfirm, (Object) count, 7), composer),
                    ComposeSupport.noticeSlot, 0.0F, null, composer, 1600944, 1572864, 54, 13434784);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DualCallbackLambda(changed, 24, onDismiss, onConfirm));
        }
    }

    /**
     * Builds a list item from label, optional value, click action, leading icon and trailing
     * content. changed1 bits 2, 4, 8, 0x10, 0x20, 0x40, 0x80 and 0x100 default value, onClick,
     * modifier, enabled, showArrow, leadingIcon, an extra null slot and trailing to null, null,
     * EmptyModifier, true, false, null, null and null.
     */
    public static final void ShowLabeledField(String label, String value, Function0 onClick, Modifier modifier,
            boolean enabled, boolean showArrow, Function2 leadingIcon, Function2 trailing, Composer composer,
            int changed, int changed1) {
        // Only label is null-checked; value and onClick may be null, since their defaults are null
        // too.
        label.getClass();
        composer.startRestartGroup(1694270989);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int valueDefault = changed1 & 2;
        String value2;
        if (valueDefault != 0) {
            dirty |= 0x30;
            value2 = value;
        } else if ((changed & 0x30) == 0) {
            value2 = value;
            dirty |= composer.changed(value) ? 32 : 16;
        } else {
            value2 = value;
        }
        int onClickDefault = changed1 & 4;
        Function0 onClick2;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            onClick2 = onClick;
        } else if ((changed & 0x180) == 0) {
            onClick2 = onClick;
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        } else {
            onClick2 = onClick;
        }
        int modifierDefault = changed1 & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = changed1 & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int arrowDefault = changed1 & 0x20;
        if (arrowDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showArrow) ? 131072 : 65536;
        }
        int leadingDefault = changed1 & 0x40;
        if (leadingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 1048576 : 524288;
        }
        // Slot 7 (0xc00000, default bit 0x80) matches no parameter of this method and compares a
        // null instance; trailing's slot follows at 0x6000000 with default bit 0x100.
        if ((changed1 & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        int trailingDefault = changed1 & 0x100;
        if (trailingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(trailing) ? 67108864 : 33554432;
        }
        Function2 leadingIcon2;
        Function2 trailing2;
        // 0x2492493 covers bit 0 and slots 0 to 8; 38347922 (0x2492492) means all nine unchanged
        // or fixed.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (valueDefault != 0) {
                value2 = null;
            }
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (arrowDefault != 0) {
                showArrow = false;
            }
            if (leadingDefault != 0) {
                leadingIcon2 = null;
            } else {
                leadingIcon2 = leadingIcon;
            }
            if (trailingDefault != 0) {
                trailing2 = null;
            } else {
                trailing2 = trailing;
            }
            Function3 trailingContent;
            // Trailing content exists when an arrow is requested or a trailing lambda is given;
            // with neither, an empty keyed group stands in for the branch and listItem gets null.
            if (!showArrow && trailing2 == null) {
                composer.startReplaceableGroup(-427857392);
                composer.endReplaceableGroup();
                trailingContent = null;
            } else {
                composer.startReplaceableGroup(-428002812);
                trailingContent = CoroutineLauncher.composableLambda(-1621959449,
                        new FlagLambda(trailing2, showArrow, 4), composer);
                composer.endReplaceableGroup();
            }
            int shifted = dirty << 3;
            // label stays in slot 0, modifier moves from 3 to 1 (>> 6), value and onClick move up
            // one slot (<< 3), enabled stays in 4, and the null slot 7 drops to 6 (>> 3). The
            // second word carries leadingIcon: its slot 6 shifted right by 15 lands in slot 1,
            // which is argument 11. Example: a changed leadingIcon sets 1048576 in dirty, giving
            // 32 there.
            CoroutineLauncher.listItem(label, modifier2, value2, onClick2, enabled, null, null, 0, 0.0F,
                    trailingContent, 0.0F, leadingIcon2, composer,
                    dirty & 0xe | dirty >> 6 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & dirty
                    | 0x380000 & dirty >> 3,
                    dirty >> 15 & 0x70, 1440);
        } else {
            composer.skipToGroupEnd();
            leadingIcon2 = leadingIcon;
            trailing2 = trailing;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowLabeledFieldRestart(label, value2, onClick2, modifier2, enabled,
                    showArrow, leadingIcon2, trailing2, changed, changed1));
        }
    }

    /**
     * Status row showing text, with onClick and the boolean content captured in a keyed
     * StatusTextLambda. content defaults to true (changed1 bit 4) and content2 to
     * ComposeSupport.defaultTrailing (bit 8).
     */
    public static final void ShowStatusText(String text, Function0 onClick, boolean content, Function2 content2,
            Composer composer, int changed, int changed1) {
        onClick.getClass();
        composer.startRestartGroup(28390401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int contentDefault = changed1 & 4;
        if (contentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        int content2Default = changed1 & 8;
        if (content2Default != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content2) ? 2048 : 1024;
        }
        Function2 content4;
        // 0x493 covers bit 0 and slots 0 to 3; 1170 (0x492) means all four unchanged or fixed.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (contentDefault != 0) {
                content = true;
            }
            content4 = content2Default != 0 ? ComposeSupport.defaultTrailing : content2;
            ComposeSupport.statusRow(text, null,
                    CoroutineLauncher.composableLambda(-1482370604, new StatusTextLambda(onClick, content), composer),
                    content4, composer, dirty & 0xe | 0xc00 | dirty << 3 & 0xe000, 38);
        } else {
            composer.skipToGroupEnd();
            content4 = content2;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowStatusTextRestart(text, onClick, content, content4, changed, changed1));
        }
    }

    /**
     * Caption text drawn through CoroutineLauncher.caption. Whenever defaults are evaluated, the
     * modifier is replaced by EmptyModifier whatever was passed, and fontSize becomes 20.0F when
     * changed1 bit 4 is set.
     */
    public static final void ShowCaption(String text, Modifier modifier, float fontSize, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(380771031);
        // text's slot 0 is never compared here, and 0x30 marks the modifier unchanged.
        int dirty = changed | 0x30;
        if ((changed & 0x180) == 0) {
            // fontSize is compared only when not defaulted; a defaulted value reports unchanged
            // (128).
            dirty |= (changed1 & 4) == 0 && composer.changed(fontSize) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the defaulted fontSize slot just as the defaults pass does, so both paths
                // forward the same flags.
                if ((changed1 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                int fontSizeDefault = changed1 & 4;
                Modifier defaultModifier = EmptyModifier.INSTANCE;
                if (fontSizeDefault != 0) {
                    dirty &= ~0x380;
                    fontSize = 20.0F;
                }
                modifier = defaultModifier;
            }
            composer.endDefaults();
            // dirty & 0x3fe passes slots 0 to 2 through untouched, because text, modifier and
            // fontSize keep their positions in caption.
            CoroutineLauncher.caption(text, modifier, fontSize, composer, dirty & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowCaptionRestart(text, modifier2, fontSize, changed, changed1));
        }
    }

    /**
     * Draws a 20-unit canvas in the color ResolveStatusColor returns for StatusKind.SUCCESS. The
     * modifier argument plays no part in drawing; the composed path replaces it with EmptyModifier
     * before the restart object is built.
     */
    public static final void ShowStatusIcon(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-974507627);
        // Only modifier's slot 0 and the force bit come from changed; 0x30 fills slot 1 with the
        // unchanged code.
        int dirty = changed | 0x30;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startReplaceableGroup(-1872534131);
            composer.endReplaceableGroup();
            long success = ResolveStatusColor(StatusKind.SUCCESS, composer);
            Modifier defaultModifier = EmptyModifier.INSTANCE;
            Modifier iconModifier = SizeModifiers.size(defaultModifier, 20.0F);
            // The drawer is rebuilt only when the resolved color changes, so a new theme color
            // yields a new StatusIconDrawer while repeated passes reuse the remembered one.
            boolean colorChanged = composer.changed(success);
            Object drawer = composer.rememberedValue();
            if (colorChanged || drawer == EmptyMarker.VALUE) {
                drawer = new StatusIconDrawer(success);
                composer.updateRememberedValue(drawer);
            }
            ComposeSupport.canvas(iconModifier, (Function1) drawer, composer, 0);
            modifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowStatusIconRestart(modifier, changed, 3));
        }
    }

    // Draws a line whose end points are given as fractions of the canvas size
    public static final void DrawScaledRect(DrawScope $this$DrawScaledRect, float originalCanvasWidth,
            float originalCanvasHeight, float x, float y, float scaleX, float scaleY, float width) {
        // Each end point packs two floats into one long, the x value's raw bits in the high 32
        // bits and the y value's in the low 32, masked with 0xffffffffL so a negative bit pattern
        // cannot sign-extend into the high half. The start is (originalCanvasWidth * y,
        // originalCanvasHeight * scaleX), the end is (originalCanvasWidth * scaleY,
        // originalCanvasHeight * width), and x follows the points. Example: a 200 by 100 canvas
        // with y 0.1 and scaleX 0.5 starts at (20, 50).
        DrawKit.drawLine($this$DrawScaledRect, Colors.LINE,
                (long) Float.floatToRawIntBits(originalCanvasWidth * y) << 32
                        | Float.floatToRawIntBits(originalCanvasHeight * scaleX) & 0xffffffffL,
                (long) Float.floatToRawIntBits(originalCanvasWidth * scaleY) << 32
                        | Float.floatToRawIntBits(originalCanvasHeight * width) & 0xffffffffL,
                x, 480);
    }

    /**
     * Toggle control in which the modifier argument is never used: the composed path passes
     * EmptyModifier and stores it for the restart. enabled defaults to true under changed1 bit 8.
     */
    public static final void ShowToggleRow(boolean checked, Function1 onCheckedChange, Modifier modifier,
            boolean enabled, Composer composer, int changed, int changed1) {
        onCheckedChange.getClass();
        composer.startRestartGroup(-1999464697);
        // checked and onCheckedChange are always compared, regardless of the bits the caller set.
        int dirty = (composer.changed(checked) ? 4 : 2) | changed
                | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        int dirty2 = dirty | 0x180;
        int enabledDefault = changed1 & 8;
        int dirty3;
        if (enabledDefault != 0) {
            // A defaulted enabled gets code 3 in slot 3 (0xc00) on top of 0x180 for the modifier's
            // slot, since 0xd80 is 0xc00 | 0x180.
            dirty3 = dirty | 0xd80;
        } else {
            dirty3 = dirty2 | (composer.changed(enabled) ? 2048 : 1024);
        }
        Modifier modifier2;
        if (composer.shouldExecute((dirty3 & 0x493) != 1170, dirty3 & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // 0x1ffe forwards slots 0 to 3 unchanged, since toggle takes the same first four
            // argument positions.
            int toggleDirty = dirty3 & 0x1ffe;
            Modifier defaultModifier = EmptyModifier.INSTANCE;
            ResultKt.toggle(checked, onCheckedChange, defaultModifier, enabled, null, composer, toggleDirty, 16);
            modifier2 = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowToggleRowRestart(checked, onCheckedChange, modifier2, enabled, changed,
                    changed1));
        }
    }

    /**
     * Labeled row with a trailing lambda, built on ShowLabeledField. The row is clickable only
     * when enabled and not busy, and clicks go to a remembered SwitchListener holding
     * onCheckedChange and checked. Defaults: summary null (changed2 bit 2), modifier EmptyModifier
     * (0x10), enabled true (0x20), busy false (0x40).
     */
    public static final void ShowOptionItem(String text, String summary, boolean checked, Function1 onCheckedChange,
            Modifier modifier, boolean enabled, boolean busy, Composer composer, int changed, int changed2) {
        text.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(1203503550);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int summaryDefault = changed2 & 2;
        String summary2;
        if (summaryDefault != 0) {
            dirty |= 0x30;
            summary2 = summary;
        } else if ((changed & 0x30) == 0) {
            summary2 = summary;
            dirty |= composer.changed(summary) ? 32 : 16;
        } else {
            summary2 = summary;
        }
        // checked is always compared and written to slot 2 (256/128).
        int dirty2 = dirty | (composer.changed(checked) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        int modifierDefault = changed2 & 0x10;
        int dirty3;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty3 = dirty2 | (composer.changed(modifier) ? 16384 : 8192);
        }
        int enabledDefault = changed2 & 0x20;
        if (enabledDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty3 |= composer.changed(enabled) ? 131072 : 65536;
        }
        int busyDefault = changed2 & 0x40;
        if (busyDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty3 |= composer.changed(busy) ? 1048576 : 524288;
        }
        // 0xc00000 fills slot 7, which matches no parameter here, with code 3.
        int dirty4 = dirty3 | 0xc00000;
        int zero = 0;
        // 0x492493 covers bit 0 and slots 0 to 7; 4793490 (0x492492) means all eight unchanged or
        // fixed.
        if (composer.shouldExecute((dirty4 & 0x492493) != 4793490, dirty4 & 1)) {
            if (summaryDefault != 0) {
                summary2 = null;
            }
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            boolean clickable;
            // Example: enabled true with busy true gives clickable false, so both the row and the
            // trailing lambda receive false.
            if (enabled && !busy) {
                clickable = true;
            } else {
                clickable = false;
            }
            // The listener is rebuilt when onCheckedChange (slot 3 equal to 2048) or checked (slot
            // 2 equal to 256) compared as changed; otherwise the remembered one keeps the checked
            // value it was built with.
            int listenerChanged = ((dirty4 & 0x1c00) == 2048 ? 1 : 0) | ((dirty4 & 0x380) == 256 ? 1 : zero);
            Object listener = composer.rememberedValue();
            if (listenerChanged != 0 || listener == EmptyMarker.VALUE) {
                listener = new SwitchListener(onCheckedChange, checked, 1);
                composer.updateRememberedValue(listener);
            }
            // changed1 96 = 0x20 | 0x40 defaults showArrow to false and leadingIcon to null in
            // ShowLabeledField; the trailing lambda is passed explicitly, so trailing content is
            // built. text and summary keep slots 0 and 1, modifier moves from 4 to 3 (>> 3), and
            // 0xc00000 and 0x6000000 mark the null slot and the trailing lambda as fixed. The
            // listener's slot 2 stays zero, so ShowLabeledField compares it by instance.
            ShowLabeledField(text, summary2, (Function0) listener, modifier2, clickable, false, null,
                    CoroutineLauncher.composableLambda(684534627,
                            new SwitchItem2Lambda(busy, checked, onCheckedChange, clickable), composer),
                    composer, dirty4 & 0xe | 0x6000000 | dirty4 & 0x70 | dirty4 >> 3 & 0x1c00 | 0xc00000, 96);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowOptionItemRestart(text, summary2, checked, onCheckedChange, modifier2,
                    enabled, busy, changed, changed2));
        }
    }

    /**
     * Emits a box layout node by hand, padded by 8, sized with 44 and 26 and center-aligned,
     * holding a circular progress indicator of size 24. changed1 bit 1 means the modifier was
     * omitted.
     */
    public static final void ShowAvatarRow(Modifier modifier, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(267517197);
        int modifierDefault = changed1 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        Modifier modifier2;
        // (dirty & 3) != 2 runs the body unless modifier's slot reads unchanged or fixed and bit 0
        // is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            Modifier boxModifier = SizeModifiers.size(PaddingModifiers.padding(modifier2, 8.0F), 44.0F, 26.0F);
            MeasurePolicy policy = BoxKit.measurePolicy(LayoutConstants.CENTER, false);
            // Long.hashCode folds the composer's 64-bit composite key hash into the int stored on
            // the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            // Emits a layout node holding a small progress indicator
            composer.startReusableNode();
            // While inserting, a new layout node is created; on later passes the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
            ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            ProgressKit.circularProgress(null, 24.0F, 0L, 0L, composer, 48, 13);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowAvatarRowRestart(modifier2, changed, changed1, 1));
        }
    }

    /**
     * Update dialog: the title, the confirm label and a version label built from version are fixed
     * text, onUpdate is the confirm action, and the dismiss label is set only when mandatory is
     * false. changed1 bit 0x10 makes onDismiss fall back to onUpdate. The shown changelog is
     * remembered after a leading heading line that repeats a fixed app name joined with version is
     * removed.
     */
    public static final void ShowVersionDialog(String version, String changelog, boolean mandatory,
            Function0 onUpdate, Function0 onDismiss, Composer composer, int changed, int changed1) {
        version.getClass();
        onUpdate.getClass();
        composer.startRestartGroup(-1295662774);
        // version, changelog and onUpdate are always compared into slots 0, 1 and 3; mandatory's
        // slot 2 is left as changed carried it.
        int dirty = changed | (composer.changed(version) ? 4 : 2);
        String changelog2 = changelog;
        int dirty2 = dirty | (composer.changed(changelog) ? 32 : 16);
        Function0 onUpdate2 = onUpdate;
        int dirty3 = dirty2 | (composer.changedInstance(onUpdate) ? 2048 : 1024);
        int dismissBits;
        Function0 onDismiss2;
        if ((changed1 & 0x10) == 0) {
            onDismiss2 = onDismiss;
            if (composer.changedInstance(onDismiss)) {
                dismissBits = 16384;
            } else {
                dismissBits = 8192;
            }
        } else {
            onDismiss2 = onDismiss;
            dismissBits = 8192;
        }
        int dirty4 = dirty3 | dismissBits;
        int keepRest = 0;
        // 0x2493 covers bit 0 and slots 0 to 4; 9362 (0x2492) means all five unchanged or fixed.
        if (composer.shouldExecute((dirty4 & 0x2493) != 9362, dirty4 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed1 & 0x10) != 0) {
                    dirty4 &= ~0xe000;
                }
            } else if ((changed1 & 0x10) != 0) {
                dirty4 &= ~0xe000;
                onDismiss2 = onUpdate2;
            }
            composer.endDefaults();
            // The processed text is recomputed only when version's slot reads changed (4) or
            // changelog's reads changed (32), or on first use; otherwise the remembered string is
            // reused.
            int textChanged = ((dirty4 & 0xe) == 4 ? 1 : 0) | ((dirty4 & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            String noDismissText = null;
            if (textChanged != 0 || rememberedValue == EmptyMarker.VALUE) {
                List list = StringEmptyCheckUtils.lines(changelog);
                String firstLine = (String) ListUtils.firstOrNull(list);
                String trimmed;
                String header;
                // The first line is trimmed and every space removed before comparing, so a heading
                // written with spaces around the version still matches.
                if (firstLine != null && (trimmed = StringEmptyCheckUtils.trim(firstLine).toString()) != null) {
                    header = IntParser.replace(trimmed, " ", "");
                } else {
                    // Without a first line the header stays null and cannot match, so the
                    // changelog is shown as given.
                    header = null;
                }
                // When the first line repeats the app name and version, drop it along with the blank lines after it
                if (kotlin.jvm.internal.Intrinsics.areEqual(header, "蓝河工具箱".concat(version))) {
                    // tail skips the heading line; keepRest then drops blank lines only until the
                    // first non-blank one, after which every line is kept, blank or not.
                    Iterable rest = ListUtils.tail(list);
                    ArrayList kept = new ArrayList<>();
                    for (Object line : rest) {
                        if (keepRest != 0) {
                            kept.add(line);
                            continue;
                        }
                        if (!StringEmptyCheckUtils.isBlank((String) line)) {
                            kept.add(line);
                            keepRest = 1;
                        }
                    }
                    // Example: version "2.0" and a changelog whose first line is the fixed name, a
                    // space and "2.0", followed by "", "- one", "" and "- two", match, and the
                    // result is "- one\n\n- two".
                    rememberedValue = ListUtils.joinToString(kept, "\n", null, null, null, 62);
                } else {
                    rememberedValue = changelog2;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            String str3 = (String) rememberedValue;
            boolean isSheetMode = (Boolean) composer.consume(BooleanLocal);
            Function0 dialogContent = (Function0) composer.consume(ContentLocal);
            String versionLabel = "版本：".concat(version);
            // noDismissText is never assigned, so a mandatory update gets a null dismiss label.
            String dismissText = !mandatory ? "下次再说" : noDismissText;
            // onDismiss2 serves both as the dismiss request and as the dismiss button's action;
            // the processed text is shown and also handed to a keyed AdapterConfig2 lambda.
            DialogHost.show(isSheetMode, onDismiss2, str3, "立即更新", onUpdate, null, "发现新版本", dismissText,
                    onDismiss2, 0.0F, false, null, null, dialogContent, 0.0F,
                    CoroutineLauncher.composableLambda(2030507267, new AdapterConfig2(str3, 2), composer), null,
                    ComposeSupport.versionSlot, 0.0F, versionLabel, composer,
                    dirty4 >> 9 & 0x70 | 0x180c00 | dirty4 << 3 & 0xe000 | dirty4 << 12 & 0xe000000, 805306368, 48,
                    5635616);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives the incoming changelog, not the processed text, so the
            // remembered processing is keyed on what the caller passed.
            endRestartGroup.updateScope(new ShowVersionDialogRestart(version, changelog, mandatory, onUpdate, onDismiss2,
                    changed, changed1));
        }
    }

    /**
     * Sheet with a fixed title built through ShowSheet, with a remembered text input state shared
     * by its two lambdas: PromptLambda (holding onClick, chatMessage and content) and
     * PromptLambda2 (holding content). The sheet's close callback is a remembered
     * AdapterConfig(0), not onClick.
     */
    public static final void ShowPromptCard(Function0 onClick, Function1 chatMessage, boolean content,
            Composer composer, int changed) {
        onClick.getClass();
        chatMessage.getClass();
        composer.startRestartGroup(1911214834);
        // All three arguments are always compared, ignoring any bits the caller set.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed
                | (composer.changedInstance(chatMessage) ? 32 : 16) | (composer.changed(content) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object inputValue = composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            if (inputValue == empty) {
                // Created once holding an empty string; both lambdas receive this same state
                // object, so what one writes the other reads.
                inputValue = c40.N("");
                composer.updateRememberedValue(inputValue);
            }
            MutableState input = (MutableState) inputValue;
            Object closeValue = composer.rememberedValue();
            if (closeValue == empty) {
                closeValue = new AdapterConfig(0);
                composer.updateRememberedValue(closeValue);
            }
            // 1769862 is 0x1B0186: code 3 in slots 0, 2, 5 and 6 marks the title, close callback
            // and both lambdas as fixed, so ShowSheet does not compare them, while the slot of
            // 304.0F stays zero and is compared. The 24 sets ShowSheet's bit 0x10, so on its
            // defaults pass its last float becomes 32.0F and its boolean becomes true.
            ShowSheet("想跟你说句实话", 304.0F, (Function0) closeValue, false, 0.0F,
                    CoroutineLauncher.composableLambda(-77032035,
                            new PromptLambda(onClick, chatMessage, content, input), composer),
                    CoroutineLauncher.composableLambda(888530782, new PromptLambda2(input, content), composer),
                    composer, 1769862, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowPromptCardRestart(onClick, chatMessage, content, changed));
        }
    }

    /**
     * Maps a StatusKind by ordinal to a color from the themed COLORS local: 0 success, 1 warning,
     * 2 error, 3 info, 4 neutral. Each branch reads the local inside its own keyed group, so
     * switching kinds swaps groups instead of matching them by position.
     */
    public static final long ResolveStatusColor(StatusKind kind, Composer $composer) {
        long color;
        switch (kind.ordinal()) {
            case 0:
                $composer.startReplaceableGroup(-109833591);
                color = $composer.consume(StyleKeys.COLORS).successColor;
                $composer.endReplaceableGroup();
                break;
            case 1:
                $composer.startReplaceableGroup(-109829304);
                color = $composer.consume(StyleKeys.COLORS).warningColor;
                $composer.endReplaceableGroup();
                break;
            case 2:
                $composer.startReplaceableGroup(-109831415);
                color = $composer.consume(StyleKeys.COLORS).errorColor;
                $composer.endReplaceableGroup();
                break;
            case 3:
                $composer.startReplaceableGroup(-109827261);
                color = $composer.consume(StyleKeys.COLORS).infoColor;
                $composer.endReplaceableGroup();
                break;
            case 4:
                $composer.startReplaceableGroup(-109825271);
                color = $composer.consume(StyleKeys.COLORS).neutralColor;
                $composer.endReplaceableGroup();
                break;
            // Any other ordinal opens an empty group, reports through ErrorLogger and returns 0L
            // instead of throwing.
            default:
                $composer.startReplaceableGroup(-109835499);
                $composer.endReplaceableGroup();
                ErrorLogger.reportUnexpected();
                color = 0L;
                break;
        }
        return color;
    }
}
