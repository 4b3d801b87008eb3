/*
 * Keeps the context and the enabled flag across a suspension. On resume it records the result,
 * sets the sign bit of labelBits, and calls applyQsCenterTheme again with this object, passing
 * null and false for the other arguments.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

// Continuation state for SettingsWriter.applyQsCenterTheme.
public final class ContextContinuation extends Continuation2 {
    public Context context;
    public boolean enabled;
    public Object result;
    public int labelBits;

    public ContextContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return SettingsWriter.applyQsCenterTheme(this, null, false);
    }
}
