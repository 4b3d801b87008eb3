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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import com.lorvevia.app.notification.NotificationItem;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorvevia.app.R;
import com.lorvevia.app.ui.notification.NotificationViewModel;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The notifications' list inside its card: the list, the view model, the scope and the pending
 * item's id; the invoke arguments are the card's scope, the composer and the change flags.
 */
public final class NotificationListContent implements kotlin.jvm.functions.Function3 {
    /**
     * 2: the list's branch in the class R8 merged it into.
     */
    public final int branch;
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int branch = this.branch;
        kotlin.jvm.functions.Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
        Modifier baseModifier = EmptyModifier.INSTANCE;
        Object empty = rz.a;
        Object unit = kotlin.Unit.INSTANCE;
        Object captureD = this.captureD;
                List list = (List) captureA;
                NotificationViewModel notificationViewModel = (NotificationViewModel) captureB;
                CoroutineScope taskScope = (CoroutineScope) captureC;
                MutableState mutableState3 = (MutableState) captureD;
                Object scope4 = obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                scope4.getClass();
                if (composer3.shouldExecute((flags3 & 0x11) != 16, flags3 & 1)) {
                    // The position counter drives the divider logic below. It is kept separately
                    // from the iterator.
                    Iterator it = list.iterator();
                    int i5 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i5 + 1;
                        // The counter becomes negative only after more than Integer.MAX_VALUE
                        // elements. At that point the overflow helper is called.
                        if (i5 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        NotificationItem entry = (NotificationItem) next;
                        Modifier bg8 = PageKit.animatedSize(300);
                        MeasurePolicy ue = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);
                        int p6 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap localMap6 = composer3.getCurrentCompositionLocalMap();
                        Modifier bg9 = ModifierMaterializer.materialize(composer3, bg8);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeConstructor);
                        } else {
                            composer3.useNode();
                        }
                        Object setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                        ComposerSetter.set(setPolicy, composer3, ue);
                        Object setLocals = LayoutConstants.SET_LOCAL_MAP;
                        ComposerSetter.set(setLocals, composer3, localMap6);
                        Integer keyHash = p6;
                        Object setKeyHash = LayoutConstants.SET_KEY_HASH;
                        ComposerSetter.set(setKeyHash, composer3, keyHash);
                        Object setModifier = LayoutConstants.SET_MODIFIER;
                        ComposerSetter.set(setModifier, composer3, bg9);
                        String selectedId = (String) mutableState3.getValue();
                        String id = entry.getKey();
                        String subText = "";
                        String text = entry.getContent();
                        String title = entry.getNotificationTitle();
                        MutableState nextState;
                        // The entry whose id matches the selected id is drawn expanded with title
                        // and text. All other entries are drawn as option items.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(selectedId, id)) {
                            composer3.startReplaceGroup(795681379);
                            Modifier bg12 = PageKit.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 12.0F);
                            Alignment.Vertical alignmentValue2 = Alignment.Companion.getCenterVertically();
                            MeasurePolicy pc3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentValue2, composer3, 48);
                            int p7 = Long.hashCode(composer3.getCompositeKeyHashCode());
                            CompositionLocalMap localMap7 = composer3.getCurrentCompositionLocalMap();
                            Modifier bg13 = ModifierMaterializer.materialize(composer3, bg12);
                            composer3.startReusableNode();
                            if (composer3.getInserting()) {
                                composer3.createNode(nodeConstructor);
                            } else {
                                composer3.useNode();
                            }
                            ComposerSetter.set(setPolicy, composer3, pc3);
                            ComposerSetter.set(setLocals, composer3, localMap7);
                            ComposerSetter.set(setKeyHash, composer3, p7);
                            ComposerSetter.set(setModifier, composer3, bg13);
                            Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true);
                            MeasurePolicy layoutResult4 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                            int p8 = Long.hashCode(composer3.getCompositeKeyHashCode());
                            CompositionLocalMap localMap8 = composer3.getCurrentCompositionLocalMap();
                            Modifier bg14 = ModifierMaterializer.materialize(composer3, weightModifier);
                            composer3.startReusableNode();
                            if (composer3.getInserting()) {
                                composer3.createNode(nodeConstructor);
                            } else {
                                composer3.useNode();
                            }
                            ComposerSetter.set(setPolicy, composer3, layoutResult4);
                            ComposerSetter.set(setLocals, composer3, localMap8);
                            ComposerSetter.set(setKeyHash, composer3, p8);
                            ComposerSetter.set(setModifier, composer3, bg14);
                            String notificationTitle = entry.getNotificationTitle();
                            Object titleStyle = null;
                            ProvidableCompositionLocal colorsKey = StyleKeys.COLORS;
                            PageKit.text(notificationTitle, null, ((ThemeTypographyHolder) composer3.consume(colorsKey)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 196608, 0, 65498);
                            String notificationContent = entry.getContent();
                            Object bodyStyle = null;
                            PageKit.text(notificationContent, null, ((ThemeTypographyHolder) composer3.consume(colorsKey)).summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 0, 0, 65530);
                            composer3.endNode();
                            PageKit.spacer(PageKit.width(baseModifier, 20.0F), composer3, 6);
                            composer3.endNode();
                            composer3.endReplaceGroup();
                            nextState = mutableState3;
                        } else {
                            composer3.startReplaceGroup(797919641);
                            String supporting;
                            // With a non-blank title, the title becomes the first line and the
                            // text the second. For example, title "A", text "B" shows "A" over
                            // "B".
                            if (!TextUtils3.isBlank(title)) {
                                supporting = text;
                                text = title;
                            } else {
                                supporting = text;
                            }
                            // With a blank title, the text moves to the first line. The second
                            // line is then subText when it is not blank, otherwise the app name.
                            String secondLine = !TextUtils3.isBlank(title) ? supporting : !TextUtils3.isBlank(subText) ? subText : entry.getAppTitle();
                            boolean read = entry.isHidden();
                            boolean z = !read;
                            // Read entries are dimmed to 0.7 alpha, and the unread flag is passed
                            // as the third argument.
                            Modifier modifier6 = read ? androidx.compose.ui.draw.AlphaKt.alpha(baseModifier, 0.7F) : baseModifier;
                            // The click action is rebuilt when the entry, view model or scope
                            // instance changes. It keeps the same state holder for the next item.
                            boolean h = composer3.changedInstance(entry) | composer3.changedInstance(notificationViewModel) | composer3.changedInstance(taskScope);
                            Object L7 = composer3.rememberedValue();
                            if (!h && L7 != empty) {
                                nextState = mutableState3;
                            } else {
                                L7 = new NotificationToggle(entry, notificationViewModel, taskScope, nextState = mutableState3);
                                composer3.updateRememberedValue(L7);
                            }
                            SectionHeaderComposable.ShowOptionItem(text, secondLine, z, (kotlin.jvm.functions.Function1) L7, modifier6, true, false, composer3, 196608, 192);
                            composer3.endReplaceGroup();
                        }
                        composer3.endNode();
                        // Dividers go between items only. For three entries, they follow positions
                        // 0 and 1 but not 2.
                        if (i5 < list.size() - 1) {
                            composer3.startReplaceGroup(1474039101);
                            SectionHeaderComposable.ShowDivider(null, false, composer3, 0, 3);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1474148655);
                            composer3.endReplaceGroup();
                        }
                        i5 = i4;
                        mutableState3 = nextState;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
    }

    /**
     * The branch is kept as given.
     */
    public NotificationListContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.branch = i;
        this.captureA = obj;
        this.captureB = obj2;
        this.captureC = obj3;
        this.captureD = obj4;
    }
}
