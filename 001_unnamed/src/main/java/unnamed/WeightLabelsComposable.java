package unnamed;

/**
 * Two card bodies, chosen by variant. Variant 0 shows current capacity with its health and the
 * cycle count; any other value shows estimated capacity and estimated health.
 */
public final class WeightLabelsComposable implements TripleFunction {
    public final BatteryHealthReport report;
    public final Integer designCapacity;
    public final int variant;

    public WeightLabelsComposable(BatteryHealthReport batteryHealthReport, Integer num, int i) {
        this.variant = i;
        this.report = batteryHealthReport;
        this.designCapacity = num;
    }

    @Override // unnamed.TripleFunction
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        BatteryHealthReport batteryHealthReport = this.report;
        Integer num = this.designCapacity;
        UnitObject unitObject = UnitObject.INSTANCE;
        ColorKey colorKey = u51.W;
        ColorConstants colorConstants = ColorConstants.INSTANCE;
        lp0 composer = (lp0) obj2;
        switch (i) {
            case 0:
                Capacity capacity = batteryHealthReport.currentCapacity;
                uw columnScope = (uw) obj;
                int intValue = ((Integer) obj3).intValue();
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // Both variants lay out the same way: a row policy with 12 spacing, then the
                    // same node setup sequence before the rows are emitted.
                    RowPolicy rowMeasurePolicy = RememberedPairs.rowPolicy(new PaddingDef(12.0f, true, new CoroutineErrors(4)), NetworkHolder.rowAlignment, composer, 6);
                    int hashCodeL = Long.hashCode(composer.T);
                    i22 persistentMapL = composer.l();
                    Modifier2 modifierN = nq1.N(composer, colorConstants);
                    lz.c.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(colorKey);
                    } else {
                        composer.k0();
                    }
                    ComposerSetter.set(NetworkHolder.setMeasurePolicy, composer, rowMeasurePolicy);
                    ComposerSetter.set(NetworkHolder.setLocalMap, composer, persistentMapL);
                    Integer numValueOf = Integer.valueOf(hashCodeL);
                    ComposerSetter.set(NetworkHolder.setKeyHash, composer, numValueOf);
                    ComposerSetter.updateKeyHash(composer);
                    ComposerSetter.set(NetworkHolder.setModifier, composer, modifierN);
                    String capacityText = StreamUtils.formatCapacity(capacity);
                    // The weight is the constant 1.0, so this check never throws and the
                    // Float.MAX_VALUE clamp never applies. Both only matter if the weight changes:
                    // zero or negative throws, and larger values are capped.
                    if (!(1.0f > 0.0)) {
                        ArgChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Health is derived from the current capacity against designCapacity.
                    // designCapacity is passed as is and may be null.
                    StreamUtils.infoRow("当前满电容量", capacityText, new SpacerSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, StreamUtils.formatHealth(capacity, num), 0, 0L, false, null, null, composer, 6, 2008);
                    // The cycle count row has no health text, unlike the capacity row above it.
                    String cycleText = StreamUtils.formatCount(batteryHealthReport.cycleCount);
                    if (!(1.0f > 0.0)) {
                        ArgChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    StreamUtils.infoRow("循环次数", cycleText, new SpacerSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, null, 0, 0L, false, null, null, composer, 6, 2040);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unitObject;
            default:
                // Every variant other than 0 lands here, not just 1.
                Capacity capacity2 = batteryHealthReport.estimatedCapacity;
                uw columnScope2 = (uw) obj;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    RowPolicy rowMeasurePolicy2 = RememberedPairs.rowPolicy(new PaddingDef(12.0f, true, new CoroutineErrors(4)), NetworkHolder.rowAlignment, composer, 6);
                    int hashCodeL2 = Long.hashCode(composer.T);
                    i22 persistentMapL2 = composer.l();
                    Modifier2 modifierN2 = nq1.N(composer, colorConstants);
                    lz.c.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(colorKey);
                    } else {
                        composer.k0();
                    }
                    ComposerSetter.set(NetworkHolder.setMeasurePolicy, composer, rowMeasurePolicy2);
                    ComposerSetter.set(NetworkHolder.setLocalMap, composer, persistentMapL2);
                    Integer numValueOf2 = Integer.valueOf(hashCodeL2);
                    ComposerSetter.set(NetworkHolder.setKeyHash, composer, numValueOf2);
                    ComposerSetter.updateKeyHash(composer);
                    ComposerSetter.set(NetworkHolder.setModifier, composer, modifierN2);
                    String capacityText2 = StreamUtils.formatCapacity(capacity2);
                    if (!(1.0f > 0.0)) {
                        ArgChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    StreamUtils.infoRow("估算满电容量", capacityText2, new SpacerSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, null, 0, 0L, false, null, null, composer, 6, 2040);
                    // A null health result is shown as the "not found" text instead of leaving the
                    // row empty.
                    String strN = StreamUtils.formatHealth(capacity2, num);
                    String healthText = strN == null ? "未找到" : strN;
                    if (!(1.0f > 0.0)) {
                        ArgChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    StreamUtils.infoRow("估算健康度", healthText, new SpacerSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, null, 0, 0L, false, null, null, composer, 6, 2040);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unitObject;
        }
    }
}
