/*
 * Two composable row bodies over a battery health report, chosen by variant. Variant 0 shows the
 * current full-charge capacity, with a health text from formatHealth against designCapacity,
 * beside the cycle count. Any other variant shows the estimated capacity beside the estimated
 * health, using "not found" when no health text exists. Each row is a layout node spaced by 12 and
 * aligned to the top, and its two items have equal weight so they split the width evenly. A body
 * runs only when shouldExecute accepts the change bits; otherwise skipToGroupEnd skips it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;

public final class WeightLabelsComposable implements kotlin.jvm.functions.Function3 {
    public final BatteryHealthReport report;
    public final Integer designCapacity;
    public final int variant;

    public WeightLabelsComposable(BatteryHealthReport batteryHealthReport, Integer num, int i) {
        this.variant = i;
        this.report = batteryHealthReport;
        this.designCapacity = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        BatteryHealthReport batteryHealthReport = this.report;
        Integer num = this.designCapacity;
        Object unitObject = UnitObject.INSTANCE;
        // colorKey holds the LayoutNode.CONSTRUCTOR factory that createNode uses, and
        // colorConstants is the plain Modifier.Companion that the row modifier is materialized
        // from.
        kotlin.jvm.functions.Function0 colorKey = LayoutNode.CONSTRUCTOR;
        Modifier colorConstants = Modifier.Companion;
        Composer composer = (Composer) obj2;
        switch (i) {
            case 0:
                Capacity capacity = batteryHealthReport.fullChargeCapacity;
                Object columnScope = obj;
                int intValue = ((Integer) obj3).intValue();
                // The mask test is false only when bit 4 is set and bit 0 is clear. For example,
                // flags 16 or 18 give false and 17 gives true; bit 0 is passed alongside so
                // shouldExecute can decide whether the body must run.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(12.0f), Alignment.Companion.getTop(), composer, 6);
                    // The row node follows a fixed emission order. A reusable node is opened, then
                    // created while inserting or reused otherwise. Measure policy, locals, key
                    // hash and modifier are set in that order, the children are emitted, and
                    // endNode closes it.
                    int hashCodeL = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMapL = composer.getCurrentCompositionLocalMap();
                    Modifier modifierN = ModifierMaterializer.materialize(composer, colorConstants);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorKey);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
                    ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer, persistentMapL);
                    Integer numValueOf = Integer.valueOf(hashCodeL);
                    ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer, numValueOf);
                    ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer, modifierN);
                    String capacityText = StreamUtils.formatCapacity(capacity);
                    // The guard tests the constant 1.0 and never throws, and the clamp against
                    // Float.MAX_VALUE leaves 1.0, so each item gets weight 1 with fill true.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Only this item passes a formatHealth result into infoRow, so the current
                    // capacity row carries its health text alongside the capacity.
                    StreamUtils.infoRow("当前满电容量", capacityText, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, StreamUtils.formatHealth(capacity, num), 0, 0L, false, null, null, composer, 6, 0, 2008);
                    String cycleText = StreamUtils.formatCount(batteryHealthReport.cycleCount);
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    StreamUtils.infoRow("循环次数", cycleText, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, null, 0, 0L, false, null, null, composer, 6, 0, 2040);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            default:
                // This branch reads estimatedCapacity instead of fullChargeCapacity;
                // designCapacity is used only to compute the health text.
                Capacity capacity2 = batteryHealthReport.estimatedCapacity;
                Object columnScope2 = obj;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(12.0f), Alignment.Companion.getTop(), composer, 6);
                    int hashCodeL2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMapL2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierN2 = ModifierMaterializer.materialize(composer, colorConstants);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorKey);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowMeasurePolicy2);
                    ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer, persistentMapL2);
                    Integer numValueOf2 = Integer.valueOf(hashCodeL2);
                    ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer, numValueOf2);
                    ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer, modifierN2);
                    String capacityText2 = StreamUtils.formatCapacity(capacity2);
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    StreamUtils.infoRow("估算满电容量", capacityText2, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, null, 0, 0L, false, null, null, composer, 6, 0, 2040);
                    String strN = StreamUtils.formatHealth(capacity2, num);
                    // formatHealth can return null here; "未找到" (not found) is used instead so the
                    // health row always shows text.
                    String healthText = strN == null ? "未找到" : strN;
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    StreamUtils.infoRow("估算健康度", healthText, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, null, 0, 0L, false, null, null, composer, 6, 0, 2040);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
