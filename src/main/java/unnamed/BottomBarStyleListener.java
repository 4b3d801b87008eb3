/*
 * Re-reads the bottom bar style from preferences when its key changes and writes the result into
 * the shared state object given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BottomBarStyleListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final SharedPreferences preferences;
    public final xi1 styleState;

    public BottomBarStyleListener(xi1 mutableState, Context context, SharedPreferences sharedPreferences) {
        this.styleState = mutableState;
        this.context = context;
        this.preferences = sharedPreferences;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only a null key or exactly "bottom_bar_style" gets past this check. The hash test just
        // skips the string compare for most other keys, and a null key, which Android sends when
        // preferences are cleared, also refreshes.
        if (str != null && (str.hashCode() != 1949465969 || !str.equals("bottom_bar_style"))) {
            return;
        }
        this.styleState.setValue(NetworkHolder.readBottomBarStyle(this.context, this.preferences));
    }
}
