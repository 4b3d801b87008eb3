/*
 * Callbacks for service discovery: either an error code or a found NsdServiceInfo.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

public interface NsdDiscoveryListener {
    void onDiscoveryError(int errorCode);

    void onServiceFound(NsdServiceInfo serviceInfo);
}
