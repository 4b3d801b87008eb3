/*
 * Derives intrinsic minimum and maximum widths and heights from the single measure method, so an
 * implementer only writes measure. Each default wraps the scope in an IntrinsicScope that carries
 * its layout direction. It wraps the measurable in an IntrinsicRequirement tagged Min or Max and
 * Width or Height, then runs measure under constraints built from the given width or height.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends w80 {
    default int minIntrinsicHeight(mc1 scope, pe1 measurable, int width) {
        IntrinsicScope intrinsicScope = new IntrinsicScope(scope, scope.getLayoutDirection());
        return measure(intrinsicScope, new IntrinsicRequirement(measurable, jm1.Min, km1.Height, 2), ConstraintsUtils.create(0, width, 0, 0, 13)).d();
    }

    ve1 measure(we1 measureScope, pe1 measurable, long constraints);

    default int maxIntrinsicHeight(mc1 scope, pe1 measurable, int width) {
        IntrinsicScope intrinsicScope = new IntrinsicScope(scope, scope.getLayoutDirection());
        return measure(intrinsicScope, new IntrinsicRequirement(measurable, jm1.Max, km1.Height, 2), ConstraintsUtils.create(0, width, 0, 0, 13)).d();
    }

    default int maxIntrinsicWidth(mc1 scope, pe1 measurable, int height) {
        IntrinsicScope intrinsicScope = new IntrinsicScope(scope, scope.getLayoutDirection());
        // Width queries read g() of the measure result, while height queries read d(). The given
        // size goes into a different argument of ConstraintsUtils.create in each case.
        return measure(intrinsicScope, new IntrinsicRequirement(measurable, jm1.Max, km1.Width, 2), ConstraintsUtils.create(0, 0, 0, height, 7)).g();
    }

    default int minIntrinsicWidth(mc1 scope, pe1 measurable, int height) {
        IntrinsicScope intrinsicScope = new IntrinsicScope(scope, scope.getLayoutDirection());
        return measure(intrinsicScope, new IntrinsicRequirement(measurable, jm1.Min, km1.Width, 2), ConstraintsUtils.create(0, 0, 0, height, 7)).g();
    }
}
