package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * 查看目录 of 壁纸提取: once the export has saved, opens Pictures/<APP_NAME>/当前壁纸 in the document picker
 * (the default kind of the R8-merged TaskRunner, moved out).
 */
public final class WallpaperFolderAction implements Action {
    public final Object receiver;
    public final Object holder;
    public final Object payload;
    public final Object context;

    public WallpaperFolderAction(Context context, Object receiver, MutableState holder, MutableState payload) {
        this.context = context;
        this.receiver = receiver;
        this.holder = holder;
        this.payload = payload;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        Object payloadValue = this.payload;
        Object contextValue = this.context;
        Object holderValue = this.holder;
        Object receiverValue = this.receiver;
                Context context = (Context) contextValue;
                MutableState saving = (MutableState) receiverValue;
                MutableState saved = (MutableState) holderValue;
                MutableState hint = (MutableState) payloadValue;
                // Nothing happens while saving is true. If not yet saved, only the hint is set.
                if (!((Boolean) saving.getValue()).booleanValue()) {
                    if (!((Boolean) saved.getValue()).booleanValue()) {
                        hint.setValue("保存完成后即可查看目录。");
                    } else {
                        Object opened;
                        try {
                            Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Pictures/蓝河工具箱/当前壁纸");
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType("image/*");
                            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                            intent.addFlags(1);
                            context.startActivity(intent);
                            opened = Boolean.TRUE;
                        } catch (Throwable e) {
                            opened = new FailureResult(e);
                        }
                        // The fallback hint is set only on failure. On success the hint keeps its
                        // previous value.
                        if (!((Boolean) (opened instanceof FailureResult ? Boolean.FALSE : opened)).booleanValue()) {
                            hint.setValue("无法直接打开目录，请在文件管理中进入 Pictures / 蓝河工具箱 / 当前壁纸。");
                        }
                    }
                }
                return unit;
    }
}
