package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * The About tab's changelog section: while loading, a spinner over 正在加载更新日志... in a padded box;
 * then the changelog text.
 */
public final class ChangelogContent implements jn0 {
    public final int id;
    public final Object first;
    public final Object second;

    // 1: the section's id in the class R8 merged it into; the loading state first, then the changelog.
    public ChangelogContent(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object param1, Object param2, Object param3) {
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Modifier emptyModifier = Modifier.Companion;
        Object unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
                {
                    State loading = (State) first;
                    State changelog = (State) second;
                    Object scope = param1;
                    Composer composer = (Composer) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if ((Boolean) loading.getValue()) {
                            composer.startReplaceGroup(1740346333);
                            Modifier boxModifier = zv.S(ro2.a, 32.0F);
                            MeasurePolicy boxPolicy = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materializedBox = ModifierMaterializer.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Object setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                            ComposerSetter.set(setMeasurePolicy, composer, boxPolicy);
                            Object setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                            ComposerSetter.set(setLocalMap, composer, localMap);
                            Integer keyHashValue = keyHash;
                            Object setKeyHash = LayoutConstants.SET_KEY_HASH;
                            ComposerSetter.set(setKeyHash, composer, keyHashValue);
                            Object setModifier = LayoutConstants.SET_MODIFIER;
                            ComposerSetter.set(setModifier, composer, materializedBox);
                            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BatteryPageKit.spacedBy(16.0F), alignment, composer, 54);
                            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetter.set(setMeasurePolicy, composer, columnPolicy);
                            ComposerSetter.set(setLocalMap, composer, columnLocalMap);
                            ComposerSetter.set(setKeyHash, composer, columnKeyHash);
                            ComposerSetter.set(setModifier, composer, columnModifier);
                            ProgressKit.circularProgress(null, 24.0F, 0L, 0L, composer, 48, 13);
                            PageKit.text("正在加载更新日志...", null, composer.consume(StyleKeys.COLORS).summaryColor,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 65530);
                            // Two closes here, first the column and then the 32-padded box,
                            // followed by the end of the group opened in this branch.
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1741164578);
                            String text = (String) changelog.getValue();
                            long textColor = composer.consume(StyleKeys.COLORS).contentColor;
                            PageKit.text(text, ro2.a, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                                    65528);
                            // This closes the group of the non-loading branch. Each branch has
                            // its own distinct key and its own close.
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
