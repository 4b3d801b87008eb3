/*
 * One-argument function whose kind selects the action. Kinds 0 and 1 apply the stored SpanSpec to
 * the given SpanApplier over start..end; any other kind adds the selection path for start..end of
 * the given ParagraphLayout to the stored PathHolder. The payload and the argument are cast
 * without checks, so their types must match the kind.
 */
package unnamed;

import android.graphics.Path;

public final class SelectionPathFunction implements OneArgFunction {

    public final int start;

    public final int end;
    public final Object payload;
    public final int kind;

    public SelectionPathFunction(Object payload, int start, int end, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 run identical code.
        switch (this.kind) {
            case 0:
                SpanApplier.apply(
                        (SpanApplier) arg,
                        (SpanSpec) this.payload,
                        this.start,
                        this.end);
                return UnitObject.INSTANCE;
            case 1:
                SpanApplier.apply(
                        (SpanApplier) arg,
                        (SpanSpec) this.payload,
                        this.start,
                        this.end);
                return UnitObject.INSTANCE;
            default:
                return addPathRangeToAnnotatedString(
                        ((PathHolder) this.payload),
                        (ParagraphLayout) arg,
                        this.start,
                        this.end);
        }
    }

    private static UnitObject addPathRangeToAnnotatedString(
            PathHolder other,
            ParagraphLayout it,
            int start,
            int end) {

        TextParagraph paragraph = it.intrinsics;
        // Both offsets go through convertOffset first, so the range check below applies to the
        // converted values.
        start = it.convertOffset(start);
        end = it.convertOffset(end);

        CharSequence text = paragraph.text;
        // With text length 10, start 3 and end 12 fail; start 5 and end 5 pass, so an empty range
        // is allowed.
        if (!(start >= 0 && start <= end && end <= text.length())) {
            int length = text.length();
            Preconditions2.throwIllegalArgument(
                    InlineHelpers.concatToBuilder("start(", start, ") or end(", end, ") is out of range [0..")
                            .append(length).append("], or start > end!").toString()
            );
        }

        Path dest = new Path();
        LayoutHolder layoutHolder = paragraph.layoutHolder;
        layoutHolder.textLayout.getSelectionPath(start, end, dest);
        // The path is shifted down by topOffset; a zero offset or an empty path needs no shift.
        if (layoutHolder.topOffset != 0 && !dest.isEmpty()) {
            dest.offset(0.0f, layoutHolder.topOffset);
        }

        PathHolder pathHolder = new PathHolder(dest);
        // Packs x = 0 into the high and y = the paragraph's top into the low 32 bits
        pathHolder.setOffset((long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(it.top) & 0xffffffffL);
        // The new holder, with its offset set, is added into the caller's PathHolder.
        PathHolder.addPath(other, pathHolder);
        return UnitObject.INSTANCE;
    }
}
