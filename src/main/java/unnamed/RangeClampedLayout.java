/*
 * Layout policy that limits its child to an optional width and height range given as float bounds.
 * resolveRange turns these bounds into pixel constraints, and the four intrinsic methods and
 * measure all start from that result. The reversed flag changes how incoming sizes and constraints
 * are merged with the range. measure places the child at its own measured size.
 */
package unnamed;

public final class RangeClampedLayout extends HeadTag implements IntrinsicMeasurePolicy {
     /**
      * Width bounds are minFirst and maxFirst, and height bounds are minSecond and maxSecond; NaN
      * leaves a bound unset.
      */
     public float minFirst;
     public boolean reversed;
     public float minSecond;
     public float maxFirst;
     public float maxSecond;

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int w) {
        long constraints = this.resolveRange(scope);
        // When the height range is fixed, that height is returned directly and the child is not
        // queried.
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.getMaxHeight(constraints);
        }
        int width;
        // When not reversed, the given width is first clamped into the width range, so a 500 px
        // width with a 300 px maximum asks the child about 300. The child's answer is then clamped
        // into the height range.
        if (!this.reversed) {
            width = ConstraintsUtils.constrainWidth(w, constraints);
        } else {
            width = w;
        }

        int height = measurable.getMinIntrinsicHeight(width);
        return ConstraintsUtils.constrainHeight(height, constraints);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int h) {
        // Follows the same pattern as the height case, with the axes swapped.
        long constraints = this.resolveRange(scope);
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.getMaxWidth(constraints);
        }
        int height;
        if (!this.reversed) {
            height = ConstraintsUtils.constrainHeight(h, constraints);
        } else {
            height = h;
        }

        int width = measurable.getMinIntrinsicWidth(height);
        return ConstraintsUtils.constrainWidth(width, constraints);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int w) {
        long constraints = this.resolveRange(scope);
        // Mirrors minIntrinsicHeight but asks the child for its max intrinsic height.
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.getMaxHeight(constraints);
        }
        int width;
        if (!this.reversed) {
            width = ConstraintsUtils.constrainWidth(w, constraints);
        } else {
            width = w;
        }

        int height = measurable.getMaxIntrinsicHeight(width);
        return ConstraintsUtils.constrainHeight(height, constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int h) {
        long constraints = this.resolveRange(scope);
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.getMaxWidth(constraints);
        }
        int height;
        if (!this.reversed) {
            height = ConstraintsUtils.constrainHeight(h, constraints);
        } else {
            height = h;
        }

        int width = measurable.getMaxIntrinsicWidth(height);
        return ConstraintsUtils.constrainWidth(width, constraints);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long incoming) {
        long constraints = this.resolveRange(scope);
        long goalConstraints;
        // When reversed, the incoming constraints and the resolved range are merged in a single
        // call. Otherwise each of the four bounds is chosen separately.
        if (this.reversed) {
            goalConstraints = ConstraintsUtils.constrain(incoming, constraints);
        } else {
            int minWidth;
            // A set bound overrides the incoming one. An unset bound keeps the incoming value but
            // is clamped so it cannot cross the resolved opposite bound; for example, an incoming
            // min width of 150 against a max of 100 becomes 100.
            if (!Float.isNaN(this.minFirst)) {
                minWidth = Constraints.getMinWidth(constraints);
            } else {
                minWidth = Constraints.getMinWidth(incoming);
                int limit = Constraints.getMaxWidth(constraints);
                if (minWidth > limit) {
                    minWidth = limit;
                }
            }

            int maxWidth;
            if (!Float.isNaN(this.maxFirst)) {
                maxWidth = Constraints.getMaxWidth(constraints);
            } else {
                maxWidth = Constraints.getMaxWidth(incoming);
                int floor = Constraints.getMinWidth(constraints);
                if (maxWidth < floor) {
                    maxWidth = floor;
                }
            }

            int minHeight;
            if (!Float.isNaN(this.minSecond)) {
                minHeight = Constraints.getMinHeight(constraints);
            } else {
                minHeight = Constraints.getMinHeight(incoming);
                int limit = Constraints.getMaxHeight(constraints);
                if (minHeight > limit) {
                    minHeight = limit;
                }
            }

            int maxHeight;
            if (!Float.isNaN(this.maxSecond)) {
                maxHeight = Constraints.getMaxHeight(constraints);
            } else {
                maxHeight = Constraints.getMaxHeight(incoming);
                int floor = Constraints.getMinHeight(constraints);
                if (maxHeight < floor) {
                    maxHeight = floor;
                }
            }

            goalConstraints = ConstraintsUtils.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }

        // The layout takes the child's measured size and places the child through ContextKey.
        Placeable placeable = measurable.measure(goalConstraints);
        int width = placeable.width;
        int height = placeable.height;
        ContextKey placement = new ContextKey(placeable, 8);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    // Converts the configured dp bounds to pixel constraints; NaN leaves a bound open.
    public final long resolveRange(MeasureScope scope) {
        // Unset maxima become Integer.MAX_VALUE. Set values are rounded to pixels and floored at
        // 0.
        boolean maxFirstUnset = Float.isNaN(this.maxFirst);
        int minHeight = 0;
        int maxWidth;
        if (!maxFirstUnset) {
            maxWidth = scope.roundToPx(this.maxFirst);
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        } else {
            maxWidth = Integer.MAX_VALUE;
        }

        int maxHeight;
        if (!Float.isNaN(this.maxSecond)) {
            maxHeight = scope.roundToPx(this.maxSecond);
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        } else {
            maxHeight = Integer.MAX_VALUE;
        }

        int minWidth;
        // The minimum width is floored at 0 and capped at the maximum, so 20 px against a 10 px
        // maximum gives 10. A result of Integer.MAX_VALUE falls back to 0, so an infinite minimum
        // is never produced.
        if (!Float.isNaN(this.minFirst)) {
            minWidth = scope.roundToPx(this.minFirst);
            if (minWidth < 0) {
                minWidth = 0;
            }

            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }

            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        } else {
            minWidth = 0;
        }

        // The minimum height follows the same clamps and stays 0 when the clamped value is
        // Integer.MAX_VALUE.
        if (!Float.isNaN(this.minSecond)) {
            int value = scope.roundToPx(this.minSecond);
            if (value < 0) {
                value = 0;
            }

            if (value > maxHeight) {
                value = maxHeight;
            }

            if (value != Integer.MAX_VALUE) {
                minHeight = value;
            }
        }

        return ConstraintsUtils.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
