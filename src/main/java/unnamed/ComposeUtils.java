/*
 * Static helpers for a Compose-based Android UI: packing, normalizing and measuring colors held in
 * a long, building a view-to-window transform, appending elements to a Modifier2 chain, and
 * several composable functions driven by ComposerImpl. The composables share one pattern: open a
 * restart group, fold "changed" bits for each parameter into the incoming flags, run the body or
 * skip it, then attach a lambda to the returned RecomposeScope so the same call can be replayed
 * with the same arguments. Inside a body, remembered values are read back in the order they were
 * stored, so the sequence of rememberedValue calls must stay the same between compositions.
 * Smaller helpers cover stack-trace trimming, range and radix checks, permission checks and
 * comparisons. The only shared state is the public static constants and two lock objects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

/**
 * Declared abstract and holding only static members, so it is used through its static members and
 * never instantiated.
 */
public abstract class ComposeUtils {
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final ComposeCallback CACHE_STRATEGY_A = new ComposeCallback(-1131826196, false, new ContentBlock(17, (byte) 0));
    public static final ComposeCallback CACHE_STRATEGY_B = new ComposeCallback(-1565936787, false, new ShizukuContentLambda(9));
    public static final Object LOCK = new Object();
    public static final SwitchFunction DEFAULT_SCOPE_FACTORY = new SwitchFunction(18);
    public static final ValueHolder DEFAULT_SAVER = new ValueHolder(25);
    public static final ColorKey DEFAULT_OBSERVER = new ColorKey(27);
    public static final byte[] VERSION_15_BYTES = {48, 49, 53, 0};
    public static final byte[] VERSION_10_BYTES = {48, 49, 48, 0};
    public static final byte[] VERSION_09_BYTES = {48, 48, 57, 0};
    public static final byte[] VERSION_05_BYTES = {48, 48, 53, 0};
    public static final byte[] VERSION_01_BYTES = {48, 48, 49, 0};
    public static final byte[] VERSION_01_BYTES_ALT = {48, 48, 49, 0};
    public static final byte[] VERSION_02_BYTES = {48, 48, 50, 0};
    public static final AccessibilityKey TEST_TAGS_AS_RESOURCE_ID = new AccessibilityKey("TestTagsAsResourceId", false, new KeyedFunction(22));
    public static final AccessibilityKey ACCESSIBILITY_CLASS_NAME = new AccessibilityKey("AccessibilityClassName", true, new KeyedFunction(14));
    public static final AccessibilityKey CREDENTIAL_REQUEST = new AccessibilityKey("CredentialRequest", false, new KeyedFunction(23));
    public static final TransitionSpec DEFAULT_RULE = new TransitionSpec(29);
    public static final Object LOCK_2 = new Object();

    /**
     * The type parameter is inferred as RuntimeException at the call site, so a checked Throwable
     * can be thrown without being declared. The declared return type lets callers write "throw
     * rethrowUnchecked(th)" so the compiler treats the branch as ending, although the method
     * itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Formats with the default locale, so the decimal separator follows the device locale; with a
     * period locale, 3.14159f gives "3.14". The single-element array is handed over as the varargs
     * argument.
     */
    public static final String formatTwoDecimals(float f) {
        return String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
    }

    /**
     * The loop keeps overwriting i, so the last frame whose class name matches wins, and that
     * frame plus everything above it is dropped. For frames [A, X, X, B] with str X, i ends at 2
     * and the trace becomes [B]. With no match, i stays -1 and copyOfRange(0, length) keeps the
     * full trace.
     */
    public static void trimStackTraceAbove(RuntimeException th, String str) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        th.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    /**
     * Binary-searches the first segments.length entries of directory for i + 1 and returns the hit
     * index or, on a miss, the insertion point. With directory [3, 7, 10] and i = 6 the key 7 is
     * found at 1; with i = 4 the key 5 is missing, binarySearch returns -2 and ~(-2) gives 1.
     */
    public static final int findLineIndex(SegmentedByteString byteString, int i) {
        int[] iArr = byteString.directory;
        int i2 = i + 1;
        int length = byteString.segments.length;
        // Throws NullPointerException here when directory is null, before the search runs.
        iArr.getClass();
        length = Arrays.binarySearch(iArr, 0, length, i2);
        return length >= 0 ? length : ~length;
    }

    /**
     * Removes this class's frames from the trace so the top frame belongs to the caller, then
     * always throws.
     */
    public static void throwUninitializedProperty(String str) {
        HttpException httpException = new HttpException("lateinit property " + str + " has not been initialized");
        trimStackTraceAbove(httpException, ComposeUtils.class.getName());
        throw httpException;
    }

    /**
     * Throws ClassCastException when the state holds something other than a Number, and
     * NullPointerException when it holds null.
     */
    public static final float getFloatValue(MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    /**
     * Converts the packed color to sRGB and keeps only its upper 32 bits as an int.
     */
    public static final int packedHighBits(long j) {
        float[] fArr = ColorSpaces.RANGES;
        return (int) (ColorUtils.convert(j, ColorSpaces.SRGB) >>> 32);
    }

    /**
     * Maps codes 0 to 4 to bitmap configs. Codes 3 and 4 are honored only on API 26 or later. Any
     * other code, and 3 or 4 on older releases, falls back to ARGB_8888; for example, 4 on API 24
     * yields ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 26 && i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (i2 >= 26 && i == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * The low 6 bits of the packed value hold the color-space id. Ids up to 15 are returned
     * unchanged. Some spaces are replaced by their sRGB high bits, depending on the API level.
     * Every other id has its low six bits rewritten to id - 1.
     */
    public static final long fixColorPrecision(long j) {
        long j2 = j & 63;
        int i = (int) j2;
        if (i <= 15) {
            return j;
        }
        if (i == ColorSpaces.SPACE_U.id) {
            return packedHighBits(j);
        }
        // Reached for ids above 15 other than SPACE_U. SPACE_V below API 34, SPACE_W below API 34
        // and SPACE_X below API 36 each fall to a packedHighBits return. Every other case reaches
        // the id rewrite.
        if (i != ColorSpaces.SPACE_V.id || Build.VERSION.SDK_INT >= 34) {
            if (i != ColorSpaces.SPACE_W.id || Build.VERSION.SDK_INT >= 34) {
                if (i == ColorSpaces.SPACE_X.id && Build.VERSION.SDK_INT < 36) {
                    return packedHighBits(j);
                }
                // (j & -64) clears the six id bits and (j2 - 1) writes back the decremented id;
                // for id 20 the result carries id 19 with all upper bits unchanged.
                return (j & -64) | (j2 - 1);
            }
            return packedHighBits(j);
        }
        return packedHighBits(j);
    }

    /**
     * Accumulates into fArr the transform from this view's coordinates to window coordinates.
     * fArr2 is passed as working storage to each step and is overwritten, and iArr receives the
     * root view's window location.
     */
    public static void mapViewTransform(View view, float[] fArr, float[] fArr2, int[] iArr) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Recursing before applying this view's own offsets means the outermost ancestor's
            // translation is applied first, and each child then adds its own offsets on top.
            mapViewTransform((View) parent, fArr, fArr2, iArr);
            AppUiHelpers.translateMatrix(fArr, -(float) view.getScrollX(), -(float) view.getScrollY(), fArr2);
            // For a view inside a parent, the parent's scroll is undone and the view's left/top
            // offset within that parent is added.
            AppUiHelpers.translateMatrix(fArr, view.getLeft(), view.getTop(), fArr2);
        } else {
            // The top of the chain uses its window location instead of a parent offset, which
            // anchors the result in window coordinates.
            view.getLocationInWindow(iArr);
            AppUiHelpers.translateMatrix(fArr, -(float) view.getScrollX(), -(float) view.getScrollY(), fArr2);
            AppUiHelpers.translateMatrix(fArr, iArr[0], iArr[1], fArr2);
        }
        Matrix matrix = view.getMatrix();
        // An identity matrix would not change the result, so the copy and the multiply are
        // skipped.
        if (matrix.isIdentity()) {
            return;
        }
        AnimationSpecs.copyMatrixValues(matrix, fArr2);
        AppUiHelpers.multiplyMatricesInPlace(fArr, fArr2);
    }

    /**
     * Widens to long before shifting, so the int ends up in the upper 32 bits; 5 becomes
     * 0x0000000500000000, and -1 becomes 0xFFFFFFFF00000000.
     */
    public static final long intToHighBits(int i) {
        int i2 = ColorUtils.DEFAULT_ID;
        return ((long) i) << 32;
    }

    /**
     * Bits already in the upper half of j shift out and are lost; only the low 32 bits survive,
     * moved into the upper half.
     */
    public static final long shiftLeft32(long j) {
        int i = ColorUtils.DEFAULT_ID;
        return j << 32;
    }

    /**
     * Attaches a SuppressedFailure, built from the state held by originLocal, to the given
     * throwable's suppressed list, and reports whether it did. It returns false when such a
     * failure is already attached or the state is null. Anything thrown while building the failure
     * is attached in its place, and anything thrown elsewhere escapes unchecked.
     */
    public static final boolean addSuppressedFromLocal(Throwable addSuppressedCompat, Action originLocal) {
        try {
            addSuppressedCompat.getClass();
            Integer num = VersionHolder.sdkLevel;
            List list;
            // Below API level 19 the suppressed list is read through a reflected method, and a
            // missing method or a null result is treated as an empty list. Otherwise getSuppressed
            // is called directly.
            if (num != null && num.intValue() < 19) {
                Method suppressedMethod = SuppressedMethodHolder.suppressedMethod;
                if (suppressedMethod != null) {
                    Object invoke = suppressedMethod.invoke(addSuppressedCompat, null);
                    if (invoke != null) {
                        Throwable[] th = (Throwable[]) invoke;
                        list = Arrays.asList(th);
                        list.getClass();
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = addSuppressedCompat.getSuppressed();
                suppressed.getClass();
                list = Arrays.asList(suppressed);
                list.getClass();
            }

            int size = list.size();
            // An existing SuppressedFailure means this throwable was already handled, so nothing
            // more is attached.
            for (int i = 0; i < size; i++) {
                Throwable th2 = (Throwable) list.get(i);
                if (th2 instanceof SuppressedFailure) {
                    return false;
                }
            }

            Throwable th3 = null;
            boolean z = false;
            try {
                LocalSuppressionState state = (LocalSuppressionState) originLocal.get();
                if (state == null) {
                    return false;
                }
                boolean z2 = state.enabled;
                List list2 = state.entries;
                if (z2) {
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        StackTraceFrameKey frameKey = (StackTraceFrameKey) list2.get(i2);
                        frameKey.getClass();
                    }
                } else {
                    // When state is disabled, a failure is attached only if there are recorded
                    // entries.
                    z = !list2.isEmpty();
                }

                if (z) {
                    th3 = new SuppressedFailure(Objects.requireNonNull(state));
                }
            } catch (Throwable th4) {
                th3 = th4;
            }

            if (th3 != null) {
                IconComposables.addSuppressed(addSuppressedCompat, th3);
            }
            return z;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Clamps f to [0, 1] and stores it at fArr[i], returning 1 on success. If clamping moved the
     * value by more than 1.05e-6, NaN is stored and 0 is returned. So 1.0000005f is stored as 1.0
     * and returns 1, while 1.2f stores NaN and returns 0. A NaN input fails both clamp tests and
     * the tolerance test, so NaN is stored and 0 is returned.
     */
    public static final int clampAndStore(float f, float[] fArr, int i) {
        float clamped = f;
        if (clamped < 0.0f) {
            clamped = 0.0f;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - f) > 1.05e-06f) {
            clamped = Float.NaN;
        }
        fArr[i] = clamped;
        return Float.isNaN(clamped) ? 0 : 1;
    }

    /**
     * Equal values pass, so i is treated as an exclusive end index that may reach the size.
     */
    public static final void checkRange(int i, int i2) {
        if (i > i2) {
            CoroutineErrors.fail("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }

    /**
     * Composable that keeps a coroutine scope, a float state starting at 1.0, a nullable state and
     * a boolean state starting true, then shows a sheet whose content receives all of them
     * together with the context.
     */
    public static final void ImageEditorScreen(Action action, ComposerImpl composerImpl, int i) {
        action.getClass();
        composerImpl.startRestartGroup(-225395721);
        // Skipping is allowed only when bit 0 of i is clear and the action slot reads as 2,
        // meaning unchanged.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyValue empty = Empty.VALUE;
            if (rememberedValue == empty) {
                rememberedValue = ComposeSupport.createLayoutScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;

            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = Delay.mutableStateOf(Float.valueOf(1.0f));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;

            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = Delay.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;

            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = Delay.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState3 = (MutableState) rememberedValue4;

            boolean changedInstance = composerImpl.changedInstance(context);
            Object rememberedValue5 = composerImpl.rememberedValue();
            // The coroutine is rebuilt whenever a different Context instance is supplied, so it
            // always holds the current context.
            if (changedInstance || rememberedValue5 == empty) {
                rememberedValue5 = new RotatingTextCoroutine(context, mutableState, mutableState3, null, 1);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Function2 function2 = (Function2) rememberedValue5;
            UnitObject unitObject = UnitObject.INSTANCE;
            // Keyed on the Unit singleton, so the key itself never changes between recompositions.
            ComposeSupport.rememberHandler(function2, composerImpl, unitObject);

            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new StateUpdater(3, mutableState2);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            ComposeSupport.rememberDisposable(unitObject, (SuspendFunction) rememberedValue6, composerImpl);

            DialogComposables.ShowSheet("动画微操大师", 304.0f, action, false, 0.0f,
                    AppUiHelpers.rememberCachedComposable(-379912606, new ActionComposable(action, 3), composerImpl),
                    AppUiHelpers.rememberCachedComposable(2011594595, new BatteryTestContent(coroutineScope, mutableState3, mutableState, mutableState2, context), composerImpl),
                    composerImpl, 1769862, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The returned scope is null when nothing read during this call can trigger recomposition;
        // otherwise the lambda replays the call with the same action and flags.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRecompose(i, 3, action);
        }
    }

    /**
     * Values in SPACE_X, SPACE_S or SPACE_T are first converted to sRGB; every value then passes
     * through fixColorPrecision.
     */
    public static final long normalizeColorSpace(long j) {
        int i = (int) (j & 63);
        return (i == ColorSpaces.SPACE_X.id || i == ColorSpaces.SPACE_S.id || i == ColorSpaces.SPACE_T.id) ? fixColorPrecision(ColorUtils.convert(j, ColorSpaces.SRGB)) : fixColorPrecision(j);
    }

    public static final Modifier2 withPointerModifier(Modifier2 modifier2, boolean z, FlowCollector2 flowCollector2, InteractionState interactionState, boolean z2, PointerOptions pointerOptions, SuspendFunction suspendFunction) {
        return modifier2.then(new PointerInputElement(z, flowCollector2, interactionState, z2, pointerOptions, suspendFunction));
    }

    /**
     * Composable that lays out a node holding the caller's content and a label. Bit 0 of i2 marks
     * z as defaulted, in which case z becomes true. The label's busy flag and text come from
     * states that a channel collector updates.
     */
    public static final void ProgressIndicator(boolean z, Function2 function2, ComposerImpl composerImpl, int i, int i2) {
        function2.getClass();
        composerImpl.startRestartGroup(-233740880);
        int defaultsMask = i2 & 1;
        int i3;
        // When z is defaulted, its slot is marked with 6 so it is never compared. Otherwise 4
        // means changed and 2 means unchanged.
        if (defaultsMask != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 32 : 16;
        }
        // (i3 & 19) == 18 means both slots are unchanged (2 | 16) and bit 0 is clear, which is the
        // only case where the body may be skipped.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (defaultsMask != 0) {
                z = true;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyValue empty = Empty.VALUE;
            if (rememberedValue == empty) {
                // A fresh plain Object that stays the same across recompositions, used as an
                // identity key for the effects below.
                rememberedValue = new Object();
                composerImpl.updateRememberedValue(rememberedValue);
            }

            // Unwrap the context chain until an Activity is found
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Activity activity;
            while (true) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                if (context instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) context;
                    // A wrapper whose base context is itself would loop forever, so it ends the
                    // search with a null activity.
                    if (contextWrapper.getBaseContext() != context) {
                        context = contextWrapper.getBaseContext();
                        context.getClass();
                        continue;
                    }
                }
                activity = null;
                break;
            }

            Profile current = ((ProfileProvider) composerImpl.consume(DefaultProfileHolder.defaultProfile)).current();

            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // Created once with capacity Integer.MAX_VALUE, and the same channel is then
                // shared by the producer effect and the collector below.
                rememberedValue2 = CollectionUtils.createChannel(Integer.MAX_VALUE, 6, null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            EventChannel eventChannel = (EventChannel) rememberedValue2;

            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = Delay.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState = (MutableState) rememberedValue3;

            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = Delay.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState2 = (MutableState) rememberedValue4;

            boolean changed = composerImpl.changedInstance(activity) | composerImpl.changedInstance(rememberedValue) | composerImpl.changedInstance(eventChannel) | composerImpl.changedInstance(current);
            Object rememberedValue5 = composerImpl.rememberedValue();
            // The invoker is rebuilt when the activity, the identity token, the channel or the
            // profile changes, so it never holds a stale one.
            if (changed || rememberedValue5 == empty) {
                rememberedValue5 = new ActionInvoker(current, activity, rememberedValue, eventChannel, mutableState2, 7);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            ComposeSupport.rememberDisposableWithTwo(activity, current, (SuspendFunction) rememberedValue5, composerImpl);

            boolean changed2 = composerImpl.changedInstance(eventChannel) | composerImpl.changedInstance(current);
            Object rememberedValue6 = composerImpl.rememberedValue();
            // Rebuilt only when the channel or the profile changes. It writes the collected values
            // into the text and busy states that renderLabel reads.
            if (changed2 || rememberedValue6 == empty) {
                rememberedValue6 = new ChannelCollector(eventChannel, current, mutableState, mutableState2, null);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            ComposeSupport.rememberHandler((Function2) rememberedValue6, composerImpl, eventChannel);

            Modifier2 modifier;
            // With z true the node gets no extra styling; otherwise a styled modifier is used.
            if (z) {
                modifier = Modifiers.NO_OP;
            } else {
                IconResource icon = Modifiers.ICON;
                modifier = Modifiers.styledModifier(NetworkHolder.q, false);
            }

            MeasurePolicy measurePolicy = Layouts.policy(NetworkHolder.m, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialize = ComposedModifier.materialize(composerImpl, modifier);

            ProvidableHolder holder = ProvidableHolder.PLACEHOLDER;
            holder.getClass();

            composerImpl.startReusableNode();
            // During first insertion a new layout node is created; on later passes the existing
            // node is reused, and the setters below update only values that differ.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }

            ComposerSetter.set(NetworkHolder.S, composerImpl, measurePolicy);
            ComposerSetter.set(NetworkHolder.R, composerImpl, currentCompositionLocalMap);
            ComposerSetter.set(NetworkHolder.T, composerImpl, Integer.valueOf(hashCode));
            ComposerSetter.initialize(composerImpl);
            ComposerSetter.set(NetworkHolder.Q, composerImpl, materialize);

            NetworkHolder networkHolder = NetworkHolder.I;
            // Shifting right by 3 moves the content slot's bits (16/32) down to the callee's first
            // slot (2/4); for example, 32 >> 3 = 4, which still reads as changed.
            function2.invoke(composerImpl, (i3 >> 3) & 0xE);

            Modifier2 modifier2 = ColorConstants.DEFAULT;
            Modifier2 modifier3;
            // The bottom padding for the label is 100 when z is true and 64 otherwise; only the z
            // branch also combines the two extra modifiers.
            if (z) {
                modifier3 = StreamUtils.combine(
                    StreamUtils.combine(modifier2, StreamUtils.FIRST),
                    StreamUtils.SECOND
                );
                modifier3 = CollectionUtils.padding(modifier3, 0.0f, 0.0f, 0.0f, 100.0f, 7);
            } else {
                modifier3 = CollectionUtils.padding(modifier2, 0.0f, 0.0f, 0.0f, 64.0f, 7);
            }

            IconComposables.renderLabel(
                (Boolean) mutableState2.getValue(),
                (String) mutableState.getValue(),
                networkHolder.get(NetworkHolder.t).then(modifier3),
                composerImpl,
                0
            );
            // Closes the node opened by startReusableNode. The replace groups that follow use a
            // distinct key for each branch, so toggling z swaps the slot contents instead of
            // mixing them.
            composerImpl.end(true);
            if (z) {
                composerImpl.startReplaceGroup(-1286619997);
                BrushFactory.create(0, composerImpl);
            } else {
                composerImpl.startReplaceGroup(-1230495982);
            }
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressIndicatorLambda(z, function2, i, i2, 2);
        }
    }

    public static final long packColor(float f, float f2, float f3, float f4, ColorSpace colorSpace) {
        // sRGB path: each channel is clamped to [0, 1], scaled to 0..255 with +0.5 rounding, and
        // packed as alpha, red, green, blue into an int that moves to the upper 32 bits, leaving
        // the low 32 bits zero. For example, r=1, g=0.5, b=0, a=1 gives 255, 128, 0, 255, so the
        // upper half is 0xFFFF8000.
        if (colorSpace.isSrgb()) {
            float f5 = 1.0f;
            float f6 = f4 < 0.0f ? 0.0f : f4 > 1.0f ? f5 : f4;
            int i = ((int) ((f6 * 255.0f) + 0.5f)) << 24;
            float f7 = f < 0.0f ? 0.0f : f > 1.0f ? f5 : f;
            int i2 = i | (((int) ((f7 * 255.0f) + 0.5f)) << 16);
            float f8 = f2 < 0.0f ? 0.0f : f2 > 1.0f ? f5 : f2;
            int i3 = i2 | (((int) ((f8 * 255.0f) + 0.5f)) << 8);
            float f9 = f3 < 0.0f ? 0.0f : f3 > f5 ? f5 : f3;

            long packed = ((long) (i3 | ((int) ((f9 * 255.0f) + 0.5f)))) << 32;
            int defaultId = ColorUtils.DEFAULT_ID;
            return packed;
        }
        // The upper 32 bits of packedInfo hold the component count, and only three-component
        // spaces pass this check.
        int i4 = (int) (colorSpace.packedInfo >> 32);
        if (i4 != 3) {
            ColorChecks.require("Color only works with ColorSpaces with 3 components");
        }
        int i5 = colorSpace.id;
        if (i5 == -1) {
            ColorChecks.require("Unknown color space, please use a color space in ColorSpaces");
        }
        // Each channel is clamped to that channel's range for the space, not to [0, 1], before
        // being encoded as a half float.
        float f10 = colorSpace.getMin(0);
        float f11 = colorSpace.getMax(0);
        if (f < f10) {
            f = f10;
        }
        if (f > f11) {
            f = f11;
        }
        short floatToShortHalf = floatToHalf(f);
        float f12 = colorSpace.getMin(1);
        float f13 = colorSpace.getMax(1);
        if (f2 < f12) {
            f2 = f12;
        }
        if (f2 > f13) {
            f2 = f13;
        }
        short floatToShortHalf2 = floatToHalf(f2);
        float f14 = colorSpace.getMin(2);
        float f15 = colorSpace.getMax(2);
        if (f3 < f14) {
            f3 = f14;
        }
        if (f3 > f15) {
            f3 = f15;
        }
        short floatToShortHalf3 = floatToHalf(f3);
        float f16 = 1.0f;
        float f17 = f4 < 0.0f ? 0.0f : f4 > 1.0f ? f16 : f4;
        // Layout: red half at bits 48..63, green at 32..47, blue at 16..31, alpha scaled to
        // 0..1023 at bits 6..15, and the space id in bits 0..5. For example, alpha 1.0 gives 1023
        // and alpha 0.5 gives 512.
        long packed = (i5 & 0x3fL) | ((floatToShortHalf & 0xffffL) << 48 | (floatToShortHalf2 & 0xffffL) << 32
                | (floatToShortHalf3 & 0xffffL) << 16 | (((int) ((f17 * 1023.0f) + 0.5f)) & 0x3ffL) << 6);
        int defaultId = ColorUtils.DEFAULT_ID;
        return packed;
    }

    // Converts a float to the bits of a half-precision float
    private static short floatToHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 31;
        int exponent = bits >>> 23 & 0xff;
        int mantissa = bits & 0x7fffff;
        int outExponent;
        int outMantissa;
        // Float infinities and NaNs map to the maximum half exponent; a NaN keeps a non-zero
        // mantissa (512) so it stays NaN, and infinity keeps 0.
        if (exponent == 255) {
            outExponent = 31;
            outMantissa = mantissa != 0 ? 512 : 0;
        } else {
            // Rebiases from the float exponent bias 127 to the half bias 15, a difference of 112;
            // for 1.0f (float exponent 127) this gives 15, and the result is 0x3C00.
            exponent -= 112;
            // Values too large for half precision become infinity.
            if (exponent >= 31) {
                outExponent = 31;
                outMantissa = 0;
            } else if (exponent <= 0) {
                outExponent = 0;
                // Subnormal range: the implicit leading bit is restored and the mantissa shifted
                // right by 1 - exponent, with rounding on bit 12 before the final shift by 13.
                // Exponents below -10 are too small and flush to signed zero.
                if (exponent >= -10) {
                    int shifted = (mantissa | 0x800000) >> 1 - exponent;
                    outMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    outMantissa = 0;
                }
            } else {
                outExponent = exponent;
                // Keeps the top 10 mantissa bits. When bit 12 of the input is set the result is
                // rounded up, and a carry out of the mantissa moves correctly into the exponent.
                outMantissa = mantissa >> 13;
                if ((bits & 0x1000) != 0) {
                    return (short) ((outExponent << 10 | outMantissa) + 1 | sign << 15);
                }
            }
        }
        return (short) (outMantissa | (sign << 15 | outExponent << 10));
    }

    public static final Modifier2 applyModifier(Modifier2 modifier2, SuspendListRunner suspendListRunner) {
        return modifier2.then(new ListenerModifier(suspendListRunner));
    }

    /**
     * Valid radixes are 2 through 36 inclusive; 37 fails.
     */
    public static void checkRadix(int i) {
        if (2 <= i && i < 37) {
            return;
        }
        throw new IllegalArgumentException("radix " + i + " was not in valid range " + new NumberRange(2, 36, 1));
    }

    public static int checkPermissionGranted(Context context, String str) {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the check uses
        // areNotificationsEnabled and maps the result to 0 (granted) or -1 (denied).
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
        return new NotificationManagerHolder(context).manager.areNotificationsEnabled() ? 0 : -1;
    }

    /**
     * Uses comparisons rather than subtraction, so extreme inputs such as Integer.MIN_VALUE and 1
     * cannot overflow into the wrong sign.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    /**
     * Null-checks the first four arguments, wraps action in a StateHolder5, and appends an
     * EffectModifier built with the shared DEFAULT_SCOPE_FACTORY after four DEFAULT elements.
     */
    public static Modifier2 applyEffect(Modifier2 modifier2, EffectKey effectKey, Action action, SuspendFunction suspendFunction, SuspendFunction suspendFunction2) {
        StateHolder5 stateHolder;
        modifier2.getClass();
        effectKey.getClass();
        action.getClass();
        suspendFunction.getClass();
        stateHolder = new StateHolder5(action);
        Modifier2 defaultModifier = ColorConstants.DEFAULT;
        return modifier2.then(defaultModifier).then(defaultModifier).then(defaultModifier).then(defaultModifier).then(new EffectModifier(effectKey, stateHolder, suspendFunction, DEFAULT_SCOPE_FACTORY, suspendFunction2));
    }

    /**
     * Remembers one ContentState for the life of this call site and delegates to ComposeContent
     * with the same modifier and content.
     */
    public static final void ComposeBlock(Modifier2 modifier2, Function2 function2, ComposerImpl composerImpl, int i) {
        composerImpl.startRestartGroup(-1298353104);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = Empty.VALUE;
            if (rememberedValue == obj) {
                rememberedValue = new ContentState(FeatureGuardian.INITIAL);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Shifting left by 3 and masking with 1008 moves the modifier bits (4/2) to the
            // callee's second slot (32/16) and the content bits (32/16) to its third slot
            // (256/128), leaving the first slot for contentState.
            ComposeContent((ContentState) rememberedValue, modifier2, function2, composerImpl, (i3 << 3) & 1008);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeBlockLambda(i, 10, modifier2, function2);
        }
    }

    public static final void ComposeContent(ContentState contentState, Modifier2 modifier2, Function2 function2, ComposerImpl composerImpl, int i) {
        composerImpl.startRestartGroup(-511989831);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changedInstance(contentState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 256 : 128;
        }
        // Skipping requires all three slots to be unchanged, 2 | 16 | 128 = 146, with bit 0 clear.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionParent compositionParent = StreamUtils.createComposition(composerImpl);
            Modifier2 materialize = ComposedModifier.materialize(composerImpl, modifier2);
            PersistentMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // The node's state, parent composition and content are written through setter
            // references held by contentState, so the node is bound to that state object.
            ComposerSetter.set(contentState.setState, composerImpl, contentState);
            ComposerSetter.set(contentState.setComposition, composerImpl, compositionParent);
            ComposerSetter.set(contentState.setContent, composerImpl, function2);
            ProvidableHolder.PLACEHOLDER.getClass();
            ComposerSetter.set(NetworkHolder.R, composerImpl, currentCompositionLocalMap);
            ComposerSetter.initialize(composerImpl);
            ComposerSetter.set(NetworkHolder.Q, composerImpl, materialize);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposerSetter.set(NetworkHolder.T, composerImpl, valueOf);
            composerImpl.end(true);
            // The popup action is set up only when the body actually runs. The skipping branch
            // opens an empty group with a different key, so the slot layout stays consistent in
            // both cases.
            if (!composerImpl.isSkipping()) {
                composerImpl.startReplaceGroup(-1259245908);
                boolean changedInstance = composerImpl.changedInstance(contentState);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue == Empty.VALUE) {
                    rememberedValue = new ContentStateAction(12, contentState);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ComposeSupport.setupPopupContent((Action) rememberedValue, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1259187287);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda(contentState, modifier2, function2, i, 13);
        }
    }

    public static Modifier2 createModifier(AnimationSpec2 animationSpec2) {
        Modifier2 modifier2 = ColorConstants.DEFAULT;
        return BrushFactory.start(modifier2).then(new AnimationModifier(animationSpec2));
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * With z true, characters are also compared in upper case and then in lower case, because some
     * characters match only in one of the two mappings; 'a' and 'A' match, while with z false only
     * identical characters match.
     */
    public static boolean regionMatchesChar(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static final Bitmap asBitmap(BitmapHolder bitmapHolder) {
        // The parameter is already typed as BitmapHolder, so this branch is taken only for null,
        // which then throws UnsupportedOperationException rather than NullPointerException.
        if (!(bitmapHolder instanceof BitmapHolder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return bitmapHolder.bitmap;
    }

    /**
     * Throws ClassCastException unless the source is a StringList whose items form a Collection.
     */
    public static final String[] toStringArray(ItemSource itemSource) {
        itemSource.getClass();
        return (String[]) ((Collection) ((StringList) itemSource).items).toArray(new String[0]);
    }

    public static final void registerActivityCallback(Activity activity, Object obj, EventChannel eventChannel) {
        // Does nothing when no activity was found. Otherwise the key is removed before being put
        // again, so a re-registered key moves to the end of the LinkedHashMap's insertion order
        // instead of keeping its old position.
        if (activity != null) {
            Handler handler = ActivationToast.mainHandler;
            EventForwarder forwarder = new EventForwarder(22, eventChannel);
            obj.getClass();
            LinkedHashMap linkedHashMap = ActivationToast.pendingMessages;
            linkedHashMap.remove(obj);
            // The activity is held only through a WeakReference, so this entry does not keep it
            // alive.
            linkedHashMap.put(obj, new ActivityEntry(new WeakReference<>(activity), forwarder));
        }
    }

    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Relative luminance: each channel is run through the space's transfer function, weighted with
     * the Rec. 709 coefficients 0.2126, 0.7152 and 0.0722, and the result is clamped to [0, 1];
     * white gives 1.0.
     */
    public static final float luminance(long j) {
        ColorSpace colorSpace = ColorUtils.colorSpaceOf(j);
        // 12884901888L is the packed RGB color model
        if (!AnimationSpecs.equalsPacked(colorSpace.packedInfo, 12884901888L)) {
            ColorChecks.require("The specified color must be encoded in an RGB color space. The supplied color space is "
                    .concat(AnimationSpecs.spaceName(colorSpace.packedInfo)));
        }
        TransferFunction transfer = ((RgbColorSpace) colorSpace).transfer;
        double red = transfer.apply(ColorUtils.red(j));
        double green = transfer.apply(ColorUtils.green(j));
        float result = (float) (transfer.apply(ColorUtils.blue(j)) * 0.0722 + (green * 0.7152 + red * 0.2126));
        if (result < 0.0f) {
            result = 0.0f;
        }
        if (result > 1.0f) {
            return 1.0f;
        }
        return result;
    }

    public static Modifier2 applyFilter(Modifier2 modifier2, ShapeSpec shapeSpec, Placement placement, ValueHolder valueHolder, float f, Layer layer, int i) {
        // Bit 4 of i selects the default placement and bit 16 selects the default value 1.0 for f;
        // with i = 20 both defaults apply.
        Placement placement2 = (i & 4) != 0 ? NetworkHolder.q : placement;
        float f2 = (i & 16) != 0 ? 1.0f : f;
        return modifier2.then(new FilterModifier(shapeSpec, placement2, valueHolder, f2, layer));
    }

    /**
     * Splits the string into characters through MathUtils and wraps them in a StringList, which
     * toStringArray can turn back into an array.
     */
    public static final StringList wrapString(String str) {
        return new StringList(MathUtils.splitChars(str));
    }
}
