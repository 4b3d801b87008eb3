/*
 * Resumption state for a suspending widget update in the adaptive widget provider. It keeps the
 * context, flags and last result across suspension points.
 */
package unnamed;

import android.content.Context;

import com.lorvevia.app.widget.QuickFunctionWidgetAdaptiveProvider;

public final class WidgetUpdateContinuation extends Continuation2 {
   public Context appContext;
   public Object result;
   public boolean isRefreshing;
   public int index;
   public int suspendState;
   public final QuickFunctionWidgetAdaptiveProvider provider;

   public WidgetUpdateContinuation(QuickFunctionWidgetAdaptiveProvider provider, Continuation2 completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of suspendState while keeping the lower bits, then re-enters the
      // provider's method with this continuation.
      this.suspendState |= Integer.MIN_VALUE;
      return QuickFunctionWidgetAdaptiveProvider.applyFrameInterpolationState(this.provider, null, false, this);
   }
}
