/*
 * Saves the state of a suspended provider update and resumes it by calling the provider's static
 * update method again, passing itself as the continuation.
 */
package unnamed;

import android.content.Context;

import com.lorvevia.app.widget.QuickFunctionWidgetAdaptiveProvider;

public final class ProviderUpdateContinuation
        extends Continuation2 {
    public int sizeMode;
    public boolean refreshing;
    public boolean fromBroadcast;
    public Object result;
    public int label;
    public Context context;
    public final QuickFunctionWidgetAdaptiveProvider provider;

    public ProviderUpdateContinuation(QuickFunctionWidgetAdaptiveProvider provider, Continuation2 completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry; the other arguments are null and false, so
        // saved state reaches the call through this object's fields.
        this.label |= Integer.MIN_VALUE;
        return QuickFunctionWidgetAdaptiveProvider.applyMonsterPlusState(this.provider, null, false, false, this);
    }
}
