package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * The dial_secret page's dial action (kind 0, the only one the tree calls): opens the dialer with the
 * code it is given; a phone without a dialer gets a toast.
 */
public final class ContextLambda implements Function1 {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode((String) code)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ActivationToast.showFailureToast(context, "跳转拨号盘");
        }
        return UnitObject.INSTANCE;
    }
}
