/*
 * Draws one of four screen bodies from a single three-argument callback, and the constructor that
 * was called fixes which body f draws. Each constructor stores a mode number and packs its
 * arguments into the eight generic Object slots plus context. The matching case of f unpacks the
 * same slots under the types that mode expects. All four cases follow one pattern: they decide
 * from the flag word whether to emit anything, then lay out rows and sections, and they cache each
 * click handler or derived list through L and h0 so it is rebuilt only when a value it depends on
 * changes.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lorvevia.app.R;
import com.lorvevia.app.ui.update.UpdateViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The slots carry no fixed type: first through eighth hold actions, state holders, a scope or a
 * view model depending on mode. A value put into a slot by one constructor must be read back with
 * the cast used in the matching case of f, or the cast throws ClassCastException.
 */
public final class ListLambda implements jn0 {

    /**
     * Set only by the constructors: 0 for the update card and tool lists, 1 for the pairing
     * screen, 2 for the tool rows and 3 for the six toggles. Any value other than 0, 1 or 2 falls
     * into the default case of f.
     */
    public final int mode;
    /**
     * Read by every mode: for the cached ShortcutAction and version lookup in mode 0, the pairing
     * text and checks in mode 1, the sound row in mode 2 and every toggle in mode 3.
     */
    public final Context context;
    /**
     * The meaning of each slot changes with mode, so read the constructor for that mode before
     * changing any cast in f.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * The view model goes into eighth rather than second, so the seven actions fill first through
     * seventh in argument order, and case 0 reads them back in that same order.
     */
    public ListLambda(tm0 action, Context context, UpdateViewModel updateViewModel, tm0 action2, tm0 action3, tm0 action4, tm0 action5, tm0 action6, tm0 action7) {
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

    /**
     * The scope goes to second and the single action to first, while the six state holders fill
     * third through eighth. The default case pairs these holders with its rows in that order:
     * third for the first toggle and eighth for the last.
     */
    public ListLambda(n40 coroutineScope, Context context, tm0 action, xi1 mutableState, xi1 mutableState2, xi1 mutableState3, xi1 mutableState4, xi1 mutableState5, xi1 mutableState6) {
        this.mode = 3;
        this.second = coroutineScope;
        this.context = context;
        this.first = action;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
        this.sixth = mutableState4;
        this.seventh = mutableState5;
        this.eighth = mutableState6;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Context context = this.context;
        // Every case returns this same object, so callers get no per-mode result.
        u33 unit = u33.a;
        // Compared with what L() returns; a match means the slot holds nothing yet, and that is
        // when each cached object below is first built.
        x73 emptyMarker = rz.a;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (mode) {
            case 0: {
                tm0 action = (tm0) first;
                UpdateViewModel updateViewModel = (UpdateViewModel) eighth;
                tm0 action2 = (tm0) second;
                tm0 action3 = (tm0) third;
                tm0 action4 = (tm0) fourth;
                tm0 action5 = (tm0) fifth;
                tm0 action6 = (tm0) sixth;
                tm0 action7 = (tm0) seventh;
                sy1 layoutScope = (sy1) obj;
                lp0 composer = (lp0) obj2;
                int intValue = (Integer) obj3;
                layoutScope.getClass();
                // When bits 1 and 2 of the flag word are both clear, the case fills them in
                // itself: 4 when composer.f(layoutScope) returns true, otherwise 2. For example, a
                // flag of 0 becomes 2 when f returns false.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(layoutScope) ? 4 : 2;
                }
                // The second argument is false only when the masked bits equal 18. A flag of 18
                // gives 18 & 19 = 18, so the argument is false and the first argument is 0. A flag
                // of 2 gives 2, which is not 18. When O returns false the whole body is skipped
                // and only R() runs.
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    bg1 columnModifier = zv.W(zv.W(c70.O(oq.r(zv.R(ro2.c, layoutScope), layoutScope), c70.K(composer)), 0.0f, 0.0f, 0.0f, 16.0f, 7), 0.0f, 0.0f, 0.0f, 96.0f, 7);
                    yj arrangement = c70.d;
                    pp alignment = os.y;
                    tw measurePolicy = rw.a(arrangement, alignment, composer, 0);
                    // Node setup here runs in the order measure policy, local map, hash, then
                    // modifier. The inner column below repeats this order, with oh0.p handling the
                    // hash step.
                    int hashCode = Long.hashCode(composer.T);
                    i22 localMap = composer.l();
                    bg1 materialized = nq1.N(composer, columnModifier);
                    lz.c.getClass();
                    composer.b0();
                    boolean inserting = composer.S;
                    e00 nodeFactory = u51.W;
                    // S decides between k with the node factory and k0. The choice depends only on
                    // the composer at this point, not on anything this class holds.
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    vy setMeasurePolicy = os.S;
                    ts2.n(setMeasurePolicy, composer, measurePolicy);
                    vy setLocalMap = os.R;
                    ts2.n(setLocalMap, composer, localMap);
                    Integer valueOf = hashCode;
                    vy setHash = os.T;
                    ts2.n(setHash, composer, valueOf);
                    ts2.m(composer);
                    vy setModifier = os.Q;
                    ts2.n(setModifier, composer, materialized);
                    yf1 modifier = yf1.a;
                    o40.h(composer, ro2.b(modifier, 16.0f));
                    // The open action is rebuilt when composer.h(context) returns true or nothing
                    // is cached. Otherwise the ShortcutAction stored on an earlier pass, with tag
                    // 6, is passed to updateCard.
                    boolean contextChanged = composer.h(context);
                    Object openAction = composer.L();
                    if (contextChanged || openAction == emptyMarker) {
                        openAction = new ShortcutAction(context, 6);
                        composer.h0(openAction);
                    }
                    DialogUtils.updateCard(action, (tm0) openAction, updateViewModel, null, composer, UpdateViewModel.$stable << 6);
                    o40.h(composer, ro2.b(modifier, 24.0f));
                    qh0 fillWidth = ro2.a;
                    tw measurePolicy2 = rw.a(arrangement, alignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    i22 localMap2 = composer.l();
                    bg1 materialized2 = nq1.N(composer, fillWidth);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    ts2.n(setMeasurePolicy, composer, measurePolicy2);
                    ts2.n(setLocalMap, composer, localMap2);
                    oh0.p(hashCode2, composer, setHash, composer);
                    ts2.n(setModifier, composer, materialized2);
                    yt1.l("增强功能", null, 0.0f, composer, 6, 6);
                    // The three rows differ only in their action pair and the tag given to
                    // ActionPairItem: action2/action3 with tag 2, action4/action5 with 3, and
                    // action6/action7 with 4.
                    oq.h(zv.W(xa.R(fillWidth), 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.0f, 0.0f, xa.b0(-997484482, new ActionPairItem(action2, action3, 2), composer), composer, 3078);
                    oq.h(zv.W(xa.R(fillWidth), 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.0f, 0.0f, xa.b0(688599541, new ActionPairItem(action4, action5, 3), composer), composer, 3078);
                    oq.h(zv.W(xa.R(fillWidth), 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.0f, 0.0f, xa.b0(289886774, new ActionPairItem(action6, action7, 4), composer), composer, 3078);
                    o40.h(composer, ro2.b(modifier, 8.0f));
                    yt1.l("系统工具", null, 0.0f, composer, 6, 6);
                    // The tool list, the name set and both filtered lists are guarded only by the
                    // empty-marker test, with no change check. Each is therefore built once from
                    // SystemToolEntries.entries and reused on every later pass.
                    Object toolsValue = composer.L();
                    if (toolsValue == emptyMarker) {
                        Iterable entries = SystemToolEntries.entries;
                        // Presized from zv.v(entries). Each SystemToolEntry is copied field by
                        // field into an Element in the same field order, so the list keeps the
                        // entries' order.
                        ArrayList<Element> elements = new ArrayList<>(zv.v(entries));
                        for (SystemToolEntry entry : (Iterable<SystemToolEntry>) entries) {
                            elements.add(new Element(entry.title, entry.summary, entry.icon, entry.packageName, entry.className, entry.action));
                        }
                        composer.h0(elements);
                        toolsValue = elements;
                    }
                    Iterable list = (List) toolsValue;
                    Object namesValue = composer.L();
                    if (namesValue == emptyMarker) {
                        // Titles in this two-name set go to the second section, and every other
                        // title goes to the general list.
                        namesValue = lj2.a0(new String[]{"原生设置", "省电管理"});
                        composer.h0(namesValue);
                    }
                    Set set = (Set) namesValue;
                    Object generalValue = composer.L();
                    // Partition example: with entries titled X, which is in the set, and Y, which
                    // is not, the general list gets Y and the other list gets X. Each entry lands
                    // in exactly one of the two lists, and an empty entry list leaves both empty.
                    if (generalValue == emptyMarker) {
                        ArrayList arrayList = new ArrayList<>();
                        generalValue = arrayList;
                        // Matching is by exact title string through set.contains, so an entry
                        // whose title differs even slightly from a set name goes to the general
                        // list.
                        for (Object element : list) {
                            if (!set.contains(((Element) element).title)) {
                                arrayList.add(element);
                            }
                        }
                        composer.h0(generalValue);
                    }
                    List list2 = (List) generalValue;
                    Object originValue = composer.L();
                    if (originValue == emptyMarker) {
                        ArrayList arrayList2 = new ArrayList<>();
                        originValue = arrayList2;
                        for (Object element2 : list) {
                            if (set.contains(((Element) element2).title)) {
                                arrayList2.add(element2);
                            }
                        }
                        composer.h0(originValue);
                    }
                    List list3 = (List) originValue;
                    // The general list is drawn through ListContentLambda with tag 1. The
                    // set-matched list goes to ComposableLambdaSwitch with tag 5, the context and
                    // false.
                    yt1.c(zv.U(modifier, 20.0f, 0.0f, 2), xa.b0(1414643114, new ListContentLambda(1, list2), composer), composer, 384, 2);
                    o40.h(composer, ro2.b(modifier, 24.0f));
                    yt1.l("OrginOS 5 专区", null, 0.0f, composer, 6, 6);
                    yt1.c(zv.U(modifier, 20.0f, 0.0f, 2), xa.b0(-539120543, new ComposableLambdaSwitch(5, list3, context, false), composer), composer, 384, 2);
                    o40.h(composer, ro2.b(modifier, 32.0f));
                    Object versionValue = composer.L();
                    // The default text stays when getPackageInfo throws. Whichever value results
                    // is cached once, and the package manager is not asked again on later passes.
                    if (versionValue == emptyMarker) {
                        versionValue = "1.0.0";
                        try {
                            versionValue = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        } catch (Exception e) {
                            // keep the default version text
                        }
                        composer.h0(versionValue);
                    }
                    String str3 = (String) versionValue;
                    // If r11.m matches the version string against the fixed one, a special label
                    // replaces the usual prefix-plus-version text. Any other version string,
                    // including the default, gets the prefix form.
                    String versionLabel = r11.m(str3, "6.4.1") ? "6.4.1前瞻版" : ep1.f("版本 ", str3);
                    tz2 textStyle = ((px1) composer.j(qx1.b)).b;
                    long textColor = ((it1) composer.j(qx1.a)).y;
                    iu1.d(versionLabel, ro2.a, textColor, 0L, null, null, 0L, new ow2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                    // These two p(true) calls match the two b0 calls above, one for each column
                    // opened in this case.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                // The constructor for mode 1 takes these holders as xi1, but here first, second,
                // fourth and eighth are cast to ur2. The objects passed in must therefore be ur2
                // at run time.
                ur2 statusState = (ur2) first;
                ur2 runningState = (ur2) second;
                xi1 manualInputState = (xi1) third;
                ur2 pairingState = (ur2) fourth;
                xd1 controller = (xd1) fifth;
                fk0 manager = (fk0) sixth;
                xi1 codeState = (xi1) seventh;
                ur2 startState = (ur2) eighth;
                sy1 layoutScope2 = (sy1) obj;
                lp0 composer3 = (lp0) obj2;
                int intValue2 = (Integer) obj3;
                layoutScope2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.f(layoutScope2) ? 4 : 2;
                }
                if (composer3.O(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Unlike case 0, the outer column adds no extra bottom values. The content
                    // sits in an inner column whose modifier comes from zv.U with 20.
                    bg1 columnModifier = c70.O(oq.r(zv.R(ro2.c, layoutScope2), layoutScope2), c70.K(composer3));
                    yj arrangement2 = c70.d;
                    pp alignment2 = os.y;
                    tw measurePolicy = rw.a(arrangement2, alignment2, composer3, 0);
                    int hashCode = Long.hashCode(composer3.T);
                    i22 localMap = composer3.l();
                    bg1 materialized = nq1.N(composer3, columnModifier);
                    lz.c.getClass();
                    composer3.b0();
                    boolean inserting = composer3.S;
                    e00 nodeFactory = u51.W;
                    if (inserting) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    vy setMeasurePolicy = os.S;
                    ts2.n(setMeasurePolicy, composer3, measurePolicy);
                    vy setLocalMap = os.R;
                    ts2.n(setLocalMap, composer3, localMap);
                    Integer valueOf3 = hashCode;
                    vy setHash = os.T;
                    ts2.n(setHash, composer3, valueOf3);
                    ts2.m(composer3);
                    vy setModifier = os.Q;
                    ts2.n(setModifier, composer3, materialized);
                    bg1 innerModifier = zv.U(ro2.a, 20.0f, 0.0f, 2);
                    tw measurePolicy2 = rw.a(arrangement2, alignment2, composer3, 0);
                    int hashCode2 = Long.hashCode(composer3.T);
                    i22 localMap2 = composer3.l();
                    bg1 materialized2 = nq1.N(composer3, innerModifier);
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    ts2.n(setMeasurePolicy, composer3, measurePolicy2);
                    ts2.n(setLocalMap, composer3, localMap2);
                    oh0.p(hashCode2, composer3, setHash, composer3);
                    ts2.n(setModifier, composer3, materialized2);
                    // Status and running values are read during this pass, so the status card
                    // shows them as they stand now. The same two holders are passed again to the
                    // step-two card below.
                    ServiceStatus status = (ServiceStatus) statusState.getValue();
                    boolean booleanValue = (Boolean) runningState.getValue();
                    Context context2 = this.context;
                    boolean contextChanged = composer3.h(context2);
                    Object statusAction = composer3.L();
                    if (contextChanged || statusAction == emptyMarker) {
                        // Tag 9 selects this ShortcutAction. It is rebuilt only when
                        // composer.h(context2) returns true or the slot is empty.
                        statusAction = new ShortcutAction(context2, 9);
                        composer3.h0(statusAction);
                    }
                    nq1.e(status, booleanValue, (tm0) statusAction, composer3, 8);
                    yf1 modifier = yf1.a;
                    o40.h(composer3, ro2.b(modifier, 16.0f));
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean permissionGranted;
                    // permissionGranted is false only on SDK 33 or later when r11.q for the
                    // notification permission returns nonzero. Below 33 it is always true.
                    if (sdkInt >= 33 && r11.q(context2, "android.permission.POST_NOTIFICATIONS") != 0) {
                        permissionGranted = false;
                    } else {
                        permissionGranted = true;
                    }
                    NotificationManager systemService = context2.getSystemService(NotificationManager.class);
                    // A missing NotificationManager counts as enabled rather than blocking.
                    boolean areNotificationsEnabled = systemService != null ? systemService.areNotificationsEnabled() : true;
                    // a channel switched off by the user blocks the pairing notification
                    boolean channelEnabled;
                    // Below SDK 26 the channel check is skipped. Otherwise it fails only when a
                    // channel is found and its importance is 0, so a null channel passes.
                    if (sdkInt >= 26) {
                        NotificationChannel channel;
                        if (systemService != null) {
                            channel = AndroidCompat.getNotificationChannel(systemService);
                        } else {
                            channel = null;
                        }
                        channelEnabled = !(channel != null && channel.getImportance() == 0);
                    } else {
                        channelEnabled = true;
                    }
                    // canNotify needs all three checks to pass. For example, SDK 34 with the
                    // permission granted and notifications on, but a channel at importance 0,
                    // gives false.
                    boolean canNotify = permissionGranted && areNotificationsEnabled && channelEnabled;
                    // inputInPage is true when manual input is on or notifications cannot be
                    // delivered. Only manual input off together with canNotify true gives false,
                    // and that switches step 2 to the notification-center wording.
                    boolean inputInPage = !(!(Boolean) manualInputState.getValue() && canNotify);
                    // X here and p(false) after the builder bracket the text-building steps.
                    composer3.X(-1976505628);
                    mh annotatedTextBuilder = new mh();
                    annotatedTextBuilder.c("此功能使用 Android 无线调试协议来激活高级功能，");
                    annotatedTextBuilder.f("URL", "https://video.example/pairing-tutorial/");
                    gs2 colorSchemeLocal = qx1.a;
                    // g returns an index that e receives in the finally block, so that call runs
                    // even when appending the link text throws. d then follows the earlier f call
                    // that attached the URL tag.
                    int styleIndex = annotatedTextBuilder.g(new uq2(((it1) composer3.j(colorSchemeLocal)).b, 0L, null, null, null, null, null, 0L, null, null, null, 0L, qx2.c, null, 61438));
                    try {
                        annotatedTextBuilder.c("点击这里跳转教程");
                    } finally {
                        annotatedTextBuilder.e(styleIndex);
                    }
                    annotatedTextBuilder.d();
                    annotatedTextBuilder.c("。\n");
                    annotatedTextBuilder.c("1. 点击搜索配对服务，跳转开发者选项-无线调试-使用配对码配对设备\n");
                    // Only the wording of step 2 depends on inputInPage. Steps 1 and 3 are the
                    // same in both cases.
                    if (inputInPage) {
                        annotatedTextBuilder.c("2. 返回蓝河工具箱，在当前页面输入配对码\n");
                    } else {
                        annotatedTextBuilder.c("2. 在通知中心输入配对码（也可在当前页面输入）\n");
                    }
                    annotatedTextBuilder.c("3. 返回蓝河工具箱启动服务");
                    oh annotatedText = annotatedTextBuilder.h();
                    composer3.p(false);
                    tz2 textStyle = tz2.a(((px1) composer3.j(qx1.b)).m, ((it1) composer3.j(colorSchemeLocal)).y, 0L, null, 0, 0L, 16777214);
                    bg1 paddedModifier = zv.W(zv.U(modifier, 8.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    m42.a.getClass();
                    bg1 clippedModifier = i40.L(paddedModifier, xa.l);
                    // The click handler depends on both the built text and the context. Because a
                    // new text object is built on every pass, whether the handler is rebuilt turns
                    // on what composer.f returns for it.
                    boolean textChanged = composer3.f(annotatedText) | composer3.h(context2);
                    Object onTextClick = composer3.L();
                    if (textChanged || onTextClick == emptyMarker) {
                        onTextClick = new PairingLambda(annotatedText, context2, 2);
                        composer3.h0(onTextClick);
                    }
                    w23.d(annotatedText, clippedModifier, textStyle, false, 0, 0, null, (en0) onTextClick, composer3, 0);
                    o40.h(composer3, ro2.b(modifier, 16.0f));
                    yt1.l("第一步：配对设备", null, 0.0f, composer3, 390, 2);
                    // PairingScreenContent gets the flags computed above together with the state
                    // holders. The step-one card therefore sees the same inputInPage, canNotify
                    // and permissionGranted values that chose the instruction text.
                    yt1.c(null, xa.b0(-561255379, new PairingScreenContent(inputInPage, pairingState, context2, canNotify, permissionGranted, controller, manualInputState, manager, codeState), composer3), composer3, 384, 3);
                    o40.h(composer3, ro2.b(modifier, 16.0f));
                    yt1.l("第二步：启动服务", null, 0.0f, composer3, 390, 2);
                    // Step 2 reuses statusState and runningState, the same objects read for the
                    // status card at the top, with ComposeScreenContent tag 6.
                    yt1.c(null, xa.b0(1396197206, new ComposeScreenContent(context2, statusState, runningState, startState, 6), composer3), composer3, 384, 3);
                    o40.h(composer3, ro2.b(modifier, 16.0f));
                    yt1.c(null, BatteryReports.cardContent, composer3, 384, 3);
                    o40.h(composer3, ro2.b(modifier, 32.0f));
                    // Each c40.p call is given one of the three advanced options. Its results go
                    // to SwitchLambda in the same order, with tag 9.
                    xi1 p = c40.p(NetworkStateHelper.firstAdvancedOption, composer3, 0);
                    xi1 p2 = c40.p(NetworkStateHelper.secondAdvancedOption, composer3, 0);
                    xi1 p3 = c40.p(NetworkStateHelper.thirdAdvancedOption, composer3, 0);
                    yt1.l("高级设置", null, 0.0f, composer3, 390, 2);
                    yt1.c(null, xa.b0(860283156, new SwitchLambda((Object) p, (Object) p2, (Object) p3, 9), composer3), composer3, 384, 3);
                    o40.h(composer3, ro2.b(modifier, 32.0f));
                    // These two p(true) calls match the two b0 calls that opened the outer and
                    // inner columns.
                    composer3.p(true);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 2: {
                en0 actionCallback = (en0) fourth;
                tm0 action12 = (tm0) first;
                tm0 action13 = (tm0) second;
                tm0 action14 = (tm0) third;
                xi1 mutableState3 = (xi1) fifth;
                xi1 mutableState4 = (xi1) sixth;
                xi1 mutableState5 = (xi1) seventh;
                xi1 mutableState6 = (xi1) eighth;
                uw layoutHolder = (uw) obj;
                lp0 composer5 = (lp0) obj2;
                int intValue3 = (Integer) obj3;
                layoutHolder.getClass();
                // Here the flag word is not topped up from the holder; only the 17 mask is
                // checked. A flag of 16 gives 16 & 17 = 16, so the body is skipped. A flag of 17
                // gives 17, which is not 16, so the body draws.
                if (composer5.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // ActionRunner rows depend on the callback and their own action, so changing
                    // either one rebuilds that row's handler.
                    boolean f2 = composer5.f(actionCallback) | composer5.f(action12);
                    Object batteryAction = composer5.L();
                    if (f2 || batteryAction == emptyMarker) {
                        batteryAction = new ActionRunner(actionCallback, action12, 1);
                        composer5.h0(batteryAction);
                    }
                    // Each row is followed by yt1.h except the music row, which is followed
                    // directly by the sound-effect row.
                    yt1.j("电池状态分析（ADB版）", "通过 ADB 读取系统电池容量学习记录并估算健康度", (tm0) batteryAction, null, true, true, null, null, composer5, 221238, 456);
                    yt1.h(null, false, composer5, 0, 3);
                    boolean f3 = composer5.f(actionCallback);
                    Object wizardAction = composer5.L();
                    if (f3 || wizardAction == emptyMarker) {
                        // The wizard handler depends only on the callback and is drawn through
                        // ts2.a rather than yt1.j.
                        wizardAction = new WizardLambda(actionCallback, 0);
                        composer5.h0(wizardAction);
                    }
                    ts2.a((en0) wizardAction, composer5, 0);
                    yt1.h(null, false, composer5, 0, 3);
                    boolean f4 = composer5.f(actionCallback) | composer5.f(action13);
                    Object musicAction = composer5.L();
                    if (f4 || musicAction == emptyMarker) {
                        musicAction = new ActionRunner(actionCallback, action13, 2);
                        composer5.h0(musicAction);
                    }
                    yt1.j("原子随身听Max", "添加应用到原子随身听，重启后需要重新设置，需要锁定原子随身听后台", (tm0) musicAction, null, true, true, null, null, composer5, 221238, 456);
                    boolean h3 = composer5.h(context);
                    Object soundAction = composer5.L();
                    if (h3 || soundAction == emptyMarker) {
                        // The sound-effect row is the only one in this case keyed on the context
                        // rather than the callback. It uses ShortcutAction with tag 3.
                        soundAction = new ShortcutAction(context, 3);
                        composer5.h0(soundAction);
                    }
                    yt1.j("深空音效", "打开深空音效设置页面", (tm0) soundAction, null, true, true, null, null, composer5, 221238, 456);
                    yt1.h(null, false, composer5, 0, 3);
                    boolean f5 = composer5.f(actionCallback);
                    Object lockAction = composer5.L();
                    if (f5 || lockAction == emptyMarker) {
                        // ToggleLambda rows are rebuilt only when the callback changes. Each keeps
                        // the state holder it captured when it was built: mutableState3 through
                        // mutableState6 for tags 0 to 3.
                        lockAction = new ToggleLambda(0, actionCallback, mutableState3);
                        composer5.h0(lockAction);
                    }
                    yt1.j("屏幕锁定时间", "修改屏幕的锁定时间，或设置为永不锁定", (tm0) lockAction, null, true, true, null, null, composer5, 221238, 456);
                    yt1.h(null, false, composer5, 0, 3);
                    boolean f6 = composer5.f(actionCallback);
                    Object animationAction = composer5.L();
                    if (f6 || animationAction == emptyMarker) {
                        animationAction = new ToggleLambda(1, actionCallback, mutableState4);
                        composer5.h0(animationAction);
                    }
                    yt1.j("动画微操大师", "精细化的调节动画速度", (tm0) animationAction, null, true, true, null, null, composer5, 221238, 456);
                    yt1.h(null, false, composer5, 0, 3);
                    // The battery wizard row is the only one whose title and description come from
                    // string resources rather than literals.
                    String j5 = vs2.j(R.string.battery_wizard, composer5);
                    String j6 = vs2.j(R.string.battery_wizard_desc, composer5);
                    boolean f7 = composer5.f(actionCallback);
                    Object batteryWizardAction = composer5.L();
                    if (f7 || batteryWizardAction == emptyMarker) {
                        batteryWizardAction = new ToggleLambda(2, actionCallback, mutableState5);
                        composer5.h0(batteryWizardAction);
                    }
                    yt1.j(j5, j6, (tm0) batteryWizardAction, null, true, true, null, null, composer5, 221184, 456);
                    yt1.h(null, false, composer5, 0, 3);
                    boolean f8 = composer5.f(actionCallback);
                    Object renameAction = composer5.L();
                    if (f8 || renameAction == emptyMarker) {
                        renameAction = new ToggleLambda(3, actionCallback, mutableState6);
                        composer5.h0(renameAction);
                    }
                    yt1.j("手机改名（无需验证）", "修改设备名称，无需联网验证", (tm0) renameAction, null, true, true, null, null, composer5, 221238, 456);
                    yt1.h(null, false, composer5, 0, 3);
                    boolean f9 = composer5.f(actionCallback) | composer5.f(action14);
                    Object freezeAction = composer5.L();
                    if (f9 || freezeAction == emptyMarker) {
                        // Tags 1, 2 and 3 on ActionRunner mark the battery, music and freeze rows.
                        // These rows pair the callback with action12, action13 and action14.
                        freezeAction = new ActionRunner(actionCallback, action14, 3);
                        composer5.h0(freezeAction);
                    }
                    yt1.j("暂停（冻结）应用", "\u26a0\ufe0f请谨慎操作，冻结系统应用导致黑屏、死机、开不了机等任何问题与本工具箱无关", (tm0) freezeAction, null, true, true, null, null, composer5, 221238, 456);
                } else {
                    composer5.R();
                }
                return unit;
            }
            // Reached by mode 3 and by any other mode value outside 0 to 2. Each of the six toggle
            // rows rebuilds its handler when composer.h on the scope or context, or composer.f on
            // action15, returns true.
            default: {
                n40 coroutineScope2 = (n40) second;
                tm0 action15 = (tm0) first;
                xi1 mutableState7 = (xi1) third;
                xi1 mutableState8 = (xi1) fourth;
                xi1 mutableState9 = (xi1) fifth;
                xi1 mutableState10 = (xi1) sixth;
                xi1 mutableState11 = (xi1) seventh;
                xi1 mutableState12 = (xi1) eighth;
                uw layoutHolder2 = (uw) obj;
                lp0 composer6 = (lp0) obj2;
                int intValue4 = (Integer) obj3;
                layoutHolder2.getClass();
                if (composer6.O(1 & intValue4, (intValue4 & 17) != 16)) {
                    boolean h4 = composer6.h(coroutineScope2) | composer6.h(context) | composer6.f(action15);
                    Object monsterAction = composer6.L();
                    if (h4 || monsterAction == emptyMarker) {
                        // ModeToggleAction and ToggleRowContent share the scope, context, action
                        // and the row's state holder. The first row passes tag 0 to the action and
                        // tag 1 to its trailing content. The middle four rows use equal tags 2
                        // through 5, and the last row uses 1 and 0.
                        monsterAction = new ModeToggleAction(coroutineScope2, context, action15, mutableState7, 0);
                        composer6.h0(monsterAction);
                    }
                    yt1.j("Monster+ 模式", null, (tm0) monsterAction, null, false, false, xa.b0(-1549044337, new ToggleRowContent(coroutineScope2, context, action15, mutableState7, 1), composer6), null, composer6, 1572870, 442);
                    // An xa.m call sits between each pair of neighbouring rows: five calls for six
                    // rows, with none after the last row.
                    xa.m(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h5 = composer6.h(coroutineScope2) | composer6.h(context) | composer6.f(action15);
                    Object boostAction = composer6.L();
                    if (h5 || boostAction == emptyMarker) {
                        boostAction = new ModeToggleAction(coroutineScope2, context, action15, mutableState8, 2);
                        composer6.h0(boostAction);
                    }
                    yt1.j("BOOST+ 模式", null, (tm0) boostAction, null, false, false, xa.b0(115004422, new ToggleRowContent(coroutineScope2, context, action15, mutableState8, 2), composer6), null, composer6, 1572870, 442);
                    xa.m(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h6 = composer6.h(coroutineScope2) | composer6.h(context) | composer6.f(action15);
                    Object frameAction = composer6.L();
                    if (h6 || frameAction == emptyMarker) {
                        frameAction = new ModeToggleAction(coroutineScope2, context, action15, mutableState9, 3);
                        composer6.h0(frameAction);
                    }
                    yt1.j("全局插帧", null, (tm0) frameAction, null, false, false, xa.b0(1944210759, new ToggleRowContent(coroutineScope2, context, action15, mutableState9, 3), composer6), null, composer6, 1572870, 442);
                    xa.m(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h7 = composer6.h(coroutineScope2) | composer6.h(context) | composer6.f(action15);
                    Object touchAction = composer6.L();
                    if (h7 || touchAction == emptyMarker) {
                        touchAction = new ModeToggleAction(coroutineScope2, context, action15, mutableState10, 4);
                        composer6.h0(touchAction);
                    }
                    yt1.j("触控拉满", null, (tm0) touchAction, null, false, false, xa.b0(-521550200, new ToggleRowContent(coroutineScope2, context, action15, mutableState10, 4), composer6), null, composer6, 1572870, 442);
                    xa.m(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h8 = composer6.h(coroutineScope2) | composer6.h(context) | composer6.f(action15);
                    Object visualAction = composer6.L();
                    if (h8 || visualAction == emptyMarker) {
                        visualAction = new ModeToggleAction(coroutineScope2, context, action15, mutableState11, 5);
                        composer6.h0(visualAction);
                    }
                    yt1.j("全局视效增强", null, (tm0) visualAction, null, false, false, xa.b0(1307656137, new ToggleRowContent(coroutineScope2, context, action15, mutableState11, 5), composer6), null, composer6, 1572870, 442);
                    xa.m(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h9 = composer6.h(coroutineScope2) | composer6.h(context) | composer6.f(action15);
                    Object bypassAction = composer6.L();
                    if (h9 || bypassAction == emptyMarker) {
                        bypassAction = new ModeToggleAction(coroutineScope2, context, action15, mutableState12, 1);
                        composer6.h0(bypassAction);
                    }
                    yt1.j("直驱供电", null, (tm0) bypassAction, null, false, false, xa.b0(-1158104822, new ToggleRowContent(coroutineScope2, context, action15, mutableState12, 0), composer6), null, composer6, 1572870, 442);
                } else {
                    composer6.R();
                }
                return unit;
            }
        }
    }

    /**
     * The callback is kept in fourth, so case 2 reads fourth as en0, first through third as the
     * three actions, and fifth through eighth as the four state holders in argument order.
     */
    public ListLambda(en0 actionCallback, tm0 action, tm0 action2, Context context, tm0 action3, xi1 mutableState, xi1 mutableState2, xi1 mutableState3, xi1 mutableState4) {
        this.mode = 2;
        this.fourth = actionCallback;
        this.first = action;
        this.second = action2;
        this.context = context;
        this.third = action3;
        this.fifth = mutableState;
        this.sixth = mutableState2;
        this.seventh = mutableState3;
        this.eighth = mutableState4;
    }

    /**
     * Slots follow the argument order one to one. Case 1 reads first, second, fourth and eighth
     * back as ur2, third and seventh as xi1, fifth as xd1 and sixth as fk0.
     */
    public ListLambda(Context context, xi1 statusState, xi1 runningState, xi1 manualInputState, xi1 pairingState, xd1 controller, fk0 manager, xi1 codeState, xi1 startState) {
        this.mode = 1;
        this.context = context;
        this.first = statusState;
        this.second = runningState;
        this.third = manualInputState;
        this.fourth = pairingState;
        this.fifth = controller;
        this.sixth = manager;
        this.seventh = codeState;
        this.eighth = startState;
    }
}
