package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The platform discovery listener NsdDiscovery registers for one caller listener. Found services
 * are resolved one at a time: the newest found service waits in pending, and resolving is set while
 * a resolve runs. A failed start is passed on to the caller's listener.
 */
public final class ResolveToken implements NsdManager.DiscoveryListener {
    public final AtomicBoolean resolving;
    public final AtomicReference pending;
    public final Ref.ObjectRef resolveService;
    public final NsdDiscoveryListener listener;

    public ResolveToken(AtomicBoolean resolving, AtomicReference pending, Ref.ObjectRef resolveService, NsdDiscoveryListener listener) {
        this.resolving = resolving;
        this.pending = pending;
        this.resolveService = resolveService;
        this.listener = listener;
    }

    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {
        if (NsdDiscovery.listeners.get(listener) != this) {
            return;
        }
        pending.set(serviceInfo);
        if (resolving.compareAndSet(false, true)) {
            NsdServiceInfo next = (NsdServiceInfo) pending.getAndSet(null);
            if (next == null) {
                resolving.set(false);
                return;
            }
            ((Function1) resolveService.element).invoke(next);
        }
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        if (NsdDiscovery.listeners.remove(listener) == this) {
            listener.onDiscoveryError(errorCode);
        }
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
    }

    @Override
    public void onServiceLost(NsdServiceInfo serviceInfo) {
    }
}
