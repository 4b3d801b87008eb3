/*
 * Value object for one connection route: the target address, the proxy to go through and the
 * resolved socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
    public final RouteAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyRoute(RouteAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        // A null socket address fails here with NullPointerException. address and proxy are not
        // checked, but equals and hashCode call methods on them, so they must be non-null.
        socketAddress.getClass();
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ProxyRoute) {
            ProxyRoute next = (ProxyRoute) obj;
            if (next.address.equals(address) && next.proxy.equals(proxy) && ComposeUtils.objectsEqual(next.socketAddress, socketAddress)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // 31-multiplier hash seeded with 17 (527 = 17 × 31), taken over address, proxy and socket
        // address in that order.
        int lastSlotHash = (address.hashCode() + 527) * 31;
        return socketAddress.hashCode() + ((proxy.hashCode() + lastSlotHash) * 31);
    }

    public final String toString() {
        // Only the socket address is printed, so routes that differ only by proxy print the same
        // text.
        return "Route{" + socketAddress + "}";
    }
}
