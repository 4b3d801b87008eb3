/*
 * Draws a segmented control inside a composable scope: a rounded, shadowed indicator one tab wide
 * slides to the selected index, then a row holds one clickable box per title. Tab width is the
 * scope's width split evenly by the number of titles, and the indicator's animated offset is the
 * selected index times that width. Each tab remembers its own interaction source, animates its
 * text colour between the selected and unselected colours, shrinks while pressed and reports its
 * index through onTabSelected. Both the row and each box are emitted by starting a node, applying
 * policy, locals, key hash and modifier, then closing it.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentedControlTabs implements jn0 {

    public final ArrayList tabs;

    public final float width;

    public final int selectedIndex;

    public final long indicatorColor;

    public final long selectedTextColor;

    public final long unselectedTextColor;

    public final boolean enabled;

    public final en0 onTabSelected;

    public SegmentedControlTabs(
        ArrayList tabs,
        float width,
        int selectedIndex,
        long indicatorColor,
        long selectedTextColor,
        long unselectedTextColor,
        boolean enabled,
        en0 onTabSelected
    ) {
        this.tabs = tabs;
        this.width = width;
        this.selectedIndex = selectedIndex;
        this.indicatorColor = indicatorColor;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.enabled = enabled;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        vy modifierSetter = os.Q;
        vy keyHashSetter = os.T;
        vy localsSetter = os.R;
        vy policySetter = os.S;
        br scope = (br) o;
        lp0 composer = (lp0) o1;
        int changed = (Integer) o2;
        scope.getClass();
        // When the bits under 6 in changed are empty, composer.f compares the scope and 4 is
        // merged in on a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }

        // When composer.O returns false the whole body is skipped and only composer.R runs.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = scope.a();
            ArrayList all = this.tabs;
            // Example: a scope 300 wide with three titles gives tabs 100 wide.
            float tabWidth = maxWidth / all.size();
            // Example: a width of 40 gives a corner radius of (40 - 6) / 2 = 17.
            float cornerRadius = (this.width - 6.0F) / 2.0F;
            // With selected 2 and tabs 100 wide the indicator animates toward an offset of 200.
            int selected = this.selectedIndex;
            // Animated horizontal offset of the selection indicator
            float indicatorOffset = ((nb0) sf.a(
                selected * tabWidth,
                me1.Z(0.85F, 400.0F, null, 4),
                "segmented_indicator_offset",
                composer,
                432
            ).getValue()).e;
            bg1 indicator = ro2.i(w23.T(yf1.a, indicatorOffset, 0.0F), tabWidth).d(ro2.b);
            hc2 indicatorShape = ic2.a(cornerRadius);
            gs2 colorsLocal = qx1.a;
            // The same m0 colour from the colours local fills both colour slots of the shadow.
            bg1 shadowed = y30.R(
                indicator,
                2.0F,
                indicatorShape,
                ((it1) composer.j(colorsLocal)).m0,
                ((it1) composer.j(colorsLocal)).m0,
                4
            );
            hc2 backgroundShape = ic2.a(cornerRadius);
            yq.a(xa.C(shadowed, indicatorColor, backgroundShape), composer, 0);
            qh0 rowSize = ro2.c;
            qp verticalAlignment = os.w;
            pc2 rowPolicy = oc2.a(c70.b, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            i22 rowLocals = composer.l();
            bg1 rowModifier = nq1.N(composer, rowSize);
            lz.c.getClass();
            // When composer.S reports insertion a new node comes from u51.W, otherwise the
            // existing node is reused through k0; the ts2 setters then apply policy, locals, key
            // hash and modifier in that order.
            composer.b0();
            boolean inserting = composer.S;
            e00 nodeFactory = u51.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            ts2.n(policySetter, composer, rowPolicy);
            ts2.n(localsSetter, composer, rowLocals);
            ts2.n(keyHashSetter, composer, rowKeyHash);
            ts2.m(composer);
            ts2.n(modifierSetter, composer, rowModifier);
            // The group opened here is closed by composer.p(false) after the loop, and the row
            // node by the p(true) that follows it.
            composer.X(573567206);
            int size = all.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = all.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    zv.i0();
                    throw null;
                }
                String title = (String) item;
                boolean isSelected = index == selected;
                // On first composition L returns the rz.a marker, so a new yh1 is created and
                // stored; recompositions get the same one back, keeping press state per tab slot.
                Object remembered = composer.L();
                x73 empty = rz.a;
                if (remembered == empty) {
                    remembered = new yh1();
                    composer.h0(remembered);
                }
                yh1 interactionSource = (yh1) remembered;
                ur2 pressed = h40.u(interactionSource, composer, 6);
                ur2 textColor = jo2.a(
                    isSelected ? this.selectedTextColor : unselectedTextColor,
                    me1.e0(200, 2, zu1.c),
                    "tab_text_color",
                    composer,
                    384
                );
                float tabScale = 1.0F;
                bg1 weighted = new j61(1.0F, true).d(ro2.b);
                // Scale stays 1.0 unless the interaction source reports a press, then drops to
                // 0.96.
                if ((Boolean) pressed.getValue()) {
                    tabScale = 0.96F;
                }
                bg1 scaled = h40.X(weighted, tabScale);
                tb2 role = new tb2(4);
                en0 onSelected = this.onTabSelected;
                // The click lambda is rebuilt only when onSelected or the index changed or nothing
                // is stored yet, so an unchanged tab keeps the same g7.
                boolean invalid = composer.f(onSelected) | composer.d(index);
                Object onClick = composer.L();
                if (invalid || onClick == empty) {
                    onClick = new g7(onSelected, index, 2);
                    composer.h0(onClick);
                }
                tm0 clickAction = (tm0) onClick;
                bg1 clickable = w23.F(scaled, interactionSource, null, enabled, role, clickAction, 8);
                ue1 boxPolicy = yq.d(os.q, false);
                int boxKeyHash = Long.hashCode(composer.T);
                i22 boxLocals = composer.l();
                bg1 boxModifier = nq1.N(composer, clickable);
                lz.c.getClass();
                // Per-tab box node, emitted with the same start, setter order and p(true) close as
                // the row.
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                ts2.n(policySetter, composer, boxPolicy);
                ts2.n(localsSetter, composer, boxLocals);
                ts2.n(keyHashSetter, composer, boxKeyHash);
                ts2.m(composer);
                ts2.n(modifierSetter, composer, boxModifier);
                // Title text uses the animated colour and switches weight between ml0.h when
                // selected and ml0.g otherwise.
                xa.f(
                    title,
                    null,
                    tz2.a(
                        ((px1) composer.j(qx1.b)).v,
                        ((gw) textColor.getValue()).a,
                        0L,
                        isSelected ? ml0.h : ml0.g,
                        3,
                        0L,
                        16744442
                    ),
                    2,
                    false,
                    1,
                    0,
                    composer,
                    1597440,
                    938
                );
                composer.p(true);
                index = nextIndex;
            }

            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }

        return u33.a;
    }
}
