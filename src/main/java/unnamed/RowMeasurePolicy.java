/*
 * Measure policy for a horizontal row. Child spacing comes from the arrangement converted to
 * pixels. The intrinsic passes split children into unweighted ones (weight 0), which take their
 * own size, and weighted ones, which share what is left in proportion to weight; children with
 * negative weight are skipped. measure passes this policy to ComposeHelpers.layoutRow, while
 * measureRow and placeChildren build the layout result and the child positions.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final AlignmentValue verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, AlignmentValue alignmentValue) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = alignmentValue;
    }

    @Override
    public final long constraints(int minWidth, int maxWidth, int minHeight, boolean verticalCrossAxisSizeEqualsMax) {
        // Both branches pass 0 as the third argument; the flag only picks which factory builds the
        // packed constraints.
        if (!verticalCrossAxisSizeEqualsMax) {
            return ConstraintsUtils.create(minWidth, maxWidth, 0, minHeight);
        }
        return StreamUtils.createFlexible(minWidth, maxWidth, 0, minHeight);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int axisSize) {
        int arrangementSpacingPx = measureScope.toPx(horizontalArrangement.getSpacing());
        int childIndex = 0;
        if (list.isEmpty()) {
            return 0;
        }
        // Starts from the total spacing of the n-1 gaps, capped at axisSize; e.g. 3 children with
        // 10 px spacing start at 20.
        int mainAxisAvailable = Math.min((list.size() - 1) * arrangementSpacingPx, axisSize);
        int size = list.size();
        int totalCrossAxisSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            Measurable child = (Measurable) list.get(i);
            float weight = FlowKt.weight(FlowKt.parentData(child));
            if (weight == 0.0F) {
                // Each unweighted child takes its preferred width capped by the space left, and
                // its minimum height at that width can raise the result.
                int remaining = axisSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : axisSize - mainAxisAvailable;
                int childMainAxisSize = Math.min(child.getMaxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                mainAxisAvailable += childMainAxisSize;
                totalCrossAxisSize = Math.max(totalCrossAxisSize, child.getMinIntrinsicHeight(childMainAxisSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Main axis space left for each unit of weight
        int residual;
        // Example: axisSize 300, spacing 10, one unweighted child 100 wide, and weights 1 and 2
        // leave 300-120 = 180, so residual is 60. An unbounded axisSize keeps residual unbounded,
        // and no weights gives 0.
        if (totalWeight == 0.0F) {
            residual = 0;
        } else if (axisSize == Integer.MAX_VALUE) {
            residual = Integer.MAX_VALUE;
        } else {
            residual = Math.round(Math.max(axisSize - mainAxisAvailable, 0) / totalWeight);
        }
        int occupiedSpace = list.size();
        for (; childIndex < occupiedSpace; childIndex++) {
            Measurable child = (Measurable) list.get(childIndex);
            float weight = FlowKt.weight(FlowKt.parentData(child));
            if (weight > 0.0F) {
                // Weighted children are asked for their minimum height at their share,
                // round(residual * weight), which is 60 and 120 in the example above.
                totalCrossAxisSize = Math.max(totalCrossAxisSize, child.getMinIntrinsicHeight(residual != Integer.MAX_VALUE ? Math.round(residual * weight) : Integer.MAX_VALUE));
            }
        }
        return totalCrossAxisSize;
    }

    /**
     * Sums the unweighted children's max widths, then gives weighted children room in proportion
     * to the largest width-per-weight among them. E.g. spacing 10, a fixed child of 100, and
     * weighted children 50 wide at weight 1 and 80 wide at weight 2 give max(50, 40) = 50 per
     * weight, so 20 + 150 + 100 = 270.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int axisSize) {
        int arrangementSpacingPx = measureScope.toPx(horizontalArrangement.getSpacing());
        int i = 0;
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int totalCrossAxisSize = 0;
        int totalMainAxisSize = 0;
        float totalWeight = 0.0F;
        for (; i < size; i++) {
            Measurable child = (Measurable) list.get(i);
            float weight = FlowKt.weight(FlowKt.parentData(child));
            int childCrossSize = child.getMaxIntrinsicWidth(axisSize);
            if (weight == 0.0F) {
                totalMainAxisSize += childCrossSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // Dividing by weight finds how wide one unit of weight must be for this child to
                // get its full width.
                totalCrossAxisSize = Math.max(totalCrossAxisSize, Math.round(childCrossSize / weight));
            }
        }
        return (arrangementSpacingPx * (list.size() - 1)) + (Math.round(totalCrossAxisSize * totalWeight) + totalMainAxisSize);
    }

    /**
     * Runs the same two passes as minIntrinsicHeight and returns the same largest minimum child
     * height.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int axisSize) {
        int arrangementSpacingPx = measureScope.toPx(horizontalArrangement.getSpacing());
        int childIndex = 0;
        if (list.isEmpty()) {
            return 0;
        }
        int mainAxisAvailable = Math.min((list.size() - 1) * arrangementSpacingPx, axisSize);
        int size = list.size();
        int totalCrossAxisSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            Measurable child = (Measurable) list.get(i);
            float weight = FlowKt.weight(FlowKt.parentData(child));
            if (weight == 0.0F) {
                int remaining = axisSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : axisSize - mainAxisAvailable;
                int childMainAxisSize = Math.min(child.getMaxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                mainAxisAvailable += childMainAxisSize;
                totalCrossAxisSize = Math.max(totalCrossAxisSize, child.getMinIntrinsicHeight(childMainAxisSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Main axis space left for each unit of weight
        int residual;
        if (totalWeight == 0.0F) {
            residual = 0;
        } else if (axisSize == Integer.MAX_VALUE) {
            residual = Integer.MAX_VALUE;
        } else {
            residual = Math.round(Math.max(axisSize - mainAxisAvailable, 0) / totalWeight);
        }
        int occupiedSpace = list.size();
        for (; childIndex < occupiedSpace; childIndex++) {
            Measurable child = (Measurable) list.get(childIndex);
            float weight = FlowKt.weight(FlowKt.parentData(child));
            if (weight > 0.0F) {
                totalCrossAxisSize = Math.max(totalCrossAxisSize, child.getMinIntrinsicHeight(residual != Integer.MAX_VALUE ? Math.round(residual * weight) : Integer.MAX_VALUE));
            }
        }
        return totalCrossAxisSize;
    }

    /**
     * Uses the maxIntrinsicWidth formula, asking each child for its max intrinsic height instead
     * of its width.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int axisSize) {
        int arrangementSpacingPx = measureScope.toPx(horizontalArrangement.getSpacing());
        int i = 0;
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int totalCrossAxisSize = 0;
        int totalMainAxisSize = 0;
        float totalWeight = 0.0F;
        for (; i < size; i++) {
            Measurable child = (Measurable) list.get(i);
            float weight = FlowKt.weight(FlowKt.parentData(child));
            int childCrossSize = child.getMaxIntrinsicHeight(axisSize);
            if (weight == 0.0F) {
                totalMainAxisSize += childCrossSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                totalCrossAxisSize = Math.max(totalCrossAxisSize, Math.round(childCrossSize / weight));
            }
        }
        return (arrangementSpacingPx * (list.size() - 1)) + (Math.round(totalCrossAxisSize * totalWeight) + totalMainAxisSize);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }

    /**
     * Equal when the arrangements match by equals and the alignments by ComposeUtils.objectsEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) other;
        return this.horizontalArrangement.equals(rowMeasurePolicy.horizontalArrangement) && ComposeUtils.objectsEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
    }

    /**
     * Mixes the arrangement's hash with the alignment's bias; verticalAlignment must be non-null
     * here.
     */
    @Override
    public final int hashCode() {
        return (this.horizontalArrangement.hashCode() * 31) + Float.hashCode(this.verticalAlignment.bias);
    }

    /**
     * Unpacks the four bounds from the packed constraints and hands them to
     * ComposeHelpers.layoutRow, together with the pixel spacing and an empty placeable array sized
     * to the children.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        return ComposeHelpers.layoutRow(this, Constraints.minWidth(constraints), Constraints.maxWidth(constraints), Constraints.minHeight(constraints), Constraints.maxHeight(constraints), measureScope.toPx(horizontalArrangement.getSpacing()), measureScope, measurables, new SpanSpec[measurables.size()], measurables.size());
    }

    /**
     * Creates a layout of the given size with an empty alignment map, placing children through a
     * RowPlacementBlock that holds the placeables, their positions and the row height.
     */
    @Override
    public final MeasureResult measureRow(SpanSpec[] placeables, MeasureScope measureScope, int[] positions, int width, int height) {
        RowPlacementBlock lambda = new RowPlacementBlock(placeables, this, height, positions);
        return measureScope.layout(width, height, EmptyMaps.EMPTY, lambda);
    }

    /**
     * The arrangement writes each child's offset into positions from the sizes, using
     * crossAxisSize as the space to fill and the scope's layout direction.
     */
    @Override
    public final void placeChildren(int crossAxisSize, MeasureScope measureScope, int[] sizes, int[] positions) {
        this.horizontalArrangement.arrange(measureScope, crossAxisSize, sizes, measureScope.getLayoutDirection(), positions);
    }

    @Override
    public final int measuredHeight(SpanSpec spanSpec) {
        return spanSpec.height;
    }

    @Override
    public final int measuredWidth(SpanSpec spanSpec) {
        return spanSpec.width;
    }
}
