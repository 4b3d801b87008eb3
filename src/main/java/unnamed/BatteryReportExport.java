package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 电池报告导出: saves the report as an image (BatteryReportImageSaver) in the page's scope; kind 4.
 */
public final class BatteryReportExport implements Action {
    public final int kind;
    public final Object receiver;
    public final Object holder;
    public final Object payload;
    public final Object context;

    public BatteryReportExport(CoroutineScope scope, Context context, Object receiver, Object payload, int kind) {
        this.kind = kind;
        this.holder = scope;
        this.context = context;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int kind = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        Object payloadValue = this.payload;
        Object contextValue = this.context;
        Object holderValue = this.holder;
        Object receiverValue = this.receiver;
        Boolean bool = Boolean.TRUE;
        switch (kind) {
            case 0:
            case 4: {
                CoroutineScope scope = (CoroutineScope) holderValue;
                Context context = (Context) contextValue;
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BatteryReportImageSaver(context, (BatteryHealthReport) receiverValue, (LogTarget) payloadValue, null, 0));
                return unit;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
