/*
 * Bundles many unrelated callbacks into one SuspendFunction. The kind field picks the branch that
 * invoke runs, and the five Object slots hold captured values whose real types depend on kind;
 * each branch casts them back. The branches register an activity-result callback, react to a
 * permission choice, fill a text collector, attach a popup window, launch setting coroutines from
 * toggles and sliders, feed fling samples to velocity trackers, observe a lifecycle and draw a
 * text cursor. Cases 0, 3 and 7 return a handle for later disposal; the others return
 * UnitObject.a, a Boolean, or null on an unmatched case.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionInvoker implements SuspendFunction {
    /**
     * Selects the branch in invoke: values 0 to 9 each have their own case, and every other value
     * falls to the cursor-drawing default.
     */
    public final int kind;
    /**
     * The five slots are untyped and each branch casts them to the types it expects, so a slot
     * holding the wrong type for its kind fails with ClassCastException only when invoke runs.
     */
    public final Object owner;
    public final Object helper;
    public final Object key;
    public final Object state;
    public final Object extra;

    /**
     * Fixes kind 3 and fills the slots the way the popup branch reads them: key is the string,
     * state is the layout direction and extra is the window flags.
     */
    public ActionInvoker(PopupLayout owner, Action helper, WindowFlags extra, String key, LayoutDirection state) {
        this.kind = 3;
        this.owner = owner;
        this.helper = helper;
        this.extra = extra;
        this.key = key;
        this.state = state;
    }

    /**
     * Fixes kind 4. That branch passes owner, state, helper, key and extra to setShowSystemApps in
     * that order, so the parameter order here decides which state goes where.
     */
    public ActionInvoker(Context owner, MutableState state, MutableState helper, MutableState key, MutableState extra) {
        this.kind = 4;
        this.owner = owner;
        this.state = state;
        this.helper = helper;
        this.key = key;
        this.extra = extra;
    }

    public ActionInvoker(Object owner, Object helper, Object key, MutableState state, MutableState extra, int i) {
        this.kind = i;
        this.owner = owner;
        this.helper = helper;
        this.key = key;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Unlike the previous constructor, this one puts the fourth argument in extra and the fifth in
     * state, so the two generic constructors are not interchangeable for a given kind.
     */
    public ActionInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.owner = obj;
        this.helper = obj2;
        this.key = obj3;
        this.extra = obj4;
        this.state = obj5;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LauncherRef launcherRef = (LauncherRef) this.owner;
                ResultRegistry registry = (ResultRegistry) this.helper;
                String str = (String) this.key;
                AnimationSpecs contract = (AnimationSpecs) this.extra;
                MutableState callbackState = (MutableState) this.state;
                EffectScope effectScope = (EffectScope) obj;
                // Results are always delivered through currentCallback.getValue() at delivery
                // time, so the callback the state holds at that moment is the one that runs.
                CallbackHolder holder = new CallbackHolder(callbackState);
                StateValue currentCallback = (MutableState) holder.callbackState;
                Bundle pendingBundle = registry.pendingResultBundle;
                Map codeToKey = registry.codeToKey;
                LinkedHashMap parsedPending = registry.parsedPendingResults;
                // Rejects a null key with NullPointerException before any map is touched.
                str.getClass();
                LinkedHashMap keyToCode = registry.keyToCode;
                // An existing request code for this key is reused, so registering the same key
                // again keeps its code.
                Number number = (Integer) keyToCode.get(str);
                if (number == null) {
                    // pick the first generated request code that is not in use yet
                    DefaultValueSupplier r = new DefaultValueSupplier(0);
                    Concatenation codes = new Concatenation(0, r, new GeneratorStep(20, r));
                    Iterator it = new SequenceIterable(codes).iterator();
                    while (true) {
                        // The search ends at the first code absent from codeToKey. If the sequence
                        // runs out first, the failure is reported and null is returned without
                        // registering anything.
                        if (!it.hasNext()) {
                            Log2.noSuchElement("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        Object next = it.next();
                        if (!codeToKey.containsKey(((Number) next).intValue())) {
                            number = (Number) next;
                            break;
                        }
                    }
                    int iIntValue = number.intValue();
                    // Both maps are written together so that codeToKey and keyToCode stay inverse
                    // of each other.
                    codeToKey.put(iIntValue, str);
                    keyToCode.put(str, Integer.valueOf(iIntValue));
                }
                // put overwrites, so a later registration under the same key replaces the earlier
                // callback and contract.
                registry.callbacks.put(str, new CallbackEntry(holder, contract));
                // A result already parsed for this key is removed before it is handed over, so it
                // is delivered at most once.
                if (parsedPending.containsKey(str)) {
                    Object pending = parsedPending.get(str);
                    parsedPending.remove(str);
                    ((SuspendFunction) currentCallback.getValue()).invoke(pending);
                }
                Object stored = null;
                // From API level 34 the compat helper reads the entry. Below that, the untyped
                // lookup is filtered by isInstance, so an entry of another class counts as no
                // pending result.
                if (Build.VERSION.SDK_INT >= 34) {
                    stored = ParcelableCompat.getParcelable(str, pendingBundle);
                } else {
                    Class<ResultPayload> cls = ResultPayload.class;
                    Parcelable parcelable = pendingBundle.getParcelable(str);
                    if (cls.isInstance(parcelable)) {
                        stored = parcelable;
                    }
                }
                ResultPayload payload = (ResultPayload) stored;
                // A raw pending result is removed from the bundle, and the contract turns its data
                // and result code into the callback's value.
                if (payload != null) {
                    pendingBundle.remove(str);
                    Object parsed = contract.parseResult(payload.data, payload.resultCode);
                    ((SuspendFunction) currentCallback.getValue()).invoke(parsed);
                }
                // The launcher is published only after any pending results have been delivered,
                // and the returned handle is built from the same launcherRef.
                launcherRef.launcher = new RegisteredLauncher(registry, str, contract);
                return new DisposeHandle(0, launcherRef);
            case 1:
                Action permissionAction = (Action) this.owner;
                CoroutineScope scope = (CoroutineScope) this.helper;
                Context context = (Context) this.key;
                // Case 1: the dialog state is set to false for every choice before acting. Ordinal
                // 0 runs the stored action, and ordinal 1 launches the grant request in scope with
                // grantState. Any other ordinal reports an unmatched branch and returns null.
                MutableState dialogState = (MutableState) this.state;
                MutableState grantState = (MutableState) this.extra;
                PermissionChoice choice = (PermissionChoice) obj;
                choice.getClass();
                dialogState.setValue(Boolean.FALSE);
                int ordinal = choice.ordinal();
                if (ordinal == 0) {
                    permissionAction.run();
                } else if (ordinal != 1) {
                    Log2.noWhenBranchMatched();
                    return null;
                } else {
                    AppUiHelpers.launchFromContext(scope, context, "Shizuku 授权", new ShizukuPermissionRequest(grantState, null, 0));
                }
                return UnitObject.a;
            case 2:
                TextValue textValue = (TextValue) this.owner;
                NodeCarrier carrier = (NodeCarrier) this.helper;
                KeyboardConfig keyboardConfig = (KeyboardConfig) this.key;
                EditListener listener = (EditListener) this.extra;
                SuspendFunction onChange = (SuspendFunction) this.state;
                FlowCollector collector = (FlowCollector) obj;
                // Case 2: the node is read once. When it is null, environment, resolver and
                // touchTargets are all set to null, while the other four fields are still copied.
                LayoutNodeRef node = carrier.node;
                collector.textValue = textValue;
                collector.keyboardConfig = keyboardConfig;
                collector.listener = listener;
                collector.onChange = onChange;
                collector.environment = node != null ? node.environment : null;
                collector.resolver = node != null ? node.resolver : null;
                collector.touchTargets = node != null ? (TouchTargetDefaults) ComposeSupport.readCompositionLocal(node, CompositionKeys.touchTargetKey) : null;
                return UnitObject.a;
            case 3:
                PopupLayout popupLayout = (PopupLayout) this.owner;
                Action tm = (Action) this.helper;
                WindowFlags windowFlags = (WindowFlags) this.extra;
                String str2 = (String) this.key;
                LayoutDirection layoutDirection = (LayoutDirection) this.state;
                EffectScope effectScope2 = (EffectScope) obj;
                // Case 3: the popup view is added to the window manager with its own layout params
                // and only then configured. The result is a DisposeHandle of kind 2 over the same
                // popup.
                popupLayout.windowManager.addView(popupLayout, popupLayout.layoutParams);
                popupLayout.configure(tm, windowFlags, str2, layoutDirection);
                return new DisposeHandle(2, popupLayout);
            case 4:
                AppUiHelpers.setShowSystemApps((Context) this.owner, (MutableState) this.state, (MutableState) this.helper, (MutableState) this.key, (MutableState) this.extra, (Boolean) obj);
                return UnitObject.a;
            case 5:
                CoroutineScope scope2 = (CoroutineScope) this.owner;
                Context context2 = (Context) this.helper;
                AvailableRange avaiilableRangeH = (AvailableRange) this.key;
                MutableState sessionState = (MutableState) this.state;
                MutableState levelState = (MutableState) this.extra;
                // Case 5: the slider value is truncated toward zero, so 42.9f becomes 42. Any
                // session still held in sessionState is cancelled and replaced by the new launch,
                // so at most one launch is tracked there.
                avaiilableRangeH.setIntValue((int) ((Float) obj).floatValue());
                Session session = (Session) sessionState.getValue();
                if (session != null) {
                    session.cancel(null);
                }
                sessionState.setValue(AppUiHelpers.launchFromContext(scope2, context2, "假装电量", new SuspendTask(context2, levelState, avaiilableRangeH, null, 6)));
                return UnitObject.a;
            case 6:
                FlingController wg = (FlingController) this.owner;
                MutableStateRef c = (MutableStateRef) this.helper;
                FloatValue z1 = (FloatValue) this.key;
                AxisConverter axis = (AxisConverter) this.extra;
                BoolFlag y = (BoolFlag) this.state;
                float floatValue = ((Float) obj).floatValue();
                // Case 6: returns whether a pending fling sample exists. The trackers, the
                // accumulated sample, the projected value and the flag are updated only in that
                // case.
                FlingSample lastFling = FlingController.findLastFling(wg.pendingFlings);
                if (lastFling != null) {
                    MultiRoleHolder trackers = wg.trackers;
                    long j = lastFling.timeMillis;
                    long j2 = lastFling.delta;
                    ((VelocityAxisTracker) trackers.primary).addSample(Float.intBitsToFloat((int) (j2 >> 32)), j);
                    ((VelocityAxisTracker) trackers.secondary).addSample(Float.intBitsToFloat((int) (j2 & 4294967295L)), j);
                    FlingSample accumulated = (FlingSample) c.value;
                    FlingSample combined = accumulated.plus(lastFling);
                    c.value = combined;
                    // The running total, not just the last sample, is projected onto the axis. The
                    // flag is set when isNearZero does not hold for the gap between that
                    // projection and the incoming value.
                    float projected = axis.component(axis.project(combined.delta));
                    z1.value = projected;
                    y.value = !ResultKt.isNearZero(projected - floatValue);
                }
                return Boolean.valueOf(lastFling != null);
            case 7:
                LifecycleState lifecycle = (LifecycleState) this.owner;
                Activity activity = (Activity) this.helper;
                CallbackSet callbacks = (CallbackSet) this.extra;
                MutableState observerState = (MutableState) this.state;
                ((EffectScope) obj).getClass();
                Object registrationKey = this.key;
                // Case 7: the comparison holds for RESUMED and any later stage in enum order, and
                // only then is the callback registered at once. The observer is added in either
                // case.
                if (lifecycle.currentState.compareTo(LifecycleStage.RESUMED) >= 0) {
                    ComposeUtils.registerActivityCallback(activity, registrationKey, callbacks);
                }
                LifecycleCallbackObserver observer = new LifecycleCallbackObserver(registrationKey, activity, observerState, callbacks);
                lifecycle.addObserver(observer);
                return new ObserverDisposer(lifecycle, observer, registrationKey, callbacks, 0);
            case 8:
                CoroutineScope scope3 = (CoroutineScope) this.owner;
                Context context3 = (Context) this.helper;
                AvailableRange avaiilableRangeH2 = (AvailableRange) this.key;
                AvailableRange avaiilableRangeH3 = (AvailableRange) this.extra;
                MutableState toggleState = (MutableState) this.state;
                // Cases 8 and 9 only start a coroutine with the incoming boolean and the captured
                // values; invoke itself returns at once.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                AppUiHelpers.launchFromContext(scope3, context3, "不锁屏", new ToggleSettingCoroutine(zBooleanValue, context3, avaiilableRangeH2, avaiilableRangeH3, toggleState, null));
                return UnitObject.a;
            case 9:
                CoroutineScope scope4 = (CoroutineScope) this.owner;
                Context context4 = (Context) this.helper;
                ToggleItem toggleItem = (ToggleItem) this.key;
                MutableState firstState = (MutableState) this.state;
                MutableState secondState = (MutableState) this.extra;
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                AppUiHelpers.launchFromContext(scope4, context4, "状态栏图标", new ToggleSettingCoroutine(toggleItem, zBooleanValue2, context4, firstState, secondState, null));
                return UnitObject.a;
            default:
                ServiceClient client = (ServiceClient) this.owner;
                IndexBounds offsetMap = (IndexBounds) this.helper;
                TextValue value = (TextValue) this.key;
                TextFieldState fieldState = (TextFieldState) this.extra;
                BrushSpec brush = (BrushSpec) this.state;
                ContentDrawer drawer = (ContentDrawer) obj;
                // Default: the content is always drawn first, and the cursor line is drawn on top
                // only when the cursor alpha is not zero.
                drawer.drawContent();
                DrawingScope drawScope = drawer.drawScope;
                float alpha = client.cursorAlpha.getFloatValue();
                if (alpha != 0.0f) {
                    long j3 = value.selection;
                    int i = SelectionRange.DEFAULT;
                    // The selection start sits in the high 32 bits and is mapped through offsetMap
                    // before the layout is asked for its cursor rectangle.
                    int offset = (int) (j3 >> 32);
                    offset = offsetMap.mapOffset(offset);
                    TextLayoutHolder layoutHolder = fieldState.layoutResult();
                    // Without a layout result the cursor rectangle is empty at the origin.
                    FloatRect cursorRect = layoutHolder != null ? layoutHolder.layout.cursorRect(offset) : new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stroke width is two density-scaled units floored to whole pixels and
                    // never below 1: toPx 5.25 gives 5, and toPx 0.75 gives 1.
                    float m = (float) Math.floor(drawer.toPx(2.0f));
                    if (m < 1.0f) {
                        m = 1.0f;
                    }
                    float halfWidth = m / 2.0f;
                    // x is clamped to halfWidth through width minus halfWidth, where width comes
                    // from the high 32 bits of the size. The lower bound is applied last, so it
                    // wins when the area is narrower than the stroke. With width 100, m 5 and left
                    // 99, x goes from 101.5 to 97.5.
                    float cursorX = cursorRect.left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - halfWidth;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    float x = halfWidth;
                    if (!(cursorX < halfWidth)) {
                        x = cursorX;
                    }
                    // odd stroke widths are centred on a half pixel, even ones on a whole pixel
                    float snappedX = ((int) m) % 2 == 1 ? ((float) Math.floor(x)) + 0.5f : (float) Math.rint(x);
                    float top = cursorRect.top;
                    // Each point packs x into the high 32 bits and y into the low 32 bits, so
                    // start and end form a vertical line at snappedX from the rectangle's top to
                    // its bottom.
                    long start = (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(snappedX) << 32);
                    float bottom = cursorRect.bottom;
                    long end = (4294967295L & Float.floatToRawIntBits(bottom)) | ((long) Float.floatToRawIntBits(snappedX) << 32);
                    CanvasProxy canvas = drawScope.drawParams.canvas;
                    PaintHolder paintHolder = drawScope.strokePaint;
                    // The stroke paint is created once, set to style 1 and cached on the draw
                    // scope for later draws.
                    if (paintHolder == null) {
                        paintHolder = ComposeSupport.createPaintHolder();
                        paintHolder.setStyle(1);
                        drawScope.strokePaint = paintHolder;
                    }
                    Paint paint = (Paint) paintHolder.paint;
                    brush.applyTo(alpha, drawScope.size(), paintHolder);
                    // Each paint property is written only when it differs from the wanted value,
                    // so settings that already match are left alone.
                    if (!ComposeUtils.objectsEqual((ColorFilterSpec) paintHolder.colorFilter, null)) {
                        paintHolder.setColorFilter(null);
                    }
                    if (paintHolder.blendMode != 3) {
                        paintHolder.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != m) {
                        paintHolder.setStrokeWidth(m);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintHolder.getStrokeCap() != 0) {
                        paintHolder.setStrokeCap(0);
                    }
                    if (paintHolder.getStrokeJoin() != 0) {
                        paintHolder.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHolder.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paintHolder);
                    return UnitObject.a;
                }
                return UnitObject.a;
        }
    }
}
