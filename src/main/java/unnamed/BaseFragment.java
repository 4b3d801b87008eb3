/*
 * Abstract type that joins Android component and context-menu callbacks with several other
 * interfaces and declares no members itself.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.view.View;

public abstract class BaseFragment implements ComponentCallbacks, View.OnCreateContextMenuListener, q91, HasDayDetailState, os0, sd2 {
}
