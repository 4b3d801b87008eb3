/*
 * Part of the ADB client stand-in (see AdbClientWire): pairs this client's key with adbd's pairing
 * service using the six-digit code that the phone shows.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdbPairingClient {
    private final String host;
    private final int port;
    private final Context context;

    private AdbPairingClient(String host, int port, Context context) {
        this.host = host == null ? "127.0.0.1" : host;
        this.port = port;
        this.context = context;
    }

    public static AdbPairingClient create(String host, int port, Context context) {
        return new AdbPairingClient(host, port, context);
    }

    /** True when adbd accepted the code and now knows this client's key. */
    public boolean pair(String code) throws IOException {
        try (AdbClientWire wire = new AdbClientWire(host, port)) {
            return wire.call("PAIR", code + " " + AdbClientWire.publicKey(context)).equals("OK");
        }
    }
}
