package main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvevia.app.Hilt_MainActivity;

/**
 * Hilt's listener that Hilt_MainActivity registers: once the activity has a context, it injects it.
 */
public final class MainActivityContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityContextAvailableListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
