package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

// Network callback whose behaviour depends on mode:
//   mode 0: refreshes the owning NetworkListener on capability changes and loss.
//   other:  refreshes WirelessAdbManager for the owning ConnectivityManager and,
//           on loss, relaunches its background job while it is activated.
public final class NetworkCallbackRelay extends ConnectivityManager.NetworkCallback {
    /**
     * Mode 0 expects owner to be a NetworkListener; every other mode casts it to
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
                FeatureGuardian guardian = FeatureGuardian.getInstance();
                int flags = ConnectivityHelper.flags;
                caps.toString();
                guardian.getClass();
                NetworkListener listener = (NetworkListener) owner;
                // The new flags come from listener.target, not from caps, so a change and a loss
                // produce the same refresh.
                listener.onChanged(ConnectivityHelper.toCapabilityFlags(listener.target));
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
                FeatureGuardian guardian = FeatureGuardian.getInstance();
                int flags = ConnectivityHelper.flags;
                guardian.getClass();
                NetworkListener listener = (NetworkListener) owner;
                listener.onChanged(ConnectivityHelper.toCapabilityFlags(listener.target));
                return;
            }
            default: {
                // While not activated, a lost network is ignored; when activated, any earlier job
                // is cancelled before its reference is overwritten.
                if (WirelessAdbManager.isActivated) {
                    LaunchedJob existing = WirelessAdbManager.reserveJob;
                    if (existing != null) {
                        existing.cancel(null);
                    }
                    WirelessAdbManager.reserveJob = AppUiHelpers.launchWithDefaults(
                            WirelessAdbManager.scope, null,
                            new BackgroundJobContinuation((ConnectivityManager) owner, null, 25), 3);
                }
                return;
            }
        }
    }
}
