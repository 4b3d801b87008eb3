/*
 * Static helpers for a Compose-based UI. They cover four areas: modifier builders that append
 * drawing, clipping, offset and graphics-layer elements; 3×3 matrix math and white-point
 * adaptation for RGB color spaces; saved-state handles for view models; and tables that map Java
 * class names to Kotlin names. There are also several composables: an alert row, a status banner
 * and icon, section and card headers, a scroll picker, a navigation bar, a bottom bar container
 * and a navigation item. Each composable follows the same calling pattern: open a restart group,
 * pack per-parameter change bits into dirty masks, skip when nothing changed, read remembered
 * slots in a fixed order, emit layout nodes, and store a lambda that lets the composer rerun just
 * that function. Saved-state handles depend on call order: enableSavedStateHandles2 must run
 * first, and createSavedStateHandle2 then caches one handle per key in the view model returned by
 * getSavedStateViewModel.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ComposeHelpers2 {
    /**
     * Mutable shared static with no initializer; it stays null until other code assigns it, and
     * every user of the class sees the same value.
     */
    public static SharedHolder owner;
    /**
     * Preallocated 91-element array shared by every caller of this class, so anything written into
     * it is visible to all other users.
     */
    public static final float[] floatBuffer = new float[91];
    public static final SentinelSymbol resumeToken = new SentinelSymbol("RESUME_TOKEN", 3);
    /**
     * Prebuilt composable lambdas created once at class load, so their identity stays the same on
     * every recomposition that uses them.
     */
    public static final ComposableLambda emptySaver = new ComposableLambda(759698998, false, new ShizukuContentLambda(10));
    public static final ComposableLambda defaultSaver = new ComposableLambda(-409869822, false, new ByteConfig(27, (byte) 0));
    public static final IntBox anchorSpec = new IntBox(27);
    /**
     * Shared zero-length array, reusable wherever an empty stack trace is needed without a new
     * allocation.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    /**
     * CreationExtras keys read by createSavedStateHandle2: this one looks up the SavedStateOwner,
     * secondaryHolder the view-model store owner and tertiaryHolder the default-arguments Bundle.
     */
    public static final TransitionSpec primaryHolder = new TransitionSpec(22);
    public static final TransitionSpec secondaryHolder = new TransitionSpec(23);
    public static final TransitionSpec tertiaryHolder = new TransitionSpec(24);
    /**
     * Shared empty array, reusable wherever an empty long array is needed without allocating.
     */
    public static final long[] emptyLongs = new long[0];
    public static final SnapshotThreadLocal lazyPlaceholder = new SnapshotThreadLocal(3);
    public static final IndexBounds zeroIntSize = new IndexBounds(0, 0);

    /**
     * Wraps the callback in a CallbackHolderFunction element and appends it to the end of the
     * chain, after every element already in modifier2. The three sibling helpers below differ only
     * in the element class they create around the callback.
     */
    public static final Modifier2 drawBehindContent(Modifier2 modifier2, ActionCallback actionCallback) {
        CallbackHolderFunction callbackHolderFunction = new CallbackHolderFunction(actionCallback);
        return modifier2.then(callbackHolderFunction);
    }

    /**
     * Paints the block's paragraphs top to bottom. After each paragraph is painted, the canvas is
     * translated down by that paragraph's height, so the next one starts where the previous ended.
     * The translations are never undone, so on return the canvas is shifted by the sum of all
     * heights; for example, heights 20 and 30 leave it 50 lower. The float and the three state
     * arguments are forwarded unchanged to every paint call.
     */
    public static final void drawChildren(ParagraphBlock paragraphBlock, DrawCanvas drawCanvas, DrawContext drawContext, float f, LayoutState layoutState, RenderState renderState, IconComposables iconComposables) {
        ArrayList arrayList = paragraphBlock.paragraphs;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ParagraphLayout paragraphLayout = (ParagraphLayout) arrayList.get(i);
            paragraphLayout.paragraph.paint(drawCanvas, drawContext, f, layoutState, renderState, iconComposables);
            drawCanvas.translate(0.0f, paragraphLayout.paragraph.height);
        }
    }

    /**
     * Same shape as drawBehindContent but wraps the callback in a ContentFunction element.
     */
    public static final Modifier2 drawOverlayContent(Modifier2 modifier2, ActionCallback actionCallback) {
        ContentFunction contentFunction = new ContentFunction(actionCallback);
        return modifier2.then(contentFunction);
    }

    /**
     * Same shape again, with an OverlayFunction element around the callback.
     */
    public static final Modifier2 drawForegroundContent(Modifier2 modifier2, ActionCallback actionCallback) {
        OverlayFunction overlayFunction = new OverlayFunction(actionCallback);
        return modifier2.then(overlayFunction);
    }

    /**
     * Registers a HandlesProvider under the fixed registry key so that createSavedStateHandle2 can
     * find it later. The lifecycle must still be INITIALIZED or CREATED; any later state throws
     * IllegalArgumentException with the message below. A second call finds the provider already
     * registered and does nothing.
     */
    public static final void enableSavedStateHandles2(SavedStateOwner savedStateOwner) {
        LifecycleState lifecycleState = savedStateOwner.getLifecycle().currentState;
        if (lifecycleState != LifecycleState.INITIALIZED && lifecycleState != LifecycleState.CREATED) {
            throw new IllegalArgumentException(("Failed to enable `SavedStateHandle` for `" + savedStateOwner + "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `" + lifecycleState + "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.").toString());
        }
        if (savedStateOwner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            // The owner is cast to ProvidesLayoutInfo, so the argument must implement both
            // interfaces or this line throws ClassCastException.
            HandlesProvider handlesProvider = new HandlesProvider(savedStateOwner.getSavedStateRegistry(), (ProvidesLayoutInfo) savedStateOwner);
            savedStateOwner.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handlesProvider);
            // The lifecycle observer is added only together with a fresh registration, so repeated
            // calls never stack observers.
            savedStateOwner.getLifecycle().addObserver(new LifecycleObserverAdapter(3, handlesProvider));
        }
    }

    /**
     * Builds a TransformedText for an identity offset mapping and checks it the way a visual
     * transformation is checked: the first min(length, 100) offsets plus the end offset, in each
     * direction. Both lengths come from the same string and each offset maps to itself, so every
     * check stays inside [0, length]; for "abc", offsets 0 to 3 map to 0 to 3. The Log2 argument
     * is only null-checked.
     */
    public static final TransformedText createVisualText(Log2 log2, AnnotatedText annotatedText) {
        // getClass() acts as an explicit null check: a null argument throws NullPointerException
        // here, before any work is done.
        log2.getClass();
        int iLength = annotatedText.text.length();
        String str = annotatedText.text;
        int length = str.length();
        // Only up to 100 offsets are sampled, so long texts are not checked in full; the end
        // offset is checked separately after the loop.
        int iMin = Math.min(iLength, 100);
        int i = 0;
        for (int i2 = 0; i2 < iMin; i2++) {
            checkOriginalToTransformed(i2, length, i2);
        }
        checkOriginalToTransformed(iLength, length, iLength);
        int iMin2 = Math.min(length, 100);
        for (; i < iMin2; i++) {
            checkTransformedToOriginal(i, iLength, i);
        }
        checkTransformedToOriginal(length, iLength, length);
        // Both bounds are the text length, matching a mapping that neither adds nor removes
        // characters.
        return new TransformedText(annotatedText, new IndexBounds(str.length(), str.length()));
    }

    /**
     * Gets the SavedStateViewModel from the owner's ViewModelStore under a fixed key, creating it
     * through StoreHolder if absent. Every caller with the same store therefore shares one
     * instance and its handles map.
     */
    public static final SavedStateViewModel getSavedStateViewModel(ProvidesLayoutInfo providesLayoutInfo) {
        StoreHolder storeHolder = new StoreHolder();
        CreationExtras creationExtras = ComposerSetter.getCreationExtras(providesLayoutInfo);
        // Null check on the extras before they are handed to the provider.
        creationExtras.getClass();
        ModelStore modelStore = providesLayoutInfo.getViewModelStore();
        return (SavedStateViewModel) new ViewModelStoreProvider(modelStore, storeHolder, creationExtras).get(ClassReflection.toKotlinClass(SavedStateViewModel.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Chooses a bracketed label from the bits in i: 64 gives "[APPLICATION ", 128 gives "[CONTEXT
     * ", 192 gives "[PRIVATE ", and any other value, including 0, gives "[UNIVERSAL ".
     * MessageBuilder.build then combines the label, the number i2 and the closing bracket. The
     * caller must mask i to exactly those bits first, since for example 65 falls through to the
     * universal label.
     */
    public static String describeScopeFlags(int i, int i2) {
        return MessageBuilder.build(i2, i != 64 ? i != 128 ? i != 192 ? "[UNIVERSAL " : "[PRIVATE " : "[CONTEXT " : "[APPLICATION ", "]");
    }

    /**
     * Appends an OffsetFunction element around the callback. In this file the callers pass lambdas
     * built from alpha, scale and translation values, or from the press-scale state.
     */
    public static final Modifier2 offsetContent(Modifier2 modifier2, ActionCallback actionCallback) {
        OffsetFunction offsetFunction = new OffsetFunction(actionCallback);
        return modifier2.then(offsetFunction);
    }

    /**
     * Bits in i pick defaults for arguments the caller left out. Bit 1 forces the first value to
     * 1, bit 2 the second to 1 and bit 4 the third to 1. Bit 256 sets the fourth to 0, and bit
     * 2048 swaps the shape for AnimationSpecs.RECTANGLE. The boolean is true only while bit 4096
     * is clear; all other element fields are fixed defaults. Example: i = 0x907 ignores every
     * passed number and the shape, giving 1, 1, 1, 0 and a rectangle, with the boolean true.
     */
    public static Modifier2 applyGraphicsLayer(Modifier2 modifier2, float f, float f2, float f3, float f4, ShapeType shapeType, int i) {
        float f5 = (i & 1) != 0 ? 1.0f : f;
        float f6 = (i & 2) != 0 ? 1.0f : f2;
        float f7 = (i & 4) != 0 ? 1.0f : f3;
        float f8 = (i & 256) != 0 ? 0.0f : f4;
        long j = Colors.DEFAULT;
        ShapeType shapeType2 = (i & 2048) != 0 ? AnimationSpecs.RECTANGLE : shapeType;
        boolean z = (i & 4096) == 0;
        long j2 = GraphicsDefaults.DEFAULT;
        CompositingMode compositingMode = CompositingMode.AUTO;
        return modifier2.then(new GraphicsLayerElement(f5, f6, f7, f8, j, shapeType2, z, j2, j2, compositingMode));
    }

    /**
     * Inverts a 3×3 matrix as the adjugate divided by the determinant. Indices 0, 3 and 6 are read
     * as the first row, matching multiplyMatrices3x3. f10, f11 and f12 are that row's cofactors,
     * and f13 is the determinant expanded along it. There is no singular-matrix guard, so a zero
     * determinant yields infinite or NaN entries. Example: the diagonal 2, 4, 5 gives determinant
     * 40 and the inverse diagonal 0.5, 0.25, 0.2.
     */
    public static final float[] invertMatrix3x3(float[] fArr) {
        float f = fArr[0];
        float f2 = fArr[3];
        float f3 = fArr[6];
        float f4 = fArr[1];
        float f5 = fArr[4];
        float f6 = fArr[7];
        float f7 = fArr[2];
        float f8 = fArr[5];
        float f9 = fArr[8];
        float f10 = (f5 * f9) - (f6 * f8);
        float f11 = (f6 * f7) - (f4 * f9);
        float f12 = (f4 * f8) - (f5 * f7);
        float f13 = (f3 * f12) + ((f2 * f11) + (f * f10));
        // The result has the input's length, but only indices 0 to 8 are written, so any extra
        // elements stay 0.
        float[] fArr2 = new float[fArr.length];
        fArr2[0] = f10 / f13;
        fArr2[1] = f11 / f13;
        fArr2[2] = f12 / f13;
        fArr2[3] = ((f3 * f8) - (f2 * f9)) / f13;
        fArr2[4] = ((f9 * f) - (f3 * f7)) / f13;
        fArr2[5] = ((f7 * f2) - (f8 * f)) / f13;
        fArr2[6] = ((f2 * f6) - (f3 * f5)) / f13;
        fArr2[7] = ((f3 * f4) - (f6 * f)) / f13;
        fArr2[8] = ((f * f5) - (f2 * f4)) / f13;
        return fArr2;
    }

    /**
     * Null-checks both arguments, then appends a ClipElement built from the BlurState; the
     * navigation bar applies it to its fallback background box.
     */
    public static final Modifier2 clipToShape(Modifier2 modifier2, BlurState blurState) {
        modifier2.getClass();
        blurState.getClass();
        return modifier2.then(new ClipElement(blurState));
    }

    /**
     * Returns modifier2 itself when any element satisfies the Modifier2Key(8) predicate. Otherwise
     * it folds the chain, starting from EmptyModifier, through a ResolveFunction bound to the
     * composer. The fold runs inside a replaceable group, so anything the fold remembers sits in
     * its own group in the slot table.
     */
    public static final Modifier2 resolveModifier(Composer composer, Modifier2 modifier2) {
        if (modifier2.any(new Modifier2Key(8))) {
            return modifier2;
        }
        // The group key must stay constant; with a different key the composer would treat the
        // content as new and drop state remembered during the fold.
        composer.startReplaceableGroup(1219399079);
        Modifier2 modifier22 = (Modifier2) modifier2.foldIn(new ResolveFunction(10, composer), EmptyModifier.INSTANCE);
        composer.endGroup(false);
        return modifier22;
    }

    /**
     * Wraps resolveModifier in one more replace group. Every layout node emitted in this file
     * passes its modifier through here before storing it on the node.
     */
    public static final Modifier2 resolveComposed(Composer composer, Modifier2 modifier2) {
        composer.startReplaceGroup(439770924);
        Modifier2 resolved = resolveModifier(composer, modifier2);
        composer.endGroup(false);
        return resolved;
    }

    /**
     * Multiplies two 3×3 matrices, lhs × rhs, with indices 0, 1, 2 as the first column. Result
     * column c is lhs applied to column c of rhs. If either array has fewer than 9 elements, the
     * all-zero result is returned instead of throwing. Example: diag(2, 3, 4) × identity gives
     * diag(2, 3, 4). Order matters in general, which is why computeChromaticAdaptation puts the
     * inverse on the left.
     */
    public static final float[] multiplyMatrices3x3(float[] fArr, float[] fArr2) {
        float[] fArr3 = new float[9];
        if (fArr.length < 9 || fArr2.length < 9) {
            return fArr3;
        }
        fArr3[0] = (fArr[6] * fArr2[2]) + ((fArr[3] * fArr2[1]) + (fArr[0] * fArr2[0]));
        fArr3[1] = (fArr[7] * fArr2[2]) + ((fArr[4] * fArr2[1]) + (fArr[1] * fArr2[0]));
        fArr3[2] = (fArr[8] * fArr2[2]) + ((fArr[5] * fArr2[1]) + (fArr[2] * fArr2[0]));
        fArr3[3] = (fArr[6] * fArr2[5]) + ((fArr[3] * fArr2[4]) + (fArr[0] * fArr2[3]));
        fArr3[4] = (fArr[7] * fArr2[5]) + ((fArr[4] * fArr2[4]) + (fArr[1] * fArr2[3]));
        fArr3[5] = (fArr[8] * fArr2[5]) + ((fArr[5] * fArr2[4]) + (fArr[2] * fArr2[3]));
        fArr3[6] = (fArr[6] * fArr2[8]) + ((fArr[3] * fArr2[7]) + (fArr[0] * fArr2[6]));
        fArr3[7] = (fArr[7] * fArr2[8]) + ((fArr[4] * fArr2[7]) + (fArr[1] * fArr2[6]));
        fArr3[8] = (fArr[8] * fArr2[8]) + ((fArr[5] * fArr2[7]) + (fArr[2] * fArr2[6]));
        return fArr3;
    }

    /**
     * Multiplies the matrix by the 3-vector and writes the result back into fArr2, which is also
     * returned. If the matrix has fewer than 9 or the vector fewer than 3 elements, the vector
     * comes back untouched. Example: diag(2, 3, 4) applied to (1, 1, 1) overwrites it with (2, 3,
     * 4).
     */
    public static final float[] transformVector3(float[] fArr, float[] fArr2) {
        if (fArr.length < 9 || fArr2.length < 3) {
            return fArr2;
        }
        // The three components are copied first because fArr2 is overwritten in place; without the
        // copies, the second and third rows would read components already updated.
        float f = fArr2[0];
        float f2 = fArr2[1];
        float f3 = fArr2[2];
        fArr2[0] = (f * fArr[0]) + (fArr[3] * f2) + (fArr[6] * f3);
        fArr2[1] = (f * fArr[1]) + (fArr[4] * f2) + (fArr[7] * f3);
        fArr2[2] = (f * fArr[2]) + (fArr[5] * f2) + (fArr[8] * f3);
        return fArr2;
    }

    /**
     * The long packs two floats, the first in the high 32 bits and the second in the low 32 bits.
     * f is subtracted from both, each result is clamped at zero, and they are repacked the same
     * way. Example: a packed (10.0, 3.0) minus 4 gives (6.0, 0.0), because 3 − 4 is clamped to 0.
     */
    public static final long clampedSubtract(float f, long j) {
        float max = Math.max(0.0f, Float.intBitsToFloat((int) (j >> 32)) - f);
        float max1 = Math.max(0.0f, Float.intBitsToFloat((int) (j & 4294967295L)) - f);
        // The low half is masked with 0xFFFFFFFF so the int-to-long widening cannot sign-extend
        // into the high half.
        return (((long) Float.floatToRawIntBits(max)) << 32) | (Float.floatToRawIntBits(max1) & 4294967295L);
    }

    /**
     * Maps a Java class name or primitive name to its Kotlin simple name, or returns null if the
     * name is not in the table. Boxed and primitive forms share a result: "int" and
     * "java.lang.Integer" both give "Int". "java.lang.Object" becomes "Any", the internal
     * companion-object classes all become "Companion", and "kotlin.jvm.functions.FunctionN" for N
     * from 0 to 22 becomes "FunctionN". Matching is exact and case-sensitive, so "java.lang.Void"
     * or "Integer" return null.
     */
    public static String toKotlinSimpleName(String str) {
        // A string switch: each case label is the hashCode of its literal, and equals confirms the
        // match. A hash hit whose text differs returns null at once instead of falling through to
        // the nested switches.
        switch (str.hashCode()) {
            case -2061550653:
                if (str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -2056817302:
                if (str.equals("java.lang.Integer")) {
                    return "Int";
                }
                return null;
            case -2034166429:
                if (str.equals("java.lang.Cloneable")) {
                    return "Cloneable";
                }
                return null;
            case -1979556166:
                if (str.equals("java.lang.annotation.Annotation")) {
                    return "Annotation";
                }
                return null;
            case -1571515090:
                if (str.equals("java.lang.Comparable")) {
                    return "Comparable";
                }
                return null;
            case -1383349348:
                if (str.equals("java.util.Map")) {
                    return "Map";
                }
                return null;
            case -1383343454:
                if (str.equals("java.util.Set")) {
                    return "Set";
                }
                return null;
            case -1325958191:
                if (str.equals("double")) {
                    return "Double";
                }
                return null;
            case -1182275604:
                if (str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -1062240117:
                if (str.equals("java.lang.CharSequence")) {
                    return "CharSequence";
                }
                return null;
            case -688322466:
                if (str.equals("java.util.Collection")) {
                    return "Collection";
                }
                return null;
            case -527879800:
                if (str.equals("java.lang.Float")) {
                    return "Float";
                }
                return null;
            case -515992664:
                if (str.equals("java.lang.Short")) {
                    return "Short";
                }
                return null;
            case -246476834:
                if (str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -207262728:
                if (str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -165139126:
                if (str.equals("java.util.Map$Entry")) {
                    return "Entry";
                }
                return null;
            case 104431:
                if (str.equals("int")) {
                    return "Int";
                }
                return null;
            case 3039496:
                if (str.equals("byte")) {
                    return "Byte";
                }
                return null;
            case 3052374:
                if (str.equals("char")) {
                    return "Char";
                }
                return null;
            case 3327612:
                if (str.equals("long")) {
                    return "Long";
                }
                return null;
            case 64711720:
                if (str.equals("boolean")) {
                    return "Boolean";
                }
                return null;
            case 65821278:
                if (str.equals("java.util.List")) {
                    return "List";
                }
                return null;
            case 77230534:
                if (str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 97526364:
                if (str.equals("float")) {
                    return "Float";
                }
                return null;
            case 109413500:
                if (str.equals("short")) {
                    return "Short";
                }
                return null;
            case 155276373:
                if (str.equals("java.lang.Character")) {
                    return "Char";
                }
                return null;
            case 226173651:
                if (str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 344809556:
                if (str.equals("java.lang.Boolean")) {
                    return "Boolean";
                }
                return null;
            case 398507100:
                if (str.equals("java.lang.Byte")) {
                    return "Byte";
                }
                return null;
            case 398585941:
                if (str.equals("java.lang.Enum")) {
                    return "Enum";
                }
                return null;
            case 398795216:
                if (str.equals("java.lang.Long")) {
                    return "Long";
                }
                return null;
            case 482629606:
                if (str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 499831342:
                if (str.equals("java.util.Iterator")) {
                    return "Iterator";
                }
                return null;
            case 577341676:
                if (str.equals("java.util.ListIterator")) {
                    return "ListIterator";
                }
                return null;
            case 599019395:
                if (str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 761287205:
                if (str.equals("java.lang.Double")) {
                    return "Double";
                }
                return null;
            case 1052881309:
                if (str.equals("java.lang.Number")) {
                    return "Number";
                }
                return null;
            case 1063877011:
                if (str.equals("java.lang.Object")) {
                    return "Any";
                }
                return null;
            case 1195259493:
                if (str.equals("java.lang.String")) {
                    return "String";
                }
                return null;
            case 1275614662:
                if (str.equals("java.lang.Iterable")) {
                    return "Iterable";
                }
                return null;
            case 1383693018:
                if (str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 1630335596:
                if (str.equals("java.lang.Throwable")) {
                    return "Throwable";
                }
                return null;
            case 1877171123:
                if (str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "Companion";
                }
                return null;
            // Names missing from the first table reach nested switches split by hash: Function10
            // to Function19 first, then Function20 to Function22, then Function0 to Function9.
            default:
                switch (str.hashCode()) {
                    case -1811142716:
                        if (str.equals("kotlin.jvm.functions.Function10")) {
                            return "Function10";
                        }
                        return null;
                    case -1811142715:
                        if (str.equals("kotlin.jvm.functions.Function11")) {
                            return "Function11";
                        }
                        return null;
                    case -1811142714:
                        if (str.equals("kotlin.jvm.functions.Function12")) {
                            return "Function12";
                        }
                        return null;
                    case -1811142713:
                        if (str.equals("kotlin.jvm.functions.Function13")) {
                            return "Function13";
                        }
                        return null;
                    case -1811142712:
                        if (str.equals("kotlin.jvm.functions.Function14")) {
                            return "Function14";
                        }
                        return null;
                    case -1811142711:
                        if (str.equals("kotlin.jvm.functions.Function15")) {
                            return "Function15";
                        }
                        return null;
                    case -1811142710:
                        if (str.equals("kotlin.jvm.functions.Function16")) {
                            return "Function16";
                        }
                        return null;
                    case -1811142709:
                        if (str.equals("kotlin.jvm.functions.Function17")) {
                            return "Function17";
                        }
                        return null;
                    case -1811142708:
                        if (str.equals("kotlin.jvm.functions.Function18")) {
                            return "Function18";
                        }
                        return null;
                    case -1811142707:
                        if (str.equals("kotlin.jvm.functions.Function19")) {
                            return "Function19";
                        }
                        return null;
                    default:
                        switch (str.hashCode()) {
                            case -1811142685:
                                if (str.equals("kotlin.jvm.functions.Function20")) {
                                    return "Function20";
                                }
                                return null;
                            case -1811142684:
                                if (str.equals("kotlin.jvm.functions.Function21")) {
                                    return "Function21";
                                }
                                return null;
                            case -1811142683:
                                if (str.equals("kotlin.jvm.functions.Function22")) {
                                    return "Function22";
                                }
                                return null;
                            default:
                                switch (str.hashCode()) {
                                    case 80123371:
                                        if (str.equals("kotlin.jvm.functions.Function0")) {
                                            return "Function0";
                                        }
                                        return null;
                                    case 80123372:
                                        if (str.equals("kotlin.jvm.functions.Function1")) {
                                            return "Function1";
                                        }
                                        return null;
                                    case 80123373:
                                        if (str.equals("kotlin.jvm.functions.Function2")) {
                                            return "Function2";
                                        }
                                        return null;
                                    case 80123374:
                                        if (str.equals("kotlin.jvm.functions.Function3")) {
                                            return "Function3";
                                        }
                                        return null;
                                    case 80123375:
                                        if (str.equals("kotlin.jvm.functions.Function4")) {
                                            return "Function4";
                                        }
                                        return null;
                                    case 80123376:
                                        if (str.equals("kotlin.jvm.functions.Function5")) {
                                            return "Function5";
                                        }
                                        return null;
                                    case 80123377:
                                        if (str.equals("kotlin.jvm.functions.Function6")) {
                                            return "Function6";
                                        }
                                        return null;
                                    case 80123378:
                                        if (str.equals("kotlin.jvm.functions.Function7")) {
                                            return "Function7";
                                        }
                                        return null;
                                    case 80123379:
                                        if (str.equals("kotlin.jvm.functions.Function8")) {
                                            return "Function8";
                                        }
                                        return null;
                                    case 80123380:
                                        if (str.equals("kotlin.jvm.functions.Function9")) {
                                            return "Function9";
                                        }
                                        return null;
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }

    /**
     * Caps text at 5000 chars; shorter input comes back as the same instance. If the cut would
     * separate a high surrogate at index 4999 from a low surrogate at 5000, only 4999 chars are
     * kept, so the result never ends in half a surrogate pair. Example: 6000 chars with an emoji
     * pair starting at 4999 give a 4999-char result; a plain char at 4999 gives 5000.
     */
    public static final CharSequence truncateToLimit(CharSequence charSequence) {
        if (charSequence.length() <= 5000) {
            return charSequence;
        }
        if (Character.isHighSurrogate(charSequence.charAt(5000 - 1)) && Character.isLowSurrogate(charSequence.charAt(5000))) {
            return TextUtils3.truncate(charSequence, 4999);
        }
        return TextUtils3.truncate(charSequence, 5000);
    }

    /**
     * Throws through ErrorHelper when the mapped offset i lies outside [0, i2], where i2 is the
     * transformed length; i3 is the source offset and only appears in the message. Both ends are
     * inclusive, so mapping to exactly i2, the end offset, passes. Example: 5 mapped to 12 in a
     * 10-char transformed text fails with "5 -> 12".
     */
    public static final void checkOriginalToTransformed(int i, int i2, int i3) {
        if (!(i >= 0 && i <= i2)) {
            ErrorHelper.throwIllegalArgument(("OffsetMapping.originalToTransformed returned invalid mapping: " + i3 + " -> " + i + " is not in range of transformed text [0, " + i2 + "]").toString());
        }
    }

    /**
     * Mirror of the check above for the reverse direction: i must lie in [0, i2], where i2 is the
     * original text length.
     */
    public static final void checkTransformedToOriginal(int i, int i2, int i3) {
        if (!(i >= 0 && i <= i2)) {
            ErrorHelper.throwIllegalArgument(("OffsetMapping.transformedToOriginal returned invalid mapping: " + i3 + " -> " + i + " is not in range of original text [0, " + i2 + "]").toString());
        }
    }

    /**
     * Composes a full-width 56-high clickable row whose content is an AlertContent lambda over
     * str. Its click runs a remembered AlertAction built from the context, the strings and both
     * actions. The body runs only when shouldExecute reports a change or a forced recomposition.
     * At the end, the recompose scope gets an AlertDialogLambda holding every argument, so the
     * composer can rerun this function by itself.
     */
    public static final void renderAlertDialog(Context context, String str, String str2, String str3, String str4, String str5, Action action, Action action2, Composer composer, int i) {
        // These null checks run before any group is opened, so a null argument throws without
        // leaving the composer with an unbalanced group.
        context.getClass();
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        action.getClass();
        action2.getClass();
        composer.startRestartGroup(1072390500);
        // Each tracked slot gets its "changed" bit (4, 32, 2048, 16384, 131072) when the composer
        // sees a new value, and its "same" bit (2, 16, 1024, 8192, 65536) otherwise. These bits
        // are or-ed onto the caller's i.
        int dirty = i | (composer.changedInstance(context) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(str3) ? 2048 : 1024) | (composer.changed(str4) ? 16384 : 8192) | (composer.changed(str5) ? 131072 : 65536);
        // The mask keeps the force bit and the low bit of every slot. The body is skipped only
        // when the masked value equals the all-same pattern and the composer allows skipping.
        if (composer.shouldExecute(dirty & 1, (0x492413 & dirty) != 4793362)) {
            Modifier2 modifier2 = ColorSchemeProvider.height(ColorSchemeProvider.FILL_WIDTH, 56.0f);
            PaddingValues paddingValues = new PaddingValues(12.0f, 8.0f, 12.0f, 8.0f);
            // The remembered click handler is rebuilt when str, context, str3, str4 or str5
            // changed, judged from their dirty bits or from a fresh comparison of the context.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(context) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (dirty & 0x70000) == 131072;
            Object onClick = composer.rememberedValue();
            // Empty.VALUE marks a slot that was never written, so the handler is always created on
            // first composition.
            if (invalid || onClick == Empty.VALUE) {
                AlertAction alertAction = new AlertAction(str, action2, action, context, str5, str3, str4);
                composer.updateRememberedValue(alertAction);
                onClick = alertAction;
            }
            CloseHelper.clickableBox(modifier2, null, 0L, paddingValues, (Action) onClick, false, AppUiHelpers.rememberLambda(-297706531, new AlertContent(str, 0), composer), composer, 1575942, 38);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its block is set to rerun this function with the same
        // arguments on recomposition.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AlertDialogLambda(context, str, str2, str3, str4, str5, action, action2, i);
        }
    }

    /**
     * Composes a scaffold with remembered top-bar and content lambdas, plus two dialogs, each
     * shown while its own boolean state is true. Both flags are created once and kept across
     * recompositions. The content lambda receives both flags; each dialog lambda receives its own
     * flag and the context. The action is wrapped once, and that wrapper is wrapped again for the
     * back handler, so the top bar and back presses go through the same first wrapper.
     */
    public static final void renderStatusBanner(Action action, Composer composer, int i) {
        action.getClass();
        composer.startRestartGroup(334599203);
        int dirty = (composer.changedInstance(action) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The Android Context from the composition local is handed to the content and dialog
            // lambdas.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Remembered slots are matched by call order, so these reads must keep this sequence
            // and must never become conditional; otherwise each value would pair with the wrong
            // slot.
            Object firstValue = composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (firstValue == empty) {
                firstValue = Delay.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstValue);
            }
            MutableState firstDialog = (MutableState) firstValue;
            Object secondValue = composer.rememberedValue();
            if (secondValue == empty) {
                secondValue = Delay.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secondValue);
            }
            MutableState secondDialog = (MutableState) secondValue;
            // (dirty & 0xe) == 4 means the action slot was marked changed, which rebuilds the
            // first wrapper.
            boolean actionChanged = (dirty & 0xe) == 4;
            Object wrappedValue = composer.rememberedValue();
            if (actionChanged || wrappedValue == empty) {
                wrappedValue = new ActionWrapper(action, 0);
                composer.updateRememberedValue(wrappedValue);
            }
            Action wrappedAction = (Action) wrappedValue;
            boolean wrappedChanged = composer.changed(wrappedAction);
            Object backValue = composer.rememberedValue();
            // The back-handler wrapper is rebuilt whenever the first wrapper instance changes, so
            // it always points at the current one.
            if (wrappedChanged || backValue == empty) {
                backValue = new ActionWrapper(wrappedAction, 1);
                composer.updateRememberedValue(backValue);
            }
            ComposeSupport.backHandler(false, (Action) backValue, composer, 0, 1);
            ComposeSupport.scaffold(null, AppUiHelpers.rememberLambda(-308397587, new StatusLambda(wrappedAction, 1), composer), null, 0L,
                    AppUiHelpers.rememberLambda(1558132531, new StatusContentLambda((Object) context, (Object) firstDialog, (Object) secondDialog, 0), composer), composer, 24624);
            DialogComposables.showDialog((Boolean) firstDialog.getValue(), AppUiHelpers.rememberLambda(-769985279, new StatusToggleLambda(context, firstDialog, 0), composer), composer, 48);
            DialogComposables.showDialog((Boolean) secondDialog.getValue(), AppUiHelpers.rememberLambda(396736952, new StatusToggleLambda(context, secondDialog, 1), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original i, so a rerun compares arguments afresh instead
            // of reusing this pass's dirty bits.
            scope.block = new StatusLambda(i, 2, action);
        }
    }

    /**
     * Creates a DrawStroke starting at value f with a BorderStroke of f2. Bit 2 of i means f2 was
     * omitted and is replaced by 0. Both time fields start at Long.MIN_VALUE and the running flag
     * at false. Example: newSizedBorder(8, 5, 2) yields value 8 with a stroke of 0.
     */
    public static DrawStroke newSizedBorder(float f, float f2, int i) {
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        long j = Long.MIN_VALUE;
        return new DrawStroke(ComposeSupport.floatConverter, Float.valueOf(f), new BorderStroke(f2), j, j, false);
    }

    /**
     * Builds a CanvasHolder whose Android Canvas draws straight into the bitmap from bitmapHolder,
     * so drawing through the holder changes that bitmap's pixels.
     */
    public static final CanvasHolder createCanvasRecorder(BitmapHolder bitmapHolder) {
        Canvas emptyCanvas = CanvasFactory.EMPTY_CANVAS;
        CanvasHolder canvasHolder = new CanvasHolder();
        canvasHolder.canvas = new Canvas(ComposeUtils.asAndroidBitmap(bitmapHolder));
        return canvasHolder;
    }

    /**
     * Colors a full-width clickable box by network state and fades to a new color over a 300
     * tween. ConnectedState wins and picks the success color even when z is true. Otherwise
     * DisconnectedState, or z, picks the warning color, and any other state keeps the theme's
     * statusBackground. Example: a third state shows statusBackground with z false and turns to
     * the warning color with z true. The content lambda receives the state, z, a fixed content
     * color and the action.
     */
    public static final void renderStatusIcon(NetworkState networkState, boolean z, Action action, Composer composer, int i) {
        networkState.getClass();
        action.getClass();
        composer.startRestartGroup(-1931016538);
        int dirty = (composer.changedInstance(networkState) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        // 0x93 keeps the force bit plus the low bit of each of the three slots; 146 is the
        // all-same pattern, so the body is skipped only when all three arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long successColor = DialogComposables.statusColor(StatusKind.SUCCESS, composer);
            long warningColor = DialogComposables.statusColor(StatusKind.WARNING, composer);
            long background = ((Dimens) composer.consume(StyleKeys.COLORS)).statusBackground;
            if (networkState instanceof ConnectedState) {
                background = successColor;
            } else if (networkState instanceof DisconnectedState || z) {
                background = warningColor;
            }
            ValueState animatedColor = AnimationHelperKt.animateColor(background, AnimationSpecs.tween(300, 6, null), "bgColor", composer, 432);
            long contentColor = ColorValue.DEFAULT_CONTENT;
            CloseHelper.clickableBox(ColorSchemeProvider.FILL_WIDTH, null, ((ColorValue) animatedColor.getValue()).value, new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), null, false,
                    AppUiHelpers.rememberLambda(1831081055, new StatusIconLambda(networkState, z, contentColor, action), composer), composer, 1575942, 50);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusIconContent(networkState, z, action, i);
        }
    }

    /**
     * Restartable wrapper that forwards to ArrangementSpec.sectionHeader. Only the holder is
     * compared here; the lambda slot's bits come solely from the caller's i. dirty & 0x7e passes
     * the bits of the first two slots on to the callee.
     */
    public static final void renderSectionHeader(TileStateHolder tileStateHolder, ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(-954926513);
        int dirty = (composer.changedInstance(tileStateHolder) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ArrangementSpec.sectionHeader(tileStateHolder, composableLambda, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderLambda(tileStateHolder, composableLambda, i, 1);
        }
    }

    /**
     * Same pattern as renderSectionHeader, but it also compares the lambda. For each slot, bits
     * the caller already set in i are trusted, and the composer is asked only when that slot's
     * bits are zero.
     */
    public static final void renderSectionContent(ProvidableHolder providableHolder, ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(2080741862);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(providableHolder) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ArrangementSpec.sectionContent(providableHolder, composableLambda, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionContentLambda(providableHolder, composableLambda, i, 1);
        }
    }

    /**
     * Emits a column centered on both axes and scaled by f. It holds a 24-high centered box that
     * invokes the card's icon lambda with z, a 2-high spacer, and the card label in the typography
     * label style, colored with j and weighted by z. Every layout node here is emitted the same
     * way: open a reusable node, create it on first insertion or reuse it, set measure policy,
     * composition locals, compound key hash and resolved modifier, then close it with
     * endGroup(true).
     */
    public static final void renderCardHeader(CardState cardState, boolean z, long j, float f, Composer composer, int i) {
        composer.startRestartGroup(-86737887);
        int dirty = i | (composer.changed(cardState) ? 4 : 2);
        int dirty1 = ((i & 0x30) == 0 ? dirty | (composer.changed(z) ? 32 : 16) : dirty) | (composer.changed(j) ? 256 : 128) | (composer.changed(f) ? 2048 : 1024);
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 scaled = BrushFactory.scale(emptyModifier, f);
            Alignment centerHorizontally = DisplayUtils.CENTER_HORIZONTALLY;
            LayoutResult columnPolicy = MeasureUtil.columnPolicy(ArrangementSpec.CENTER, centerHorizontally, composer, 54);
            // The compound key hash is read before the node opens because it identifies this
            // position in the composition and is stored on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 resolved = resolveComposed(composer, scaled);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            // composer.inserting is true only during the first composition at this position, which
            // is the only time a new LayoutNode is created.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorKeyHolder setMeasurePolicy = DisplayUtils.SET_MEASURE_POLICY;
            ComposerSetter.set(setMeasurePolicy, composer, columnPolicy);
            ColorKeyHolder setLocalMap = DisplayUtils.SET_LOCAL_MAP;
            ComposerSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ColorKeyHolder setKeyHash = DisplayUtils.SET_KEY_HASH;
            ComposerSetter.set(setKeyHash, composer, keyHashValue);
            ComposerSetter.updateKeyHash(composer);
            ColorKeyHolder setModifier = DisplayUtils.SET_MODIFIER;
            ComposerSetter.set(setModifier, composer, resolved);
            Modifier2 iconModifier = ColorSchemeProvider.size(emptyModifier, 24.0f);
            LayoutPolicy boxPolicy = ComposeDefaults.boxPolicy(DisplayUtils.CENTER, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState iconLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 iconResolved = resolveComposed(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposerSetter.set(setLocalMap, composer, iconLocalMap);
            MessageBuilder.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
            ComposerSetter.set(setModifier, composer, iconResolved);
            // dirty1 >> 3 & 0xe moves the z slot's bits into the first slot position, as expected
            // by a lambda whose first parameter is z.
            cardState.icon.invoke(z, composer, dirty1 >> 3 & 0xe);
            composer.startReplaceGroup(2143639936);
            composer.endGroup(false);
            // Closes the icon box; the second endGroup(true) after the label closes the column.
            composer.endGroup(true);
            FlowKt.spacer(composer, ColorSchemeProvider.height(emptyModifier, 2.0f));
            AppUiHelpers.text(cardState.label, null, TextStyle.copy(((Style) composer.consume(StyleKeys.TYPOGRAPHY)).labelStyle, j, 0L, z ? ColorPalette.SELECTED_WEIGHT : ColorPalette.REGULAR_WEIGHT, 3, 0L, 16744442), 0, false, 0, 0,
                    composer, 0, 1018);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardHeaderLambda(cardState, z, j, f, i);
        }
    }

    /**
     * Composes a wheel-style picker over intRange. i is clamped into the range as the selection,
     * and actionCallback2 turns a value into its label. i2 is the number of visible rows, f the
     * row height, z enables dragging, and z2 wraps past the ends. actionCallback is kept current
     * through rememberUpdatedState and handed to the drag-end animation. Scroll position is
     * derived from a remembered Animatable plus a raw drag offset. A derived snapped index feeds a
     * fling collector, and rows are drawn once the measured item height is known.
     */
    public static final void renderScrollPicker(int i, ActionCallback actionCallback, Modifier2 modifier2, boolean z, IntSpan intRange, ActionCallback actionCallback2, int i2, boolean z2, GradientColors gradientColors, TextStyle textStyle,
            float f, Composer composer, int i3, int i4) {
        int last = intRange.last;
        actionCallback.getClass();
        composer.startRestartGroup(331355301);
        int dirty;
        // For each slot, bits the caller already set in i3 are trusted; only when that slot's bits
        // are zero does the composer compare the argument.
        if ((i3 & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | i3;
        } else {
            dirty = i3;
        }
        if ((i3 & 0x30) == 0) {
            dirty |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            dirty |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            dirty |= composer.changedInstance(intRange) ? 16384 : 8192;
        }
        if ((0x30000 & i3) == 0) {
            dirty |= composer.changedInstance(actionCallback2) ? 131072 : 65536;
        }
        if ((0x180000 & i3) == 0) {
            dirty |= composer.changed(i2) ? 1048576 : 524288;
        }
        if ((0xc00000 & i3) == 0) {
            dirty |= composer.changed(z2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i3) == 0) {
            dirty |= composer.changed(gradientColors) ? 67108864 : 33554432;
        }
        // dirtyFull covers the first ten parameters; the eleventh, f, is tracked in dirty1 from
        // i4, because ten three-bit slots plus the force bit fill an int.
        int dirtyFull = (0x30000000 & i3) == 0 ? dirty | (composer.changed(textStyle) ? 536870912 : 268435456) : dirty;
        int dirty1 = (i4 & 6) == 0 ? i4 | (composer.changed(f) ? 4 : 2) : i4;
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Defaults group: when bit 1 of i3 is set and defaults are still valid, the composer
            // skips it. No argument here has a default expression, so either path leaves every
            // argument as passed.
            composer.startDefaults();
            if ((i3 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // visibleItemCount must be odd and at least 3: 5 passes, while 4 or 1 is rejected
            // through Logger.invalidArgument. An empty range, where first is greater than last, is
            // rejected next.
            if (i2 % 2 != 1 || i2 < 3) {
                Logger.invalidArgument(MessageBuilder.concat("visibleItemCount must be odd and at least 3, but was ", i2));
                return;
            }
            int first = intRange.first;
            if (first > last) {
                Logger.requireFailed("range must not be empty");
                return;
            }
            MutableState currentOnChange = Delay.rememberUpdatedState(actionCallback, composer);
            // count is the number of values in the inclusive range, for example 10 for 0..9.
            // selectedOffset is the clamped selection's distance from first, and half is the
            // number of rows shown on each side of the centre, for example 2 when five rows are
            // visible.
            int count = last - first + 1;
            int selected = MathUtils.coerceIn(i, intRange);
            int selectedOffset = selected - first;
            int half = i2 / 2;
            // Fling behavior from the composition local; the fling collector is rebuilt when it
            // changes.
            ScrollSpec scrollSpec = (ScrollSpec) composer.consume(ScrollLocals.FLING_BEHAVIOR);
            // These slots are remembered once: the raw drag offset, the Animatable for settled
            // scroll, the dragging and flinging flags, and the item height. The height starts at 0
            // and is later updated by the size-changed callback below.
            Object offsetValue = composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (offsetValue == empty) {
                offsetValue = new FloatHolder(0.0f);
                composer.updateRememberedValue(offsetValue);
            }
            FloatHolder dragOffset = (FloatHolder) offsetValue;
            Object animatableValue = composer.rememberedValue();
            if (animatableValue == empty) {
                animatableValue = CloseHelper.animatable(0.0f);
                composer.updateRememberedValue(animatableValue);
            }
            Animatable animatable = (Animatable) animatableValue;
            Object draggingValue = composer.rememberedValue();
            if (draggingValue == empty) {
                draggingValue = Delay.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(draggingValue);
            }
            MutableState dragging = (MutableState) draggingValue;
            Object flingingValue = composer.rememberedValue();
            if (flingingValue == empty) {
                flingingValue = Delay.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flingingValue);
            }
            MutableState flinging = (MutableState) flingingValue;
            Object heightValue = composer.rememberedValue();
            if (heightValue == empty) {
                heightValue = new AvailableRange(0);
                composer.updateRememberedValue(heightValue);
            }
            AvailableRange itemHeight = (AvailableRange) heightValue;
            Object positionValue = composer.rememberedValue();
            if (positionValue == empty) {
                // Scroll position as derived state over the Animatable and the drag offset,
                // recomputed only when the states it reads change.
                positionValue = Delay.derivedStateOf(new TaskRunnable(1, animatable, dragOffset));
                composer.updateRememberedValue(positionValue);
            }
            ValueState scrollPosition = (ValueState) positionValue;
            Integer selectedKey = selected;
            boolean animatableChanged = composer.changedInstance(animatable);
            Object resetValue = composer.rememberedValue();
            if (animatableChanged || resetValue == empty) {
                resetValue = new SuspendTask(animatable, dragging, dragOffset, null, 15);
                composer.updateRememberedValue(resetValue);
            }
            // The reset effect is keyed on the selected value, so it restarts whenever the clamped
            // selection changes.
            ComposeSupport.launchedEffect((Block2) resetValue, composer, selectedKey);
            boolean rangeChanged = composer.changed(selectedOffset) | composer.changed(count);
            int wrapBits = dirtyFull & 0x1c00000;
            // wrapBits == 8388608 means the z2 slot was marked changed; a change of wrap mode,
            // offset or count rebuilds the derived snapped index.
            boolean snappedInvalid = rangeChanged | wrapBits == 8388608;
            Object snappedValue = composer.rememberedValue();
            if (snappedInvalid || snappedValue == empty) {
                snappedValue = Delay.derivedStateOf(new DerivedValue(selectedOffset, z2, count, scrollPosition));
                composer.updateRememberedValue(snappedValue);
            }
            ValueState snappedIndex = (ValueState) snappedValue;
            Object reportedValue = composer.rememberedValue();
            if (reportedValue == empty) {
                reportedValue = new AvailableRange(selectedOffset);
                composer.updateRememberedValue(reportedValue);
            }
            // Holds the last index reported, seeded with selectedOffset only on first composition;
            // later changes of i do not reset it here.
            AvailableRange lastReported = (AvailableRange) reportedValue;
            boolean flingInvalid = composer.changed(snappedIndex) | composer.changedInstance(scrollSpec);
            Object flingValue = composer.rememberedValue();
            if (flingInvalid || flingValue == empty) {
                flingValue = new FlingCollector(snappedIndex, scrollSpec, lastReported, flinging, null, 9);
                composer.updateRememberedValue(flingValue);
            }
            // Keyed on a constant rather than on the collector, so rebuilding the collector does
            // not by itself change the effect's key.
            ComposeSupport.launchedEffect((Block2) flingValue, composer, UnitValue.INSTANCE);
            // Total height is the row count times the row height, for example 5 × 40 = 200.
            float height = i2 * f;
            boolean snapInvalid = wrapBits == 8388608 | composer.changed(selectedOffset) | composer.changed(count);
            Object snapValue = composer.rememberedValue();
            if (snapInvalid || snapValue == empty) {
                snapValue = new SnapIndexCalculator(z2, selectedOffset, count, itemHeight, dragOffset);
                composer.updateRememberedValue(snapValue);
            }
            ActionCallback snapCalculator = (ActionCallback) snapValue;
            EasingValue easing = EasingDefaults.DEFAULT;
            // rememberUpdatedState lets the wrapper, created once below, always reach the newest
            // snap calculator without being rebuilt.
            MutableState currentSnap = Delay.rememberUpdatedState(snapCalculator, composer);
            Object wrapperValue = composer.rememberedValue();
            if (wrapperValue == empty) {
                ProgressKey progressKey = new ProgressKey(13, currentSnap);
                ScrollWrapper newWrapper = new ScrollWrapper(progressKey);
                composer.updateRememberedValue(newWrapper);
                wrapperValue = newWrapper;
            }
            ScrollWrapper scrollWrapper = (ScrollWrapper) wrapperValue;
            // Label of the selected value, handed together with the range to the semantics lambda.
            String label = (String) actionCallback2.invoke(selected);
            // The picker fills the width, takes the computed height, and clips rows that slide
            // outside it.
            Modifier2 sized = ArrangementSpec.clipToBounds(ColorSchemeProvider.height(modifier2.then(ColorSchemeProvider.FILL_WIDTH), height));
            boolean labelChanged = composer.changed(label) | composer.changedInstance(intRange);
            Object semanticsValue = composer.rememberedValue();
            if (labelChanged || semanticsValue == empty) {
                semanticsValue = new LabelLambda(27, label, intRange);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier2 withSemantics = ContentComposables.semantics(sized, (ActionCallback) semanticsValue);
            // (dirtyFull & 0x380000) == 1048576 means the i2 slot changed, which rebuilds the size
            // callback.
            boolean countChanged = (dirtyFull & 0x380000) == 1048576;
            Object sizeValue = composer.rememberedValue();
            if (countChanged || sizeValue == empty) {
                sizeValue = new ItemHeightLambda(i2, 1, itemHeight);
                composer.updateRememberedValue(sizeValue);
            }
            Modifier2 measured = AppUiHelpers.onSizeChanged(withSemantics, (ActionCallback) sizeValue);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 dragModifier;
            // Drag handling is attached only when z is true. The two branches use replace groups
            // with different keys, so toggling z drops the drag lambdas instead of reading them as
            // other slots.
            if (z) {
                composer.startReplaceGroup(1574626045);
                boolean dragAnimatableChanged = composer.changedInstance(animatable);
                Object dragStartValue = composer.rememberedValue();
                if (dragAnimatableChanged || dragStartValue == empty) {
                    dragStartValue = new PagerDragEffect(animatable, dragOffset, dragging, flinging, null);
                    composer.updateRememberedValue(dragStartValue);
                }
                Block3 onDrag = (Block3) dragStartValue;
                // The drag-end animation captures wrap mode, offset, count, range, selection and
                // the current callback state; a change to any of them rebuilds it.
                boolean dragEndInvalid = wrapBits == 8388608 | composer.changedInstance(animatable) | composer.changed(selectedOffset) | composer.changed(count) | composer.changedInstance(intRange) | composer.changed(selected) | composer.changed(currentOnChange);
                Object dragEndValue = composer.rememberedValue();
                if (dragEndInvalid || dragEndValue == empty) {
                    PagerSnapAnimation snapAnimation = new PagerSnapAnimation(animatable, z2, selectedOffset, count, intRange, selected, dragging, itemHeight, dragOffset, currentOnChange, flinging, null);
                    composer.updateRememberedValue(snapAnimation);
                    dragEndValue = snapAnimation;
                }
                Block3 onDragEnd = (Block3) dragEndValue;
                dragModifier = new Fling(scrollWrapper, onDrag, onDragEnd);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1577665037);
                composer.endGroup(false);
                dragModifier = emptyModifier;
            }
            Modifier2 content = measured.then(dragModifier);
            LayoutPolicy layoutPolicy = ComposeDefaults.boxPolicy(DisplayUtils.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 resolved = resolveComposed(composer, content);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(DisplayUtils.SET_MEASURE_POLICY, composer, layoutPolicy);
            ComposerSetter.set(DisplayUtils.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetter.set(DisplayUtils.SET_KEY_HASH, composer, keyHashValue);
            ComposerSetter.updateKeyHash(composer);
            ComposerSetter.set(DisplayUtils.SET_MODIFIER, composer, resolved);
            // Rows are composed only after the size callback has stored a positive item height;
            // before that, a row's translation could not be computed.
            if (itemHeight.getIntValue() > 0) {
                composer.startReplaceGroup(180117162);
                // position is fractional: 2.3 rounds to 2 with a fraction of 0.3. The fraction
                // shifts every row, so the wheel moves smoothly between values.
                float position = ((Number) scrollPosition.getValue()).floatValue();
                float fraction = position - Math.round(position);
                int rounded = Math.round(position);
                // Centre and edge colors come from the enabled or disabled pair, chosen by z; each
                // row blends between them by its distance from the centre.
                long startColor = z ? gradientColors.enabledCenter : gradientColors.disabledCenter;
                long endColor = z ? gradientColors.enabledEdge : gradientColors.disabledEdge;
                // A style without a font weight gets ColorPalette.FALLBACK_WEIGHT; a style that
                // has a weight is used unchanged.
                TextStyle itemStyle = textStyle.spanStyle.fontWeight == null ? TextStyle.copy(textStyle, 0L, 0L, ColorPalette.FALLBACK_WEIGHT, 0, 0L, 16777211) : textStyle;
                // Rows run from −half−1 to half+1, one beyond the visible rows on each side, so a
                // row partly scrolled into view is already composed. With five visible rows that
                // is offsets −3 to 3.
                int offset = -half - 1;
                int lastOffset = half + 1;
                if (offset <= lastOffset) {
                    while (true) {
                        composer.startReplaceGroup(180644441);
                        // Row index = selectedOffset + offset + rounded scroll. Wrapping uses a
                        // double modulo so negative indices land in range: with count 10, −2
                        // becomes 8 and 12 becomes 2. Without wrapping, rows outside [0, count)
                        // are skipped, but their group is still closed first.
                        int index = selectedOffset + offset + rounded;
                        item: {
                            if (z2) {
                                index = (index % count + count) % count;
                            } else if (index < 0 || index >= count) {
                                composer.endGroup(false);
                                break item;
                            }
                            float distance = offset - fraction;
                            // progress is the distance from the centre normalized by half + 0.5.
                            // With half 2, distance 1 gives 0.4, alpha (1 − 0.2)(1 − 0.4) = 0.48
                            // and scale 0.92. Distance 0 gives alpha 1 and scale 1, and a distance
                            // of 2.5 or more gives alpha 0.
                            float progress = MathUtils.coerceIn(Math.abs(distance) / (half + 0.5f), 0.0f, 1.0f);
                            float alpha = (1.0f - 0.5f * progress) * (1.0f - progress);
                            float scale = 1.0f - 0.2f * progress;
                            // The translation is in pixels, because itemHeight holds a measured
                            // int size.
                            float translation = distance * itemHeight.getIntValue();
                            long color = ComposeUtils.color(AnimationSpecs2.lerp(ColorValue.red(startColor), ColorValue.red(endColor), progress), AnimationSpecs2.lerp(ColorValue.green(startColor), ColorValue.green(endColor), progress),
                                    AnimationSpecs2.lerp(ColorValue.blue(startColor), ColorValue.blue(endColor), progress), AnimationSpecs2.lerp(ColorValue.alpha(startColor), ColorValue.alpha(endColor), progress), ColorSpaces.DEFAULT_SPACE);
                            // first + index turns the zero-based row index back into a value of
                            // the range for the label callback.
                            String itemLabel = (String) actionCallback2.invoke(first + index);
                            boolean layerChanged = composer.changed(alpha) | composer.changed(scale) | composer.changed(translation);
                            Object layerValue = composer.rememberedValue();
                            if (layerChanged || layerValue == empty) {
                                layerValue = new CanvasDrawLambda(alpha, scale, translation, 0);
                                composer.updateRememberedValue(layerValue);
                            }
                            TextComposables.text(itemLabel, offsetContent(emptyModifier, (ActionCallback) layerValue), color, 0L, 0L, new TextOverflow(3), 0L, 2, false, 1, 0, itemStyle, composer, 0);
                            composer.endGroup(false);
                        }
                        // The loop exits after handling lastOffset, so offset never goes past it.
                        if (offset == lastOffset) {
                            break;
                        }
                        offset++;
                    }
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(182386083);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScrollPickerLambda(i, actionCallback, modifier2, z, intRange, actionCallback2, i2, z2, gradientColors, textStyle, f, i3, i4);
        }
    }

    /**
     * Composes a bottom navigation bar for the items in list, with i as the selected index.
     * progress is the container color, j the border, j2 the indicator, and j3 and j4 the selected
     * and unselected item colors. z fixes the bar width and z2 allows the glass surface. An outer
     * full-width box is padded 20 at the sides and 16 above the bottom inset. Inside sits a
     * 54-high bar with either a glass surface or a shadowed, bordered background, plus a
     * constraints box whose content lambda receives the selection, animations, colors and
     * callbacks.
     */
    public static final void renderNavigationBar(int i, ActionCallback actionCallback, ArrayList list, Modifier2 modifier2, long progress, long j, long j2, long j3, long j4, boolean z, RectProvider containerRect,
            Overlay overlay, boolean z2, Action action, ActionCallback actionCallback2, Composer composer, int i2, int i3) {
        actionCallback.getClass();
        composer.startRestartGroup(-1334895630);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        int changedFlag = 32;
        if ((i2 & 0x30) == 0) {
            dirty |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            dirty |= ((i2 & 0x200) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 256 : 128;
        }
        int changedFlag1 = 2048;
        if ((i2 & 0xc00) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & i2) == 0) {
            dirty |= 0x10000;
        }
        if ((0x180000 & i2) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & i2) == 0) {
            dirty |= 0x400000;
        }
        if ((0x6000000 & i2) == 0) {
            dirty |= 0x2000000;
        }
        if ((0x30000000 & i2) == 0) {
            dirty |= composer.changed(z) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((i3 & 6) == 0) {
            dirty1 = i3 | 2;
        } else {
            dirty1 = i3;
        }
        int dirty2 = ((i3 & 0x30) == 0 ? dirty1 | (!((i3 & 0x40) == 0 ? composer.changed(overlay) : composer.changedInstance(overlay)) ? 16 : changedFlag) : dirty1) | 0x180;
        if ((i3 & 0xc00) == 0) {
            dirty2 |= !composer.changedInstance(action) ? 1024 : changedFlag1;
        }
        if ((i3 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(actionCallback2) ? 16384 : 8192;
        }
        RectProvider insets;
        // The body runs when any slot in either mask is not marked same, or when recomposition is
        // forced.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            composer.startDefaults();
            EmptyMarker empty = Empty.VALUE;
            int dirtyDefaults;
            // When the caller supplied every value and defaults are valid, the passed colors and
            // insets are kept. Otherwise the theme's navigation colors are read, the insets come
            // from the current View's insets holder, and z2 is forced to true.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The insets slot's bits are cleared because its value may come from the defaults
                // branch instead of the caller.
                dirtyDefaults = dirty2 & ~0xe;
                insets = containerRect;
            } else {
                StyleKey colorsKey = StyleKeys.COLORS;
                progress = ((Dimens) composer.consume(colorsKey)).navContainer;
                j = ((Dimens) composer.consume(colorsKey)).navBorder;
                j2 = ((Dimens) composer.consume(colorsKey)).navIndicator;
                j3 = ((Dimens) composer.consume(colorsKey)).navSelected;
                j4 = ((Dimens) composer.consume(colorsKey)).navUnselected;
                WeakHashMap insetsCache = FlowLayoutFactory.CACHE;
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                FlowLayoutFactory insetsHolder = ComposeSupport2.insetsFor(view);
                boolean holderChanged = composer.changedInstance(insetsHolder) | composer.changedInstance(view);
                Object disposableValue = composer.rememberedValue();
                // The disposable effect is keyed on both the insets holder and the View, and its
                // lambda is rebuilt when either changes.
                if (holderChanged || disposableValue == empty) {
                    disposableValue = new FlowLayoutFactory2(23, insetsHolder, view);
                    composer.updateRememberedValue(disposableValue);
                }
                ComposeSupport.disposableEffect(insetsHolder, (ActionCallback) disposableValue, composer);
                InsetsValue systemInsets = insetsHolder.systemInsets;
                dirtyDefaults = dirty2 & ~0xe;
                z2 = true;
                insets = systemInsets;
            }
            composer.endDefaults();
            // An empty list renders nothing. The restart group is closed here and the restart
            // lambda stored, and the method returns before any node is emitted or later slot is
            // read.
            if (list.isEmpty()) {
                RecomposeScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.block = new NavigationBarLambda(i, actionCallback, list, modifier2, progress, j, j2, j3, j4, z, insets, overlay, z2, action, actionCallback2, i2, i3, 0);
                    return;
                }
                return;
            }
            int size = list.size();
            // Clamps the selection to a real item: index 7 with 4 items becomes 3, and −1 becomes
            // 0.
            int selected = MathUtils.coerceIn(i, 0, size - 1);
            MutableState currentOnSelect = Delay.rememberUpdatedState(actionCallback, composer);
            // Bottom padding of the insets, added to the outer box's bottom padding so the bar
            // stays above that inset.
            float bottomInset = AppUiHelpers.insetsPadding(insets, composer).calculateBottomPadding();
            BlurState blurState = AnimationSpecs.rememberBlurState(composer);
            Overlay effectiveOverlay;
            // With a caller overlay, a remembered CombinedOverlay merges it with the blur state
            // and is rebuilt when either changes; without one, the blur state serves as the
            // overlay on its own.
            if (overlay != null) {
                composer.startReplaceGroup(1360561537);
                int shifted = dirtyDefaults >> 3;
                blurState.getClass();
                // The overlay slot's bits decide whether the caller already reported a change;
                // only when they leave it open is the composer asked to compare.
                boolean overlayChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(overlay) || (shifted & 6) == 4) | composer.changed(blurState);
                Object combinedValue = composer.rememberedValue();
                if (overlayChanged || combinedValue == empty) {
                    combinedValue = new CombinedOverlay(overlay, blurState);
                    composer.updateRememberedValue(combinedValue);
                }
                effectiveOverlay = (CombinedOverlay) combinedValue;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1360563197);
                composer.endGroup(false);
                effectiveOverlay = blurState;
            }
            // These three slots reset when the item count changes: pressedIndex returns to −1
            // (nothing pressed), the drag target to null, and the indicator Animatable to 0.
            boolean sizeChanged = composer.changed(size);
            Object pressedValue = composer.rememberedValue();
            if (sizeChanged || pressedValue == empty) {
                pressedValue = new AvailableRange(-1);
                composer.updateRememberedValue(pressedValue);
            }
            AvailableRange pressedIndex = (AvailableRange) pressedValue;
            boolean sizeChanged1 = composer.changed(size);
            Object targetValue = composer.rememberedValue();
            if (sizeChanged1 || targetValue == empty) {
                targetValue = Delay.mutableStateOf(null);
                composer.updateRememberedValue(targetValue);
            }
            MutableState dragTarget = (MutableState) targetValue;
            boolean sizeChanged2 = composer.changed(size);
            Object indicatorValue = composer.rememberedValue();
            if (sizeChanged2 || indicatorValue == empty) {
                indicatorValue = CloseHelper.animatable(0.0f);
                composer.updateRememberedValue(indicatorValue);
            }
            Animatable indicatorOffset = (Animatable) indicatorValue;
            // The coroutine scope and the drag origin are created once and survive changes in the
            // item count.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeSupport.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object originValue = composer.rememberedValue();
            if (originValue == empty) {
                originValue = Delay.mutableStateOf(null);
                composer.updateRememberedValue(originValue);
            }
            MutableState dragOrigin = (MutableState) originValue;
            // Both press animations target 1 while some item is pressed (pressedIndex ≥ 0) and 0
            // otherwise; one follows a spring, the other a 200 tween.
            ValueState pressScale = FloatAnimations.animateFloat(pressedIndex.getIntValue() >= 0 ? 1.0f : 0.0f, AnimationSpecs.spring(0.55f, 800.0f, null, 4), "navigation_press", composer, 3120);
            ValueState materialProgress = FloatAnimations.animateFloat(pressedIndex.getIntValue() >= 0 ? 1.0f : 0.0f, AnimationSpecs.tween(200, 2, Easings.STANDARD), "navigation_material", composer, 3072);
            boolean lightBackground;
            // A container luminance above 0.5 counts as light; that choice switches the glass tint
            // and the border strength below.
            if (ComposeUtils.luminance(progress) > 0.5f) {
                lightBackground = true;
            } else {
                lightBackground = false;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Glass support is probed once per Context and kept in the slot; a new Context reruns
            // the probe.
            boolean contextChanged = composer.changed(context);
            Object glassValue = composer.rememberedValue();
            if (contextChanged || glassValue == empty) {
                ConcurrentHashMap featureCache = DeviceFeatures.CACHE;
                context.getClass();
                // Detects whether the system offers the real-time blur material for views.
                Object result;
                // Support needs three things: a feature flag reported through a reflectively
                // loaded system class, the realtime_blur_state setting at 1 (1 is also the default
                // when the setting is absent), and a View.setMaterial(int, int) method. A missing
                // class or method throws; the Throwable is caught, stored as FailureResult and
                // then mapped to false.
                try {
                    Class<?> featureClass = Class.forName("android.util.FtFeature");
                    boolean supported;
                    if (ComposeUtils.areEqual(featureClass.getDeclaredMethod("isFeatureSupport", String.class)
                            .invoke(null, "vivo.software.glasseffectos7"), Boolean.TRUE)
                            && Settings.System.getInt(context.getContentResolver(), "realtime_blur_state", 1) == 1) {
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        if (View.class.getDeclaredMethod("setMaterial", parameterTypes) != null) {
                            supported = true;
                        } else {
                            supported = false;
                        }
                    } else {
                        supported = false;
                    }
                    result = supported;
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                Boolean fallback = Boolean.FALSE;
                glassValue = (Boolean) (result instanceof FailureResult ? fallback : result);
                composer.updateRememberedValue(glassValue);
            }
            boolean glassSupported = (Boolean) glassValue;
            Object failedValue = composer.rememberedValue();
            if (failedValue == empty) {
                failedValue = Delay.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(failedValue);
            }
            // Flag passed to the glass surface's failure callback below; while it is true, the
            // glass path is not taken.
            MutableState glassFailed = (MutableState) failedValue;
            boolean defaultContainer;
            // Glass is used only when z2 allows it, the probe succeeded, glass has not failed, and
            // both the container and border colors equal the theme defaults; any custom color
            // turns it off.
            if (z2 && glassSupported && !(Boolean) glassFailed.getValue()) {
                composer.startReplaceGroup(1360593878);
                defaultContainer = ColorValue.sameColor(progress, ((Dimens) composer.consume(StyleKeys.COLORS)).navContainer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-771261505);
                composer.endGroup(false);
                defaultContainer = false;
            }
            boolean useGlass;
            if (defaultContainer) {
                composer.startReplaceGroup(1360596431);
                useGlass = ColorValue.sameColor(j, ((Dimens) composer.consume(StyleKeys.COLORS)).navBorder);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-771182362);
                composer.endGroup(false);
                useGlass = false;
            }
            // (dirtyDefaults & 0xe000) == 16384 marks a changed actionCallback2; the side-effect
            // lambda is rebuilt then, or when useGlass flips.
            boolean glassChanged = (dirtyDefaults & 0xe000) == 16384 | composer.changed(useGlass);
            Object glassEffect = composer.rememberedValue();
            if (glassChanged || glassEffect == empty) {
                glassEffect = new HtmlLambda(actionCallback2, useGlass, 2);
                composer.updateRememberedValue(glassEffect);
            }
            ComposeSupport.sideEffect((Action) glassEffect, composer);
            CornerSpec shape = ShapeFactory.rounded(27.0f);
            // Bar width when z is set: 200 for 2 items, 240 for 3, 320 for 4, and otherwise 76 per
            // item plus 16, for example 92 for one item and 396 for five.
            float barWidth = size != 2 ? size != 3 ? size != 4 ? size * 76 + 16 : 320.0f : 240.0f : 200.0f;
            IconResource fillWidth = ColorSchemeProvider.FILL_WIDTH;
            Modifier2 outer = MathUtils2.padding(modifier2.then(fillWidth), 20.0f, 0.0f, 20.0f, bottomInset + 16.0f, 2);
            LayoutPolicy outerPolicy = ComposeDefaults.boxPolicy(DisplayUtils.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 resolvedOuter = resolveComposed(composer, outer);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorKeyHolder setMeasurePolicy = DisplayUtils.SET_MEASURE_POLICY;
            ComposerSetter.set(setMeasurePolicy, composer, outerPolicy);
            ColorKeyHolder setLocalMap = DisplayUtils.SET_LOCAL_MAP;
            ComposerSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ColorKeyHolder setKeyHash = DisplayUtils.SET_KEY_HASH;
            ComposerSetter.set(setKeyHash, composer, keyHashValue);
            ComposerSetter.updateKeyHash(composer);
            ColorKeyHolder setModifier = DisplayUtils.SET_MODIFIER;
            ComposerSetter.set(setModifier, composer, resolvedOuter);
            DisplayUtils boxScope = DisplayUtils.BOX_SCOPE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // With z the bar takes the fixed width above; without it, the bar fills the width. The
            // height is 54 either way.
            Modifier2 barSize = ColorSchemeProvider.height(z ? ColorSchemeProvider.width(emptyModifier, barWidth) : fillWidth, 54.0f);
            boolean pressChanged = composer.changed(pressScale);
            Object pressValue = composer.rememberedValue();
            if (pressChanged || pressValue == empty) {
                pressValue = new PressLambda(pressScale, 3);
                composer.updateRememberedValue(pressValue);
            }
            // The press scale goes through offsetContent, so the whole bar reacts while an item is
            // pressed.
            Modifier2 pressed = offsetContent(barSize, (ActionCallback) pressValue);
            LayoutPolicy innerPolicy = ComposeDefaults.boxPolicy(DisplayUtils.BOX_START, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 resolvedInner = resolveComposed(composer, pressed);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, innerPolicy);
            ComposerSetter.set(setLocalMap, composer, innerLocalMap);
            MessageBuilder.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            ComposerSetter.set(setModifier, composer, resolvedInner);
            Modifier2 surface;
            // With an overlay, the surface is a blur effect shaped by the rounded corners and
            // tinted from the container color and its lightness. Without one, it is a plain
            // rounded background in the container color.
            if (overlay != null) {
                composer.startReplaceGroup(1397485523);
                boolean shapeChanged = composer.changed(shape);
                Object shapeValue = composer.rememberedValue();
                if (shapeChanged || shapeValue == empty) {
                    shapeValue = new WidthLambda(1, shape);
                    composer.updateRememberedValue(shapeValue);
                }
                Action shapeProvider = (Action) shapeValue;
                Object styleValue = composer.rememberedValue();
                if (styleValue == empty) {
                    styleValue = new ColorLambda(27);
                    composer.updateRememberedValue(styleValue);
                }
                ActionCallback styleConfig = (ActionCallback) styleValue;
                boolean tintChanged = composer.changed(progress) | composer.changed(lightBackground);
                Object tintValue = composer.rememberedValue();
                if (tintChanged || tintValue == empty) {
                    tintValue = new BorderLambda(progress, lightBackground);
                    composer.updateRememberedValue(tintValue);
                }
                surface = ComposeUtils.blurEffect(emptyModifier, overlay, shapeProvider, styleConfig, (ActionCallback) tintValue);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1397498343);
                composer.endGroup(false);
                surface = AppUiHelpers.background(emptyModifier, progress, shape);
            }
            MutableState failedState;
            // The glass branch draws a shadowed glass surface that reports failure into
            // glassFailed. The fallback clips to the blur state, adds the same shadow and surface,
            // and draws a 0.6-wide outline: the full border color on light containers and 45% of
            // its alpha on dark ones.
            if (useGlass) {
                composer.startReplaceGroup(372846820);
                Modifier2 glass = AnimationSpecs2.shadow(boxScope.matchParentSize(), 8.0f, shape, false, ComposeUtils.colorOf(402653184), ComposeUtils.colorOf(570425344));
                failedState = glassFailed;
                Object onFailure = composer.rememberedValue();
                if (onFailure == empty) {
                    onFailure = new DismissLambda(6, failedState);
                    composer.updateRememberedValue(onFailure);
                }
                ComposeLayoutFactory.glassSurface(glass, lightBackground, false, false, 0.0f, (Action) onFailure, composer, 196608, 28);
                composer.endGroup(false);
            } else {
                failedState = glassFailed;
                composer.startReplaceGroup(1397510893);
                ComposeDefaults.box(shadowBackground(AnimationSpecs2.shadow(clipToShape(boxScope.matchParentSize(), blurState), 8.0f, shape, false, ComposeUtils.colorOf(402653184), ComposeUtils.colorOf(570425344)).then(surface), 0.6f,
                        lightBackground ? j : ColorValue.copyAlpha(ColorValue.alpha(j) * 0.45f, j), shape), composer, 0);
                composer.endGroup(false);
            }
            // Item content is laid out with padding of 8 and 4 and receives all the state above
            // through NavContentLambda.
            ComposeSupport.boxWithConstraints(MathUtils2.padding(ColorSchemeProvider.FILL_SIZE, 8.0f, 4.0f), null,
                    AppUiHelpers.rememberLambda(374862288,
                    new NavContentLambda(size, selected, action, dragTarget, indicatorOffset, pressScale, materialProgress, useGlass, j2, lightBackground, effectiveOverlay, failedState, list, j3, j4, currentOnSelect, pressedIndex, coroutineScope, dragOrigin),
                    composer), composer, 3078);
            // Closes the inner bar box and then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the passed insets are kept so the restart lambda reuses them.
            insets = containerRect;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationBarLambda(i, actionCallback, list, modifier2, progress, j, j2, j3, j4, z, insets, overlay, z2, action, actionCallback2, i2, i3, 1);
        }
    }

    /**
     * Unboxes a state holding a Number to float; a state holding any other type throws
     * ClassCastException.
     */
    public static final float readFloatState(ValueState valueState) {
        return ((Number) valueState.getValue()).floatValue();
    }

    /**
     * Returns the indicator's position for i items spaced f apart. An active drag value in
     * mutableState takes precedence; otherwise the anchor offset plus the Animatable's current
     * value is used. The result is clamped to [−4, (i − 1)·f − 4]. Example: 4 items at 60 allow −4
     * to 176, so a drag to 200 is held at 176.
     */
    public static final float computeIndicatorOffset(Animatable animatable, float f, int i, MutableState mutableState, ValueState valueState, MutableState mutableState2) {
        float fFloatValue;
        Float f2 = (Float) mutableState.getValue();
        if (f2 != null) {
            fFloatValue = f2.floatValue();
        } else {
            fFloatValue = computeAnchorOffset(i, valueState, mutableState2, f) + ((Number) animatable.getCurrentValue()).floatValue();
        }
        return MathUtils.coerceIn(fFloatValue, -4.0f, ((i - 1) * f) - 4.0f);
    }

    /**
     * Anchor position for the indicator. When mutableState holds a provider, its value is clamped
     * to [0, i − 1], multiplied by f and shifted by −4; for example, 2.5 with 4 items at 60 gives
     * 146. Otherwise the DpValue in valueState is returned unchanged.
     */
    public static final float computeAnchorOffset(int i, ValueState valueState, MutableState mutableState, float f) {
        Action action = (Action) mutableState.getValue();
        if (action != null) {
            return (MathUtils.coerceIn(((Number) action.invoke()).floatValue(), 0.0f, i - 1) * f) - 4.0f;
        }
        return ((DpValue) valueState.getValue()).value;
    }

    /**
     * Writes the indicator thumb's outline into containerRect as a rounded rectangle with corners
     * of half its height, so the ends are round. The value in valueState widens it by up to 30%
     * and heightens it by up to 32% of 46. The growth is split evenly on both sides, so the thumb
     * stays centered on its offset. Example: value 1 and width 60 give 78 by 60.72, shifted 9 left
     * and 7.36 up, before pixel conversion.
     */
    public static final void drawSliderThumb(DrawScope drawScope, float f, ValueState valueState, ContainerRect containerRect, Animatable animatable, float f2, int i, MutableState mutableState, ValueState valueState2, MutableState mutableState2) {
        float widthPx = drawScope.toPx(f);
        float thumbWidth = (((Number) valueState.getValue()).floatValue() * 0.3f + 1.0f) * widthPx;
        float heightPx = drawScope.toPx(46.0f);
        float thumbHeight = (((Number) valueState.getValue()).floatValue() * 0.32f + 1.0f) * heightPx;
        float left = drawScope.toPx(computeIndicatorOffset(animatable, f2, i, mutableState, valueState2, mutableState2)) - (thumbWidth - drawScope.toPx(f)) / 2.0f;
        float top = -(thumbHeight - drawScope.toPx(46.0f)) / 2.0f;
        containerRect.reset();
        float radius = thumbHeight / 2.0f;
        // Packs the radius into both halves of a long and unpacks it again, giving equal x and y
        // corner radii; the same value is used for all four corners.
        long packedRadius = ((long) Float.floatToRawIntBits(radius)) << 32 | Float.floatToRawIntBits(radius) & 4294967295L;
        float radiusX = Float.intBitsToFloat((int) (packedRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (packedRadius & 4294967295L));
        long cornerRadius = ((long) Float.floatToRawIntBits(radiusX)) << 32 | Float.floatToRawIntBits(radiusY) & 4294967295L;
        ContainerRect.addRoundRect(containerRect, new RoundRectValue(left, top, left + thumbWidth, top + thumbHeight, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
    }

    /**
     * Composes the container of a bottom bar whose items come from the divider lambda, invoked
     * with a RowScope. With z2 it draws a floating rounded bar, 54 high, padded 20 from the sides
     * and 16 above the bottom inset. Otherwise it draws a flat full-width column in the theme's
     * bar color. That column holds an optional top line in the progress color, a 66-high row, and
     * a spacer matching the bottom inset.
     */
    public static final void renderDivider(boolean z, long progress, boolean z2, RectProvider containerRect, ComposableLambda divider, Composer composer, int i) {
        ColorKeyHolder setModifier = DisplayUtils.SET_MODIFIER;
        ColorKeyHolder setKeyHash = DisplayUtils.SET_KEY_HASH;
        ColorKeyHolder setLocalMap = DisplayUtils.SET_LOCAL_MAP;
        ColorKeyHolder setMeasurePolicy = DisplayUtils.SET_MEASURE_POLICY;
        AlignmentValue centerVertically = DisplayUtils.CENTER_VERTICALLY;
        composer.startRestartGroup(-2069081120);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(emptyModifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int dirty1 = dirty | 0x1b0;
        if ((i & 0xc00) == 0) {
            dirty1 = dirty | 0x5b0;
        }
        if ((i & 0x6000) == 0) {
            dirty1 |= composer.changed(z2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty1 |= 0x10000;
        }
        if ((0x180000 & i) == 0) {
            dirty1 |= composer.changedInstance(divider) ? 1048576 : 524288;
        }
        RectProvider insets;
        if (composer.shouldExecute(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            composer.startDefaults();
            int dirtyDefaults;
            // Caller values are kept when defaults are valid. Otherwise the theme's divider color
            // and the system insets fill in, and z is forced true, so the default flat bar shows
            // its top line.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                insets = containerRect;
                dirtyDefaults = dirty1 & ~0x71c00;
            } else {
                progress = ((Dimens) composer.consume(StyleKeys.COLORS)).dividerColor;
                WeakHashMap insetsCache = FlowLayoutFactory.CACHE;
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                FlowLayoutFactory insetsHolder = ComposeSupport2.insetsFor(view);
                boolean holderChanged = composer.changedInstance(insetsHolder) | composer.changedInstance(view);
                Object disposableValue = composer.rememberedValue();
                if (holderChanged || disposableValue == Empty.VALUE) {
                    disposableValue = new FlowLayoutFactory2(23, insetsHolder, view);
                    composer.updateRememberedValue(disposableValue);
                }
                ComposeSupport.disposableEffect(insetsHolder, (ActionCallback) disposableValue, composer);
                InsetsValue systemInsets = insetsHolder.systemInsets;
                dirtyDefaults = dirty1 & ~0x71c00;
                insets = systemInsets;
                z = true;
            }
            composer.endDefaults();
            float bottomInset = AppUiHelpers.insetsPadding(insets, composer).calculateBottomPadding();
            RowScope rowScope = RowScope.INSTANCE;
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            // z2 chooses the floating rounded bar; otherwise the flat full-width bar is built.
            if (z2) {
                composer.startReplaceGroup(1375487451);
                composer.startReplaceGroup(182918175);
                StyleKey colorsKey = StyleKeys.COLORS;
                long containerColor = ((Dimens) composer.consume(colorsKey)).navContainer;
                composer.endGroup(false);
                IconResource fillWidth = ColorSchemeProvider.FILL_WIDTH;
                Modifier2 outer = MathUtils2.padding(fillWidth, 20.0f, 0.0f, 20.0f, bottomInset + 16.0f, 2);
                LayoutPolicy outerPolicy = ComposeDefaults.boxPolicy(DisplayUtils.CENTER, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState localMap = composer.getCurrentCompositionLocalMap();
                Modifier2 resolvedOuter = resolveComposed(composer, outer);
                NodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, outerPolicy);
                ComposerSetter.set(setLocalMap, composer, localMap);
                MessageBuilder.setKeyHash(keyHash, composer, setKeyHash, composer);
                ComposerSetter.set(setModifier, composer, resolvedOuter);
                // The bar is a 54-high rounded shape with a soft shadow, filled with the container
                // color and outlined 0.5 wide in the theme border color. It is clipped to the same
                // shape and padded 6 and 4 around its row.
                Modifier2 bar = MathUtils2.padding(ArrangementSpec.clip(shadowBackground(AppUiHelpers.background(AnimationSpecs2.shadowLayer(ColorSchemeProvider.height(fillWidth, 54.0f), 10.0f, ShapeFactory.rounded(27.0f), ComposeUtils.colorOf(335544320),
                        ComposeUtils.colorOf(520093696), 4), containerColor, ShapeFactory.rounded(27.0f)), 0.5f, ((Dimens) composer.consume(colorsKey)).navBorder, ShapeFactory.rounded(27.0f)), ShapeFactory.rounded(27.0f)),
                        6.0f, 4.0f);
                LayoutPolicy barPolicy = ComposeDefaults.boxPolicy(DisplayUtils.BOX_START, false);
                int barKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState barLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier2 resolvedBar = resolveComposed(composer, bar);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, barPolicy);
                ComposerSetter.set(setLocalMap, composer, barLocalMap);
                MessageBuilder.setKeyHash(barKeyHash, composer, setKeyHash, composer);
                ComposerSetter.set(setModifier, composer, resolvedBar);
                IconResource fillSize = ColorSchemeProvider.FILL_SIZE;
                // The row spaces children 2 apart and centers them vertically; the divider lambda
                // supplies its children.
                PaddingDef spacing = new PaddingDef(2.0f, true, new Logger(4));
                int rowDirty = dirtyDefaults >> 9 & 0x1c00 | 0x186;
                RowMeasurePolicy rowPolicy = RememberedPairs.rowPolicy(spacing, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier2 resolvedRow = resolveComposed(composer, fillSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, rowPolicy);
                ComposerSetter.set(setLocalMap, composer, rowLocalMap);
                MessageBuilder.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposerSetter.set(setModifier, composer, resolvedRow);
                // rowDirty >> 6 & 0x70 routes the divider slot's bits into the lambda's second
                // slot, and the receiver slot is passed as the constant 6.
                divider.invoke(rowScope, composer, rowDirty >> 6 & 0x70 | 6);
                // Closes the row, the bar and the outer box, then the replace group opened for
                // this branch.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1377560173);
                composer.startReplaceGroup(182986167);
                long barColor = ((Dimens) composer.consume(StyleKeys.COLORS)).barBackground;
                composer.endGroup(false);
                IconResource fillWidth = ColorSchemeProvider.FILL_WIDTH;
                RectangleShapeType rectangle = AnimationSpecs.RECTANGLE;
                Modifier2 background = AppUiHelpers.background(fillWidth, barColor, rectangle);
                LayoutResult columnPolicy = MeasureUtil.columnPolicy(ArrangementSpec.TOP, DisplayUtils.START, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState localMap = composer.getCurrentCompositionLocalMap();
                Modifier2 resolvedColumn = resolveComposed(composer, background);
                NodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposerSetter.set(setLocalMap, composer, localMap);
                MessageBuilder.setKeyHash(keyHash, composer, setKeyHash, composer);
                ComposerSetter.set(setModifier, composer, resolvedColumn);
                // z adds a 0.5-high line in the progress color above the row.
                if (z) {
                    composer.startReplaceGroup(-293156477);
                    ComposeDefaults.box(AppUiHelpers.background(ColorSchemeProvider.height(fillWidth, 0.5f), progress, rectangle), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-292917188);
                    composer.endGroup(false);
                }
                // The flat row is 66 high and uses the shared row spacing.
                Modifier2 rowModifier = ColorSchemeProvider.height(fillWidth, 66.0f);
                RowMeasurePolicy rowPolicy = RememberedPairs.rowPolicy(ArrangementSpec.ROW_SPACING, centerVertically, composer, 54);
                int rowDirty = dirtyDefaults >> 9 & 0x1c00 | 0x1b0;
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier2 resolvedRow = resolveComposed(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, rowPolicy);
                ComposerSetter.set(setLocalMap, composer, rowLocalMap);
                MessageBuilder.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposerSetter.set(setModifier, composer, resolvedRow);
                divider.invoke(rowScope, composer, rowDirty >> 6 & 0x70 | 6);
                composer.endGroup(true);
                // A spacer matching the bottom inset is added only when that inset is positive, so
                // the column's background also covers the inset area.
                if (DpValue.compare(bottomInset, 0.0f) > 0) {
                    composer.startReplaceGroup(-292550675);
                    FlowKt.spacer(composer, ColorSchemeProvider.height(emptyModifier, bottomInset));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-292474756);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            insets = containerRect;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DividerLambda(z, progress, z2, insets, divider, i);
        }
    }

    /**
     * Composes one weighted navigation item inside a row. It is a clickable, rounded, press-scaled
     * box around a centered column that holds a 24-high icon box and an optional label. A press
     * shrinks the item to 0.94 on a spring, and a pressed unselected item also gets a faint tint.
     * The label color animates toward j when selected and j2 otherwise over a 200 tween, and its
     * weight follows z.
     */
    public static final void renderNavItem(RowScope rowScope, boolean z, Action action, ComposableLambda composableLambda, Modifier2 modifier2, boolean z2, String str, long j, long j2, ScrollTarget scrollTarget, Composer composer, int i) {
        rowScope.getClass();
        action.getClass();
        composer.startRestartGroup(622365101);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        int dirty1 = ((i & 0xc00) == 0 ? dirty | (composer.changedInstance(composableLambda) ? 2048 : 1024) : dirty) | 0x36000;
        int dirty2 = ((0x180000 & i) == 0 ? dirty1 | (composer.changed(str) ? 1048576 : 524288) : dirty1) | 0xc00000;
        if ((0x6000000 & i) == 0) {
            dirty2 |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            dirty2 |= 0x10000000;
        }
        ScrollTarget interactionSource;
        Modifier2 itemModifier;
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            int dirtyDefaults;
            // Caller values are kept when defaults are valid. Otherwise the theme's selected and
            // unselected colors are read, a remembered ScrollTarget becomes the interaction
            // source, the modifier becomes empty and z2 becomes true.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                interactionSource = scrollTarget;
                // & 0x8fffffff clears the interaction-source slot, because its value may come from
                // the defaults branch.
                dirtyDefaults = dirty2 & 0x8fffffff;
                itemModifier = modifier2;
            } else {
                StyleKey colorsKey = StyleKeys.COLORS;
                j = ((Dimens) composer.consume(colorsKey)).navSelected;
                dirtyDefaults = dirty2 & 0x8fffffff;
                j2 = ((Dimens) composer.consume(colorsKey)).navUnselected;
                Object sourceValue = composer.rememberedValue();
                if (sourceValue == Empty.VALUE) {
                    sourceValue = new ScrollTarget();
                    composer.updateRememberedValue(sourceValue);
                }
                interactionSource = (ScrollTarget) sourceValue;
                itemModifier = emptyModifier;
                z2 = true;
            }
            composer.endDefaults();
            // Pressed state is collected from the interaction source, and the same source is
            // passed to the clickable below.
            ValueState pressedState = BrushFactory.collectPressedState(interactionSource, composer, 6);
            ValueState scaleState = FloatAnimations.animateFloat(((Boolean) pressedState.getValue()).booleanValue() ? 0.94f : 1.0f, AnimationSpecs.spring(0.65f, 800.0f, null, 4),
                    "nav_item_scale", composer, 3120);
            long targetColor = z ? j : j2;
            ValueState colorState = AnimationHelperKt.animateColor(targetColor, AnimationSpecs.tween(200, 2, EasingCurves.EMPHASIZED), "nav_item_color", composer, 384);
            // Modifier order matters here: weight and full height first, then the press scale, the
            // rounded clip and the press tint, and last the click handling with the interaction
            // source, z2 and action.
            Modifier2 clickable = ComposeSupport.clickable(AppUiHelpers.background(ArrangementSpec.clip(BrushFactory.scale(RowScope.weight(rowScope, itemModifier, 1.0f).then(ColorSchemeProvider.FILL_HEIGHT), ((Number) scaleState.getValue()).floatValue()),
                    ShapeFactory.rounded(23.0f)), ((Boolean) pressedState.getValue()).booleanValue() && !z ? ComposeUtils.colorOf(218103808) : ColorValue.TRANSPARENT, AnimationSpecs.RECTANGLE),
                    interactionSource, null, z2, new TapLambda(4), action, 8);
            LayoutPolicy boxPolicy = ComposeDefaults.boxPolicy(DisplayUtils.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 resolved = resolveComposed(composer, clickable);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorKeyHolder setMeasurePolicy = DisplayUtils.SET_MEASURE_POLICY;
            ComposerSetter.set(setMeasurePolicy, composer, boxPolicy);
            ColorKeyHolder setLocalMap = DisplayUtils.SET_LOCAL_MAP;
            ComposerSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ColorKeyHolder setKeyHash = DisplayUtils.SET_KEY_HASH;
            ComposerSetter.set(setKeyHash, composer, keyHashValue);
            ComposerSetter.updateKeyHash(composer);
            ColorKeyHolder setModifier = DisplayUtils.SET_MODIFIER;
            ComposerSetter.set(setModifier, composer, resolved);
            Alignment centerHorizontally = DisplayUtils.CENTER_HORIZONTALLY;
            LayoutResult columnPolicy = MeasureUtil.columnPolicy(ArrangementSpec.CENTER, centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 resolvedColumn = resolveComposed(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposerSetter.set(setLocalMap, composer, columnLocalMap);
            MessageBuilder.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerSetter.set(setModifier, composer, resolvedColumn);
            Modifier2 iconModifier = ColorSchemeProvider.size(emptyModifier, 24.0f);
            LayoutPolicy iconPolicy = ComposeDefaults.boxPolicy(DisplayUtils.CENTER, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState iconLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 resolvedIcon = resolveComposed(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, iconPolicy);
            ComposerSetter.set(setLocalMap, composer, iconLocalMap);
            MessageBuilder.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
            ComposerSetter.set(setModifier, composer, resolvedIcon);
            composer.startReplaceGroup(1330055557);
            // dirtyDefaults >> 9 & 0xe moves the icon lambda's slot bits into the first slot
            // position for this call.
            composableLambda.invoke(composer, dirtyDefaults >> 9 & 0xe);
            composer.endGroup(false);
            composer.startReplaceGroup(1330446963);
            composer.endGroup(false);
            composer.endGroup(true);
            // The label is optional; null emits an empty group in place of the spacer and text.
            if (str != null) {
                composer.startReplaceGroup(839095351);
                FlowKt.spacer(composer, ColorSchemeProvider.height(emptyModifier, 2.0f));
                // dirtyDefaults >> 18 & 0xe forwards the str slot's bits as the text call's first
                // slot.
                AppUiHelpers.text(str, null,
                        TextStyle.copy(((Style) composer.consume(StyleKeys.TYPOGRAPHY)).labelStyle, ((ColorValue) colorState.getValue()).value, 0L, z ? ColorPalette.SELECTED_WEIGHT : ColorPalette.REGULAR_WEIGHT, 3, 0L, 16744442),
                        0, false, 0, 0, composer, dirtyDefaults >> 18 & 0xe, 1018);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(839558553);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            itemModifier = modifier2;
            interactionSource = scrollTarget;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavItemLambda(rowScope, z, action, composableLambda, itemModifier, z2, str, j, j2, interactionSource, i);
        }
    }

    /**
     * Returns the space unchanged unless it passes the sameModel check and its white point differs
     * from ArrangementSpec.D50 by at least 0.001. Otherwise it builds a copy with the same name,
     * primaries, transfer functions, range and parameters but that white point. The copy's
     * transform is premultiplied by the BRADFORD adaptation from the old white to the new one, so
     * the result maps colors relative to the new white.
     */
    public static ColorSpaceHint adaptToReferenceWhitePoint(ColorSpaceHint colorSpaceHint) {
        WhitePoint whitePoint = ArrangementSpec.D50;
        if (!AnimationSpecs.sameModel(colorSpaceHint.model, 12884901888L)) {
            return colorSpaceHint;
        }
        RgbColorSpace rgbColorSpace = (RgbColorSpace) colorSpaceHint;
        WhitePoint whitePoint2 = rgbColorSpace.whitePoint;
        if (isSameWhitePoint(whitePoint2, whitePoint)) {
            return colorSpaceHint;
        }
        float[] fArrA = whitePoint.toXyz();
        return new RgbColorSpace(rgbColorSpace.name, rgbColorSpace.primaries, whitePoint, multiplyMatrices3x3(computeChromaticAdaptation(ChromaticAdaptations.BRADFORD.matrix, whitePoint2.toXyz(), fArrA), rgbColorSpace.transform), rgbColorSpace.oetf, rgbColorSpace.eotf, rgbColorSpace.min, rgbColorSpace.max, rgbColorSpace.transferParameters, -1);
    }

    /**
     * When the semantics node is enabled and its config holds a SET_PROGRESS value, adds an
     * accessibility action with the platform's set-progress id that runs that value's action;
     * otherwise it adds nothing.
     */
    public static final void addSetProgressAction(ActionBuilder actionBuilder, SemanticsConfigHolder semanticsConfigHolder) {
        if (ArrangementSpec.isEnabled(semanticsConfigHolder)) {
            SemanticsConfig config = semanticsConfigHolder.config;
            SemanticsKey semanticsKey = SemanticsPropertyKeys.SET_PROGRESS;
            Object value = config.props.get(semanticsKey);
            ProgressValue progressValue = (ProgressValue) (value == null ? null : value);
            if (progressValue != null) {
                actionBuilder.addAction(new ActionEntry(null, android.R.id.accessibilityActionSetProgress, progressValue.action, null));
            }
        }
    }

    /**
     * Appends a ShadowElement carrying width f, a ShadowHolder of color j, and the shape; the
     * callers here pass thin widths such as 0.5 and 0.6 with border colors.
     */
    public static final Modifier2 shadowBackground(Modifier2 modifier2, float f, long j, ShapeType shape) {
        ShadowHolder shadowHolder = new ShadowHolder(j);
        return modifier2.then(new ShadowElement(f, shadowHolder, shape));
    }

    /**
     * Builds a chromatic adaptation matrix from the cone-response matrix fArr and the source and
     * destination white XYZ. Each white is carried into response space with transformVector3,
     * which writes into the passed arrays. The ratios of destination to source response then form
     * a diagonal scale.
     */
    public static final float[] computeChromaticAdaptation(float[] fArr, float[] fArr2, float[] fArr3) {
        float[] fArrTransformVector3 = transformVector3(fArr, fArr2);
        float[] fArrTransformVector32 = transformVector3(fArr, fArr3);
        // The array is D × M with the first column at indices 0 to 2: each row r of M is scaled by
        // the ratio for response r. Putting M⁻¹ on the left gives M⁻¹ D M. Example: when both
        // whites have equal responses, every ratio is 1 and the result is the identity, up to
        // rounding.
        return multiplyMatrices3x3(invertMatrix3x3(fArr), new float[]{fArr[0] * (fArrTransformVector32[0] / fArrTransformVector3[0]), fArrTransformVector32[1] / fArrTransformVector3[1] * fArr[1], fArr[2] * (fArrTransformVector32[2] / fArrTransformVector3[2]), (fArrTransformVector32[0] / fArrTransformVector3[0]) * fArr[3], fArrTransformVector32[1] / fArrTransformVector3[1] * fArr[4], fArr[5] * (fArrTransformVector32[2] / fArrTransformVector3[2]), (fArrTransformVector32[0] / fArrTransformVector3[0]) * fArr[6], (fArrTransformVector32[1] / fArrTransformVector3[1]) * fArr[7], fArr[8] * (fArrTransformVector32[2] / fArrTransformVector3[2])});
    }

    /**
     * Same table as toKotlinSimpleName, returning fully qualified Kotlin names. Builtins map under
     * "kotlin.", collection interfaces under "kotlin.collections." (including Map.Entry),
     * companion objects to "kotlin.X.Companion", and function types to "kotlin.FunctionN". Unknown
     * names return null. The two tables must be kept in step whenever a name is added.
     */
    public static String toKotlinQualifiedName(String str) {
        switch (str.hashCode()) {
            case -2061550653:
                if (str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "kotlin.Double.Companion";
                }
                return null;
            case -2056817302:
                if (str.equals("java.lang.Integer")) {
                    return "kotlin.Int";
                }
                return null;
            case -2034166429:
                if (str.equals("java.lang.Cloneable")) {
                    return "kotlin.Cloneable";
                }
                return null;
            case -1979556166:
                if (str.equals("java.lang.annotation.Annotation")) {
                    return "kotlin.Annotation";
                }
                return null;
            case -1571515090:
                if (str.equals("java.lang.Comparable")) {
                    return "kotlin.Comparable";
                }
                return null;
            case -1383349348:
                if (str.equals("java.util.Map")) {
                    return "kotlin.collections.Map";
                }
                return null;
            case -1383343454:
                if (str.equals("java.util.Set")) {
                    return "kotlin.collections.Set";
                }
                return null;
            case -1325958191:
                if (str.equals("double")) {
                    return "kotlin.Double";
                }
                return null;
            case -1182275604:
                if (str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "kotlin.Byte.Companion";
                }
                return null;
            case -1062240117:
                if (str.equals("java.lang.CharSequence")) {
                    return "kotlin.CharSequence";
                }
                return null;
            case -688322466:
                if (str.equals("java.util.Collection")) {
                    return "kotlin.collections.Collection";
                }
                return null;
            case -527879800:
                if (str.equals("java.lang.Float")) {
                    return "kotlin.Float";
                }
                return null;
            case -515992664:
                if (str.equals("java.lang.Short")) {
                    return "kotlin.Short";
                }
                return null;
            case -246476834:
                if (str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "kotlin.Char.Companion";
                }
                return null;
            case -207262728:
                if (str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "kotlin.Long.Companion";
                }
                return null;
            case -165139126:
                if (str.equals("java.util.Map$Entry")) {
                    return "kotlin.collections.Map.Entry";
                }
                return null;
            case 104431:
                if (str.equals("int")) {
                    return "kotlin.Int";
                }
                return null;
            case 3039496:
                if (str.equals("byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 3052374:
                if (str.equals("char")) {
                    return "kotlin.Char";
                }
                return null;
            case 3327612:
                if (str.equals("long")) {
                    return "kotlin.Long";
                }
                return null;
            case 64711720:
                if (str.equals("boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 65821278:
                if (str.equals("java.util.List")) {
                    return "kotlin.collections.List";
                }
                return null;
            case 77230534:
                if (str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "kotlin.Short.Companion";
                }
                return null;
            case 97526364:
                if (str.equals("float")) {
                    return "kotlin.Float";
                }
                return null;
            case 109413500:
                if (str.equals("short")) {
                    return "kotlin.Short";
                }
                return null;
            case 155276373:
                if (str.equals("java.lang.Character")) {
                    return "kotlin.Char";
                }
                return null;
            case 226173651:
                if (str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "kotlin.Enum.Companion";
                }
                return null;
            case 344809556:
                if (str.equals("java.lang.Boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 398507100:
                if (str.equals("java.lang.Byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 398585941:
                if (str.equals("java.lang.Enum")) {
                    return "kotlin.Enum";
                }
                return null;
            case 398795216:
                if (str.equals("java.lang.Long")) {
                    return "kotlin.Long";
                }
                return null;
            case 482629606:
                if (str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "kotlin.Float.Companion";
                }
                return null;
            case 499831342:
                if (str.equals("java.util.Iterator")) {
                    return "kotlin.collections.Iterator";
                }
                return null;
            case 577341676:
                if (str.equals("java.util.ListIterator")) {
                    return "kotlin.collections.ListIterator";
                }
                return null;
            case 599019395:
                if (str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "kotlin.String.Companion";
                }
                return null;
            case 761287205:
                if (str.equals("java.lang.Double")) {
                    return "kotlin.Double";
                }
                return null;
            case 1052881309:
                if (str.equals("java.lang.Number")) {
                    return "kotlin.Number";
                }
                return null;
            case 1063877011:
                if (str.equals("java.lang.Object")) {
                    return "kotlin.Any";
                }
                return null;
            case 1195259493:
                if (str.equals("java.lang.String")) {
                    return "kotlin.String";
                }
                return null;
            case 1275614662:
                if (str.equals("java.lang.Iterable")) {
                    return "kotlin.collections.Iterable";
                }
                return null;
            case 1383693018:
                if (str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "kotlin.Boolean.Companion";
                }
                return null;
            case 1630335596:
                if (str.equals("java.lang.Throwable")) {
                    return "kotlin.Throwable";
                }
                return null;
            case 1877171123:
                if (str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "kotlin.Int.Companion";
                }
                return null;
            // As in the simple-name table, names outside the first switch are tried against nested
            // switches covering the function types by hash range.
            default:
                switch (str.hashCode()) {
                    case -1811142716:
                        if (str.equals("kotlin.jvm.functions.Function10")) {
                            return "kotlin.Function10";
                        }
                        return null;
                    case -1811142715:
                        if (str.equals("kotlin.jvm.functions.Function11")) {
                            return "kotlin.Function11";
                        }
                        return null;
                    case -1811142714:
                        if (str.equals("kotlin.jvm.functions.Function12")) {
                            return "kotlin.Function12";
                        }
                        return null;
                    case -1811142713:
                        if (str.equals("kotlin.jvm.functions.Function13")) {
                            return "kotlin.Function13";
                        }
                        return null;
                    case -1811142712:
                        if (str.equals("kotlin.jvm.functions.Function14")) {
                            return "kotlin.Function14";
                        }
                        return null;
                    case -1811142711:
                        if (str.equals("kotlin.jvm.functions.Function15")) {
                            return "kotlin.Function15";
                        }
                        return null;
                    case -1811142710:
                        if (str.equals("kotlin.jvm.functions.Function16")) {
                            return "kotlin.Function16";
                        }
                        return null;
                    case -1811142709:
                        if (str.equals("kotlin.jvm.functions.Function17")) {
                            return "kotlin.Function17";
                        }
                        return null;
                    case -1811142708:
                        if (str.equals("kotlin.jvm.functions.Function18")) {
                            return "kotlin.Function18";
                        }
                        return null;
                    case -1811142707:
                        if (str.equals("kotlin.jvm.functions.Function19")) {
                            return "kotlin.Function19";
                        }
                        return null;
                    default:
                        switch (str.hashCode()) {
                            case -1811142685:
                                if (str.equals("kotlin.jvm.functions.Function20")) {
                                    return "kotlin.Function20";
                                }
                                return null;
                            case -1811142684:
                                if (str.equals("kotlin.jvm.functions.Function21")) {
                                    return "kotlin.Function21";
                                }
                                return null;
                            case -1811142683:
                                if (str.equals("kotlin.jvm.functions.Function22")) {
                                    return "kotlin.Function22";
                                }
                                return null;
                            default:
                                switch (str.hashCode()) {
                                    case 80123371:
                                        if (str.equals("kotlin.jvm.functions.Function0")) {
                                            return "kotlin.Function0";
                                        }
                                        return null;
                                    case 80123372:
                                        if (str.equals("kotlin.jvm.functions.Function1")) {
                                            return "kotlin.Function1";
                                        }
                                        return null;
                                    case 80123373:
                                        if (str.equals("kotlin.jvm.functions.Function2")) {
                                            return "kotlin.Function2";
                                        }
                                        return null;
                                    case 80123374:
                                        if (str.equals("kotlin.jvm.functions.Function3")) {
                                            return "kotlin.Function3";
                                        }
                                        return null;
                                    case 80123375:
                                        if (str.equals("kotlin.jvm.functions.Function4")) {
                                            return "kotlin.Function4";
                                        }
                                        return null;
                                    case 80123376:
                                        if (str.equals("kotlin.jvm.functions.Function5")) {
                                            return "kotlin.Function5";
                                        }
                                        return null;
                                    case 80123377:
                                        if (str.equals("kotlin.jvm.functions.Function6")) {
                                            return "kotlin.Function6";
                                        }
                                        return null;
                                    case 80123378:
                                        if (str.equals("kotlin.jvm.functions.Function7")) {
                                            return "kotlin.Function7";
                                        }
                                        return null;
                                    case 80123379:
                                        if (str.equals("kotlin.jvm.functions.Function8")) {
                                            return "kotlin.Function8";
                                        }
                                        return null;
                                    case 80123380:
                                        if (str.equals("kotlin.jvm.functions.Function9")) {
                                            return "kotlin.Function9";
                                        }
                                        return null;
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }

    /**
     * Tolerance comparison: identical instances match, as do points whose x and y chromaticities
     * each differ by less than 0.001. Example: (0.3, 0.4) and (0.3005, 0.4) match, while a
     * difference of 0.002 in x does not.
     */
    public static final boolean isSameWhitePoint(WhitePoint whitePoint, WhitePoint whitePoint2) {
        return whitePoint == whitePoint2 || (Math.abs(whitePoint.x - whitePoint2.x) < 0.001f && Math.abs(whitePoint.y - whitePoint2.y) < 0.001f);
    }

    /**
     * Appends a DrawWithCallbackElement wrapping the three-argument block.
     */
    public static Modifier2 drawWithCallback(Modifier2 modifier2, Block3 block3) {
        return modifier2.then(new DrawWithCallbackElement(block3));
    }

    /**
     * Copies a DrawStroke with a new value and stroke. Bit 1 of i keeps the current value instead
     * of f, and bit 2 keeps the current stroke value instead of f2. The converter, both time
     * fields and the running flag are carried over unchanged.
     */
    public static DrawStroke copyBorderWith(DrawStroke drawStroke, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = ((Number) drawStroke.valueState.getValue()).floatValue();
        }
        if ((i & 2) != 0) {
            f2 = ((BorderStroke) drawStroke.velocityVector).value;
        }
        return new DrawStroke(drawStroke.converter, Float.valueOf(f), new BorderStroke(f2), drawStroke.lastFrameTime, drawStroke.finishedTime, drawStroke.isRunning);
    }

    /**
     * Picks a transform by case. The same instance gives an IdentityTransform, and two spaces that
     * both pass the sameModel check used for RgbColorSpace get an RgbTransform. Any other pair
     * gets a general ColorTransform, so equal but distinct instances are not treated as identical.
     */
    public static final ColorTransform createColorTransform(ColorSpaceHint colorSpaceHint, ColorSpaceHint colorSpaceHint2) {
        if (colorSpaceHint == colorSpaceHint2) {
            return new IdentityTransform(colorSpaceHint, colorSpaceHint, 1);
        }
        if (AnimationSpecs.sameModel(colorSpaceHint.model, 12884901888L) && AnimationSpecs.sameModel(colorSpaceHint2.model, 12884901888L)) {
            return new RgbTransform((RgbColorSpace) colorSpaceHint, (RgbColorSpace) colorSpaceHint2);
        }
        return new ColorTransform(colorSpaceHint, colorSpaceHint2, 0);
    }

    /**
     * Returns the handle for the extras' view-model key, creating it on first request. Creation
     * needs three extras (the saved-state owner, the view-model store owner and the key) plus a
     * prior enableSavedStateHandles2 call. Otherwise it fails through Logger and returns null. The
     * initial contents come from the restored state for that key if present, else from the
     * default-arguments bundle, else the handle starts empty.
     */
    public static final SavedStateHandleHolder createSavedStateHandle2(CreationExtras creationExtras) {
        creationExtras.getClass();
        SavedStateOwner savedStateOwner = (SavedStateOwner) creationExtras.get(primaryHolder);
        Bundle bundle = null;
        if (savedStateOwner == null) {
            Logger.requireFailed("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        ProvidesLayoutInfo providesLayoutInfo = (ProvidesLayoutInfo) creationExtras.get(secondaryHolder);
        if (providesLayoutInfo == null) {
            Logger.requireFailed("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Bundle bundle2 = (Bundle) creationExtras.get(tertiaryHolder);
        String str = (String) creationExtras.get(ModelKeys.VIEW_MODEL_KEY);
        if (str == null) {
            Logger.requireFailed("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        // Finds the provider registered by enableSavedStateHandles2; if it is absent or of another
        // type, the call fails through Logger.checkFailed.
        SavedStateProvider savedStateProvider = savedStateOwner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
        HandlesProvider handlesProvider = savedStateProvider instanceof HandlesProvider ? (HandlesProvider) savedStateProvider : null;
        if (handlesProvider == null) {
            Logger.checkFailed("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        // Handles are cached per key in the SavedStateViewModel, so a second request for the same
        // key returns the same holder and restored state is consumed only once.
        LinkedHashMap linkedHashMap = getSavedStateViewModel(providesLayoutInfo).handles;
        SavedStateHandleHolder savedStateHandleHolder = (SavedStateHandleHolder) linkedHashMap.get(str);
        if (savedStateHandleHolder != null) {
            return savedStateHandleHolder;
        }
        // performRestore runs before restoredState is read, so the provider's saved bundle is in
        // place before this key's entry is looked up.
        handlesProvider.performRestore();
        Bundle bundle3 = handlesProvider.restoredState;
        // A key present in the restored bundle wins over the default arguments. Its entry is
        // removed and used, and a null entry becomes an empty bundle, so the defaults still stay
        // unused. Once the restored bundle is empty it is dropped.
        if (bundle3 != null && bundle3.containsKey(str)) {
            bundle = bundle3.getBundle(str);
            if (bundle == null) {
                bundle = CloseHelper.bundleOf(Arrays.copyOf(new ArgsHolder[0], 0));
            }
            bundle3.remove(str);
            if (bundle3.isEmpty()) {
                handlesProvider.restoredState = null;
            }
        }
        if (bundle != null) {
            bundle2 = bundle;
        }
        SavedStateHandleHolder handle;
        if (bundle2 == null) {
            handle = new SavedStateHandleHolder();
        } else {
            // The class loader is set before entries are read, so that values of app classes
            // inside the bundle can be unmarshalled.
            ClassLoader classLoader = SavedStateHandleHolder.class.getClassLoader();
            classLoader.getClass();
            bundle2.setClassLoader(classLoader);
            // Every entry is copied into a map sized to the bundle, and that map becomes the
            // handle's initial contents.
            MapBuilder mapBuilder = new MapBuilder(bundle2.size());
            for (String str2 : bundle2.keySet()) {
                str2.getClass();
                mapBuilder.put(str2, bundle2.get(str2));
            }
            MapBuilder builtMap = mapBuilder.build();
            handle = new SavedStateHandleHolder(builtMap);
        }
        // Caching the new handle under its key makes later calls for the same key return it
        // directly.
        linkedHashMap.put(str, handle);
        return handle;
    }
}
