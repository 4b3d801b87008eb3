package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.DocumentsContract;

/**
 * 打开保存目录: opens Download/<APP_NAME>/软件安装包 in the document picker, and closes the result dialog.
 */
public final class ApkFolderAction implements Action {
    public final int actionId;
    public final Context context;
    public final MutableState stateHolder;

    public ApkFolderAction(Context context, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        // 5: the step R8 gave it in the class it merged it into
        int i = this.actionId;
        Object unitR = UnitObject.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Context context = this.context;
        switch (i) {
            default:
                context.getClass();
                Object result;
                try {
                    Uri uriBuildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/蓝河工具箱/软件安装包");
                    Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent2.addCategory("android.intent.category.OPENABLE");
                    intent2.setType("application/*");
                    // EXTRA_INITIAL_URI exists only from API 26; older versions open the picker at
                    // its default location.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent2.putExtra("android.provider.extra.INITIAL_URI", uriBuildDocumentUri);
                    }
                    // 1 is FLAG_GRANT_READ_URI_PERMISSION.
                    intent2.addFlags(1);
                    context.startActivity(intent2);
                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                // A failed launch counts as false
                if (!(Boolean) (result instanceof FailureResult ? Boolean.FALSE : result)) {
                    Handler handler4 = ActivationToast.mainHandler;
                    ActivationToast.postToast(1, context, "请在文件管理中打开 Download / 蓝河工具箱 / 软件安装包");
                }
                // This branch clears the state to null, not false.
                mutableState.setValue(null);
                return unitR;

        }
    }
}
