/*
 * Implements a three-argument function whose behaviour is chosen by id. Ids 0 through 7 emit UI
 * content through the lp0 given as the second argument and return u33.a. Id 8 computes a fling
 * target from a velocity and two bounds, id 9 and the default branch build and return a bg1, and
 * id 10 applies a typeface span to a Spannable. The captured first and second values are cast per
 * branch, so a caller must pair each id with values of the matching types or a ClassCastException
 * follows. Many UI branches share one pattern: read a stored slot with L(), rebuild the value when
 * its inputs changed or the slot holds the rz.a marker, and store it with h0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lorvevia.app.ui.notification.NotificationViewModel;
import com.lorvevia.app.ui.update.UpdateViewModel;

import java.util.List;

/**
 * Holds a branch selector and two captured objects. All fields are final and set once in a
 * constructor, so one instance always runs the same branch of f.
 */
public final class ComposableLambdaSwitch implements jn0 {
    /**
     * Selects the switch branch in f. Values 0 to 10 have their own branches, and any other value
     * runs the default branch.
     */
    public final int id;
    /**
     * Captured value whose type depends on id, for example a Context in branches 0, 4 and 5 and an
     * lx1 in branch 7. It is cast without checks inside f.
     */
    public final Object first;
    public final Object second;

    public ComposableLambdaSwitch(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // Same as the other constructor, with the two captured values given in the opposite order.
    public ComposableLambdaSwitch(int id, Object second, Object first, boolean swapped) {
        this.id = id;
        this.second = second;
        this.first = first;
    }

    /**
     * Dispatches on id, and the three parameters mean different things per branch. Most UI
     * branches take a scope, the lp0 and an Integer of change flags. Branch 8 takes three Floats,
     * and branch 10 takes a uq2 and two Integer offsets.
     */
    @Override
    public final Object f(Object param1, Object param2, Object param3) {
        int id = this.id;
        // Passed to k when a node has to be created rather than reused.
        e00 nodeFactory = u51.W;
        yf1 emptyModifier = yf1.a;
        // Marker compared against what L() returns. A slot holding it has never been filled, so
        // the branch creates a value and stores it with h0.
        x73 empty = rz.a;
        u33 unit = u33.a;
        Object second = this.second;
        Object first = this.first;
        // Starts at 0 and is reused in several branches. It is the fallback font style in branch
        // 10, the fling state in branch 8, and the second operand of the ternary in branches 6 and
        // 7.
        int i = 0;
        switch (id) {
            case 0:
                {
                    Context context = (Context) first;
                    en0 callback = (en0) second;
                    uw scope = (uw) param1;
                    lp0 composer = (lp0) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1.
                    // For example, changed = 16 gives 16 & 0x11 = 16 and so false, while 17 or 0
                    // gives true. When O returns false, the branch calls R instead of emitting
                    // content.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        qh0 fillWidth = ro2.a;
                        f rowSpacingAlignment = new f(4);
                        // Built with 12 spacing and flag 6. The container it drives wraps the two
                        // weighted columns below and is closed by the second of the two
                        // consecutive p(true) calls.
                        pc2 rowPolicy = oc2.a(new ak(12.0F, true, rowSpacingAlignment), os.v, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        i22 localMap = composer.l();
                        bg1 rowModifier = nq1.N(composer, fillWidth);
                        lz.c.getClass();
                        // Node pattern used throughout: b0 begins the node, and composer.S selects
                        // between creating it with k(nodeFactory) and reusing it with k0. The
                        // ts2.n calls then write the measure policy, local map, key hash and
                        // modifier into it.
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        vy setMeasurePolicy = os.S;
                        ts2.n(setMeasurePolicy, composer, rowPolicy);
                        vy setLocalMap = os.R;
                        ts2.n(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        vy setKeyHash = os.T;
                        ts2.n(setKeyHash, composer, keyHashValue);
                        ts2.m(composer);
                        vy setModifier = os.Q;
                        ts2.n(setModifier, composer, rowModifier);
                        float weight = 1.0F;
                        // 1.0F is above zero, so hz0.a is never reached, and the clamp on the next
                        // line leaves the weight at 1.0. Both columns therefore carry the same
                        // weight.
                        if (!(1.0F > 0.0)) {
                            hz0.a("invalid weight; must be greater than zero");
                        }
                        float clampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
                        j61 weightModifier = new j61(clampedWeight, true);
                        pp alignment = os.z;
                        f columnSpacingAlignment = new f(4);
                        tw columnPolicy = rw.a(new ak(8.0F, true, columnSpacingAlignment), alignment, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.T);
                        i22 columnLocalMap = composer.l();
                        bg1 columnModifier = nq1.N(composer, weightModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ts2.n(setMeasurePolicy, composer, columnPolicy);
                        ts2.n(setLocalMap, composer, columnLocalMap);
                        // Writes the column key hash through oh0.p with the same setKeyHash setter
                        // used for the outer container.
                        oh0.p(columnKeyHash, composer, setKeyHash, composer);
                        ts2.n(setModifier, composer, columnModifier);
                        gs2 localTypography = qx1.b;
                        tz2 titleStyle = ((px1) composer.j(localTypography)).m;
                        gs2 localColors = qx1.a;
                        long titleColor = ((it1) composer.j(localColors)).b;
                        bg1 clipped = c70.r(fillWidth, ic2.a(12.0F));
                        // The click action is rebuilt only when context changed or the slot is
                        // unfilled, so the stored lambda object is reused on other passes.
                        boolean contextChanged = composer.h(context);
                        Object openTutorial = composer.L();
                        if (contextChanged || openTutorial == empty) {
                            openTutorial = new Context2(context, 0);
                            composer.h0(openTutorial);
                        }
                        // Title shown above the first card. Its clipped modifier is made clickable
                        // through w23.G with the stored Context2 action (id 0), then wrapped by
                        // zv.U.
                        iu1.d("独立激活教程",
                                zv.U(w23.G(clipped, false, null, null, (tm0) openTutorial, 15), 0.0F, 4.0F, 1), titleColor, 0L, null, null,
                                0L, new ow2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65016);
                        wy1 contentPadding = new wy1(16.0F, 16.0F, 16.0F, 16.0F);
                        // The change check for callback uses f, while context uses h. The two
                        // cards get different CallbackLambda ids (0 and 1) over the same callback.
                        boolean callbackChanged = composer.f(callback);
                        Object cardClick = composer.L();
                        if (callbackChanged || cardClick == empty) {
                            cardClick = new CallbackLambda(callback, 0);
                            composer.h0(cardClick);
                        }
                        // The first card takes its content from ContextContentLambda under a fixed
                        // group key, while the second card below uses the prebuilt oq.k content.
                        oq.g(fillWidth, null, 0L, contentPadding, (tm0) cardClick, false, xa.b0(-914643844, new ContextContentLambda(context, 0), composer), composer, 1575942,
                                38);
                        // Closes the first column before the second one opens.
                        composer.p(true);
                        float secondWeight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            hz0.a("invalid weight; must be greater than zero");
                        }
                        float secondClampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : secondWeight;
                        j61 secondWeightModifier = new j61(secondClampedWeight, true);
                        f secondSpacingAlignment = new f(4);
                        tw secondColumnPolicy = rw.a(new ak(8.0F, true, secondSpacingAlignment), alignment, composer, 54);
                        int secondKeyHash = Long.hashCode(composer.T);
                        i22 secondLocalMap = composer.l();
                        bg1 secondColumnModifier = nq1.N(composer, secondWeightModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ts2.n(setMeasurePolicy, composer, secondColumnPolicy);
                        ts2.n(setLocalMap, composer, secondLocalMap);
                        oh0.p(secondKeyHash, composer, setKeyHash, composer);
                        ts2.n(setModifier, composer, secondColumnModifier);
                        tz2 secondTitleStyle = ((px1) composer.j(localTypography)).m;
                        long secondTitleColor = ((it1) composer.j(localColors)).b;
                        bg1 secondClipped = c70.r(fillWidth, ic2.a(12.0F));
                        boolean secondContextChanged = composer.h(context);
                        Object openShizukuTutorial = composer.L();
                        if (secondContextChanged || openShizukuTutorial == empty) {
                            openShizukuTutorial = new Context2(context, 1);
                            composer.h0(openShizukuTutorial);
                        }
                        iu1.d("Shizuku激活教程",
                                zv.U(w23.G(secondClipped, false, null, null, (tm0) openShizukuTutorial, 15), 0.0F, 4.0F, 1), secondTitleColor, 0L, null, null,
                                0L, new ow2(3), 0L, 0, false, 0, 0, null, secondTitleStyle, composer, 6, 0, 65016);
                        wy1 secondContentPadding = new wy1(16.0F, 16.0F, 16.0F, 16.0F);
                        boolean secondCallbackChanged = composer.f(callback);
                        Object secondCardClick = composer.L();
                        if (secondCallbackChanged || secondCardClick == empty) {
                            secondCardClick = new CallbackLambda(callback, 1);
                            composer.h0(secondCardClick);
                        }
                        oq.g(fillWidth, null, 0L, secondContentPadding, (tm0) secondCardClick, false, oq.k, composer, 1575942, 38);
                        composer.p(true);
                        // The previous p(true) closes the second column and this one closes the
                        // outer container. The spacer and the question-and-answer title below are
                        // therefore emitted outside it, into the caller's scope.
                        composer.p(true);
                        // An 8-unit gap made through ro2.b on the empty modifier, separating the
                        // container from the last title.
                        o40.h(composer, ro2.b(emptyModifier, 8.0F));
                        // Uses typography field c rather than m, so this title is styled
                        // differently from the two column titles.
                        tz2 faqStyle = ((px1) composer.j(localTypography)).c;
                        long faqColor = ((it1) composer.j(localColors)).b;
                        bg1 faqClipped = c70.r(fillWidth, ic2.a(12.0F));
                        boolean faqContextChanged = composer.h(context);
                        Object openFaq = composer.L();
                        if (faqContextChanged || openFaq == empty) {
                            openFaq = new Context2(context, 2);
                            composer.h0(openFaq);
                        }
                        iu1.d("常见问题答疑",
                                zv.U(w23.G(faqClipped, false, null, null, (tm0) openFaq, 15), 0.0F, 4.0F, 1), faqColor, 0L, null, null,
                                0L, new ow2(3), 0L, 0, false, 0, 0, null, faqStyle, composer, 6, 0, 65016);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    ur2 loading = (ur2) first;
                    ur2 changelog = (ur2) second;
                    uw scope = (uw) param1;
                    lp0 composer = (lp0) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Reads loading on each pass. X opens a group with a key that differs per
                        // outcome, so the loading layout and the changelog text sit in separately
                        // keyed groups, each closed by its p(false).
                        if ((Boolean) loading.getValue()) {
                            composer.X(1740346333);
                            // A box padded 32 holds a column with 16 spacing that stacks me1.c
                            // over the loading text.
                            bg1 boxModifier = zv.S(ro2.a, 32.0F);
                            ue1 boxPolicy = yq.d(os.q, false);
                            int keyHash = Long.hashCode(composer.T);
                            i22 localMap = composer.l();
                            bg1 materializedBox = nq1.N(composer, boxModifier);
                            lz.c.getClass();
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            vy setMeasurePolicy = os.S;
                            ts2.n(setMeasurePolicy, composer, boxPolicy);
                            vy setLocalMap = os.R;
                            ts2.n(setLocalMap, composer, localMap);
                            Integer keyHashValue = keyHash;
                            vy setKeyHash = os.T;
                            ts2.n(setKeyHash, composer, keyHashValue);
                            ts2.m(composer);
                            vy setModifier = os.Q;
                            ts2.n(setModifier, composer, materializedBox);
                            pp alignment = os.z;
                            f spacingAlignment = new f(4);
                            tw columnPolicy = rw.a(new ak(16.0F, true, spacingAlignment), alignment, composer, 54);
                            int columnKeyHash = Long.hashCode(composer.T);
                            i22 columnLocalMap = composer.l();
                            bg1 columnModifier = nq1.N(composer, emptyModifier);
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            ts2.n(setMeasurePolicy, composer, columnPolicy);
                            ts2.n(setLocalMap, composer, columnLocalMap);
                            oh0.p(columnKeyHash, composer, setKeyHash, composer);
                            ts2.n(setModifier, composer, columnModifier);
                            me1.c(null, 0L, 24.0F, composer, 384, 3);
                            tz2 textStyle = ((px1) composer.j(qx1.b)).m;
                            iu1.d("正在加载更新日志...", null, ((it1) composer.j(qx1.a)).y,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                            // Closes the column, then the box, then the keyed group opened by X,
                            // in reverse order of opening.
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.X(1741164578);
                            // Casts the changelog value to String, so a value of any other type
                            // fails here.
                            String text = (String) changelog.getValue();
                            tz2 textStyle = ((px1) composer.j(qx1.b)).c;
                            long textColor = ((it1) composer.j(qx1.a)).u;
                            iu1.d(text, ro2.a, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0,
                                    65528);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    String message = (String) first;
                    ny content = (ny) second;
                    uw scope = (uw) param1;
                    lp0 composer = (lp0) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // A column padded 16 stacks the message, a 12-unit spacer and the caller's
                        // content.
                        bg1 padded = zv.S(emptyModifier, 16.0F);
                        tw columnPolicy = rw.a(c70.d, os.y, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i22 localMap = composer.l();
                        bg1 columnModifier = nq1.N(composer, padded);
                        lz.c.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ts2.n(os.S, composer, columnPolicy);
                        ts2.n(os.R, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ts2.n(os.T, composer, keyHashValue);
                        ts2.m(composer);
                        ts2.n(os.Q, composer, columnModifier);
                        // Derived from typography style l through tz2.a, with ml0.h passed in. ml0
                        // is the same type branch 10 uses for font weight.
                        tz2 textStyle = tz2.a(((px1) composer.j(qx1.b)).l, 0L, 0L, ml0.h, 0, 0L, 16777211);
                        iu1.d(message, null, ((it1) composer.j(qx1.a)).u, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 0, 0, 65530);
                        o40.h(composer, ro2.b(emptyModifier, 12.0F));
                        // The nested content receives the scope uw.a and fixed change flags of 6
                        // instead of forwarding changed.
                        Integer contentChanged = 6;
                        content.f(uw.a, composer, contentChanged);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    en0 builder = (en0) second;
                    s20 section = (s20) first;
                    uw scope = (uw) param1;
                    lp0 composer = (lp0) param2;
                    int changed = (Integer) param3;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The t20 is stored with no inputs checked, so one instance lives for this
                        // call site and is refilled on each pass.
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            remembered = new t20();
                            composer.h0(remembered);
                        }
                        t20 items = (t20) remembered;
                        // Clearing before builder runs means items.a renders only what builder
                        // adds on this pass.
                        items.a.clear();
                        builder.invoke(items);
                        items.a(section, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    UpdateViewModel model = (UpdateViewModel) second;
                    Context context = (Context) first;
                    uw scope = (uw) param1;
                    lp0 composer = (lp0) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Uses | rather than || so both h calls run on every pass, even when the
                        // first already reports a change.
                        boolean firstChanged = composer.h(model) | composer.h(context);
                        Object firstClick = composer.L();
                        if (firstChanged || firstClick == empty) {
                            // ViewModelContextLambda ids 2 through 6 give each of the five entries
                            // its own action over the same model and context.
                            firstClick = new ViewModelContextLambda(model, context, 2);
                            composer.h0(firstClick);
                        }
                        SettingsRows.ShowLabeledField("欢太工具箱",
                                "一款专门为OPPO、一加、真我定制的工具箱",
                                (tm0) firstClick, null, false, true, null, null, composer, 196662, 472);
                        // A divider follows each of the first four entries, so four dividers
                        // separate the five rows.
                        SettingsRows.ShowDivider(null, false, composer, 0, 3);
                        boolean secondChanged = composer.h(model) | composer.h(context);
                        Object secondClick = composer.L();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new ViewModelContextLambda(model, context, 3);
                            composer.h0(secondClick);
                        }
                        SettingsRows.ShowLabeledField("玄戒工具箱",
                                "一款专门为小米、红米澎湃OS定制的工具箱",
                                (tm0) secondClick, null, false, true, null, null, composer, 196662, 472);
                        SettingsRows.ShowDivider(null, false, composer, 0, 3);
                        boolean thirdChanged = composer.h(model) | composer.h(context);
                        Object thirdClick = composer.L();
                        if (thirdChanged || thirdClick == empty) {
                            thirdClick = new ViewModelContextLambda(model, context, 4);
                            composer.h0(thirdClick);
                        }
                        SettingsRows.ShowLabeledField("游戏蓝盒",
                                "一个可以在屏幕上显示焦点、线条、圆形辅助线的工具",
                                (tm0) thirdClick, null, false, true, null, null, composer, 196662, 472);
                        SettingsRows.ShowDivider(null, false, composer, 0, 3);
                        boolean fourthChanged = composer.h(model) | composer.h(context);
                        Object fourthClick = composer.L();
                        if (fourthChanged || fourthClick == empty) {
                            fourthClick = new ViewModelContextLambda(model, context, 5);
                            composer.h0(fourthClick);
                        }
                        SettingsRows.ShowLabeledField("灵动蓝盒",
                                "一个灵动岛增强的大宝贝，可以让第三方通知上岛、灵动岛常驻等",
                                (tm0) fourthClick, null, false, true, null, null, composer, 196662, 472);
                        SettingsRows.ShowDivider(null, false, composer, 0, 3);
                        boolean fifthChanged = composer.h(model) | composer.h(context);
                        Object fifthClick = composer.L();
                        if (fifthChanged || fifthClick == empty) {
                            fifthClick = new ViewModelContextLambda(model, context, 6);
                            composer.h0(fifthClick);
                        }
                        SettingsRows.ShowLabeledField("壁纸蓝盒",
                                "一个视频壁纸的软件，主打图集、视频光栅",
                                (tm0) fifthClick, null, false, true, null, null, composer, 196662, 472);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    Iterable entries = (List) second;
                    Context context = (Context) first;
                    uw scope = (uw) param1;
                    lp0 composer = (lp0) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Group key for the whole list. It is closed by the p(false) after the
                        // loop.
                        composer.X(1596203562);
                        int index = 0;
                        for (Object element : entries) {
                            int nextIndex = index + 1;
                            // index drops below zero only if it wraps past Integer.MAX_VALUE. In
                            // that case zv.i0 runs and, if it returns, throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                zv.i0();
                                throw null;
                            }
                            ClickableState entry = (ClickableState) element;
                            // A divider goes before every entry but the first.
                            if (index > 0) {
                                // Each branch opens a group with its own key. The shared p(false)
                                // below closes whichever one opened, keeping openings and closings
                                // balanced.
                                composer.X(1833385876);
                                SettingsRows.ShowDivider(null, false, composer, 0, 3);
                            } else {
                                composer.X(1000404608);
                            }
                            composer.p(false);
                            // xa.s renders the entry itself, after the divider group has closed.
                            xa.s(entry, composer, 0);
                            index = nextIndex;
                        }
                        composer.p(false);
                        // Separates the last list entry from the device-controller row. With an
                        // empty list it still appears, directly above that row.
                        SettingsRows.ShowDivider(null, false, composer, 0, 3);
                        boolean contextChanged = composer.h(context);
                        Object openController = composer.L();
                        if (contextChanged || openController == empty) {
                            // Context2 id 5 is the controller row's action, while ids 0 to 2 are
                            // used by branch 0.
                            openController = new Context2(context, 5);
                            composer.h0(openController);
                        }
                        SettingsRows.ShowLabeledField("设备控制器",
                                "调用安卓原生设备控制器，用来接入米家谷歌版等，可以设置控制中心快捷方式",
                                (tm0) openController, null, false, true, null, null, composer, 196662, 472);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    NotificationViewModel model = (NotificationViewModel) first;
                    ur2 enabled = (ur2) second;
                    uw scope = (uw) param1;
                    lp0 composer = (lp0) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    // i is still 0 here, so the ternary reduces to the same != 16 test used by the
                    // other branches.
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        // The switch state is read from enabled on each pass. The change handler
                        // is AppActions3 id 3 over model, rebuilt only when model changes.
                        boolean checked = (Boolean) enabled.getValue();
                        boolean modelChanged = composer.h(model);
                        Object onCheckedChange = composer.L();
                        if (modelChanged || onCheckedChange == empty) {
                            onCheckedChange = new AppActions3(3, model);
                            composer.h0(onCheckedChange);
                        }
                        c40.d(checked, (en0) onCheckedChange, null, false, composer, 6);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    lx1 colors = (lx1) first;
                    en0 callback = (en0) second;
                    vg scope = (vg) param1;
                    lp0 composer = (lp0) param2;
                    int changed = (Integer) param3;
                    scope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : i != 0)) {
                        // Passes the k color from colors together with a click built from callback
                        // under CallbackLambda id 13.
                        long color = colors.k;
                        boolean callbackChanged = composer.f(callback);
                        Object onClick = composer.L();
                        if (callbackChanged || onClick == empty) {
                            onClick = new CallbackLambda(callback, 13);
                            composer.h0(onClick);
                        }
                        o40.a(color, (tm0) onClick, null, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    // Picks which of the two page bounds a fling settles on.
                    sz1 pagerState = (x70) first;
                    g51 layoutDirection = (g51) second;
                    float velocity = (Float) param1;
                    float lowerBound = (Float) param2;
                    float upperBound = (Float) param3;
                    // forward comes from o40.E on velocity. For a non-vertical pager in a layout
                    // direction other than Ltr it is inverted, so direction is mirrored there.
                    boolean forward = o40.E(pagerState, velocity);
                    if (pagerState.k().e != os1.Vertical && layoutDirection != g51.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.k().b;
                    float offsetFraction;
                    // A page size of 0 would divide by zero, so the offset fraction falls back to
                    // 0.
                    if (pageSize == 0) {
                        offsetFraction = 0.0F;
                    } else {
                        offsetFraction = o40.u(pagerState) / pageSize;
                    }
                    // Keeps only the part after the whole pages, with the sign of the offset. For
                    // example, 1.3 gives 0.3 and -1.3 gives -0.3, because the int cast truncates
                    // toward zero.
                    float fractionalPart = offsetFraction - (int) offsetFraction;
                    f90 density = pagerState.n;
                    // A velocity whose magnitude reaches the density.z value for 400 counts as
                    // fast: i becomes 1 when positive and 2 otherwise. Slower flings keep i at 0.
                    if (!(Math.abs(velocity) < density.z(400.0F))) {
                        if (velocity > 0.0F) {
                            i = 1;
                        } else {
                            i = 2;
                        }
                    }
                    if (i == 0) {
                        // Past half a page, the bound follows direction. For example, with
                        // lowerBound -200, upperBound 300 and fractionalPart 0.7, the result is
                        // 300 when forward and -200 otherwise.
                        if (Math.abs(fractionalPart) > 0.5F) {
                            if (!forward) {
                                upperBound = lowerBound;
                            }
                        } else {
                            float absFraction = Math.abs(offsetFraction);
                            f90 currentDensity = pagerState.n;
                            tz1 defaultThreshold = uz1.a;
                            // The threshold is the smaller of the density.z value for 56 and half
                            // of m(), divided by m(). An offset fraction at or beyond it settles
                            // by direction. One below it picks the bound with the smaller
                            // magnitude, so bounds -50 and 120 give -50.
                            if (absFraction >= Math.abs(Math.min(currentDensity.z(56.0F), pagerState.m() / 2.0F) / pagerState.m()) ? !forward
                                    : Math.abs(lowerBound) < Math.abs(upperBound)) {
                                upperBound = lowerBound;
                            }
                        }
                    } else if (i != 1) {
                        // A fast positive fling (i == 1) skips this block and returns upperBound,
                        // while a fast negative one takes lowerBound.
                        if (i == 2) {
                            upperBound = lowerBound;
                        } else {
                            upperBound = 0.0F;
                        }
                    }
                    // The result is boxed as a Float, unlike the UI branches, which return u33.a.
                    return upperBound;
                }
            case 9:
                {
                    tm0 colorProducer = (tm0) first;
                    en0 modifierFactory = (en0) second;
                    bg1 modifier = (bg1) param1;
                    lp0 composer = (lp0) param2;
                    ((Integer) param3).getClass();
                    // The group opened here is closed by p(false) just before the modifier is
                    // returned.
                    composer.X(759876635);
                    Object rememberedState = composer.L();
                    // The state comes from colorProducer through c40.w with no inputs checked, so
                    // it is created once for this call site.
                    if (rememberedState == empty) {
                        rememberedState = c40.w(colorProducer);
                        composer.h0(rememberedState);
                    }
                    ur2 state = (ur2) rememberedState;
                    Object rememberedAnimatable = composer.L();
                    // The qf starts from the dp1 value held in state, with kh2.b as the converter
                    // and kh2.c wrapped as the threshold. It is also created only once.
                    if (rememberedAnimatable == empty) {
                        long initial = ((dp1) state.getValue()).a;
                        dp1 initialValue = new dp1(initial);
                        q23 converter = kh2.b;
                        long threshold = kh2.c;
                        dp1 visibilityThreshold = new dp1(threshold);
                        rememberedAnimatable = new qf(initialValue, converter, visibilityThreshold, 8);
                        composer.h0(rememberedAnimatable);
                    }
                    qf animatable = (qf) rememberedAnimatable;
                    boolean animatableChanged = composer.h(animatable);
                    Object effect = composer.L();
                    // The o0 effect over state and animatable is rebuilt when animatable changes,
                    // and is passed to w23.j together with u33.a.
                    if (animatableChanged || effect == empty) {
                        effect = new o0(state, animatable, null, 19);
                        composer.h0(effect);
                    }
                    w23.j((in0) effect, composer, unit);
                    dh holder = animatable.c;
                    boolean holderChanged = composer.f(holder);
                    Object reader = composer.L();
                    // modifierFactory receives the po1 over animatable.c, which is rebuilt only
                    // when that holder changes. The bg1 it returns becomes this branch's result.
                    if (holderChanged || reader == empty) {
                        reader = new po1(holder, 1);
                        composer.h0(reader);
                    }
                    bg1 result = (bg1) modifierFactory.invoke((tm0) reader);
                    composer.p(false);
                    return result;
                }
            case 10:
                {
                    Spannable spannable = (Spannable) first;
                    pc resolver = (pc) second;
                    uq2 spanStyle = (uq2) param1;
                    int start = (Integer) param2;
                    int end = (Integer) param3;
                    vu2 fontFamily = spanStyle.f;
                    ml0 weight = spanStyle.c;
                    // A missing weight falls back to ml0.g, a missing style to i (still 0), and
                    // missing synthesis to 65535.
                    ml0 fontWeight = weight == null ? ml0.g : weight;
                    kl0 style = spanStyle.d;
                    int fontStyle = style != null ? style.a : i;
                    ll0 synthesis = spanStyle.e;
                    int fontSynthesis = synthesis != null ? synthesis.a : 65535;
                    qc cache = (qc) resolver.f;
                    // cache.e resolves family, weight, style and synthesis together to an i33.
                    i33 loaded = ((xk0) cache.e).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    // When loaded is not an i33 instance, a new ui linking it to the previous
                    // cache.j replaces cache.j, and its d field supplies the typeface. Otherwise
                    // field e does. In both paths, getClass throws a NullPointerException if the
                    // value is null.
                    if (!(loaded instanceof i33)) {
                        ui previous = cache.j;
                        Object value = (cache.j = new ui(loaded, previous)).d;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = loaded.e;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or
                    // end is not covered by the span. The zk0 built with 1 carries the typeface.
                    spannable.setSpan(new zk0(1, typeface), start, end, 33);
                    return unit;
                }
            default:
                {
                    // Reached for any id outside 0 to 10. It builds a modifier from a
                    // PointerInputEventHandler over handler and key.
                    xx2 handler = (xx2) first;
                    yh1 key = (yh1) second;
                    bg1 modifier = (bg1) param1;
                    lp0 composer = (lp0) param2;
                    ((Integer) param3).getClass();
                    composer.X(-102778667);
                    // A scope from w23.K and a state from c40.N(null) are each stored once, with
                    // no inputs checked.
                    Object rememberedScope = composer.L();
                    if (rememberedScope == empty) {
                        rememberedScope = w23.K(composer);
                        composer.h0(rememberedScope);
                    }
                    n40 coroutineScope = (n40) rememberedScope;
                    Object rememberedState = composer.L();
                    if (rememberedState == empty) {
                        rememberedState = c40.N(null);
                        composer.h0(rememberedState);
                    }
                    xi1 state = (xi1) rememberedState;
                    // c40.T gives an xi1 for handler, which is one of the inputs the pointer
                    // handler below is rebuilt on.
                    xi1 currentHandler = c40.T(handler, composer);
                    boolean keyChanged = composer.f(key);
                    Object disposable = composer.L();
                    // The ku1 over state and key is rebuilt when key changes, and is handed to
                    // w23.f together with key.
                    if (keyChanged || disposable == empty) {
                        disposable = new ku1(state, key, 13);
                        composer.h0(disposable);
                    }
                    w23.f(key, (en0) disposable, composer);
                    // Uses | so all three change checks run on every pass. The ay2 is rebuilt if
                    // any of scope, key or currentHandler changed.
                    boolean inputsChanged = composer.h(coroutineScope) | composer.f(key) | composer.f(currentHandler);
                    Object pointerHandler = composer.L();
                    if (inputsChanged || pointerHandler == empty) {
                        pointerHandler = new ay2(coroutineScope, state, key, currentHandler);
                        composer.h0(pointerHandler);
                    }
                    // ku2.a starts from emptyModifier with key and the pointer handler. The group
                    // from X is closed before the result is returned.
                    bg1 result = ku2.a(emptyModifier, key, (PointerInputEventHandler) pointerHandler);
                    composer.p(false);
                    return result;
                }
        }
    }
}
