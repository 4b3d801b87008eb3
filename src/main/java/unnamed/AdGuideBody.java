package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import com.lorvevia.app.data.Constants;
import com.lorvevia.app.ui.pages.AdGuidePageKt;
import android.content.Context;

import com.lorvevia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad-removal guide's body (route ad_guide): the note 使用说明 and the buttons, two to a row.
 */
public final class AdGuideBody implements jn0 {
    /**
     * The kind R8 gave it in the class it merged it into (0).
     */
    public final int variant;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Stores context as first, state as second and thirdValue as third. Note that the argument
     * order differs from the field order.
     */
    public AdGuideBody(Object thirdValue, Context context, MutableState state, int variant) {
        this.variant = variant;
        third = thirdValue;
        first = context;
        second = state;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        String noModel = null;
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Modifier modifierCompanion = Modifier.Companion;
        Object empty = rz.a;
        int changedFlag = 4;
        Object unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean falseValue = false;
        switch (variant) {
            case 0:
                {
                    Object setModifier = LayoutConstants.SET_MODIFIER;
                    Object setCompositeKeyHash = LayoutConstants.SET_KEY_HASH;
                    Object setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                    Object setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    Context context = (Context) first;
                    MutableState primaryState = (MutableState) second;
                    MutableState secondaryState = (MutableState) third;
                    PaddingValues boxScope = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass() throws NullPointerException if the receiver is null, so a null
                    // scope fails here before anything is emitted.
                    boxScope.getClass();
                    // The receiver bits are computed only when the caller left the low bits (mask
                    // 6) unset. They become 4 when f(boxScope) is true and 2 otherwise; for
                    // example, changed = 0 with f true becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    // The second argument is false only when the bits under 0x13 are exactly 18.
                    // For changed = 4 it is 4 & 0x13 = 4, which is not 18, so the content is
                    // drawn.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier scrollModifier = c70.O(oq.r(zv.R(ro2.c, boxScope), boxScope), c70.K(composer));
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                        // Every node here follows the same fixed sequence: b0, then k(nodeFactory)
                        // when S is set or k0 otherwise, then the measure policy, local map, key
                        // hash and modifier setters in that order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerSetter.set(setLocalMap, composer, localMap);
                        ComposerSetter.set(setCompositeKeyHash, composer, keyHash);
                        ComposerSetter.set(setModifier, composer, materialized);
                        Modifier companion = Modifier.Companion;
                        Modifier paddedModifier = PageKit.padding(companion, 24.0F, 8.0F);
                        Modifier fillWidth = ro2.a;
                        Modifier headerModifier = paddedModifier.then(fillWidth);
                        MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setMeasurePolicy, composer, headerPolicy);
                        ComposerSetter.set(setLocalMap, composer, headerLocalMap);
                        ComposerSetter.set(setCompositeKeyHash, composer, headerKeyHash);
                        ComposerSetter.set(setModifier, composer, headerMaterialized);
                        Object titleStyle = null;
                        long titleColor = composer.consume(StyleKeys.COLORS).contentColor;
                        PageKit.text("\ud83d\udca1 \u4f7f\u7528\u8bf4\u660e", zv.W(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65528);
                        Object bodyStyle = null;
                        PageKit.text("\u70b9\u51fb\u6309\u94ae\u4f1a\u8df3\u8f6c\u5bf9\u5e94\u7684APP\uff0c\u540c\u65f6\u60ac\u6d6e\u7a97\u4f1a\u63d0\u793a\u5177\u4f53\u7684\u64cd\u4f5c\u6b65\u9aa4\uff0c\u60ac\u6d6e\u7a97\u53ef\u4ee5\u62d6\u52a8\uff0c\u6309\u4f4f\u53ef\u4ee5\u5173\u95ed\u3002",
                                null, composer.consume(StyleKeys.COLORS).summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 6, 0, 65530);
                        composer.endNode();
                        o40.h(composer, ro2.b(companion, 16.0F));
                        MeasurePolicy boxPolicy = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setMeasurePolicy, composer, boxPolicy);
                        ComposerSetter.set(setLocalMap, composer, boxLocalMap);
                        ComposerSetter.set(setCompositeKeyHash, composer, boxKeyHash);
                        ComposerSetter.set(setModifier, composer, boxMaterialized);
                        // The grid is padded and then given bounds of Float.NaN and 600.0F before
                        // its column is emitted.
                        Modifier gridModifier = BatteryPageKit.widthIn(zv.U(companion, 20.0F, 0.0F, 2), Float.NaN, 600.0F);
                        MeasurePolicy gridPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap gridLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier gridMaterialized = ModifierMaterializer.materialize(composer, gridModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setMeasurePolicy, composer, gridPolicy);
                        ComposerSetter.set(setLocalMap, composer, gridLocalMap);
                        ComposerSetter.set(setCompositeKeyHash, composer, gridKeyHash);
                        ComposerSetter.set(setModifier, composer, gridMaterialized);
                        Iterable presets = Constants.AdBlocking.INSTANCE.getAD_BUTTONS_LIST();
                        // The list is filled in the order of PresetData.items, and that order
                        // fixes which preset lands in the left or right cell of each row.
                        ArrayList list = new ArrayList<>();
                        for (Constants.AdBlocking.AdButton preset : (Iterable<Constants.AdBlocking.AdButton>) presets) {
                            // Each preset is packed as (title, "", (subtitle, value, detail)). The
                            // cells below read the fields back as e, f, g in the same order, so
                            // changing the packing means changing both reads.
                            list.add(new kotlin.Triple(preset.getName(), "", new kotlin.Triple(preset.getPackageName(), preset.getClassName(), preset.getInstructions())));
                        }
                        // This group wraps the whole loop and is closed after it, even when the
                        // list is empty and no rows are drawn.
                        composer.startReplaceGroup(1455904165);
                        // Entries are laid out two per row
                        int lastIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, list.size() - 1, 2);
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                Modifier rowFill = ro2.a;
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowFill);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerSetter.set(setMeasurePolicy, composer, rowPolicy);
                                ComposerSetter.set(setLocalMap, composer, rowLocalMap);
                                ComposerSetter.set(setCompositeKeyHash, composer, rowKeyHash);
                                ComposerSetter.set(setModifier, composer, rowMaterialized);
                                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                Modifier leftCellModifier = rowScope.weight(companion, 1.0F, true);
                                Alignment topStart = Alignment.Companion.getTopStart();
                                MeasurePolicy leftCellPolicy = BoxKit.measurePolicy(topStart, false);
                                int leftCellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap leftCellLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier leftCellMaterialized = ModifierMaterializer.materialize(composer, leftCellModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerSetter.set(setMeasurePolicy, composer, leftCellPolicy);
                                ComposerSetter.set(setLocalMap, composer, leftCellLocalMap);
                                ComposerSetter.set(setCompositeKeyHash, composer, leftCellKeyHash);
                                ComposerSetter.set(setModifier, composer, leftCellMaterialized);
                                kotlin.Triple leftEntry = (kotlin.Triple) list.get(index);
                                String leftTitle = (String) leftEntry.getFirst();
                                String leftLabel = (String) leftEntry.getSecond();
                                kotlin.Triple leftDetails = (kotlin.Triple) leftEntry.getThird();
                                String leftSubtitle = (String) leftDetails.getFirst();
                                String leftValue = (String) leftDetails.getSecond();
                                String leftDetail = (String) leftDetails.getThird();
                                // The action is built only when the slot read by L() equals empty,
                                // and nothing else is checked. It therefore keeps the primaryState
                                // captured on first use. The left cell uses codes 8 and 3 and the
                                // right cell uses 4 and 5; these L() reads must stay in the same
                                // order on every pass.
                                Object leftPrimaryAction = composer.rememberedValue();
                                if (leftPrimaryAction == empty) {
                                    leftPrimaryAction = new FlagSetterAction(8, primaryState);
                                    composer.updateRememberedValue(leftPrimaryAction);
                                }
                                Function0 leftOnClick = (Function0) leftPrimaryAction;
                                Object leftSecondaryAction = composer.rememberedValue();
                                if (leftSecondaryAction == empty) {
                                    leftSecondaryAction = new FlagSetterAction(3, secondaryState);
                                    composer.updateRememberedValue(leftSecondaryAction);
                                }
                                AdGuidePageKt.AdButton(context, leftTitle, leftLabel, leftSubtitle, leftValue,
                                        leftDetail, leftOnClick, (Function0) leftSecondaryAction, composer, 14155776);
                                composer.endNode();
                                int nextIndex = index + 1;
                                MutableState nextPrimaryState;
                                // The right cell exists only when a second entry remains.
                                // Otherwise a spacer built with the same rowScope.a(companion,
                                // 1.0F, true) call fills that slot, so a lone left cell keeps the
                                // width it has in a full row. Each branch opens its own X key, so
                                // switching between them never reuses the other's group.
                                if (nextIndex < list.size()) {
                                    composer.startReplaceGroup(2047246653);
                                    Modifier rightCellModifier = rowScope.weight(companion, 1.0F, true);
                                    MeasurePolicy rightCellPolicy = BoxKit.measurePolicy(topStart, false);
                                    int rightCellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap rightCellLocalMap = composer.getCurrentCompositionLocalMap();
                                    Modifier rightCellMaterialized = ModifierMaterializer.materialize(composer, rightCellModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerSetter.set(setMeasurePolicy, composer, rightCellPolicy);
                                    ComposerSetter.set(setLocalMap, composer, rightCellLocalMap);
                                    ComposerSetter.set(setCompositeKeyHash, composer, rightCellKeyHash);
                                    ComposerSetter.set(setModifier, composer, rightCellMaterialized);
                                    kotlin.Triple rightEntry = (kotlin.Triple) list.get(nextIndex);
                                    String rightTitle = (String) rightEntry.getFirst();
                                    String rightLabel = (String) rightEntry.getSecond();
                                    kotlin.Triple rightDetails = (kotlin.Triple) rightEntry.getThird();
                                    String rightSubtitle = (String) rightDetails.getFirst();
                                    String rightValue = (String) rightDetails.getSecond();
                                    String rightDetail = (String) rightDetails.getThird();
                                    Object rightPrimaryAction = composer.rememberedValue();
                                    if (rightPrimaryAction == empty) {
                                        rightPrimaryAction = new FlagSetterAction(4, nextPrimaryState = primaryState);
                                        composer.updateRememberedValue(rightPrimaryAction);
                                    } else {
                                        nextPrimaryState = primaryState;
                                    }
                                    Function0 rightOnClick = (Function0) rightPrimaryAction;
                                    Object rightSecondaryAction = composer.rememberedValue();
                                    if (rightSecondaryAction == empty) {
                                        rightSecondaryAction = new FlagSetterAction(5, secondaryState);
                                        composer.updateRememberedValue(rightSecondaryAction);
                                    }
                                    AdGuidePageKt.AdButton(context, rightTitle, rightLabel, rightSubtitle,
                                            rightValue, rightDetail, rightOnClick, (Function0) rightSecondaryAction, composer,
                                            14155776);
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                } else {
                                    nextPrimaryState = primaryState;
                                    composer.startReplaceGroup(2048159262);
                                    o40.h(composer, rowScope.weight(companion, 1.0F, true));
                                    composer.endReplaceGroup();
                                }
                                // Closes the row node. Every b0 in this block is matched by a
                                // later p(true), and every X(key) by a p(false); adding or
                                // removing a node means adjusting both ends.
                                composer.endNode();
                                // A 12-unit spacer goes after every row except the last. For 5
                                // entries, the rows at 0 and 2 get one (0 < 3, 2 < 3) and the row
                                // at 4 does not. For 4 entries, only the row at 0 gets one (2 < 2
                                // is false).
                                if (index < list.size() - 2) {
                                    composer.startReplaceGroup(-2109212328);
                                    o40.h(composer, ro2.b(companion, 12.0F));
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-2109111423);
                                    composer.endReplaceGroup();
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index += 2;
                                primaryState = nextPrimaryState;
                            }
                        }
                        // Closes the X(1455904165) group opened before the loop. The next two
                        // p(true) calls close the grid node and then the box node, and the final
                        // p(true) below closes the outer scrolling column.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endNode();
                        o40.h(composer, ro2.b(companion, 32.0F));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return unit;
    }
}
