/*
 * Keeps a fixed reference to the View passed to its constructor.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper {
    public final View mView;

    public ViewWrapper(View view) {
        mView = view;
    }
}
