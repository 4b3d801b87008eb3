/*
 * Hides and shows the soft keyboard for a view, preferring the window insets controller and
 * falling back to the ImeController base when there is none.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends ImeController {
    public View view;

    public ImeInsetsController(View view) {
        super(view);
    }

    @Override
    public final void hideIme() {
        View view = this.view;
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        // A null view, or a view with no insets controller, goes straight to the base
        // implementation.
        if (windowInsetsController == null) {
            super.hideIme();
            return;
        }
        // The flag starts false and is handed only to the listener. If it is still false right
        // after registration, the keyboard is also hidden through InputMethodManager; the listener
        // is then removed and the IME inset type is hidden.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        InsetsVisibilityListener listener = new InsetsVisibilityListener(atomicBoolean);
        windowInsetsController.addOnControllableInsetsChangedListener(listener);
        if (!atomicBoolean.get() && view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        windowInsetsController.removeOnControllableInsetsChangedListener(listener);
        windowInsetsController.hide(WindowInsets.Type.ime());
    }

    @Override
    public final void showIme() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The base showIme runs in every case, after the controller request when there is one.
        super.showIme();
    }
}
