/*
 * ComponentHolder2 is one class serving many unrelated uses: each constructor sets a kind and
 * fills the three untyped slots first, second and third with the objects that use needs, and each
 * method casts those slots back to the types it expects. A method therefore only works on a holder
 * built for its use; called on another kind, a cast fails. The uses include a three-set node
 * invalidation queue, startup component discovery with dependency-first initialization behind a
 * double-checked singleton, and a per-thread value store whose main thread reads a slot without
 * locking. Others are Hilt activity and fragment component builders, a lock-guarded locale cache,
 * visible-list index queries over a layout snapshot, an emoji tree matcher that caches glyph
 * checks, and lifecycle dispatch through a main-looper Handler.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.Trace
import android.util.SparseArray
import android.view.View
import androidx.work.impl.WorkDatabase_Impl
import com.lorvevia.app.R
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import java.nio.ByteBuffer
import java.security.Signature
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared holder of three slots whose meaning depends on [kind]
 * (the value passed by each constructor).
 */
@Suppress("UNCHECKED_CAST")
class ComponentHolder2 : ActivityComponentBuilder, FragmentComponentBuilder, HolderContract, HolderCallbacks {

    /**
     * Fixed by the constructor; among the methods shown, only toString branches on it, printing
     * deep link fields for kind 13.
     */
    @JvmField
    val kind: Int

    /**
     * The three slots are untyped on purpose; every method casts them, so which methods are usable
     * depends entirely on which constructor filled them.
     */
    @JvmField
    var third: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Set by fragment(); buildFragment refuses to build until it is non-null.
     */
    private var hostFragment: HostFragment? = null

    /**
     * Kinds 6, 8, 12, 16, 19, 20 and 22 get prepared slots; any other kind gets only a LockObject
     * in third, leaving first and second null, which is the state currentLocales needs so its
     * first call builds the cache.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 6 keeps three sorted node sets, the queues used by schedule, isQueued and
            // hasPending.
            6 -> {
                first = SortedNodeSet(15)
                second = SortedNodeSet(15)
                third = SortedNodeSet(15)
            }
            8 -> first = KeyedMap()
            12 -> {
                // Kind 12 gets a fresh random UUID string as its id, so no two holders of this
                // kind share one.
                val id = UUID.randomUUID().toString()
                first = TextIds.of(id)
                second = Defaults.NONE
                third = ArrayList<Any?>()
            }
            16 -> first = KeyedMap()
            19 -> {
                // Kind 19 starts with an empty thread map behind an AtomicReference; second is a
                // plain object used only as the writers' lock in setThreadValue.
                first = AtomicReference<Any?>(CoroutineSupport.EMPTY_THREAD_MAP)
                second = Any()
            }
            20 -> first = ItemBuffer(8)
            22 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            else -> third = LockObject(2)
        }
    }

    /**
     * These draw accessors read and write the params of the DrawScopeImpl in third, so they only
     * work on holders built from a DrawScopeImpl (kind 3).
     */
    fun setCanvas(canvas: DrawCanvas) {
        (third as DrawScopeImpl).params.canvas = canvas
    }

    fun setDensity(density: ScreenDensity) {
        (third as DrawScopeImpl).params.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDir) {
        (third as DrawScopeImpl).params.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (third as DrawScopeImpl).params.size = size
    }

    /** Removes the listener from the list registered under the key. */
    fun unregister() {
        // Looks up the list stored under key second and removes the listener in third from it; a
        // missing key does nothing.
        val listeners = first as KeyedMap
        val key = second as String
        val list = listeners.get(key) as MutableList<Any?>?
        list?.remove(third as Listener)
        // The list is written back only while it still has entries; an emptied list is not put
        // again, so the map keeps whatever it already holds for the key.
        if (list != null && !list.isEmpty()) {
            listeners.put(key, list)
        }
    }

    /**
     * first must hold a CommandTarget; the target's name is passed on every path, and what is
     * returned is whatever the chosen CommandRunner call returns.
     */
    fun execute(command: String, options: CommandOptions, continuation: CommandContinuation): Any? {
        val target = first as CommandTarget
        // With options disabled, the argument is ignored and only the name and command are run.
        if (!options.enabled) {
            return CommandRunner.run(target.name, command, continuation)
        }
        val argument = options.argument
        // Enabled but without an argument, the command is wrapped in a CommandTask and run with a
        // null context.
        if (argument == null) {
            val name = target.name
            return CommandRunner.runWithContext(null, CommandTask(name, command, null, 1), continuation)
        }
        return CommandRunner.runWithArgument(target.name, command, argument, continuation)
    }

    /**
     * Routes a node by invalidation ordinal: 0 adds it to the first and third sets, 1 to the
     * second and third. Ordinal 2 uses the third set when the node has an anchor and otherwise the
     * first, and ordinal 3 uses the third when anchored and otherwise the second. For example,
     * ordinal 2 with a null anchor lands only in the first set; any other ordinal goes to
     * Errors.unreachable.
     */
    fun schedule(node: TreeNode, invalidation: InvalidationKind) {
        val firstSet = first as SortedNodeSet
        val secondSet = second as SortedNodeSet
        val thirdSet = third as SortedNodeSet
        val ordinal = invalidation.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (node.anchor != null) {
                            thirdSet.add(node)
                            return
                        }
                        secondSet.add(node)
                        return
                    }
                    Errors.unreachable()
                    return
                }
                if (node.anchor != null) {
                    thirdSet.add(node)
                    return
                }
                firstSet.add(node)
                return
            }
            secondSet.add(node)
            thirdSet.add(node)
            return
        }
        firstSet.add(node)
        thirdSet.add(node)
    }

    override fun activity(activity: Activity): ActivityComponentBuilder {
        third = activity
        return this
    }

    /**
     * Requires an anchor and membership in the first or second set; the third set is not
     * consulted, so a node queued only there reports false.
     */
    fun isQueued(node: TreeNode): Boolean {
        val detached = node.anchor == null
        val queued = ((first as SortedNodeSet).set as NodeTreeSet).contains(node) ||
            ((second as SortedNodeSet).set as NodeTreeSet).contains(node)
        return !detached && queued
    }

    /**
     * The slots must already hold the singleton, retained and activity components, and fragment()
     * must have been called, or the check fails before construction.
     */
    fun buildFragment(): FragmentComponent {
        Checks.requireSet(hostFragment, HostFragment::class.java)
        return FragmentComponentImpl(
            first as SingletonComponentImpl,
            second as ActivityRetainedComponentImpl,
            third as ActivityComponentImpl
        )
    }

    /** Collects startup components listed in the metadata bundle and initializes them. */
    fun discoverAndInitialize(bundle: Bundle?) {
        // Only bundle entries whose value equals the startup string resource are taken, with the
        // key used as a class name; keys naming classes not assignable to StartupComponent are
        // skipped. A null bundle does nothing, and because discovered is the holder's own set,
        // classes found by earlier calls are initialized again on each call (returning the
        // memoized instance).
        val discovered = second as HashSet<Class<*>>
        val startupValue = (third as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                // One in-progress set is shared through the whole recursive walk, which is how
                // initializeComponent detects dependency cycles.
                val initializing = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    if (startupValue == bundle.getString(key, null)) {
                        val componentType = StartupComponent::class.java
                        val candidate = Class.forName(key)
                        if (componentType.isAssignableFrom(candidate)) {
                            discovered.add(candidate)
                        }
                    }
                }
                for (component in discovered) {
                    initializeComponent(component, initializing)
                }
            } catch (error: ClassNotFoundException) {
                throw StartupException(error)
            }
        }
    }

    /**
     * Instances are memoized in the map in first, and a component's dependencies are created
     * depth-first before its own create runs. In a cycle where A depends on B and B on A, the walk
     * enters A, then B, then meets A still in the in-progress set and throws
     * IllegalStateException. B's catch then wraps it in StartupException, and A's catch wraps it
     * again.
     */
    fun initializeComponent(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = first as HashMap<Class<*>, Any?>
        val tracing = Tracing.isEnabled()
        var result: Any?
        try {
            if (tracing) {
                Tracing.beginSection(component.simpleName)
            }
            // A component already in the in-progress set means the walk has come back to it
            // through its own dependencies.
            if (initializing.contains(component)) {
                val message = "Cannot initialize " + component.name + ". Cycle detected."
                throw IllegalStateException(message)
            }
            // An already created component returns its stored result without being constructed
            // again.
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val created = component.getDeclaredConstructor().newInstance() as StartupComponent
                    val dependencies = created.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies as List<Class<*>>) {
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, initializing)
                            }
                        }
                    }
                    result = created.create(third as Context)
                    // Removal from the in-progress set happens only after create succeeds, so a
                    // sibling that depends on the same component later finds it in the map instead
                    // of seeing a false cycle.
                    initializing.remove(component)
                    initialized.put(component, result)
                } catch (error: Throwable) {
                    throw StartupException(error)
                }
            } else {
                result = initialized.get(component)
            }
        } finally {
            // Placed in finally so the section is closed even when a cycle or failure exception
            // escapes.
            Trace.endSection()
        }
        return result
    }

    /** Value for the calling thread; the main thread uses its own slot. */
    fun threadValue(): Any? {
        // The main thread's value lives in third and is read without locking; every other thread
        // looks itself up in the current map snapshot.
        val threadId = Threads.currentId()
        if (threadId == MainThread.ID) {
            return third
        }
        // Reads the map without taking the lock; setThreadValue either updates an existing entry
        // or installs a new map, so a reader sees one whole map. A thread with no entry gets null.
        val map = (first as AtomicReference<Any?>).get() as ThreadValueMap
        val index = map.indexOf(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    override fun fragment(fragment: HostFragment): FragmentComponentBuilder {
        hostFragment = fragment
        return this
    }

    fun getCanvas(): DrawCanvas {
        return (third as DrawScopeImpl).params.canvas
    }

    /**
     * Converts the platform default LocaleList into Locales and caches both under the LockObject
     * in third.
     */
    fun currentLocales(): Locales {
        val list = LocaleList.getDefault()
        val cached: Locales
        synchronized(third as LockObject) {
            // The cache is rebuilt when empty or when the default list is not the same instance as
            // the one stored in first; a new list with equal contents also triggers a rebuild.
            val stored = second as Locales?
            if (stored == null || list !== first) {
                val size = list.size()
                val items = ArrayList<LocaleItem>(size)
                for (index in 0 until size) {
                    items.add(LocaleItem(list.get(index)))
                }
                val locales = Locales(items)
                first = list
                second = locales
                return locales
            }
            cached = stored
        }
        return cached
    }

    fun getDensity(): ScreenDensity {
        return (third as DrawScopeImpl).params.density
    }

    /**
     * Returns -1 with no visible items; otherwise the first visible index widened by
     * beyondBoundsCount and clamped at 0. For example, first visible 3 with beyondBoundsCount 5
     * gives -2, returned as 0.
     */
    fun firstIndex(): Int {
        if (layoutInfo().items.isEmpty()) {
            return -1
        }
        // Done in Long so the subtraction cannot wrap before clamping.
        val index = (ListUtils.first(layoutInfo().items) as VisibleItem).index.toLong() - layoutInfo().beyondBoundsCount
        return (if (index < 0L) 0L else index).toInt()
    }

    fun hasItems(): Boolean {
        return !layoutInfo().items.isEmpty()
    }

    /**
     * Returns -1 with no visible items; otherwise the last visible index plus beyondBoundsCount,
     * capped at itemCount() - 1. For example, last visible 8, beyond 5 and 10 items give 13,
     * returned as 9.
     */
    fun lastIndex(): Int {
        if (layoutInfo().items.isEmpty()) {
            return -1
        }
        val index = (ListUtils.last(layoutInfo().items) as VisibleItem).index.toLong() + layoutInfo().beyondBoundsCount
        val maxIndex = itemCount() - 1L
        return (if (index > maxIndex) maxIndex else index).toInt()
    }

    fun getLayoutDirection(): LayoutDir {
        return (third as DrawScopeImpl).params.layoutDirection
    }

    /**
     * second must have been filled with a LayoutSnapshot before any index or offset query;
     * otherwise this reports the uninitialized property and throws.
     */
    fun layoutInfo(): LayoutSnapshot {
        val info = second as LayoutSnapshot?
        if (info == null) {
            LateInit.notInitialized("layoutInfo")
            throw NullPointerException()
        }
        return info
    }

    /**
     * Distance between the end of the last visible item, including one spacing, and the viewport
     * end, taken as an absolute value. For example, offset 900, size 100, spacing 8 and
     * viewportEnd 1000 give 8; 0 with no items.
     */
    fun hiddenAfter(): Int {
        if (layoutInfo().items.isEmpty()) {
            return 0
        }
        return Math.abs(
            (ListUtils.last(layoutInfo().items) as VisibleItem).offset + layoutInfo().itemSize +
                layoutInfo().itemSpacing - layoutInfo().viewportEnd
        )
    }

    /**
     * Measures how far the first visible item starts before the viewport start. For example,
     * offset -30 with viewportStart 0 gives 30, while an item starting after the viewport start
     * gives 0.
     */
    fun hiddenBefore(): Int {
        val empty = layoutInfo().items.isEmpty()
        val fallback = 0
        if (empty) {
            return 0
        }
        val offset = (ListUtils.first(layoutInfo().items) as VisibleItem).offset + -layoutInfo().viewportStart
        return Math.abs(if (offset <= 0) offset else fallback)
    }

    fun getSize(): Long {
        return (third as DrawScopeImpl).params.size
    }

    /**
     * Item count comes from the supplier in first, so kind 15 holders provide it.
     */
    fun itemCount(): Int {
        return ((first as ValueSupplier).get() as Number).toInt()
    }

    /** Checks once whether the paint can draw the text and caches the answer in the metadata flags. */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // The two low flag bits cache the answer: 0 means not yet checked, 2 means the paint can
        // draw the text, 1 means it cannot. The bit with value 4 is kept across the update, and
        // the paint is queried only while both low bits are clear.
        if ((metadata.flags and 3) == 0) {
            val checker = third as GlyphChecker
            val table = metadata.table()
            val offset = table.offsetOf(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // The shared builder is created on first use, then cleared and refilled with the chars
            // from start up to, but not including, end.
            val builders = GlyphChecker.BUILDER
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            // GlyphChecker's paint decides; the result is stored in flags so later calls for the
            // same metadata skip the paint.
            val hasGlyph = checker.paint.hasGlyph(builder.toString())
            val kept = metadata.flags and 4
            metadata.flags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (metadata.flags and 3) == 2
    }

    /**
     * Kind 13 prints only the uri, action and mimetype that are non-null. For example, a holder
     * with only a uri prints "NavDeepLinkRequest{ uri=... }"; other kinds use the default Object
     * text.
     */
    override fun toString(): String {
        when (kind) {
            13 -> {
                val mimeType = third as String?
                val action = second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * True when any of the three node sets still holds a node.
     */
    fun hasPending(): Boolean {
        return !(((first as SortedNodeSet).set as NodeTreeSet).isEmpty() &&
            ((third as SortedNodeSet).set as NodeTreeSet).isEmpty() &&
            ((second as SortedNodeSet).set as NodeTreeSet).isEmpty())
    }

    /** True when the tracked value differs from the one captured, here or in a parent holder. */
    fun hasChanged(): Boolean {
        // Compares by identity against the value captured at construction; when equal, it asks the
        // parent chain, which ends at the first holder with a null parent.
        if ((first as ValueSource).getValue() === third) {
            val parent = second as ComponentHolder2?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /** Runs the command; if it fails, an earlier result stored in the session is returned instead. */
    fun runWithFallback(block: UnaryFunction, extras: Map<*, *>, continuation: BaseContinuation): Any? {
        // The continuation is reused as this call's frame only when it is a RunContinuation with
        // the top label bit set, which marks a resume; the bit is cleared. Otherwise a new frame
        // wraps the caller's continuation.
        val session = second as CommandSession
        var frame: RunContinuation? = null
        if (continuation is RunContinuation) {
            val label = continuation.label
            if ((label and Int.MIN_VALUE) != 0) {
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = RunContinuation(this, continuation)
        }
        // Label 0 starts the command and label 1 resumes after it; any other label is rejected as
        // a resume before invoke.
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // lastResult is cleared before the run, so a value found after a failure was stored
            // after this run began.
            session.lastResult = null
            val context = third as Context
            val callback = ResultCallback(this, null, 4)
            val extrasBlock = ExtrasBlock(20, extras)
            // The label is set to 1 before the call, so a suspended run resumes into the result
            // check instead of starting again.
            frame.label = 1
            result = CommandRunner.runWithContext(context, CommandBlock(block, callback, extrasBlock, null, 5), frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // A failed command returns the session's stored result when there is one; otherwise the
        // failed result itself is returned.
        val commandResult = result as CommandResult
        if (commandResult.status == CommandStatus.COMMAND_FAILED) {
            val previous = session.lastResult
            if (previous != null) {
                return previous
            }
        }
        return commandResult
    }

    /** Runs any pending dispatch right away and posts the new one to the front of the queue. */
    fun dispatch(event: LifecycleEvent) {
        // An earlier runnable still held in third is run synchronously before being replaced, so
        // its event is delivered before the new one is queued.
        val pending = third as DispatchRunnable?
        pending?.run()
        // The new runnable is kept in third as well as posted, so the next dispatch can run it
        // early.
        val runnable = DispatchRunnable(first as LifecycleTracker, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /** Walks the emoji tree over the text and reports each match to the callback. */
    fun process(
        text: CharSequence,
        start: Int,
        end: Int,
        maxMatches: Int,
        skipGlyphCheck: Boolean,
        callback: MatchCallback
    ): Any? {
        // Walks the tree from second one code point at a time, starting a new candidate at each
        // match start. It reports at most maxMatches matches and stops early when the callback
        // returns false. For example, with a path A→B whose B node has metadata, text A B C walks
        // A (depth 1) and B (depth 2). At C it finds no child and reports the match from A up to
        // C, then restarts at C.
        val matcher = EmojiMatcher((second as EmojiSource).root as EmojiNode)
        var position = start
        var codePoint = Character.codePointAt(text, position)
        var matches = 0
        var keepGoing = true
        // The outer loop only marks a new match start; it ends solely through the return after the
        // inner loop.
        outer@ while (true) {
            val matchStart = position
            while (position < end && matches < maxMatches && keepGoing) {
                val children: SparseArray<*>? = matcher.node.children
                val next: EmojiNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as EmojiNode?
                }
                val action: Int
                // Not yet walking: a code point with no child means no match here, and one with a
                // child starts a walk at depth 1.
                if (matcher.state != 2) {
                    if (next == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.node = next
                        matcher.depth = 1
                        action = 2
                    }
                } else if (next != null) {
                    matcher.node = next
                    matcher.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // Any other code point with no child ends the walk. A node with metadata
                    // matches when depth is over 1, or at depth 1 only if isDefaultEmoji; a node
                    // without metadata fails.
                    val node = matcher.node
                    if (node.metadata != null) {
                        if (matcher.depth == 1) {
                            if (!matcher.isDefaultEmoji()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.matched = matcher.node
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.matched = node
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                matcher.lastCodePoint = codePoint
                // Action 1 means no match from matchStart, 2 means keep walking and 3 means a
                // match ended just before the current code point.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Unless glyph checks are skipped, a match the paint can already draw is
                        // not reported; the scan resumes at the current position.
                        if (!skipGlyphCheck && hasGlyph(text, matchStart, position, matcher.matched.metadata)) {
                            continue@outer
                        }
                        keepGoing = callback.handle(text, matchStart, position, matcher.matched.metadata)
                        matches++
                        continue@outer
                    }
                    // Advances past the current code point, which may be two chars; the next one
                    // is read only while still inside end.
                    position = Character.charCount(codePoint) + position
                    if (position < end) {
                        codePoint = Character.codePointAt(text, position)
                    }
                    continue
                }
                // On failure the scan restarts one code point after matchStart, discarding the
                // code points the walk had consumed.
                position = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                if (position < end) {
                    codePoint = Character.codePointAt(text, position)
                }
                continue@outer
            }
            // Reaching end while still walking can leave a pending match; the same depth, limit
            // and glyph rules decide whether it is reported.
            if (matcher.state == 2 && matcher.node.metadata != null &&
                (matcher.depth > 1 || matcher.isDefaultEmoji()) && matches < maxMatches && keepGoing &&
                (skipGlyphCheck || !hasGlyph(text, matchStart, position, matcher.node.metadata))
            ) {
                callback.handle(text, matchStart, position, matcher.node.metadata)
            }
            // The callback's own accumulated result is what process returns.
            return callback.result()
        }
    }

    /**
     * The main thread writes third directly; other threads take the lock in second, so two writers
     * cannot both install a new map and lose one entry.
     */
    fun setThreadValue(value: Any?) {
        val threadId = Threads.currentId()
        if (threadId == MainThread.ID) {
            third = value
            return
        }
        synchronized(second!!) {
            val map = (first as AtomicReference<Any?>).get() as ThreadValueMap
            val index = map.indexOf(threadId)
            // A thread that already has an entry is updated in place in the current map.
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (first as AtomicReference<Any?>).set(map.with(threadId, value))
        }
    }

    /**
     * activity() must have stored an Activity in third first; the singleton and retained
     * components come from kind 4's slots.
     */
    override fun build(): ActivityComponent {
        Checks.requireSet(third as Activity?, Activity::class.java)
        return ActivityComponentImpl(first as SingletonComponentImpl, second as ActivityRetainedComponentImpl)
    }

    /**
     * Kind 11 keeps the signature both directly in second and inside the SignatureHolder in first.
     */
    constructor(signature: Signature, source: SignatureSource) {
        kind = 11
        second = signature
        third = source
        val holder = SignatureHolder()
        holder.signature = signature
        first = holder
    }

    /**
     * Kind 14's callback in third is given this holder, so it can reach the start and link states
     * in first and second.
     */
    constructor(target: CallbackTarget) {
        kind = 14
        first = StartState(0)
        second = LinkState(0)
        third = BoundCallback(0, this, target)
    }

    /**
     * Kind 18 pairs the tracker with a main-looper Handler for dispatch; third starts null, so the
     * first dispatch only posts.
     */
    constructor(host: LifecycleHost) {
        kind = 18
        first = LifecycleTracker(host, true)
        second = Handler(Looper.getMainLooper())
    }

    /**
     * Kind 23 keeps the database and two SharedStatements built from it with different selector
     * values.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 23
        first = database
        EntityInsertAdapter(database, 4)
        second = SharedStatement(database, 2)
        third = SharedStatement(database, 3)
    }

    /**
     * Sets all three slots and the kind as given; EMPTY and copy build holders this way.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 10 keeps the view, a lazily built initializer bound to this holder, and a ViewHelper
     * over the same view.
     */
    constructor(view: View) {
        kind = 10
        first = view
        second = Lazies.lazyOf(ViewInitializer(18, this))
        third = ViewHelper(view)
    }

    /**
     * Kind 15 supplies itemCount; second must still be given a LayoutSnapshot before the index and
     * offset queries.
     */
    constructor(source: ValueSupplier) {
        kind = 15
        first = source
    }

    /**
     * The node set in first is given this holder; third holds the scope read by the draw
     * accessors.
     */
    constructor(scope: DrawScopeImpl) {
        kind = 3
        third = scope
        first = SortedNodeSet(5, this)
    }

    /**
     * Kind 0 is the startup holder: the application context in third is what components receive in
     * create, second collects discovered classes and first memoizes instances.
     */
    constructor(context: Context) {
        kind = 0
        third = context.applicationContext
        second = HashSet<Class<*>>()
        first = HashMap<Class<*>, Any?>()
    }

    /**
     * second must be set before the loop because process reads the emoji tree from it.
     */
    constructor(source: EmojiSource, spanFactory: SpanFactory, checker: GlyphChecker, codePointSets: Set<*>) {
        kind = 7
        first = spanFactory
        second = source
        third = checker
        // Each code point array is matched once as a whole string, with a limit of 1 and glyph
        // checks skipped; the collected result is not kept here.
        if (!codePointSets.isEmpty()) {
            for (codePoints in codePointSets as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val collector = MatchCollector(text, 2)
                process(text, 0, text.length, 1, true, collector)
            }
        }
    }

    /**
     * Kind 4 builds activity components; third receives the Activity later through activity().
     */
    constructor(singleton: SingletonComponentImpl, retained: ActivityRetainedComponentImpl) {
        kind = 4
        first = singleton
        second = retained
    }

    /**
     * Captures the state's current value now, so hasChanged reports any later replacement by
     * identity.
     */
    constructor(state: TrackedState, parent: ComponentHolder2) {
        kind = 21
        first = state
        second = parent
        third = state.current
    }

    companion object {
        /**
         * Volatile so the unlocked first check in getInstance sees an instance fully built by
         * another thread.
         */
        @Volatile
        @JvmStatic
        var instance: ComponentHolder2? = null

        @JvmField
        val LOCK = Any()

        /**
         * A kind 1 holder with all three slots null.
         */
        @JvmField
        val EMPTY = ComponentHolder2(null, null, null, 1)

        /** Copies the holder, replacing each slot whose bit is clear in [mask]. */
        @JvmStatic
        fun copy(
            source: ComponentHolder2,
            primary: PrimarySpec?,
            secondary: SecondarySpec?,
            tertiary: TertiarySpec?,
            mask: Int
        ): ComponentHolder2 {
            // A set mask bit keeps the source's slot and a clear bit takes the argument. For
            // example, mask 5 keeps first and third and takes secondary as passed; the copy is
            // always kind 1.
            val newPrimary: PrimarySpecBase? = if ((mask and 1) != 0) source.first as PrimarySpecBase? else primary
            val newSecondary = if ((mask and 2) != 0) source.second as SecondarySpec? else secondary
            val newTertiary = if ((mask and 4) != 0) source.third as TertiarySpec? else tertiary
            return ComponentHolder2(newPrimary, newSecondary, newTertiary, 1)
        }

        /**
         * Double-checked creation under LOCK, so only the first caller's context is used and later
         * contexts are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): ComponentHolder2 {
            // The unlocked check skips locking once the instance exists; the second check inside
            // the lock stops two racing threads both creating one.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = ComponentHolder2(context)
                    }
                }
            }
            return instance!!
        }
    }
}
