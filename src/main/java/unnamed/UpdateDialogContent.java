/*
 * Composable lambda for the update dialog: it turns the literal backslash-n sequences in the
 * update log into line breaks and shows SectionHeaderComposable.ShowVersionDialog with the version
 * name. A forced update gets the dialog flag true, a DialogAction in mode 0 and no second action.
 * An optional update gets the flag false, a DialogAction in mode 1, and an ActionTask built from
 * the view model and dialog state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.lorvevia.app.data.UpdateInfo;
import com.lorvevia.app.ui.update.UpdateViewModel;

public final class UpdateDialogContent implements Function2 {
    public final Context context;
    public final MutableState dialogState;
    public final boolean isForced;
    public final UpdateInfo updateInfo;
    public final UpdateViewModel viewModel;

    public UpdateDialogContent(UpdateInfo updateInfo, boolean isForced, UpdateViewModel updateViewModel, Context context, MutableState mutableState) {
        this.updateInfo = updateInfo;
        this.isForced = isForced;
        this.viewModel = updateViewModel;
        this.context = context;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        // Skips to the group end when shouldExecute declines this pass.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            // E.g. stored text Fix A\nFix B, with a real backslash before the n, is shown as two
            // lines.
            String updateLog = IntParser.replace(this.updateInfo.getUpdateLog(), "\\n", "\n");
            if (this.isForced) {
                // Separate replace groups with distinct keys keep each branch's remembered values
                // apart when isForced flips.
                composer.startReplaceGroup(-1611583035);
                String versionName = this.updateInfo.getVersionName();
                boolean invalid = composer.changedInstance(this.viewModel) | composer.changedInstance(this.updateInfo) | composer.changedInstance(this.context);
                Object rememberedValue = composer.rememberedValue();
                // The action is rebuilt when the view model, update info or context instance
                // changes; dialogState is captured but is not a key.
                if (invalid || rememberedValue == Empty.MARKER) {
                    DialogAction action = new DialogAction(this.viewModel, this.updateInfo, this.context, this.dialogState, 0);
                    composer.updateRememberedValue(action);
                    rememberedValue = action;
                }
                SectionHeaderComposable.ShowVersionDialog(versionName, updateLog, true, (Action) rememberedValue, (Action) null, composer, 384, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1610852458);
                String versionName2 = this.updateInfo.getVersionName();
                boolean invalid2 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.updateInfo) | composer.changedInstance(this.context);
                Object rememberedValue2 = composer.rememberedValue();
                if (invalid2 || rememberedValue2 == Empty.MARKER) {
                    DialogAction action = new DialogAction(this.viewModel, this.updateInfo, this.context, this.dialogState, 1);
                    composer.updateRememberedValue(action);
                    rememberedValue2 = action;
                }
                Action onConfirm = (Action) rememberedValue2;
                // The second action is rebuilt only when the view model instance changes, although
                // it also captures dialogState.
                boolean invalid3 = composer.changedInstance(this.viewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (invalid3 || rememberedValue3 == Empty.MARKER) {
                    rememberedValue3 = new ActionTask(28, this.viewModel, this.dialogState);
                    composer.updateRememberedValue(rememberedValue3);
                }
                SectionHeaderComposable.ShowVersionDialog(versionName2, updateLog, false, onConfirm, (Action) rememberedValue3, composer, 384, 0);
                composer.endReplaceGroup();
            }
        }
        return UnitObject.INSTANCE;
    }
}
