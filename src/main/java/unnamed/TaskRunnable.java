/*
 * A single Action class runs many small tasks, picked by taskId, over two untyped slots, input and
 * state, which each case casts to the types it expects. The cases refresh views, combine or sync
 * state values, walk a hash set, match patterns, place selection handles, send classification
 * intents, launch coroutines, open URLs and copy to the clipboard. Each case returns either the
 * unit object or a computed value. Any Throwable passes through sneakyThrow unwrapped, so checked
 * exceptions from the Android calls reach the caller unchanged. The three-argument constructor
 * sets all slots, and the link constructor fixes the case.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.Objects;
import java.util.regex.Matcher;

public final class TaskRunnable implements Action {
    /**
     * taskId selects the switch case in run, and input and state carry that case's two operands.
     */
    public final int taskId;
    public final Object input;
    public final Object state;

    /**
     * Fixes taskId at 12, the link-opening case. The owner argument is accepted but not stored.
     */
    public TaskRunnable(LinkOwner owner, LinkItem item, UriOpener opener) {
        this.taskId = 12;
        this.input = item;
        this.state = opener;
    }

    @Override
    public final Object run() {
        try {
            int taskId = this.taskId;
            // Both halves hold NaN, marking an unspecified position
            long packedOffset = 9205357640488583168L;
            // Used as the PendingIntent request code when a classification has no text.
            int defaultRequestCode = 0;
            // Stays null when a selection case stops at an unreachable or unsupported handle, and
            // that null is then returned.
            PackedOffset position = null;
            UnitObject unit = UnitObject.INSTANCE;
            Object state = this.state;
            Object input = this.input;
            switch (taskId) {
                case 0:
                    {
                        ComponentHolder2 pair = (ComponentHolder2) input;
                        ViewRefreshTask viewRefreshTask = (ViewRefreshTask) state;
                        // Refreshes only once the counter in the pair's second slot has dropped to
                        // zero.
                        if (((RefCounter) pair.second).get() == 0) {
                            viewRefreshTask.refresh();
                        }
                        return unit;
                    }
                case 1:
                    {
                        ValueHolder holder = (ValueHolder) input;
                        // Returns the holder's current number plus the source's float, boxed as a
                        // Float. For example, 2 and 0.5 give 2.5.
                        float base = ((FloatSource) state).getFloat();
                        return ((Number) holder.getCurrent()).floatValue() + base;
                    }
                case 2:
                    {
                        ((UnaryFunction) input).invoke((PendingEvent) state);
                        return unit;
                    }
                case 3:
                    {
                        ReadOnlyState source = (WritableState) input;
                        WritableState target = (WritableState) state;
                        // One-way sync: a false source clears the target, and a true source leaves
                        // the target as it was.
                        if (!(Boolean) source.getValue()) {
                            target.setValue(Boolean.FALSE);
                        }
                        return unit;
                    }
                case 4:
                    {
                        Action primary = (Action) input;
                        Action fallback = (Action) state;
                        (primary == null ? fallback : primary).run();
                        return unit;
                    }
                case 5:
                    {
                        OpenHashSet set = (OpenHashSet) input;
                        ElementSink sink = (ElementSink) state;
                        Object[] elements = set.elements;
                        long[] metadata = set.metadata;
                        // metadata holds one control byte per slot, eight per long. The scan runs
                        // from word 0 through word lastGroup, which is length minus 2, so an array
                        // shorter than two words is not scanned at all.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Visit only groups that contain at least one full slot
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slots is 8 for each word before lastGroup and 7 at lastGroup
                                    // itself, because ~(group - lastGroup) >>> 31 is 1 only when
                                    // group is not below lastGroup.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A control byte below 128 has its high bit clear, which
                                        // marks a full slot, and its element sits at index group *
                                        // 8 + slot.
                                        if ((0xffL & word) < 128L) {
                                            sink.accept(elements[(group << 3) + slot]);
                                        }
                                        // Shifting right by 8 brings the next slot's control byte
                                        // into the low position.
                                        word >>= 8;
                                    }
                                    // Only the final word has fewer than 8 slots, so the loop ends
                                    // after it.
                                    if (slots != 8) {
                                        return unit;
                                    }
                                }
                                if (group == lastGroup) {
                                    return unit;
                                }
                                group++;
                            }
                        }
                        return unit;
                    }
                case 6:
                    {
                        CompiledPattern compiled = (CompiledPattern) input;
                        CharSequence sequence = (CharSequence) state;
                        compiled.getClass();
                        sequence.getClass();
                        // Matches the compiled pattern against the sequence and asks
                        // MatchSupport.findMatch for a result starting at index 0. The getClass
                        // calls throw NullPointerException early if the holder, the sequence or
                        // the matcher is null.
                        Matcher matcher = compiled.pattern.matcher(sequence);
                        matcher.getClass();
                        return MatchSupport.findMatch(matcher, 0, sequence);
                    }
                case 7:
                    ((ResultHolder) input).value = StateUtils.derive((StateSource) state, PolicyHolder.DEFAULT);
                    return unit;
                case 8:
                    {
                        SelectionController controller = (SelectionController) input;
                        // The packed size read from state is passed through to handlePosition
                        // together with the selection's start or end.
                        long size = ((PackedSize) ((WritableState) state).getValue()).packed;
                        SelectionBounds selection = controller.getSelection();
                        if (selection != null) {
                            // The handle's ordinal is mapped through a switch table. Index 1 uses
                            // the selection start, 2 the end, and 3 reports that cursors are
                            // unsupported. With no handle or no selection, the offset stays at its
                            // unspecified value.
                            HandleType handle = controller.getDraggingHandle();
                            int index;
                            if (handle == null) {
                                index = -1;
                            } else {
                                index = oh2.$SwitchMap$unnamed$HandleType[handle.ordinal()];
                            }
                            if (index != -1) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            BranchErrors.unreachable();
                                            return position;
                                        }
                                        StateErrors.illegalState("SelectionContainer does not support cursor");
                                        return position;
                                    }
                                    packedOffset = BatteryReports.handlePosition(controller, size, selection.end);
                                } else {
                                    packedOffset = BatteryReports.handlePosition(controller, size, selection.start);
                                }
                            }
                        }
                        // Wraps either the computed handle position or the unspecified marker.
                        position = new PackedOffset(packedOffset);
                        return position;
                    }
                case 9:
                    {
                        Context context = (Context) input;
                        TextClassification classification = (TextClassification) state;
                        String text = classification.getText();
                        // The request code is the hash of the text, or 0 when the classification
                        // has no text, so different texts get distinct pending intents.
                        PendingIntent activity = PendingIntent.getActivity(context,
                                text != null ? text.hashCode() : defaultRequestCode, classification.getIntent(), 201326592);
                        int sdk = Build.VERSION.SDK_INT;
                        // From SDK 34 the intent is sent with ActivityOptions, using the modern
                        // settings from 36 and the legacy ones for 34 and 35, and a cancelled
                        // intent is swallowed. On older SDKs send is called plainly, and a
                        // CanceledException passes out through sneakyThrow.
                        if (sdk >= 34) {
                            try {
                                ActivityOptions options = ActivityOptions.makeBasic();
                                if (sdk >= 36) {
                                    LaunchOptions.applyModern(options);
                                } else {
                                    LaunchOptions.applyLegacy(options);
                                }
                                activity.send(options.toBundle());
                            } catch (PendingIntent.CanceledException e1) {
                                Objects.toString(activity);
                                e1.toString();
                            }
                        } else {
                            activity.send();
                        }
                        return unit;
                    }
                case 10:
                    {
                        TaskScope scope = (TaskScope) input;
                        UnaryFunction callback = (UnaryFunction) state;
                        // Starts a coroutine in scope that runs a CallbackTask wrapping the
                        // callback. The null and 1 arguments are passed to the launcher unchanged.
                        CoroutineLauncher.launch(scope, null, new CallbackTask(callback, null, 2), 1);
                        return unit;
                    }
                case 11:
                    {
                        TextSelectionManager manager = (TextSelectionManager) input;
                        // Computes the point for the dragged handle. x follows the drag but is
                        // clamped between the left and right ends of the handle's line, and y is
                        // that line's vertical centre.
                        long size = ((PackedSize) ((WritableState) state).getValue()).packed;
                        PackedOffset dragPosition = manager.getDragPosition();
                        if (dragPosition != null) {
                            long rawPosition = dragPosition.packed;
                            AnnotatedText text = manager.getText();
                            if (text != null && text.text.length() != 0) {
                                HandleType handle = (HandleType) manager.draggingHandle.getValue();
                                int index;
                                if (handle == null) {
                                    index = -1;
                                } else {
                                    index = ny2.$SwitchMap$unnamed$HandleType[handle.ordinal()];
                                }
                                if (index != -1) {
                                    long rawOffset;
                                    // Handle indices 1 and 2 take the offset from the high 32 bits
                                    // of the selection, and index 3 takes it from the low 32 bits.
                                    // Any other index ends as unreachable.
                                    if (index != 1 && index != 2) {
                                        if (index != 3) {
                                            BranchErrors.unreachable();
                                            return position;
                                        }
                                        long selection = manager.getFieldValue().selection;
                                        int defaultRange = PackedRange.DEFAULT_RANGE;
                                        rawOffset = selection & 0xffffffffL;
                                    } else {
                                        long selection = manager.getFieldValue().selection;
                                        int defaultRange = PackedRange.DEFAULT_RANGE;
                                        rawOffset = selection >> 32;
                                    }
                                    int offsetIndex = (int) rawOffset;
                                    LayoutState layoutState = manager.layoutState;
                                    if (layoutState != null) {
                                        LayoutResultProxy layoutResult = layoutState.getLayoutResult();
                                        if (layoutResult != null) {
                                            LayoutState currentLayoutState = manager.layoutState;
                                            if (currentLayoutState != null) {
                                                AnnotatedText untransformed = (AnnotatedText) currentLayoutState.textDelegate.text;
                                                if (untransformed != null) {
                                                    // The field offset is passed through offsetMapping
                                                    // before it is compared with the laid-out text.
                                                    int mappedIndex = manager.offsetMapping.map(offsetIndex);
                                                    // The mapped offset is clamped to 0 through the
                                                    // length of the laid-out text before its line is
                                                    // looked up.
                                                    int clamped = RangeMath.clampInt(mappedIndex, 0, untransformed.text.length());
                                                    // x is the horizontal coordinate of the drag point
                                                    // after toInnerPosition, read as float bits from the
                                                    // high 32 bits.
                                                    float x = Float.intBitsToFloat((int) (layoutResult.toInnerPosition(rawPosition) >> 32));
                                                    TextLayout layout = layoutResult.layoutResult;
                                                    ParagraphSet paragraphs = layout.paragraphs;
                                                    int line = paragraphs.getLineForOffset(clamped);
                                                    float left = layout.getLineLeft(line);
                                                    float right = layout.getLineRight(line);
                                                    // For example, a line from 10 to 90 with a drag x of
                                                    // 120 clamps to 90. With a size width of 40, the
                                                    // drift of 30 exceeds 20, so the unspecified offset
                                                    // is returned. A zero size skips this distance test.
                                                    float clampedX = RangeMath.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                    // Keep the position unless the drag strays more than half the size away from the line
                                                    if (PackedSize.same(size, 0L)
                                                            || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                        float top = paragraphs.getLineTop(line);
                                                        // centerY lies midway between the line's top and
                                                        // bottom, so top 20 and bottom 50 give 35.
                                                        float centerY = (paragraphs.getLineBottom(line) - top) / 2.0F + top;
                                                        // Packs clampedX into the high 32 bits and centerY
                                                        // into the low 32 bits, each as raw float bits.
                                                        packedOffset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        position = new PackedOffset(packedOffset);
                        return position;
                    }
                case 12:
                    {
                        LinkItem item = (LinkItem) input;
                        UriOpener opener = (UriOpener) state;
                        LinkTarget target = (LinkTarget) item.target;
                        // Only URL targets are opened, and any other target type does nothing.
                        if (target instanceof UrlTarget) {
                            // Links that no activity can open are ignored
                            try {
                                String url = ((UrlTarget) target).url;
                                opener.getClass();
                                try {
                                    opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                } catch (ActivityNotFoundException e1) {
                                    throw new IllegalArgumentException(Texts.concat("Can't open ", url, "."), e1);
                                }
                            } catch (IllegalArgumentException ignored) {}
                        }
                        return unit;
                    }
                case 13:
                    {
                        Context context = (Context) input;
                        CopyableText copyable = (CopyableText) state;
                        // Copies the text to the primary clipboard under a fixed label. A missing
                        // clipboard service makes getClass throw NullPointerException.
                        Object systemService = context.getSystemService("clipboard");
                        systemService.getClass();
                        ((ClipboardManager) systemService)
                                .setPrimaryClip(ClipData.newPlainText("\u95ea\u5b58\u578b\u53f7", copyable.text));
                        return unit;
                    }
                default:
                    {
                        Action action = (Action) input;
                        // Any taskId without its own case, whether negative or 14 and above, runs
                        // the action only while the state flag is false.
                        if (!(Boolean) ((WritableState) state).getValue()) {
                            action.run();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Whatever a case throws, checked or not, leaves unchanged through sneakyThrow, so the
            // RuntimeException it declares is never actually produced.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor. i picks the case in run, and obj and obj2 must have the types that case
     * casts to, otherwise run fails with ClassCastException.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.input = obj;
        this.state = obj2;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
