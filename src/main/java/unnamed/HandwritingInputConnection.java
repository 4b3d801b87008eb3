/*
 * Sends handwriting gesture calls to the wrapped s82 when one is set. When it is null, a perform
 * call does nothing and never calls the consumer, and a preview call returns false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends io1 {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        s82 delegate = this.b;
        if (delegate != null) {
            delegate.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        s82 delegate = this.b;
        return delegate != null ? delegate.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal) : false;
    }

    /**
     * The delegate and callback go to io1, whose b field the gesture methods read on every call.
     */
    public HandwritingInputConnection(s82 delegate, v0 callback) {
        super(delegate, callback);
    }
}
