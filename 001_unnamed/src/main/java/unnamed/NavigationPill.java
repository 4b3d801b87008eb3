package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Content of a BoxWithConstraints. It draws a pill over the selected slot, a row of page items, an
 * optional expanded overlay, and a row of pointer cells. Every slot is the available width divided
 * by pageCount.
 */
public final class NavigationPill implements TripleFunction {
    public final int pageCount;
    public final int selectedPage;
    public final Action onPageSelect;
    public final xi1 offsetState;
    public final qf pillAlignment;
    public final AnimatedFloat startOffset;
    public final AnimatedFloat progress;
    public final boolean expanded;
    public final long selectedColor;
    public final boolean enabled;
    public final IndicatorShape indicatorShape;
    public final xi1 pageOffsetState;
    public final ArrayList items;
    public final long activeColor;
    public final long inactiveColor;
    public final xi1 dragState;
    public final AvailableRange pagerState;
    public final n40 pointerHandler;
    public final xi1 scrollOffsetState;

    public NavigationPill(int pageCount, int selectedPage, Action onPageSelect, xi1 offsetState, qf pillAlignment, AnimatedFloat startOffset, AnimatedFloat progress, boolean expanded, long selectedColor, boolean enabled, IndicatorShape indicatorShape, xi1 pageOffsetState, ArrayList items, long activeColor, long inactiveColor, xi1 dragState, AvailableRange pagerState, n40 pointerHandler, xi1 scrollOffsetState) {
        this.pageCount = pageCount;
        this.selectedPage = selectedPage;
        this.onPageSelect = onPageSelect;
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
        CompositionKey compositionKey = NetworkHolder.Q;
        CompositionKey compositionKey2 = NetworkHolder.T;
        CompositionKey compositionKey3 = NetworkHolder.R;
        CompositionKey compositionKey4 = NetworkHolder.S;
        br BoxWithConstraints = (br) obj;
        lp0 composer = (lp0) obj2;
        int i = (Integer) obj3;
        rp alignment = NetworkHolder.q;
        qp measurePolicy = NetworkHolder.w;
        NetworkHolder contentTransformHolder = NetworkHolder.I;
        rp alignment2 = NetworkHolder.m;
        xj arrangement = BrushFactory.b;
        BoxWithConstraints.getClass();
        // The bits under mask 6 record whether the first argument changed: 4 means changed, 2
        // means unchanged. They are computed here only when the caller left both clear.
        if ((i & 6) == 0) {
            i |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        // When composer.O returns false, the body is skipped through composer.R and nothing below
        // runs.
        if (!composer.O(i & 1, (i & 19) != 18)) {
            composer.R();
        } else {
            float f = BoxWithConstraints.a();
            int count = this.pageCount;
            // Slot width and pill width. For example, width 360 with 4 pages gives f3 = 90 and f4
            // = 98. A pageCount of 0 makes f3 infinite, or NaN when the width is also 0.
            float f3 = f / count;
            float f4 = f3 + 8.0F;
            xi1 mutableState = this.offsetState;
            Float f5 = (Float) mutableState.getValue();
            // With no stored offset, the pill starts 4 left of the selected slot. Page 2 at 90
            // wide gives 176.
            float f6 = f5 != null ? f5.floatValue() : this.selectedPage * f3 - 4.0F;
            Action action = this.onPageSelect;
            // The pill animates toward f6 only when onPageSelect is null. Otherwise the target is
            // 0.
            float target = action == null ? f6 : 0.0F;
            // While offsetState holds a value, the pill snaps so it tracks that value frame by
            // frame. Otherwise the spring spec applies.
            ii0 frictionAnimationSpec = (Float) mutableState.getValue() != null ? new SnapAnimationSpec() : new SpringMotionSpec(1.0F, 913.0F, new ThresholdSpec(0.1F));
            AnimatedFloat pillLeft = FloatAnimations.a(target, frictionAnimationSpec, "navigation_pill_left", composer, 384);
            IconStyle iconStyle = DefaultIconStyle.a(23.0F);
            xi1 actionState = c40.T(action, composer);
            bg1 paddedModifier = Modifiers.k(alignment2, true).d(new SizedPadding(f4, 46.0F, f4, 46.0F, false));
            // Every value captured by PillSelectAction must appear in this key list. If one is
            // missing, the cached instance keeps stale values.
            boolean selectChanged = composer.f(mutableState) | composer.f(actionState) | composer.d(count) | composer.c(f3) | composer.f(pillLeft);
            qf pillAlignment = this.pillAlignment;
            boolean selectChanged2 = selectChanged | composer.h(pillAlignment);
            AnimatedFloat startOffset = this.startOffset;
            boolean selectChanged3 = selectChanged2 | composer.f(startOffset);
            Object selectAction = composer.L();
            EmptyMarker empty = Empty.a;
            // A new action is built only when a key changed or nothing is cached yet; otherwise
            // the cached value from composer.L is reused.
            if (selectChanged3 || selectAction == empty) {
                selectAction = new PillSelectAction(startOffset, pillAlignment, f3, count, mutableState, pillLeft, actionState);
                composer.h0(selectAction);
            }
            bg1 pillModifier = ComposedModifier.I(paddedModifier, (ActionCallback) selectAction);
            ue1 columnLayout = BoxLayouts.d(alignment2, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            i22 currentLocals = composer.l();
            bg1 compositionLocalMap = ComposedModifier.N(composer, pillModifier);
            ProvidableHolder.c.getClass();
            // This sequence opens a layout node, then sets its measure policy, locals, key hash
            // and modifier in this order. Each such node is closed by a later composer.p(true).
            composer.b0();
            NodeConstructor constructorFn = LayoutNodes.W;
            if (composer.S) {
                composer.k(constructorFn);
            } else {
                composer.k0();
            }
            ComposerSetter.n(compositionKey4, composer, columnLayout);
            ComposerSetter.n(compositionKey3, composer, currentLocals);
            MessageBuilder.p(compositeKeyHash, composer, compositionKey2, composer);
            ComposerSetter.n(compositionKey, composer, compositionLocalMap);
            boolean expanded = this.expanded;
            long j = this.selectedColor;
            boolean matchesSurface;
            if (expanded) {
                // Each branch opens a group with its own constant and closes it with
                // composer.p(false). Keep the constants distinct and every open paired with a
                // close.
                composer.X(990353641);
                // matchesSurface is false whenever the pill is not expanded. Otherwise it is
                // Colors.c of selectedColor and g0.
                matchesSurface = Colors.c(j, ((Dimens) composer.j(StyleKeys.a)).g0);
                composer.p(false);
            } else {
                composer.X(636193036);
                composer.p(false);
                matchesSurface = false;
            }
            AnimatedFloat indicatorOffset = this.progress;
            boolean enabled = this.enabled;
            xi1 pageOffset = this.pageOffsetState;
            if (matchesSurface) {
                composer.X(636262760);
                bg1 contentColumn = contentTransformHolder.z();
                // The pill fades as progress grows: progress 0.25 gives 0.75.
                float value = 1.0F - ComposedModifier.k(indicatorOffset);
                Object dragAction = composer.L();
                if (dragAction == empty) {
                    dragAction = new PillDragAction(5, pageOffset);
                    composer.h0(dragAction);
                }
                PillAnimator.b(contentColumn, enabled, false, true, value, (Action) dragAction, composer, 199680, 4);
                composer.p(false);
            } else {
                composer.X(990364676);
                bg1 drawBehind = contentTransformHolder.z();
                // The alpha of selectedColor is scaled by (1 - progress). Alpha 0.8 at progress
                // 0.5 draws at 0.4.
                float alpha = Colors.d(j);
                BoxLayouts.a(AppUiHelpers.C(drawBehind, Colors.b((1.0F - ComposedModifier.k(indicatorOffset)) * alpha, j), iconStyle), composer, 0);
                composer.p(false);
            }
            // The second indicator appears only in the collapsed state, and only once progress is
            // above 0.
            if (!expanded && ComposedModifier.k(indicatorOffset) > 0.0F) {
                composer.X(636808546);
                bg1 contentColumn = contentTransformHolder.z();
                boolean f7 = composer.f(indicatorOffset);
                Object offsetAction = composer.L();
                if (f7 || offsetAction == empty) {
                    offsetAction = new PillAction(indicatorOffset, 1);
                    composer.h0(offsetAction);
                }
                bg1 ripple = ComposedModifier.I(contentColumn, (ActionCallback) offsetAction);
                boolean f8 = composer.f(iconStyle);
                Object refAction = composer.L();
                if (f8 || refAction == empty) {
                    refAction = new PillRefAction(1, iconStyle);
                    composer.h0(refAction);
                }
                Action shapeAction = (Action) refAction;
                boolean f9 = composer.f(indicatorOffset);
                Object progressAction = composer.L();
                if (f9 || progressAction == empty) {
                    progressAction = new PillAction(indicatorOffset, 2);
                    composer.h0(progressAction);
                }
                ActionCallback dragCallback = (ActionCallback) progressAction;
                boolean h = composer.g(enabled);
                Object enabledAction = composer.L();
                if (h || enabledAction == empty) {
                    enabledAction = new PillEnabledAction(3, enabled);
                    composer.h0(enabledAction);
                }
                ActionCallback enabledCallback = (ActionCallback) enabledAction;
                bg1 bgColor = ComposeUtils.u(ripple, this.indicatorShape, shapeAction, dragCallback, enabledCallback);
                int colorConstant = Colors.h;
                // The shadow color's alpha is 0.9 when enabled and 0.3 when disabled.
                bg1 shadowed = ComposedModifier.s(bgColor, 0.8F, Colors.b(enabled ? 0.9F : 0.3F, Colors.c), iconStyle);
                boolean h2 = composer.g(enabled);
                Object enabledAction2 = composer.L();
                if (h2 || enabledAction2 == empty) {
                    enabledAction2 = new PillEnabledAction(4, enabled);
                    composer.h0(enabledAction2);
                }
                BoxLayouts.a(ComposedModifier.C(shadowed, (ActionCallback) enabledAction2), composer, 0);
                composer.p(false);
            } else {
                composer.X(639966392);
                composer.p(false);
            }
            composer.p(true);
            Object pathValue = composer.L();
            if (pathValue == empty) {
                pathValue = RememberedHolder.a();
                composer.h0(pathValue);
            }
            PathHolder rc = (PathHolder) pathValue;
            bg1 fillModifier = Modifiers.c;
            // These keys match the values captured by PillLayoutAction. The constant 46.0F never
            // changes after the first pass.
            boolean layoutChanged = composer.f(indicatorOffset) | composer.g(expanded) | composer.c(f4) | composer.f(startOffset) | composer.c(46.0F) | composer.f(mutableState) | composer.f(actionState) | composer.d(count) | composer.c(f3) | composer.f(pillLeft) | composer.h(pillAlignment) | composer.h(rc);
            Object layoutAction = composer.L();
            if (layoutChanged || layoutAction == empty) {
                layoutAction = new PillLayoutAction(indicatorOffset, expanded, rc, f4, startOffset, pillAlignment, f3, count, mutableState, pillLeft, actionState);
                composer.h0(layoutAction);
            }
            bg1 rowModifier = ComposedModifier.C(fillModifier, (ActionCallback) layoutAction);
            RowMeasurePolicy rowLayout = RememberedPairs.a(arrangement, measurePolicy, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            i22 currentLocals2 = composer.l();
            bg1 compositionLocalMap2 = ComposedModifier.N(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructorFn);
            } else {
                composer.k0();
            }
            ComposerSetter.n(compositionKey4, composer, rowLayout);
            ComposerSetter.n(compositionKey3, composer, currentLocals2);
            MessageBuilder.p(compositeKeyHash2, composer, compositionKey2, composer);
            ComposerSetter.n(compositionKey, composer, compositionLocalMap2);
            composer.X(491435935);
            ArrayList items = this.items;
            int size = items.size();
            int position = 0;
            int itemIndex = 0;
            while (position < size) {
                Object next = items.get(position);
                position++;
                int nextIndex = itemIndex + 1;
                // The index can only turn negative after int overflow. This branch then ends in an
                // exception.
                if (itemIndex < 0) {
                    CollectionUtils.i0();
                    throw null;
                }
                PageItem item = (PageItem) next;
                // A non-negative pagerState.g() overrides selectedPage. For example, -1 falls back
                // to selectedPage.
                boolean selected = itemIndex == (this.pagerState.g() >= 0 ? this.pagerState.g() : this.selectedPage);
                // Only the selected item grows to 1.15, and only while collapsed with
                // pagerState.g() of 0 or more. Every other item stays at 1.0.
                AnimatedFloat foregroundAnim = FloatAnimations.b(!expanded && this.pagerState.g() >= 0 && selected ? 1.15F : 1.0F, AnimationSpecs.Z(0.55F, 800.0F, null, 4), MessageBuilder.h("navigation_foreground_", itemIndex), composer, 48);
                AnimatedFloat colorAnim = AnimationHelperKt.a(selected ? this.activeColor : this.inactiveColor, AnimationSpecs.e0(200, 2, zu1.c), MessageBuilder.h("navigation_color_", itemIndex), composer, 0);
                bg1 itemModifier = new SpacerSpec(1.0F, true).d(Modifiers.b);
                // The tap action is rebuilt when the selection, dragState or index changes.
                boolean tapChanged = composer.g(selected) | composer.f(this.dragState) | composer.d(itemIndex);
                Object tapAction = composer.L();
                if (tapChanged || tapAction == empty) {
                    tapAction = new PillTapAction(itemIndex, this.dragState, selected);
                    composer.h0(tapAction);
                }
                bg1 Item = ItemModifiers.a(itemModifier, (ActionCallback) tapAction);
                ue1 measurePolicy2 = BoxLayouts.d(alignment, false);
                int compositeKeyHash3 = Long.hashCode(composer.T);
                i22 currentLocals3 = composer.l();
                bg1 compositionLocalMap3 = ComposedModifier.N(composer, Item);
                ProvidableHolder.c.getClass();
                composer.b0();
                if (composer.S) {
                    composer.k(constructorFn);
                } else {
                    composer.k0();
                }
                ComposerSetter.n(compositionKey4, composer, measurePolicy2);
                ComposerSetter.n(compositionKey3, composer, currentLocals3);
                MessageBuilder.p(compositeKeyHash3, composer, compositionKey2, composer);
                ComposerSetter.n(compositionKey, composer, compositionLocalMap3);
                ComposedModifier.h(item, selected, ((Colors) colorAnim.getValue()).a, ((Number) foregroundAnim.getValue()).floatValue(), composer, 0);
                composer.p(true);
                itemIndex = nextIndex;
            }
            // This closes the item group first, then the row node opened above.
            composer.p(false);
            composer.p(true);
            // The expanded overlay redraws every item as selected in activeColor. Its scale is 1 +
            // 0.15 × progress, so progress 1 reaches 1.15, the same as the collapsed selected
            // item.
            if (expanded) {
                composer.X(-534294708);
                bg1 fillModifier2 = Modifiers.c;
                Object noopAction = composer.L();
                if (noopAction == empty) {
                    noopAction = new PillNoopAction(26);
                    composer.h0(noopAction);
                }
                ActionCallback callback = (ActionCallback) noopAction;
                AtomicInteger nextId = ItemModifiers.a;
                bg1 callbackModifier = fillModifier2.d(new CallbackModifier(callback));
                boolean h6 = composer.f(indicatorOffset);
                Object offsetAction = composer.L();
                if (h6 || offsetAction == empty) {
                    offsetAction = new PillAction(indicatorOffset, 0);
                    composer.h0(offsetAction);
                }
                bg1 overlayModifier = ComposedModifier.I(callbackModifier, (ActionCallback) offsetAction);
                // These keys match PillOverlayLayoutAction's captures, except indicatorOffset,
                // which is keyed separately for the PillAction above.
                boolean overlayChanged = composer.c(f4) | composer.f(startOffset) | composer.c(46.0F) | composer.f(mutableState) | composer.f(actionState) | composer.d(count) | composer.c(f3) | composer.f(pillLeft) | composer.h(pillAlignment) | composer.h(rc);
                Object overlayAction = composer.L();
                if (overlayChanged || overlayAction == empty) {
                    overlayAction = new PillOverlayLayoutAction(rc, f4, startOffset, pillAlignment, f3, count, mutableState, pillLeft, actionState, 0);
                    composer.h0(overlayAction);
                }
                bg1 overlayRowModifier = ComposedModifier.C(overlayModifier, (ActionCallback) overlayAction);
                RowMeasurePolicy rowLayout2 = RememberedPairs.a(arrangement, measurePolicy, composer, 48);
                int compositeKeyHash4 = Long.hashCode(composer.T);
                i22 currentLocals4 = composer.l();
                bg1 compositionLocalMap4 = ComposedModifier.N(composer, overlayRowModifier);
                ProvidableHolder.c.getClass();
                composer.b0();
                if (composer.S) {
                    composer.k(constructorFn);
                } else {
                    composer.k0();
                }
                ComposerSetter.n(compositionKey4, composer, rowLayout2);
                ComposerSetter.n(compositionKey3, composer, currentLocals4);
                MessageBuilder.p(compositeKeyHash4, composer, compositionKey2, composer);
                ComposerSetter.n(compositionKey, composer, compositionLocalMap4);
                composer.X(-468757243);
                int size1 = items.size();
                int position1 = 0;
                while (position1 < size1) {
                    Object next1 = items.get(position1);
                    position1++;
                    PageItem overlayItem = (PageItem) next1;
                    bg1 cellModifier = new SpacerSpec(1.0F, true).d(Modifiers.b);
                    ue1 columnLayout2 = BoxLayouts.d(alignment, false);
                    int compositeKeyHash5 = Long.hashCode(composer.T);
                    i22 currentLocals5 = composer.l();
                    bg1 ensureVertical = ComposedModifier.N(composer, cellModifier);
                    ProvidableHolder.c.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructorFn);
                    } else {
                        composer.k0();
                    }
                    ComposerSetter.n(compositionKey4, composer, columnLayout2);
                    ComposerSetter.n(compositionKey3, composer, currentLocals5);
                    MessageBuilder.p(compositeKeyHash5, composer, compositionKey2, composer);
                    ComposerSetter.n(compositionKey, composer, ensureVertical);
                    ComposedModifier.h(overlayItem, true, this.activeColor, ComposedModifier.k(indicatorOffset) * 0.15F + 1.0F, composer, 48);
                    composer.p(true);
                }
                // Closes the item group, the row node and the expanded group, in that order.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(617467442);
                composer.p(false);
            }
            // The expanded state adds a second box with pillModifier over the overlay. It passes
            // progress directly, where the collapsed branch passes 1 - progress.
            if (expanded) {
                composer.X(-534265548);
                ue1 measurePolicy3 = BoxLayouts.d(alignment2, false);
                int compositeKeyHash6 = Long.hashCode(composer.T);
                i22 currentLocals6 = composer.l();
                bg1 compositionLocalMap5 = ComposedModifier.N(composer, pillModifier);
                ProvidableHolder.c.getClass();
                composer.b0();
                if (composer.S) {
                    composer.k(constructorFn);
                } else {
                    composer.k0();
                }
                ComposerSetter.n(compositionKey4, composer, measurePolicy3);
                ComposerSetter.n(compositionKey3, composer, currentLocals6);
                MessageBuilder.p(compositeKeyHash6, composer, compositionKey2, composer);
                ComposerSetter.n(compositionKey, composer, compositionLocalMap5);
                bg1 contentColumn2 = contentTransformHolder.z();
                float groupData2 = ComposedModifier.k(indicatorOffset);
                Object dragAction = composer.L();
                if (dragAction == empty) {
                    dragAction = new PillDragAction(4, pageOffset);
                    composer.h0(dragAction);
                }
                PillAnimator.b(contentColumn2, enabled, true, false, groupData2, (Action) dragAction, composer, 196992, 8);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(617887058);
                composer.p(false);
            }
            // The last row holds one pointer cell per item. Cells use the same SpacerSpec(1.0F,
            // true) as the items, so both rows share one division of the width.
            bg1 fillModifier3 = Modifiers.c;
            Object noopAction = composer.L();
            if (noopAction == empty) {
                noopAction = new PillNoopAction(25);
                composer.h0(noopAction);
            }
            ActionCallback callback = (ActionCallback) noopAction;
            AtomicInteger nextId = ItemModifiers.a;
            bg1 callbackModifier = fillModifier3.d(new CallbackModifier(callback));
            RowMeasurePolicy rowLayout3 = RememberedPairs.a(arrangement, NetworkHolder.v, composer, 0);
            int compositeKeyHash7 = Long.hashCode(composer.T);
            i22 currentLocals7 = composer.l();
            bg1 compositionLocalMap6 = ComposedModifier.N(composer, callbackModifier);
            ProvidableHolder.c.getClass();
            composer.b0();
            if (composer.S) {
                composer.k(constructorFn);
            } else {
                composer.k0();
            }
            ComposerSetter.n(compositionKey4, composer, rowLayout3);
            ComposerSetter.n(compositionKey3, composer, currentLocals7);
            MessageBuilder.p(compositeKeyHash7, composer, compositionKey2, composer);
            ComposerSetter.n(compositionKey, composer, compositionLocalMap6);
            composer.X(1903158137);
            int size2 = items.size();
            int position2 = 0;
            int i8 = 0;
            while (position2 < size2) {
                Object next2 = items.get(position2);
                position2++;
                int i9 = i8 + 1;
                if (i8 < 0) {
                    CollectionUtils.i0();
                    throw null;
                }
                PageItem jw2 = (PageItem) next2;
                bg1 cellModifier = new SpacerSpec(1.0F, true).d(Modifiers.b);
                // A change of index, count or slot width gives this cell a different key array.
                Object[] keys = {i8, count, new ThresholdSpec(f3)};
                n40 scope = this.pointerHandler;
                // These keys cover the values PointerAction captures, apart from
                // scrollOffsetState.
                boolean handlerChanged = composer.h(scope) | composer.h(pillAlignment) | composer.f(this.pagerState) | composer.d(i8) | composer.f(mutableState) | composer.f(this.dragState) | composer.c(f3) | composer.d(count) | composer.f(actionState) | composer.f(pillLeft);
                Object pointerAction = composer.L();
                if (handlerChanged || pointerAction == empty) {
                    pointerAction = new PointerAction(scope, i8, f3, count, this.scrollOffsetState, pillAlignment, this.pagerState, mutableState, this.dragState, actionState, pillLeft);
                    composer.h0(pointerAction);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) pointerAction;
                PointerEventState pointerEventState = PointerEventsFactory.a;
                BoxLayouts.a(cellModifier.d(new PointerInputModifier(null, null, keys, pointerInputEventHandler, 3)), composer, 0);
                i8 = i9;
            }
            // Closes the cell group, then the row node.
            composer.p(false);
            composer.p(true);
        }
        return UnitObject.INSTANCE;
    }
}
