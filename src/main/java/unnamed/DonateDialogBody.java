package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import com.lorvevia.app.R;

/**
 * The 赞赏 dialog's body (kind 8 in the class R8 merged it into): two paragraphs, the second in the accent colour.
 */
public final class DonateDialogBody implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // Top-arranged, start-aligned column filling the width. It holds two donation
                    // text paragraphs separated by a spacer.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                    ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                    String body1 = StringResources_androidKt.stringResource(R.string.donate_dialog_body_1, composer, 0);
                    Object bodyStyle = null;
                    ProvidableCompositionLocal colorsKey = StyleKeys.COLORS;
                    // First paragraph in the text color.
                    PageKit.text(body1, null, ((ThemeTypographyHolder) composer.consume(colorsKey)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 6, 64506);
                    // Fixed 16-unit gap between the two paragraphs.
                    PageKit.spacer(PageKit.height(modifier, 16.0f), composer, 0);
                    String body2 = StringResources_androidKt.stringResource(R.string.donate_dialog_body_2, composer, 0);
                    Object strongBodyStyle = null;
                    // Second paragraph in the accent color.
                    PageKit.text(body2, null, ((ThemeTypographyHolder) composer.consume(colorsKey)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, strongBodyStyle, composer, 0, 6, 64506);
                    composer.endNode();
                }
        return kotlin.Unit.INSTANCE;
    }
}
