/*
 * Composable body that draws a page navigation bar inside BoxWithConstraints in three nodes: a
 * pill whose left edge animates to the selected slot, a row of items, and a row of touch cells
 * over them. Slot width is the available width divided by pageCount. That width, the count,
 * offsetState and the animated pill position are shared by the pill's select action and every
 * touch handler, so a change written to the offset, drag or pager state moves the pill and
 * reselects items on the next composition. Remembered actions are rebuilt only when their captured
 * inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class NavigationPill implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int pageCount;
    public final int selectedPage;
    public final Action pagerPosition;
    /**
     * While non-null, this holds the pill's left offset and the pill snaps to it. Null makes the
     * pill follow the selected page.
     */
    public final MutableState offsetState;
    /**
     * This Animatable is shared by the pill's select action and every touch handler.
     */
    public final Animatable pillAlignment;
    public final State startOffset;
    public final State progress;
    public final boolean expanded;
    public final long selectedColor;
    public final boolean enabled;
    public final Object indicatorShape;
    public final MutableState pageOffsetState;
    public final ArrayList items;
    public final long activeColor;
    public final long inactiveColor;
    public final MutableState dragState;
    /**
     * Its value picks the selected item. A negative value falls back to selectedPage.
     */
    public final MutableIntState pagerState;
    public final CoroutineScope pointerHandler;
    public final MutableState scrollOffsetState;

    public NavigationPill(int pageCount, int selectedPage, Action pagerPosition, MutableState offsetState, Animatable pillAlignment, State startOffset, State progress, boolean expanded, long selectedColor, boolean enabled, Object indicatorShape, MutableState pageOffsetState, ArrayList items, long activeColor, long inactiveColor, MutableState dragState, MutableIntState pagerState, CoroutineScope pointerHandler, MutableState scrollOffsetState) {
        this.pageCount = pageCount;
        this.selectedPage = selectedPage;
        this.pagerPosition = pagerPosition;
        this.offsetState = offsetState;
        this.pillAlignment = pillAlignment;
        this.startOffset = startOffset;
        this.progress = progress;
        this.expanded = expanded;
        this.selectedColor = selectedColor;
        this.enabled = enabled;
        this.indicatorShape = indicatorShape;
        this.pageOffsetState = pageOffsetState;
        this.items = items;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.dragState = dragState;
        this.pagerState = pagerState;
        this.pointerHandler = pointerHandler;
        this.scrollOffsetState = scrollOffsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object compositionKey = LayoutConstants.SET_MODIFIER;
        Object compositionKey2 = LayoutConstants.SET_KEY_HASH;
        Object compositionKey3 = LayoutConstants.SET_LOCAL_MAP;
        Object compositionKey4 = LayoutConstants.SET_MEASURE_POLICY;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        Alignment alignment = Alignment.Companion.getCenter();
        Alignment.Vertical measurePolicy = Alignment.Companion.getCenterVertically();
        BoxScope contentTransformHolder = BoxScopeInstance.INSTANCE;
        Alignment alignment2 = Alignment.Companion.getCenterStart();
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        BoxWithConstraints.getClass();
        // This follows Compose's changed-flag convention: when bits 1-2 carry no information about
        // the scope, it is compared and 4 is recorded for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // The whole body is skipped when the scope is unchanged and the caller allows skipping.
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            float f = PillKit.maxWidth(BoxWithConstraints);
            int count = this.pageCount;
            // For example, a width of 300 with 3 pages gives slots of 100 and a pill of 108, which
            // is 8 wider than a slot.
            float f3 = f / count;
            float f4 = f3 + 8.0F;
            MutableState mutableState = this.offsetState;
            Float f5 = (Float) mutableState.getValue();
            // With no stored offset, the pill starts 4 before the selected slot so its extra 8 is
            // split on both sides: page 1 with 100-wide slots gives 96.
            float f6 = f5 != null ? f5.floatValue() : this.selectedPage * f3 - 4.0F;
            Action action = this.pagerPosition;
            // The pill animates toward f6 only when pagerPosition is null. Otherwise the target is
            // 0.
            float target = action == null ? f6 : 0.0F;
            // A stored offset uses the snap spec, so the pill jumps to it. Otherwise a spring
            // carries it to the slot.
            AnimationSpec frictionAnimationSpec = (Float) mutableState.getValue() != null ? PillKit.snapSpec() : PillKit.dpSpring(1.0F, 913.0F, 0.1F);
            State pillLeft = PillKit.animateDp(target, frictionAnimationSpec, "navigation_pill_left", composer, 384);
            Shape iconStyle = PillKit.rounded(23.0F);
            MutableState actionState = c40.T(action, composer);
            Modifier paddedModifier = PillKit.wrapContent(alignment2, true).then(PillKit.size(f4, 46.0F));
            // PillSelectAction captures all of these values, so a change to any of them, to the
            // Animatable instance or to startOffset builds a new one. Empty marks a slot that has
            // never been stored.
            boolean selectChanged = composer.changed(mutableState) | composer.changed(actionState) | composer.changed(count) | composer.changed(f3) | composer.changed(pillLeft);
            Animatable pillAlignment = this.pillAlignment;
            boolean selectChanged2 = selectChanged | composer.changedInstance(pillAlignment);
            State startOffset = this.startOffset;
            boolean selectChanged3 = selectChanged2 | composer.changed(startOffset);
            Object selectAction = composer.rememberedValue();
            Object empty = Empty.INSTANCE;
            if (selectChanged3 || selectAction == empty) {
                // The same instance becomes the pill's graphicsLayer callback.
                selectAction = new PillSelectAction(startOffset, pillAlignment, f3, count, mutableState, pillLeft, actionState);
                composer.updateRememberedValue(selectAction);
            }
            Modifier pillModifier = PillKit.graphicsLayer(paddedModifier, (ActionCallback) selectAction);
            // The pill's contents are placed at center start.
            MeasurePolicy columnLayout = BoxKit.measurePolicy(alignment2, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier compositionLocalMap = ModifierMaterializer.materialize(composer, pillModifier);
            // Each node below follows the order Compose's layout code expects: reuse or create the
            // node, then set the measure policy, the locals, the composite key hash and the
            // modifier before its children.
            composer.startReusableNode();
            kotlin.jvm.functions.Function0 constructorFn = LayoutNode.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(constructorFn);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(compositionKey4, composer, columnLayout);
            ComposerSetter.set(compositionKey3, composer, currentLocals);
            ComposerSetter.set(compositionKey2, composer, compositeKeyHash);
            ComposerSetter.set(compositionKey, composer, compositionLocalMap);
            boolean expanded = this.expanded;
            long j = this.selectedColor;
            boolean matchesSurface;
            // Each branch opens its own replace group so the slot table lines up for either value
            // of expanded.
            if (expanded) {
                composer.startReplaceGroup(990353641);
                // The glass surface is left out: matchesSurface stays false.
                matchesSurface = false;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(636193036);
                composer.endReplaceGroup();
                matchesSurface = false;
            }
            State indicatorOffset = this.progress;
            boolean enabled = this.enabled;
            MutableState pageOffset = this.pageOffsetState;
            // Both branches above leave matchesSurface false, so the background Box branch is the
            // one that runs.
            if (matchesSurface) {
                composer.startReplaceGroup(636262760);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(990364676);
                Modifier drawBehind = contentTransformHolder.matchParentSize(Modifier.Companion);
                float alpha = PillKit.alpha(j);
                // Background alpha fades with progress: progress 0.25 on a color with alpha 0.8
                // gives 0.6, and progress 1 hides it.
                BoxKt.Box(PillKit.background(drawBehind, PillKit.copyAlpha((1.0F - PillKit.floatValue(indicatorOffset)) * alpha, j), iconStyle), composer, 0);
                composer.endReplaceGroup();
            }
            // Both branches open empty groups whose distinct keys keep the slot table consistent
            // as expanded and progress change.
            if (!expanded && PillKit.floatValue(indicatorOffset) > 0.0F) {
                composer.startReplaceGroup(636808546);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(639966392);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The second node is a full-size row holding one cell per item.
            Modifier rowModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(arrangement, measurePolicy, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier compositionLocalMap2 = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructorFn);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(compositionKey4, composer, rowLayout);
            ComposerSetter.set(compositionKey3, composer, currentLocals2);
            ComposerSetter.set(compositionKey2, composer, compositeKeyHash2);
            ComposerSetter.set(compositionKey, composer, compositionLocalMap2);
            composer.startReplaceGroup(491435935);
            ArrayList items = this.items;
            int size = items.size();
            int position = 0;
            int itemIndex = 0;
            while (position < size) {
                Object next = items.get(position);
                position++;
                int nextIndex = itemIndex + 1;
                // The index can only go negative after int overflow, which is reported the same
                // way as in Kotlin's indexed iteration.
                if (itemIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PageItem item = (PageItem) next;
                // For example, a pagerState of -1 with selectedPage 2 selects item 2, while a
                // pagerState of 0 selects item 0 whatever selectedPage is.
                boolean selected = itemIndex == (this.pagerState.getIntValue() >= 0 ? this.pagerState.getIntValue() : this.selectedPage);
                // The selected item grows to 1.15 only when collapsed and when the pager state is
                // non-negative. Per-index labels keep each item's animation separate.
                State foregroundAnim = PillKit.animateFloat(!expanded && this.pagerState.getIntValue() >= 0 && selected ? 1.15F : 1.0F, AnimationSpecKt.spring(0.55F, 800.0F, null), MessageBuilder.build("navigation_foreground_", itemIndex), composer, 48);
                State colorAnim = PillKit.animateColor(selected ? this.activeColor : this.inactiveColor, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), MessageBuilder.build("navigation_color_", itemIndex), composer, 0);
                // Every cell fills the row height and gets an equal weight, so the cells split the
                // full width evenly, as the f3 slots do.
                Modifier itemModifier = RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 1.0F, true);
                // The tap action is rebuilt when selection, dragState or the index changes.
                boolean tapChanged = composer.changed(selected) | composer.changed(this.dragState) | composer.changed(itemIndex);
                Object tapAction = composer.rememberedValue();
                if (tapChanged || tapAction == empty) {
                    tapAction = new PillTapAction(itemIndex, this.dragState, selected);
                    composer.updateRememberedValue(tapAction);
                }
                Modifier Item = PillKit.semantics(itemModifier, (ActionCallback) tapAction);
                MeasurePolicy measurePolicy2 = BoxKit.measurePolicy(alignment, false);
                int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentLocals3 = composer.getCurrentCompositionLocalMap();
                Modifier compositionLocalMap3 = ModifierMaterializer.materialize(composer, Item);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructorFn);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(compositionKey4, composer, measurePolicy2);
                ComposerSetter.set(compositionKey3, composer, currentLocals3);
                ComposerSetter.set(compositionKey2, composer, compositeKeyHash3);
                ComposerSetter.set(compositionKey, composer, compositionLocalMap3);
                // The item receives the animated color and scale as read in this composition.
                PageItemKt.NavigationItem(item, selected, PillKit.colorOf(colorAnim), ((Number) foregroundAnim.getValue()).floatValue(), composer, 0);
                composer.endNode();
                itemIndex = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            // These are empty groups with distinct keys for each value of expanded, as above.
            if (expanded) {
                composer.startReplaceGroup(-534294708);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(617467442);
                composer.endReplaceGroup();
            }
            if (expanded) {
                composer.startReplaceGroup(-534265548);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(617887058);
                composer.endReplaceGroup();
            }
            // The third node is a full-size row of touch cells after the item row, with
            // clearSemantics applied through a remembered PillNoopAction.
            Modifier fillModifier3 = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Object noopAction = composer.rememberedValue();
            // It has no inputs, so it is created once and reused on every later composition.
            if (noopAction == empty) {
                noopAction = new PillNoopAction(25);
                composer.updateRememberedValue(noopAction);
            }
            ActionCallback callback = (ActionCallback) noopAction;
            Modifier callbackModifier = PillKit.clearSemantics(fillModifier3, callback);
            MeasurePolicy rowLayout3 = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash7 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals7 = composer.getCurrentCompositionLocalMap();
            Modifier compositionLocalMap6 = ModifierMaterializer.materialize(composer, callbackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructorFn);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(compositionKey4, composer, rowLayout3);
            ComposerSetter.set(compositionKey3, composer, currentLocals7);
            ComposerSetter.set(compositionKey2, composer, compositeKeyHash7);
            ComposerSetter.set(compositionKey, composer, compositionLocalMap6);
            composer.startReplaceGroup(1903158137);
            int size2 = items.size();
            int position2 = 0;
            int i8 = 0;
            while (position2 < size2) {
                Object next2 = items.get(position2);
                position2++;
                int i9 = i8 + 1;
                if (i8 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PageItem jw2 = (PageItem) next2;
                // It is weighted like the item cells, so each touch cell covers the matching item.
                Modifier cellModifier = RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 1.0F, true);
                // pointerInput restarts its handler when the index, page count or slot width
                // changes.
                Object[] keys = {i8, count, f3};
                CoroutineScope scope = this.pointerHandler;
                // PointerAction captures the scope, Animatable, pager, drag and offset states, the
                // action state and the animated pill position, so a change to any of them builds a
                // new one.
                boolean handlerChanged = composer.changedInstance(scope) | composer.changedInstance(pillAlignment) | composer.changed(this.pagerState) | composer.changed(i8) | composer.changed(mutableState) | composer.changed(this.dragState) | composer.changed(f3) | composer.changed(count) | composer.changed(actionState) | composer.changed(pillLeft);
                Object pointerAction = composer.rememberedValue();
                if (handlerChanged || pointerAction == empty) {
                    pointerAction = new PointerAction(scope, i8, f3, count, this.scrollOffsetState, pillAlignment, this.pagerState, mutableState, this.dragState, actionState, pillLeft);
                    composer.updateRememberedValue(pointerAction);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) pointerAction;
                // Each touch cell is an empty Box that only carries the pointer handler for its
                // index.
                BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(cellModifier, keys, pointerInputEventHandler), composer, 0);
                i8 = i9;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Unit is returned whether the body ran or was skipped.
        return UnitObject.INSTANCE;
    }
}
