/*
 * Adapts Android platform SSL sockets for ALPN. isAvailable reports whether this path can be used,
 * and matchesSocket recognises sockets the platform supports. setProtocols writes the offered
 * protocol names into the socket's SSL parameters. selectProtocol reads back the negotiated
 * protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {
    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // A null or an empty application protocol both mean nothing was negotiated, so both are
        // reported to callers as null.
        if (applicationProtocol != null ? applicationProtocol.equals("") : true) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final boolean isAvailable() {
        ApiLevels levels = ApiLevels.INSTANCE;
        // Both the shared ALPN check and API level 29 or higher are required; if either fails,
        // this adapter is unavailable.
        return TransitionSpec.isAlpnSupported() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final void setProtocols(SSLSocket sslSocket, String host, List protocols) throws IOException {
        // Throws NullPointerException on a null protocol list before the socket is touched.
        protocols.getClass();
        try {
            SocketChecks.prepare(sslSocket);
            SSLParameters sSLParameters = sslSocket.getSSLParameters();
            ApiLevels levels = ApiLevels.INSTANCE;
            // TransitionSpec.protocolNames turns the protocol list into name strings, which go to
            // the platform as an array.
            sSLParameters.setApplicationProtocols((String[]) TransitionSpec.protocolNames(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the platform is rethrown as IOException, so callers
            // handle it like any other socket failure.
            throw new IOException("Android internal error", e);
        }
    }
}
