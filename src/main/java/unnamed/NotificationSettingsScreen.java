/*
 * Draws one of three screen bodies in f, picked by the variant each constructor fixes. Variant 0
 * is an app picker with search, selection count, list and apply button; 1 is the
 * notification-hiding page with permission and management sections; 2 is two network-blocking
 * switch rows. Every variant first uses the changed bits and composer.O to decide whether to draw,
 * or calls composer.R to skip. Layout nodes are opened with b0 and closed with p(true), and each
 * conditional branch sits in an X group with its own key, closed by p(false). The xi1 states are
 * read while drawing and also captured by callbacks cached in composer slots, so both act on the
 * same values.
 */
package unnamed;

import android.content.Context;

import com.lorvevia.app.ui.notification.NotificationViewModel;

import java.util.List;
import java.util.Set;

/**
 * Composable content of the settings screens; {@code variant} selects which one is drawn.
 */
public final class NotificationSettingsScreen implements jn0 {
    /**
     * Fixed by the constructor used (0, 1 or 2); the other fields change role with it, so f casts
     * them per branch.
     */
    public final int variant;
    public final Context context;
    /**
     * Handed to the callbacks built in f (wn, ff, z3, li) rather than used directly.
     */
    public final n40 scope;
    public final xi1 primaryState;
    /**
     * Shared busy flag: variant 0 reads it to disable and mark the apply button, and every variant
     * passes it into its callbacks.
     */
    public final xi1 busyState;
    public final xi1 secondaryState;
    /**
     * Selected-apps Set state in variant 0, the NotificationViewModel in variant 1, the
     * show-system-apps Boolean state in variant 2.
     */
    public final Object subject;
    /**
     * Loading Boolean state in variant 0; in variants 1 and 2 it is only passed on, to b4 and u4.
     */
    public final ur2 observedState;
    /**
     * App list in variant 0, a UiState holder read with getData in variant 1, and a state passed
     * to u4 in variant 2.
     */
    public final Object data;

    /**
     * Variant 0 constructor; data must be the List of apps the picker shows, and observedState
     * must hold a Boolean, since f casts both.
     */
    public NotificationSettingsScreen(n40 scope, Context context, xi1 primaryState, xi1 busyState,
                                      xi1 secondaryState, xi1 subject, List data, xi1 observedState) {
        variant = 0;
        this.scope = scope;
        this.context = context;
        this.primaryState = primaryState;
        this.busyState = busyState;
        this.secondaryState = secondaryState;
        this.subject = subject;
        this.data = data;
        this.observedState = observedState;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        int variant = this.variant;
        e00 nodeFactory = u51.W;
        yf1 baseModifier = yf1.a;
        // The sentinel compared with composer.L() to decide whether a cached object must still be
        // built and stored with h0.
        x73 empty = rz.a;
        u33 unit = u33.a;
        Object data = this.data;
        ur2 observedState = this.observedState;
        Object subject = this.subject;
        switch (variant) {
            case 0: {
                xi1 selectedApps = (xi1) subject;
                List appList = (List) data;
                ur2 loadingState = (xi1) observedState;
                sy1 padding = (sy1) o;
                lp0 composer = (lp0) o1;
                int changed = (Integer) o2;

                // When the bits of mask 6 are unset, the padding bit is filled from composer.f: 4
                // if it reports a change, else 2; e.g. changed 0 becomes 2 or 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }

                // O decides whether to draw; its second argument is false only when changed & 0x13
                // equals 18, e.g. changed 18 gives false while changed 2 or 4 gives true; a false
                // result leads to composer.R below.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    qh0 fillMaxSize = ro2.c;
                    // Fill-size modifier with the scaffold padding applied through zv.R and oq.r,
                    // then zv.U with 20f, used for the outer column.
                    bg1 horizontalPadding = zv.U(oq.r(zv.R(fillMaxSize, padding), padding), 20.0F, 0.0F, 2);
                    tw columnPolicy = rw.a(c70.d, os.y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    i22 localMap = composer.l();
                    bg1 columnModifier = nq1.N(composer, horizontalPadding);
                    // Opens the column node: a new one is made from nodeFactory when composer.S is
                    // true, otherwise k0 is called; the matching p(true) is the last call before
                    // returning.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    // The opened node receives its policy, local map, hash and modifier under the
                    // four os keys; later nodes reuse these key locals and do the hash step
                    // through MessageBuilder.setCompositeKeyHash.
                    vy measurePolicyKey = os.S;
                    ts2.n(measurePolicyKey, composer, columnPolicy);
                    vy localMapKey = os.R;
                    ts2.n(localMapKey, composer, localMap);
                    Integer hashCodeKey = columnHash;
                    vy compositeHashKey = os.T;
                    ts2.n(compositeHashKey, composer, hashCodeKey);
                    ts2.m(composer);
                    vy modifierKey = os.Q;
                    ts2.n(modifierKey, composer, columnModifier);

                    bg1 fillMaxWidth = ro2.a;
                    n40 scope = this.scope;
                    xi1 busyState = this.busyState;
                    Context context = this.context;
                    // Top box content comes from wn, wrapped by xa.b0 with a fixed key and given
                    // scope, primaryState, busyState and context.
                    DialogComposables.ShowIconBox(fillMaxWidth,
                            xa.b0(1726241716, new wn(scope, this.primaryState, busyState, context), composer),
                            composer,
                            390,
                            2);

                    o40.h(composer, ro2.b(baseModifier, 12.0F));
                    xi1 searchQueryState = this.secondaryState;
                    String searchQuery = (String) searchQueryState.getValue();
                    // The search callback y3 is built only when the slot still holds the sentinel,
                    // so a different searchQueryState instance on a later pass would not replace
                    // the stored one.
                    Object cachedOnSearch = composer.L();
                    if (cachedOnSearch == empty) {
                        cachedOnSearch = new y3(21, searchQueryState);
                        composer.h0(cachedOnSearch);
                    }

                    en0 onSearch = (en0) cachedOnSearch;
                    // Same slot caching for the clear callback od1, which also captures
                    // searchQueryState; the two slots are read in this fixed order.
                    Object cachedOnClear = composer.L();
                    if (cachedOnClear == empty) {
                        cachedOnClear = new od1(3, searchQueryState);
                        composer.h0(cachedOnClear);
                    }

                    RegexMatcherUtils.SearchField(searchQuery,
                            onSearch,
                            (tm0) cachedOnClear,
                            fillMaxWidth,
                            false,
                            composer,
                            3504,
                            16);

                    o40.h(composer, ro2.b(baseModifier, 8.0F));
                    // Header row holding the title and the selection count; its p(true) comes
                    // right after the count text.
                    bg1 headerModifier = zv.T(fillMaxWidth, 4.0F, 4.0F);
                    pc2 rowPolicy = oc2.a(c70.g, os.w, composer, 54);
                    int rowHashCode = Long.hashCode(composer.T);
                    i22 rowLocalMap = composer.l();
                    bg1 rowComposedModifier = nq1.N(composer, headerModifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    ts2.n(measurePolicyKey, composer, rowPolicy);
                    ts2.n(localMapKey, composer, rowLocalMap);
                    MessageBuilder.setCompositeKeyHash(rowHashCode, composer, compositeHashKey, composer);
                    ts2.n(modifierKey, composer, rowComposedModifier);

                    gs2 localTypography = qx1.b;
                    tz2 titleStyle = ((px1) composer.j(localTypography)).m;
                    gs2 localColors = qx1.a;
                    // Title text 应用 (apps), in colour y from qx1.a and style m from qx1.b.
                    iu1.d("应用",
                            null,
                            ((it1) composer.j(localColors)).y,
                            0L,
                            ml0.h,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            composer,
                            196614,
                            0,
                            65498);

                    // Count label built by MessageBuilder.concat from the size of the selected Set
                    // and the pieces 已选 and 个 (selected, items); it is recomputed on each drawing
                    // pass.
                    String string = MessageBuilder.concat(((Set) selectedApps.getValue()).size(), "已选 ", " 个");
                    tz2 countStyle = ((px1) composer.j(localTypography)).m;
                    iu1.d(string,
                            null,
                            ((it1) composer.j(localColors)).y,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            countStyle,
                            composer,
                            0,
                            0,
                            65530);

                    composer.p(true);
                    o40.h(composer, ro2.b(baseModifier, 4.0F));
                    // Middle box for the list area, using fillMaxWidth extended by j61(1.0F,
                    // true); closed by the p(true) after the three-way branch.
                    bg1 expandedModifier = fillMaxWidth.d(new j61(1.0F, true));
                    rp topStart = os.m;
                    ue1 boxPolicy = yq.d(topStart, false);
                    int boxHashCode = Long.hashCode(composer.T);
                    i22 boxLocalMap = composer.l();
                    bg1 boxComposedModifier = nq1.N(composer, expandedModifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    ts2.n(measurePolicyKey, composer, boxPolicy);
                    ts2.n(localMapKey, composer, boxLocalMap);
                    MessageBuilder.setCompositeKeyHash(boxHashCode, composer, compositeHashKey, composer);
                    ts2.n(modifierKey, composer, boxComposedModifier);

                    // Three exclusive cases: while loadingState is true an inner box with me1.c is
                    // drawn; otherwise a non-empty appList gets the list and an empty one the
                    // CACHE_STRATEGY_B placeholder. Each opens an X group with its own key and
                    // closes it with p(false), and the loading case first closes its inner box
                    // with p(true).
                    if ((Boolean) loadingState.getValue()) {
                        composer.X(-398159076);
                        ue1 loadingPolicy = yq.d(os.q, false);
                        int loadingHashCode = Long.hashCode(composer.T);
                        i22 loadingLocalMap = composer.l();
                        bg1 loadingModifier = nq1.N(composer, fillMaxSize);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }

                        ts2.n(measurePolicyKey, composer, loadingPolicy);
                        ts2.n(localMapKey, composer, loadingLocalMap);
                        MessageBuilder.setCompositeKeyHash(loadingHashCode, composer, compositeHashKey, composer);
                        ts2.n(modifierKey, composer, loadingModifier);

                        me1.c(null, 0L, 0.0F, composer, 0, 7);

                        composer.p(true);
                        composer.p(false);
                    } else if (!appList.isEmpty()) {
                        composer.X(542964301);
                        hc2 itemShape = ic2.a(12.0F);
                        wy1 contentPadding = zv.m(24.0F);
                        // Bitwise | rather than || makes both h(appList) and f(itemShape) run on
                        // every pass, even when the first reports a change.
                        boolean inputsChanged = composer.h(appList) | composer.f(itemShape);
                        Object cachedListContent = composer.L();
                        if (inputsChanged || cachedListContent == empty) {
                            // List content is rebuilt when the list or shape changes, and captures
                            // selectedApps and busyState so it works on the same selection and
                            // busy state as the screen.
                            cachedListContent = new NotificationAction(appList, itemShape, selectedApps, busyState);
                            composer.h0(cachedListContent);
                        }

                        a50.j(fillMaxSize, null, contentPadding, null, null, null, false, null, (en0) cachedListContent, composer, 390);

                        composer.p(false);
                    } else {
                        composer.X(-398150301);
                        DialogComposables.ShowIconBox(fillMaxWidth,
                                ComposeUtils.CACHE_STRATEGY_B,
                                composer,
                                390,
                                2);

                        composer.p(false);
                    }

                    // Closes the middle box; the button box follows.
                    composer.p(true);
                    o40.h(composer, ro2.b(baseModifier, 8.0F));
                    bg1 requiredModifier = w60.j0(w60.j0(fillMaxWidth, w60.x), w60.w);
                    ue1 buttonMeasurePolicy = yq.d(topStart, false);
                    int buttonHashCode = Long.hashCode(composer.T);
                    i22 buttonLocalMap = composer.l();
                    bg1 buttonModifier = nq1.N(composer, requiredModifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    ts2.n(measurePolicyKey, composer, buttonMeasurePolicy);
                    ts2.n(localMapKey, composer, buttonLocalMap);
                    MessageBuilder.setCompositeKeyHash(buttonHashCode, composer, compositeHashKey, composer);
                    ts2.n(modifierKey, composer, buttonModifier);

                    // Apply is enabled only with a non-empty selection and no busy flag: 2
                    // selected and busy false enables it, 0 selected or busy true disables it;
                    // busy is passed separately to the button.
                    boolean result = !((Set) selectedApps.getValue()).isEmpty() && !(Boolean) busyState.getValue();
                    boolean busy = (Boolean) busyState.getValue();
                    // ff is rebuilt when context or scope changes; it captures selectedApps and
                    // busyState, which the button's enabled check also reads.
                    boolean contextChanged = composer.h(context) | composer.h(scope);
                    Object cachedOnApply = composer.L();
                    if (contextChanged || cachedOnApply == empty) {
                        ff onApply = new ff(context, scope, selectedApps, busyState, 4);
                        composer.h0(onApply);
                        cachedOnApply = onApply;
                    }

                    // Loading button labelled 设置 (set), calling the cached ff.
                    ActionButtons.LoadingButton((tm0) cachedOnApply,
                            fillMaxWidth,
                            result,
                            busy,
                            null,
                            null,
                            "设置",
                            null,
                            composer,
                            12582960,
                            368);

                    // Closes the button box and then the outer column opened at the top.
                    composer.p(true);
                    composer.p(true);
                } else {
                    // R is called in place of the whole body.
                    composer.R();
                }

                return unit;
            }
            case 1: {
                // Variant 1 roles: subject is the view model and data the UiState holder; padding
                // and changed bits are handled as in variant 0.
                NotificationViewModel viewModel = (NotificationViewModel) subject;
                ur2 uiState = (ur2) data;
                sy1 padding = (sy1) o;
                lp0 composer = (lp0) o1;
                int changed = (Integer) o2;

                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }

                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // Outer column modifier: padded fill-size combined by c70.O with
                    // c70.K(composer); an inner column below adds zv.U with 20f.
                    bg1 scrollModifier = c70.O(oq.r(zv.R(ro2.c, padding), padding), c70.K(composer));
                    yj arrangement = c70.d;
                    pp alignment = os.y;
                    tw columnPolicy = rw.a(arrangement, alignment, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    i22 localMap = composer.l();
                    bg1 columnModifier = nq1.N(composer, scrollModifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    vy measurePolicyKey = os.S;
                    ts2.n(measurePolicyKey, composer, columnPolicy);
                    vy localMapKey = os.R;
                    ts2.n(localMapKey, composer, localMap);
                    Integer hashCodeKey = columnHash;
                    vy compositeHashKey = os.T;
                    ts2.n(compositeHashKey, composer, hashCodeKey);
                    ts2.m(composer);
                    vy modifierKey = os.Q;
                    ts2.n(modifierKey, composer, columnModifier);

                    bg1 horizontalPadding = zv.U(ro2.a, 20.0F, 0.0F, 2);
                    // Inner column reuses the same arrangement and alignment as the outer one.
                    tw contentPolicy = rw.a(arrangement, alignment, composer, 0);
                    int contentHash = Long.hashCode(composer.T);
                    i22 contentLocalMap = composer.l();
                    bg1 contentModifier = nq1.N(composer, horizontalPadding);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    ts2.n(measurePolicyKey, composer, contentPolicy);
                    ts2.n(localMapKey, composer, contentLocalMap);
                    MessageBuilder.setCompositeKeyHash(contentHash, composer, compositeHashKey, composer);
                    ts2.n(modifierKey, composer, contentModifier);

                    tz2 descriptionStyle = ((px1) composer.j(qx1.b)).m;
                    long descriptionColor = ((it1) composer.j(qx1.a)).y;
                    // Description text: hides system apps' notifications to keep the notification
                    // centre tidy, and needs notification access permission.
                    iu1.d("用来隐藏系统应用的通知，让通知中心更加简洁、清爽。需要授权通知访问权限。",
                            zv.W(zv.U(baseModifier, 8.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                            descriptionColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            descriptionStyle,
                            composer,
                            54,
                            0,
                            65528);

                    o40.h(composer, ro2.b(baseModifier, 16.0F));
                    xi1 permissionState = this.primaryState;
                    PermissionStatus permission = (PermissionStatus) permissionState.getValue();
                    Context context = this.context;
                    PermissionStatus granted = PermissionStatus.GRANTED;
                    // Permission section only while the status is not GRANTED; the empty X group
                    // in the else case gives that path its own key too.
                    if (permission != granted) {
                        composer.X(1423576350);
                        DialogComposables.SectionHeader("权限设置", null, 0.0F, composer, 390, 2);
                        // nd1 gets context and permissionState, the state the section checks.
                        DialogComposables.ShowIconBox(null,
                                xa.b0(-878429870, new nd1(context, permissionState, 2), composer),
                                composer,
                                384,
                                3);
                        o40.h(composer, ro2.b(baseModifier, 16.0F));
                        composer.p(false);
                    } else {
                        composer.X(1427847995);
                        composer.p(false);
                    }

                    // permissionState is read again rather than reusing permission; with the value
                    // unchanged between the two reads, exactly one of the permission and
                    // management sections is drawn.
                    if ((PermissionStatus) permissionState.getValue() == granted) {
                        composer.X(1428291574);
                        DialogComposables.SectionHeader("系统通知管理", null, 0.0F, composer, 390, 2);
                        DialogComposables.ShowIconBox(null,
                                xa.b0(938586555, new b4(6, viewModel, observedState), composer),
                                composer,
                                384,
                                3);
                        o40.h(composer, ro2.b(baseModifier, 12.0F));
                        // Management content by UiState: LoadingUiState uses nn1 with busyState,
                        // ErrorUiState uses z3, an empty data list uses ma3, and anything else the
                        // list built from wn.
                        UiState state = (UiState) uiState.getValue();
                        boolean loading = state instanceof LoadingUiState;
                        xi1 busyState = this.busyState;
                        if (loading) {
                            composer.X(1428660629);
                            DialogComposables.ShowIconBox(null,
                                    xa.b0(840880195, new nn1(0, busyState), composer),
                                    composer,
                                    384,
                                    3);
                            composer.p(false);
                        } else {
                            UiState currentState = (UiState) uiState.getValue();
                            boolean failed = currentState instanceof ErrorUiState;
                            n40 scope = this.scope;
                            if (failed) {
                                composer.X(1429759052);
                                DialogComposables.ShowIconBox(null,
                                        xa.b0(-1713682950,
                                                new z3(scope, context, viewModel, uiState, busyState, permissionState, 6),
                                                composer),
                                        composer,
                                        384,
                                        3);
                                composer.p(false);
                            } else {
                                List apps = (List) ((UiState) uiState.getValue()).getData();
                                // Only a non-null empty list reaches ma3; null data from a state
                                // that is neither loading nor error goes to the list branch.
                                if (apps != null && apps.isEmpty()) {
                                    composer.X(1431325203);
                                    DialogComposables.ShowIconBox(null,
                                            xa.b0(-1265567365, new ma3(7, viewModel), composer),
                                            composer,
                                            384,
                                            3);
                                    composer.p(false);
                                } else {
                                    composer.X(1432276066);
                                    List loadedApps = (List) ((UiState) uiState.getValue()).getData();
                                    // Null data becomes if0.e before yv.M0 with rk0(20) builds the
                                    // list given to wn together with viewModel, scope and
                                    // secondaryState.
                                    List sortedApps = yv.M0(loadedApps == null ? if0.e : loadedApps, new rk0(20));
                                    DialogComposables.ShowIconBox(null,
                                            xa.b0(1164966362,
                                                    new wn(sortedApps, viewModel, scope, this.secondaryState, 2),
                                                    composer),
                                            composer,
                                            384,
                                            3);
                                    composer.p(false);
                                }
                            }
                        }

                        // Closes the X group of the management section.
                        composer.p(false);
                    } else {
                        composer.X(1439213339);
                        composer.p(false);
                    }

                    // Bottom spacer of 32f, then the inner and outer columns are closed.
                    o40.h(composer, ro2.b(baseModifier, 32.0F));
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }

                return unit;
            }
            default: {
                // Variant 2 roles: subject is the show-system-apps state, while observedState and
                // data are only passed to u4; padding is not read.
                xi1 showSystemAppsState = (xi1) subject;
                xi1 extraState = (xi1) observedState;
                xi1 dataState = (xi1) data;
                lp0 composer = (lp0) o1;
                int changed = (Integer) o2;

                // Without padding there is no bit fill-in; O gets false only when changed & 0x11
                // equals 16, e.g. changed 16 gives false, changed 0 or 17 gives true.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    xi1 blockNetworkState = this.primaryState;
                    boolean blockNetwork = (Boolean) blockNetworkState.getValue();
                    Context context = this.context;
                    boolean contextChanged = composer.h(context);
                    n40 scope = this.scope;
                    boolean inputsChanged = contextChanged | composer.h(scope);
                    Object cachedOnBlockChange = composer.L();
                    xi1 busyState = this.busyState;
                    xi1 disabledState = this.secondaryState;
                    // li is rebuilt when context or scope changes, capturing busyState,
                    // disabledState and blockNetworkState so the toggle callback works on the same
                    // states the row reads.
                    if (inputsChanged || cachedOnBlockChange == empty) {
                        cachedOnBlockChange = new li(context, busyState, scope, disabledState, blockNetworkState, 1);
                        composer.h0(cachedOnBlockChange);
                    }

                    // Switch 禁止软件联网 (block apps from network), enabled while disabledState is
                    // false.
                    DialogComposables.SwitchRow("禁止软件联网",
                            null,
                            blockNetwork,
                            (en0) cachedOnBlockChange,
                            null,
                            !(Boolean) disabledState.getValue(),
                            false,
                            composer,
                            1572918,
                            144);
                    DialogComposables.RowDivider(null, false, composer, 0, 3);

                    boolean showSystemApps = (Boolean) showSystemAppsState.getValue();
                    boolean contextChanged2 = composer.h(context);
                    Object cachedOnShowSystemApps = composer.L();
                    // u4 is keyed on context only; it captures four states, and a different state
                    // instance would not rebuild it.
                    if (contextChanged2 || cachedOnShowSystemApps == empty) {
                        cachedOnShowSystemApps = new u4(context, extraState, showSystemAppsState, busyState, dataState);
                        composer.h0(cachedOnShowSystemApps);
                    }

                    // Switch 显示系统应用 (show system apps) with the note that blocking system apps may
                    // affect system functions. It is enabled only when blocking is off and
                    // disabledState is false, so blockNetwork true disables it.
                    DialogComposables.SwitchRow("显示系统应用",
                            "系统应用禁止联网可能影响系统功能",
                            showSystemApps,
                            (en0) cachedOnShowSystemApps,
                            null,
                            !(Boolean) blockNetworkState.getValue() && !(Boolean) disabledState.getValue(),
                            false,
                            composer,
                            54,
                            208);
                } else {
                    // R replaces both rows.
                    composer.R();
                }

                return unit;
            }
        }
    }

    /**
     * Variant 1 constructor; its parameter order differs from the others, and data must hold
     * UiState values since f calls getData on them.
     */
    public NotificationSettingsScreen(xi1 primaryState, Context context, NotificationViewModel subject,
                                      xi1 observedState, xi1 data, xi1 busyState, n40 scope,
                                      xi1 secondaryState) {
        variant = 1;
        this.primaryState = primaryState;
        this.context = context;
        this.subject = subject;
        this.observedState = observedState;
        this.data = data;
        this.busyState = busyState;
        this.scope = scope;
        this.secondaryState = secondaryState;
    }

    /**
     * Variant 2 constructor; primaryState, secondaryState and subject must hold Booleans, since f
     * casts their values.
     */
    public NotificationSettingsScreen(Context context, n40 scope, xi1 primaryState, xi1 busyState,
                                      xi1 secondaryState, xi1 subject, xi1 observedState, xi1 data) {
        variant = 2;
        this.context = context;
        this.scope = scope;
        this.primaryState = primaryState;
        this.busyState = busyState;
        this.secondaryState = secondaryState;
        this.subject = subject;
        this.observedState = observedState;
        this.data = data;
    }
}
