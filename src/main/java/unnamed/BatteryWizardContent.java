package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorvevia.app.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 电池魔法师: the fake battery level (a slider from 1 to 100) and the buttons 假装充电, 假装没充电 and
 * 恢复真实状态; every control is disabled while a command runs.
 */
public final class BatteryWizardContent implements kotlin.jvm.functions.Function3 {

    /**
     * The coroutine scope handed to every remembered action and listener. Its identity is one of
     * the keys that rebuilds them.
     */
    public final CoroutineScope scope;
    public final Context appContext;
    /**
     * A Boolean: true while a command runs, which disables every control.
     */
    public final MutableState busy;
    /**
     * The running command's Job, handed to the button and slider actions.
     */
    public final MutableState job;
    /**
     * The MutableFloatState of the shown and slid level.
     */
    public final Object levelState;

    // the kind R8 gave it in the class it merged it into
    public final int kind;

    /**
     * Kind 1, the battery section. The MutableFloatState supplies the shown and slid level, and a
     * true busy disables every control.
     */
    public BatteryWizardContent(CoroutineScope scope, Context context, MutableFloatState level, MutableState busy, MutableState job) {
        this.kind = 1;
        this.scope = scope;
        this.appContext = context;
        this.levelState = level;
        this.busy = busy;
        this.job = job;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object unitObject = kotlin.Unit.INSTANCE;
        // What rememberedValue returns for a slot that was never written. Each remember block
        // compares against it to decide whether to build its value.
        Object emptyMarker = rz.a;
        kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Object payload = this.levelState;
                MutableFloatState level = (MutableFloatState) payload;
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();

                columnScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Modifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                    MeasurePolicy boxPolicy2 = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositionHash6 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap map6 = composer2.getCurrentCompositionLocalMap();
                    Modifier layoutParams = ModifierMaterializer.materialize(composer2, fillMaxWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    Object setPolicy3 = LayoutConstants.SET_MEASURE_POLICY;

                    ComposerSetter.set(setPolicy3, composer2, boxPolicy2);

                    Object setLocalMap3 = LayoutConstants.SET_LOCAL_MAP;
                    ComposerSetter.set(setLocalMap3, composer2, map6);

                    Object setHash3 = LayoutConstants.SET_KEY_HASH;
                    Integer bs = compositionHash6;
                    ComposerSetter.set(setHash3, composer2, bs);

                    Object setModifier3 = LayoutConstants.SET_MODIFIER;
                    ComposerSetter.set(setModifier3, composer2, layoutParams);

                    Alignment.Horizontal centerHorizontally2 = Alignment.Companion.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical spacing2 = BatteryPageKit.spacedBy(8.0f);
                    MeasurePolicy layout3 = ColumnKt.columnMeasurePolicy(spacing2, centerHorizontally2, composer2, 54);
                    int compositionHash7 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap map7 = composer2.getCurrentCompositionLocalMap();
                    Modifier layoutParams2 = ModifierMaterializer.materialize(composer2, fillMaxWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetter.set(setPolicy3, composer2, layout3);

                    ComposerSetter.set(setLocalMap3, composer2, map7);

                    ComposerSetter.set(setHash3, composer2, compositionHash7);

                    ComposerSetter.set(setModifier3, composer2, layoutParams2);
                    Object typographyKey2 = null;
                    Object textStyle5 = null;
                    ProvidableCompositionLocal colorsKey2 = StyleKeys.COLORS;
                    long titleColor = ((ThemeTypographyHolder) composer2.consume(colorsKey2)).contentColor;
                    PageKit.text("假装电量", PageKit.padding(fillMaxWidth, 0.0f, 2.0f), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle5, composer2, 54, 0, 65016);

                    // The level is passed as the single format argument of
                    // R.string.current_battery_level.
                    Object[] formatArgs = {level.getFloatValue()};
                    Resources res = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
                    String string = res.getString(R.string.current_battery_level, Arrays.copyOf(formatArgs, 1));
                    long fontSize = 0L;
                    Object bold2 = null;
                    long levelColor = ((ThemeTypographyHolder) composer2.consume(colorsKey2)).accentColor;
                    Object style = null;

                    Modifier modifier11 = PageKit.paddingBottom(Modifier.Companion, 8.0f);
                    PageKit.text(string, modifier11, levelColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 48, 0, 65020);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start2 = Alignment.Companion.getStart();

                    MeasurePolicy layout4 = ColumnKt.columnMeasurePolicy(top, start2, composer2, 0);
                    int compositionHash8 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap map8 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier12 = ModifierMaterializer.materialize(composer2, fillMaxWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(setPolicy3, composer2, layout4);

                    ComposerSetter.set(setLocalMap3, composer2, map8);

                    ComposerSetter.set(setHash3, composer2, compositionHash8);

                    ComposerSetter.set(setModifier3, composer2, modifier12);

                    float sliderValue = level.getFloatValue();
                    // The battery slider spans 1 to 100, matching the 1% and 100% labels below it.
                    kotlin.ranges.ClosedFloatingPointRange levelRange2 = kotlin.ranges.RangesKt.rangeTo(1.0f, 100.0f);
                    // The slider and all three buttons are enabled only while busy holds
                    // false.
                    boolean sliderEnabled = !((Boolean) this.busy.getValue()).booleanValue();
                    boolean sliderChanged = composer2.changed(this.scope) | composer2.changed(this.appContext);
                    Object sliderListener = composer2.rememberedValue();
                    if (sliderChanged || sliderListener == emptyMarker) {
                        // Rebuilt when scope or context changes. The MutableFloatState and the two
                        // states are captured at creation.
                        sliderListener = new BatteryLevelAction(this.scope, this.appContext, level, this.job, this.busy);
                        composer2.updateRememberedValue(sliderListener);
                    }
                    BatteryWizardKit.slider(sliderValue, (kotlin.jvm.functions.Function1) sliderListener, fillMaxWidth, sliderEnabled, levelRange2, 98, composer2, 0);

                    Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                    MeasurePolicy row3 = RowKt.rowMeasurePolicy(spaceBetween, topAlignment, composer2, 6);
                    int compositionHash9 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap map9 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier13 = ModifierMaterializer.materialize(composer2, fillMaxWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetter.set(setPolicy3, composer2, row3);

                    ComposerSetter.set(setLocalMap3, composer2, map9);

                    ComposerSetter.set(setHash3, composer2, compositionHash9);

                    ComposerSetter.set(setModifier3, composer2, modifier13);
                    Object textStyle6 = null;

                    PageKit.text("1%", null, ((ThemeTypographyHolder) composer2.consume(colorsKey2)).summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle6, composer2, 6, 0, 65530);

                    Object textStyle7 = null;

                    PageKit.text("100%", null, ((ThemeTypographyHolder) composer2.consume(colorsKey2)).summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle7, composer2, 6, 0, 65530);

                    // Closes the 1%/100% label row, then the column around the slider.
                    composer2.endNode();

                    composer2.endNode();
                    MeasurePolicy buttonsColumn = ColumnKt.columnMeasurePolicy(top, start2, composer2, 0);
                    int compositionHash10 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap map10 = composer2.getCurrentCompositionLocalMap();
                    Modifier layoutParams3 = ModifierMaterializer.materialize(composer2, fillMaxWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetter.set(setPolicy3, composer2, buttonsColumn);

                    ComposerSetter.set(setLocalMap3, composer2, map10);

                    ComposerSetter.set(setHash3, composer2, compositionHash10);

                    ComposerSetter.set(setModifier3, composer2, layoutParams3);

                    Arrangement.HorizontalOrVertical spacing3 = BatteryPageKit.spacedBy(8.0f);

                    MeasurePolicy buttonRow = RowKt.rowMeasurePolicy(spacing3, topAlignment, composer2, 6);
                    int compositionHash11 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap map11 = composer2.getCurrentCompositionLocalMap();

                    Modifier layoutParams4 = ModifierMaterializer.materialize(composer2, fillMaxWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetter.set(setPolicy3, composer2, buttonRow);

                    ComposerSetter.set(setLocalMap3, composer2, map11);

                    ComposerSetter.set(setHash3, composer2, compositionHash11);

                    ComposerSetter.set(setModifier3, composer2, layoutParams4);

                    Object chargingColors = null;
                    boolean chargingEnabled = !((Boolean) this.busy.getValue()).booleanValue();
                    float weightValue = 1.0f;

                    // A weight must be positive. Values above Float.MAX_VALUE, that is infinity,
                    // are clamped before the WeightModifier is built. With the fixed 1.0 both
                    // buttons share the row width equally.
                    if (!(weightValue > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                    boolean chargingChanged = composer2.changed(this.scope) | composer2.changed(this.appContext);

                    Object chargingAction = composer2.rememberedValue();
                    if (chargingChanged || chargingAction == emptyMarker) {
                        // The three button actions differ only in the last argument (1, 2, 3).
                        // Each sits in its own remembered slot, and slots are matched by position,
                        // so reordering these blocks would hand a button another's cached action.
                        chargingAction = new BatteryStateHolder(this.appContext, this.scope, this.busy, this.job, 1);
                        composer2.updateRememberedValue(chargingAction);
                    }
                    BatteryWizardKit.button((Action) chargingAction, weight, chargingEnabled, false, chargingColors, null, "假装充电", null, composer2, 0);

                    Object notChargingColors = null;
                    boolean notChargingEnabled = !((Boolean) this.busy.getValue()).booleanValue();

                    float weightValue2 = 1.0f;
                    if (!(weightValue2 > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    Modifier weight2 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, weightValue2 > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue2, true);
                    boolean notChargingChanged = composer2.changed(this.scope) | composer2.changed(this.appContext);
                    Object notChargingAction = composer2.rememberedValue();
                    if (notChargingChanged || notChargingAction == emptyMarker) {
                        notChargingAction = new BatteryStateHolder(this.appContext, this.scope, this.busy, this.job, 2);
                        composer2.updateRememberedValue(notChargingAction);
                    }

                    BatteryWizardKit.button((Action) notChargingAction, weight2, notChargingEnabled, false, notChargingColors, null, "假装没充电", null, composer2, 0);

                    composer2.endNode();
                    composer2.endNode();
                    long primary = ((ThemeTypographyHolder) composer2.consume(colorsKey2)).accentColor;

                    long primary2 = ((ThemeTypographyHolder) composer2.consume(colorsKey2)).accentColor;

                    // A 40% alpha copy of primary is used beside the full primary in the restore
                    // button's colors. The container stays transparent.
                    long primaryFaded = BatteryWizardKit.withAlpha(0.4f, primary);
                    long primaryFaded2 = BatteryWizardKit.withAlpha(0.4f, primary2);

                    Object restoreColors = BatteryWizardKit.outlined(primary2, primaryFaded2, primary, primaryFaded);
                    boolean booleanValue = ((Boolean) this.busy.getValue()).booleanValue();
                    boolean restoreEnabled = !((Boolean) this.busy.getValue()).booleanValue();
                    boolean restoreChanged = composer2.changed(this.scope) | composer2.changed(this.appContext);
                    Object restoreAction = composer2.rememberedValue();
                    if (restoreChanged || restoreAction == emptyMarker) {
                        restoreAction = new BatteryStateHolder(this.appContext, this.scope, this.busy, this.job, 3);
                        composer2.updateRememberedValue(restoreAction);
                    }

                    // The restore button spans the full width, unlike the two weighted buttons
                    // above it.
                    BatteryWizardKit.button((Action) restoreAction, fillMaxWidth, restoreEnabled, booleanValue, restoreColors, null, "恢复真实状态", null, composer2, 0);
                    // Closes the column holding the restore button, then the outer box.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
    }
}
