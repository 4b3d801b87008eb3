/*
 * Runs network service discovery with at most one active NsdManager discovery per caller listener,
 * tracked in a shared synchronized map. Starting again for the same listener first stops the
 * previous discovery. The discovery token and the resolver built in startDiscovery share a busy
 * flag and a pending-service slot. handleServiceFound consumes that slot only while its discovery
 * is still the one registered for the listener.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NsdDiscovery {
    /**
     * Maps each caller listener to the discovery listener registered with NsdManager for it. The
     * synchronized wrapper makes each single get, put or remove atomic.
     */
    public static final Map listeners = Collections.synchronizedMap(new HashMap());

    // true when one of the service's addresses belongs to a local network interface
    public static final boolean isLocalService(NsdServiceInfo nsdServiceInfo) {
        String hostAddress;
        try {
            Set hostSet;
            // From API level 34, every host address of the service is gathered and null entries
            // are skipped. Before that, only the single host address is used, or none.
            if (Build.VERSION.SDK_INT >= 34) {
                Iterable hostAddresses = nsdServiceInfo.getHostAddresses();
                hostAddresses.getClass();
                ArrayList list = new ArrayList();
                for (InetAddress address : (Iterable<InetAddress>) hostAddresses) {
                    String addressText = address != null ? address.getHostAddress() : null;
                    if (addressText != null) {
                        list.add(addressText);
                    }
                }
                hostSet = CollectionsKt.toSet(list);
            } else {
                hostSet = (nsdServiceInfo.getHost() == null || (hostAddress = nsdServiceInfo.getHost().getHostAddress()) == null) ? Collections.emptySet() : Collections.singleton(hostAddress);
            }
            // An empty address set returns false without listing interfaces. Any exception while
            // reading addresses or interfaces also yields false.
            if (!hostSet.isEmpty()) {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        String hostAddress2 = inetAddresses.nextElement().getHostAddress();
                        if (hostAddress2 != null && hostSet.contains(hostAddress2)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }

    public static void handleServiceFound(NsdDiscoveryListener l, NsdManager.DiscoveryListener discoveryListener, AtomicBoolean atomicBooleanA, AtomicReference atomicReference, Function1 function) {
        // Clears the busy flag first, then drops the pending service if l no longer maps to this
        // discovery listener, as happens after a stop or restart.
        atomicBooleanA.set(false);
        if (listeners.get(l) != discoveryListener) {
            atomicReference.set(null);
            return;
        }
        // The pending service is taken and cleared in one step, so it is consumed once. function
        // runs only if a service was pending and the flag can be claimed again; the claim fails if
        // another thread took it after the reset above.
        NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) atomicReference.getAndSet(null);
        if (nsdServiceInfo == null || !atomicBooleanA.compareAndSet(false, true)) {
            return;
        }
        function.invoke(nsdServiceInfo);
    }

    public static void startDiscovery(Context context, String str, NsdDiscoveryListener l) {
        Map map = listeners;
        context.getClass();
        l.getClass();
        Object systemService = context.getSystemService("servicediscovery");
        systemService.getClass();
        NsdManager nsdManager = (NsdManager) systemService;
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        AtomicReference atomicReference = new AtomicReference(null);
        // The holder starts empty so the token can be built with it and the resolver stored in it
        // afterwards, which lets the two reference each other.
        Ref.ObjectRef mutableStateRef = new Ref.ObjectRef();
        ResolveToken resolveToken = new ResolveToken(atomicBoolean, atomicReference, mutableStateRef, l);
        mutableStateRef.element = new ServiceFoundResolver(l, resolveToken, nsdManager, atomicBoolean, atomicReference, mutableStateRef);
        // Any earlier discovery for l is stopped before the new token is recorded.
        stopDiscovery(context, l);
        try {
            map.getClass();
            // The token is recorded before discovery starts, so the identity check in
            // handleServiceFound already matches it. If starting fails, the entry is removed and
            // the listener gets error code -1. Protocol 1 is NsdManager.PROTOCOL_DNS_SD.
            map.put(l, resolveToken);
            nsdManager.discoverServices(str, 1, resolveToken);
        } catch (Exception unused) {
            map.remove(l);
            l.onDiscoveryError(-1);
        }
    }

    public static void stopDiscovery(Context context, NsdDiscoveryListener l) {
        context.getClass();
        l.getClass();
        Object systemService = context.getSystemService("servicediscovery");
        systemService.getClass();
        NsdManager nsdManager = (NsdManager) systemService;
        // Removing the entry first means a later stop for the same listener does nothing, and
        // errors from stopping are ignored.
        NsdManager.DiscoveryListener discoveryListener = (NsdManager.DiscoveryListener) listeners.remove(l);
        if (discoveryListener != null) {
            try {
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (Exception unused) {
            }
        }
    }
}
