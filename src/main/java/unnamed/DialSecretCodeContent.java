package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;

/**
 * The dial_secret page's body under its scaffold (the padding is invoke's first argument): the note
 * on vendor support, then the caption 功能 over the card of code rows (DialSecretCodeRows).
 */
public final class DialSecretCodeContent implements kotlin.jvm.functions.Function3 {
    public final int screenIndex;
    public final Context appContext;

    public DialSecretCodeContent(Context context, int i) {
        this.screenIndex = i;
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // ORed into the flags when the scope has changed.
        int changedMask = 4;
        Modifier colorConstants = Modifier.Companion;
        Object unitObject = UnitObject.INSTANCE;
        Function0 colorKey = LayoutNode.CONSTRUCTOR;
        Object emptyMarker = rz.a;
        Context context = this.appContext;
                PaddingValues layoutScope = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                layoutScope.getClass();
                // The scope-changed bits are filled in only when the caller left them at zero. An
                // unchanged scope ORs in 2 and a changed one ORs in 4.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composer2.changed(layoutScope) ? 2 : changedMask;
                }
                // Worked example: flags 0 with an unchanged scope become 2, and 2 & 19 = 2 ≠ 18,
                // so the body runs.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    Modifier withScope = oq.r(zv.R(ro2.c, layoutScope), layoutScope);
                    Arrangement.Vertical arrangement3 = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignmentSpec2 = Alignment.Companion.getStart();
                    MeasurePolicy outerColumn = ColumnKt.columnMeasurePolicy(arrangement3, alignmentSpec2, composer2, 0);
                    int outerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals4 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ModifierMaterializer.materialize(composer2, withScope);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(colorKey);
                    } else {
                        composer2.useNode();
                    }
                    Object switchFunction5 = LayoutConstants.SET_MEASURE_POLICY;
                    ComposerSetter.set(switchFunction5, composer2, outerColumn);
                    Object switchFunction6 = LayoutConstants.SET_LOCAL_MAP;
                    ComposerSetter.set(switchFunction6, composer2, compositionLocals4);
                    Object switchFunction7 = LayoutConstants.SET_KEY_HASH;
                    ComposerSetter.set(switchFunction7, composer2, Integer.valueOf(outerKeyHash));
                    Object switchFunction8 = LayoutConstants.SET_MODIFIER;
                    ComposerSetter.set(switchFunction8, composer2, materialize4);
                    // Weight 1 lets the inner column take the height left in the outer column. It
                    // scrolls vertically with 20 of horizontal padding.
                    Modifier scrollModifier = c70.O(zv.U(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(colorConstants, 1.0f, true), 20.0f, 0.0f, 2), c70.K(composer2));
                    MeasurePolicy innerColumn = ColumnKt.columnMeasurePolicy(arrangement3, alignmentSpec2, composer2, 0);
                    int innerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals5 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ModifierMaterializer.materialize(composer2, scrollModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(colorKey);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(switchFunction5, composer2, innerColumn);
                    ComposerSetter.set(switchFunction6, composer2, compositionLocals5);
                    ComposerSetter.set(switchFunction7, composer2, innerKeyHash);
                    ComposerSetter.set(switchFunction8, composer2, materialize5);
                    Object secondaryBrush = null;
                    long secondaryColor = composer2.consume(StyleKeys.COLORS).summaryColor;
                    PageKit.text("不同机型/系统版本对暗码支持不同，如部分暗码可能无效或被厂商屏蔽，这属于系统行为。Origin OS6疑似屏蔽了自动跳转，可能需要手动输入。", zv.W(zv.U(colorConstants, 8.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryBrush, composer2, 54, 0, 65528);
                    o40.h(composer2, ro2.b(colorConstants, 16.0f));
                    SectionHeaderComposable.ShowCaption("功能", null, 0.0f, composer2, 6, 6);
                    // The feature action captures the context, so it is rebuilt whenever a
                    // different context instance arrives.
                    boolean changedInstance = composer2.changedInstance(context);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ContextLambda(context, 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 featureAction = (Function1) rememberedValue2;
                    SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(-256791807, new DialSecretCodeRows(featureAction, 1), composer2), composer2, 384, 3);
                    o40.h(composer2, ro2.b(colorConstants, 32.0f));
                    // Closes the scrolling inner column first, then the outer column.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
    }
}
