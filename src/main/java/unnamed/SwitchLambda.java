/*
 * Renders one of ten UI blocks through an lp0 composer, picked by the switch on variant inside f.
 * Values 0 to 8 each have a case, and any other value runs the default case. Each case casts
 * first, second and third to the types it expects. It also casts receiver, composerArg and
 * changedArg to a scope, an lp0 and an Integer. The block is emitted only when composer.O accepts
 * the changed bits; otherwise composer.R() is called. Click handlers live in composer slots and
 * are rebuilt only when the slot holds rz.a or a checked input changed.
 */
package unnamed;

import android.content.Context;

import com.lorvevia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable content blocks shared by several screens; {@code variant} selects which block runs.
 */
public final class SwitchLambda implements jn0 {
    /**
     * Picks the branch of f. The constructors store it unchecked, so any value outside 0 to 8 runs
     * the default case.
     */
    public final int variant;
    /**
     * Payload slots whose type depends on variant: case 0 reads first as Context and second and
     * third as xi1, while case 4 reads second as BatteryHealthReport and third as Integer. A
     * mismatch only shows up as a ClassCastException inside f.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Puts the Context in first and the xi1 in second, which matches the cases that cast first to
     * Context and second to xi1 (0, 6 and 8). thirdValue goes to third unchanged.
     */
    public SwitchLambda(Object thirdValue, Context context, xi1 state, int variant) {
        this.variant = variant;
        third = thirdValue;
        first = context;
        second = state;
    }

    /**
     * Called with the receiver scope, the composer and the changed bit mask as an Integer. The
     * receiver's type differs per case (sy1 in case 0, uw elsewhere), so the caller must pair the
     * receiver with the variant.
     */
    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        // Fields and shared constants are copied into locals once. u51.W is the factory passed to
        // composer.k when composer.S is true, rz.a is the sentinel compared with composer.L()
        // results, yf1.a is the base modifier most cases extend, and u33.a is what every case
        // returns.
        int variant = this.variant;
        // Null fallback for case 8: when result is null the model check reads this instead of
        // dereferencing result.
        String noModel = null;
        e00 nodeFactory = u51.W;
        yf1 modifierCompanion = yf1.a;
        x73 empty = rz.a;
        // Used only by the default case, as the bit ORed into changed when composer.f reports the
        // column scope changed.
        int changedFlag = 4;
        u33 unit = u33.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Used only in case 6 as the false arm of the gate's ternary; it gives the same outcome as
        // the plain comparison in the other cases.
        boolean falseValue = false;
        switch (variant) {
            case 0:
                {
                    // The four os setters are applied to every node this case opens. The order is
                    // always os.S with the policy, os.R with the local map, os.T through oh0.p
                    // with the key hash, then os.Q with the materialized modifier.
                    vy setModifier = os.Q;
                    vy setCompositeKeyHash = os.T;
                    vy setLocalMap = os.R;
                    vy setMeasurePolicy = os.S;
                    Context context = (Context) first;
                    xi1 primaryState = (xi1) second;
                    xi1 secondaryState = (xi1) third;
                    sy1 boxScope = (sy1) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    // Dereferences the scope, so a null receiver throws NullPointerException here
                    // before any node is opened.
                    boxScope.getClass();
                    // When both bits under mask 6 are clear, composer.f decides the scope bits: 4
                    // if it reports a change, 2 otherwise. For example, changed 0 with no change
                    // becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(boxScope) ? 4 : 2;
                    }
                    // O receives bit 0 and whether the masked bits differ from 18. With changed 18
                    // (0x12) the test is false and the else branch calls R. The value 2 from the
                    // step above gives 2 & 0x13 = 2, so the content is emitted.
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        // Outer modifier: ro2.c is combined with the box scope through zv.R and
                        // oq.r, then passed to c70.O together with the value c70.K reads from this
                        // composer.
                        bg1 scrollModifier = c70.O(oq.r(zv.R(ro2.c, boxScope), boxScope), c70.K(composer));
                        yj top = c70.d;
                        pp start = os.y;
                        tw columnPolicy = rw.a(top, start, composer, 0);
                        // Each node takes the hash of composer.T and the local map from l() before
                        // b0 opens it; both are written into the node by the setters that follow.
                        int keyHash = Long.hashCode(composer.T);
                        i22 localMap = composer.l();
                        bg1 materialized = ShortcutComposables.materializeModifier(composer, scrollModifier);
                        lz.c.getClass();
                        // Every layout in f opens with this sequence: b0, then k with the node
                        // factory when composer.S is true or k0 otherwise, then the four setters.
                        // In f, each such opening is closed later by p(true) and each X(key) group
                        // by p(false). Keep these pairs matched when adding or removing elements.
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ts2.n(setMeasurePolicy, composer, columnPolicy);
                        ts2.n(setLocalMap, composer, localMap);
                        oh0.p(keyHash, composer, setCompositeKeyHash, composer);
                        ts2.n(setModifier, composer, materialized);
                        yf1 companion = yf1.a;
                        // Header column: zv.T extends the base modifier with 24 and 8, then d
                        // chains ro2.a onto it.
                        bg1 paddedModifier = zv.T(companion, 24.0F, 8.0F);
                        qh0 fillWidth = ro2.a;
                        bg1 headerModifier = paddedModifier.d(fillWidth);
                        tw headerPolicy = rw.a(top, start, composer, 0);
                        int headerKeyHash = Long.hashCode(composer.T);
                        i22 headerLocalMap = composer.l();
                        bg1 headerMaterialized = ShortcutComposables.materializeModifier(composer, headerModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ts2.n(setMeasurePolicy, composer, headerPolicy);
                        ts2.n(setLocalMap, composer, headerLocalMap);
                        oh0.p(headerKeyHash, composer, setCompositeKeyHash, composer);
                        ts2.n(setModifier, composer, headerMaterialized);
                        // Text style and colour come from composer.j lookups. qx1.b yields a px1
                        // whose l field styles the first text, and qx1.a yields an it1 whose u
                        // field colours it.
                        gs2 typographyLocal = qx1.b;
                        tz2 titleStyle = ((px1) composer.j(typographyLocal)).l;
                        gs2 colorSchemeLocal = qx1.a;
                        long titleColor = ((it1) composer.j(colorSchemeLocal)).u;
                        // First text, with the modifier zv.W(companion, 0, 0, 0, 8, 7). The
                        // trailing 54, 0 and 65528 are passed to iu1.d as they stand.
                        iu1.d("\ud83d\udca1 \u4f7f\u7528\u8bf4\u660e", zv.W(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65528);
                        tz2 bodyStyle = ((px1) composer.j(typographyLocal)).m;
                        // Second text differs from the first in using px1.m for style, it1.y for
                        // colour and a null modifier, with 6, 0 and 65530 as the trailing ints.
                        iu1.d("\u70b9\u51fb\u6309\u94ae\u4f1a\u8df3\u8f6c\u5bf9\u5e94\u7684APP\uff0c\u540c\u65f6\u60ac\u6d6e\u7a97\u4f1a\u63d0\u793a\u5177\u4f53\u7684\u64cd\u4f5c\u6b65\u9aa4\uff0c\u60ac\u6d6e\u7a97\u53ef\u4ee5\u62d6\u52a8\uff0c\u6309\u4f4f\u53ef\u4ee5\u5173\u95ed\u3002",
                                null, ((it1) composer.j(colorSchemeLocal)).y, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 6, 0, 65530);
                        // Closes the header column opened inside the outer column.
                        composer.p(true);
                        // o40.h emits ro2.b(companion, 16.0F), a 16-unit gap between the header
                        // and the grid box.
                        o40.h(composer, ro2.b(companion, 16.0F));
                        // Box around the grid. Its policy comes from yq.d with os.q and false, and
                        // its modifier is ro2.a alone.
                        ue1 boxPolicy = yq.d(os.q, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        i22 boxLocalMap = composer.l();
                        bg1 boxMaterialized = ShortcutComposables.materializeModifier(composer, fillWidth);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ts2.n(setMeasurePolicy, composer, boxPolicy);
                        ts2.n(setLocalMap, composer, boxLocalMap);
                        oh0.p(boxKeyHash, composer, setCompositeKeyHash, composer);
                        ts2.n(setModifier, composer, boxMaterialized);
                        // Grid column modifier: zv.U with 20 and 0, then ro2.j with Float.NaN and
                        // 600.0F as its last two arguments.
                        bg1 gridModifier = ro2.j(zv.U(companion, 20.0F, 0.0F, 2), Float.NaN, 600.0F);
                        tw gridPolicy = rw.a(top, start, composer, 0);
                        int gridKeyHash = Long.hashCode(composer.T);
                        i22 gridLocalMap = composer.l();
                        bg1 gridMaterialized = ShortcutComposables.materializeModifier(composer, gridModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ts2.n(setMeasurePolicy, composer, gridPolicy);
                        ts2.n(setLocalMap, composer, gridLocalMap);
                        oh0.p(gridKeyHash, composer, setCompositeKeyHash, composer);
                        ts2.n(setModifier, composer, gridMaterialized);
                        // Turns every Preset in PresetData.items into an m23 holding the title, an
                        // empty string and a nested m23 of subtitle, value and detail. List order
                        // follows PresetData.items, so the cells do too.
                        Iterable presets = PresetData.items;
                        ArrayList list = new ArrayList<>(zv.v(presets));
                        for (Preset preset : (Iterable<Preset>) presets) {
                            list.add(new m23(preset.title, "", new m23(preset.subtitle, preset.value, preset.detail)));
                        }
                        // Group wrapping all rows; the p(false) right after the loop closes it.
                        composer.X(1455904165);
                        // Entries are laid out two per row
                        int lastIndex = d50.Q(0, list.size() - 1, 2);
                        // A negative lastIndex draws no rows. Otherwise index starts at 0, grows
                        // by 2, and the pass where index equals lastIndex is the last. If
                        // lastIndex is 4 for five entries, rows are drawn at index 0, 2 and 4.
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                qh0 rowFill = ro2.a;
                                // Row policy: ak(12.0F, true, f(4)) with alignment os.v and flag
                                // 6, rebuilt identically for every row.
                                pc2 rowPolicy = oc2.a(new ak(12.0F, true, new f(4)), os.v, composer, 6);
                                int rowKeyHash = Long.hashCode(composer.T);
                                i22 rowLocalMap = composer.l();
                                bg1 rowMaterialized = ShortcutComposables.materializeModifier(composer, rowFill);
                                lz.c.getClass();
                                composer.b0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.k0();
                                }
                                ts2.n(setMeasurePolicy, composer, rowPolicy);
                                ts2.n(setLocalMap, composer, rowLocalMap);
                                oh0.p(rowKeyHash, composer, setCompositeKeyHash, composer);
                                ts2.n(setModifier, composer, rowMaterialized);
                                qc2 rowScope = qc2.a;
                                // Both cells and the filler get rowScope.a(companion, 1.0F, true)
                                // with the same arguments, and each cell box uses a yq.d policy
                                // built from os.m.
                                bg1 leftCellModifier = rowScope.a(companion, 1.0F, true);
                                rp topStart = os.m;
                                ue1 leftCellPolicy = yq.d(topStart, false);
                                int leftCellKeyHash = Long.hashCode(composer.T);
                                i22 leftCellLocalMap = composer.l();
                                bg1 leftCellMaterialized = ShortcutComposables.materializeModifier(composer, leftCellModifier);
                                composer.b0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.k0();
                                }
                                ts2.n(setMeasurePolicy, composer, leftCellPolicy);
                                ts2.n(setLocalMap, composer, leftCellLocalMap);
                                oh0.p(leftCellKeyHash, composer, setCompositeKeyHash, composer);
                                ts2.n(setModifier, composer, leftCellMaterialized);
                                // Unpacks the entry built above: fields e, f and g of the outer
                                // m23 and of its nested m23 become the six strings passed to
                                // shortcutButton.
                                m23 leftEntry = (m23) list.get(index);
                                String leftTitle = (String) leftEntry.e;
                                String leftLabel = (String) leftEntry.f;
                                m23 leftDetails = (m23) leftEntry.g;
                                String leftSubtitle = (String) leftDetails.e;
                                String leftValue = (String) leftDetails.f;
                                String leftDetail = (String) leftDetails.g;
                                // The action is built only when the slot read by L() holds rz.a;
                                // primaryState is not checked. A cached FlagSetterAction therefore
                                // keeps the state object it was built with. The left cell uses
                                // codes 8 and 3, the right cell 4 and 5.
                                Object leftPrimaryAction = composer.L();
                                if (leftPrimaryAction == empty) {
                                    leftPrimaryAction = new FlagSetterAction(8, primaryState);
                                    composer.h0(leftPrimaryAction);
                                }
                                tm0 leftOnClick = (tm0) leftPrimaryAction;
                                Object leftSecondaryAction = composer.L();
                                if (leftSecondaryAction == empty) {
                                    leftSecondaryAction = new FlagSetterAction(3, secondaryState);
                                    composer.h0(leftSecondaryAction);
                                }
                                // Both actions and the six strings go to shortcutButton with the
                                // Context from first and flag value 14155776.
                                ShortcutComposables.shortcutButton(context, leftTitle, leftLabel, leftSubtitle, leftValue,
                                        leftDetail, leftOnClick, (tm0) leftSecondaryAction, composer, 14155776);
                                // Closes the left cell box.
                                composer.p(true);
                                int nextIndex = index + 1;
                                xi1 nextPrimaryState;
                                // A right cell exists only when nextIndex is in range. With five
                                // entries, the pass at index 4 gets nextIndex 5, which is not
                                // below 5, so the else branch draws a filler instead.
                                if (nextIndex < list.size()) {
                                    // The two arms open groups with different keys (2047246653
                                    // here, 2048159262 for the filler), so the right-cell and
                                    // filler branches are distinct groups.
                                    composer.X(2047246653);
                                    bg1 rightCellModifier = rowScope.a(companion, 1.0F, true);
                                    ue1 rightCellPolicy = yq.d(topStart, false);
                                    int rightCellKeyHash = Long.hashCode(composer.T);
                                    i22 rightCellLocalMap = composer.l();
                                    bg1 rightCellMaterialized = ShortcutComposables.materializeModifier(composer, rightCellModifier);
                                    composer.b0();
                                    if (composer.S) {
                                        composer.k(nodeFactory);
                                    } else {
                                        composer.k0();
                                    }
                                    ts2.n(setMeasurePolicy, composer, rightCellPolicy);
                                    ts2.n(setLocalMap, composer, rightCellLocalMap);
                                    oh0.p(rightCellKeyHash, composer, setCompositeKeyHash, composer);
                                    ts2.n(setModifier, composer, rightCellMaterialized);
                                    m23 rightEntry = (m23) list.get(nextIndex);
                                    String rightTitle = (String) rightEntry.e;
                                    String rightLabel = (String) rightEntry.f;
                                    m23 rightDetails = (m23) rightEntry.g;
                                    String rightSubtitle = (String) rightDetails.e;
                                    String rightValue = (String) rightDetails.f;
                                    String rightDetail = (String) rightDetails.g;
                                    Object rightPrimaryAction = composer.L();
                                    if (rightPrimaryAction == empty) {
                                        rightPrimaryAction = new FlagSetterAction(4, nextPrimaryState = primaryState);
                                        composer.h0(rightPrimaryAction);
                                    } else {
                                        nextPrimaryState = primaryState;
                                    }
                                    tm0 rightOnClick = (tm0) rightPrimaryAction;
                                    Object rightSecondaryAction = composer.L();
                                    if (rightSecondaryAction == empty) {
                                        rightSecondaryAction = new FlagSetterAction(5, secondaryState);
                                        composer.h0(rightSecondaryAction);
                                    }
                                    ShortcutComposables.shortcutButton(context, rightTitle, rightLabel, rightSubtitle,
                                            rightValue, rightDetail, rightOnClick, (tm0) rightSecondaryAction, composer,
                                            14155776);
                                    // p(true) closes the right cell box and p(false) closes the
                                    // group opened with X(2047246653).
                                    composer.p(true);
                                    composer.p(false);
                                } else {
                                    nextPrimaryState = primaryState;
                                    composer.X(2048159262);
                                    // The filler carries the same rowScope.a modifier as a real
                                    // cell, so a short last row still has two children built with
                                    // equal arguments.
                                    o40.h(composer, rowScope.a(companion, 1.0F, true));
                                    composer.p(false);
                                }
                                // Closes the row node opened at the top of this pass.
                                composer.p(true);
                                // A 12-unit gap follows every row except the last. With five
                                // entries, index 0 and 2 are below 3 and get a gap while index 4
                                // does not; with four entries only index 0 is below 2.
                                if (index < list.size() - 2) {
                                    composer.X(-2109212328);
                                    o40.h(composer, ro2.b(companion, 12.0F));
                                    composer.p(false);
                                } else {
                                    // An empty group under its own key, so both arms of the gap
                                    // check open and close a group.
                                    composer.X(-2109111423);
                                    composer.p(false);
                                }
                                // Stops after the pass at lastIndex. The test is equality, so
                                // lastIndex has to be reachable from 0 in steps of 2 for the loop
                                // to end.
                                if (index == lastIndex) {
                                    break;
                                }
                                // Moves two entries ahead. primaryState is reassigned from
                                // nextPrimaryState, which every branch above set to primaryState.
                                index += 2;
                                primaryState = nextPrimaryState;
                            }
                        }
                        // Closing order after the rows: p(false) ends the X(1455904165) group, the
                        // next p(true) calls close the grid column and then the box, and after the
                        // 32-unit gap the last p(true) closes the outer column.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                        o40.h(composer, ro2.b(companion, 32.0F));
                        composer.p(true);
                    } else {
                        // Skips the whole block when O rejects the changed bits.
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    // Expects first as ReportInput, second as an en0 and third as a tm0, with a uw
                    // receiver.
                    ReportInput reportInput = (ReportInput) first;
                    en0 onConfirm = (en0) second;
                    tm0 onCancel = (tm0) third;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // This gate masks with 0x11 against 16. changed 16 skips the block, while 17
                    // (17 & 0x11 = 17) or 0 (0 ≠ 16) emits the buttons.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The confirm label is one of two literals, chosen by
                        // reportInput.overridden.
                        String confirmLabel = reportInput.overridden ? "\u6062\u590d\u539f\u8bbe\u7f6e" : "\u5173\u95ed";
                        // composer.f(onConfirm) reports whether onConfirm changed; together with
                        // the rz.a check it decides whether a new SecretCodeAction with code 2
                        // replaces the cached one.
                        boolean confirmChanged = composer.f(onConfirm);
                        Object confirmAction = composer.L();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new SecretCodeAction(onConfirm, 2);
                            composer.h0(confirmAction);
                        }
                        // Confirm button with the cached action and flags 0 and 28.
                        SectionHeaderComposable.dialogButton(confirmLabel, (tm0) confirmAction, false, false, false,
                                composer, 0, 28);
                        // A 12-unit gap between the two buttons.
                        o40.h(composer, ro2.b(modifierCompanion, 12.0F));
                        // The cancel button receives onCancel directly, without caching, and
                        // passes true as its first boolean where the confirm button passes false.
                        SectionHeaderComposable.dialogButton("\u53d6\u6d88", onCancel, true, false, false, composer, 390,
                                24);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    // first must be a List of Number; the intValue of each element becomes one
                    // option.
                    Iterable rates = (List) first;
                    ReportInput reportInput = (ReportInput) second;
                    en0 onRateSelected = (en0) third;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        tw columnPolicy = rw.a(c70.d, os.y, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i22 localMap = composer.l();
                        bg1 materialized = ShortcutComposables.materializeModifier(composer, modifierCompanion);
                        lz.c.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ts2.n(os.S, composer, columnPolicy);
                        ts2.n(os.R, composer, localMap);
                        // Unlike the setter sequence in the other cases, this node writes the
                        // boxed key hash through ts2.n with os.T and then calls ts2.m(composer)
                        // before applying the modifier.
                        Integer boxedKeyHash = keyHash;
                        ts2.n(os.T, composer, boxedKeyHash);
                        ts2.m(composer);
                        ts2.n(os.Q, composer, materialized);
                        // Group around the option loop, closed by the p(false) after it.
                        composer.X(-937520169);
                        for (Number number : (Iterable<Number>) rates) {
                            int rate = number.intValue();
                            // Label is the integer followed by "Hz", so 120 becomes "120Hz".
                            String label = rate + "Hz";
                            // Every option is disabled while reportInput.overridden is true.
                            boolean enabled = !reportInput.overridden;
                            // The non-short-circuit | runs both composer.f and composer.d on every
                            // pass; with || the d call would be skipped whenever f reported a
                            // change. A new RateChangeAction is built when either reports a change
                            // or the slot holds rz.a.
                            boolean rateChanged = composer.f(onRateSelected) | composer.d(rate);
                            Object selectAction = composer.L();
                            if (rateChanged || selectAction == empty) {
                                selectAction = new RateChangeAction(onRateSelected, rate, 0);
                                composer.h0(selectAction);
                            }
                            // Each chip gets the cached select action, the enabled flag, and a
                            // lambda from OptionChips.composableLambda keyed 1518368475 wrapping
                            // RateOptionAction(rate, 0, reportInput).
                            OptionChips.optionChip(label, null, null, (tm0) selectAction, enabled, null, null, 0, 0.0F,
                                    null, 0.0F,
                                    OptionChips.composableLambda(1518368475, new RateOptionAction(rate, 0, reportInput),
                                            composer),
                                    composer, 100663296, 48, 1766);
                        }
                        // p(false) closes the option group and p(true) closes the column.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    // first is an en0 confirm callback, second an xi1 and third a tm0 cancel
                    // callback.
                    en0 onConfirm = (en0) first;
                    tm0 onCancel = (tm0) third;
                    xi1 dialogState = (xi1) second;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Only onConfirm is checked with composer.f, not dialogState. A cached
                        // ToggleLambda with code 6 keeps the xi1 it was built with until onConfirm
                        // changes.
                        boolean confirmChanged = composer.f(onConfirm);
                        Object confirmAction = composer.L();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new ToggleLambda(6, onConfirm, dialogState);
                            composer.h0(confirmAction);
                        }
                        // Confirm button with a fixed literal label and flags 6 and 28; the gap
                        // and the cancel button below match case 1.
                        SectionHeaderComposable.dialogButton("\u786e\u5b9a", (tm0) confirmAction, false, false, false,
                                composer, 6, 28);
                        o40.h(composer, ro2.b(modifierCompanion, 12.0F));
                        SectionHeaderComposable.dialogButton("\u53d6\u6d88", onCancel, true, false, false, composer, 390,
                                24);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    vy setModifier = os.Q;
                    vy setCompositeKeyHash = os.T;
                    vy setLocalMap = os.R;
                    vy setMeasurePolicy = os.S;
                    // first is a LogTarget, and second a BatteryHealthReport whose four Capacity
                    // values are read up front. third is the Integer passed to every capacityNote
                    // call.
                    LogTarget target = (LogTarget) first;
                    BatteryHealthReport report = (BatteryHealthReport) second;
                    Capacity lowest = report.lowestRecordedCapacity;
                    Capacity highest = report.highestRecordedCapacity;
                    Capacity estimatedFull = report.estimatedFullCapacity;
                    Capacity lastRecorded = report.lastRecordedCapacity;
                    Integer referenceCapacity = (Integer) third;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    qp rowAlignment = os.v;
                    columnScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        LogTarget log = LogTarget.Log;
                        qc2 rowScope = qc2.a;
                        // Two layouts. LogTarget.Log gets two rows of two tiles: estimated full
                        // with last recorded, then lowest with highest. Any other target gets one
                        // row of last recorded and lowest, then highest on its own, so
                        // estimatedFull is not shown.
                        if (target == log) {
                            composer.X(-613363791);
                            // Both rows in this branch use the ak(12.0F, true, f(4)) policy with
                            // os.v, the same arguments as the preset rows in case 0.
                            pc2 rowPolicy = oc2.a(new ak(12.0F, true, new f(4)), rowAlignment, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            i22 localMap = composer.l();
                            bg1 materialized = ShortcutComposables.materializeModifier(composer, modifierCompanion);
                            lz.c.getClass();
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            ts2.n(setMeasurePolicy, composer, rowPolicy);
                            ts2.n(setLocalMap, composer, localMap);
                            oh0.p(keyHash, composer, setCompositeKeyHash, composer);
                            ts2.n(setModifier, composer, materialized);
                            // Each tile receives a literal title and BatteryReports.formatCapacity
                            // of its value. It also gets a rowScope.a modifier with 1.0F and true,
                            // and a BatteryReports.capacityNote built from the value and
                            // referenceCapacity.
                            BatteryReports.capacityTile("\u4f30\u7b97\u6ee1\u7535\u5bb9\u91cf",
                                    BatteryReports.formatCapacity(estimatedFull), rowScope.a(modifierCompanion, 1.0F, true),
                                    0L, false, BatteryReports.capacityNote(estimatedFull, referenceCapacity), 0, 0L, false,
                                    null, null, composer, 6, 2008);
                            BatteryReports.capacityTile("\u4e0a\u6b21\u8bb0\u5f55\u5bb9\u91cf",
                                    BatteryReports.formatCapacity(lastRecorded), rowScope.a(modifierCompanion, 1.0F, true),
                                    0L, false, BatteryReports.capacityNote(lastRecorded, referenceCapacity), 0, 0L, false,
                                    null, null, composer, 6, 2008);
                            // Closes the first row before the 12-unit gap and the second row.
                            composer.p(true);
                            o40.h(composer, ro2.b(modifierCompanion, 12.0F));
                            pc2 secondRowPolicy = oc2.a(new ak(12.0F, true, new f(4)), rowAlignment, composer, 6);
                            int secondKeyHash = Long.hashCode(composer.T);
                            i22 secondLocalMap = composer.l();
                            bg1 secondMaterialized = ShortcutComposables.materializeModifier(composer, modifierCompanion);
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            ts2.n(setMeasurePolicy, composer, secondRowPolicy);
                            ts2.n(setLocalMap, composer, secondLocalMap);
                            oh0.p(secondKeyHash, composer, setCompositeKeyHash, composer);
                            ts2.n(setModifier, composer, secondMaterialized);
                            BatteryReports.capacityTile("\u6700\u4f4e\u8bb0\u5f55\u5bb9\u91cf",
                                    BatteryReports.formatCapacity(lowest), rowScope.a(modifierCompanion, 1.0F, true), 0L,
                                    false, BatteryReports.capacityNote(lowest, referenceCapacity), 0, 0L, false, null, null,
                                    composer, 6, 2008);
                            BatteryReports.capacityTile("\u6700\u9ad8\u8bb0\u5f55\u5bb9\u91cf",
                                    BatteryReports.formatCapacity(highest), rowScope.a(modifierCompanion, 1.0F, true), 0L,
                                    false, BatteryReports.capacityNote(highest, referenceCapacity), 0, 0L, false, null,
                                    null, composer, 6, 2008);
                            // p(true) closes the second row and p(false) closes the X(-613363791)
                            // group.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // Other targets open their own group, keyed -612474587, so the two
                            // layouts are distinct groups.
                            composer.X(-612474587);
                            pc2 rowPolicy = oc2.a(new ak(12.0F, true, new f(4)), rowAlignment, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            i22 localMap = composer.l();
                            bg1 materialized = ShortcutComposables.materializeModifier(composer, modifierCompanion);
                            lz.c.getClass();
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            ts2.n(setMeasurePolicy, composer, rowPolicy);
                            ts2.n(setLocalMap, composer, localMap);
                            oh0.p(keyHash, composer, setCompositeKeyHash, composer);
                            ts2.n(setModifier, composer, materialized);
                            BatteryReports.capacityTile("\u4e0a\u6b21\u8bb0\u5f55\u5bb9\u91cf",
                                    BatteryReports.formatCapacity(lastRecorded), rowScope.a(modifierCompanion, 1.0F, true),
                                    0L, false, BatteryReports.capacityNote(lastRecorded, referenceCapacity), 0, 0L, false,
                                    null, null, composer, 6, 2008);
                            BatteryReports.capacityTile("\u6700\u4f4e\u8bb0\u5f55\u5bb9\u91cf",
                                    BatteryReports.formatCapacity(lowest), rowScope.a(modifierCompanion, 1.0F, true), 0L,
                                    false, BatteryReports.capacityNote(lowest, referenceCapacity), 0, 0L, false, null, null,
                                    composer, 6, 2008);
                            composer.p(true);
                            o40.h(composer, ro2.b(modifierCompanion, 12.0F));
                            // The highest tile sits outside any row with a null modifier, and its
                            // last flag is 2012 instead of the 2008 used for the tiles inside
                            // rows.
                            BatteryReports.capacityTile("\u6700\u9ad8\u8bb0\u5f55\u5bb9\u91cf",
                                    BatteryReports.formatCapacity(highest), null, 0L, false,
                                    BatteryReports.capacityNote(highest, referenceCapacity), 0, 0L, false, null, null,
                                    composer, 6, 2012);
                            // Closes the X(-612474587) group; the row itself was closed by the
                            // p(true) before the gap.
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    // first is the List of ReportEntry, second the xi1 handed to each open action,
                    // and third the LogTarget forwarded to every entry.
                    List entries = (List) first;
                    LogTarget target = (LogTarget) third;
                    xi1 selectedEntry = (xi1) second;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // An empty list shows a single text in its own group instead of the
                        // column, styled with px1.m and coloured with it1.y.
                        if (entries.isEmpty()) {
                            composer.X(-1726947000);
                            tz2 bodyStyle = ((px1) composer.j(qx1.b)).m;
                            iu1.d("\u6682\u65e0\u5386\u53f2\u8bb0\u5f55", null, ((it1) composer.j(qx1.a)).y, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                            composer.p(false);
                        } else {
                            composer.X(-1726756412);
                            // Column spacing uses ak(12.0F, true, f(4)) with os.y, the same ak
                            // arguments as the rows in case 4.
                            tw columnPolicy = rw.a(new ak(12.0F, true, new f(4)), os.y, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            i22 localMap = composer.l();
                            bg1 materialized = ShortcutComposables.materializeModifier(composer, modifierCompanion);
                            lz.c.getClass();
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            ts2.n(os.S, composer, columnPolicy);
                            ts2.n(os.R, composer, localMap);
                            // Same boxed key hash and ts2.m sequence as case 2.
                            Integer boxedKeyHash = keyHash;
                            ts2.n(os.T, composer, boxedKeyHash);
                            ts2.m(composer);
                            ts2.n(os.Q, composer, materialized);
                            composer.X(-1885463476);
                            for (ReportEntry entry : (List<ReportEntry>) entries) {
                                // composer.h(entry), together with the rz.a check, decides whether
                                // a new ActionTask with code 13, wrapping the entry and
                                // selectedEntry, replaces the cached one.
                                boolean entryChanged = composer.h(entry);
                                Object openAction = composer.L();
                                if (entryChanged || openAction == empty) {
                                    openAction = new ActionTask(13, entry, selectedEntry);
                                    composer.h0(openAction);
                                }
                                BatteryReports.entry(entry, target, (tm0) openAction, composer, 0);
                            }
                            // p(false) ends the entry loop group, p(true) the column, and the
                            // final p(false) the X(-1726756412) group.
                            composer.p(false);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    // first is a Context, second an xi1 and third an n40, all three passed to the
                    // donate action.
                    n40 launchScope = (n40) third;
                    Context context = (Context) first;
                    xi1 dialogState = (xi1) second;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Same gate as the other uw cases; the ternary with falseValue yields the same
                    // boolean as the plain comparison.
                    if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        // Title and subtitle come from the string resources R.string.donate_button
                        // and R.string.donate_subtitle via vs2.j.
                        String title = vs2.j(R.string.donate_button, composer);
                        String subtitle = vs2.j(R.string.donate_subtitle, composer);
                        // | rather than || makes composer.h run for both launchScope and context
                        // on every pass. The GuardSwitchTask is rebuilt when either changed or the
                        // slot holds rz.a; dialogState is not checked.
                        boolean inputsChanged = composer.h(launchScope) | composer.h(context);
                        Object donateAction = composer.L();
                        if (inputsChanged || donateAction == empty) {
                            donateAction = new GuardSwitchTask(launchScope, dialogState, context);
                            composer.h0(donateAction);
                        }
                        // actionItem with the cached action, true in the sixth position, and flags
                        // 196608 and 472.
                        SectionHeaderComposable.actionItem(title, subtitle, (tm0) donateAction, null, false, true, null,
                                null, composer, 196608, 472);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    // first and second are the tm0 callbacks for the two buttons, and third is a
                    // u02 whose g() count drives the confirm button.
                    tm0 onConfirm = (tm0) first;
                    tm0 onTutorial = (tm0) second;
                    u02 selection = (u02) third;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // A count of exactly 0 is passed as the fourth argument of dialogButton,
                        // where the other cases pass false.
                        boolean nothingSelected = selection.g() == 0;
                        // When g() is above 0, oh0.g places the count between two literals; a
                        // count of 3 gives the first literal, then 3, then the second. Zero or
                        // below gives the plain literal.
                        SectionHeaderComposable.dialogButton(selection.g() > 0
                                ? oh0.g(selection.g(), "\u786e\u5b9a\uff08", "\uff09")
                                : "\u786e\u5b9a", onConfirm, false, nothingSelected, false, composer, 0, 20);
                        o40.h(composer, ro2.b(modifierCompanion, 12.0F));
                        // The second button receives onTutorial directly, with flags 384 and 24.
                        SectionHeaderComposable.dialogButton("\u67e5\u770b\u6559\u7a0b", onTutorial, true, false, false,
                                composer, 384, 24);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    // first is a Context, second the xi1 for the close action, and third a
                    // LoadResult that may be null.
                    LoadResult result = (LoadResult) third;
                    Context context = (Context) first;
                    xi1 dialogState = (xi1) second;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The copy button appears only when result and its model are both
                        // non-null. A null result falls back to noModel, which is null, so the
                        // branch is skipped without dereferencing result.
                        if ((result != null ? result.model : noModel) != null) {
                            composer.X(-1414041516);
                            // | evaluates composer.h for both context and result; a TaskRunnable
                            // with code 13 is rebuilt when either changed or the slot holds rz.a.
                            boolean inputsChanged = composer.h(context) | composer.h(result);
                            Object copyAction = composer.L();
                            if (inputsChanged || copyAction == empty) {
                                copyAction = new TaskRunnable(13, context, result);
                                composer.h0(copyAction);
                            }
                            SectionHeaderComposable.dialogButton("\u590d\u5236\u578b\u53f7", (tm0) copyAction, false,
                                    false, false, composer, 6, 28);
                            composer.p(false);
                        } else {
                            // An empty group under its own key, so both arms of the model check
                            // open and close a group.
                            composer.X(-1413754177);
                            composer.p(false);
                        }
                        // The close action depends only on the rz.a check, so the CloseAction with
                        // code 11 keeps the xi1 it was first built with.
                        Object closeAction = composer.L();
                        if (closeAction == empty) {
                            closeAction = new CloseAction(11, dialogState);
                            composer.h0(closeAction);
                        }
                        // The close button is emitted on every pass the gate allows, after the
                        // optional copy button, with flags 438 and 24.
                        SectionHeaderComposable.dialogButton("\u5173\u95ed", (tm0) closeAction, true, false, false,
                                composer, 438, 24);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    // All three payloads are ur2 values whose getValue() results are cast to
                    // Boolean; a null value throws NullPointerException when unboxed.
                    ur2 noWifiActivation = (ur2) first;
                    ur2 detailState = (ur2) second;
                    ur2 bootRestore = (ur2) third;
                    uw columnScope = (uw) receiver;
                    lp0 composer = (lp0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Same bit fill as case 0 but for a uw scope: 4 (changedFlag) when composer.f
                    // reports a change, else 2. The gate below then masks with 0x13 against 18.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(columnScope) ? 2 : changedFlag;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        // Read for the switch's checked state; the value is read again for zv.c
                        // below.
                        boolean noWifiEnabled = (Boolean) noWifiActivation.getValue();
                        Object noWifiToggle = composer.L();
                        if (noWifiToggle == empty) {
                            // ItemSizeSpec(11) is built only when the slot holds rz.a and takes no
                            // state, so later passes use whatever the slot returns.
                            noWifiToggle = new ItemSizeSpec(11);
                            composer.h0(noWifiToggle);
                        }
                        // Switch with a literal title and description, the current flag, the
                        // cached toggle, true in the sixth position, and flags 199734 and 208.
                        SectionHeaderComposable.switchItem("\u65e0 WiFi \u81ea\u52a8\u6fc0\u6d3b",
                                "\u5141\u8bb8\u5e94\u7528\u5728\u6ca1\u6709 WiFi \u7684\u60c5\u51b5\u4e0b\u81ea\u52a8\u6fc0\u6d3b\uff08\u9700\u8bbe\u5907\u91cd\u542f\u540e\u81f3\u5c11\u6210\u529f\u8fde\u63a5\u8fc7\u4e00\u6b21\uff09\u3002\u5f00\u542f\u540e\u5c06\u5c1d\u8bd5\u9501\u5b9a\u4f7f\u7528\u56fa\u5b9a\u7aef\u53e3\u3002",
                                noWifiEnabled, (en0) noWifiToggle, null, true, false, composer, 199734, 208);
                        // zv.c gets the column scope, the same flag, and a lambda keyed -546967572
                        // wrapping BlockLambda(0, detailState). Its flag keeps the scope bits of
                        // changed and adds 0x180000, so changed 4 gives 0x180004.
                        zv.c(columnScope, (Boolean) noWifiActivation.getValue(), null, null, null, null,
                                OptionChips.composableLambda(-546967572, new BlockLambda(0, detailState), composer),
                                composer, changed & 0xe | 0x180000);
                        // Divider with default arguments between the two switches.
                        SectionHeaderComposable.divider(null, false, composer, 0, 3);
                        boolean bootRestoreEnabled = (Boolean) bootRestore.getValue();
                        Object bootRestoreToggle = composer.L();
                        if (bootRestoreToggle == empty) {
                            // Same pattern for the second switch: ItemSizeSpec(12) is built only
                            // when the slot holds rz.a.
                            bootRestoreToggle = new ItemSizeSpec(12);
                            composer.h0(bootRestoreToggle);
                        }
                        SectionHeaderComposable.switchItem("\u5f00\u673a\u81ea\u52a8\u6062\u590d\u8fde\u63a5",
                                "\u7cfb\u7edf\u542f\u52a8\u540e\u81ea\u52a8\u5c1d\u8bd5\u6062\u590d\u65e0\u7ebf\u8c03\u8bd5\u8fde\u63a5\uff08\u4ec5\u5728\u4f60\u5df2\u6fc0\u6d3b\u65e0\u7ebf\u8c03\u8bd5\u65f6\u751f\u6548\uff09\u3002",
                                bootRestoreEnabled, (en0) bootRestoreToggle, null, true, false, composer, 199734, 208);
                    } else {
                        // Skips both switches when O rejects the changed bits.
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * For payloads where second is an xi1 and first and third are untyped, as read by cases 3 and
     * 5.
     */
    public SwitchLambda(Object firstValue, Object thirdValue, xi1 state, int variant) {
        this.variant = variant;
        first = firstValue;
        third = thirdValue;
        second = state;
    }

    /**
     * Takes all three payloads untyped; the casts in f are the only check on them.
     */
    public SwitchLambda(Object firstValue, Object secondValue, Object thirdValue, int variant) {
        this.variant = variant;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }
}
