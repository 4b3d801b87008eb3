/*
 * Composes a device information card: a padded column with a title, a row holding two weighted
 * info rows for the model name and a capacity figure, and an optional toggle item. Which actions,
 * colours and labels appear depends on mode (Log or Adb) and on whether a BatteryHealthReport spec
 * is present. Every layout node follows the same order: start a reusable node, create or reuse it,
 * set its measure policy, locals, key hash and modifier, emit its children, and close it with
 * endNode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

public final class DeviceSpecContent implements kotlin.jvm.functions.Function3 {
    public final LogTarget mode;
    public final kotlin.jvm.functions.Function1 onDualChipClick;
    public final Action secondaryTheme;
    public final Action primaryTheme;
    public final BatteryHealthReport spec;
    public final boolean isDualChip;
    public final boolean isSecondary;
    public final String modelName;

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
    Object paddingValues = scope;
    Composer it = (Composer) composer;
    int changed = (Integer) changedFlags;
    paddingValues.getClass();
    // When shouldExecute returns false, the whole body is skipped with skipToGroupEnd.
    if (it.shouldExecute((changed & 17) != 16, changed & 1)) {
    Modifier this_$sizeIn = Modifier.Companion;
    Modifier vPad = PaddingModifiers.padding(this_$sizeIn, 16.0f);
    MeasurePolicy policy2$iv = ColumnKt.columnMeasurePolicy(BatteryPageKit.spacedBy(12.0f), Alignment.Companion.getStart(), it, 6);
    int compositeKeyHash$iv$iv = Long.hashCode(it.getCompositeKeyHashCode());
    CompositionLocalMap localMap$iv$iv = it.getCurrentCompositionLocalMap();
    Modifier columnModifier = ModifierMaterializer.materialize(it, vPad);
        it.startReusableNode();
    boolean inserting = it.getInserting();
    kotlin.jvm.functions.Function0 factory$iv$iv = LayoutNode.CONSTRUCTOR;
    // A new node is created only while the composer is inserting; otherwise the existing node is
    // reused. The setters below must follow either way so that they update it.
    if (inserting) {
    it.createNode(factory$iv$iv);
    }else {
    it.useNode();
    }
    Object setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        ComposerSetter.set(setMeasurePolicy, it, policy2$iv);
    Object setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        ComposerSetter.set(setLocalMap, it, localMap$iv$iv);
    Integer keyHash = compositeKeyHash$iv$iv;
    Object setCompositeKeyHash = LayoutConstants.SET_KEY_HASH;
        ComposerSetter.set(setCompositeKeyHash, it, keyHash);
    Object setModifier = LayoutConstants.SET_MODIFIER;
        ComposerSetter.set(setModifier, it, columnModifier);
    Object titleStyle = null;
    ProvidableCompositionLocal localColors = StyleKeys.COLORS;
    // The title uses the accentColor read from the COLORS local.
    PageKit.text("设备信息", null, ((ThemeTypographyHolder) it.consume(localColors)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, it, 6, 0, 65530);
    MeasurePolicy vAlign$iv$iv = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), it, 6);
    int rowKeyHash = Long.hashCode(it.getCompositeKeyHashCode());
    CompositionLocalMap rowLocalMap = it.getCurrentCompositionLocalMap();
    Modifier rowModifier = ModifierMaterializer.materialize(it, this_$sizeIn);
        it.startReusableNode();
    if (it.getInserting()) {
    it.createNode(factory$iv$iv);
    }else {
    it.useNode();
    }
        ComposerSetter.set(setMeasurePolicy, it, vAlign$iv$iv);
        ComposerSetter.set(setLocalMap, it, rowLocalMap);
        ComposerSetter.set(setCompositeKeyHash, it, rowKeyHash);
        ComposerSetter.set(setModifier, it, rowModifier);
    if (!(1.0f > 0.0)) {
    throw new IllegalArgumentException("invalid weight; must be greater than zero");
    }
    // Weight 1 with fill set to true gives the two info rows equal shares of the row's width.
    Modifier spacerSpec = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
    BatteryHealthReport spec = this.spec;
        long startColor;
    // Each branch has its own replace-group key, so the composer can tell the spec-present and
    // spec-absent branches apart.
    if (spec == null) {
    it.startReplaceGroup(1288440144);
        startColor = ((ThemeTypographyHolder) it.consume(localColors)).contentColor;
        it.endReplaceGroup();
    }else {
    it.startReplaceGroup(1288519628);
        startColor = ((ThemeTypographyHolder) it.consume(localColors)).accentColor;
        it.endReplaceGroup();
    }
    // enabled is the inverse of isSecondary and is also passed to the toggle item.
    boolean isSecondary = this.isSecondary;
    boolean enabled = !isSecondary;
    LogTarget logTarget = LogTarget.Log;
    LogTarget mode = this.mode;
    Action primaryTheme = this.primaryTheme;
    // primaryTheme fills at most one of the two action slots: the first when mode is Log and there
    // is no spec, and the second when mode is Log and a spec exists. In Adb mode both slots are
    // null.
    Action block$v$iv$iv = spec == null && mode == logTarget ? primaryTheme : null;
    Action block$v$iv$iv$1 = mode == logTarget && spec != null ? primaryTheme : null;
        StreamUtils.infoRow("机型", this.modelName, spacerSpec, startColor, isSecondary, null, 1, 0L, enabled, block$v$iv$iv, block$v$iv$iv$1, it, 1572870, 0, 160);
    LogTarget adbTarget = LogTarget.Adb;
        // Adb mode shows one capacity label and other modes show another. With no spec the value
        // is empty, and the row has no action text, no action and is not editable.
        String name$iv = mode == adbTarget ? "实际容量" : "出厂容量";
    String initialCapacity$iv$iv = spec == null ? "" : StreamUtils.formatCapacity(spec.designCapacity);
    float weight$iv$iv = 1.0f;
    if (!(1.0f > 0.0)) {
    throw new IllegalArgumentException("invalid weight; must be greater than zero");
    }
    Modifier spacerSpec2 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight$iv$iv, true);
        String str$iv$iv = spec != null ? "纠正" : null;
    boolean editable$iv$iv = spec != null;
        StreamUtils.infoRow(name$iv, initialCapacity$iv$iv, spacerSpec2, 0L, false, str$iv$iv, 0, 0L, editable$iv$iv, spec != null ? secondaryTheme : null, null, it, 0, 0, 1240);
        // Closes the row; the later endNode closes the column.
        it.endNode();
    kotlin.jvm.functions.Function1 onDualChipClick;
    // The toggle appears only in Adb mode with a spec and a non-null onDualChipClick. Otherwise an
    // empty group with a different key takes its place, so the group structure stays consistent.
    if (mode == adbTarget && spec != null && (onDualChipClick = this.onDualChipClick) != null) {
    it.startReplaceGroup(-1640194268);
        SectionHeaderComposable.ShowOptionItem("双电芯", null, this.isDualChip, onDualChipClick, null, enabled, false, it, 6, 210);
        it.endReplaceGroup();
    }else {
    it.startReplaceGroup(-1639970882);
        it.endReplaceGroup();
    }
        it.endNode();
    }else {
        it.skipToGroupEnd();
    }
        return UnitObject.INSTANCE;
    }
    public DeviceSpecContent(LogTarget mode, BatteryHealthReport spec, kotlin.jvm.functions.Function1 onDualChipClick, boolean isSecondary, boolean isDualChip, String modelName, Action primaryTheme, Action secondaryTheme) {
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
