package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;

/**
 * (doc)
 */
public final class WirelessActivation implements Action {
    public final int kind;
    public final Context context;

    public WirelessActivation(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Context ctx = context;

        switch(kind) {
            case 8: {
                // Activating cancels any pending auto-restore before connecting.
                WirelessAdbManager.setActivated(ctx, true);
                Job autoRestoreJob = WirelessAdbManager.getAutoRestoreJob();
                if (autoRestoreJob != null) {
                    autoRestoreJob.cancel((java.util.concurrent.CancellationException) null);
                }
                WirelessAdbManager.setAutoRestoreJob(null);
                Context applicationCtx = ctx.getApplicationContext();
                // The connection gets the application context rather than the caller's context.
                WirelessAdbManager.connectAdb(applicationCtx, true);

                return UnitObject.INSTANCE;
            }
            default: {
                WirelessAdbManager.setActivated(ctx, false);
                // Both generation counters are incremented before the jobs are cancelled and the
                // state is reset.
                WirelessAdbManager.INSTANCE.getConnectionGeneration().incrementAndGet();
                WirelessAdbManager.INSTANCE.getPairingGeneration().incrementAndGet();
                Job pairingJob = WirelessAdbManager.getPairingJob();
                if (pairingJob != null) {
                    pairingJob.cancel((java.util.concurrent.CancellationException) null);
                }
                WirelessAdbManager.setPairingJob(null);
                Job autoRestoreJob = WirelessAdbManager.getAutoRestoreJob();
                if (autoRestoreJob != null) {
                    autoRestoreJob.cancel((java.util.concurrent.CancellationException) null);
                }
                WirelessAdbManager.setAutoRestoreJob(null);
                // After both jobs are cleared, the restore state is emptied and the connection is
                // reset to ready.
                WirelessAdbManager.INSTANCE.getRestoreState().setValue(AdbRestoreState.INITIAL.INSTANCE);
                WirelessAdbManager.resetConnection(AdbConnectionState.Disconnected.INSTANCE);
                return UnitObject.INSTANCE;
            }
        }
    }
}
