package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.NetworkStateTracker24;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Network callback whose behaviour depends on mode:
//   mode 0: refreshes the owning WorkManager NetworkStateTracker24 on capability changes and loss.
//   other:  refreshes WirelessAdbManager for the owning ConnectivityManager and,
//           on loss, relaunches its background job while it is activated.
public final class NetworkCallbackRelay extends ConnectivityManager.NetworkCallback {
    /**
     * Mode 0 expects owner to be a NetworkStateTracker24; every other mode casts it to
     * ConnectivityManager, so a mismatched pair throws ClassCastException.
     */
    public final int mode;
    public final Object owner;

    public NetworkCallbackRelay(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        // Only mode 1 reacts here; mode 0 and any mode above 1 fall through to the default
        // handler.
        switch (mode) {
            case 1: {
                // getClass() throws NullPointerException on a null network before any refresh
                // happens.
                network.getClass();
                WirelessAdbManager.onNetworkAvailable((ConnectivityManager) owner);
                return;
            }
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        switch (mode) {
            case 0: {
                network.getClass();
                caps.getClass();
                Logger guardian = Logger.get();
                String flags = Logger.tagWithPrefix("NetworkStateTracker");
                caps.toString();
                guardian.getClass();
                NetworkStateTracker24 listener = (NetworkStateTracker24) owner;
                // The new state comes from the tracker's ConnectivityManager, not from caps, so a change and a loss
                // produce the same refresh.
                listener.setState(listener.readSystemState());
                return;
            }
            default: {
                network.getClass();
                caps.getClass();
                WirelessAdbManager.onNetworkAvailable((ConnectivityManager) owner);
                return;
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        switch (mode) {
            case 0: {
                Logger guardian = Logger.get();
                String flags = Logger.tagWithPrefix("NetworkStateTracker");
                guardian.getClass();
                NetworkStateTracker24 listener = (NetworkStateTracker24) owner;
                listener.setState(listener.readSystemState());
                return;
            }
            default: {
                // While not activated, a lost network is ignored; when activated, any earlier job
                // is cancelled before its reference is overwritten.
                if (WirelessAdbManager.getActivated()) {
                    Job existing = WirelessAdbManager.getReserveJob();
                    if (existing != null) {
                        existing.cancel((CancellationException) null);
                    }
                    WirelessAdbManager.setReserveJob(BuildersKt.launch(
                            WirelessAdbManager.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new BackgroundJobContinuation((ConnectivityManager) owner, null, 25)));
                }
                return;
            }
        }
    }
}
