package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.List;

/**
 * The Home tab's OriginOS 5 corner inside its card: the tool rows it is given, a divider, then the
 * device controller row.
 */
public final class OriginToolsContent implements jn0 {
    public final int id;
    public final Object first;
    public final Object second;

    // 5: the corner's id in the class R8 merged it into; the entries come first, then the context.
    public OriginToolsContent(int id, Object second, Object first, boolean swapped) {
        this.id = id;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object f(Object param1, Object param2, Object param3) {
        int id = this.id;
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Object empty = rz.a;
        Object unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
                {
                    Iterable entries = (List) second;
                    Context context = (Context) first;
                    Object scope = param1;
                    Composer composer = (Composer) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        composer.startReplaceGroup(1596203562);
                        int index = 0;
                        for (Object element : entries) {
                            int nextIndex = index + 1;
                            // The index only goes negative after int overflow, meaning more than
                            // Integer.MAX_VALUE entries. That path ends in throw, so it never
                            // returns normally.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Element entry = (Element) element;
                            // A divider goes before every entry but the first.
                            if (index > 0) {
                                composer.startReplaceGroup(1833385876);
                                SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                            } else {
                                composer.startReplaceGroup(1000404608);
                            }
                            composer.endReplaceGroup();
                            AppUiHelpers.ActionButton(entry, composer, 0);
                            index = nextIndex;
                        }
                        // This pairs with the composer.X before the loop, and it must run after
                        // the last entry even when the list is empty.
                        composer.endReplaceGroup();
                        // This divider is always drawn, so it also separates the list from the
                        // controller row when the list is empty.
                        SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                        boolean contextChanged = composer.changedInstance(context);
                        Object openController = composer.rememberedValue();
                        if (contextChanged || openController == empty) {
                            openController = new DeviceControlsAction(context, 5);
                            composer.updateRememberedValue(openController);
                        }
                        SectionHeaderComposable.ShowLabeledField("设备控制器",
                                "调用安卓原生设备控制器，用来接入米家谷歌版等，可以设置控制中心快捷方式",
                                (Function0) openController, null, false, true, null, null, composer, 196662, 472);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
