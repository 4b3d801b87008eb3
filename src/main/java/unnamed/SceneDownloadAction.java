package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.CancellationException;

/**
 * Scene 下载: closes the dialog that offers it and opens the Scene download link.
 */
public final class SceneDownloadAction implements Action {
    public final int actionId;
    public final Context context;
    public final MutableState stateHolder;

    public SceneDownloadAction(Context context, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        // 2: the step R8 gave it in the class it merged it into
        int i = this.actionId;
        Object unitR = UnitObject.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Context context = this.context;
        switch (i) {
            default:
                mutableState.setValue(false);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://share.example/s/download")));
                } catch (Exception e) {
                    // Cancellation is rethrown so coroutine cancellation is not reported as an
                    // error.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    ErrorReporter errorReporterR = ErrorReporter.INSTANCE;
                    ErrorReporter.reportError(context, "打开下载链接失败", e, "Scene 下载");
                }
                return unitR;

        }
    }
}
