/*
 * Registers one platform back callback with an OnBackInvokedDispatcher while the handler is
 * enabled and unregisters it when disabled. isRegistered is kept in step, so the dispatcher is
 * only touched when the state actually flips.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar extends BackEventHandler {
     public boolean isRegistered;
    public final int priority;
    public final OnBackInvokedDispatcher dispatcher;
    public final OnBackInvokedCallback callback;

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback backCallback = this.callback;
        // Because isRegistered is checked, repeated setEnabled(true) or setEnabled(false) calls do
        // nothing.
        if (enabled && !this.isRegistered) {
            OnBackInvokedDispatcher backDispatcher = this.dispatcher;
            int callbackPriority = this.priority;
            backDispatcher.registerOnBackInvokedCallback(callbackPriority, backCallback);
            this.isRegistered = true;
        } else if (!enabled && this.isRegistered) {
            this.dispatcher.unregisterOnBackInvokedCallback(backCallback);
            this.isRegistered = false;
        }

    }

    public BackCallbackRegistrar(OnBackInvokedDispatcher dispatcher, int priority) {
        super();
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 exactly gets SimpleBackCallback with argument 1. Every other level gets
        // AnimatedBackCallback.
        if (Build.VERSION.SDK_INT == 33) {
            this.callback = new SimpleBackCallback(1, this);
        } else {
            this.callback = new AnimatedBackCallback(this);
        }
    }
}
