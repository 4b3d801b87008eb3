/*
 * Measures lazy content by running a stored measure block against one of two scopes kept in the
 * shared lazy state. It then wraps the result with the count that the block recorded. Before every
 * pass, the incoming scope's layout direction, density and font scale are copied into the state's
 * measure context.
 */
package unnamed;

import java.util.List;

public final class LazyMeasurePolicy extends UnsupportedMeasurePolicy {
   public final LazyState state;
   public final BiCallback measureBlock;

   public LazyMeasurePolicy(LazyState lazyState, BiCallback measureBlock, String errorMessage) {
      super(errorMessage);
      this.state = lazyState;
      this.measureBlock = measureBlock;
   }

   @Override
   public final MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
      LazyState lazyState = this.state;
      LazyMeasureContext measureContext = lazyState.measureContext;
      measureContext.layoutDirection = scope.getLayoutDirection();
      measureContext.density = scope.getDensity();
      measureContext.fontScale = scope.getFontScale();
      boolean lookahead = scope.isLookahead();
      BiCallback measureBlock = this.measureBlock;
      // A non-lookahead pass with an anchor item set uses the lookahead measure scope and tags its
      // wrapper with 0. Every other pass uses the measure context and tags the wrapper with 1.
      if (!lookahead && lazyState.config.anchorItem != null) {
         // The counter is reset before the block runs, so the value read afterwards counts only
         // this pass.
         lazyState.lookaheadCount = 0;
         MeasureResult lookaheadResult = (MeasureResult)measureBlock.invoke(lazyState.lookaheadMeasure, new Constraints(constraints));
         int lookaheadCount = lazyState.lookaheadCount;
         return new SwitchableDelegate(lookaheadResult, lazyState, lookaheadCount, lookaheadResult, 0);
      } else {
         lazyState.measureCount = 0;
         MeasureResult itemsResult = (MeasureResult)measureBlock.invoke(measureContext, new Constraints(constraints));
         int measureCount = lazyState.measureCount;
         return new SwitchableDelegate(itemsResult, lazyState, measureCount, itemsResult, 1);
      }
   }
}
