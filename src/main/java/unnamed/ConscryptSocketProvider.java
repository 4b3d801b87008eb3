/*
 * Supplies a TlsSocketAdapter only for sockets that Conscrypt recognises as its own, and only
 * while ConscryptFlags.ENABLED holds; create ignores its socket and returns a new
 * ConscryptAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider
        implements SocketProvider {
    public ConscryptSocketProvider() {
    }

    @Override
    public boolean isSupported(SSLSocket event) {
        return ConscryptFlags.ENABLED && Conscrypt.isConscrypt(event);
    }

    @Override
    public TlsSocketAdapter create(SSLSocket event) {
        return new ConscryptAdapter();
    }
}
