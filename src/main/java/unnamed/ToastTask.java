package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Posted to the main looper by ActivationToast.postToast; shows the toast there.
 */
public final class ToastTask implements Runnable {
    public final int duration;
    public final Context context;
    public final String text;

    public ToastTask(int duration, Context context, String text) {
        this.duration = duration;
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        // The application context keeps a finishing activity from being held by the toast.
        Toast.makeText(this.context.getApplicationContext(), this.text, this.duration).show();
    }
}
