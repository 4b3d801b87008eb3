package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens Android's device controls (the Home tab's 设备控制器 row); a phone without them gets a toast.
 */
public final class DeviceControlsAction implements Action {
    public final int kind;
    public final Context context;

    public DeviceControlsAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Context ctx = context;

                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.android.systemui", "com.android.systemui.controls.ui.ControlsActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                } catch (Exception e) {
                    ActivationToast.showLongToast(ctx, "启动失败，大概率说明你的机型不支持该功能");
                }
                return UnitObject.INSTANCE;
    }
}
