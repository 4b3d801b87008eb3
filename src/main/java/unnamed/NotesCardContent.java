package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The wireless-debug page's notes card (补充说明): a title in the accent colour over two muted note lines.
 */
public final class NotesCardContent implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier companion = Modifier.Companion;
                    // Column padded by 16 on all sides, holding a title and two muted note lines.
                    Modifier padded = PageKit.padding(companion, 16.0f, 16.0f);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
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
                    Object titleStyle = null;
                    ProvidableCompositionLocal colorsKey = StyleKeys.COLORS;
                    long b = ((ThemeTypographyHolder) composer.consume(colorsKey)).accentColor;
                    Object strong = null;
                    // Title in the accent color, with 8 units of padding below it.
                    PageKit.text("补充说明", PageKit.paddingBottom(companion, 8.0f), b, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196662, 0, 65496);
                    Object smallStyle = null;
                    long muted = ((ThemeTypographyHolder) composer.consume(colorsKey)).summaryColor;
                    // Each note line is a separate text with its own padding. Only the first note
                    // has 4 units below it.
                    PageKit.text("1. 使用分屏或者小窗查看配对码，可以解决搜索不到的问题", PageKit.paddingBottom(companion, 4.0f), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 54, 0, 65528);
                    Object smallStyle2 = null;
                    PageKit.text("2. 连接一次之后，如果断开连接，一般来说只需要点击启动就可以继续使用了，无需重新配对", null, ((ThemeTypographyHolder) composer.consume(colorsKey)).summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle2, composer, 6, 0, 65530);
                    composer.endNode();
                }
        return kotlin.Unit.INSTANCE;
    }
}
