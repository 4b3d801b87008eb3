package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import android.content.Context;

import com.lorvevia.app.R;

/**
 * The About tab's 关于作者 card: the avatar and name, the links to the author's pages (each opened as
 * an intent by OpenUrlAction) and the hint under them.
 */
public final class AuthorCardContent implements kotlin.jvm.functions.Function3 {
    public final int screenIndex;
    public final Context appContext;

    /**
     * 2: the index R8 gave it in the class it merged it into; the context opens the links.
     */
    public AuthorCardContent(Context context, int i) {
        this.screenIndex = i;
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object unitObject = UnitObject.INSTANCE;
        kotlin.jvm.functions.Function0 colorKey = LayoutNode.CONSTRUCTOR;
        Object emptyMarker = Empty.INSTANCE;
        Context context = this.appContext;
        switch (this.screenIndex) {
            default:
                Object contentScope2 = obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    Modifier iconResource2 = ro2.a;
                    Modifier paddedModifier = PaddingModifiers.padding(iconResource2, 16.0f);
                    Arrangement.Vertical arrangement4 = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignmentSpec4 = Alignment.Companion.getStart();
                    MeasurePolicy profileColumn = ColumnKt.columnMeasurePolicy(arrangement4, alignmentSpec4, composer3, 0);
                    int profileKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals6 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize6 = ModifierMaterializer.materialize(composer3, paddedModifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(colorKey);
                    } else {
                        composer3.useNode();
                    }
                    Object switchFunction9 = LayoutConstants.SET_MEASURE_POLICY;
                    ComposerSetter.set(switchFunction9, composer3, profileColumn);
                    Object switchFunction10 = LayoutConstants.SET_LOCAL_MAP;
                    ComposerSetter.set(switchFunction10, composer3, compositionLocals6);
                    Object switchFunction11 = LayoutConstants.SET_KEY_HASH;
                    ComposerSetter.set(switchFunction11, composer3, Integer.valueOf(profileKeyHash));
                    Object switchFunction12 = LayoutConstants.SET_MODIFIER;
                    ComposerSetter.set(switchFunction12, composer3, materialize6);
                    // The header row holds the avatar and the text column.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(16.0f), Alignment.Companion.getCenterVertically(), composer3, 54);
                    int headerRowKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals7 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize7 = ModifierMaterializer.materialize(composer3, iconResource2);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(colorKey);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(switchFunction9, composer3, rowMeasurePolicy);
                    ComposerSetter.set(switchFunction10, composer3, compositionLocals7);
                    ComposerSetter.set(switchFunction11, composer3, Integer.valueOf(headerRowKeyHash));
                    ComposerSetter.set(switchFunction12, composer3, materialize7);
                    // The avatar is 60 dp with a corner size of 30, half its width, so the corners
                    // meet as a full round shape.
                    IconComposables.icon(PainterResources_androidKt.painterResource(R.drawable.avatar, composer3, 0), "张三", ClipKt.clip(SizeModifiers.size(Modifier.Companion, 60.0f), RoundedCornerShapeKt.RoundedCornerShape(50)), null, null, 0.0f, null, composer3, 56, 120);
                    // Weight 1 lets the text column take the row width the avatar leaves.
                    Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy nameColumn = ColumnKt.columnMeasurePolicy(arrangement4, alignmentSpec4, composer3, 0);
                    int nameKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals8 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize8 = ModifierMaterializer.materialize(composer3, weight);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(colorKey);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(switchFunction9, composer3, nameColumn);
                    ComposerSetter.set(switchFunction10, composer3, compositionLocals8);
                    ComposerSetter.set(switchFunction11, composer3, Integer.valueOf(nameKeyHash));
                    ComposerSetter.set(switchFunction12, composer3, materialize8);
                    Object nameStyle = null;
                    ProvidableCompositionLocal dimensKey = StyleKeys.COLORS;
                    PageKit.text("张三", null, ((ThemeTypographyHolder) composer3.consume(dimensKey)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer3, 6, 0, 65530);
                    PageKit.spacer(PageKit.height(Modifier.Companion, 4.0f), composer3, 0);
                    Object outlineBrush = null;
                    PageKit.text("专注于玩机技巧分享的数码博主", null, ((ThemeTypographyHolder) composer3.consume(dimensKey)).summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, outlineBrush, composer3, 6, 6, 64506);
                    // Closes the text column, then the header row.
                    composer3.endNode();
                    composer3.endNode();
                    PageKit.spacer(PageKit.height(Modifier.Companion, 12.0f), composer3, 0);
                    // Each entry carries an icon resource, a label and a link, and produces one
                    // clickable icon in the row below.
                    Iterable links = java.util.Arrays.asList(new kotlin.Triple[]{new kotlin.Triple(R.drawable.ic_douyin, "抖音", "https://douyin.example/user/sample-creator"), new kotlin.Triple(R.drawable.ic_kuaishou, "快手", "https://kuaishou.example/sample-creator"), new kotlin.Triple(R.drawable.ic_xiaohongshu, "小红书", "https://xiaohongshu.example/user/profile/sample-creator"), new kotlin.Triple(R.drawable.ic_bilibili, "B站", "https://bilibili.example/sample-creator")});
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(16.0f), Alignment.Companion.getCenterVertically(), composer3, 6);
                    int linksKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals9 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize9 = ModifierMaterializer.materialize(composer3, iconResource2);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(colorKey);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(switchFunction9, composer3, rowMeasurePolicy2);
                    ComposerSetter.set(switchFunction10, composer3, compositionLocals9);
                    ComposerSetter.set(switchFunction11, composer3, Integer.valueOf(linksKeyHash));
                    ComposerSetter.set(switchFunction12, composer3, materialize9);
                    // The loop's icons sit in one replace group, which is closed before the row
                    // itself.
                    composer3.startReplaceGroup(1028729048);
                    for (kotlin.Triple glassStyleState : (Iterable<kotlin.Triple>) links) {
                        int iconRes = ((Number) glassStyleState.getFirst()).intValue();
                        String label = (String) glassStyleState.getSecond();
                        String url = (String) glassStyleState.getThird();
                        Painter painterResource = PainterResources_androidKt.painterResource(iconRes, composer3, 0);
                        Modifier dp = SizeModifiers.size(Modifier.Companion, 32.0f);
                        // The non-short-circuit | makes all three changed() calls run every time,
                        // so each value is recorded in its slot. A click action is rebuilt when
                        // the link, context or label differs.
                        boolean linkChanged = composer3.changed(url) | composer3.changedInstance(context) | composer3.changed(label);
                        Object linkAction = composer3.rememberedValue();
                        if (linkChanged || linkAction == emptyMarker) {
                            linkAction = new OpenUrlAction(url, context, label, 11);
                            composer3.updateRememberedValue(linkAction);
                        }
                        IconComposables.icon(painterResource, label, ComposeSupport.appendClickableNode(dp, false, null, null, (Action) linkAction, 15), null, null, 0.0f, null, composer3, 8, 120);
                    }
                    // Closes the loop group, then the links row.
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    PageKit.spacer(PageKit.height(Modifier.Companion, 8.0f), composer3, 0);
                    Object mutedBrush = null;
                    long hintColor = composer3.consume(StyleKeys.COLORS).summaryColor;
                    long hintFontSize = 0L;
                    PageKit.text("⬆️点击关注，后续版本更新第一时间在视频平台发布（有教学视频）", ro2.a, hintColor, 0L, null, null, 0L, null, hintFontSize, 0, false, 0, 0, null, mutedBrush, composer3, 54, 6, 63992);
                    // Closes the outer profile column.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
