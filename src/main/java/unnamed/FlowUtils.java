/*
 * Collects shared helpers for a Compose-based Android UI: binary searches over sorted primitive
 * arrays, builders that append click, scroll, hover, padding and lambda elements to a modifier
 * chain, Kotlin-style cast checks, snapshot-record reads, and a compare-and-set update loop. The
 * larger composable functions (back handling, the time and duration layouts, labeled sections,
 * settings sheets and shortcut lists) share one shape. Each opens a restart group, builds a dirty
 * bitmask from the caller's changed flags, and skips its body when no parameter changed. Otherwise
 * it emits layout nodes and caches lambdas through rememberedValue/updateRememberedValue, then
 * installs a restart block holding the same arguments. optimisticUpdate and tryCommitSnapshot
 * share the static lock and a record's modification counter, so an update only lands if no other
 * writer committed after it read.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorvevia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

public abstract class FlowUtils {
    /**
     * Attribute ids for a vector root element. A typed array obtained with a list like this is
     * indexed by position, so reordering entries shifts the index of every later attribute.
     */
    public static final int[] vectorAttrs = {
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };
    /**
     * Attribute ids for a vector group element. As with vectorAttrs, each value's position is its
     * index in a typed array read with this list.
     */
    public static final int[] groupAttrs = {
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY
    };
    /**
     * Attribute ids for a vector path element, covering fill, stroke, trim and fill-type values.
     * The position of each id is the index it is read back at.
     */
    public static final int[] pathAttrs = {
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
    };
    /**
     * Attribute ids for a clip-path element: only a name and the path data.
     */
    public static final int[] clipPathAttrs = {
            android.R.attr.name, android.R.attr.pathData
    };
    /**
     * Shared immutable spec instances, built once so callers need not allocate a new SpecValue for
     * these two inputs.
     */
    public static final SpecValue zeroSpec = new SpecValue(0);
    public static final SpecValue oneSpec = new SpecValue(1);
    /**
     * Composable lambda constants, each built once in the static initializer from a fixed integer
     * key and a content lambda. The key is passed unchanged to every composition that uses the
     * constant.
     */
    public static final ComposableLambda restartSpecA;
    public static final ComposableLambda restartSpecB;
    public static final ComposableLambda restartSpecC;
    public static final ComposableLambda restartSpecD;
    public static final ComposableLambda restartSpecE;
    public static final ComposableLambda restartSpecF;
    public static final ComposableLambda restartSpecG;
    public static final ComposableLambda restartSpecH;
    public static final ComposableLambda restartSpecI;
    public static final ComposableLambda restartSpecJ;
    public static final ComposableLambda restartSpecK;
    /**
     * Shared zero-length arrays and a zero-length stack trace, created once in the static
     * initializer so callers can hand out an empty value without allocating.
     */
    public static final int[] emptyIntArray;
    public static final long[] emptyLongArray;
    public static final Object[] emptyObjectArray;
    /**
     * Shared holder and pool instances, created once in the static initializer with the fixed
     * sizes given there.
     */
    public static final LockHolder emptyCache;
    public static final ObjectPool dispatchFactory;
    public static final ArrayPool slotTable;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * Monitor shared by optimisticUpdate and tryCommitSnapshot. A record's content and
     * modification counter are read and compare-and-set only while holding it, so both methods
     * must keep using this same object.
     */
    public static final Object lock;
    /**
     * Pairs of vector mapping lambdas, each built from two lambdas chosen by index in the static
     * initializer.
     */
    public static final SpecPair pairA;
    public static final SpecPair pairB;
    public static final SpecPair pairC;
    public static final SpecPair pairD;
    public static final SpecPair pairE;
    public static final SpecPair pairF;
    public static final SpecPair pairG;
    public static final SpecPair pairH;
    public static final SpecPair pairI;

    static {
        // Each constant wraps an indexed content lambda or a content block lambda, selected by its
        // integer argument, together with its fixed integer key. The false flag is the same for
        // all eleven constants.
        IndexedContentLambda content18 = new IndexedContentLambda(18, (byte) 0);
        restartSpecA = new ComposableLambda(1483308284, false, content18);
        IndexedContentLambda content19 = new IndexedContentLambda(19, (byte) 0);
        restartSpecB = new ComposableLambda(1316356157, false, content19);
        IndexedContentLambda content20 = new IndexedContentLambda(20, (byte) 0);
        restartSpecC = new ComposableLambda(1436278373, false, content20);
        ContentBlockLambda block13 = new ContentBlockLambda(13);
        restartSpecD = new ComposableLambda(362517703, false, block13);
        ContentBlockLambda block14 = new ContentBlockLambda(14);
        restartSpecE = new ComposableLambda(-1267760005, false, block14);
        ContentBlockLambda block15 = new ContentBlockLambda(15);
        restartSpecF = new ComposableLambda(-701432944, false, block15);
        ContentBlockLambda block16 = new ContentBlockLambda(16);
        restartSpecG = new ComposableLambda(-1297098305, false, block16);
        ContentBlockLambda block17 = new ContentBlockLambda(17);
        restartSpecH = new ComposableLambda(-757798292, false, block17);
        IndexedContentLambda content28 = new IndexedContentLambda(28, (byte) 0);
        restartSpecI = new ComposableLambda(1508522777, false, content28);
        IndexedContentLambda content29 = new IndexedContentLambda(29, (byte) 0);
        restartSpecJ = new ComposableLambda(-789588174, false, content29);
        // The last constant wraps a node setter rather than a content lambda; it is built the same
        // way as the others.
        NodeSetter setter0 = new NodeSetter(0);
        restartSpecK = new ComposableLambda(-1148988400, false, setter0);
        // Shared empty values are built after the lambda constants; they do not depend on one
        // another, so this order carries no meaning beyond that.
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyObjectArray = new Object[0];
        emptyCache = new LockHolder();
        dispatchFactory = new ObjectPool(3);
        slotTable = new ArrayPool(28);
        emptyStackTrace = new StackTraceElement[0];
        lock = new Object();
        // Most pairs join two mapper lambdas with consecutive indexes. pairA and pairG pair a
        // mapper with an unmapper, while pairH and pairI hold two unmappers each.
        VectorMapLambda mapper18 = new VectorMapLambda(18);
        VectorUnmapLambda unmapper5 = new VectorUnmapLambda(5);
        pairA = new SpecPair(mapper18, unmapper5);
        VectorMapLambda mapper19 = new VectorMapLambda(19);
        VectorMapLambda mapper20 = new VectorMapLambda(20);
        pairB = new SpecPair(mapper19, mapper20);
        VectorMapLambda mapper21 = new VectorMapLambda(21);
        VectorMapLambda mapper22 = new VectorMapLambda(22);
        pairC = new SpecPair(mapper21, mapper22);
        VectorMapLambda mapper23 = new VectorMapLambda(23);
        VectorMapLambda mapper24 = new VectorMapLambda(24);
        pairD = new SpecPair(mapper23, mapper24);
        VectorMapLambda mapper25 = new VectorMapLambda(25);
        VectorMapLambda mapper26 = new VectorMapLambda(26);
        pairE = new SpecPair(mapper25, mapper26);
        VectorMapLambda mapper27 = new VectorMapLambda(27);
        VectorMapLambda mapper28 = new VectorMapLambda(28);
        pairF = new SpecPair(mapper27, mapper28);
        VectorMapLambda mapper29 = new VectorMapLambda(29);
        VectorUnmapLambda unmapper0 = new VectorUnmapLambda(0);
        pairG = new SpecPair(mapper29, unmapper0);
        VectorUnmapLambda unmapper1 = new VectorUnmapLambda(1);
        VectorUnmapLambda unmapper2 = new VectorUnmapLambda(2);
        pairH = new SpecPair(unmapper1, unmapper2);
        VectorUnmapLambda unmapper3 = new VectorUnmapLambda(3);
        VectorUnmapLambda unmapper4 = new VectorUnmapLambda(4);
        pairI = new SpecPair(unmapper3, unmapper4);
    }

    /**
     * Subclasses supply all five operations; this class gives no bodies, so each concrete subclass
     * defines when two pool entries, objects or waiter nodes may merge and how an owner thread is
     * released.
     */
    public abstract boolean canMergeFirst(FutureBase pool, ListenerNode newLink, ListenerNode first);

    public abstract boolean canMergeObjects(FutureBase pool, Object obj1, Object obj2);

    public abstract boolean canMergeKeys(FutureBase pool, WaiterNode obj1, WaiterNode obj2);

    public abstract void releaseOwner(WaiterNode set, Thread thread);

    public abstract void mergeInto(WaiterNode target, WaiterNode source);

    /**
     * Searches the first size entries of an ascending array. It returns the index of a match, or
     * the bitwise complement of the insertion point when there is none. Entries at index size or
     * later are never read, so a larger backing array with unused slots is fine. With several
     * equal values, the one returned depends on where the halving lands, not on which comes first.
     */
    public static final int binarySearchInt(int[] array, int size, int value) {
        // Forces a NullPointerException on a null array before any index is computed.
        array.getClass();

        int low = 0;
        // For size 0, high is -1, the loop never runs, and the result is ~0 = -1, meaning "insert
        // at 0".
        int high = size - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int cmp = array[mid];
            if (cmp < value) {
                low = mid + 1;
            } else if (cmp > value) {
                high = mid - 1;
            } else {
                return mid; // value found
            }
        }
        // Example: array {2, 5, 9}, size 3, value 7. mid 1 holds 5 < 7, so low = 2. mid 2 holds 9
        // > 7, so high = 1 and the loop ends. The result is ~2 = -3, and a caller recovers the
        // insertion point 2 with ~result.
        return ~low; // value not present
    }

    /**
     * Same search as binarySearchInt over a long array; only the element type differs. A negative
     * result is likewise the complement of the insertion point.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        array.getClass();

        int low = 0;
        int high = size - 1;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            long cmp = array[mid];
            if (cmp < value) {
                low = mid + 1;
            } else if (cmp > value) {
                high = mid - 1;
            } else {
                return mid; // value found
            }
        }
        // Example: {10, 20}, size 2, value 30. The loop ends with low = 2, so the result is -3.
        return ~low; // value not present
    }

    /**
     * Appends one clickable element to the receiver. How the indication is attached depends on its
     * type and on whether an interaction source is given. The mask carries default-argument bits:
     * bit 4 forces observeOnly to true and bit 0x10 replaces interactionSource with null, whatever
     * was passed.
     */
    public static UiModifier appendGestureNode(UiModifier $this$appendGestureNode,
                                          InteractionSourceHandle onPressIn,
                                          IndicationHandle onPressOut,
                                          boolean isObserveOnly,
                                          RoleValue interactionSource,
                                          Func0 onClick,
                                          int mask) {
        // Example: mask 0x14 gives observeOnly = true and ins = null even if the caller passed
        // false and a non-null role.
        boolean observeOnly = (mask & 4) != 0 ? true : isObserveOnly;
        RoleValue ins = (mask & 0x10) != 0 ? null : interactionSource;
        UiModifier newNode;
        // A node-factory indication goes into the clickable element; any other is wrapped around it.
        if (onPressOut instanceof IndicationNodeFactory) {
            newNode = new ClickableElement(onPressIn, onPressOut, false, observeOnly, null, ins, onClick);
        } else if (onPressOut == null) {
            newNode = new ClickableElement(onPressIn, null, false, observeOnly, null, ins, onClick);
        } else if (onPressIn != null) {
            newNode = IndicationNodes.create(onPressIn, onPressOut).then(new ClickableElement(onPressIn, null, false, observeOnly, null, ins, onClick));
        } else {
            // With no interaction source, the indication and click handling travel together in one
            // element. That element is wrapped through wrapComposed on the empty modifier, so it
            // is materialized per composition.
            IndicationClickableElement pointerInputNode = new IndicationClickableElement(onPressOut, observeOnly, ins, onClick);
            newNode = ModifierOps.wrapComposed(EmptyModifier.INSTANCE, pointerInputNode);
        }
        return $this$appendGestureNode.then(newNode);
    }

    /**
     * Appends a clickable element with no interaction source or indication. The mask selects
     * defaults: bit 1 forces enabled to true, bit 2 drops the content description, and bit 4 drops
     * the role value. Example: mask 3 yields enabled = true and a null description while keeping
     * the given role.
     */
    public static UiModifier appendClickableNode(UiModifier $this$appendClickableNode,
                                            boolean enabled,
                                            String contentDescription,
                                            RoleValue interactionSource,
                                            Func0 onClick,
                                            int mask) {
        boolean en = (mask & 1) != 0 ? true : enabled;
        String cd = (mask & 2) != 0 ? null : contentDescription;
        RoleValue ins = (mask & 4) != 0 ? null : interactionSource;
        return $this$appendClickableNode.then(new ClickableElement(null, null, true, en, cd, ins, onClick));
    }

    /**
     * Runs the accumulator over the given flows in a new scope bound to the caller's continuation
     * context. The body starts undispatched, so it executes on the current thread up to its first
     * suspension.
     */
    public static final Object launchCoroutineScope(FlowCollector3 $this$launchCoroutineScope,
                                                      Func0 consumer,
                                                      Func3 transform,
                                                      Continuation continuation,
                                                      Flow[] flows) {
        ResultAccumulator accumulator = new ResultAccumulator($this$launchCoroutineScope, consumer, transform, null, flows);
        ScopeHolder scopeHolder = new ScopeHolder(continuation.getContext(), continuation, 0);
        Object result = RuntimeHelpers.startUndispatched(scopeHolder, scopeHolder, accumulator);
        // Passes the suspension marker back up so the caller suspends too. Any other completion is
        // reported as Unit, and the body's actual return value is not forwarded.
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Appends a combined click element. scrollEnd is always passed as the first callback. Mask bit
     * 1 forces enabled to true, bit 0x10 drops scrollForward and bit 0x20 drops scrollBackward,
     * letting a caller leave either optional action unset.
     */
    public static UiModifier appendScrollableNode(UiModifier $this$appendScrollableNode,
                                            boolean enabled,
                                            Func0 scrollForward,
                                            Func0 scrollBackward,
                                            Func0 scrollEnd,
                                            int mask) {
        boolean en = (mask & 1) != 0 ? true : enabled;
        Func0 forward = (mask & 0x10) != 0 ? null : scrollForward;
        Func0 backward = (mask & 0x20) != 0 ? null : scrollBackward;
        return $this$appendScrollableNode.then(new CombinedClickElement(scrollEnd, forward, backward, null, true, en));
    }

    /**
     * Creates a new buffer from the source's newEmpty and fills position i with the source's
     * element i. The loop bound is the size the new buffer reports, so the number of copied items
     * follows that size rather than the source's.
     */
    public static final IndexedBuffer copyList(IndexedBuffer $this$copyList) {
        IndexedBuffer copy = $this$copyList.newEmpty();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            Object item = $this$copyList.get(i);
            copy.set(item, i);
        }
        return copy;
    }

    /**
     * Wraps the composer's parent composition context in a remembered scope. ScreenTimeoutSetting
     * stores the result through updateRememberedValue, so one instance lives as long as that slot.
     */
    public static final ScopeRef createLayoutScope(Composer $this$createLayoutScope) {
        CompositionContextRef compositionContext = $this$createLayoutScope.parentContext;
        return new RememberedScope(compositionContext);
    }

    /**
     * Reads a composition local from the layout node that owns this modifier node. The node must
     * be attached, because an unattached node has no layout node to take a local map from.
     */
    public static final Object readCompositionLocal(NodeOwnerRef $this$readCompositionLocal, LocalKey compositionLocal) {
        if (!((ModifierNodeBase) $this$readCompositionLocal).node.isAttached) {
            StateErrors.raise("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        // The locals come from the owning layout node's composition local map, so the value seen
        // is the one in effect where that node was composed.
        LocalsMap locals = (LocalsMap) NodeHelpers.requireLayoutNode($this$readCompositionLocal).compositionLocalMap;
        locals.getClass();
        return UiBuilders.readLocal(locals, compositionLocal);
    }

    /**
     * Returns the wrapped android.graphics.Paint by casting the holder's paint field. Holders made
     * by createPaintHolder always wrap a Paint, so the cast holds for them.
     */
    public static final Paint getNativePaint(PaintHolder $this$nativePaint) {
        if ($this$nativePaint == null) {
            ArgumentErrors.raise("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + ClassRefs.of($this$nativePaint.getClass()).simpleName());
        }
        return (Paint) $this$nativePaint.paint;
    }

    /**
     * Returns the state record of this holder that is readable in the current snapshot, starting
     * from the head of its record chain. The head record must be non-null; getClass throws
     * otherwise.
     */
    public static final StateRecordEntry getCurrentSnapshot(SnapshotStateHolder $this$currentSnapshot) {
        StateRecordEntry stateRecord = $this$currentSnapshot.firstRecord;
        stateRecord.getClass();
        return (StateRecordEntry) Snapshots.readable(stateRecord, $this$currentSnapshot);
    }

    /**
     * Returns how many committed content changes the current record has seen. That counter grows
     * only in tryCommitSnapshot when incrementCounter is true, which optimisticUpdate always
     * requests.
     */
    public static final int getSnapshotCount(SnapshotStateHolder $this$snapshotCount) {
        StateRecordEntry stateRecord = $this$snapshotCount.firstRecord;
        stateRecord.getClass();
        return ((StateRecordEntry) Snapshots.current(stateRecord)).changeCount;
    }

    /**
     * Appends a hover element that reports to the given interaction source.
     */
    public static UiModifier appendPointerHover(UiModifier $this$appendPointerHover, InteractionSourceHandle hoveredDown) {
        return $this$appendPointerHover.then(new HoverElement(hoveredDown));
    }

    /**
     * Returns true when the event's key is DPAD center, Enter, numeric-keypad Enter or Space,
     * compared through the shared key-code helper. Any other key, including other DPAD directions,
     * yields false.
     */
    public static final boolean isNavigationKey(KeyEvent $this$isNavigationKey) {
        long keyCode = NodeHelpers.keyOf($this$isNavigationKey);
        int i = KeyCodes.companionMarker;
        return KeyCodes.equalsKey(keyCode, KeyCodes.dpadCenterKey)
                || KeyCodes.equalsKey(keyCode, KeyCodes.enterKey)
                || KeyCodes.equalsKey(keyCode, KeyCodes.numPadEnterKey)
                || KeyCodes.equalsKey(keyCode, KeyCodes.spaceKey);
    }

    /**
     * Reports whether the receiver is a function marker whose arity equals the given one. An
     * ArityFunction reports its own arity and is checked first. Otherwise the first FuncN
     * interface the object implements fixes the arity, for N from 0 to 21. Objects matching none
     * of them report -1, so no arity from 0 upward can match.
     */
    public static boolean isFunctionOfArity(int arity, Object receiver) {
        return (receiver instanceof FunctionMarker) && ((
                receiver instanceof ArityFunction ? ((ArityFunction) receiver).getArity() :
                        receiver instanceof Func0 ? 0 :
                                receiver instanceof Func1 ? 1 :
                                        receiver instanceof Func2 ? 2 :
                                                receiver instanceof Func3 ? 3 :
                                                        receiver instanceof Func4 ? 4 :
                                                                receiver instanceof Func5 ? 5 :
                                                                        receiver instanceof Func6 ? 6 :
                                                                                receiver instanceof Func7 ? 7 :
                                                                                        receiver instanceof Func8 ? 8 :
                                                                                                receiver instanceof Func9 ? 9 :
                                                                                                        receiver instanceof Func10 ? 10 :
                                                                                                                receiver instanceof Func11 ? 11 :
                                                                                                                        receiver instanceof Func12 ? 12 :
                                                                                                                        receiver instanceof Func13 ? 13 :
                                                                                                                                receiver instanceof Func14 ? 14 :
                                                                                                                                        receiver instanceof Func15 ? 15 :
                                                                                                                                                receiver instanceof Func16 ? 16 :
                                                                                                                                                        receiver instanceof Func17 ? 17 :
                                                                                                                                                                receiver instanceof Func18 ? 18 :
                                                                                                                                                                        receiver instanceof Func19 ? 19 :
                                                                                                                                                                                receiver instanceof Func20 ? 20 :
                                                                                                                                                                                        (receiver instanceof Func21 ? 21 : -1)) == arity);
    }

    /**
     * Applies updateBlock to a mutable builder over the holder's current persistent map and
     * commits the result only if no other writer got in first, retrying from a fresh read
     * otherwise. The block's Boolean result is returned, and the block may run more than once, so
     * it should only edit the builder it is given. When the block leaves the map equal to the one
     * it read, nothing is written and no write notification is sent.
     */
    public static final boolean optimisticUpdate(SnapshotStateHolder $this$optimisticUpdate, Func1 updateBlock) {
        while (true) {
            PersistentMapRef previousId;
            int previousValidCount;
            // The modification count and content are read together under the lock, so the pair
            // comes from one committed state that tryCommitSnapshot will later compare against.
            synchronized (lock) {
                StateRecordEntry record = $this$optimisticUpdate.firstRecord;
                record.getClass();
                record = (StateRecordEntry) Snapshots.current(record);
                previousValidCount = record.modification;
                previousId = record.content;
            }
            previousId.getClass();

            // The builder starts from the snapshot just read. build() yields the new map, or one
            // equal to the old map if the block changed nothing.
            MapBuilder scope = previousId.builder();
            Object result = updateBlock.invoke(scope);
            PersistentMapRef scopeId = scope.build();

            if (!CoreChecks.areEqual(scopeId, previousId)) {
                StateRecordEntry record2 = $this$optimisticUpdate.firstRecord;
                record2.getClass();
                SnapshotRef oldSnapshot;
                boolean success;
                // Obtaining the writable record and the compare-and-set both happen under the
                // snapshot lock, so the writable copy belongs to the snapshot that was current at
                // the moment of the commit.
                synchronized (Snapshots.lock) {
                    oldSnapshot = Snapshots.currentSnapshot();
                    StateRecordEntry updatedRecord = (StateRecordEntry) Snapshots.writable(record2, $this$optimisticUpdate, oldSnapshot);
                    // Succeeds only if the record's modification count still equals the value read
                    // above. Example: this thread read 3 while another thread committed and moved
                    // it to 4, so the commit fails and the loop starts over.
                    success = tryCommitSnapshot(updatedRecord, previousValidCount, scopeId, true);
                }
                // The write notification is sent after the lock is released, and it is sent
                // whether or not this attempt committed.
                Snapshots.notifyWrite(oldSnapshot, $this$optimisticUpdate);
                if (!success) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    public static final UiModifier appendPadding(UiModifier $this$appendPadding, float top, float bottom) {
        return $this$appendPadding.then(new PaddingPairElement(top, bottom));
    }

    /**
     * Remembers an activity-result registration for this call site and returns its settings store,
     * which stays the same object across recompositions. Resolution takes the registry owner from
     * its composition local, falling back to the context wrapper chain. The returned store is
     * remembered once, while the registration lambda is rebuilt when its inputs change and is tied
     * to a disposable effect keyed on registry, key and contract.
     */
    public static final SettingsStore rememberActivityLauncher(ResultContract contract, Func1 callback, Composer $this$callback) {
        StateFactory.rememberUpdated(contract, $this$callback);
        MutableValue currentCallback = StateFactory.rememberUpdated(callback, $this$callback);
        Object[] keysCopy = new Object[0];
        // The key factory is remembered once, and the empty key array makes rememberSaveable
        // compute the default key a single time and restore it afterward, so the registration key
        // stays the same for this call site.
        Object delegate = $this$callback.rememberedValue();
        EmptyMarker sentinel = ComposerDefaults.EMPTY;
        if (delegate == sentinel) {
            delegate = new KeyFactoryLambda(1);
            $this$callback.updateRememberedValue(delegate);
        }
        String defaultKey = (String) ComposeUtils.rememberSaveable(keysCopy, (Func0) delegate, $this$callback);
        RegistryOwner registryOwner = (RegistryOwner) $this$callback.consume(RegistryOwnerLocal.KEY);
        if (registryOwner == null) {
            // Each branch opens a replace group with its own key, so the composer can tell the
            // context-search path from the direct path and keep slot positions aligned when the
            // choice flips.
            $this$callback.startReplaceGroup(1213380307);
            Context context = (Context) $this$callback.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Unwrap context wrappers until one that owns a result registry is found
            while (true) {
                if (context instanceof ContextWrapper) {
                    boolean instanceOfOwner = (context instanceof RegistryOwner);
                    RegistryOwner owner = (RegistryOwner) (instanceOfOwner ? context : null);
                    if (owner != null) {
                        registryOwner = owner;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    registryOwner = null;
                    break;
                }
            }
        } else {
            $this$callback.startReplaceGroup(1213379439);
        }
        $this$callback.endGroup(false);
        // Failing here stops the method before any launcher state is remembered, so no partial
        // registration is left behind.
        if (registryOwner == null) {
            Failures.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            return null;
        }
        ResultRegistry resultRegistry = ((ComponentActivityBase) registryOwner).resultRegistry;
        // The launcher holder and the store built around it are each created only on first
        // composition. Because the store holds the holder, the store keeps working when the
        // registration is replaced.
        Object registry = $this$callback.rememberedValue();
        if (registry == sentinel) {
            registry = new LauncherHolder();
            $this$callback.updateRememberedValue(registry);
        }
        LauncherHolder registryHolder = (LauncherHolder) registry;
        Object key = $this$callback.rememberedValue();
        if (key == sentinel) {
            key = new SettingsStore(registryHolder);
            $this$callback.updateRememberedValue(key);
        }
        SettingsStore store = (SettingsStore) key;
        // Non-short-circuit OR makes every changed or changedInstance call run, which the composer
        // needs so it records each key slot on every pass.
        boolean invalidated = $this$callback.changedInstance(registryHolder) | $this$callback.changedInstance(resultRegistry) | $this$callback.changed(defaultKey) | $this$callback.changedInstance(contract) | $this$callback.changed(currentCallback);
        Object cachedLauncher = $this$callback.rememberedValue();
        ResultRegistry finalRegistry = resultRegistry;
        // A new registration lambda is built whenever holder, registry, key, contract or the
        // callback state changed, or on first composition.
        if (invalidated || cachedLauncher == sentinel) {
            cachedLauncher = new RegisterLauncherLambda(registryHolder, finalRegistry, defaultKey, contract, currentCallback, 0);
            $this$callback.updateRememberedValue(cachedLauncher);
        }
        // The disposable effect is keyed only on registry, key and contract. The callback is read
        // through the remembered updated state, so a new callback does not force a
        // re-registration.
        rememberDisposableWithThree(finalRegistry, defaultKey, contract, (Func1) cachedLauncher, $this$callback);
        return store;
    }

    /**
     * Wraps a two-argument block in a modifier element so it can take part in a modifier chain.
     */
    public static final UiModifier wrapLambdaNode(Func2 block) {
        return new LambdaElement(block);
    }

    /**
     * Compare-and-set on a record under the shared lock. The write happens only if the record's
     * modification count equals expectedValidCount; it then stores targetId, optionally bumps
     * changeCount, and advances the modification count by one. Returns whether the write happened.
     */
    public static final boolean tryCommitSnapshot(StateRecordEntry record, int expectedValidCount, PersistentMapRef targetId, boolean incrementCounter) {
        boolean committed;
        synchronized (lock) {
            int validCount = record.modification;
            // Example: record at 3, expected 3: content is replaced and the count becomes 4. A
            // second caller that also expected 3 now sees 4 and gets false.
            boolean success = (validCount == expectedValidCount);
            committed = success;
            if (success) {
                record.content = targetId;
                if (incrementCounter) {
                    // changeCount counts content changes, while modification counts all commits;
                    // the two diverge when incrementCounter is false.
                    record.changeCount++;
                }
                record.modification = (validCount + 1);
            }
        }
        return committed;
    }

    /**
     * Throws a ClassCastException whose message matches the JVM's usual form. Example: a String
     * receiver and "kotlin.jvm.functions.Function2" give "java.lang.String cannot be cast to
     * kotlin.jvm.functions.Function2". A null receiver is named "null".
     */
    public static void throwClassCast(Object receiver, String targetClass) {
        String className = (receiver == null) ? "null" : receiver.getClass().getName();
        String message = className + " cannot be cast to " + targetClass;

        ClassCastException exception = new ClassCastException(message);
        // The stack trace is trimmed with this class's name so the throw site shown is the caller
        // rather than this helper.
        CoreChecks.sanitizeStackTrace(exception, FlowUtils.class.getName());
        throw exception;
    }

    /**
     * Returns value as a java.util.Map for code that will mutate it. A value that carries the
     * Kotlin mapped-collection marker without the mutable-map marker is rejected with a class-cast
     * error, even though it implements Map.
     */
    public static Map asMutableMap(Object value) {
        if (value instanceof MappedMarker && !(value instanceof MutableMapMarker)) {
            throwClassCast(value, "kotlin.collections.MutableMap");
            // throwClassCast never returns; this throw only lets the compiler see that the branch
            // ends.
            throw null;
        }
        // A plain cast failure, for values that are not Maps at all, is rethrown with the same
        // stack trimming as above.
        try {
            return (Map) value;
        } catch (ClassCastException exception) {
            CoreChecks.sanitizeStackTrace(exception, FlowUtils.class.getName());
            throw exception;
        }
    }

    /**
     * Passes silently for null or for a function whose arity matches. Anything else fails with a
     * cast error naming kotlin.jvm.functions.Function plus the expected arity, for example
     * Function1.
     */
    public static void checkFunctionType(int expectedArity, Object target) {
        if (target == null || isFunctionOfArity(expectedArity, target)) {
            return;
        }
        throwClassCast(target, "kotlin.jvm.functions.Function" + expectedArity);
        throw null;
    }

    /**
     * Composable that sends system back events to onBack while enabled is true. It finds a
     * dispatcher owner through two composition locals, then the view tree, then the context chain.
     * It remembers a bridge and a callback holder for that owner, updates the holder's block after
     * each applied composition, keeps its enabled state in sync, and registers it with the
     * dispatcher inside a disposable effect. Bit 1 of $default marks enabled as using its default
     * value, true.
     */
    public static final void BackHandler(boolean enabled, Func0 onBack, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-361453782);
        int defaultEnabled = $default & 1;
        int $dirty;
        if (defaultEnabled != 0) {
            // A defaulted argument is marked with slot value 6, so this slot is treated as static
            // and not compared.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // When the caller left slot bits 1-2 clear, the composer compares enabled itself: 4
            // means different, 2 means same.
            $dirty = $changed | ($composer.changedBoolean(enabled) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 32 : 16;
        }

        // The body runs unless both parameters report "same" and nothing forces it. Example:
        // enabled same (2) plus onBack same (16) gives $dirty = 18, and 18 & 0x13 = 18, so the
        // body can be skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            // A navigation owner from its local takes priority. The nested lookups below run only
            // without one, each inside its own replace group.
            Object dispatcherOwner = (NavigationOwner) $composer.consume(NavigationOwnerLocal.KEY);
            if (dispatcherOwner == null) {
                $composer.startReplaceGroup(535274673);
                dispatcherOwner = (BackDispatcherOwner) $composer.consume(BackDispatcherOwnerLocal.KEY);
                if (dispatcherOwner == null) {
                    $composer.startReplaceGroup(1208426157);
                    View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                    view.getClass();
                    // Walk up the view tree looking for a tagged back dispatcher owner
                    while (true) {
                        // Walks up from the composition's view through View parents, taking the
                        // first view whose dispatcher-owner tag holds an owner. Leaving the view
                        // hierarchy ends the walk with no owner.
                        if (view == null) {
                            dispatcherOwner = null;
                            break;
                        }
                        Object tagCandidate = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        BackDispatcherOwner taggedOwner = (BackDispatcherOwner) (tagCandidate instanceof BackDispatcherOwner ? tagCandidate : null);
                        if (taggedOwner != null) {
                            dispatcherOwner = taggedOwner;
                            break;
                        }
                        ViewParent parent = RuntimeHelpers.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    $composer.startReplaceGroup(1208423708);
                }
                $composer.endGroup(false);

                // Only if the view tree gave nothing is the context wrapper chain searched, in the
                // same way as in rememberActivityLauncher.
                if (dispatcherOwner == null) {
                    $composer.startReplaceGroup(1208428160);
                    Context ctx = (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    while (true) {
                        if (ctx instanceof ContextWrapper) {
                            boolean isOwner = ctx instanceof BackDispatcherOwner;
                            BackDispatcherOwner result = (BackDispatcherOwner) (isOwner ? ctx : null);
                            if (result != null) {
                                dispatcherOwner = result;
                                break;
                            }
                            ctx = ((ContextWrapper) ctx).getBaseContext();
                        } else {
                            dispatcherOwner = null;
                            break;
                        }
                    }
                } else {
                    $composer.startReplaceGroup(1208423789);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(535271790);
            }
            $composer.endGroup(false);

            // With no owner found by any route, composition fails here and nothing is registered.
            if (dispatcherOwner == null) {
                Failures.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }

            // The bridge is rebuilt when the resolved owner changes. It gets the navigation
            // dispatcher, the back-pressed dispatcher, or both, depending on which interfaces the
            // owner implements.
            boolean ownerKeyChanged = $composer.changed(dispatcherOwner);
            Object dispatcherHolder = $composer.rememberedValue();
            if (ownerKeyChanged || dispatcherHolder == ComposerDefaults.EMPTY) {
                NavigationOwner castRk = (NavigationOwner) (dispatcherOwner instanceof NavigationOwner ? dispatcherOwner : null);
                BackDispatcherOwner castBq = (BackDispatcherOwner) (dispatcherOwner instanceof BackDispatcherOwner ? dispatcherOwner : null);
                dispatcherHolder = new BackEventBridge((castRk != null) ? castRk.navigationDispatcher() : null,
                        (castBq != null) ? castBq.backDispatcher() : null);
                $composer.updateRememberedValue(dispatcherHolder);
            }
            BackEventBridge dispatcher = (BackEventBridge) dispatcherHolder;

            // The callback holder is keyed on the composer's compound key hash as well as the
            // bridge, so each call site position gets its own holder.
            long timeoutMillis = $composer.compoundKeyHash;
            boolean needsNewCallback = $composer.changed(dispatcher) | $composer.changedLong(timeoutMillis);
            Object callbackBox = $composer.rememberedValue();
            if (needsNewCallback || callbackBox == ComposerDefaults.EMPTY) {
                BackCallbackInfo forwarder = new BackCallbackInfo(timeoutMillis, dispatcherOwner);
                BackCallbackHolder callback = new BackCallbackHolder(forwarder);
                callbackBox = callback;
                callback.onComplete = new KeyFactoryLambda(16);
                $composer.updateRememberedValue(callback);
            }
            BackCallbackHolder backCallback = (BackCallbackHolder) callbackBox;

            $composer.startReplaceGroup(-585307852);
            // ($dirty & 0x70) == 32 means onBack reported "different". The update block is then
            // rebuilt so the holder receives the new onBack.
            boolean currentBlockChanged = $composer.changedInstance(backCallback) | (($dirty & 0x70) == 32);
            Object wrappedBlock = $composer.rememberedValue();
            if (currentBlockChanged || wrappedBlock == ComposerDefaults.EMPTY) {
                wrappedBlock = new UpdateCallbackLambda(9, backCallback, onBack);
                $composer.updateRememberedValue(wrappedBlock);
            }
            // The block is queued as a side-effect operation, so the holder sees the new onBack
            // only after this composition's changes are applied.
            setupPopupContent((Func0) wrappedBlock, $composer);

            Boolean enabledBoxed = enabled;
            // ($dirty & 0xe) == 4 means enabled changed. The effect is keyed on the boxed enabled
            // value and the holder, so it re-runs when either changes.
            boolean enabledChanged = $composer.changedInstance(backCallback) | (($dirty & 0xe) == 4);
            Object stateSync = $composer.rememberedValue();
            if (enabledChanged || stateSync == ComposerDefaults.EMPTY) {
                EnabledSyncLambda syncEffect = new EnabledSyncLambda(backCallback, enabled);
                stateSync = syncEffect;
                $composer.updateRememberedValue(syncEffect);
            }
            EffectHelpers.keyedEffect(enabledBoxed, backCallback, null, (Func1) stateSync, $composer, ($dirty & 0xe));

            // Registration depends on both the bridge and the holder. A change to either disposes
            // the old registration before the new one is made.
            boolean disposableChanged = $composer.changedInstance(dispatcher) | $composer.changedInstance(backCallback);
            Object disposable = $composer.rememberedValue();
            if (disposableChanged || disposable == ComposerDefaults.EMPTY) {
                RegisterCallbackLambda registrationEffect = new RegisterCallbackLambda(5, dispatcher, backCallback);
                disposable = registrationEffect;
                $composer.updateRememberedValue(registrationEffect);
            }
            rememberDisposableWithTwo(dispatcher, backCallback, (Func1) disposable, $composer);

            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }

        // The restart block captures the resolved enabled value along with the original flags, so
        // a later recomposition of this scope repeats the call with the same inputs.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BackHandlerRestart(enabled, onBack, $changed, $default, 0);
        }
    }

    /**
     * Composable that lays out contentProvider in a box aligned to the center. The alignment
     * argument is replaced with the center alignment before layout, and that value is what the
     * restart block receives. The content lambda is remembered per measure policy, so it is
     * rebuilt only when the policy object changes.
     */
    public static final void ContentLayer(UiModifier modifier,
                                            AlignmentRef alignment,
                                            ComposableLambda contentProvider,
                                            Composer $this$FullScreenAll,
                                            int $changed) {
        $this$FullScreenAll.startRestartGroup(380139498);
        // 0x1b0 sets slots 1 and 2 to 6 (static), so alignment and contentProvider are never
        // compared; only the modifier slot is checked.
        int $dirty = (($changed & 6) == 0 ? ($this$FullScreenAll.changed(modifier) ? 4 : 2) | $changed : $changed) | 0x1b0;

        if (!$this$FullScreenAll.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            $this$FullScreenAll.skipToGroupEnd();
        } else {
            BiasAlignmentRef centerAlignment = LayoutConstants.CENTER;
            alignment = centerAlignment;
            MeasurePolicyRef columnMeasurePolicy = BoxPolicies.boxPolicy(centerAlignment, false);

            // The measuring lambda closes over the policy and the content, so a new policy needs a
            // new lambda.
            boolean policyChanged = $this$FullScreenAll.changed(columnMeasurePolicy);
            Object cachedLambda = $this$FullScreenAll.rememberedValue();
            if (policyChanged || cachedLambda == ComposerDefaults.EMPTY) {
                BoxContentLambda measurer = new BoxContentLambda(8, columnMeasurePolicy, contentProvider);
                cachedLambda = measurer;
                $this$FullScreenAll.updateRememberedValue(measurer);
            }
            // Only the modifier's slot bits are forwarded, telling the layout whether the modifier
            // changed.
            CoreChecks.layout(modifier, (Func2) cachedLambda, $this$FullScreenAll, $dirty & 0xe);
        }

        RestartScope result = $this$FullScreenAll.endRestartGroup();
        if (result != null) {
            result.updateBlock = new ContentLayerRestart(modifier, alignment, contentProvider, $changed, 2);
        }
    }

    /**
     * Composable that draws composableContent behind an empty spacer carrying the receiver
     * modifier. The spacer exists only to give the draw modifier a node with the modifier's size.
     */
    public static final void ComposeBlock(UiModifier $this$ComposableBlock,
                                            Func1 composableContent,
                                            Composer $this$block,
                                            int $changed) {
        $this$block.startRestartGroup(-932836462);
        // Both the modifier and the draw lambda are compared, in slots 0 and 1; the draw lambda is
        // compared by instance.
        int $dirty = (($changed & 6) == 0 ? ($this$block.changed($this$ComposableBlock) ? 4 : 2) | $changed : $changed)
                | ($this$block.changedInstance(composableContent) ? 32 : 16);

        if (!$this$block.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $this$block.skipToGroupEnd();
        } else {
            // The draw modifier is chained onto the caller's modifier, so any size set there
            // bounds the drawing area.
            UiModifier composedModifier = ModifierOps.drawBehind($this$ComposableBlock, composableContent);
            SpacerHelpers.spacer($this$block, composedModifier);
        }

        RestartScope result = $this$block.endRestartGroup();
        if (result != null) {
            result.updateBlock = new CanvasRestart($changed, 3, $this$ComposableBlock, composableContent);
        }
    }

    /**
     * Composable that shows a text field from the given text source with a pointer input handler
     * attached. The body always uses a minimum of 1, a maximum of Integer.MAX_VALUE and enabled =
     * true; the isEnabled, minIndexParam, maxIndexParam and onScrollingChanged arguments are
     * replaced by those values and by a remembered no-op callback. onIndexChanged is passed to the
     * pointer input and captured by its handler.
     */
    public static final void ScrollableTimeColumn(TextSourceRef $this$scrollable,
                                                    UiModifier $this$selectedItemIndex,
                                                    TextStyleRef textStyle,
                                                    boolean isEnabled,
                                                    int minIndexParam,
                                                    int maxIndexParam,
                                                    Func1 onScrollingChanged,
                                                    Func1 onIndexChanged,
                                                    Composer $this$selectedValue,
                                                    int $changed) {
        $this$selectedValue.startRestartGroup(-246609449);
        // The text source is always compared, while the modifier is compared only when the caller
        // left slot 1 undetermined.
        int firstDirty = $changed | ($this$selectedValue.changed($this$scrollable) ? 4 : 2);
        // 0x1b6c00 marks slots 3 to 6 as static (value 6 in each), matching the parameters the
        // body replaces. onIndexChanged sits in slot 7, bits 22-24, where 8388608 means different.
        int $dirty = (($changed & 0x30) == 0 ? firstDirty | ($this$selectedValue.changed($this$selectedItemIndex) ? 32 : 16) : firstDirty)
                | ($this$selectedValue.changed(textStyle) ? 256 : 128)
                | 0x1b6c00
                | ($this$selectedValue.changedInstance(onIndexChanged) ? 8388608 : 4194304);

        int resolvedMin = 1;
        int resolvedMax = Integer.MAX_VALUE;
        Func1 activeScrollCallback;
        // 0x492492 is the all-"same" pattern across the masked slots. Any slot reporting
        // different, or the force bit, makes the body run.
        if (!$this$selectedValue.shouldExecute($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            $this$selectedValue.skipToGroupEnd();
            activeScrollCallback = onScrollingChanged;
        } else {
            // A no-op callback is remembered once and used in place of onScrollingChanged, both
            // here and in the restart block.
            Object scrollCallbackBox = $this$selectedValue.rememberedValue();
            EmptyMarker sentinel = ComposerDefaults.EMPTY;
            if (scrollCallbackBox == sentinel) {
                NoOpLambda fallback = new NoOpLambda(3);
                scrollCallbackBox = fallback;
                $this$selectedValue.updateRememberedValue(fallback);
            }
            activeScrollCallback = (Func1) scrollCallbackBox;

            // A mutable state starting at null is shared by the pointer handler and the
            // layout-result callback. Both lambdas capture the same state object, so whatever one
            // writes the other reads.
            Object scopeHolder = $this$selectedValue.rememberedValue();
            if (scopeHolder == sentinel) {
                scopeHolder = StateFactory.mutableStateOf(null);
                $this$selectedValue.updateRememberedValue(scopeHolder);
            }
            MutableValue coroutineScope = (MutableValue) scopeHolder;

            // Bits 22-24 equal to 8388608 mean onIndexChanged was reported different, so the
            // handler is rebuilt with the new callback.
            boolean internalTextStyle = ($dirty & 0x1c00000) == 8388608;
            Object listener = $this$selectedValue.rememberedValue();
            if (internalTextStyle || listener == sentinel) {
                listener = new PointerHandlerLambda(0, coroutineScope, onIndexChanged);
                $this$selectedValue.updateRememberedValue(listener);
            }

            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) listener;
            // onIndexChanged is also the pointer-input key, so a new callback restarts pointer
            // handling instead of keeping the old handler running.
            UiModifier $this$pointerInput = $this$selectedItemIndex.then(PointerInputs.pointerInput(EmptyModifier.INSTANCE, onIndexChanged, pointerInputEventHandler));

            // The layout-result callback is created only once, since it captures two objects that
            // do not change for this call site.
            Object indexCallbackBox = $this$selectedValue.rememberedValue();
            if (indexCallbackBox == sentinel) {
                LayoutResultLambda setterAndScope = new LayoutResultLambda(0, activeScrollCallback, coroutineScope);
                indexCallbackBox = setterAndScope;
                $this$selectedValue.updateRememberedValue(setterAndScope);
            }

            UiBuilders.textField($this$scrollable, $this$pointerInput, textStyle, (Func1) indexCallbackBox, resolvedMin, true, resolvedMax, 0, null, $this$selectedValue, $dirty & 0xe38e | 0x1b0000, 0x780);
            // The parameters are overwritten with the resolved values so the restart block replays
            // exactly what was shown.
            minIndexParam = resolvedMin;
            isEnabled = true;
            maxIndexParam = resolvedMax;
        }

        RestartScope result = $this$selectedValue.endRestartGroup();
        if (result != null) {
            result.updateBlock = new ScrollableColumnRestart($this$scrollable, $this$selectedItemIndex, textStyle, isEnabled, minIndexParam, maxIndexParam, activeScrollCallback, onIndexChanged, $changed);
        }
    }

    /**
     * Composable that opens a sheet listing the configured shortcut entries with a header that
     * calls onBack. The list is copied once from the shortcut catalog and kept for the lifetime of
     * this call site, so catalog changes after first composition are not reflected. $changedStruct
     * carries only the onBack slot.
     */
    public static final void ShortcutHelpScreen(Func0 onBack, Composer $this$ShortcutHelpScreen, int $changedStruct) {
        // A null onBack fails immediately, before any composer group opens.
        onBack.getClass();

        $this$ShortcutHelpScreen.startRestartGroup(725388223);
        int $changed = $changedStruct;
        if (!$this$ShortcutHelpScreen.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            $this$ShortcutHelpScreen.skipToGroupEnd();
        } else {
            Object shortcutsListContainer = $this$ShortcutHelpScreen.rememberedValue();
            if (shortcutsListContainer == ComposerDefaults.EMPTY) {
                Iterable configuredShortcuts = ShortcutCatalog.entries;
                ArrayList pairs = new ArrayList<>();
                // Each element is cast to ShortcutEntry and null-checked; a null or foreign entry
                // throws here instead of inside the list UI.
                for (Object platformShortcut : configuredShortcuts) {
                    ((ShortcutEntry) platformShortcut).getClass();
                    pairs.add(platformShortcut);
                }
                $this$ShortcutHelpScreen.updateRememberedValue(pairs);
                shortcutsListContainer = pairs;
            }
            List items = (List) shortcutsListContainer;

            // Header and list content are wrapped with rememberLambda under fixed keys, so the
            // sheet receives the same lambda instances across recompositions.
            SheetHeaderLambda contentProvider = new SheetHeaderLambda(onBack, 6);
            ShortcutListLambda listProvider = new ShortcutListLambda(0, items);

            // The sheet gets a fixed title string, a width of 304 and onBack as its dismiss
            // action; the two trailing integers are its changed and default flags.
            DialogHelpers.sheet("\u63a7\u5236\u4e2d\u5fc3\u5feb\u6377\u65b9\u5f0f", 304.0F, onBack, false, 0.0F, UiBuilders.rememberLambda(-1941935446, contentProvider, $this$ShortcutHelpScreen), UiBuilders.rememberLambda(-2019925717, listProvider, $this$ShortcutHelpScreen), $this$ShortcutHelpScreen, 1769862, 0x18);
        }

        RestartScope result = $this$ShortcutHelpScreen.endRestartGroup();
        if (result != null) {
            result.updateBlock = new ShortcutScreenRestart($changed, 8, onBack);
        }
    }

    /**
     * Keeps one DisposableEffectNode per key. A new node is created, replacing the stored one,
     * only on first composition or when key changes; with an equal key the existing node and its
     * dispose lambda stay in the slot.
     */
    public static final void rememberDisposable(Object key, Func1 dispose, Composer $this$rememberDisposable) {
        boolean keyChanged = $this$rememberDisposable.changed(key);
        Object wrapper = $this$rememberDisposable.rememberedValue();
        if (keyChanged || wrapper == ComposerDefaults.EMPTY) {
            DisposableEffectNode newWrapper = new DisposableEffectNode(dispose);
            $this$rememberDisposable.updateRememberedValue(newWrapper);
            wrapper = newWrapper;
        }
        DisposableEffectNode cacheHandler = (DisposableEffectNode) wrapper;
    }

    /**
     * Two-key form of rememberDisposable. The node is replaced when either key changes; both
     * changed calls run because the OR does not short-circuit.
     */
    public static final void rememberDisposableWithTwo(Object key1, Object key2, Func1 dispose, Composer $this$rememberDisposableWithTwo) {
        boolean key1Changed = $this$rememberDisposableWithTwo.changed(key1) | $this$rememberDisposableWithTwo.changed(key2);
        Object wrapper = $this$rememberDisposableWithTwo.rememberedValue();
        if (key1Changed || wrapper == ComposerDefaults.EMPTY) {
            DisposableEffectNode newWrapper = new DisposableEffectNode(dispose);
            $this$rememberDisposableWithTwo.updateRememberedValue(newWrapper);
            wrapper = newWrapper;
        }
        DisposableEffectNode cacheHandler = (DisposableEffectNode) wrapper;
    }

    /**
     * Three-key form of rememberDisposable, used by rememberActivityLauncher. Any one of the three
     * keys changing replaces the node.
     */
    public static final void rememberDisposableWithThree(Object key1, Object key2, Object key3, Func1 dispose, Composer $this$rememberDisposableWithThree) {
        boolean keysChanged = $this$rememberDisposableWithThree.changed(key1)
                | $this$rememberDisposableWithThree.changed(key2)
                | $this$rememberDisposableWithThree.changed(key3);

        Object activeWrapper = $this$rememberDisposableWithThree.rememberedValue();
        if (keysChanged || activeWrapper == ComposerDefaults.EMPTY) {
            DisposableEffectNode newWrapper = new DisposableEffectNode(dispose);
            $this$rememberDisposableWithThree.updateRememberedValue(newWrapper);
            activeWrapper = newWrapper;
        }
        DisposableEffectNode specificCleanupHandler = (DisposableEffectNode) activeWrapper;
    }

    /**
     * Array-key form of rememberDisposable. The keys are copied first, then the length and every
     * element are compared.
     */
    public static final void rememberDisposableArray(Object[] keysArray, Func1 dispose, Composer $this$rememberDisposableArray) {
        Object[] keys = Arrays.copyOf(keysArray, keysArray.length);

        // Comparing the length first makes an array that only grew count as changed. Example: keys
        // {a} becoming {a, b} is flagged by the length even though a is equal.
        boolean arrayReferenceChanged = $this$rememberDisposableArray.changedInt(keys.length);
        for (Object originalItem : keys) {
            arrayReferenceChanged |= $this$rememberDisposableArray.changed(originalItem);
        }

        Object existingWrapper = $this$rememberDisposableArray.rememberedValue();
        if (arrayReferenceChanged || existingWrapper == ComposerDefaults.EMPTY) {
            DisposableEffectNode wrapper = new DisposableEffectNode(dispose);
            $this$rememberDisposableArray.updateRememberedValue(wrapper);
        }
    }

    /**
     * Keeps one LaunchedEffectNode per key, built with the composer's parent context and the
     * handler. It is replaced on first composition or when key changes; otherwise the running one
     * stays.
     */
    public static final void rememberHandler(Func2 handler, Composer $this$rememberHandler, Object key) {
        CompositionContextRef contextCompat = $this$rememberHandler.parentContext;

        boolean keyMismatch = $this$rememberHandler.changed(key);
        Object existingRef = $this$rememberHandler.rememberedValue();
        if (keyMismatch || existingRef == ComposerDefaults.EMPTY) {
            LaunchedEffectNode ref = new LaunchedEffectNode(contextCompat, handler);
            $this$rememberHandler.updateRememberedValue(ref);
            existingRef = ref;
        }
        LaunchedEffectNode currentRef = (LaunchedEffectNode) existingRef;
    }

    /**
     * Three-key form of rememberHandler; the node is replaced when any key changes.
     */
    public static final void rememberHandlerWithKeys(Object key1, Boolean key2, Object key3, Func2 handler, Composer $this$rememberHandlerWithKeys) {
        CompositionContextRef contextRef = $this$rememberHandlerWithKeys.parentContext;

        boolean key1Changed = $this$rememberHandlerWithKeys.changed(key1);
        boolean key2Changed = $this$rememberHandlerWithKeys.changed(key2);

        boolean anyKeyChanged = key1Changed | key2Changed | $this$rememberHandlerWithKeys.changed(key3);

        Object safeHandlerRef = $this$rememberHandlerWithKeys.rememberedValue();
        if (anyKeyChanged || safeHandlerRef == ComposerDefaults.EMPTY) {
            LaunchedEffectNode safeRef = new LaunchedEffectNode(contextRef, handler);
            $this$rememberHandlerWithKeys.updateRememberedValue(safeRef);
            safeHandlerRef = safeRef;
        }
        LaunchedEffectNode safeHandler = (LaunchedEffectNode) safeHandlerRef;
    }

    /**
     * Two-key form of rememberHandler; the node is replaced when either key changes.
     */
    public static final void rememberHandlerWithTwoKeys(Object key1, Object key2, Func2 handler, Composer $this$rememberHandlerWithTwoKeys) {
        CompositionContextRef contextHolder = $this$rememberHandlerWithTwoKeys.parentContext;

        boolean mainKeyChanged = $this$rememberHandlerWithTwoKeys.changed(key1);
        boolean secondaryKeyChanged = $this$rememberHandlerWithTwoKeys.changed(key2);

        boolean cacheMiss = mainKeyChanged | secondaryKeyChanged;

        Object safeHandlerHolder = $this$rememberHandlerWithTwoKeys.rememberedValue();
        if (cacheMiss || safeHandlerHolder == ComposerDefaults.EMPTY) {
            LaunchedEffectNode safeHolder = new LaunchedEffectNode(contextHolder, handler);
            $this$rememberHandlerWithTwoKeys.updateRememberedValue(safeHolder);
            safeHandlerHolder = safeHolder;
        }
        LaunchedEffectNode activeHandler = (LaunchedEffectNode) safeHandlerHolder;
    }

    /**
     * Composable layout: a full-width box with a background holding a column. The column shows
     * hourExtra, then a box weighted to fill the remaining height in which iconSupplier receives
     * padding taken from the window's safe insets. A second full-size box aligned to bottom center
     * holds the trailing content. The safe-insets holder for the root view is attached through a
     * disposable effect keyed on that holder.
     */
    public static final void TimeDisplay(UiModifier $this$timeDisplayIcon,
                                           Func2 hourExtra,
                                           Func2 minuteExtra,
                                           long extraColor,
                                           ComposableLambda iconSupplier,
                                           Composer $this$Screen,
                                           int $changedFlags) {
        // Passed as the changed flags to both content lambdas; it sets slot 0 to 6 (static).
        Integer layoutGravity = 6;

        $this$Screen.startRestartGroup(1040889291);
        // 0x586 fixes several slots as static or same, so only the remaining parameters and the
        // force bit take part in the skip check.
        int $changed = $changedFlags | 0x586;
        Func2 effectiveTrailing;
        UiModifier effectiveModifier;
        if (!$this$Screen.shouldExecute($changed & 1, ($changed & 0x2493) != 9362)) {
            $this$Screen.skipToGroupEnd();
            effectiveModifier = $this$timeDisplayIcon;
            effectiveTrailing = minuteExtra;
        } else {
            // Defaults block: when bit 1 of the incoming flags is set and defaults are still
            // valid, the caller's values are kept. Otherwise trailing content, color and modifier
            // are replaced with the layout default, the theme background color and the empty
            // modifier.
            $this$Screen.startDefaults();
            if (($changedFlags & 1) != 0 && !$this$Screen.getDefaultsInvalid()) {
                $this$Screen.skipToGroupEnd();
                effectiveModifier = $this$timeDisplayIcon;
                effectiveTrailing = minuteExtra;
            } else {
                effectiveTrailing = LayoutDefaults.emptyTopContent;
                extraColor = ((ColorPalette) $this$Screen.consume(ThemeLocals.COLORS)).backgroundColor;
                effectiveModifier = EmptyModifier.INSTANCE;
            }
            $this$Screen.endDefaults();

            LayoutDir layoutDirection = (LayoutDir) $this$Screen.consume(UiLocals.LAYOUT_DIRECTION);

            WeakHashMap cacheMap = InsetsHolder.viewHolders;
            View rootView = (View) $this$Screen.consume(AndroidCompositionLocals_androidKt.LocalView);
            // The insets holder is looked up per root view, so two compositions in the same view
            // share one holder.
            InsetsHolder insetsHolder = InsetsLookup.forView(rootView);

            // The attach lambda is rebuilt when the holder or the root view changes. It is then
            // handed to rememberDisposable keyed on the holder.
            boolean insetsChanged = $this$Screen.changedInstance(insetsHolder) | $this$Screen.changedInstance(rootView);
            Object updaterFlow = $this$Screen.rememberedValue();
            if (insetsChanged || updaterFlow == ComposerDefaults.EMPTY) {
                InsetsAttachLambda updater = new InsetsAttachLambda(23, insetsHolder, rootView);
                updaterFlow = updater;
                $this$Screen.updateRememberedValue(updater);
            }
            rememberDisposable(insetsHolder, (Func1) updaterFlow, $this$Screen);

            // The safe insets are converted to padding values here, so the padding for the icon
            // area follows inset changes.
            PaddingValuesRef windowInsets = UiBuilders.asPaddingValues(insetsHolder.safeInsets, $this$Screen);

            FillModifier clickableBlock = SizeModifiers.FILL_MAX_WIDTH;
            // The background is applied after the width fill, so it covers the full width and uses
            // the rectangle shape.
            UiModifier backgroundedModifier = UiBuilders.background(effectiveModifier.then(clickableBlock), extraColor, ResultContract.rectangleShape);

            BiasAlignmentRef centerAlignment = LayoutConstants.CENTER;
            MeasurePolicyRef measurePolicy = BoxPolicies.boxPolicy(centerAlignment, false);
            int elementHash = Long.hashCode($this$Screen.compoundKeyHash);
            LocalsMap locals = $this$Screen.currentCompositionLocalMap();
            UiModifier resolvedInner = ModifierOps.materialize($this$Screen, backgroundedModifier);

            NodeFactory applierFactory = NodeFactory.INSTANCE;
            applierFactory.getClass();
            // Each layout node follows the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one otherwise, then set measure policy, locals,
            // composite hash and modifier in that order. The matching endGroup(true) closes the
            // node.
            $this$Screen.startReusableNode();

            boolean initialized = $this$Screen.inserting;
            NodeConstructor initFactory = LayoutNodes.CONSTRUCTOR;
            if (initialized) {
                $this$Screen.createNode(initFactory);
            } else {
                $this$Screen.useNode();
            }

            NodeSetter policyFactory = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(policyFactory, $this$Screen, measurePolicy);

            NodeSetter valuesFactory = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(valuesFactory, $this$Screen, locals);

            Integer boxedHash = elementHash;
            NodeSetter hashFactory = LayoutConstants.SET_COMPOSITE_HASH;
            NodeUpdater.set(hashFactory, $this$Screen, boxedHash);

            // The key hash is updated after the hash is stored and before the modifier, keeping
            // the node's sequence identical across compositions.
            NodeUpdater.updateKeyHash($this$Screen);

            NodeSetter modifierFactory = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(modifierFactory, $this$Screen, resolvedInner);

            LayoutConstants columnScope = LayoutConstants.COLUMN_SCOPE;
            ColumnPolicy innerColumnPolicy = ColumnPolicies.columnPolicy(LayoutDefaults.arrangeTop, LayoutConstants.START, $this$Screen, 0);
            int innerElementHash = Long.hashCode($this$Screen.compoundKeyHash);
            LocalsMap innerValues = $this$Screen.currentCompositionLocalMap();
            UiModifier innerInserter = ModifierOps.materialize($this$Screen, clickableBlock);

            $this$Screen.startReusableNode();

            if ($this$Screen.inserting) {
                $this$Screen.createNode(initFactory);
            } else {
                $this$Screen.useNode();
            }

            NodeUpdater.set(policyFactory, $this$Screen, innerColumnPolicy);
            NodeUpdater.set(valuesFactory, $this$Screen, innerValues);
            // Nested nodes store their composite hash through the helper instead of the boxed
            // setter call used for the outer node.
            UtilHelpers.setCompositeHash(innerElementHash, $this$Screen, hashFactory, $this$Screen);
            NodeUpdater.set(modifierFactory, $this$Screen, innerInserter);

            // The leading content is the column's first child, placed above the weighted box.
            hourExtra.invoke($this$Screen, layoutGravity);

            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            // Weight 1 with fill true lets this box take all height the column has left after its
            // other children.
            UiModifier rowBackgroundModifier = new WeightModifier(1.0F, true).then(fillSize);
            MeasurePolicyRef bottomColumnPolicy = BoxPolicies.boxPolicy(centerAlignment, false);
            int bottomHash = Long.hashCode($this$Screen.compoundKeyHash);
            LocalsMap bottomValues = $this$Screen.currentCompositionLocalMap();
            UiModifier bottomInserter = ModifierOps.materialize($this$Screen, rowBackgroundModifier);

            $this$Screen.startReusableNode();

            if ($this$Screen.inserting) {
                $this$Screen.createNode(initFactory);
            } else {
                $this$Screen.useNode();
            }

            NodeUpdater.set(policyFactory, $this$Screen, bottomColumnPolicy);
            NodeUpdater.set(valuesFactory, $this$Screen, bottomValues);
            UtilHelpers.setCompositeHash(bottomHash, $this$Screen, hashFactory, $this$Screen);
            NodeUpdater.set(modifierFactory, $this$Screen, bottomInserter);

            LayoutDir directionLtr = LayoutDir.Ltr;
            // Start and end padding follow layout direction. Example: safe left 12 and right 0
            // give start 12, end 0 in LTR, and start 0, end 12 in RTL. Top padding is always 0 and
            // bottom comes from the insets.
            float startPadding = (layoutDirection == directionLtr) ? windowInsets.left(layoutDirection) : windowInsets.right(layoutDirection);
            float endPadding = (layoutDirection == directionLtr) ? windowInsets.right(layoutDirection) : windowInsets.left(layoutDirection);
            float bottomPadding = windowInsets.bottom();

            iconSupplier.invoke(new PaddingSpec(startPadding, 0.0F, endPadding, bottomPadding), $this$Screen, 48);
            // These two ends close the weighted box and then the column, in that order.
            $this$Screen.endGroup(true);
            $this$Screen.endGroup(true);

            // The alignment is applied through the column scope, and the box also fills the
            // maximum size.
            UiModifier staticModifier = columnScope.align(LayoutConstants.BOTTOM_CENTER).then(fillSize);
            MeasurePolicyRef staticPolicy = BoxPolicies.boxPolicy(centerAlignment, false);
            int staticHash = Long.hashCode($this$Screen.compoundKeyHash);
            LocalsMap staticValues = $this$Screen.currentCompositionLocalMap();
            UiModifier staticInserter = ModifierOps.materialize($this$Screen, staticModifier);

            $this$Screen.startReusableNode();

            if ($this$Screen.inserting) {
                $this$Screen.createNode(initFactory);
            } else {
                $this$Screen.useNode();
            }

            NodeUpdater.set(policyFactory, $this$Screen, staticPolicy);
            NodeUpdater.set(valuesFactory, $this$Screen, staticValues);
            UtilHelpers.setCompositeHash(staticHash, $this$Screen, hashFactory, $this$Screen);
            NodeUpdater.set(modifierFactory, $this$Screen, staticInserter);

            effectiveTrailing.invoke($this$Screen, layoutGravity);
            // These two ends close the bottom box and then the outer box, balancing every node
            // opened above.
            $this$Screen.endGroup(true);
            $this$Screen.endGroup(true);
        }

        RestartScope diffListener = $this$Screen.endRestartGroup();
        if (diffListener != null) {
            diffListener.updateBlock = new ScaffoldRestart(effectiveModifier, hourExtra, effectiveTrailing, extraColor, iconSupplier, $changedFlags);
        }
    }

    /**
     * Flag value 7 combines Paint's anti-alias, bitmap-filter and dither flags (1, 2 and 4).
     */
    public static final PaintHolder createPaintHolder() {
        return new PaintHolder(new Paint(7));
    }

    /**
     * Composable row showing two number pickers side by side, each in a weighted column under a
     * fixed text label, with a colon between them. Both values are clamped to 0..59 before
     * display, and each picker reports changes through its own callback. Label and colon colors
     * switch between the theme's content color and disabled content color based on enabled.
     */
    public static final void DurationDisplay(int hours,
                                               int minutes,
                                               Func1 onHoursChange,
                                               Func1 onMinutesChange,
                                               boolean enabled,
                                               UiModifier $this$provideConstructorDsl,
                                               Composer $this$configureMethodDsl,
                                               int $changed) {
        $this$configureMethodDsl.startRestartGroup(221917410);

        // All five value and callback parameters are always compared; only the modifier slot comes
        // from the caller's flags.
        int $dirty = $changed;
        $dirty |= $this$configureMethodDsl.changedInt(hours) ? 4 : 2;
        $dirty |= $this$configureMethodDsl.changedInt(minutes) ? 32 : 16;
        $dirty |= $this$configureMethodDsl.changedInstance(onHoursChange) ? 256 : 128;
        $dirty |= $this$configureMethodDsl.changedInstance(onMinutesChange) ? 2048 : 1024;
        $dirty |= $this$configureMethodDsl.changedBoolean(enabled) ? 16384 : 8192;

        // 0x12493 masks the force bit and one bit per compared slot; 74898 is the all-"same"
        // pattern.
        if (!$this$configureMethodDsl.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
            $this$configureMethodDsl.skipToGroupEnd();
        } else {
            FillModifier boxModifier = SizeModifiers.FILL_MAX_SIZE;
            UiModifier mainModifier = $this$provideConstructorDsl.then(boxModifier);

            RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutDefaults.arrangeCenter, LayoutConstants.CENTER_VERTICALLY, $this$configureMethodDsl, 54);
            int rowHash = Long.hashCode($this$configureMethodDsl.compoundKeyHash);
            LocalsMap rowLocals = $this$configureMethodDsl.currentCompositionLocalMap();
            UiModifier rowModifier = ModifierOps.materialize($this$configureMethodDsl, mainModifier);

            NodeFactory factory = NodeFactory.INSTANCE;
            factory.getClass();
            $this$configureMethodDsl.startReusableNode();

            boolean isStarted = $this$configureMethodDsl.inserting;
            NodeConstructor initLocal = LayoutNodes.CONSTRUCTOR;
            if (isStarted) {
                $this$configureMethodDsl.createNode(initLocal);
            } else {
                $this$configureMethodDsl.useNode();
            }

            NodeSetter rowPolicyFactory = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(rowPolicyFactory, $this$configureMethodDsl, rowPolicy);

            NodeSetter rowLocalFactory = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(rowLocalFactory, $this$configureMethodDsl, rowLocals);

            Integer rowHashObj = rowHash;
            NodeSetter rowHashFactory = LayoutConstants.SET_COMPOSITE_HASH;
            NodeUpdater.set(rowHashFactory, $this$configureMethodDsl, rowHashObj);

            NodeUpdater.updateKeyHash($this$configureMethodDsl);

            NodeSetter rowModifierFactory = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(rowModifierFactory, $this$configureMethodDsl, rowModifier);

            HorizontalAlign hourAlignment = LayoutConstants.CENTER_HORIZONTALLY;
            float hourWeight = 1.0F;
            // The weight check stays in the code: weight 1 always passes and stays below
            // Float.MAX_VALUE. The check matters only if the value is changed.
            if (!(hourWeight > 0.0)) {
                String msg = "invalid weight; must be greater than zero";
                RequireErrors.raise(msg);
            }
            WeightModifier hourWeightModifier = new WeightModifier(hourWeight > Float.MAX_VALUE ? Float.MAX_VALUE : hourWeight, true);
            VerticalArrangement arrangement = LayoutDefaults.arrangeTop;
            ColumnPolicy hourWrapper = ColumnPolicies.columnPolicy(arrangement, hourAlignment, $this$configureMethodDsl, 48);
            int hourHash = Long.hashCode($this$configureMethodDsl.compoundKeyHash);
            LocalsMap hourLocals = $this$configureMethodDsl.currentCompositionLocalMap();
            UiModifier unfoldedModifier = ModifierOps.materialize($this$configureMethodDsl, hourWeightModifier);

            $this$configureMethodDsl.startReusableNode();

            if ($this$configureMethodDsl.inserting) {
                $this$configureMethodDsl.createNode(initLocal);
            } else {
                $this$configureMethodDsl.useNode();
            }

            NodeUpdater.set(rowPolicyFactory, $this$configureMethodDsl, hourWrapper);
            NodeUpdater.set(rowLocalFactory, $this$configureMethodDsl, hourLocals);
            UtilHelpers.setCompositeHash(hourHash, $this$configureMethodDsl, rowHashFactory, $this$configureMethodDsl);
            NodeUpdater.set(rowModifierFactory, $this$configureMethodDsl, unfoldedModifier);

            ThemeLocalKey localStyleKey = ThemeLocals.TYPOGRAPHY;
            TextStyleRef hourProvidedStyle = ((TypeScale) $this$configureMethodDsl.consume(localStyleKey)).bodyStyle;

            // Each color branch opens its own replace group, so toggling enabled swaps the group
            // instead of mixing slot contents.
            long hourLabelColor;
            if (enabled) {
                $this$configureMethodDsl.startReplaceGroup(777988679);
                hourLabelColor = ThemeAccess.colors($this$configureMethodDsl).contentColor;
                $this$configureMethodDsl.endGroup(false);
            } else {
                $this$configureMethodDsl.startReplaceGroup(777990856);
                hourLabelColor = ThemeAccess.colors($this$configureMethodDsl).disabledContentColor;
                $this$configureMethodDsl.endGroup(false);
            }
            String hourText = "\u5206\u949f";

            EmptyModifier sibling = EmptyModifier.INSTANCE;
            UiModifier hourLabelModifier = PaddingModifiers.paddingEdges(sibling, 0.0F, 0.0F, 0.0F, 6.0F, 7);
            TextHelpers.text(hourText, hourLabelModifier, hourLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hourProvidedStyle, $this$configureMethodDsl, 0x36, 0, 0xfff8);

            // Example: hours 75 shows as 59 and hours -3 shows as 0. The callback still receives
            // whatever the picker emits within 0..59.
            int constrainedHours = ComposeUtils.coerceIn(hours, 0, 59);
            IntRangeRef hourRange = new IntRangeRef(0, 59, 1);

            // The flags pass enabled's bits (slot 4, 0xe000) through unchanged, and move
            // onHoursChange's bits from slot 2 to the picker's slot 1 with >> 3. 0x180180 marks
            // the modifier and the literal 3 as static.
            ComposeUtils.numberPicker(constrainedHours, onHoursChange, boxModifier, hourRange, enabled, false, 3, 0.0F, null, $this$configureMethodDsl, (0xe000 & $dirty) | 0x180180 | (($dirty >> 3) & 0x70));

            // This closes the first weighted column before the colon is emitted into the row.
            $this$configureMethodDsl.endGroup(true);

            TextStyleRef colonProvidedStyle = ((TypeScale) $this$configureMethodDsl.consume(localStyleKey)).titleStyle;

            long colonColor;
            if (enabled) {
                $this$configureMethodDsl.startReplaceGroup(884266161);
                colonColor = ThemeAccess.colors($this$configureMethodDsl).contentColor;
                $this$configureMethodDsl.endGroup(false);
            } else {
                $this$configureMethodDsl.startReplaceGroup(884268210);
                colonColor = ThemeAccess.colors($this$configureMethodDsl).disabledContentColor;
                $this$configureMethodDsl.endGroup(false);
            }
            String colonText = ":";

            // Horizontal padding of 8 on each side, plus 22 at the top, sits the colon lower than
            // the pickers' tops.
            UiModifier colonWrapperModifier = PaddingModifiers.paddingSymmetric(sibling, 8.0F, 0.0F, 2);
            UiModifier finalColonModifier = PaddingModifiers.paddingEdges(colonWrapperModifier, 0.0F, 22.0F, 0.0F, 0.0F, 13);

            TextHelpers.text(colonText, finalColonModifier, colonColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, colonProvidedStyle, $this$configureMethodDsl, 0x36, 0, 0xfff8);

            float minuteWeight = 1.0F;
            if (!(minuteWeight > 0.0)) {
                String msg = "invalid weight; must be greater than zero";
                RequireErrors.raise(msg);
            }
            WeightModifier minuteWeightModifier = new WeightModifier(minuteWeight > Float.MAX_VALUE ? Float.MAX_VALUE : minuteWeight, true);
            ColumnPolicy minuteWrapper = ColumnPolicies.columnPolicy(arrangement, hourAlignment, $this$configureMethodDsl, 48);
            int minuteHash = Long.hashCode($this$configureMethodDsl.compoundKeyHash);
            LocalsMap minuteLocals = $this$configureMethodDsl.currentCompositionLocalMap();
            UiModifier minuteWeightedModifier = ModifierOps.materialize($this$configureMethodDsl, minuteWeightModifier);

            $this$configureMethodDsl.startReusableNode();

            if ($this$configureMethodDsl.inserting) {
                $this$configureMethodDsl.createNode(initLocal);
            } else {
                $this$configureMethodDsl.useNode();
            }

            NodeUpdater.set(rowPolicyFactory, $this$configureMethodDsl, minuteWrapper);
            NodeUpdater.set(rowLocalFactory, $this$configureMethodDsl, minuteLocals);
            UtilHelpers.setCompositeHash(minuteHash, $this$configureMethodDsl, rowHashFactory, $this$configureMethodDsl);
            NodeUpdater.set(rowModifierFactory, $this$configureMethodDsl, minuteWeightedModifier);

            TextStyleRef minuteProvidedStyle = ((TypeScale) $this$configureMethodDsl.consume(localStyleKey)).bodyStyle;

            long minuteLabelColor;
            if (enabled) {
                $this$configureMethodDsl.startReplaceGroup(1508485694);
                minuteLabelColor = ThemeAccess.colors($this$configureMethodDsl).contentColor;
                $this$configureMethodDsl.endGroup(false);
            } else {
                $this$configureMethodDsl.startReplaceGroup(1508487871);
                minuteLabelColor = ThemeAccess.colors($this$configureMethodDsl).disabledContentColor;
                $this$configureMethodDsl.endGroup(false);
            }
            String minuteText = "\u79d2\u949f";

            UiModifier minuteLabelModifier = PaddingModifiers.paddingEdges(sibling, 0.0F, 0.0F, 0.0F, 6.0F, 7);
            TextHelpers.text(minuteText, minuteLabelModifier, minuteLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, minuteProvidedStyle, $this$configureMethodDsl, 0x36, 0, 0xfff8);

            int validMinutes = ComposeUtils.coerceIn(minutes, 0, 59);
            IntRangeRef minuteRange = new IntRangeRef(0, 59, 1);

            // As with the first picker, but >> 6 moves onMinutesChange's bits from slot 3 to slot
            // 1.
            ComposeUtils.numberPicker(validMinutes, onMinutesChange, boxModifier, minuteRange, enabled, false, 3, 0.0F, null, $this$configureMethodDsl, (0xe000 & $dirty) | 0x180180 | (($dirty >> 6) & 0x70));

            // These two ends close the second column and then the row.
            $this$configureMethodDsl.endGroup(true);
            $this$configureMethodDsl.endGroup(true);
        }

        RestartScope scope = $this$configureMethodDsl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DurationRestart(hours, minutes, onHoursChange, onMinutesChange, enabled, $this$provideConstructorDsl, $changed);
        }
    }

    /**
     * Composable page: a full-size column on the theme background. Its top area respects the
     * status bars, has a minimum height of 84 and 20 horizontal padding, and holds a row with
     * optional leading content, a weighted title column, and trailing content aligned to the end.
     * Bit 8 of $changedMask defaults mainContent to none and bit 0x10 defaults trailingContent to
     * the layout's empty trailing lambda. The modifier argument is replaced with the empty
     * modifier, which is what the restart block receives.
     */
    public static final void LabeledSection(String title,
                                              UiModifier $this$paddedTitle,
                                              Func2 mainContent,
                                              Func2 trailingContent,
                                              Composer $this$SwitchOption,
                                              int $changed,
                                              int $changedMask) {
        title.getClass();

        $this$SwitchOption.startRestartGroup(1554090683);

        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $this$SwitchOption.changed(title) ? 4 : 2;
        }

        // 0x1b0 fixes the modifier slot as static, so the modifier is never compared.
        $dirty |= 0x1b0;
        if (($changedMask & 8) != 0) {
            // A defaulted mainContent is marked static (0xc00) instead of being compared.
            $dirty |= 0xdb0;
        } else {
            if (($changed & 0xc00) == 0) {
                $dirty |= $this$SwitchOption.changedInstance(mainContent) ? 2048 : 1024;
            }
        }

        if (($changedMask & 0x10) != 0) {
            $dirty |= 0x6000;
        } else {
            if (($changed & 0x6000) == 0) {
                $dirty |= $this$SwitchOption.changedInstance(trailingContent) ? 16384 : 8192;
            }
        }

        // 0x30000 marks the composer slot area as static so it does not affect the skip check.
        $dirty |= 0x30000;
        UiModifier usedModifier;
        if (!$this$SwitchOption.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
            $this$SwitchOption.skipToGroupEnd();
            usedModifier = $this$paddedTitle;
        } else {
            if (($changedMask & 8) != 0) {
                mainContent = null;
            }
            Func2 actualMiddleContent = mainContent;

            if (($changedMask & 0x10) != 0) {
                trailingContent = LayoutDefaults.emptyTrailing;
            }
            Func2 actualTrailingContent = trailingContent;

            ColorPalette defaultMaterialType = (ColorPalette) $this$SwitchOption.consume(ThemeLocals.COLORS);
            TypeScale holderStyle = (TypeScale) $this$SwitchOption.consume(ThemeLocals.TYPOGRAPHY);

            FillModifier cleanupModifier = SizeModifiers.FILL_MAX_SIZE;

            // Background before layout means the whole column, including the status-bar inset
            // area, gets the theme background.
            UiModifier standardizedSidebar = UiBuilders.background(cleanupModifier, defaultMaterialType.backgroundColor, ResultContract.rectangleShape);

            VerticalArrangement sidebarArrangement = LayoutDefaults.arrangeTop;
            HorizontalAlign endCenterAlignment = LayoutConstants.START;
            ColumnPolicy outerSidebar = ColumnPolicies.columnPolicy(sidebarArrangement, endCenterAlignment, $this$SwitchOption, 0);
            int outerColumnHash = Long.hashCode($this$SwitchOption.compoundKeyHash);
            LocalsMap outerLocals = $this$SwitchOption.currentCompositionLocalMap();
            UiModifier resolvedBackdrop = ModifierOps.materialize($this$SwitchOption, standardizedSidebar);

            NodeFactory layoutFactory = NodeFactory.INSTANCE;
            layoutFactory.getClass();
            $this$SwitchOption.startReusableNode();

            boolean isFirstRun = $this$SwitchOption.inserting;
            NodeConstructor initActor = LayoutNodes.CONSTRUCTOR;
            if (isFirstRun) {
                $this$SwitchOption.createNode(initActor);
            } else {
                $this$SwitchOption.useNode();
            }

            NodeSetter policyFactory = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(policyFactory, $this$SwitchOption, outerSidebar);

            NodeSetter localFactory = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(localFactory, $this$SwitchOption, outerLocals);

            Integer hashObj = outerColumnHash;
            NodeSetter hashFactoryUpstream = LayoutConstants.SET_COMPOSITE_HASH;
            NodeUpdater.set(hashFactoryUpstream, $this$SwitchOption, hashObj);

            NodeUpdater.updateKeyHash($this$SwitchOption);

            NodeSetter factoryModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(factoryModifier, $this$SwitchOption, resolvedBackdrop);

            // Order matters: the inset padding is applied first, then the minimum height, then the
            // horizontal padding, so the 84 minimum is measured below the status bar.
            UiModifier textLefterModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.heightIn(InsetModifiers.insetsPadding(cleanupModifier, InsetModifiers.STATUS_BARS), 84.0F, 0.0F, 2), 20.0F, 0.0F, 2);
            MeasurePolicyRef innerRowMeasure = BoxPolicies.boxPolicy(LayoutConstants.CENTER_START, false);
            int innerRowHash = Long.hashCode($this$SwitchOption.compoundKeyHash);
            LocalsMap innerRowLocals = $this$SwitchOption.currentCompositionLocalMap();
            UiModifier resolvedInner = ModifierOps.materialize($this$SwitchOption, textLefterModifier);

            $this$SwitchOption.startReusableNode();

            if ($this$SwitchOption.inserting) {
                $this$SwitchOption.createNode(initActor);
            } else {
                $this$SwitchOption.useNode();
            }

            NodeUpdater.set(policyFactory, $this$SwitchOption, innerRowMeasure);
            NodeUpdater.set(localFactory, $this$SwitchOption, innerRowLocals);
            UtilHelpers.setCompositeHash(innerRowHash, $this$SwitchOption, hashFactoryUpstream, $this$SwitchOption);
            NodeUpdater.set(factoryModifier, $this$SwitchOption, resolvedInner);

            VerticalAlign centerVerticalAlignment = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowHorizontalAlignment = RowPolicies.rowPolicy(LayoutDefaults.arrangeStart, centerVerticalAlignment, $this$SwitchOption, 48);
            int alignmentHash = Long.hashCode($this$SwitchOption.compoundKeyHash);
            LocalsMap alignmentLocals = $this$SwitchOption.currentCompositionLocalMap();
            UiModifier alignedModifier = ModifierOps.materialize($this$SwitchOption, cleanupModifier);

            $this$SwitchOption.startReusableNode();

            if ($this$SwitchOption.inserting) {
                $this$SwitchOption.createNode(initActor);
            } else {
                $this$SwitchOption.useNode();
            }

            NodeUpdater.set(policyFactory, $this$SwitchOption, rowHorizontalAlignment);
            NodeUpdater.set(localFactory, $this$SwitchOption, alignmentLocals);
            UtilHelpers.setCompositeHash(alignmentHash, $this$SwitchOption, hashFactoryUpstream, $this$SwitchOption);
            NodeUpdater.set(factoryModifier, $this$SwitchOption, alignedModifier);

            EmptyModifier sibling = EmptyModifier.INSTANCE;
            // Each branch uses its own replace group, so switching between having and lacking
            // leading content swaps the group cleanly.
            if (actualMiddleContent != null) {
                $this$SwitchOption.startReplaceGroup(-424293432);

                MeasurePolicyRef middleBoxMeasure = BoxPolicies.boxPolicy(LayoutConstants.CENTER, false);
                int middleHash = Long.hashCode($this$SwitchOption.compoundKeyHash);
                LocalsMap middleLocals = $this$SwitchOption.currentCompositionLocalMap();
                UiModifier middleModifier = ModifierOps.materialize($this$SwitchOption, sibling);

                $this$SwitchOption.startReusableNode();

                if ($this$SwitchOption.inserting) {
                    $this$SwitchOption.createNode(initActor);
                } else {
                    $this$SwitchOption.useNode();
                }

                NodeUpdater.set(policyFactory, $this$SwitchOption, middleBoxMeasure);
                NodeUpdater.set(localFactory, $this$SwitchOption, middleLocals);
                UtilHelpers.setCompositeHash(middleHash, $this$SwitchOption, hashFactoryUpstream, $this$SwitchOption);
                NodeUpdater.set(factoryModifier, $this$SwitchOption, middleModifier);

                // Moves mainContent's slot bits 10-12 down to slot 0 for the lambda's own changed
                // flags.
                int innerContentDsl = 0xe & ($dirty >> 9);
                actualMiddleContent.invoke($this$SwitchOption, innerContentDsl);

                $this$SwitchOption.endGroup(true);
                // The first end closes the leading box node; the second closes the replace group
                // opened for this branch.
                $this$SwitchOption.endGroup(false);
            } else {
                $this$SwitchOption.startReplaceGroup(-424140633);
                $this$SwitchOption.endGroup(false);
            }

            // Weight 1 lets the title column take the space the leading and trailing parts leave
            // in the row.
            float unitWeight = 1.0F;
            UiModifier weightSpacer = new WeightModifier(unitWeight, true);

            ColumnPolicy spacerAlignment = ColumnPolicies.columnPolicy(LayoutDefaults.arrangeCenter, endCenterAlignment, $this$SwitchOption, 6);
            int spacerHash = Long.hashCode($this$SwitchOption.compoundKeyHash);
            LocalsMap spacerLocals = $this$SwitchOption.currentCompositionLocalMap();
            UiModifier spacerModifier = ModifierOps.materialize($this$SwitchOption, weightSpacer);

            $this$SwitchOption.startReusableNode();

            if ($this$SwitchOption.inserting) {
                $this$SwitchOption.createNode(initActor);
            } else {
                $this$SwitchOption.useNode();
            }

            NodeUpdater.set(policyFactory, $this$SwitchOption, spacerAlignment);
            NodeUpdater.set(localFactory, $this$SwitchOption, spacerLocals);
            UtilHelpers.setCompositeHash(spacerHash, $this$SwitchOption, hashFactoryUpstream, $this$SwitchOption);
            NodeUpdater.set(factoryModifier, $this$SwitchOption, spacerModifier);

            // The semantics block is remembered once, since it captures nothing that changes.
            Object semanticsZeroProvider = $this$SwitchOption.rememberedValue();
            if (semanticsZeroProvider == ComposerDefaults.EMPTY) {
                SemanticsLambda zeroProvider = new SemanticsLambda(29);
                semanticsZeroProvider = zeroProvider;
                $this$SwitchOption.updateRememberedValue(zeroProvider);
            }

            UiModifier semanticsProxy = SemanticsModifiers.semantics(cleanupModifier, (Func1) semanticsZeroProvider);
            // The heading style is copied with the theme content color; the other arguments keep
            // the style's own values.
            TextStyleRef titleTextStyle = TextStyleRef.copy(holderStyle.headingStyle, defaultMaterialType.contentColor, 0L, null, 0, 0L, 16777214);

            // Title slot bits (0xe) are forwarded, so the text skips work when the title is
            // unchanged.
            UiBuilders.basicText(title, semanticsProxy, titleTextStyle, 0, false, 0, 0, $this$SwitchOption, $dirty & 0xe, 0x3f8);
            $this$SwitchOption.startReplaceGroup(565306845);
            $this$SwitchOption.endGroup(false);

            $this$SwitchOption.endGroup(true);

            RowPolicy rowEndHorizontalAlignment = RowPolicies.rowPolicy(LayoutDefaults.arrangeEnd, centerVerticalAlignment, $this$SwitchOption, 54);
            int trailingHash = Long.hashCode($this$SwitchOption.compoundKeyHash);
            LocalsMap trailingLocals = $this$SwitchOption.currentCompositionLocalMap();
            UiModifier trailingModifier = ModifierOps.materialize($this$SwitchOption, sibling);

            $this$SwitchOption.startReusableNode();

            if ($this$SwitchOption.inserting) {
                $this$SwitchOption.createNode(initActor);
            } else {
                $this$SwitchOption.useNode();
            }

            NodeUpdater.set(policyFactory, $this$SwitchOption, rowEndHorizontalAlignment);
            NodeUpdater.set(localFactory, $this$SwitchOption, trailingLocals);
            UtilHelpers.setCompositeHash(trailingHash, $this$SwitchOption, hashFactoryUpstream, $this$SwitchOption);
            NodeUpdater.set(factoryModifier, $this$SwitchOption, trailingModifier);

            // Moves trailingContent's slot bits 13-15 down to slot 0.
            int trailingContentDsl = 0xe & ($dirty >> 12);
            actualTrailingContent.invoke($this$SwitchOption, trailingContentDsl);

            // These ends close, in order, the trailing row, the main row, the padded top box and
            // finally the outer column.
            $this$SwitchOption.endGroup(true);
            $this$SwitchOption.endGroup(true);

            $this$SwitchOption.endGroup(true);

            $this$SwitchOption.startReplaceGroup(-1352308835);
            $this$SwitchOption.endGroup(false);

            $this$SwitchOption.endGroup(true);
            // The restart block receives the empty modifier, not the caller's modifier.
            usedModifier = sibling;
        }

        RestartScope scope = $this$SwitchOption.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledSectionRestart(title, usedModifier, mainContent, trailingContent, $changed, $changedMask, 1);
        }
    }

    /**
     * Composable that shows its content through an animated-visibility helper driven by isChecked.
     * The content lambda captures the resource ids, forceEnabled, the change callback and the
     * custom header. Both callback parameters must be non-null.
     */
    public static final void SwitchRow(boolean isChecked,
                                         int titleRes,
                                         int descriptionRes,
                                         boolean forceEnabled,
                                         Func0 onCheckedChange,
                                         Func2 customHeader,
                                         Composer $this$StorageOption,
                                         int $changedStruct) {
        onCheckedChange.getClass();
        customHeader.getClass();

        $this$StorageOption.startRestartGroup(-1355919111);
        // Only the four value parameters are compared; the callbacks are not, so a new callback
        // instance alone does not trigger recomposition here.
        int $dirty = $changedStruct;
        $dirty |= $this$StorageOption.changedBoolean(isChecked) ? 4 : 2;
        $dirty |= $this$StorageOption.changedInt(titleRes) ? 32 : 16;
        $dirty |= $this$StorageOption.changedInt(descriptionRes) ? 256 : 128;
        $dirty |= $this$StorageOption.changedBoolean(forceEnabled) ? 2048 : 1024;

        if (!$this$StorageOption.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
            $this$StorageOption.skipToGroupEnd();
        } else {
            // isChecked's slot bits pass through unchanged, and 0x30 marks the content lambda as
            // static.
            DialogHelpers.animatedVisibility(isChecked, UiBuilders.rememberLambda(-198157097, new SwitchRowContentLambda(titleRes, descriptionRes, forceEnabled, onCheckedChange, customHeader), $this$StorageOption), $this$StorageOption, $dirty & 0xe | 0x30);
        }

        RestartScope scope = $this$StorageOption.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchRowRestart(isChecked, titleRes, descriptionRes, forceEnabled, onCheckedChange, customHeader, $changedStruct);
        }
    }

    /**
     * Composable that opens a sheet with a fixed title and a width of 304. The content is built
     * from a remembered scope, the current context, darkModeLocked, trailingOption, brightness,
     * textSize, onCancel and a remembered boolean state starting false. A header lambda carries
     * contentDescription. The restart block receives all arguments as given.
     */
    public static final void ScreenTimeoutSetting(int brightness,
                                                    int textSize,
                                                    boolean darkModeLocked,
                                                    Func1 onBrightnessChange,
                                                    Func1 onTextSizeChange,
                                                    Func1 onDarkModeChange,
                                                    Func0 onCancel,
                                                    Func2 trailingOption,
                                                    ComposableLambda contentDescription,
                                                    Composer $this$ScreenTimeoutSetting,
                                                    int $changedStruct) {
        $this$ScreenTimeoutSetting.startRestartGroup(-1755544402);
        int $changed = $changedStruct;
        $changed |= $this$ScreenTimeoutSetting.changedInt(brightness) ? 4 : 2;
        $changed |= $this$ScreenTimeoutSetting.changedInt(textSize) ? 32 : 16;
        $changed |= $this$ScreenTimeoutSetting.changedBoolean(darkModeLocked) ? 256 : 128;
        $changed |= $this$ScreenTimeoutSetting.changedInstance(onCancel) ? 1048576 : 524288;
        $changed |= $this$ScreenTimeoutSetting.changedInstance(trailingOption) ? 8388608 : 4194304;

        // 0x2480092 is the all-"same" pattern for the compared slots; a difference in any of them,
        // or the force bit, runs the body.
        if (!$this$ScreenTimeoutSetting.shouldExecute($changed & 1, ($changed & 0x2480093) != 38273170)) {
            $this$ScreenTimeoutSetting.skipToGroupEnd();
        } else {
            Context storageContext = (Context) $this$ScreenTimeoutSetting.consume(AndroidCompositionLocals_androidKt.LocalContext);

            Object currentLocalState = $this$ScreenTimeoutSetting.rememberedValue();
            EmptyMarker sentinel = ComposerDefaults.EMPTY;
            // The scope is created once per call site and shared with the sheet content.
            if (currentLocalState == sentinel) {
                currentLocalState = createLayoutScope($this$ScreenTimeoutSetting);
                $this$ScreenTimeoutSetting.updateRememberedValue(currentLocalState);
            }
            ScopeRef currentLightWindow = (ScopeRef) currentLocalState;

            Object flowContainer = $this$ScreenTimeoutSetting.rememberedValue();
            // The flag starts false and is kept across recompositions; the content lambda receives
            // the same state object each time.
            if (flowContainer == sentinel) {
                flowContainer = StateFactory.mutableStateOf(Boolean.FALSE);
                $this$ScreenTimeoutSetting.updateRememberedValue(flowContainer);
            }
            MutableValue activeFlow = (MutableValue) flowContainer;

            SheetActionsLambda customHeaderLayout = new SheetActionsLambda(contentDescription, 2);
            // >> 12 moves onCancel's bits from slot 6 down to the sheet's slot 2, where its
            // dismiss callback sits; 0x1b0006 marks the fixed title and lambda slots static.
            DialogHelpers.sheet("\u5c4f\u5e55\u8d85\u65f6\u8bbe\u7f6e", 304.0F, onCancel, false, 0.0F, UiBuilders.rememberLambda(-1603904733, new TimeoutSheetContentLambda(currentLightWindow, storageContext, darkModeLocked, trailingOption, brightness, textSize, onCancel, activeFlow), $this$ScreenTimeoutSetting), UiBuilders.rememberLambda(-2031174462, customHeaderLayout, $this$ScreenTimeoutSetting), $this$ScreenTimeoutSetting, ($changed >> 12 & 0x380) | 0x1b0006, 0x18);
        }

        RestartScope scope = $this$ScreenTimeoutSetting.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TimeoutSettingRestart(brightness, textSize, darkModeLocked, onBrightnessChange, onTextSizeChange, onDarkModeChange, onCancel, trailingOption, contentDescription, $changedStruct);
        }
    }

    /**
     * Resets the given mutable state to false.
     */
    public static final void clearFlag(MutableValue flag) {
        flag.setValue(Boolean.FALSE);
    }

    /**
     * Queues scopeInvoker as a side-effect operation on the composer's change list, so it runs
     * when the change list is applied rather than during composition. The operation is pushed
     * first, and its argument is stored in slot 0 of that operation.
     */
    public static final void setupPopupContent(Func0 scopeInvoker, Composer targetComposer) {
        OperationStack owner = targetComposer.changeListWriter.changeList.operations;
        owner.push(SideEffectOperation.INSTANCE);

        NodeHelpers.pushOperation(owner, 0, scopeInvoker);
    }

    /**
     * Composable menu item showing the entry's label with a remembered icon lambda for that entry.
     * Only the entry is compared; when it is equal the item is skipped.
     */
    public static final void ShortcutItem(ShortcutEntry $this$shortcutItem, Composer $this$IconButton, int $changedStruct) {
        $this$IconButton.startRestartGroup(-2102208053);
        int $changed = $changedStruct | ($this$IconButton.changed($this$shortcutItem) ? 4 : 2);

        if (!$this$IconButton.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            $this$IconButton.skipToGroupEnd();
        } else {
            UiBuilders.menuItem($this$shortcutItem.label, null, null, null, false, UiBuilders.rememberLambda(-1431675383, new ShortcutItemLambda($this$shortcutItem), $this$IconButton), null, 0, 0.0F, null, 0.0F, null, $this$IconButton, 100859904, 0, 3806);
        }

        RestartScope scope = $this$IconButton.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the entry with the original flags.
            scope.updateBlock = new ShortcutItemLambda($this$shortcutItem, $changedStruct);
        }
    }

    /**
     * Accepts only indexes in [0, maxSize). Example: index 5 with size 5 throws "index (5) is out
     * of bound of [0, 5)". With maxSize 0 every index fails.
     */
    public static final void checkIndexBounds(int realIndex, int maxSize) {
        if (realIndex >= 0 && realIndex < maxSize) {
            return;
        }

        Failures.indexOutOfBounds(UtilHelpers.concat("index (", realIndex, ") is out of bound of [0, ", maxSize, ")"));
    }

    /**
     * Adds page up, down, left and right accessibility actions to the node info, each only when
     * the matching semantics action is present, using that action's label. Nothing is added unless
     * the node is actionable and its role is missing or has a value other than 8.
     */
    public static final void addPageActions(NodeInfoRef $this$addPageActions, SemanticsNodeRef accessibility) {
        SemanticsConfig attrs = accessibility.config;
        PropertyMap prop = attrs.props;
        SemanticsKey tag = SemanticsProperties.ROLE;

        Object actionHolder = attrs.props.get(tag);
        RoleValue actionVal = (RoleValue) (actionHolder == null ? null : actionHolder);

        // A role value of exactly 8 blocks all four page actions, even when they are present in
        // the semantics.
        if (LayoutDefaults.isActionable(accessibility) && (actionVal == null || actionVal.value != 8)) {
            Object upAction = prop.get(SemanticsActions.PAGE_UP);
            ActionLabel upActionCast = (ActionLabel) (upAction == null ? null : upAction);

            // Each direction is checked on its own, so a node can expose any subset of the four
            // actions.
            if (upActionCast != null) {
                $this$addPageActions.addAction(new AccessibilityActionRef(null, android.R.id.accessibilityActionPageUp, upActionCast.label, null));
            }

            Object downAction = prop.get(SemanticsActions.PAGE_DOWN);
            ActionLabel downActionCast = (ActionLabel) (downAction == null ? null : downAction);

            if (downActionCast != null) {
                $this$addPageActions.addAction(new AccessibilityActionRef(null, android.R.id.accessibilityActionPageDown, downActionCast.label, null));
            }

            Object leftAction = prop.get(SemanticsActions.PAGE_LEFT);
            ActionLabel leftActionCast = (ActionLabel) (leftAction == null ? null : leftAction);

            if (leftActionCast != null) {
                $this$addPageActions.addAction(new AccessibilityActionRef(null, android.R.id.accessibilityActionPageLeft, leftActionCast.label, null));
            }

            Object rightAction = prop.get(SemanticsActions.PAGE_RIGHT);
            ActionLabel rightActionCast = (ActionLabel) (rightAction == null ? null : rightAction);

            if (rightActionCast != null) {
                $this$addPageActions.addAction(new AccessibilityActionRef(null, android.R.id.accessibilityActionPageRight, rightActionCast.label, null));
            }
        }
    }
}
