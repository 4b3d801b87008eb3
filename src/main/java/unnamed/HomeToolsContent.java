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
import android.content.Context;

import com.lorvevia.app.ui.update.UpdateViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The Home tab (首页): the sections 增强功能 (pairs of buttons that open the outer routes), 系统工具
 * and the OriginOS 5 corner (system screens started by explicit component), and the version footer.
 */
public final class HomeToolsContent implements jn0 {

    public final int mode;
    public final Context context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Mode 0. The view model goes into eighth, not first, because branch 0 reads it from there.
     */
    public HomeToolsContent(Function0 action, Context context, UpdateViewModel updateViewModel, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7) {
        this.mode = 0;
        this.first = action;
        this.context = context;
        this.eighth = updateViewModel;
        this.second = action2;
        this.third = action3;
        this.fourth = action4;
        this.fifth = action5;
        this.sixth = action6;
        this.seventh = action7;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Context context = this.context;
        Object unit = kotlin.Unit.INSTANCE;
        // L() returns this marker when nothing has been cached at the current position yet. Every
        // "if (... || x == emptyMarker)" block uses it to build a value on the first pass.
        Object emptyMarker = rz.a;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
                Function0 action = (Function0) first;
                UpdateViewModel updateViewModel = (UpdateViewModel) eighth;
                Function0 action2 = (Function0) second;
                Function0 action3 = (Function0) third;
                Function0 action4 = (Function0) fourth;
                Function0 action5 = (Function0) fifth;
                Function0 action6 = (Function0) sixth;
                Function0 action7 = (Function0) seventh;
                PaddingValues layoutScope = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Dereferences the scope so that a null scope fails here with a
                // NullPointerException.
                layoutScope.getClass();
                // When the caller left bits 6 clear, the scope's change state is worked out here:
                // 4 if composer.f reports it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(layoutScope) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal exactly 18. The else branch
                // then runs instead.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Modifier columnModifier = zv.W(zv.W(c70.O(oq.r(zv.R(ro2.c, layoutScope), layoutScope), c70.K(composer)), 0.0f, 0.0f, 0.0f, 16.0f, 7), 0.0f, 0.0f, 0.0f, 96.0f, 7);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    // Opens the outer column node. It reuses the existing node unless the composer
                    // is inserting. Each b0() here needs one matching p(true) at the end of the
                    // branch.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Object setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    ComposerSetter.set(setMeasurePolicy, composer, measurePolicy);
                    Object setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                    ComposerSetter.set(setLocalMap, composer, localMap);
                    Integer valueOf = hashCode;
                    Object setHash = LayoutConstants.SET_KEY_HASH;
                    ComposerSetter.set(setHash, composer, valueOf);
                    Object setModifier = LayoutConstants.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer, materialized);
                    Modifier modifier = Modifier.Companion;
                    o40.h(composer, ro2.b(modifier, 16.0f));
                    o40.h(composer, ro2.b(modifier, 24.0f));
                    Modifier fillWidth = ro2.a;
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer, fillWidth);
                    // Opens the inner column, which is closed by the second p(true) below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(setMeasurePolicy, composer, measurePolicy2);
                    ComposerSetter.set(setLocalMap, composer, localMap2);
                    ComposerSetter.set(setHash, composer, hashCode2);
                    ComposerSetter.set(setModifier, composer, materialized2);
                    SectionHeaderComposable.ShowCaption("增强功能", null, 0.0f, composer, 6, 6);
                    ActionPairItemKt.pairRow(zv.W(fillWidth, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.0f, 0.0f, CoroutineLauncher.composableLambda(-997484482, new ActionPairItem(action2, action3, 2), composer), composer, 3078);
                    ActionPairItemKt.pairRow(zv.W(fillWidth, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.0f, 0.0f, CoroutineLauncher.composableLambda(688599541, new ActionPairItem(action4, action5, 3), composer), composer, 3078);
                    ActionPairItemKt.pairRow(zv.W(fillWidth, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.0f, 0.0f, CoroutineLauncher.composableLambda(289886774, new ActionPairItem(action6, action7, 4), composer), composer, 3078);
                    o40.h(composer, ro2.b(modifier, 8.0f));
                    SectionHeaderComposable.ShowCaption("系统工具", null, 0.0f, composer, 6, 6);
                    // Each cached block below reads back the value it stored at its own position
                    // and casts it (List, Set, List, List, String). Keep these blocks
                    // unconditional and in this order, or one block would receive another block's
                    // value.
                    Object toolsValue = composer.rememberedValue();
                    // The tool list has no key, so it is built once from SettingsShortcuts on the
                    // first pass and then reused unchanged.
                    if (toolsValue == emptyMarker) {
                        Iterable entries = SettingsShortcuts.shortcuts;
                        ArrayList<Element> elements = new ArrayList<>();
                        for (ShortcutEntry entry : (Iterable<ShortcutEntry>) entries) {
                            elements.add(new Element(entry.title, entry.summary, entry.useAction, entry.packageName, entry.className, entry.action));
                        }
                        composer.updateRememberedValue(elements);
                        toolsValue = elements;
                    }
                    Iterable list = (List) toolsValue;
                    Object namesValue = composer.rememberedValue();
                    if (namesValue == emptyMarker) {
                        // Titles in this set move into the second section. They must match
                        // Element.title exactly to be recognised.
                        namesValue = kotlin.collections.SetsKt.setOf(new String[]{"原生设置", "省电管理"});
                        composer.updateRememberedValue(namesValue);
                    }
                    Set set = (Set) namesValue;
                    Object generalValue = composer.rememberedValue();
                    // list2 and list3 split the same list by title: every element lands in exactly
                    // one of them, and source order is kept. An empty source leaves both empty.
                    if (generalValue == emptyMarker) {
                        ArrayList arrayList = new ArrayList<>();
                        generalValue = arrayList;
                        for (Object element : list) {
                            if (!set.contains(((Element) element).title)) {
                                arrayList.add(element);
                            }
                        }
                        composer.updateRememberedValue(generalValue);
                    }
                    List list2 = (List) generalValue;
                    Object originValue = composer.rememberedValue();
                    if (originValue == emptyMarker) {
                        ArrayList arrayList2 = new ArrayList<>();
                        originValue = arrayList2;
                        for (Object element2 : list) {
                            if (set.contains(((Element) element2).title)) {
                                arrayList2.add(element2);
                            }
                        }
                        composer.updateRememberedValue(originValue);
                    }
                    List list3 = (List) originValue;
                    SectionHeaderComposable.ShowIconBox(zv.U(modifier, 20.0f, 0.0f, 2), CoroutineLauncher.composableLambda(1414643114, new SystemToolsContent(1, list2), composer), composer, 384, 2);
                    o40.h(composer, ro2.b(modifier, 24.0f));
                    SectionHeaderComposable.ShowCaption("OrginOS 5 专区", null, 0.0f, composer, 6, 6);
                    SectionHeaderComposable.ShowIconBox(zv.U(modifier, 20.0f, 0.0f, 2), CoroutineLauncher.composableLambda(-539120543, new OriginToolsContent(5, list3, context, false), composer), composer, 384, 2);
                    o40.h(composer, ro2.b(modifier, 32.0f));
                    Object versionValue = composer.rememberedValue();
                    // Built once. When the package lookup throws, the text stays "1.0.0".
                    if (versionValue == emptyMarker) {
                        versionValue = "1.0.0";
                        try {
                            versionValue = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        } catch (Exception e) {
                            // keep the default version text
                        }
                        composer.updateRememberedValue(versionValue);
                    }
                    String str3 = (String) versionValue;
                    // When the version is "6.4.1", the preview label is shown. Any other version is
                    // shown after the "版本 " prefix.
                    String versionLabel = r11.m(str3, "6.4.1") ? "6.4.1前瞻版" : "版本 ".concat(str3);
                    Object textStyle = null;
                    long textColor = composer.consume(StyleKeys.COLORS).summaryColor;
                    PageKit.text(versionLabel, ro2.a, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                    // Closes the inner column opened above.
                    composer.endNode();
                    // Closes the outer column opened at the top of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
