package unnamed;

/**
 * Composable card body showing the model name, the capacity and an optional dual-chip switch; the
 * layout depends on mode and spec.
 */
public final class DeviceSpecContent implements TripleFunction {
    public final LogTarget mode;
    public final SuspendFunction onDualChipClick;
    public final Action secondaryTheme;
    public final Action primaryTheme;
    public final BatteryHealthReport spec;
    public final boolean isDualChip;
    public final boolean isSecondary;
    public final String modelName;

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
    ColumnScope paddingValues = (ColumnScope) scope;
    Composer it = (Composer) composer;
    int changed = (Integer) changedFlags;
    paddingValues.getClass();
    // Runs the body unless the flags report an unchanged, skippable call ((changed & 17) == 16);
    // otherwise it skips to the group end.
    if (it.shouldExecute(changed & 1, (changed & 17) != 16)) {
    ColorConstants this_$sizeIn = ColorConstants.INSTANCE;
    Modifier2 vPad = Paddings.padding(this_$sizeIn, 16.0f);
    MeasurePolicy policy2$iv = InvalidOperator.rememberUnless(new SpacedArrangement(12.0f, true, new SharedLambda(4)), NetworkHolder.Start, it, 6);
    int compositeKeyHash$iv$iv = Long.hashCode(it.compoundKeyHash);
    CompositionLocalMap localMap$iv$iv = it.currentCompositionLocalMap();
    Modifier2 columnModifier = ComposedModifier.materialize(it, vPad);
        ProvidableHolder.Companion.getClass();
        // This column node is closed by the last end(true); the nested row has to close first.
        it.startReusableNode();
    boolean inserting = it.inserting;
    NodeFactory factory$iv$iv = LayoutNode.Constructor;
    // A new node is created on first composition; on recomposition the existing node is reused.
    if (inserting) {
    it.createNode(factory$iv$iv);
    }else {
    it.useNode();
    }
    SwitchFunction setMeasurePolicy = NetworkHolder.SetMeasurePolicy;
        Updater.set(setMeasurePolicy, it, policy2$iv);
    SwitchFunction setLocalMap = NetworkHolder.SetCompositionLocalMap;
        Updater.set(setLocalMap, it, localMap$iv$iv);
    Integer keyHash = compositeKeyHash$iv$iv;
    SwitchFunction setCompositeKeyHash = NetworkHolder.SetCompositeKeyHash;
        Updater.set(setCompositeKeyHash, it, keyHash);
        Updater.initialize(it);
    SwitchFunction setModifier = NetworkHolder.SetModifier;
        Updater.set(setModifier, it, columnModifier);
    TextStyle titleStyle = TextStyle.copy(((Typography) it.consume(StyleKeys.LocalTypography)).titleStyle, 0L, 0L, FontWeight.SemiBold, 0, 0L, 16777211);
    CompositionLocalKey localColors = StyleKeys.LocalColors;
    TextUtils2.text("设备信息", null, ((ColorScheme) it.consume(localColors)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, it, 6, 0, 65530);
    RowMeasurePolicy vAlign$iv$iv = RememberedPairs.rememberPair(new SpacedArrangement(12.0f, true, new SharedLambda(4)), NetworkHolder.CenterVertically, it, 6);
    int rowKeyHash = Long.hashCode(it.compoundKeyHash);
    CompositionLocalMap rowLocalMap = it.currentCompositionLocalMap();
    Modifier2 rowModifier = ComposedModifier.materialize(it, this_$sizeIn);
        it.startReusableNode();
    if (it.inserting) {
    it.createNode(factory$iv$iv);
    }else {
    it.useNode();
    }
        Updater.set(setMeasurePolicy, it, vAlign$iv$iv);
        Updater.set(setLocalMap, it, rowLocalMap);
        CompositeKeyHelper.setCompositeKeyHash(rowKeyHash, it, setCompositeKeyHash, it);
        Updater.set(setModifier, it, rowModifier);
    // The weight is the constant 1, so this check never throws.
    if (!(1.0f > 0.0)) {
    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
    }
    SpacerSpec spacerSpec = new SpacerSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
    BatteryHealthReport spec = this.spec;
        long startColor;
    // Each branch has its own replace-group key, so switching between them replaces slots instead
    // of reusing mismatched ones.
    if (spec == null) {
    it.startReplaceGroup(1288440144);
        startColor = ((ColorScheme) it.consume(localColors)).onSurface;
        it.end(false);
    }else {
    it.startReplaceGroup(1288519628);
        startColor = ((ColorScheme) it.consume(localColors)).primary;
        it.end(false);
    }
    boolean isSecondary = this.isSecondary;
    // Secondary entries are shown disabled.
    boolean enabled = !isSecondary;
    LogTarget logTarget = LogTarget.Log;
    LogTarget mode = this.mode;
    Action primaryTheme = this.primaryTheme;
    // In Log mode primaryTheme goes into exactly one of the two slots, depending on whether a spec
    // exists; in other modes both are null.
    Action block$v$iv$iv = spec == null && mode == logTarget ? primaryTheme : null;
    Action block$v$iv$iv$1 = mode == logTarget && spec != null ? primaryTheme : null;
        DialogComposables.infoField("机型", this.modelName, spacerSpec, startColor, isSecondary, null, 1, 0L, enabled, block$v$iv$iv, block$v$iv$iv$1, it, 1572870, 160);
    LogTarget adbTarget = LogTarget.Adb;
        // Adb mode labels the value as actual capacity; every other mode labels it as factory
        // capacity.
        String name$iv = mode == adbTarget ? "实际容量" : "出厂容量";
    // Without a spec the capacity shows as empty text, with no action button and no editing.
    String initialCapacity$iv$iv = spec == null ? "" : DialogComposables.formatCapacity(spec.capacity);
    float weight$iv$iv = 1.0f;
    if (!(1.0f > 0.0)) {
    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
    }
    SpacerSpec spacerSpec2 = new SpacerSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight$iv$iv, true);
        String str$iv$iv = spec != null ? "纠正" : null;
    boolean editable$iv$iv = spec != null;
        DialogComposables.infoField(name$iv, initialCapacity$iv$iv, spacerSpec2, 0L, false, str$iv$iv, 0, 0L, editable$iv$iv, spec != null ? secondaryTheme : null, null, it, 0, 1240);
        // Closes the row; the column stays open until the final end(true).
        it.end(true);
    SuspendFunction onDualChipClick;
    // The dual-chip option appears only in Adb mode, with a spec and a non-null click handler.
    if (mode == adbTarget && spec != null && (onDualChipClick = this.onDualChipClick) != null) {
    it.startReplaceGroup(-1640194268);
        OptionComposables.ShowOptionItem("双电芯", null, this.isDualChip, onDualChipClick, null, enabled, false, it, 6, 210);
        it.end(false);
    }else {
    // The empty group keeps the group structure the same whether or not the option is shown.
    it.startReplaceGroup(-1639970882);
        it.end(false);
    }
        it.end(true);
    }else {
        it.skipToGroupEnd();
    }
        return UnitObject.INSTANCE;
    }
    public DeviceSpecContent(LogTarget mode, BatteryHealthReport spec, SuspendFunction onDualChipClick, boolean isSecondary, boolean isDualChip, String modelName, Action primaryTheme, Action secondaryTheme) {
    this.mode = mode;
    this.spec = spec;
    this.onDualChipClick = onDualChipClick;
    this.isSecondary = isSecondary;
    this.isDualChip = isDualChip;
    this.modelName = modelName;
    this.primaryTheme = primaryTheme;
    this.secondaryTheme = secondaryTheme;
    }
}
