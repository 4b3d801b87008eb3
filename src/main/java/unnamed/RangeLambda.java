/*
 * Selection callback with two behaviours chosen by variant: 0 builds a range from an offset to one
 * end of the text, and any other value rebuilds an existing selection while keeping one end of
 * range.
 */
package unnamed;

public final class RangeLambda implements QuadFunction {
    public final int variant;
    public final SelectionRange range;

    public RangeLambda(SelectionRange selectionRange, int i) {
        this.variant = i;
        this.range = selectionRange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0:
                SelectionContext selectionContext = (SelectionContext) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                int intValue = ((Integer) p3).intValue();
                ((Boolean) p4).booleanValue();
                SelectionRange selectionRange = this.range;
                boolean z = selectionRange.reversed;
                // The boolean p2 and reversed pick the far end and the order. When p2 is true the
                // result is (offset, 0) if reversed, else (offset, length); when p2 is false it is
                // (length, offset) if reversed, else (0, offset). For example, with length 10,
                // offset 4, p2 false and not reversed, the result is rangeOf(0, 4).
                return booleanValue ? z ? selectionContext.rangeOf(intValue, 0) : selectionContext.rangeOf(intValue, selectionContext.layoutResult.layoutInput.text.text.length()) : z ? selectionContext.rangeOf(selectionContext.layoutResult.layoutInput.text.text.length(), intValue) : selectionContext.rangeOf(0, intValue);
            default:
                SelectionLayout selectionLayout = (SelectionLayout) p1;
                boolean booleanValue2 = ((Boolean) p2).booleanValue();
                ((Integer) p3).intValue();
                boolean booleanValue3 = ((Boolean) p4).booleanValue();
                SelectionRange selection = selectionLayout.getSelection();
                if (selection != null) {
                    RangeAnchor rangeAnchor = selection.end;
                    RangeAnchor rangeAnchor2 = selection.start;
                    // When p2 is true, range.start is kept and paired with the layout selection's
                    // start if p4 is true, or its end otherwise. When p2 is false, range.end is
                    // kept and paired with the selection's end or start. p4 also becomes the new
                    // range's boolean.
                    if (booleanValue2) {
                        if (booleanValue3) {
                            return new SelectionRange(this.range.start, rangeAnchor2, true);
                        }
                        return new SelectionRange(this.range.start, rangeAnchor, false);
                    } else if (booleanValue3) {
                        return new SelectionRange(rangeAnchor, this.range.end, true);
                    } else {
                        return new SelectionRange(rangeAnchor2, this.range.end, false);
                    }
                }
                // A layout with no selection yields null.
                return null;
        }
    }
}
