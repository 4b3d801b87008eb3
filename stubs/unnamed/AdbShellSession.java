/*
 * Part of the ADB client stand-in (see AdbClientWire): one authorised connection to adbd that runs
 * shell commands. prepareShell connects and authorises with the client's key.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public final class AdbShellSession implements Closeable {
    public static final class Result {
        private final String output;

        Result(String output) {
            this.output = output;
        }

        public String getOutput() {
            return output;
        }
    }

    private final int port;
    private final String host;
    private final Context context;
    private AdbClientWire wire;

    public AdbShellSession(int port, Context context, String host) {
        this.port = port;
        this.context = context;
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public synchronized void prepareShell() throws IOException {
        if (wire != null) return;
        AdbClientWire connection = new AdbClientWire(host, port);
        String reply = connection.call("CNXN", AdbClientWire.publicKey(context));
        if (!reply.equals("OK")) {
            connection.close();
            throw new AdbPairingRequiredException(reply);
        }
        wire = connection;
    }

    /** Runs a command in adbd's shell; the output holds stdout and stderr as "adb shell" prints them. */
    public synchronized Result execute(String command) throws IOException {
        prepareShell();
        return new Result(wire.call("SHELL", command));
    }

    @Override
    public synchronized void close() throws IOException {
        if (wire != null) wire.close();
        wire = null;
    }
}
