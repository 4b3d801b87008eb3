package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The Home tab's system tools inside their card: one row each, dividers between them.
 */
public final class SystemToolsContent implements jn0 {

    // 1: the tool list's kind in the class R8 merged it into.
    public final int kind;
    public final List items;

    public SystemToolsContent(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object unitObject = kotlin.Unit.INSTANCE;
        List list = this.items;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    int i2 = 0;
                    for (Object obj4 : list) {
                        int i3 = i2 + 1;
                        // The index turns negative only if the counter overflows past
                        // Integer.MAX_VALUE.
                        if (i2 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Element element = (Element) obj4;
                        // Dividers go only between buttons: three elements give two dividers, none
                        // before the first.
                        if (i2 > 0) {
                            // Each branch opens and closes its own keyed group, so both paths
                            // leave the same nesting.
                            composer2.startReplaceGroup(1698708613);
                            SectionHeaderComposable.ShowDivider(null, false, composer2, 0, 3);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1698787415);
                            composer2.endReplaceGroup();
                        }
                        AppUiHelpers.ActionButton(element, composer2, 0);
                        i2 = i3;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
    }
}
