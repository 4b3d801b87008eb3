/*
 * One composable body serves two screens, chosen by which constructor ran: branch 0 draws an
 * app-selection page, and branch 1 draws a column of feature setting rows. Both constructors fill
 * the same generic Object slots with different types, so invoke casts each slot back according to
 * branch before reading it. Besides context and host, the MutableState fields stateA, stateB and
 * stateC are shared by name across both branches and are handed on to the callbacks and child
 * content built here. Each callback object is cached through the composer and is rebuilt only when
 * its inputs report a change.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class ComposeContentLambda implements TripleFunction {
    /**
     * Set to 0 by the app-selection constructor and to 1 by the feature-settings one; invoke
     * treats any nonzero value as branch 1.
     */
    public final int branch;
    /**
     * The types held in these slots depend on branch: in branch 0 they are the app list and
     * MutableStates, and in branch 1 they are the change callback, lock icon state, accessors and
     * holders.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Context context;
    public final CoroutineScope host;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;

    /**
     * Branch 0 constructor: the first three states become stateA to stateC, and the remaining six
     * fill secondArg through seventhArg in order.
     */
    public ComposeContentLambda(List list, Context context, CoroutineScope coroutineScope,
                                MutableState mutableState, MutableState mutableState2,
                                MutableState mutableState3, MutableState mutableState4,
                                MutableState mutableState5, MutableState mutableState6,
                                MutableState mutableState7, MutableState mutableState8,
                                MutableState mutableState9) {
        this.branch = 0;
        this.firstArg = list;
        this.context = context;
        this.host = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.secondArg = mutableState4;
        this.thirdArg = mutableState5;
        this.fourthArg = mutableState6;
        this.fifthArg = mutableState7;
        this.sixthArg = mutableState8;
        this.seventhArg = mutableState9;
    }

    /**
     * Branch 1 constructor: its last three arguments become stateA to stateC, and the rest fill
     * the generic slots that invoke later casts back by type.
     */
    public ComposeContentLambda(SuspendFunction suspendFunction, LockIconState lockIconState, Context context,
                                CoroutineScope coroutineScope, CounterAccessor counterAccessor,
                                MultiRoleHolder multiRoleHolder, MultiRoleHolder multiRoleHolder2,
                                MultiRoleHolder multiRoleHolder3, CounterAccessor counterAccessor2,
                                MutableState mutableState, MutableState mutableState2,
                                MutableState mutableState3) {
        this.branch = 1;
        this.firstArg = suspendFunction;
        this.secondArg = lockIconState;
        this.context = context;
        this.host = coroutineScope;
        this.thirdArg = counterAccessor;
        this.fourthArg = multiRoleHolder;
        this.fifthArg = multiRoleHolder2;
        this.sixthArg = multiRoleHolder3;
        this.seventhArg = counterAccessor2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int intValue;
        // Slots are cast per branch, so reading them under the other branch's types would throw
        // ClassCastException.
        if (this.branch != 0) {
            // ===== Branch 1: feature settings =====
            SuspendFunction onChange = (SuspendFunction) this.firstArg;
            LockIconState lockIconState = (LockIconState) this.secondArg;
            CounterAccessor featureAccessor = (CounterAccessor) this.thirdArg;
            MultiRoleHolder visualEnhanceHolder = (MultiRoleHolder) this.fourthArg;
            MultiRoleHolder fullBrightnessHolder = (MultiRoleHolder) this.fifthArg;
            MultiRoleHolder interpolationHolder = (MultiRoleHolder) this.sixthArg;
            CounterAccessor interpolationModeAccessor = (CounterAccessor) this.seventhArg;
            ColumnScope scope = (ColumnScope) p1;
            Composer compose = (Composer) p2;
            intValue = ((Integer) p3).intValue();
            scope.getClass();
            // When compose.O returns false, nothing is drawn and Unit returns after compose.R().
            // For example, flags of 16 give (16 & 17) == 16, so the second argument is false.
            if (!compose.O(intValue & 1, (intValue & 17) != 16)) {
                compose.R();
                return UnitObject.INSTANCE;
            }
            KProperty[] properties = FeatureSettingsKt.delegatedProperties;
            // The interpolation row gets a mode number only when the flag at properties[0] is
            // true. For example, flag true with mode 2 gives 2, and flag false gives null whatever
            // the mode is.
            Integer valueOf = ((Boolean) interpolationHolder.read(properties[0])).booleanValue() ? Integer.valueOf(((Number) interpolationModeAccessor.read(properties[1])).intValue()) : null;
            // The interpolation and refresh-rate rows each get two flags: whether the current
            // feature equals that row's label, and whether no feature is current at all. Both
            // flags are recomputed for each row.
            boolean booleanValue = ComposeUtils.objectsEqual(FeatureSettingsKt.currentFeature(featureAccessor), "全局插帧");
            boolean z = FeatureSettingsKt.currentFeature(featureAccessor) == null;
            boolean f = compose.f(onChange);
            Object remembered = compose.L();
            // The adapter is rebuilt and passed to compose.h0 when compose.f(onChange) is true or
            // compose.L() yields Slots.EMPTY; otherwise the object from compose.L() is reused.
            // Every later callback follows the same pattern.
            if (f || remembered == Slots.EMPTY) {
                remembered = new Function0Adapter(4, onChange, this.stateA);
                compose.h0(remembered);
            }
            FeatureSettingsKt.interpolationItem(valueOf, booleanValue, z, (Action) remembered, compose, 0);
            DialogComposables.divider(null, false, compose, 0, 3);
            RefreshRate refreshRate = (RefreshRate) lockIconState.deviceSupportState.getValue();
            boolean booleanValue2 = ComposeUtils.objectsEqual(FeatureSettingsKt.currentFeature(featureAccessor), "全局高刷");
            boolean z3 = FeatureSettingsKt.currentFeature(featureAccessor) == null;
            // Using bitwise | instead of || makes every check run on each pass, even when an
            // earlier one is already true.
            boolean f2 = compose.f(onChange) | compose.h(this.context) | compose.h(lockIconState);
            Object remembered2 = compose.L();
            if (f2 || remembered2 == Slots.EMPTY) {
                remembered2 = new BooleanActionAdapter(onChange, this.context, lockIconState, this.stateB, this.stateC, 2);
                compose.h0(remembered2);
            }
            FeatureSettingsKt.refreshRateItem(refreshRate, booleanValue2, z3, (Action) remembered2, compose, 0);
            DialogComposables.divider(null, false, compose, 0, 3);
            // The switch state is read from the delegated property at index 9; the full-brightness
            // row below reads index 7 of the same array.
            boolean visualEnhanceOn = (Boolean) visualEnhanceHolder.read(properties[9]);
            boolean booleanValue3 = ComposeUtils.objectsEqual(FeatureSettingsKt.currentFeature(featureAccessor), "全局视效增强");
            boolean f3 = compose.f(onChange) | compose.h(this.host) | compose.h(this.context) | compose.h(featureAccessor) | compose.h(visualEnhanceHolder);
            Object remembered3 = compose.L();
            if (f3 || remembered3 == Slots.EMPTY) {
                // Both switch rows use RefreshRateAction. They differ only in the holder passed
                // (visual enhancement here, full brightness below) and the final 0 or 1.
                remembered3 = new RefreshRateAction(onChange, this.host, this.context, featureAccessor, visualEnhanceHolder, 0);
                compose.h0(remembered3);
            }
            // Unlike the first two rows, the switch rows get only the equals-current-feature flag
            // and no flag for "no feature is current".
            DialogComposables.switchItem("全局视效增强", "把全局视增强应用到全局，优化画面的色彩对比度", visualEnhanceOn, (SuspendFunction) remembered3, null, true, booleanValue3, compose, 196662, 144);
            DialogComposables.divider(null, false, compose, 0, 3);
            boolean fullBrightnessOn = (Boolean) fullBrightnessHolder.read(properties[7]);
            boolean booleanValue4 = ComposeUtils.objectsEqual(FeatureSettingsKt.currentFeature(featureAccessor), "满亮度模式");
            boolean f4 = compose.f(onChange) | compose.h(this.host) | compose.h(this.context) | compose.h(featureAccessor) | compose.h(fullBrightnessHolder);
            Object remembered4 = compose.L();
            if (f4 || remembered4 == Slots.EMPTY) {
                remembered4 = new RefreshRateAction(onChange, this.host, this.context, featureAccessor, fullBrightnessHolder, 1);
                compose.h0(remembered4);
            }
            DialogComposables.switchItem("满亮度模式", "开启后屏幕将强制锁定在最高亮度且无法手动调节。高亮度状态下功耗与发热量明显增加，且极易加速屏幕老化并导致烧屏，请谨慎开启。(功能代码来自：小明)", fullBrightnessOn, (SuspendFunction) remembered4, null, true, booleanValue4, compose, 196662, 144);
            return UnitObject.INSTANCE;
        } else {
            // ===== Branch 0: app selection list =====
            List list = (List) this.firstArg;
            MutableState toggleState = (MutableState) this.secondArg;
            MutableState headerStateA = (MutableState) this.thirdArg;
            MutableState headerStateB = (MutableState) this.fourthArg;
            MutableState queryState = (MutableState) this.fifthArg;
            MutableState sortState = (MutableState) this.sixthArg;
            MutableState listState = (MutableState) this.seventhArg;
            LayoutScope scope = (LayoutScope) p1;
            Composer composer = (Composer) p2;
            intValue = ((Integer) p3).intValue();
            scope.getClass();
            // When neither the 2 bit nor the 4 bit is set, one of them is added according to
            // composer.f(scope): 4 when it returns true, 2 otherwise. For example, flags 0 with
            // false become 2.
            if ((intValue & 6) == 0) {
                intValue |= !composer.f(scope) ? 2 : 4;
            }
            // Drawing depends on composer.O; the second argument tests whether bits 16, 2 and 1
            // together equal exactly 18. For example, flags 2 give (2 & 19) = 2, so that argument
            // is true.
            if (!composer.O(intValue & 1, (intValue & 19) != 18)) {
                composer.R();
                return UnitObject.INSTANCE;
            }
            IconResource icon1 = Modifiers.FULL_SIZE;
            Modifier2 optimized_padding = CollectionUtils.paddingMasked(OpenCloseHelper.scopeInsets(CollectionUtils.scopePadding(icon1, scope), scope), 20.0f, 0.0f, 2);
            RowMeasurePolicy row_measure_policy = RememberedPairs.measurePolicy(BrushFactory.TOP, NetworkHolder.START, composer, 0);
            // The outer node is emitted in a fixed order: key hash from composer.T, locals,
            // materialized modifier, composer.b0, then composer.k(factory) if composer.S is true
            // or composer.k0 otherwise, and finally the measure-policy, locals, key-hash and
            // modifier setters. The row node below repeats this order.
            int mId1 = Long.hashCode(composer.T);
            PersistentMap composition_locals1 = composer.l();
            Modifier2 optimized_modifier1 = ComposedModifier.materialize(composer, optimized_padding);
            ProvidableHolder.companion.getClass();
            composer.b0();
            NodeFactory factory = LayoutNode.W;
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            NodeSetter setMeasurePolicy = NetworkHolder.SET_MEASURE_POLICY;
            ComposerSetter.set(setMeasurePolicy, composer, row_measure_policy);
            NodeSetter setLocals = NetworkHolder.SET_LOCALS;
            ComposerSetter.set(setLocals, composer, composition_locals1);
            NodeSetter setKeyHash = NetworkHolder.SET_KEY_HASH;
            ComposerSetter.set(setKeyHash, composer, Integer.valueOf(mId1));
            // Here syncKeyHash follows the key-hash setter; the row below uses
            // NodeHelpers.setKeyHash in place of this pair.
            ComposerSetter.syncKeyHash(composer);
            NodeSetter setModifier = NetworkHolder.SET_MODIFIER;
            ComposerSetter.set(setModifier, composer, optimized_modifier1);
            IconResource icon2 = Modifiers.FULL_WIDTH;
            // The settings section receives context, host, all three shared states, the toggle
            // state and both header states, so it works on the same state objects this page reads.
            DialogComposables.section(icon2, AppUiHelpers.composableLambda(-375420861, new NotificationSettingsScreen(this.context, this.host, this.stateA, this.stateB, this.stateC, toggleState, headerStateA, headerStateB), composer), composer, 390, 2);
            ColorConstants spacerBase = ColorConstants.DEFAULT;
            Spacers.spacer(composer, Modifiers.padding(spacerBase, 12.0f));
            String query = (String) queryState.getValue();
            Object remembered = composer.L();
            // These callbacks have no change check. Each is built once, when its slot is empty,
            // and stays bound to the same queryState or sortState from then on.
            if (remembered == Slots.EMPTY) {
                remembered = new StateUpdater(5, queryState);
                composer.h0(remembered);
            }
            SuspendFunction onQueryChange = (SuspendFunction) remembered;
            Object remembered2 = composer.L();
            if (remembered2 == Slots.EMPTY) {
                remembered2 = new StateClearer(9, queryState);
                composer.h0(remembered2);
            }
            // The search field shows the text in queryState, takes the updater for text changes
            // and takes the clearer as its action.
            SearchFields.searchField(query, onQueryChange, (Action) remembered2, icon2, false, composer, 3504, 16);
            Spacers.spacer(composer, Modifiers.padding(spacerBase, 10.0f));
            SortMode sortMode = (SortMode) sortState.getValue();
            // This is the same toggle state handed to the settings section above.
            boolean toggled = (Boolean) toggleState.getValue();
            Object remembered3 = composer.L();
            if (remembered3 == Slots.EMPTY) {
                remembered3 = new StateUpdater(6, sortState);
                composer.h0(remembered3);
            }
            AppUiHelpers.sortSelector(sortMode, toggled, (SuspendFunction) remembered3, icon2, composer, 3456);
            Spacers.spacer(composer, Modifiers.padding(spacerBase, 8.0f));
            Modifier2 rowModifier = CollectionUtils.paddingXY(icon2, 4.0f, 4.0f);
            HorizontalMeasurePolicy rowPolicy = HorizontalPolicies.measurePolicy(BrushFactory.SPACE_BETWEEN, NetworkHolder.CENTER_VERTICALLY, composer, 54);
            int mId2 = Long.hashCode(composer.T);
            PersistentMap composition_locals2 = composer.l();
            Modifier2 optimized_modifier2 = ComposedModifier.materialize(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            ComposerSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetter.set(setLocals, composer, composition_locals2);
            NodeHelpers.setKeyHash(mId2, composer, setKeyHash, composer);
            ComposerSetter.set(setModifier, composer, optimized_modifier2);
            LocalKey typographyKey = ThemeLocals.typography;
            TextAppearance titleStyle = ((TypeScale) composer.j(typographyKey)).body;
            LocalKey colorsKey = ThemeLocals.colors;
            TextComposables.text("应用", null, ((ColorPalette) composer.j(colorsKey)).secondary, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 196614, 0, 65498);
            // The count comes from the size of the Set in stateB; for example, three entries yield
            // 3 in the label.
            String selectedText = NodeHelpers.concat(((Set) this.stateB.getValue()).size(), "已选 ", " 个");
            TextAppearance countStyle = ((TypeScale) composer.j(typographyKey)).body;
            TextComposables.text(selectedText, null, ((ColorPalette) composer.j(colorsKey)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer,
                    0, 0, 65530);
            composer.p(true);
            Spacers.spacer(composer, Modifiers.padding(spacerBase, 4.0f));
            RoundedShape shape = Shapes.rounded(12.0f);
            ContentPadding contentPadding = CollectionUtils.paddingValues(24.0f);
            // The list content is rebuilt when the list, shape, context or host reports a change.
            // listState and the shared states are not checked, so a change to those alone keeps
            // the cached content.
            boolean changed = composer.h(list) | composer.f(shape) | composer.h(this.context) | composer.h(this.host);
            Object remembered4 = composer.L();
            if (changed || remembered4 == Slots.EMPTY) {
                AppListContent content = new AppListContent(list, listState, shape, this.context, this.host, this.stateB, this.stateC, this.stateA);
                composer.h0(content);
                remembered4 = content;
            }
            // The lazy list takes its size from FULL_SIZE, adds 24 of content padding and draws
            // its items through the cached AppListContent.
            PointerInputDispatcher.lazyList(icon1, null, contentPadding, null, null, null, false, null, (SuspendFunction) remembered4, composer, 390);
            composer.p(true);
            return UnitObject.INSTANCE;
        }
    }
}
