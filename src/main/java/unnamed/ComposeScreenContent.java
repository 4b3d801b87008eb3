/*
 * Renders several Compose screen fragments through one TripleFunction whose branch field, fixed at
 * construction, picks which fragment invoke builds from four captured objects and three call
 * arguments. Most branches take a content scope, a UiComposer and Integer change flags, skip work
 * when the composer allows it, and otherwise emit layout nodes and text directly against the
 * composer. Branch 1 instead hosts a subcomposed layout with optional prefetching, and branch 5
 * returns a modifier rather than the unit object. Each branch casts its untyped captures back to
 * the types its constructor caller supplied, so a capture of the wrong type fails with
 * ClassCastException when invoke runs. Remembered values live in the composer's slot table and are
 * rebuilt only when the empty sentinel is seen or a tracked input is reported changed.
 */
package unnamed;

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
 * Each instance is bound to one branch for its whole life; the four capture fields are typed as
 * Object so one class can carry different argument sets, and invoke casts them back per branch.
 */
public final class ComposeScreenContent implements TripleFunction {
    /**
     * Selects the switch case in invoke: 0 to 5 pick a specific fragment, and any other value
     * falls through to the default service-status fragment.
     */
    public final int branch;
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;

    /**
     * Builds the branch-4 instance; the task scope and context feed the remembered ActionTask, and
     * the two state holders decide whether the field is enabled.
     */
    public ComposeScreenContent(TaskScope taskScope, MutableValueHolder mutableState, MutableValueHolder mutableState2, Context context) {
        this.branch = 4;
        this.captureA = taskScope;
        this.captureB = context;
        // The first state holder goes into captureD and the second into captureC, and branch 4
        // reads them back in that crossed order; keep both sides in step when editing either.
        this.captureD = mutableState;
        this.captureC = mutableState2;
    }

    /**
     * Dispatches on branch; obj is the scope or incoming modifier, obj2 the UiComposer and obj3
     * the Integer change flags. Every branch but 5 returns the unit object; branch 5 returns a
     * UiModifier.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int branch = this.branch;
        // These shared values are hoisted once: nodeConstructor builds layout nodes on first
        // insertion, EmptyModifier.instance is the base for padding and weight chains, and the
        // empty sentinel marks a remembered slot never written.
        NodeConstructor nodeConstructor = UiNode.nodeConstructor;
        UiModifier baseModifier = EmptyModifier.instance;
        SlotSentinel empty = ComposerSlots.empty;
        UnitObject unit = UnitObject.instance;
        Object captureD = this.captureD;
        Object captureC = this.captureC;
        Object captureB = this.captureB;
        Object captureA = this.captureA;
        switch (branch) {
            case 0: {
                // Branch 0 draws a report card: a header row with the model name, a three-cell
                // stat row whose contents depend on the log target, and a details column shown
                // only while the captured boolean state is true.
                ReportEntry reportEntry = (ReportEntry) captureA;
                LogTarget logTarget = (LogTarget) captureB;
                Integer num = (Integer) captureC;
                ValueHolder mutableState = (MutableValueHolder) captureD;
                ColumnContentScope scope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                // Composes only when shouldExecute allows it; its second argument is false exactly
                // when flags masked with 0x11 equal 16, e.g. flags 16 gives 16 and false, flags 17
                // gives 17 and true. Otherwise the composer skips to the group end.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Outer column: 12 dp padding on all sides, 12 dp spacing between its
                    // children, aligned to start.
                    UiModifier bg = CollectionUtils.padding(baseModifier, 12.0F);
                    PaddingDef paddingDef = new PaddingDef(12.0F, true, new SpacingAlignment(4));
                    AlignmentSpec alignmentSpec = NetworkHolder.startAlignment;
                    LayoutResult layoutResult = MeasureUtil.columnPolicy(paddingDef, alignmentSpec, composer, 6);
                    // The node's key hash is Long.hashCode of the compound key, i.e. the high and
                    // low 32 bits XORed; a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int p = Long.hashCode(composer.compoundKey);
                    // Locals and the materialized modifier are captured here, then written into
                    // the node by the setters that follow startNode.
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier bg2 = ModifierSupport.materialize(composer, bg);
                    UiNodeSupport.companion.getClass();
                    composer.startNode();
                    // On first composition the composer is inserting and a new node is built with
                    // nodeConstructor; on recomposition the existing node is reused and the
                    // setters below only update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are applied in a fixed order: measure policy, composition
                    // locals, key hash (closed by finishKeyHash), then modifier; later nodes in
                    // this method repeat that order using applyKeyHash for the key-hash step.
                    NodeSetter setPolicy = NetworkHolder.setPolicy;
                    ComposerSetter.apply(setPolicy, composer, layoutResult);
                    NodeSetter setLocals = NetworkHolder.setLocals;
                    ComposerSetter.apply(setLocals, composer, localMap);
                    Integer keyHash = p;
                    NodeSetter setKeyHash = NetworkHolder.setKeyHash;
                    ComposerSetter.apply(setKeyHash, composer, keyHash);
                    ComposerSetter.finishKeyHash(composer);
                    NodeSetter setModifier = NetworkHolder.setModifier;
                    ComposerSetter.apply(setModifier, composer, bg2);
                    FillModifier modifier3 = Modifiers.fillMaxWidth;
                    AlignmentValue alignmentValue = NetworkHolder.centerVertically;
                    // Header row spans the full width, spaces its children between both ends and
                    // centres them vertically.
                    RowPolicy pc = RememberedPairs.rememberPair(Arrangements.spaceBetween, alignmentValue, composer, 54);
                    int p2 = Long.hashCode(composer.compoundKey);
                    LocalValueMap localMap2 = composer.currentLocalMap();
                    UiModifier bg3 = ModifierSupport.materialize(composer, modifier3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.apply(setPolicy, composer, pc);
                    ComposerSetter.apply(setLocals, composer, localMap2);
                    KeyHashSupport.applyKeyHash(p2, composer, setKeyHash, composer);
                    ComposerSetter.apply(setModifier, composer, bg3);
                    RowWeightScope rowScope = RowWeightScope.instance;
                    // The inner column takes weight 1 with fill, so it absorbs the width the
                    // header row has left over.
                    UiModifier bg4 = rowScope.weight(baseModifier, 1.0F, true);
                    LayoutResult layoutResult2 = MeasureUtil.columnPolicy(new PaddingDef(4.0F, true, new SpacingAlignment(4)), alignmentSpec, composer, 6);
                    int p3 = Long.hashCode(composer.compoundKey);
                    LocalValueMap localMap3 = composer.currentLocalMap();
                    UiModifier bg5 = ModifierSupport.materialize(composer, bg4);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.apply(setPolicy, composer, layoutResult2);
                    ComposerSetter.apply(setLocals, composer, localMap3);
                    KeyHashSupport.applyKeyHash(p3, composer, setKeyHash, composer);
                    ComposerSetter.apply(setModifier, composer, bg5);
                    BatteryHealthReport batteryHealthReport = reportEntry.report;
                    String model = batteryHealthReport.model;
                    Capacity component4 = batteryHealthReport.currentFull;
                    Capacity component5 = batteryHealthReport.cycleCount;
                    Capacity component7 = batteryHealthReport.estimatedFull;
                    // A null model is replaced by a fixed fallback label so the title is never
                    // empty.
                    String str2 = model == null ? "未找到机型" : model;
                    TextStyleSpec tz = TextStyleSpec.copy(((Style) composer.consume(StyleKeys.typographyKey)).titleStyle, 0L, 0L, ColorPalette.emphasized, 0, 0L, 16777211);
                    TextUtils2.showText(str2, null, ((Dimens) composer.consume(StyleKeys.colorsKey)).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, tz, composer, 0, 3072, 57338);
                    // These two node ends close the inner column and then the header row, matching
                    // their startNode calls in reverse order; in this method each startNode is
                    // closed by endGroup(true) and each startGroup by endGroup(false).
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // Stat row: full width, 8 dp spacing between cells, cells aligned to the top.
                    RowPolicy pc2 = RememberedPairs.rememberPair(new PaddingDef(8.0F, true, new SpacingAlignment(4)), NetworkHolder.topAlignment, composer, 6);
                    int p4 = Long.hashCode(composer.compoundKey);
                    LocalValueMap localMap4 = composer.currentLocalMap();
                    UiModifier bg6 = ModifierSupport.materialize(composer, modifier3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.apply(setPolicy, composer, pc2);
                    ComposerSetter.apply(setLocals, composer, localMap4);
                    KeyHashSupport.applyKeyHash(p4, composer, setKeyHash, composer);
                    ComposerSetter.apply(setModifier, composer, bg6);
                    LogTarget logTarget2 = LogTarget.Log;
                    // For the Log target the row shows cycle count, current full capacity and its
                    // ratio to num; other targets show estimated full capacity, its ratio as a
                    // health value, and an empty weighted cell so the row keeps three equal
                    // columns.
                    if (logTarget == logTarget2) {
                        // Distinct group keys on each side of the if let the composer tell the two
                        // layouts apart when the target changes between recompositions.
                        composer.startGroup(1868370500);
                        StreamUtils.showStatCell("循环次数", StreamUtils.formatCount(component5), rowScope.weight(baseModifier, 1.0F, true), composer, 6);
                        StreamUtils.showStatCell("当前满电", StreamUtils.formatCapacity(component4), rowScope.weight(baseModifier, 1.0F, true), composer, 6);
                        // formatRatio can return null, which is replaced by a not-found label
                        // rather than passed to the cell.
                        String N = StreamUtils.formatRatio(component4, num);
                        StreamUtils.showStatCell("当前满电占比", N == null ? "未找到" : N, rowScope.weight(baseModifier, 1.0F, true), composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1868840119);
                        StreamUtils.showStatCell("估算满电", StreamUtils.formatCapacity(component7), rowScope.weight(baseModifier, 1.0F, true), composer, 6);
                        String N2 = StreamUtils.formatRatio(component7, num);
                        String health = N2 == null ? "未找到" : N2;
                        StreamUtils.showStatCell("估算健康度", health, rowScope.weight(baseModifier, 1.0F, true), composer, 6);
                        SpacerCells.emptyCell(composer, rowScope.weight(baseModifier, 1.0F, true));
                        composer.endGroup(false);
                    }
                    // Closes the stat row node.
                    composer.endGroup(true);
                    // The details column is composed only while the captured boolean state holds
                    // true; the else side opens and closes an empty group so the slot structure
                    // stays aligned across both states.
                    if ((Boolean) mutableState.getValue()) {
                        composer.startGroup(-1203615891);
                        LayoutResult layoutResult3 = MeasureUtil.columnPolicy(new PaddingDef(8.0F, true, new SpacingAlignment(4)), alignmentSpec, composer, 6);
                        int p5 = Long.hashCode(composer.compoundKey);
                        LocalValueMap localMap5 = composer.currentLocalMap();
                        UiModifier bg7 = ModifierSupport.materialize(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.apply(setPolicy, composer, layoutResult3);
                        ComposerSetter.apply(setLocals, composer, localMap5);
                        KeyHashSupport.applyKeyHash(p5, composer, setKeyHash, composer);
                        ComposerSetter.apply(setModifier, composer, bg7);
                        // Long.valueOf boxes the millisecond timestamp, which
                        // DateFormat.format(Object) accepts as a Number; the pattern yields
                        // year-month-day hour:minute in the default locale and time zone, and a
                        // new formatter is built on each composition.
                        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                                .format(Long.valueOf(reportEntry.timestamp));
                        format.getClass();
                        StreamUtils.showDetailRow("解析时间", format, composer, 6);
                        // The rated-capacity row gets one label for the Adb target and another for
                        // every other target; the value formatting is the same for both.
                        StreamUtils.showDetailRow(logTarget == LogTarget.Adb ? "实际容量" : "出厂容量", StreamUtils.formatCapacity(batteryHealthReport.ratedCapacity), composer, 0);
                        // Current full capacity and cycle count rows appear only for the Log
                        // target, mirroring the stat row; other targets get an empty group.
                        if (logTarget == logTarget2) {
                            composer.startGroup(511170949);
                            StreamUtils.showDetailRow("当前满电容量", StreamUtils.formatCapacityWithRatio(component4, num), composer, 6);
                            StreamUtils.showDetailRow("循环次数", StreamUtils.formatCount(component5), composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(511384291);
                            composer.endGroup(false);
                        }
                        // The remaining four rows appear for every target, each pairing a capacity
                        // with its ratio to num.
                        StreamUtils.showDetailRow("估算满电容量", StreamUtils.formatCapacityWithRatio(component7, num), composer, 6);
                        StreamUtils.showDetailRow("上次记录容量", StreamUtils.formatCapacityWithRatio(batteryHealthReport.lastCapacity, num), composer, 6);
                        StreamUtils.showDetailRow("最低记录容量", StreamUtils.formatCapacityWithRatio(batteryHealthReport.minCapacity, num), composer, 6);
                        StreamUtils.showDetailRow("最高记录容量", StreamUtils.formatCapacityWithRatio(batteryHealthReport.maxCapacity, num), composer, 6);
                        // Closes the details column node, then the conditional group that wrapped
                        // it.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1202563596);
                        composer.endGroup(false);
                    }
                    // Closes the outer card column opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Branch 1 hosts a subcomposed layout: it remembers the item factory and
                // subcompose state, wires prefetching when processHolder is non-null, and hands a
                // measure lambda to ComposeContent.
                ProcessHolder processHolder = (ProcessHolder) captureA;
                UiModifier modifier7 = (UiModifier) captureB;
                MeasureCallback measureCallback = (MeasureCallback) captureC;
                MutableValueHolder mutableState2 = (MutableValueHolder) captureD;
                ComposeHost composeHost2 = (ComposeHost) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                // The item factory is built only while its slot is still empty, with no inputs
                // compared; it captures the host and the mutable state through StateLambda.
                Object L = composer2.rememberedValue();
                if (L == empty) {
                    L = new ItemContentFactory(composeHost2, new StateLambda(22, mutableState2));
                    composer2.updateRememberedValue(L);
                }
                ItemContentFactory itemFactory = (ItemContentFactory) L;
                // The subcompose state wraps the factory remembered just above, so the two must be
                // created in this order.
                Object L2 = composer2.rememberedValue();
                if (L2 == empty) {
                    L2 = new SubcomposeState(new MultiRoleHolder(itemFactory));
                    composer2.updateRememberedValue(L2);
                }
                SubcomposeState subcomposeState = (SubcomposeState) L2;
                // Prefetch wiring runs only with a non-null processHolder; the else side opens an
                // empty group so both paths keep a matching group structure.
                if (processHolder != null) {
                    composer2.startGroup(1743490539);
                    composer2.startGroup(887527095);
                    // A null fingerprint is treated like any non-test build and takes the
                    // view-based path.
                    String str3 = Build.FINGERPRINT;
                    PrefetchRunner prefetchRunner;
                    // Under Robolectric there is no real view to schedule prefetching on.
                    if (str3 != null && str3.equals("robolectric")) {
                        composer2.startGroup(1345548711);
                        Object L3 = composer2.rememberedValue();
                        if (L3 == empty) {
                            L3 = new NoOpPrefetchRunner();
                            composer2.updateRememberedValue(L3);
                        }
                        prefetchRunner = (NoOpPrefetchRunner) L3;
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(1345729441);
                        // The runner is cached on the consumed View's tag under
                        // R.id.compose_prefetch_scheduler, so compositions sharing that View share
                        // one runner; a tag of another type is ignored and overwritten. The lookup
                        // reruns whenever the View instance is reported changed.
                        View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.f);
                        boolean f = composer2.changed(view);
                        Object L4 = composer2.rememberedValue();
                        if (f || L4 == empty) {
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchRunner) {
                                L4 = (PrefetchRunner) tag;
                            } else {
                                L4 = null;
                            }
                            if (L4 == null) {
                                ViewPrefetchRunner viewRunner = new ViewPrefetchRunner(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewRunner);
                                L4 = viewRunner;
                            }
                            composer2.updateRememberedValue(L4);
                        }
                        prefetchRunner = (PrefetchRunner) L4;
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                    // The disposable effect is keyed on these four objects; the NotificationAction
                    // passed to it is rebuilt when any of them is reported changed, e.g. a new
                    // runner after the View changes.
                    Object[] objArr = {processHolder, itemFactory, subcomposeState, prefetchRunner};
                    boolean f2 = composer2.changed(processHolder) | composer2.changedInstance(itemFactory) | composer2.changedInstance(subcomposeState) | composer2.changedInstance(prefetchRunner);
                    Object L5 = composer2.rememberedValue();
                    if (f2 || L5 == empty) {
                        L5 = new NotificationAction(processHolder, itemFactory, subcomposeState, prefetchRunner, 5);
                        composer2.updateRememberedValue(L5);
                    }
                    ComposeSupport.rememberDisposableArray(objArr, (SuspendFunction) L5, composer2);
                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(1744076749);
                    composer2.endGroup(false);
                }
                int i3 = LazyLayoutDefaults.defaultSlot;
                // The prefetch element is appended to the caller's modifier only when a holder
                // exists; a null result from then keeps the original modifier.
                if (processHolder != null) {
                    UiModifier withPrefetch = modifier7.then(new PrefetchElement(processHolder));
                    if (withPrefetch != null) {
                        modifier7 = withPrefetch;
                    }
                }
                // The measure lambda depends on the item factory and measure callback and is
                // rebuilt when either is reported changed.
                boolean f3 = composer2.changed(itemFactory) | composer2.changed(measureCallback);
                Object L6 = composer2.rememberedValue();
                if (f3 || L6 == empty) {
                    L6 = new PairLambda(16, itemFactory, measureCallback);
                    composer2.updateRememberedValue(L6);
                }
                ComposeUtils.ComposeContent(subcomposeState, modifier7, (TwoArgFunction) L6, composer2, 8);
                return unit;
            }
            case 2: {
                // Branch 2 lists notifications: each entry gets an animated box holding either an
                // expanded title-and-text row, for the entry whose id matches the selected-id
                // state, or a compact option item, with dividers between entries.
                List list = (List) captureA;
                NotificationViewModel notificationViewModel = (NotificationViewModel) captureB;
                TaskScope taskScope = (TaskScope) captureC;
                MutableValueHolder mutableState3 = (MutableValueHolder) captureD;
                ColumnContentScope scope4 = (ColumnContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int flags3 = (Integer) obj3;
                scope4.getClass();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 0x11) != 16)) {
                    Iterator it = list.iterator();
                    int i5 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i5 + 1;
                        // The index can go negative only after the count passes Integer.MAX_VALUE
                        // and wraps, which is reported through throwIndexOverflow.
                        if (i5 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        NotificationEntry entry = (NotificationEntry) next;
                        UiModifier bg8 = ComposeUtils.createModifier(AnimationSpecs.tween(300, 2, Easings.standard));
                        BoxPolicy ue = BoxLayout.policy(NetworkHolder.topStartAlignment, false);
                        int p6 = Long.hashCode(composer3.compoundKey);
                        LocalValueMap localMap6 = composer3.currentLocalMap();
                        UiModifier bg9 = ModifierSupport.materialize(composer3, bg8);
                        UiNodeSupport.companion.getClass();
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeConstructor);
                        } else {
                            composer3.useNode();
                        }
                        NodeSetter setPolicy = NetworkHolder.setPolicy;
                        ComposerSetter.apply(setPolicy, composer3, ue);
                        NodeSetter setLocals = NetworkHolder.setLocals;
                        ComposerSetter.apply(setLocals, composer3, localMap6);
                        Integer keyHash = p6;
                        NodeSetter setKeyHash = NetworkHolder.setKeyHash;
                        ComposerSetter.apply(setKeyHash, composer3, keyHash);
                        ComposerSetter.finishKeyHash(composer3);
                        NodeSetter setModifier = NetworkHolder.setModifier;
                        ComposerSetter.apply(setModifier, composer3, bg9);
                        String selectedId = (String) mutableState3.getValue();
                        String id = entry.id;
                        String subText = entry.subText;
                        String text = entry.text;
                        String title = entry.title;
                        MutableValueHolder nextState;
                        // The entry whose id equals the stored selected id is drawn expanded;
                        // every other entry goes through the compact option-item path.
                        if (ComposeUtils.objectsEqual(selectedId, id)) {
                            composer3.startGroup(795681379);
                            // Expanded row: full width with symmetric padding of 16 and 12 dp,
                            // children laid out from the start and centred vertically.
                            UiModifier bg12 = CollectionUtils.paddingSymmetric(Modifiers.fillMaxWidth, 16.0F, 12.0F);
                            AlignmentValue alignmentValue2 = NetworkHolder.centerVertically;
                            RowPolicy pc3 = RememberedPairs.rememberPair(Arrangements.start, alignmentValue2, composer3, 48);
                            int p7 = Long.hashCode(composer3.compoundKey);
                            LocalValueMap localMap7 = composer3.currentLocalMap();
                            UiModifier bg13 = ModifierSupport.materialize(composer3, bg12);
                            composer3.startNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeConstructor);
                            } else {
                                composer3.useNode();
                            }
                            ComposerSetter.apply(setPolicy, composer3, pc3);
                            ComposerSetter.apply(setLocals, composer3, localMap7);
                            KeyHashSupport.applyKeyHash(p7, composer3, setKeyHash, composer3);
                            ComposerSetter.apply(setModifier, composer3, bg13);
                            // The text column takes weight 1 with fill, so the 20 dp spacer after
                            // it stays at the row's end.
                            SpacerSpec j = new SpacerSpec(1.0F, true);
                            LayoutResult layoutResult4 = MeasureUtil.columnPolicy(Arrangements.top, NetworkHolder.startAlignment, composer3, 0);
                            int p8 = Long.hashCode(composer3.compoundKey);
                            LocalValueMap localMap8 = composer3.currentLocalMap();
                            UiModifier bg14 = ModifierSupport.materialize(composer3, j);
                            composer3.startNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeConstructor);
                            } else {
                                composer3.useNode();
                            }
                            ComposerSetter.apply(setPolicy, composer3, layoutResult4);
                            ComposerSetter.apply(setLocals, composer3, localMap8);
                            KeyHashSupport.applyKeyHash(p8, composer3, setKeyHash, composer3);
                            ComposerSetter.apply(setModifier, composer3, bg14);
                            String d1 = entry.title;
                            TextInputAdapter textInputAdapter3 = StyleKeys.typographyKey;
                            TextStyleSpec titleStyle = ((Style) composer3.consume(textInputAdapter3)).titleStyle;
                            TextInputAdapter textInputAdapter4 = StyleKeys.colorsKey;
                            TextUtils2.showText(d1, null, ((Dimens) composer3.consume(textInputAdapter4)).titleColor, 0L, ColorPalette.medium, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 196608, 0, 65498);
                            String c = entry.text;
                            TextStyleSpec bodyStyle = ((Style) composer3.consume(textInputAdapter3)).bodyStyle;
                            TextUtils2.showText(c, null, ((Dimens) composer3.consume(textInputAdapter4)).subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 0, 0, 65530);
                            // Closes the text column, then after the spacer the row, then the
                            // expanded group.
                            composer3.endGroup(true);
                            AnimationSpecs.spacer(Modifiers.width(baseModifier, 20.0F), composer3, 6);
                            composer3.endGroup(true);
                            composer3.endGroup(false);
                            nextState = mutableState3;
                        } else {
                            composer3.startGroup(797919641);
                            String supporting;
                            // A non-blank title becomes the primary line with the body text
                            // second; with a blank title the body text is primary and the second
                            // line falls back to subText, or to appName when subText is also
                            // blank. E.g. title "", text "Hi", subText "" gives "Hi" over appName.
                            if (!TextUtils3.isBlank(title)) {
                                supporting = text;
                                text = title;
                            } else {
                                supporting = text;
                            }
                            String secondLine = !TextUtils3.isBlank(title) ? supporting : !TextUtils3.isBlank(subText) ? subText : entry.appName;
                            // Unread entries are flagged to the option item through z, while read
                            // entries are dimmed to 0.7 alpha.
                            boolean read = entry.read;
                            boolean z = !read;
                            UiModifier modifier6 = read ? CloseHelper.alpha(baseModifier, 0.7F) : baseModifier;
                            // The click action captures the entry, view model, task scope and
                            // selected-id state, and is rebuilt only when one of the first three
                            // is reported changed; the state holder is not part of that check.
                            boolean h = composer3.changedInstance(entry) | composer3.changedInstance(notificationViewModel) | composer3.changedInstance(taskScope);
                            Object L7 = composer3.rememberedValue();
                            if (!h && L7 != empty) {
                                nextState = mutableState3;
                            } else {
                                L7 = new NotificationAction(entry, notificationViewModel, taskScope, nextState = mutableState3);
                                composer3.updateRememberedValue(L7);
                            }
                            DialogComposables.ShowOptionItem(text, secondLine, z, (SuspendFunction) L7, modifier6, true, false, composer3, 196608, 192);
                            composer3.endGroup(false);
                        }
                        composer3.endGroup(true);
                        // A divider follows every entry but the last: with three entries, indices
                        // 0 and 1 get one and index 2 does not; an empty list composes nothing.
                        if (i5 < list.size() - 1) {
                            composer3.startGroup(1474039101);
                            DialogComposables.ShowDivider(null, false, composer3, 0, 3);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(1474148655);
                            composer3.endGroup(false);
                        }
                        i5 = i4;
                        mutableState3 = nextState;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Branch 3 produces a label, rejects a blank one, and passes it with the captured
                // parts to the shared label renderer.
                TwoArgFunction labelFunction = (TwoArgFunction) captureA;
                ActionHolder actionHolder = (ActionHolder) captureB;
                TripleFunction jn = (TripleFunction) captureC;
                Action action = (Action) captureD;
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // When the caller left the scope bits under mask 6 unset, they are filled in: 4 if
                // the scope holder changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer4.changed(scopeHolder) ? 4 : 2;
                }
                // Skipping is allowed only when flags masked with 0x13 equal 18; e.g. 16 with an
                // unchanged scope becomes 18 and may skip, while 16 with a changed scope becomes
                // 20 and composes.
                if (composer4.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // The label comes from invoking the captured function within this composition;
                    // a blank result goes to Require.fail before anything is rendered.
                    String str8 = (String) labelFunction.invoke(composer4, 0);
                    if (TextUtils3.isBlank(str8)) {
                        Require.fail("Label must not be blank");
                    }
                    actionHolder.getClass();
                    // The shift moves flag bits 1 to 3 into bits 10 to 12: 4 << 9 is 2048 and 2 <<
                    // 9 is 1024, both inside mask 0x1c00.
                    AppUiHelpers.labelRenderer.render(str8, Boolean.TRUE, scopeHolder, jn, action, composer4, intValue << 9 & 0x1c00);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Branch 4 shows one labelled field whose click runs a remembered ActionTask.
                TaskScope taskScope2 = (TaskScope) captureA;
                Context context = (Context) captureB;
                ValueHolder mutableState4 = (MutableValueHolder) captureD;
                ValueHolder mutableState5 = (MutableValueHolder) captureC;
                ColumnContentScope scope9 = (ColumnContentScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int flags5 = (Integer) obj3;
                scope9.getClass();
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 0x11) != 16)) {
                    // The ActionTask is rebuilt when the task scope or context is reported
                    // changed, or when its slot is still empty.
                    boolean changed = composer5.changedInstance(taskScope2) | composer5.changedInstance(context);
                    Object L8 = composer5.rememberedValue();
                    if (changed || L8 == empty) {
                        L8 = new ActionTask(29, taskScope2, context);
                        composer5.updateRememberedValue(L8);
                    }
                    // The field is enabled only while captureD holds true and captureC holds
                    // false.
                    DialogComposables.ShowLabeledField("还原原始设置", null, (Action) L8, null,
                            (Boolean) mutableState4.getValue() && !(Boolean) mutableState5.getValue(), true, null, null, composer5, 196662,
                            456);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Branch 5 returns the incoming modifier wrapped with an input handler when the
                // window is focused, the focus holder is active, the selection is collapsed and
                // packedValue is not 16; otherwise it returns EmptyModifier.instance, dropping the
                // incoming modifier.
                OverlayHolder oq1 = (OverlayHolder) captureA;
                FocusHolder focusHolder = (FocusHolder) captureB;
                ProgressHolder ry = (ProgressHolder) captureC;
                long j2 = ry.selection;
                IndexBounds nk = (IndexBounds) captureD;
                UiModifier bg15 = (UiModifier) obj;
                UiComposer composer6 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                composer6.startGroup(-84507373);
                // A ServiceClient is remembered per touch-mode value and recreated when touch mode
                // flips.
                boolean touchMode = (Boolean) composer6.consume(UiLocals.touchModeKey);
                boolean g = composer6.changedFlag(touchMode);
                Object L9 = composer6.rememberedValue();
                if (g || L9 == empty) {
                    L9 = new ServiceClient(touchMode);
                    composer6.updateRememberedValue(L9);
                }
                ServiceClient serviceClient = (ServiceClient) L9;
                // i10 is 0 exactly when packedValue equals 16L and 1 otherwise; only 1 lets the
                // handler be installed.
                int i10 = oq1.packedValue == 16L ? 0 : 1;
                if (((WindowStateImpl) (WindowState) composer6.consume(UiLocals.windowKey)).isFocused() && focusHolder.isActive() && RangeValue.isCollapsed(j2) && i10 != 0) {
                    composer6.startGroup(-707487962);
                    AnnotatedText a22 = ry.text;
                    RangeValue range = new RangeValue(j2);
                    boolean h2 = composer6.changedInstance(serviceClient);
                    Object L10 = composer6.rememberedValue();
                    if (h2 || L10 == empty) {
                        L10 = new BackgroundJobContinuation(serviceClient, null, 20);
                        composer6.updateRememberedValue(L10);
                    }
                    // The background continuation is keyed on the text and the selection range and
                    // built around the remembered ServiceClient.
                    ComposeSupport.rememberHandlerWithTwoKeys(a22, range, (TwoArgFunction) L10, composer6);
                    // The input handler is rebuilt when any of its five inputs is reported
                    // changed.
                    boolean h3 = composer6.changedInstance(serviceClient) | composer6.changedInstance(nk) | composer6.changed(ry) | composer6.changedInstance(focusHolder) | composer6.changed(oq1);
                    Object L11 = composer6.rememberedValue();
                    if (h3 || L11 == empty) {
                        ActionInvoker invoker = new ActionInvoker(serviceClient, nk, ry, focusHolder, oq1, 10);
                        composer6.updateRememberedValue(invoker);
                        L11 = invoker;
                    }
                    // Reassigns the local base modifier so the single return below yields the
                    // wrapped modifier.
                    baseModifier = ModifierSupport.withInputHandler(bg15, (SuspendFunction) L11);
                    composer6.endGroup(false);
                } else {
                    composer6.startGroup(-705473241);
                    composer6.endGroup(false);
                }
                composer6.endGroup(false);
                return baseModifier;
            }
            default: {
                // Default branch shows the service-control field, plus message text for a failed
                // service state and for a failed activation state.
                Context context2 = (Context) captureA;
                ValueHolder serviceStateHolder = (ValueHolder) captureB;
                ValueHolder retryHolder = (ValueHolder) captureC;
                ValueHolder activationHolder = (ValueHolder) captureD;
                ColumnContentScope modifier10 = (ColumnContentScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int flags7 = (Integer) obj3;
                modifier10.getClass();
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 0x11) != 16)) {
                    ServiceState ta3Var = (ServiceState) serviceStateHolder.getValue();
                    // Title and summary use the same precedence: running, then connecting, then
                    // the retry flag, then the idle label.
                    String title = ta3Var instanceof ServiceRunning ? "服务已启动"
                            : ta3Var instanceof ServiceConnecting ? "正在连接"
                            : ((Boolean) retryHolder.getValue()).booleanValue() ? "恢复连接"
                            : "启动服务";
                    ServiceState ta3Var2 = (ServiceState) serviceStateHolder.getValue();
                    String summary = ta3Var2 instanceof ServiceRunning
                            ? "独立激活已开启，当前连接正常"
                            : ta3Var2 instanceof ServiceConnecting ? "正在连接..."
                            : ((Boolean) retryHolder.getValue()).booleanValue()
                            ? "独立激活已开启，点击立即重试"
                            : "点击启动";
                    boolean changed = composer7.changedInstance(context2);
                    Object L12 = composer7.rememberedValue();
                    if (changed || L12 == empty) {
                        L12 = new ShortcutAction(context2, 8);
                        composer7.updateRememberedValue(L12);
                    }
                    // The field is enabled and clickable only when the service is neither
                    // connecting nor running; its trailing content is a composable lambda built
                    // from the same state holder.
                    DialogComposables.ShowLabeledField(title, summary, (Action) L12, null,
                            !((ServiceState) serviceStateHolder.getValue() instanceof ServiceConnecting) && !((ServiceState) serviceStateHolder.getValue() instanceof ServiceRunning),
                            !((ServiceState) serviceStateHolder.getValue() instanceof ServiceConnecting) && !((ServiceState) serviceStateHolder.getValue() instanceof ServiceRunning),
                            AppUiHelpers.composableLambda(-824700035, new StatusLambda(serviceStateHolder, 1), composer7), null, composer7, 1572864, 392);
                    // A failed service state adds a divider and its message in the notice colour
                    // inside a column with 16 dp padding.
                    if ((ServiceState) serviceStateHolder.getValue() instanceof ServiceFailed) {
                        composer7.startGroup(1650378388);
                        DialogComposables.ShowDivider(null, false, composer7, 0, 3);
                        UiModifier padded = CollectionUtils.padding(baseModifier, 16.0F);
                        LayoutResult layoutResult5 = MeasureUtil.columnPolicy(Arrangements.top, NetworkHolder.startAlignment, composer7, 0);
                        int p9 = Long.hashCode(composer7.compoundKey);
                        LocalValueMap localMap9 = composer7.currentLocalMap();
                        UiModifier bg16 = ModifierSupport.materialize(composer7, padded);
                        UiNodeSupport.companion.getClass();
                        composer7.startNode();
                        if (composer7.inserting) {
                            composer7.createNode(nodeConstructor);
                        } else {
                            composer7.useNode();
                        }
                        ComposerSetter.apply(NetworkHolder.setPolicy, composer7, layoutResult5);
                        ComposerSetter.apply(NetworkHolder.setLocals, composer7, localMap9);
                        Integer keyHash = p9;
                        ComposerSetter.apply(NetworkHolder.setKeyHash, composer7, keyHash);
                        ComposerSetter.finishKeyHash(composer7);
                        ComposerSetter.apply(NetworkHolder.setModifier, composer7, bg16);
                        // The state is read again here and cast to ServiceFailed, relying on the
                        // instanceof check above within this composition.
                        ServiceState ta3Var4 = (ServiceState) serviceStateHolder.getValue();
                        ta3Var4.getClass();
                        TextUtils2.showText(((ServiceFailed) ta3Var4).message, null, ((Dimens) composer7.consume(StyleKeys.colorsKey)).noticeColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, ((Style) composer7.consume(StyleKeys.typographyKey)).bodyStyle, composer7, 0, 0, 65530);
                        composer7.endGroup(true);
                        composer7.endGroup(false);
                    } else {
                        composer7.startGroup(1650985740);
                        composer7.endGroup(false);
                    }
                    // A failed activation state adds its own divider and message with 16 dp
                    // padding; both failure blocks can appear together.
                    if ((ActivationState) activationHolder.getValue() instanceof ActivationFailed) {
                        composer7.startGroup(1651124930);
                        DialogComposables.ShowDivider(null, false, composer7, 0, 3);
                        ActivationState wa3Var2 = (ActivationState) activationHolder.getValue();
                        wa3Var2.getClass();
                        String str9 = ((ActivationFailed) wa3Var2).message;
                        long j4 = ((Dimens) composer7.consume(StyleKeys.colorsKey)).noticeColor;
                        TextStyleSpec bodyStyle = ((Style) composer7.consume(StyleKeys.typographyKey)).bodyStyle;
                        TextUtils2.showText(str9, CollectionUtils.padding(baseModifier, 16.0F), j4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer7, 48,
                                0, 65528);
                        composer7.endGroup(false);
                    } else {
                        composer7.startGroup(1651688076);
                        composer7.endGroup(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the branch-3 instance with label function, action holder, renderer content and
     * action, which case 3 reads back in that order.
     */
    public ComposeScreenContent(TwoArgFunction function2, ActionHolder actionHolder, TripleFunction tripleFunction, Action action) {
        this.branch = 3;
        this.captureA = function2;
        this.captureB = actionHolder;
        this.captureC = tripleFunction;
        this.captureD = action;
    }

    /**
     * Accepts any branch value, with values outside 0 to 5 handled by the default case; callers
     * must pass captures in the order that branch casts them.
     */
    public ComposeScreenContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.branch = i;
        this.captureA = obj;
        this.captureB = obj2;
        this.captureC = obj3;
        this.captureD = obj4;
    }
}
