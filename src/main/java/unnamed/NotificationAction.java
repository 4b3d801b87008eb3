/*
 * A single callback type that carries four captured objects and a kind code; invoke switches on
 * that code to one of ten behaviours. The behaviours are saving an animation speed, clamping an
 * animated frame, scrolling to a page, starting a text input session, stepping looped animations
 * each frame, configuring a modifier host, feeding animation deltas to a scroll handler, adding
 * list items, toggling a notification, and drawing a check box. Each typed constructor puts its
 * arguments into first to fourth in a fixed arrangement for its kind, and the matching case casts
 * them back. A wrong arrangement therefore fails with a ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;

import com.lorvevia.app.ui.notification.NotificationViewModel;

import java.util.List;

public final class NotificationAction implements ActionCallback {

  // Selects which of the captured behaviours invoke runs.
  public final int kind;
  public final Object second;
  public final Object fourth;
  public final Object third;
  public final Object first;

  public NotificationAction(
      NotificationItem item, NotificationViewModel model, TaskScope scope, MutableCell pending) {
    this.kind = 8;
    this.second = item;
    this.fourth = model;
    this.third = scope;
    this.first = pending;
  }

  public NotificationAction(
      PageState pageState, TaskScope scope, MutableCell job, PageAnimation animation) {
    this.kind = 2;
    this.second = pageState;
    this.third = scope;
    this.first = job;
    this.fourth = animation;
  }

  public NotificationAction(
      MutableCell lastFrame, LoopTransition transition, FloatBox scale, TaskScope scope) {
    this.kind = 4;
    this.first = lastFrame;
    this.second = transition;
    this.fourth = scale;
    this.third = scope;
  }

  public NotificationAction(
      TaskScope scope, MutableCell speed, MutableCell job, Context context) {
    this.kind = 0;
    this.first = speed;
    this.third = scope;
    this.fourth = context;
    this.second = job;
  }

  /**
   * The only constructor that can create kinds 1, 3, 5 and 6 or the default drawing case; obj to
   * obj4 go to first to fourth in order. Any kind above 8 also ends up in the default branch.
   */
  public NotificationAction(
      Object obj, Object obj2, Object obj3, Object obj4, int kind) {
    this.kind = kind;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
    this.fourth = obj4;
  }

  public NotificationAction(
      List items, ListCallbacks callbacks, MutableCell primaryState, MutableCell secondaryState) {
    this.kind = 7;
    this.third = items;
    this.fourth = callbacks;
    this.first = primaryState;
    this.second = secondaryState;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    UnitValue unit = UnitValue.INSTANCE;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0: {
        MutableCell speed = (MutableCell) first;
        TaskScope scope = (TaskScope) third;
        Context context = (Context) fourth;
        MutableCell job = (MutableCell) second;
        // Rounded to two decimals and kept within [0, 5].
        float speedValue =
            MathUtils.clamp((float) Math.rint((Float) obj * 100.0F) / 100.0F, 0.0F, 5.0F);
        // Work happens only when the rounded value differs from the stored speed. For example,
        // 1.237 rounds to 1.24 and 7.0 clamps to 5.0, while repeating the same value does nothing.
        if (speedValue != CaseInsensitiveCompare.floatOf(speed)) {
          speed.setValue(speedValue);
          // Any previous save job is cancelled so that only the latest speed gets written; the new
          // handle is kept in job so the next change can cancel it in turn.
          TaskHandle previous = (TaskHandle) job.getValue();
          if (previous != null) {
            previous.cancel(null);
          }
          job.setValue(Tasks.launchLabeled(scope, context, "\u52a8\u753b\u901f\u5ea6",
              new SaveSpeedBlock(speedValue, context, null)));
        }
        return unit;
      }
      case 1: {
        AnimatedValue animated = (AnimatedValue) first;
        AnimationProgress progress = (AnimationProgress) second;
        ActionCallback onUpdate = (ActionCallback) third;
        BooleanFlag clamped = (BooleanFlag) fourth;
        AnimationFrame frame = (AnimationFrame) obj;
        AnimationProgress currentState = animated.progress;
        // The frame is synced into the animated object's progress before its value is read and
        // compared.
        AnimationUtils.syncFrame(frame, currentState);
        StateCell frameValue = frame.value;
        Object coerced = animated.coerceValue(frameValue.getValue());
        // When coerceValue changes the frame value, the coerced value is written to both progress
        // states and the listener is notified. The frame is then stopped and clamped is set, so
        // the caller can tell the animation ended early. An unchanged value only notifies the
        // listener.
        if (!CaseInsensitiveCompare.objectsEqual(coerced, frameValue.getValue())) {
          currentState.valueState.setValue(coerced);
          progress.valueState.setValue(coerced);
          if (onUpdate != null) {
            onUpdate.invoke(animated);
          }
          frame.stop();
          clamped.value = true;
        } else if (onUpdate != null) {
          onUpdate.invoke(animated);
        }
        return unit;
      }
      case 2: {
        PageState pageState = (PageState) second;
        TaskScope scope = (TaskScope) third;
        MutableCell job = (MutableCell) first;
        PageAnimation animation = (PageAnimation) fourth;
        int page = (Integer) obj;
        // A request for the page already shown does nothing. Otherwise the running scroll job is
        // cancelled and a new ScrollToPageBlock is launched, with its handle kept in job.
        if (page != pageState.currentPage()) {
          TaskHandle previous = (TaskHandle) job.getValue();
          if (previous != null) {
            previous.cancel(null);
          }
          job.setValue(Tasks.launch(scope, null,
              new ScrollToPageBlock(pageState, page, animation, null), 1));
        }
        return unit;
      }
      case 3: {
        TextFieldController controller = (TextFieldController) first;
        InputService service = (InputService) second;
        InputValue value = (InputValue) third;
        ImeOptions options = (ImeOptions) fourth;
        // Input starts only when the controller has focus; either way the result is a
        // DisposeResult(1).
        if (controller.hasFocus()) {
          EditProcessor processor = controller.processor;
          Callback onValueChange = controller.onValueChange;
          Callback onImeAction = controller.onImeAction;
          // The SessionRef is created empty so the listener can be built before the session
          // exists. The session is filled in after startInput and is then recorded on the service,
          // the ref and the controller.
          SessionRef sessionRef = new SessionRef();
          InputListener listener = new InputListener(processor, onValueChange, sessionRef);
          PlatformInput platform = service.platform;
          platform.startInput(value, options, listener, onImeAction);
          InputSession session = new InputSession(service, platform);
          service.currentSession.set(session);
          sessionRef.session = session;
          controller.session = session;
        }
        return new DisposeResult(1);
      }
      case 4: {
        ReadableCell lastFrame = (MutableCell) first;
        LoopTransition transition = (LoopTransition) second;
        FloatBox scale = (FloatBox) fourth;
        TaskScope scope = (TaskScope) third;
        long frameTimeNanos = (Long) obj;
        // The time comes from the cell stored in lastFrame when there is one, and otherwise from
        // the frame time passed in.
        ReadableCell frameState = (ReadableCell) lastFrame.getValue();
        long time =
            frameState != null ? ((Number) frameState.getValue()).longValue() : frameTimeNanos;
        long startTime = transition.startTimeNanos;
        ItemVector animations = transition.animations;
        int index = 0;
        // Restart all children when first run or when the duration scale changed.
        if (startTime == Long.MIN_VALUE
            || scale.value != AnimationUtils.durationScale(scope.context())) {
          // startTimeNanos set to Long.MIN_VALUE marks a transition that has never started.
          transition.startTimeNanos = frameTimeNanos;
          Object[] items = animations.items;
          int size = animations.size;
          for (int i = 0; i < size; i++) {
            ((LoopAnimation) items[i]).reset = true;
          }
          scale.value = AnimationUtils.durationScale(scope.context());
        }
        float frameScale = scale.value;
        // With a zero duration scale, every child jumps straight to its target and is flagged for
        // reset, so it restarts from the current elapsed time once the scale becomes nonzero.
        // running is not updated in this branch.
        if (frameScale == 0.0F) {
          Object[] items = animations.items;
          int size = animations.size;
          for (; index < size; index++) {
            LoopAnimation entry = (LoopAnimation) items[index];
            Object target = entry.animation.targetValue;
            entry.valueState.setValue(target);
            entry.reset = true;
          }
        } else {
          // Wall time is divided by the scale. For example, 200,000,000 ns elapsed with scale 2
          // gives 100,000,000 ns of animation time.
          long elapsedTime = (long) ((time - transition.startTimeNanos) / frameScale);
          Object[] items = animations.items;
          int size = animations.size;
          boolean finishedAllChildren = true;
          for (int i = 0; i < size; i++) {
            LoopAnimation entry = (LoopAnimation) items[i];
            if (!entry.finished) {
              entry.transition.refresh.setValue(Boolean.FALSE);
              if (entry.reset) {
                entry.reset = false;
                // A child flagged for reset takes the current elapsed time as its own start, so
                // its play time begins at 0.
                entry.startOffset = elapsedTime;
              }
              long playTime = elapsedTime - entry.startOffset;
              Object animValue = entry.animation.valueAt(playTime);
              entry.valueState.setValue(animValue);
              entry.finished = entry.animation.isFinishedAt(playTime);
            }
            if (!entry.finished) {
              finishedAllChildren = false;
            }
          }
          // running stays true while at least one child is unfinished.
          transition.running.setValue(!finishedAllChildren);
        }
        return unit;
      }
      case 5: {
        ModifierHost host = (ModifierHost) first;
        LayoutInfo layoutInfo = (LayoutInfo) second;
        TextStyleSpec textStyle = (TextStyleSpec) third;
        SelectionSpec selection = (SelectionSpec) fourth;
        // A new HostConfig marked active replaces the host's config, and the returned
        // DisposeAction(8, host) carries the host.
        HostConfig config = new HostConfig();
        config.layoutInfo = layoutInfo;
        config.textStyle = textStyle;
        config.selection = selection;
        config.active = true;
        host.config = config;
        return new DisposeAction(8, host);
      }
      case 6: {
        FloatBox consumed = (FloatBox) first;
        ScrollHandler handler = (ScrollHandler) second;
        ScrollScope scrollScope = (ScrollScope) third;
        StopCheck stopCheck = (StopCheck) fourth;
        AnimationFrame frame = (AnimationFrame) obj;
        // delta is the animation's current value minus what has already been handed to the scroll
        // handler.
        float delta = ((Number) frame.value.getValue()).floatValue() - consumed.value;
        if (!FloatUtils.isZero(delta)) {
          // The frame stops when the handler consumes less than the full delta. For example, value
          // 30 with 20 consumed gives a delta of 10: if scrollBy returns 10, consumed becomes 30,
          // but if it returns 4 the frame stops and consumed stays at 20.
          if (!FloatUtils.isZero(delta - handler.scrollBy(scrollScope, delta))) {
            frame.stop();
            return unit;
          }
          consumed.value += delta;
        }
        // The stop check on the running total can also end the animation after a full step.
        if ((Boolean) stopCheck.invoke(consumed.value)) {
          frame.stop();
        }
        return unit;
      }
      case 7: {
        List items = (List) third;
        ListCallbacks callbacks = (ListCallbacks) fourth;
        MutableCell primaryState = (MutableCell) first;
        MutableCell secondaryState = (MutableCell) second;
        ListBuilder builder = (ListBuilder) obj;
        // One interval of items.size() entries is added to the builder. Keys and content types
        // come from lambdas over the same list, and the content captures the list, the callbacks
        // and both state cells.
        SimpleLambda keyFactory = new SimpleLambda(23);
        int size = items.size();
        KeyLambda keys = new KeyLambda(8, keyFactory, items);
        TypeLambda types = new TypeLambda(2, items);
        ItemContent content =
            new ItemContent(items, items, callbacks, primaryState, secondaryState);
        ComposableBlock block = new ComposableBlock(2039820996, true, content);
        builder.intervals.add(size, new ItemInterval(keys, types, block));
        return unit;
      }
      case 8: {
        NotificationItem item = (NotificationItem) second;
        NotificationViewModel model = (NotificationViewModel) fourth;
        TaskScope scope = (TaskScope) third;
        MutableCell pending = (MutableCell) first;
        boolean enabled = (Boolean) obj;
        String id = item.id;
        // The item's id is stored in pending before the model is told to show or hide it;
        // afterwards a StateResetBlock given pending is launched.
        pending.setValue(id);
        if (!enabled) {
          model.hideNotification(id);
        } else {
          model.showNotification(id);
        }
        Tasks.launch(scope, null, new StateResetBlock(pending, null, 1), 3);
        return unit;
      }
      default: {
        // Draws an animated check box: background, border and the check mark.
        CheckColors colors = (CheckColors) first;
        ReadableCell checkProgress = (ReadableCell) second;
        ReadableCell boxColor = (ReadableCell) third;
        ReadableCell borderColor = (ReadableCell) fourth;
        PaintScope paint = (PaintScope) obj;
        float strokeWidth = paint.toPx(2.0F);
        float radius = paint.toPx(4.5F);
        // paint.size() packs the width's float bits in the high 32 bits and the height's in the
        // low 32 bits; the offsets and sizes below are packed the same way.
        float width = Float.intBitsToFloat((int) (paint.size() >> 32));
        float height = Float.intBitsToFloat((int) (paint.size() & 0xffffffffL));
        // The filled background appears only once progress is above 0.
        if (((Number) checkProgress.getValue()).floatValue() > 0.0F) {
          PaintScope.drawRoundRectDefault(paint, ((ColorValue) boxColor.getValue()).packed, 0L,
              (long) Float.floatToRawIntBits(width) << 32
                  | Float.floatToRawIntBits(height) & 0xffffffffL,
              (long) Float.floatToRawIntBits(radius) << 32
                  | Float.floatToRawIntBits(radius) & 0xffffffffL,
              DrawStyles.FILL, 0.0F, 226);
        }
        long borderPacked = ((ColorValue) borderColor.getValue()).packed;
        // The border is inset by half the stroke so the stroke stays inside the box; its size
        // shrinks by a full stroke and its radius by half. For example, with a 2 px stroke and a
        // 4.5 px radius, the border starts at (1, 1), measures (w - 2, h - 2) and has a radius of
        // 3.5.
        float halfStroke = strokeWidth / 2.0F;
        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
            | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
        long borderSize = (long) Float.floatToRawIntBits(width - strokeWidth) << 32
            | Float.floatToRawIntBits(height - strokeWidth) & 0xffffffffL;
        float innerRadius = radius - halfStroke;
        long radiusBits = Float.floatToRawIntBits(innerRadius);
        float checkStroke = strokeWidth;
        PaintScope.drawRoundRectDefault(paint, borderPacked, topLeft, borderSize,
            Float.floatToRawIntBits(innerRadius) & 0xffffffffL | radiusBits << 32,
            new StrokeStyle(checkStroke, 0.0F, 0, 0, 30), 0.0F, 224);
        // The check mark is drawn only above 5% progress. It runs through points at fractions of
        // the box: start (0.28w, 0.5h), middle (0.44w, 0.68h) and end (0.75w, 0.32h).
        if (((Number) checkProgress.getValue()).floatValue() > 0.05F) {
          long startX = Float.floatToRawIntBits(0.28F * width);
          long start = Float.floatToRawIntBits(height * 0.5F) & 0xffffffffL | startX << 32;
          long middleX = Float.floatToRawIntBits(0.44F * width);
          long middle = Float.floatToRawIntBits(0.68F * height) & 0xffffffffL | middleX << 32;
          long end = (long) Float.floatToRawIntBits(width * 0.75F) << 32
              | Float.floatToRawIntBits(height * 0.32F) & 0xffffffffL;
          PathBuilder path = Paths.create();
          int startXBits = (int) (start >> 32);
          float startXValue = Float.intBitsToFloat(startXBits);
          int startYBits = (int) (start & 0xffffffffL);
          path.moveTo(startXValue, Float.intBitsToFloat(startYBits));
          // Up to 0.5 progress, part of the first segment is drawn; beyond that, the full first
          // segment plus part of the second. For example, progress 0.75 gives a fraction of 0.5,
          // so the line stops halfway from middle to end.
          if (((Number) checkProgress.getValue()).floatValue() <= 0.5F) {
            float fraction = ((Number) checkProgress.getValue()).floatValue() / 0.5F;
            float fromX = Float.intBitsToFloat(startXBits);
            float x = (Float.intBitsToFloat((int) (middle >> 32)) - Float.intBitsToFloat(startXBits))
                * fraction + fromX;
            float fromY = Float.intBitsToFloat(startYBits);
            path.lineTo(x,
                (Float.intBitsToFloat((int) (middle & 0xffffffffL)) - Float.intBitsToFloat(startYBits))
                    * fraction + fromY);
          } else {
            int middleXBits = (int) (middle >> 32);
            float middleXValue = Float.intBitsToFloat(middleXBits);
            int middleYBits = (int) (middle & 0xffffffffL);
            path.lineTo(middleXValue, Float.intBitsToFloat(middleYBits));
            float fraction = (((Number) checkProgress.getValue()).floatValue() - 0.5F) / 0.5F;
            float fromX = Float.intBitsToFloat(middleXBits);
            float x = (Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat(middleXBits))
                * fraction + fromX;
            float fromY = Float.intBitsToFloat(middleYBits);
            path.lineTo(x,
                (Float.intBitsToFloat((int) (end & 0xffffffffL)) - Float.intBitsToFloat(middleYBits))
                    * fraction + fromY);
          }
          // The check stroke is 5% wider than the border stroke.
          PaintScope.drawPathDefault(paint, path, colors.checkColor, 0.0F,
              new StrokeStyle(checkStroke * 1.05F, 0.0F, 1, 1, 18), 52);
        }
        return unit;
      }
    }
  }
}
