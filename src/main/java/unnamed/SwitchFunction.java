/*
 * Bundles many small two-argument callbacks into one class; the selector fixed at construction
 * picks which one invoke runs. Cases 0 to 8, 22 and 24 are composable bodies that take a Composer
 * and changed flags, and cases 9 to 12 apply a value to a layout node. Cases 13 to 16 and 25 fold
 * or combine context elements, and 17, 20, 21, 26 to 28 and the default build saved state. Cases
 * 18, 19 and 23 invoke a function or read an animation frame. Arguments are cast to the types each
 * case expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class SwitchFunction implements Function2 {
    public final int selector;

    public SwitchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int sel = this.selector;
        // The null result that the save cases return when there is nothing to save.
        Map nothing = null;
        boolean no = false;
        UnitObject unit = UnitObject.INSTANCE;
        switch (sel) {
            case 0:
                Composer composer1 = (Composer) first;
                int changed1 = ((Integer) second).intValue();
                // The low bit of changed is passed as is, and the second argument is true unless
                // the two low bits equal 2; for example changed 2 gives false and changed 3 gives
                // true. The result chooses between rendering and skipping to the group end.
                if (composer1.shouldExecute(changed1 & 1, (changed1 & 3) != 2 ? true : no)) {
                    IconComposables.render(null, 0.0f, 0L, 0.0f, composer1, 0);
                    return unit;
                } else {
                    composer1.skipToGroupEnd();
                    return unit;
                }
            case 1:
                Composer composer2 = (Composer) first;
                // Cases 1 to 4 and 8 do no work when executing; they only skip the group when the
                // composer says not to run.
                if (!composer2.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2 ? true : no)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) first;
                if (!composer3.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2 ? true : no)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) first;
                if (!composer4.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2 ? true : no)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) first;
                if (!composer5.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2 ? true : no)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer11 = (Composer) first;
                if (composer11.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2)) {
                    Object value8 = composer11.rememberedValue();
                    // The action is built only on first composition, while the slot still holds
                    // Empty.VALUE, and is stored so later recompositions reuse the same instance.
                    if (value8 == Empty.VALUE) {
                        value8 = new ActionLambda(6);
                        composer11.updateRememberedValue(value8);
                    }
                    HorizontalPadding.render(ModifierOps.withAction(ColorConstants.DEFAULT, (SuspendFunction) value8), composer11, 0, 0);
                    return unit;
                } else {
                    composer11.skipToGroupEnd();
                    return unit;
                }
            case 6:
                Composer composer7 = (Composer) first;
                if (composer7.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2 ? true : no)) {
                    // Cases 6 and 7 each render one fixed label text; every other argument is a
                    // constant.
                    TextUtils2.text("6位配对码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    return unit;
                } else {
                    composer7.skipToGroupEnd();
                    return unit;
                }
            case 7:
                Composer composer8 = (Composer) first;
                if (composer8.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2 ? true : no)) {
                    TextUtils2.text("自定义 TCP 端口 (1024-65535)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    return unit;
                } else {
                    composer8.skipToGroupEnd();
                    return unit;
                }
            case 8:
                Composer composer9 = (Composer) first;
                if (!composer9.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2 ? true : no)) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ProvidableHolder holder2 = (ProvidableHolder) first;
                Modifier2 it1 = (Modifier2) second;
                ((LayoutNode) holder2).setModifier(it1);
                return unit;
            case 10:
                LayoutNode layoutNode = (LayoutNode) first;
                LocalsMap density = (LocalsMap) second;
                // The new locals map is stored first, and density, layout direction and view
                // configuration are each looked up from it by key.
                layoutNode.compositionLocalMap = density;
                NodeChain chain = layoutNode.nodes;
                TextInputAdapter textInputAdapter4 = LocalKeys.DENSITY;
                PersistentMap persistentMap1 = (PersistentMap) density;
                persistentMap1.getClass();
                Object resolveContextElement = AppUiHelpers.resolveContextElement(persistentMap1, textInputAdapter4);
                layoutNode.setDensity((DensityScope) resolveContextElement);
                TextInputAdapter textInputAdapter2 = LocalKeys.LAYOUT_DIRECTION;
                PersistentMap persistentMap2 = (PersistentMap) density;
                LayoutDirection layoutDirection = (LayoutDirection) AppUiHelpers.resolveContextElement(persistentMap2, textInputAdapter2);
                // Invalidation runs only when the direction actually changed. It reaches
                // measurements, the parent layer (or the owner view for a root node), the node's
                // own layers and every modifier node from the chain head down.
                if (layoutNode.layoutDirection != layoutDirection) {
                    layoutNode.layoutDirection = layoutDirection;
                    layoutNode.invalidateMeasurements();
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        NodeOwner owner = layoutNode.owner;
                        if (owner != null) {
                            ((DebuggableView) owner).invalidate();
                        }
                    }
                    layoutNode.invalidateLayers();
                    for (HeadTag headTag = chain.head; headTag != null; headTag = headTag.child) {
                        headTag.onLayoutDirectionChange();
                    }
                }
                TextInputAdapter textInputAdapter5 = LocalKeys.VIEW_CONFIGURATION;
                PersistentMap persistentMap3 = (PersistentMap) density;
                layoutNode.setViewConfiguration((TouchTargetDefaults) AppUiHelpers.resolveContextElement(persistentMap3, textInputAdapter5));
                HeadTag node = chain.head;
                // The head's childKindSet shows whether any node in the chain carries the 32768
                // kind bit; when none does, the whole walk is skipped.
                if ((node.childKindSet & 32768) != 0) {
                    while (node != null) {
                        if ((node.kindSet & 32768) != 0) {
                            HeadTag current = node;
                            ListenerList mutableVector = null;
                            // Depth-first walk over delegates. Consumer nodes are invalidated now
                            // if attached, or flagged to invalidate once attached, and the walk
                            // then pops the next pending node from the stack.
                            while (current != null) {
                                if (current instanceof ModifierLocalConsumerNode) {
                                    HeadTag headTag = ((HeadTag) ((ModifierLocalConsumerNode) current)).node;
                                    if (headTag.isAttached) {
                                        NodeInvalidation.autoInvalidateNode(headTag);
                                    } else {
                                        headTag.invalidateOnAttach = true;
                                    }
                                    current = NodeUtilities.popNode(mutableVector);
                                } else if ((current.kindSet & 32768) == 0 || !(current instanceof DelegatingNode)) {
                                    current = NodeUtilities.popNode(mutableVector);
                                } else {
                                    int count1 = 0;
                                    HeadTag delegate = ((DelegatingNode) current).delegate;
                                    while (delegate != null) {
                                        // The first matching delegate becomes current directly. A
                                        // stack is allocated only when a second match appears; it
                                        // then receives current and every further match, so a
                                        // single match costs no allocation.
                                        if ((delegate.kindSet & 32768) != 0) {
                                            count1++;
                                            if (count1 == 1) {
                                                current = delegate;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new ListenerList(new HeadTag[16]);
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current);
                                                    current = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    // With zero or several matches, current must come from the
                                    // stack; exactly one match was already assigned above.
                                    if (count1 != 1) {
                                        current = NodeUtilities.popNode(mutableVector);
                                    }
                                }
                            }
                        }
                        // The outer walk stops once the node's childKindSet no longer contains the
                        // bit.
                        if ((node.childKindSet & 32768) == 0) {
                            break;
                        }
                        node = node.child;
                    }
                }
                return unit;
            case 11:
                ProvidableHolder holder1 = (ProvidableHolder) first;
                ((LayoutNode) holder1).setMeasurePolicy((MeasurePolicy) second);
                return unit;
            case 12:
                ProvidableHolder holder = (ProvidableHolder) first;
                ((Integer) second).getClass();
                ((LayoutNode) holder).getClass();
                return unit;
            case 13:
                ContextChain contextChain2 = (ContextChain) first;
                ContextElement element2 = (ContextElement) second;
                // acc aliases element2; it is paired with the dispatcher when nothing else
                // remains.
                ContextChain acc = element2;
                contextChain2.getClass();
                acc.getClass();
                // Any existing entry with the new element's key is dropped, and the dispatcher is
                // kept outermost. For chain [D, X] with dispatcher D and new element E, the result
                // is D wrapping (E, X). With no dispatcher, E wraps the remainder; with an empty
                // remainder, E alone is returned.
                ContextChain minusKey = contextChain2.minusKey(element2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    NetworkHolder networkHolder = NetworkHolder.KEY;
                    CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) minusKey.get(networkHolder);
                    if (coroutineDispatcher == null) {
                        return new CombinedContext(element2, minusKey);
                    }
                    ContextChain minusKey2 = minusKey.minusKey(networkHolder);
                    if (minusKey2 == emptyContext) {
                        return new CombinedContext(coroutineDispatcher, acc);
                    }
                    return new CombinedContext(coroutineDispatcher, new CombinedContext(element2, minusKey2));
                } else {
                    return element2;
                }
            case 14:
                return ((ContextChain) first).plus((ContextElement) second);
            case 15:
                return ((ContextChain) first).plus((ContextElement) second);
            case 16:
                Boolean bool = (Boolean) first;
                bool.booleanValue();
                ContextElement element3 = (ContextElement) second;
                // Case 16 returns the incoming flag unchanged, whatever the element is.
                return bool;
            case 17:
                SaveScope $this$return = (SaveScope) first;
                // The pager is saved as current page, page offset clamped to -0.5..0.5, and page
                // count; an offset of 0.8, for example, is stored as 0.5.
                return CollectionUtils.listOf(((PagerStateImpl) second).scrollPosition.currentPage.getValue(), MathUtils.coerceIn(((PagerStateImpl) second).scrollPosition.pageOffset.getValue(), -0.5f, 0.5f), ((PagerStateImpl) second).pageCount());
            case 18:
                ScopeReceiver scrollBoxes = (ScopeReceiver) first;
                SuspendFunction function2 = (SuspendFunction) second;
                scrollBoxes.getClass();
                function2.getClass();
                // Case 18 runs the function with the scope as its receiver.
                function2.invoke(scrollBoxes);
                return unit;
            case 19:
                ((Integer) first).getClass();
                AnimationFrame animation = (AnimationFrame) second;
                animation.getClass();
                // Cases 19 and 23 ignore the integer and return the frame's value.
                return animation.value;
            case 20:
                SaveScope $this$update = (SaveScope) first;
                // The saved list holds index first, then offset.
                return CollectionUtils.listOf(((IntValueHolder) ((Holder) second).scrollPosition.index).getValue(), ((IntValueHolder) ((Holder) second).scrollPosition.offset).getValue());
            case 21:
                SaveScope $this$update2 = (SaveScope) first;
                Map constraints2 = ((SaveableRegistry) second).performSave();
                // An empty save map yields null instead of an empty map.
                return constraints2.isEmpty() ^ true ? constraints2 : nothing;
            case 22:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Cases 22 and 24 re-run a screen composable with updateChangedFlags(1) and ignore
                // the flags passed in.
                AppUiHelpers.renderScreen(ComposerUtils.updateChangedFlags(1), composer);
                return unit;
            case 23:
                ((Integer) first).getClass();
                AnimationFrame rememberInfiniteTransition = (AnimationFrame) second;
                rememberInfiniteTransition.getClass();
                return rememberInfiniteTransition.value;
            case 24:
                Composer composer12 = (Composer) first;
                ((Integer) second).getClass();
                ScreenComposables.render(ComposerUtils.updateChangedFlags(1), composer12);
                return unit;
            case 25:
                int total = (Integer) first;
                ContextElement ignoredElement = (ContextElement) second;
                int total2 = total + 1;
                // Case 25 counts elements in a fold: the element is ignored and the total grows by
                // one, so folding three elements from 0 gives 3.
                return Integer.valueOf(total2);
            case 26:
                SaveScope $this$update3 = (SaveScope) first;
                SaveableHolder constrainedSpaceByCaller = (SaveableHolder) second;
                Map sharedChildrenByCaller = constrainedSpaceByCaller.savedStates;
                SlotMap reusableBitSet = constrainedSpaceByCaller.registries;
                // keys, values and metadata are parallel: slot i keeps its key in keys[i] and its
                // registry in values[i].
                Object[] values = reusableBitSet.keys;
                Object[] values2 = reusableBitSet.values;
                long[] metadata = reusableBitSet.metadata;
                // last is metadata.length - 2, so the loop visits words 0 through last; with fewer
                // than two words nothing is scanned.
                int last = metadata.length - 2;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // Only words that pass this mask test are scanned byte by byte; the others
                        // are skipped whole.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // slots is 8 for every word before last and 7 for the word at last.
                            // Before last, index - last is negative, so its complement shifted
                            // right 31 is 0; at index == last the complement of 0 is -1, and the
                            // shift gives 1.
                            int slots = 8 - (((index - last) ^ -1) >>> 31);
                            for (int invokedCount = 0; invokedCount < slots; invokedCount++) {
                                // A slot is visited when its low metadata byte is below 128. Its
                                // position is invokedCount + index * 8; for example byte 3 of word
                                // 2 is slot 19.
                                if ((255 & word) >>> 7 == 0) {
                                    int listeners2 = invokedCount + (index << 3);
                                    Object owner2 = values[listeners2];
                                    Map sharedChildrenByChild = ((RegistryEntry) values2[listeners2]).performSave();
                                    // A registry whose save comes back empty has its entry
                                    // removed, so no stale saved state stays under that key.
                                    if (sharedChildrenByChild.isEmpty()) {
                                        sharedChildrenByCaller.remove(owner2);
                                    } else {
                                        sharedChildrenByCaller.put(owner2, sharedChildrenByChild);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the word at last is scanned with fewer than 8 slots, so this
                            // ends the loop.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                // Returns null when no saved state is left at all.
                if (!(!sharedChildrenByCaller.isEmpty())) {
                    return nothing;
                }
                return sharedChildrenByCaller;
            case 27:
                SaveScope $this$update4 = (SaveScope) first;
                // Case 27 saves the value as it is.
                return second;
            case 28:
                SaveScope $this$return3 = (SaveScope) first;
                SaveablePair pair = (SaveablePair) second;
                // The pair is saved as a mutable list of its key and its value, the value passed
                // through the automatic saver.
                return CollectionUtils.mutableListOf(pair.key, SaverUtils.save(pair.value, SaverUtils.AUTO_SAVER, $this$return3));
            default:
                SaveScope $this$return2 = (SaveScope) first;
                // Every selector not handled above, including any negative one, reads the box's
                // value.
                return ((ValueBox) second).value;
        }
    }

    /**
     * The first argument is ignored; only selector is kept.
     */
    public SwitchFunction(int unused, int selector) {
        this.selector = selector;
    }
}
