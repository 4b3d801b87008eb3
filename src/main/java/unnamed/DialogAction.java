package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.lorvevia.app.data.UpdateInfo;
import com.lorvevia.app.ui.update.UpdateViewModel;

/**
 * The update dialog's "立即更新": opens the download link. Mode 0 is a forced update, whose dialog
 * stays; mode 1 an optional one, whose dialog closes.
 */
public final class DialogAction implements Action {
    public final UpdateViewModel viewModel;
    public final UpdateInfo updateInfo;
    public final Context context;
    public final MutableState dialogState;
    public final int mode;

    public DialogAction(UpdateViewModel viewModel, UpdateInfo updateInfo, Context context, MutableState dialogState, int mode) {
        this.viewModel = viewModel;
        this.updateInfo = updateInfo;
        this.context = context;
        this.dialogState = dialogState;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.updateInfo.getDownloadUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        if (this.mode == 1) {
            this.dialogState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
