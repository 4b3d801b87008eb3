package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CancellationException;

/**
 * Opens the vendor's 深空音效 panel (the Advanced tools list); a failure shows a toast.
 */
public final class SoundEffectsAction implements Action {
    public final int kind;
    public final Context context;

    public SoundEffectsAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Context ctx = context;

                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.vivo.audiofx", "com.vivo.audiofx.controlpanel.MainActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.media.extra.AUDIO_SESSION", 0);
                    intent.putExtra("android.media.extra.PACKAGE_NAME", ctx.getPackageName());
                    intent.putExtra("android.media.extra.CONTENT_TYPE", 0);
                    ctx.startActivity(intent);
                } catch (CancellationException e) {
                    // Cancellation is rethrown rather than reported.
                    throw e;
                } catch (Exception e) {
                    ActivationToast.showShortToast(ctx, "打开深空音效失败");
                }
                return UnitObject.INSTANCE;
    }
}
