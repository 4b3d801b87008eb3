/*
 * Composes a capacity-entry block inside a column padded by 16 and spaced by 12: a header row
 * holding a weighted title text, then a numeric text field, a hint giving the 1000 to 20000 mAh
 * range and, when one is set, an error line. The field shows the string in $protValVal$delegate,
 * and its error flag is worked out again from that string on every run. Edits go through a
 * ValueChangeLambda that is remembered once. The keyboard's done action is a
 * ProtectionSettingsLambda that is rebuilt when the scope, context or $protKey changes, and it
 * receives every captured state. invoke opens three layout nodes and closes each with endNode,
 * keeping the composer's node tree balanced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.KeyboardOptions;
import android.content.Context;

public final class BatteryCapacityInputContent implements kotlin.jvm.functions.Function3 {
    public final /* synthetic */ MutableState $errorMessage$delegate;
    public final /* synthetic */ MutableState $isValid$delegate;
    public final /* synthetic */ MutableState $maxCapacity$delegate;
    public final /* synthetic */ MutableState $minCapacity$delegate;
    public final /* synthetic */ MutableState $protId$delegate;
    public final /* synthetic */ MutableState $protName$delegate;
    public final /* synthetic */ MutableState $protVal;
    public final /* synthetic */ MutableState $protValVal$delegate;
    public final /* synthetic */ CoroutineScope $reg;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ String $protKey;

    /**
     * Arguments are not stored in declaration order: the first MutableState becomes
     * $protValVal$delegate, which holds the field text, and the second becomes $protName$delegate,
     * which invoke reads as the error text shown under the field.
     */
    public BatteryCapacityInputContent(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, Context context, String str) {
        this.$reg = coroutineScope;
        this.$context = context;
        this.$protKey = str;
        this.$protValVal$delegate = mutableState;
        this.$protName$delegate = mutableState2;
        this.$protVal = mutableState3;
        this.$protId$delegate = mutableState4;
        this.$minCapacity$delegate = mutableState5;
        this.$maxCapacity$delegate = mutableState6;
        this.$isValid$delegate = mutableState7;
        this.$errorMessage$delegate = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // The first argument is true unless bits 1 and 16 of the flags read exactly 16. For
        // example, flags 16 give false and flags 17 give true. Bit 1 is passed as the second
        // argument. If shouldExecute returns false, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 16.0f);
            Arrangement.Vertical arrangement = BatteryPageKit.spacedBy(12.0f);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // The outer column lays out its children from the top with 12 between them, each
            // aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            // Every layout node follows the same order: start a reusable node, create it while
            // inserting or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Object setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            ComposerSetter.set(setMeasurePolicy, composer, columnPolicy);
            Object setLocals = LayoutConstants.SET_LOCAL_MAP;
            ComposerSetter.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            Object setKeyHash = LayoutConstants.SET_KEY_HASH;
            ComposerSetter.set(setKeyHash, composer, keyHash);
            Object setModifier = LayoutConstants.SET_MODIFIER;
            ComposerSetter.set(setModifier, composer, columnModifier);

            Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // This row fills the width and centres its children vertically. Its only child is the
            // weighted title column, so the title can take the remaining width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetter.set(setLocals, composer, rowLocals);
            ComposerSetter.set(setKeyHash, composer, rowHashCode);
            ComposerSetter.set(setModifier, composer, rowModifier);

            // Weight 1 with fill true makes the title column take all the row space left over.
            Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
            int titleHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, titlePolicy);
            ComposerSetter.set(setLocals, composer, titleLocals);
            ComposerSetter.set(setKeyHash, composer, titleHashCode);
            ComposerSetter.set(setModifier, composer, titleModifier);
            Object typographyKey = null;
            Object titleStyle = null;
            ProvidableCompositionLocal colorSchemeKey = StyleKeys.COLORS;
            // The title text takes contentColor from the colour scheme read through
            // StyleKeys.COLORS.
            PageKit.text("请输入手机实际容量", null, ((ThemeTypographyHolder) composer.consume(colorSchemeKey)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // The first endNode closes the title column and the second closes the row. Everything
            // after this point is a child of the outer column, placed below the header.
            composer.endNode();
            composer.endNode();

            MutableState capacityState = this.$protValVal$delegate;
            String value = (String) capacityState.getValue();
            // The input is flagged as an error only when it is not blank and not a number in 1000..20000.
            boolean isError;
            if (!TextUtils3.isBlank((String) capacityState.getValue())) {
                // Worked cases: "3000" is in range, so there is no error. "500" parses but falls
                // outside 1000..20000, so it is an error. A null parse result is also an error. A
                // blank string never counts as an error.
                kotlin.ranges.IntRange allowedRange = new kotlin.ranges.IntRange(1000, 20000);
                Integer parsed = IntParser.parseInt((String) capacityState.getValue());
                if (parsed == null || !allowedRange.contains(parsed)) {
                    isError = true;
                } else {
                    isError = false;
                }
            } else {
                isError = false;
            }
            KeyboardOptions keyboardOptions = BatteryPageKit.getNumberKeyboard();
            CoroutineScope scope = this.$reg;
            // The three change checks are ORed together, so a new scope, a new context or a
            // different $protKey each force a fresh done action.
            boolean zChanged = composer.changedInstance(scope);
            Context context = this.$context;
            boolean zChanged2 = zChanged | composer.changedInstance(context);
            String str2 = this.$protKey;
            boolean zChanged3 = zChanged2 | composer.changed(str2);
            Object objRememberedValue = composer.rememberedValue();
            MutableState errorState = this.$protName$delegate;
            Object empty = rz.a;
            // The lambda is rebuilt when a key changed or the slot compares equal to empty.
            // Otherwise the one stored earlier is reused. Remembered slots are matched by
            // position, so this read must stay before the onValueChange read.
            if (zChanged3 || objRememberedValue == empty) {
                // The done action receives the scope, the text and error states, every other
                // captured state, the context and the key. All of its work happens outside this
                // composable.
                ProtectionSettingsLambda onDone = new ProtectionSettingsLambda(scope, capacityState, errorState, this.$protVal, this.$protId$delegate, this.$minCapacity$delegate, this.$maxCapacity$delegate, this.$isValid$delegate, this.$errorMessage$delegate, context, str2);
                composer.updateRememberedValue(onDone);
                objRememberedValue = onDone;
            }
            kotlin.jvm.functions.Function1 doneAction = (kotlin.jvm.functions.Function1) objRememberedValue;
            androidx.compose.foundation.text.KeyboardActions specLambdaHolder = BatteryPageKit.onDone(doneAction);
            Object onValueChange = composer.rememberedValue();
            // There are no keys here, so the change handler is created on the first composition
            // only and keeps the capacity and error states it captured then.
            if (onValueChange == empty) {
                onValueChange = new ValueChangeLambda(capacityState, errorState, 1);
                composer.updateRememberedValue(onValueChange);
            }
            // fillWidth is the same modifier the header row uses, so the field stretches to the
            // column width. isError only changes how the field looks.
            BatteryPageKit.textField(value, (kotlin.jvm.functions.Function1) onValueChange, fillWidth, keyboardOptions, specLambdaHolder, isError, composer, 0);
            Object hintStyle = null;
            // The hint uses summaryColor, while the error line below uses errorColor from the same
            // scheme.
            PageKit.text("输入范围：1000～20000 mAh", null, ((ThemeTypographyHolder) composer.consume(colorSchemeKey)).summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            String errorText = (String) errorState.getValue();
            if (errorText == null) {
                // The null branch and the non-null branch use different group keys, so the
                // composer can tell which one was emitted when the error text appears or clears.
                composer.startReplaceGroup(-827092802);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-827092801);
                Object errorStyle = null;
                PageKit.text(errorText, null, ((ThemeTypographyHolder) composer.consume(colorSchemeKey)).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // This endNode closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
