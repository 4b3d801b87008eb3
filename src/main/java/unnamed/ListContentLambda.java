/*
 * Renders a stored list in one of two layouts, chosen by kind, as a three-argument content block.
 * f ignores its first argument, casts the second to lp0 and the third to Integer flags, and
 * returns u33.a on every path. Each branch walks the same list in order, casting entries to Item
 * or Element respectively.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListContentLambda implements jn0 {

    // 0: shortcut list with an explanatory text, otherwise a list of action buttons separated by dividers.
    public final int kind;
    public final List items;

    public ListContentLambda(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        u33 unitObject = u33.a;
        List list = this.items;
        switch (i) {
            case 0:
                lp0 composer = (lp0) obj2;
                int intValue = (Integer) obj3;
                // The flags decide whether anything is emitted. For example, intValue 16 gives bit
                // 0 = 0 and (16 & 17) == 16, so O gets false as its second argument. When O
                // returns false, only R runs.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    tz2 brush = ((px1) composer.j(qx1.b)).m;
                    long j = ((it1) composer.j(qx1.a)).y;
                    iu1.d("蓝河工具箱提供了以下控制中心的快捷方式，方便快速的开启或关闭功能，请在控制中心，右上角编辑，应用快捷功能里面，把你需要的快捷方式拖动到控制中心。", ro2.a, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, brush, composer, 54, 0, 65528);
                    // Size 16 follows the text, and size 8 follows every shortcut, including the
                    // last one.
                    o40.h(composer, ro2.b(yf1.a, 16));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ComposeSupport.ShortcutItem((Item) it.next(), composer, 0);
                        o40.h(composer, ro2.b(yf1.a, 8));
                    }
                } else {
                    composer.R();
                }
                return unitObject;
            default:
                lp0 composer2 = (lp0) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    int i2 = 0;
                    for (Object obj4 : list) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            zv.i0();
                            throw null;
                        }
                        Element element = (Element) obj4;
                        // Every element except the first is preceded by yt1.h, so three elements
                        // produce two of them. X, with a distinct key per branch, opens each
                        // branch and p(false) closes it.
                        if (i2 > 0) {
                            composer2.X(1698708613);
                            yt1.h(null, false, composer2, 0, 3);
                            composer2.p(false);
                        } else {
                            composer2.X(1698787415);
                            composer2.p(false);
                        }
                        AppUiHelpers.ActionButton(element, composer2, 0);
                        i2 = i3;
                    }
                } else {
                    composer2.R();
                }
                return unitObject;
        }
    }
}
