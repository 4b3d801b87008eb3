/*
 * Part of the ADB client stand-in (see AdbClientWire): a channel that opens one adbd service such
 * as "tcpip:5555" and hands its reply to the caller as messages.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShellChannel implements Closeable {
    public static final class Message {
        private final String text;

        Message(String text) {
            this.text = text;
        }

        public boolean isRaw() {
            return false;
        }

        public String getAsString() {
            return text;
        }
    }

    private final String host;
    private final int port;
    private AdbClientWire wire;

    public ShellChannel(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void open() throws IOException {
        wire = new AdbClientWire(host, port);
    }

    public void exec(String service, Function1<? super Message, Unit> onMessage) throws IOException {
        onMessage.invoke(new Message(wire.call("SERVICE", service)));
    }

    @Override
    public void close() throws IOException {
        if (wire != null) wire.close();
    }
}
