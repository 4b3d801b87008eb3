/*
 * Handles drag events on a view by starting a log parse for the first URI in a dropped clip.
 * Before the parse starts it sets the loading state to null and the drag state to true. It then
 * passes the scope, the context, the URI, the log name, the drop time and all four states to
 * BatteryPageKit.launchLogParse.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.View;

import java.util.Objects;

public final class DragDropListener implements View.OnDragListener {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState dragState;
    public final String logName;
    public final MutableState fileState;
    public final MutableState errorState;

    public DragDropListener(CoroutineScope scope, MutableState loadingState, MutableState dragState, MutableState fileState, MutableState errorState, Context context, String logName) {
        this.scope = scope;
        this.context = context;
        this.loadingState = loadingState;
        this.dragState = dragState;
        this.logName = logName;
        this.fileState = fileState;
        this.errorState = errorState;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        // Only action 3, which is DragEvent.ACTION_DROP, is handled; every other action returns
        // true, so the view keeps receiving drag events.
        if (action != 1 && action == 3) {
            ClipData clipData = dragEvent.getClipData();
            Uri uri = null;
            // Only the first clip item is read; an empty or missing clip leaves uri null, and the
            // drop is then refused.
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null) {
                    uri = item.getUri();
                }
            }
            if (uri != null) {
                // The drop time is read from SystemClock.elapsedRealtime, which is not changed by
                // wall-clock adjustments.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                MutableState mutableState = this.loadingState;
                mutableState.setValue(null);
                this.dragState.setValue(Boolean.TRUE);
                Objects.toString(uri);
                BatteryPageKit.launchLogParse(this.scope, this.context, uri, this.logName, elapsedRealtime, this.fileState, this.errorState, mutableState, this.dragState);
                return true;
            }
            // Returning false tells the framework that the drop was not consumed.
            return false;
        }
        return true;
    }
}
