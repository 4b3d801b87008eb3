/*
 * One class implements several small interfaces, and each constructor stores a kind number with
 * the payload it builds: a growable long buffer, decay or spring animation state, a pointer table,
 * a thread pool, a region, network rules, a weak reference and others. Each method casts payload
 * to the one type it needs, so calling a method on a holder built for another kind throws
 * ClassCastException. The decay methods share one DecayCurve and convert nanosecond times to
 * milliseconds before reading fling info. produce keeps a table of pressed pointers across calls,
 * and runAndWatch may replace payload with a new builder while it runs.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Region;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.lorvevia.app.MainActivity;
import com.lorvevia.app.R;
import com.lorvevia.app.adb.WirelessPairingService;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaggedHolder implements VelocityDecay, ti0, Interpolation, FloatDecay, ConfigurableFlag
{
    /**
     * Set once per constructor; get is the only method that reads it, choosing between a per-index
     * array (16), a single spring state (17) or a direct cast.
     */
    public final int kind;
    /**
     * Not final because runAndWatch swaps a single-channel manager for a builder.
     */
    public Object payload;

    /**
     * Kind 8: a long buffer holding a copy of values, or an empty buffer when values is null.
     */
    public TaggedHolder(final long[] values) {
        this.kind = 8;
        bi1 buffer;
        if (values != null) {
            final long[] copy = Arrays.copyOf(values, values.length);
            buffer = new bi1(copy.length);
            final int index = buffer.b;
            // Appending starts at the buffer's current size; a negative size is sent to
            // ErrorHelper.fail before any copy.
            if (index < 0) {
                ErrorHelper.fail("");
                throw null;
            }
            // append the copied values at the end, growing the storage when it is too small
            if (copy.length != 0) {
                final int required = copy.length + index;
                final long[] content = buffer.a;
                if (content.length < required) {
                    // Grows to the larger of the exact need and 1.5 times the old capacity; e.g.
                    // capacity 10 with 4 held and 9 to add needs 13, so the new capacity is
                    // max(13, 10 * 3 / 2 = 15) = 15.
                    buffer.a = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                final long[] grown = buffer.a;
                final int size = buffer.b;
                if (index != size) {
                    ArrayCopy.copyInto(grown, grown, copy.length + index, index, size);
                }
                // Copies the new values into place starting at index, then advances the size by
                // their count.
                ArrayCopy.copyInto(copy, grown, index, 0, copy.length);
                buffer.b += copy.length;
            }
        }
        else {
            buffer = new bi1();
        }
        this.payload = buffer;
    }

    @Override
    public boolean a() {
        ((ra0) this.payload).getClass();
        // Always false; the cast only checks that payload has the expected type.
        return false;
    }

    @Override
    public long b(final KeyframeSet keyframeSet, final KeyframeSet keyframeSet2, final KeyframeSet keyframeSet3) {
        // Forwards to the payload that the kind-19 constructor builds; l, o and p below forward
        // the same way.
        return ((ra0) this.payload).b(keyframeSet, keyframeSet2, keyframeSet3);
    }

    @Override
    public Object animate(final FloatTransform animationScope, final Float n, final Float n2, final SuspendFunction suspendFunction, final SizeContinuation sizeContinuation) {
        final float floatValue = n.floatValue();
        final float floatValue2 = n2.floatValue();
        final VelocityRange velocityRange = ComposedModifier.create(0.0f, floatValue2, 28);
        final float abs = Math.abs(floatValue);
        final Object result = IconComposables.animateTo(animationScope, Math.signum(floatValue2) * abs, floatValue, velocityRange, (fr2) this.payload, suspendFunction, sizeContinuation);
        if (result == p40.COROUTINE_SUSPENDED) {
            return result;
        }
        return (FlingResult) result;
    }

    @Override
    public long durationNanos(final float n) {
        // Duration in milliseconds is 1000 * exp(d / (DECAY_RATIO - 1)), where d is the spline
        // deceleration for velocity n; the long cast truncates to whole milliseconds before
        // multiplying by 1,000,000 to get nanoseconds.
        return (long) (1000.0 * Math.exp(((DecayCurve) this.payload).splineDeceleration(n) / (DecayConstants.DECAY_RATIO - 1.0))) * 1000000L;
    }

    @Override
    public float absVelocityThreshold() {
        // A threshold of 0, so no nonzero velocity counts as below it.
        return 0.0f;
    }

    @Override
    public float targetValue(final float n, final float n2) {
        final DecayCurve decayCurve = (DecayCurve) this.payload;
        final double deceleration = decayCurve.splineDeceleration(n2);
        final double ratio = DecayConstants.DECAY_RATIO;
        final double factor = decayCurve.coefficient * decayCurve.scale;
        final float distance = (float) (Math.exp(ratio / (ratio - 1.0) * deceleration) * factor);
        return Math.signum(n2) * distance + n;
    }

    @Override
    public SpringState get(final int n) {
        switch (this.kind) {
            default: {
                return (SpringState) this.payload;
            }
            case 16: {
                return ((SpringStateImpl[]) this.payload)[n];
            }
            case 17: {
                return (SpringStateImpl) this.payload;
            }
        }
    }

    @Override
    public void onResultReceived(final int resultCode, final Object obj) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            final Throwable error = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.payload).setResultCode(resultCode);
    }

    @Override
    public float velocityAt(final float n, final long n2) {
        final long millis = n2 / 1000000L;
        final FlingInfo info = ((DecayCurve) this.payload).flingInfo(n);
        final long duration = info.duration;
        float progress;
        if (duration > 0L) {
            progress = millis / (float) duration;
        }
        else {
            progress = 1.0f;
        }
        final float slope = ProgressMapper.interpolate(progress).slope;
        return Math.signum(info.initialVelocity) * slope * info.distance / duration * 1000.0f;
    }

    @Override
    public float valueAt(final float n, final float n2, final long n3) {
        final long millis = n3 / 1000000L;
        final FlingInfo info = ((DecayCurve) this.payload).flingInfo(n2);
        final long duration = info.duration;
        float progress;
        if (duration > 0L) {
            progress = (float) millis;
            progress /= duration;
        }
        else {
            progress = 1.0f;
        }
        return n + Math.signum(info.initialVelocity) * info.distance * ProgressMapper.interpolate(progress).value;
    }

    @Override
    public KeyframeSet l(final long n, final KeyframeSet set, final KeyframeSet set2, final KeyframeSet set3) {
        return ((ra0) this.payload).l(n, set, set2, set3);
    }

    /**
     * Kind 24: returns true only when no rule both matches the key and reports a constraint for
     * its current value; a non-empty match list is also handed to yv.E0.
     */
    public boolean areAllRulesMet(final EventKey eventKey) {
        final Iterable iterable = (List) this.payload;
        final ArrayList list = new ArrayList<>();
        for (final Object next : iterable) {
            final DispatchRule dispatchRule = (DispatchRule) next;
            dispatchRule.getClass();
            if (dispatchRule.matches(eventKey) && dispatchRule.isConstrained(dispatchRule.value.read())) {
                list.add(next);
            }
        }
        if (!list.isEmpty()) {
            final FeatureGuardian instance = FeatureGuardian.getInstance();
            final int defaultValue = TaskDefaults.DEFAULT_VALUE;
            yv.E0(list, null, null, null, ListCallbacks.DEFAULT_SELECTOR, 31);
            instance.getClass();
        }
        return list.isEmpty();
    }

    @Override
    public KeyframeSet o(final long n, final KeyframeSet set, final KeyframeSet set2, final KeyframeSet set3) {
        return ((ra0) this.payload).o(n, set, set2, set3);
    }

    @Override
    public KeyframeSet p(final KeyframeSet set, final KeyframeSet set2, final KeyframeSet set3) {
        return ((ra0) this.payload).p(set, set2, set3);
    }

    public long calculateVelocity(long b) {
        final VelocityBounds velocityBounds = (VelocityBounds) this.payload;
        velocityBounds.getClass();
        // A non-positive x or y in the packed maximum b is only reported through
        // InvalidNodeLogger; the calculation still runs.
        if (!(PixelVelocity.getX(b) > 0.0f) || !(PixelVelocity.getY(b) > 0.0f)) {
            InvalidNodeLogger.reportError("maximumVelocity should be a positive value. You specified=".concat(PixelVelocity.format(b)));
        }
        // Passes the x and y parts of b to the horizontal and vertical calculators and packs the
        // two results into one long.
        b = VelocityMath.pack(velocityBounds.horizontal.calculate(PixelVelocity.getX(b)), velocityBounds.vertical.calculate(PixelVelocity.getY(b)));
        return b;
    }

    public void applySplashTheme() {
        // One TypedValue is reused for every lookup, so each resolveAttribute overwrites the
        // previous result.
        final TypedValue outValue = new TypedValue();
        final MainActivity mainActivity = (MainActivity) this.payload;
        final Resources.Theme theme = mainActivity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, outValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, outValue, true)) {
            final int resourceId = outValue.resourceId;
            theme.getDrawable(resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, outValue, true);
        // Only postSplashScreenTheme changes the activity, switching its theme when the attribute
        // resolves to a nonzero resource id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true)) {
            final int resourceId2 = outValue.resourceId;
            if (resourceId2 != 0) {
                mainActivity.setTheme(resourceId2);
            }
        }
    }

    /**
     * For each pointer, builds a snapshot whose previous uptime, position and flag come from the
     * stored entry for that pointer id; stored positions are mapped through screenToLocal. When no
     * entry is stored, the pointer's own current time and position are used with flag false.
     * Pointers still down are then stored for the next call and released ones removed, so the
     * table holds only pressed pointers.
     */
    public EntryResult produce(final EntryList list, final DebuggableView debuggableView) {
        final EntryTable referenceTable = (EntryTable) this.payload;
        final List items = (List) list.items;
        final EntryTable original = new EntryTable(items.size());
        for (int size = items.size(), i = 0; i < size; ++i) {
            final r42 eventData = (r42) items.get(i);
            final long pointerId = eventData.a;
            final int index = SearchUtils.binarySearch(referenceTable.keys, referenceTable.size, pointerId);
            Object found;
            // A negative search result and a slot marked deleted both count as no stored entry.
            if (index < 0 || (found = referenceTable.values[index]) == Sentinels.DELETED) {
                found = null;
            }
            final EntryValue referenceValue = (EntryValue) found;
            long uptime;
            long position;
            boolean flag;
            if (referenceValue == null) {
                uptime = eventData.b;
                position = eventData.d;
                flag = false;
            }
            else {
                uptime = referenceValue.value;
                flag = referenceValue.flag;
                position = debuggableView.screenToLocal(referenceValue.anchor);
            }
            final long pointerId2 = eventData.a;
            original.put(pointerId2, new EntrySnapshot(pointerId2, eventData.b, eventData.d, eventData.e, eventData.f, uptime, position, flag, eventData.g, eventData.i, eventData.j, eventData.k, eventData.l, eventData.m));
            final boolean down = eventData.e;
            if (down) {
                referenceTable.put(pointerId, new EntryValue(eventData.b, eventData.c, down));
            }
            else {
                referenceTable.remove(pointerId);
            }
        }
        return new EntryResult(original, list);
    }

    /**
     * Before the action runs, a manager bound to one channel that is asked for a different channel
     * is promoted: every value it holds is queued with its old channel in a new builder, the
     * manager is cleared, and the builder becomes the payload. The action then runs inside a
     * nested snapshot observed by createFor(channelKey).
     */
    public Object runAndWatch(final ChannelKey channelKey, final Action action) {
        // A null payload is reported through ErrorLogger before any cast.
        if ((TagDecoder) this.payload == null) {
            ErrorLogger.report("Called runAndWatch on a manager that has been disposed of");
        }
        final TagDecoder decoder = (TagDecoder) this.payload;
        if (decoder instanceof SingleChannelManager) {
            final SingleChannelManager singleChannelManager = (SingleChannelManager) decoder;
            final ChannelRef channelRef = singleChannelManager.channel;
            if (channelRef != null && !channelRef.equals(channelKey)) {
                final SubscriptionBuilder builder = new SubscriptionBuilder();
                final ChannelRef channel = singleChannelManager.channel;
                if (channel == null) {
                    ErrorLogger.report("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                final ChunkTable set = singleChannelManager.set;
                final ArrayList pending = builder.pending;
                // Without a table, the manager holds its one value in single.
                if (set == null) {
                    final Object single = singleChannelManager.single;
                    single.getClass();
                    pending.add(new KeyedValue(single, channel));
                }
                else {
                    // scan each metadata word and collect the entries of all occupied slots
                    final Object[] values = set.values;
                    final long[] keys = set.keys;
                    // last is the index of the final metadata word; the loop visits words 0 to
                    // last.
                    final int last = keys.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long word = keys[i];
                            // Skips words whose eight bytes are all empty or deleted markers;
                            // within a word, a low byte below 128 marks an occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Reads 8 slots per word except at i = last, where i - last = 0,
                                // ~0 = -1 and -1 >>> 31 = 1, so the count is 7.
                                final int count = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((word & 0xFFL) < 128L) {
                                        // The slot index is the word index times 8 plus the byte
                                        // position within the word.
                                        final Object value = values[(i << 3) + j];
                                        pending.add(new KeyedValue(value, channel));
                                    }
                                    word >>= 8;
                                }
                                // A shorter final word ends the scan.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                builder.finish();
                singleChannelManager.clear();
                // Later calls, including the rest of this one, use the builder as the manager.
                this.payload = builder;
            }
        }
        final TagDecoder decoder3 = (TagDecoder) this.payload;
        decoder3.getClass();
        final SuspendFunction observer = decoder3.createFor(channelKey);
        final mp2 nestedMutableSnapshot = SnapshotState2.current().u(observer);
        // initFrom runs before the action and finish only after a normal return.
        decoder3.initFrom(channelKey);
        Object invoke;
        try {
            // The nested snapshot is entered for the action; the previous snapshot is restored and
            // the nested one disposed in finally blocks, even if the action throws.
            final mp2 previous = nestedMutableSnapshot.j();
            try {
                invoke = action.run();
            }
            finally {
                mp2.q(previous);
            }
        }
        finally {
            nestedMutableSnapshot.c();
        }
        decoder3.finish();
        return invoke;
    }

    public void setRegion(final RectBounds rectBounds) {
        ((Region) this.payload).set(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
    }

    /**
     * Leaves payload null; the boolean is ignored.
     */
    public TaggedHolder(final int kind, final boolean b) {
        this.kind = kind;
    }

    public TaggedHolder(final ObserverHost referent) {
        this.kind = 22;
        referent.getClass();
        // Holds the host only weakly, so this holder does not keep it alive.
        this.payload = new WeakReference<>(referent);
    }

    public TaggedHolder(final DensityScope densityScope) {
        this.kind = 11;
        this.payload = new DecayCurve(DecayDefaults.INITIAL_VELOCITY, densityScope);
    }

    public TaggedHolder(final View view) {
        this.kind = 9;
        // API 30 and above uses ImeInsetsController with its view set explicitly; older levels use
        // LegacyInsetsController.
        if (Build.VERSION.SDK_INT >= 30) {
            final ImeInsetsController controller = new ImeInsetsController(view);
            controller.view = view;
            this.payload = controller;
        }
        else {
            this.payload = new LegacyInsetsController(view);
        }
    }

    public TaggedHolder(final NetworkConditions networkConditions) {
        this.kind = 24;
        networkConditions.getClass();
        // Seven rules are built; third feeds four of them, two of which differ only in the tags 2
        // and 3.
        this.payload = CollectionUtils.listOf(new DispatchRule[] { new RuleAdapter(networkConditions.first, 0), new RuleAdapter(networkConditions.second), new RuleAdapter(networkConditions.fourth, 4), new RuleAdapter(networkConditions.third, 2), new RuleAdapter(networkConditions.third, 3), new NetworkNotRoamingController(networkConditions.third), new RoamingRule(networkConditions.third) });
    }

    public TaggedHolder(final int n, final Object payload) {
        this.kind = n;
        this.payload = payload;
    }

    public TaggedHolder(final int kind) {
        this.kind = kind;
        // Kinds 3, 4, 6 and 20 get their own empty payload; every other kind, including the one
        // produce expects, gets an empty EntryTable.
        switch (kind) {
            default: {
                this.payload = new EntryTable();
                return;
            }
            case 20: {
                this.payload = new VelocityBounds();
                return;
            }
            case 6: {
                this.payload = new Region();
                return;
            }
            case 4: {
                this.payload = c40.N(Boolean.FALSE);
                return;
            }
            case 3: {
                this.payload = new LinkedHashSet<>();
                return;
            }
        }
    }

    public TaggedHolder(final a31 job) {
        this.kind = 5;
        final LoggingHooks loggingHooks = LoggingHooks.INSTANCE;
        final NoOpHooks instance = NoOpHooks.INSTANCE;
        this.payload = job;
    }

    public TaggedHolder(final ThreadFactoryHolder threadFactoryHolder) {
        this.kind = 13;
        final SynchronousQueue<Runnable> workQueue = new SynchronousQueue<>();
        final TimeUnit seconds = TimeUnit.SECONDS;
        // No core threads, unbounded maximum, and idle threads end after 60 seconds; the
        // SynchronousQueue hands each task straight to a thread and creates one when none is idle.
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, seconds, workQueue, threadFactoryHolder);
    }

    public TaggedHolder(final float n, final float n2, final KeyframeSet set) {
        this.kind = 19;
        final int[] table = MathTables.TABLE;
        FloatDecay animations;
        // Reuses the shared default decay only for no keyframes with exactly 1 and 1500; otherwise
        // builds a per-entry holder (kind 16) when a keyframe set is given, or a single one (kind
        // 17).
        if (set == null && n == 1.0f && n2 == 1500.0f) {
            animations = DefaultDecay.DEFAULT;
        }
        else {
            animations = ((set != null) ? new TaggedHolder(set, n, n2) : new TaggedHolder(n, n2));
        }
        this.payload = new ra0(animations);
    }

    public TaggedHolder(final KeyframeSet set, final float n, final float n2) {
        this.kind = 16;
        final int count = set.size();
        final SpringStateImpl[] payload = new SpringStateImpl[count];
        for (int i = 0; i < count; ++i) {
            // One spring state per keyframe entry, each built from n, n2 and that entry; get
            // indexes into this array.
            payload[i] = new SpringStateImpl(n, n2, set.get(i));
        }
        this.payload = payload;
    }

    public TaggedHolder(final float n, final float n2) {
        this.kind = 17;
        this.payload = new SpringStateImpl(n, n2);
    }
}
