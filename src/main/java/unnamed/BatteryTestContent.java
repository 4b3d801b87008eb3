/*
 * Draws one of three sections, chosen by kind: speed controls, a battery panel or a toggle list.
 * Constructors fix kind and store a coroutine scope, a Context and per-section state; invoke casts
 * its arguments to a ColumnScope, a Composer and an int of change bits. Each node is emitted in
 * one order: start a reusable node, create or reuse it, set measure policy, local map, key hash
 * and modifier, then close it with end(true) in reverse nesting order. Click and slider handlers
 * live in the composer's remembered slots.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorvevia.app.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the three-argument function interface, so one instance can serve as column content.
 * The fields below are read only inside invoke, and what each one holds depends on kind.
 */
public final class BatteryTestContent implements Function3 {

    /**
     * This holds a CoroutineScope, which is handed to every action and listener built in invoke. A
     * change to it, checked with composer.changed, causes those remembered objects to be rebuilt
     * on the next composition.
     */
    public final CoroutineScope modifier;
    /**
     * Passed to every action and listener built in invoke. Like the scope, a change to it makes
     * the composer rebuild those remembered objects.
     */
    public final Context appContext;
    /**
     * Holds a Boolean in kinds 0 and 1 and a Map in kind 2. In kind 0 a true value swaps the speed
     * controls for a loading row. In kind 1 a true value disables the slider and all three
     * buttons. In kind 2 the Map gives each toggle's on state by item key.
     */
    public final MutableState isCharging;
    /**
     * Holds a number in kind 0, which is read for the speed text, slider and card. In kind 1 it is
     * only forwarded to the slider listener and button actions. In kind 2 it holds a Boolean, and
     * every toggle row is enabled only while it is false.
     */
    public final MutableState level;
    /**
     * Holds the section's main payload: a MutableState in kind 0, an AvailableRange in kind 1 and
     * a List of ToggleItem in kind 2. The invoke switch casts it to the matching type.
     */
    public final Object state;

    // Selects which section this lambda renders: 0 speed, 1 battery, 2 toggle list.
    public final int kind;

    /**
     * Builds kind 1, the battery panel. The AvailableRange becomes state, and its float value
     * feeds both the formatted level text and the slider position. Java chooses among the three
     * constructors by static parameter types, so callers must pass arguments in exactly this
     * order.
     */
    public BatteryTestContent(CoroutineScope scope, Context context, AvailableRange availableRange, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.modifier = scope;
        this.appContext = context;
        this.state = availableRange;
        this.isCharging = mutableState;
        this.level = mutableState2;
    }

    /**
     * Builds kind 0, the speed section. The third state becomes state; invoke never reads it
     * directly and only forwards it to the remembered click action and slider listener.
     */
    public BatteryTestContent(CoroutineScope scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context) {
        this.kind = 0;
        this.modifier = scope;
        this.appContext = context;
        this.isCharging = mutableState;
        this.level = mutableState2;
        this.state = mutableState3;
    }

    /**
     * Builds kind 2, the toggle list. Every list element must be a ToggleItem because invoke casts
     * each one. isCharging must hold a Map, and level must hold a Boolean.
     */
    public BatteryTestContent(List list, CoroutineScope scope, Context context, MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.state = list;
        this.modifier = scope;
        this.appContext = context;
        this.isCharging = mutableState;
        this.level = mutableState2;
    }

    /**
     * Returns UnitObject.INSTANCE from every branch; the rendered output exists only as calls made
     * on the Composer. The constructors only ever set kind to 0, 1 or 2, so the default branch is
     * the toggle list.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        // The composer returns this sentinel from rememberedValue when a slot holds nothing yet.
        // Each remember block compares against it by identity to detect the first composition.
        EmptyMarker emptyMarker = Empty.INSTANCE;
        // The factory passed to createNode for every box, column and row emitted below.
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        Object payload = this.state;
        switch (kind) {
            case 0:
                MutableState sharedState = (MutableState) payload;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                VerticalAlignment centerVertically = DisplayUtils.CENTER_VERTICALLY;
                // Dereferencing the scope makes a null ColumnScope fail immediately with
                // NullPointerException.
                columnScope.getClass();

                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // changed = 16, 16 & 17 is 16, so the section may be skipped. Values such as 0 or
                // 17 give true and force drawing. When shouldExecute returns false, skipToGroupEnd
                // skips the whole body.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This full-width modifier is reused for nearly every node in this section,
                    // and also as the slider and card width.
                    FillModifier shape = SizeModifiers.FILL_MAX_WIDTH;
                    BoxMeasurePolicy boxPolicy = ColorSchemeProvider.boxMeasurePolicy(DisplayUtils.TOP_START, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low halves. For example, a key of 0x100000002 gives 1 ^ 2 = 3.
                    int compositionHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap map = composer.getCurrentLocalMap();
                    Modifier modifierA = ComposedModifier.materialize(composer, shape);
                    NodeCompanion.INSTANCE.getClass();
                    // This outer box is the first node opened and the last one closed. Its
                    // end(true) comes after the inner column's, so the hint text emitted
                    // afterwards sits outside both.
                    composer.startReusableNode();
                    // On first composition inserting is true and a fresh node is made from the
                    // factory. On recomposition the existing node at this position is reused
                    // instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The setters write onto the node just created or reused, so they must come
                    // after createNode or useNode. Only this first node uses a separate hash
                    // setter followed by commitHash. Later nodes do the hash step in one call
                    // through ProtoElement.setCompositeHash.
                    CompositionKey setPolicy = DisplayUtils.SET_MEASURE_POLICY;
                    ComposerSetter.set(setPolicy, composer, boxPolicy);
                    CompositionKey setLocalMap = DisplayUtils.SET_LOCAL_MAP;
                    ComposerSetter.set(setLocalMap, composer, map);
                    CompositionKey setHash = DisplayUtils.SET_HASH;
                    Integer is = compositionHash;
                    ComposerSetter.set(setHash, composer, is);
                    ComposerSetter.commitHash(composer);
                    CompositionKey setModifier = DisplayUtils.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer, modifierA);

                    HorizontalAlignment alignment = DisplayUtils.CENTER_HORIZONTALLY;
                    // Children of this column are spaced 8 apart and centered horizontally.
                    SpacedArrangement spacing = new SpacedArrangement(8.0f, true, new ArrangementAlignment(4));
                    ColumnMeasurePolicy layout = MeasureUtil.layout(spacing, alignment, composer, 54);
                    int compositionHash2 = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap map2 = composer.getCurrentLocalMap();
                    Modifier modifier2 = ComposedModifier.materialize(composer, shape);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(setPolicy, composer, layout);

                    ComposerSetter.set(setLocalMap, composer, map2);

                    ProtoElement.setCompositeHash(compositionHash2, composer, setHash, composer);

                    ComposerSetter.set(setModifier, composer, modifier2);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // While this flag is true the box holds only a size-20 progress indicator and
                    // a loading label. Otherwise it shows the speed text, end labels, slider,
                    // spacer and card. Each branch opens a replace group with its own key, so the
                    // composer can tell the two apart when the flag flips.
                    if (((Boolean) this.isCharging.getValue()).booleanValue()) {
                        composer.startReplaceGroup(336735842);
                        RowMeasurePolicy row = RowLayout.measurePolicy(Arrangements.CENTER, centerVertically, composer, 54);
                        int compositionHash3 = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap map3 = composer.getCurrentLocalMap();
                        Modifier modifier4 = ComposedModifier.materialize(composer, shape);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        ComposerSetter.set(setPolicy, composer, row);

                        ComposerSetter.set(setLocalMap, composer, map3);

                        ProtoElement.setCompositeHash(compositionHash3, composer, setHash, composer);

                        ComposerSetter.set(setModifier, composer, modifier4);
                        ProgressIndicators.circular(null, 0L, 20.0f, composer, 384, 3);

                        Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 12.0f));
                        TextStyle loadingStyle = ((Typography) composer.consume(StyleKeys.LOCAL_TYPOGRAPHY)).titleMedium;
                        TextComposable.text("读取中...", null, ((ColorScheme) composer.consume(StyleKeys.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 6, 0, 65530);

                        // end(true) closes the row node and end(false) then closes this branch's
                        // replace group. The order mirrors how they were opened.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(337618257);
                        MutableState mutableState = this.level;
                        // The label is the fixed prefix followed by level's value, read and
                        // formatted, so it changes whenever that state is written.
                        String str = "当前速度: ".concat(ComposeUtils.format(ComposeUtils.read(mutableState)));
                        CompositionLocal typographyKey = StyleKeys.LOCAL_TYPOGRAPHY;
                        TextStyle textStyle = ((Typography) composer.consume(typographyKey)).titleLarge;
                        FontWeight bold = FontWeight.BOLD;
                        CompositionLocal colorsKey = StyleKeys.LOCAL_COLORS;
                        long primaryColor = ((ColorScheme) composer.consume(colorsKey)).primary;

                        Modifier modifier5 = ColorConstants.paddingDefault(emptyModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7);

                        CoroutineScope scope = this.modifier;
                        // Both changed checks are joined with a non-short-circuit OR, so each is
                        // always evaluated. The action is then built on first composition or when
                        // the scope or Context changed; otherwise the stored instance is reused.
                        boolean scopeChanged = composer.changed(scope);
                        Context context = this.appContext;
                        boolean contextChanged = scopeChanged | composer.changed(context);
                        Object clickAction = composer.rememberedValue();
                        if (contextChanged || clickAction == emptyMarker) {
                            clickAction = new BatteryStateHolder(scope, sharedState, mutableState, context);
                            composer.updateRememberedValue(clickAction);
                        }
                        Action action = (Action) clickAction;
                        // This slot has no dependencies, so its object is created once and kept
                        // across recompositions. It goes to combinedClickable alongside the main
                        // action.
                        Object noOpAction = composer.rememberedValue();
                        if (noOpAction == emptyMarker) {
                            noOpAction = new NoOpAction(16);
                            composer.updateRememberedValue(noOpAction);
                        }

                        // The speed label carries both remembered actions through
                        // combinedClickable, which makes the text itself the interactive element.
                        TextComposable.text(str, UiComponents.combinedClickable(modifier5, true, null, action, (Action) noOpAction, 222), primaryColor, 0L, bold, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 64984);

                        ColumnMeasurePolicy layout2 = MeasureUtil.layout(Arrangements.TOP, DisplayUtils.START, composer, 0);
                        int compositionHash4 = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap map4 = composer.getCurrentLocalMap();
                        Modifier modifier6 = ComposedModifier.materialize(composer, shape);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        ComposerSetter.set(setPolicy, composer, layout2);

                        ComposerSetter.set(setLocalMap, composer, map4);

                        ProtoElement.setCompositeHash(compositionHash4, composer, setHash, composer);

                        ComposerSetter.set(setModifier, composer, modifier6);
                        // Padding for the end-label row. It is derived from the shared full-width
                        // modifier, so the row spans the same width as the slider beneath it.
                        Modifier modifier7 = ColorConstants.paddingDefault(ColorConstants.symmetricPaddingDefault(shape, 21.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7);

                        // SpaceBetween pushes the two short labels to opposite ends of the row,
                        // one above each end of the slider.
                        RowMeasurePolicy row2 = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
                        int compositionHash5 = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap map5 = composer.getCurrentLocalMap();
                        Modifier modifier8 = ComposedModifier.materialize(composer, modifier7);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        ComposerSetter.set(setPolicy, composer, row2);

                        ComposerSetter.set(setLocalMap, composer, map5);
                        ProtoElement.setCompositeHash(compositionHash5, composer, setHash, composer);
                        ComposerSetter.set(setModifier, composer, modifier8);
                        TextStyle textStyle2 = ((Typography) composer.consume(typographyKey)).bodySmall;
                        long labelColor = ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
                        FontWeight medium = FontWeight.MEDIUM;

                        TextComposable.text("快", null, labelColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 196614, 0, 65498);

                        TextStyle textStyle3 = ((Typography) composer.consume(typographyKey)).bodySmall;
                        TextComposable.text("慢", null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 196614, 0, 65498);

                        // This closes only the label row. The column opened above stays open for
                        // the slider, spacer and card.
                        composer.end(true);

                        // The slider shows level's current float over the range 0 to 5. Its
                        // listener follows the same rebuild rule as the click action: first
                        // composition, or a changed scope or Context.
                        float floatValue = ((Number) mutableState.getValue()).floatValue();
                        FloatRange levelRange = new FloatRange(0.0f, 5.0f);
                        boolean listenerChanged = composer.changed(scope) | composer.changed(context);
                        Object listener = composer.rememberedValue();
                        if (listenerChanged || listener == emptyMarker) {
                            listener = new BatteryEventListener(scope, mutableState, sharedState, context);
                            composer.updateRememberedValue(listener);
                        }
                        Sliders.slider(floatValue, (Callback) listener, shape, true, levelRange, 499, null, 0.0f, 0.0f, composer, 200064);
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f));
                        // The card content is a lambda remembered under a fixed key and built from
                        // level. It therefore reads the same state as the speed text and the
                        // slider.
                        UiComponents.card(shape, null, ComposeSupport.rememberLambda(905538255, new ComposableScreenLambda(2, mutableState), composer), composer, 3078);

                        // Closes the inner column and then the else branch's replace group.
                        composer.end(true);
                        composer.end(false);
                    }
                    // These two calls close the spaced column and then the outer box. The hint
                    // text after them is therefore emitted in the caller's column, below the box.
                    composer.end(true);
                    composer.end(true);
                    TextStyle textStyle4 = ((Typography) composer.consume(StyleKeys.LOCAL_TYPOGRAPHY)).bodySmall;
                    long hintColor = ((ColorScheme) composer.consume(StyleKeys.LOCAL_COLORS)).onSurfaceVariant;

                    Modifier modifier9 = ColorConstants.paddingDefault(shape, 0.0f, 8.0f, 0.0f, 8.0f, 5);

                    // The hint sits after the branch, so it appears both while loading and when
                    // the speed controls are shown.
                    TextComposable.text("滑动停留1秒后自动应用，双击“当前速度”即可恢复到1", modifier9, hintColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle4, composer, 54, 0, 65016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;

            // Battery section layout: a title, the level text, a 1 to 100 slider with end labels,
            // a row of two weighted buttons, and a full-width button below, all inside one box and
            // column.
            case 1:
                AvailableRange level = (AvailableRange) payload;
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();

                columnScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    FillModifier shape2 = SizeModifiers.FILL_MAX_WIDTH;
                    BoxMeasurePolicy boxPolicy2 = ColorSchemeProvider.boxMeasurePolicy(DisplayUtils.TOP_START, false);
                    int compositionHash6 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap map6 = composer2.getCurrentLocalMap();
                    Modifier layoutParams = ComposedModifier.materialize(composer2, shape2);
                    NodeCompanion.INSTANCE.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    CompositionKey setPolicy3 = DisplayUtils.SET_MEASURE_POLICY;

                    ComposerSetter.set(setPolicy3, composer2, boxPolicy2);

                    CompositionKey setLocalMap3 = DisplayUtils.SET_LOCAL_MAP;
                    ComposerSetter.set(setLocalMap3, composer2, map6);

                    CompositionKey setHash3 = DisplayUtils.SET_HASH;
                    Integer bs = compositionHash6;
                    ComposerSetter.set(setHash3, composer2, bs);
                    ComposerSetter.commitHash(composer2);

                    CompositionKey setModifier3 = DisplayUtils.SET_MODIFIER;
                    ComposerSetter.set(setModifier3, composer2, layoutParams);

                    HorizontalAlignment centerHorizontally2 = DisplayUtils.CENTER_HORIZONTALLY;
                    SpacedArrangement spacing2 = new SpacedArrangement(8.0f, true, new ArrangementAlignment(4));
                    ColumnMeasurePolicy layout3 = MeasureUtil.layout(spacing2, centerHorizontally2, composer2, 54);
                    int compositionHash7 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap map7 = composer2.getCurrentLocalMap();
                    Modifier layoutParams2 = ComposedModifier.materialize(composer2, shape2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetter.set(setPolicy3, composer2, layout3);

                    ComposerSetter.set(setLocalMap3, composer2, map7);

                    ProtoElement.setCompositeHash(compositionHash7, composer2, setHash3, composer2);

                    ComposerSetter.set(setModifier3, composer2, layoutParams2);
                    CompositionLocal typographyKey2 = StyleKeys.LOCAL_TYPOGRAPHY;
                    TextStyle textStyle5 = ((Typography) composer2.consume(typographyKey2)).labelLarge;
                    CompositionLocal colorsKey2 = StyleKeys.LOCAL_COLORS;
                    long titleColor = ((ColorScheme) composer2.consume(colorsKey2)).onSurface;
                    TextComposable.text("假装电量", ColorConstants.symmetricPaddingDefault(shape2, 0.0f, 2.0f, 1), titleColor, 0L, null, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, textStyle5, composer2, 54, 0, 65016);

                    Object[] formatArgs = {level.getFloatValue()};
                    Resources res = (Resources) composer2.consume(AndroidCompositionLocals_androidKt.c);
                    // The resource string is formatted with the current level as its only
                    // argument. Arrays.copyOf returns a one-element copy of the argument array.
                    String string = res.getString(R.string.current_battery_level, Arrays.copyOf(formatArgs, 1));
                    long fontSize = TextUnits.sp(32);
                    FontWeight bold2 = FontWeight.BOLD;
                    long levelColor = ((ColorScheme) composer2.consume(colorsKey2)).primary;
                    // A custom bold style at 32 sp in the theme's primary color, used only for the
                    // level text.
                    TextStyle style = new TextStyle(levelColor, fontSize, bold2, null, 0L, 0, 0L, 16777208);

                    Modifier modifier11 = ColorConstants.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    TextComposable.text(string, modifier11, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer2, 48, 0, 65020);
                    VerticalArrangement top = Arrangements.TOP;
                    HorizontalAlignment start2 = DisplayUtils.START;

                    ColumnMeasurePolicy layout4 = MeasureUtil.layout(top, start2, composer2, 0);
                    int compositionHash8 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap map8 = composer2.getCurrentLocalMap();
                    Modifier modifier12 = ComposedModifier.materialize(composer2, shape2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(setPolicy3, composer2, layout4);

                    ComposerSetter.set(setLocalMap3, composer2, map8);

                    ProtoElement.setCompositeHash(compositionHash8, composer2, setHash3, composer2);

                    ComposerSetter.set(setModifier3, composer2, modifier12);

                    float sliderValue = level.getFloatValue();
                    // The 1 to 100 range matches the "1%" and "100%" end labels drawn in the row
                    // below.
                    FloatRange levelRange2 = new FloatRange(1.0f, 100.0f);
                    // The slider is disabled while isCharging is true. The same flag disables all
                    // three buttons below, so no new input is taken while it is set.
                    boolean sliderEnabled = !((Boolean) this.isCharging.getValue()).booleanValue();
                    boolean sliderChanged = composer2.changed(this.modifier) | composer2.changed(this.appContext);
                    Object sliderListener = composer2.rememberedValue();
                    if (sliderChanged || sliderListener == emptyMarker) {
                        // The listener receives the scope, the Context, the range and both states.
                        // Like the other handlers, it is rebuilt only on first composition or when
                        // the scope or Context changes.
                        sliderListener = new ActionInvoker(this.modifier, this.appContext, level, this.level, this.isCharging, 5);
                        composer2.updateRememberedValue(sliderListener);
                    }
                    Sliders.slider(sliderValue, (Callback) sliderListener, shape2, sliderEnabled, levelRange2, 98, null, 0.0f, 0.0f, composer2, 196992);

                    EmptyMarker spaceBetween = Arrangements.SPACE_BETWEEN;
                    VerticalAlignment topAlignment = DisplayUtils.TOP;
                    // SpaceBetween places the two end labels at opposite ends of the full-width
                    // row.
                    RowMeasurePolicy row3 = RowLayout.measurePolicy(spaceBetween, topAlignment, composer2, 6);
                    int compositionHash9 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap map9 = composer2.getCurrentLocalMap();
                    Modifier modifier13 = ComposedModifier.materialize(composer2, shape2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetter.set(setPolicy3, composer2, row3);

                    ComposerSetter.set(setLocalMap3, composer2, map9);

                    ProtoElement.setCompositeHash(compositionHash9, composer2, setHash3, composer2);

                    ComposerSetter.set(setModifier3, composer2, modifier13);
                    TextStyle textStyle6 = ((Typography) composer2.consume(typographyKey2)).bodySmall;

                    TextComposable.text("1%", null, ((ColorScheme) composer2.consume(colorsKey2)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle6, composer2, 6, 0, 65530);

                    TextStyle textStyle7 = ((Typography) composer2.consume(typographyKey2)).bodySmall;

                    TextComposable.text("100%", null, ((ColorScheme) composer2.consume(colorsKey2)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle7, composer2, 6, 0, 65530);

                    // The first end closes the label row. The second closes the column holding the
                    // slider and labels.
                    composer2.end(true);

                    composer2.end(true);
                    // A separate column holds the button row. It is opened after the slider column
                    // has closed, so the buttons stack beneath it.
                    ColumnMeasurePolicy buttonsColumn = MeasureUtil.layout(top, start2, composer2, 0);
                    int compositionHash10 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap map10 = composer2.getCurrentLocalMap();
                    Modifier layoutParams3 = ComposedModifier.materialize(composer2, shape2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetter.set(setPolicy3, composer2, buttonsColumn);

                    ComposerSetter.set(setLocalMap3, composer2, map10);

                    ProtoElement.setCompositeHash(compositionHash10, composer2, setHash3, composer2);

                    ComposerSetter.set(setModifier3, composer2, layoutParams3);

                    SpacedArrangement spacing3 = new SpacedArrangement(8.0f, true, new ArrangementAlignment(4));

                    RowMeasurePolicy buttonRow = RowLayout.measurePolicy(spacing3, topAlignment, composer2, 6);
                    int compositionHash11 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap map11 = composer2.getCurrentLocalMap();

                    Modifier layoutParams4 = ComposedModifier.materialize(composer2, shape2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetter.set(setPolicy3, composer2, buttonRow);

                    ComposerSetter.set(setLocalMap3, composer2, map11);

                    ProtoElement.setCompositeHash(compositionHash11, composer2, setHash3, composer2);

                    ComposerSetter.set(setModifier3, composer2, layoutParams4);

                    ButtonColors chargingColors = ButtonDefaults.buttonColors(0L, 0L, composer2, 15);
                    boolean chargingEnabled = !((Boolean) this.isCharging.getValue()).booleanValue();
                    float weightValue = 1.0f;

                    // The weight is fixed at 1.0, so this check passes and the clamp to
                    // Float.MAX_VALUE leaves it at 1.0. Both buttons get equal weight and split
                    // the row between them.
                    if (!(weightValue > 0.0f)) {
                        Require.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                    boolean chargingChanged = composer2.changed(this.modifier) | composer2.changed(this.appContext);

                    Object chargingAction = composer2.rememberedValue();
                    if (chargingChanged || chargingAction == emptyMarker) {
                        // All three button actions use the same constructor and differ only in the
                        // final int: 1, 2 or 3. Each lives in its own remembered slot and is
                        // rebuilt when the scope or Context changes.
                        chargingAction = new BatteryStateHolder(this.appContext, this.modifier, this.isCharging, this.level, 1);
                        composer2.updateRememberedValue(chargingAction);
                    }
                    Buttons.button((Action) chargingAction, weight, chargingEnabled, false, chargingColors, null, "假装充电", null, composer2, 12582912, 360);

                    ButtonColors notChargingColors = ButtonDefaults.buttonColors(0L, 0L, composer2, 15);
                    boolean notChargingEnabled = !((Boolean) this.isCharging.getValue()).booleanValue();

                    float weightValue2 = 1.0f;
                    if (!(weightValue2 > 0.0f)) {
                        Require.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight2 = new WeightModifier(weightValue2 > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue2, true);
                    boolean notChargingChanged = composer2.changed(this.modifier) | composer2.changed(this.appContext);
                    Object notChargingAction = composer2.rememberedValue();
                    if (notChargingChanged || notChargingAction == emptyMarker) {
                        notChargingAction = new BatteryStateHolder(this.appContext, this.modifier, this.isCharging, this.level, 2);
                        composer2.updateRememberedValue(notChargingAction);
                    }

                    Buttons.button((Action) notChargingAction, weight2, notChargingEnabled, false, notChargingColors, null, "假装没充电", null, composer2, 12582912, 360);

                    // Closes the button row, then the column around it.
                    composer2.end(true);
                    composer2.end(true);
                    long primary = ((ColorScheme) composer2.consume(colorsKey2)).primary;

                    long primary2 = ((ColorScheme) composer2.consume(colorsKey2)).primary;

                    // The primary color is read twice and each copy is faded to 0.4 alpha.
                    // ButtonColors then combines these with transparent entries for the restore
                    // button.
                    long primaryFaded = ColorValue.withAlpha(0.4f, primary);
                    long primaryFaded2 = ColorValue.withAlpha(0.4f, primary2);

                    ButtonColors restoreColors = new ButtonColors(ColorValue.TRANSPARENT, primary2, ColorValue.TRANSPARENT, primaryFaded2, new ColorValue(primary), new ColorValue(primaryFaded));
                    // The restore button receives isCharging twice: inverted as its enabled flag,
                    // and unchanged as the following argument.
                    boolean booleanValue = ((Boolean) this.isCharging.getValue()).booleanValue();
                    boolean restoreEnabled = !((Boolean) this.isCharging.getValue()).booleanValue();
                    boolean restoreChanged = composer2.changed(this.modifier) | composer2.changed(this.appContext);
                    Object restoreAction = composer2.rememberedValue();
                    if (restoreChanged || restoreAction == emptyMarker) {
                        restoreAction = new BatteryStateHolder(this.appContext, this.modifier, this.isCharging, this.level, 3);
                        composer2.updateRememberedValue(restoreAction);
                    }

                    Buttons.button((Action) restoreAction, shape2, restoreEnabled, booleanValue, restoreColors, null, "恢复真实状态", null, composer2, 12582960, 352);
                    // Closes the spaced main column, then the box opened at the start of this
                    // branch.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
            // Toggle list layout: one row per ToggleItem inside two nested columns, with a divider
            // between neighboring rows. An empty list yields just the two columns and an empty
            // replace group.
            default:
                List list = (List) payload;
                ColumnScope columnScope3 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();

                columnScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    FillModifier shape3 = SizeModifiers.FILL_MAX_WIDTH;
                    // Padding of 8 on one axis and 0 on the other applies only to the outer
                    // column. The inner column uses the plain full-width modifier.
                    Modifier modifier17 = ColorConstants.symmetricPadding(shape3, 0.0f, 8.0f);
                    VerticalArrangement top3 = Arrangements.TOP;
                    HorizontalAlignment start3 = DisplayUtils.START;
                    ColumnMeasurePolicy outerColumn = MeasureUtil.layout(top3, start3, composer3, 0);

                    int compositionHash12 = Long.hashCode(composer3.compoundKeyHash);

                    PersistentMap map12 = composer3.getCurrentLocalMap();

                    Modifier layoutParams5 = ComposedModifier.materialize(composer3, modifier17);
                    NodeCompanion.INSTANCE.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }

                    CompositionKey setPolicy2 = DisplayUtils.SET_MEASURE_POLICY;

                    ComposerSetter.set(setPolicy2, composer3, outerColumn);

                    CompositionKey setLocalMap2 = DisplayUtils.SET_LOCAL_MAP;
                    ComposerSetter.set(setLocalMap2, composer3, map12);

                    CompositionKey setHash2 = DisplayUtils.SET_HASH;
                    Integer bs2 = compositionHash12;
                    ComposerSetter.set(setHash2, composer3, bs2);
                    ComposerSetter.commitHash(composer3);

                    CompositionKey setModifier2 = DisplayUtils.SET_MODIFIER;
                    ComposerSetter.set(setModifier2, composer3, layoutParams5);
                    ColumnMeasurePolicy innerColumn = MeasureUtil.layout(top3, start3, composer3, 0);

                    int compositionHash13 = Long.hashCode(composer3.compoundKeyHash);

                    PersistentMap map13 = composer3.getCurrentLocalMap();

                    Modifier modifier18 = ComposedModifier.materialize(composer3, shape3);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }

                    ComposerSetter.set(setPolicy2, composer3, innerColumn);

                    ComposerSetter.set(setLocalMap2, composer3, map13);

                    ProtoElement.setCompositeHash(compositionHash13, composer3, setHash2, composer3);

                    ComposerSetter.set(setModifier2, composer3, modifier18);

                    // Every row and divider goes into this single replace group, which end(false)
                    // closes after the loop.
                    composer3.startReplaceGroup(-1209603871);
                    Iterator iterator = list.iterator();

                    int index = 0;

                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and grows by one, so it can turn negative only after
                        // passing Integer.MAX_VALUE items. That case goes to throwIndexOverflow,
                        // and the throw null after it stops the loop even if that call returns.
                        if (index < 0) {
                            ColorConstants.throwIndexOverflow();
                            throw null;
                        }
                        ToggleItem toggleItem = (ToggleItem) next;
                        // isCharging holds a Map keyed by each item's key. A missing key or a null
                        // value is shown as false.
                        Boolean bp = (Boolean) ((Map) this.isCharging.getValue()).get(toggleItem.key);
                        boolean booleanValue2 = bp != null ? bp.booleanValue() : false;
                        // Every row is enabled only while level holds false, so that one Boolean
                        // disables the whole list at once.
                        boolean flag = !((Boolean) this.level.getValue()).booleanValue();
                        // Besides the scope and Context, the item itself is checked with
                        // changedInstance. A different ToggleItem at this position therefore gets
                        // its own new callback.
                        boolean toggleChanged = composer3.changed(this.modifier) | composer3.changed(this.appContext) | composer3.changedInstance(toggleItem);
                        Object toggleAction = composer3.rememberedValue();
                        if (toggleChanged || toggleAction == emptyMarker) {
                            toggleAction = new ActionInvoker(this.modifier, this.appContext, toggleItem, this.level, this.isCharging, 9);
                            composer3.updateRememberedValue(toggleAction);
                        }

                        ToggleAction.toggleRow(toggleItem, booleanValue2, flag, (Callback) toggleAction, composer3, 0);
                        // Dividers go only between rows. With 3 items, indexes 0 and 1 get a
                        // divider and index 2 does not, giving two dividers. Each case opens a
                        // group with a distinct key, even though the last-item group is empty.
                        if (index < list.size() - 1) {
                            composer3.startReplaceGroup(-266642510);
                            ComposeSupport.divider(null, 36.0f, 0L, 0.0f, composer3, 48, 29);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(-266495477);

                            composer3.end(false);
                        }
                        index = nextIndex;
                    }
                    composer3.end(false);

                    // Closes the inner column, then the padded outer column.
                    composer3.end(true);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
