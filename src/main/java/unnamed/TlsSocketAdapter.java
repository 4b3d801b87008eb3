package unnamed;

import javax.net.ssl.SSLSocket;

public final class TlsSocketAdapter implements SocketProvider {

    @Override
    public final SocketAdapter create(SSLSocket sSLSocket) {
        // A new adapter is returned on every call. The socket argument is not read.
        return new ProviderSocketAdapter();
    }

    @Override
    public final boolean isAvailable(SSLSocket sSLSocket) {
        // Reads the platform flag, but no socket is ever matched
        boolean supported = ProviderPlatform.isSupported;
        return false;
    }
}
