/*
 * Stand-in for the phone's adbd with wireless debugging on. It listens on 127.0.0.1: a pairing
 * port that accepts the six-digit code it was started with and then trusts the client's key, and a
 * connect port that serves authorised clients. Shell commands run on the device-shell stand-in;
 * "tcpip:PORT" moves the connect port as adbd does and sets service.adb.tcp.port. It speaks the
 * line protocol of the ADB client stand-in (stubs/unnamed/AdbClientWire.java), not ADB's TLS.
 */
package adbd;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import shell.DeviceShell;

public final class AdbdStandIn implements AutoCloseable {
    private final Context context;
    private final String pairingCode;
    private final Set<String> trustedKeys = ConcurrentHashMap.newKeySet();
    private ServerSocket pairingSocket;
    private ServerSocket connectSocket;

    public AdbdStandIn(Context context, String pairingCode) {
        this.context = context;
        this.pairingCode = pairingCode;
    }

    public synchronized void start() throws IOException {
        pairingSocket = listen(0, true);
        connectSocket = listen(0, false);
    }

    public int pairingPort() {
        return pairingSocket.getLocalPort();
    }

    public synchronized int connectPort() {
        return connectSocket.getLocalPort();
    }

    private ServerSocket listen(int port, boolean pairing) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        if (!pairing) setTcpPortProperty(server.getLocalPort());
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread worker = new Thread(() -> serve(client, pairing), "adbd-client");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, pairing ? "adbd-pairing" : "adbd-connect");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    private void serve(Socket client, boolean pairing) {
        try (Socket socket = client) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            boolean authorised = false;
            while (true) {
                String verb = in.readUTF();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                String text = new String(payload, StandardCharsets.UTF_8);
                String reply;
                if (pairing) {
                    reply = pair(text);
                } else if (verb.equals("CNXN")) {
                    authorised = trustedKeys.contains(text);
                    reply = authorised ? "OK" : "CERTIFICATE_REQUIRED";
                } else if (verb.equals("SHELL") && authorised) {
                    DeviceShell.Result result = new DeviceShell(context).run(text);
                    reply = result.combined;
                } else if (verb.equals("SERVICE") && text.startsWith("tcpip:")) {
                    int port = Integer.parseInt(text.substring(6));
                    reply = "restarting in TCP mode port: " + port + "\n";
                    moveConnectPort(port);
                } else {
                    reply = "FAIL";
                }
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                out.writeInt(bytes.length);
                out.write(bytes);
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // The client closed the connection or sent something adbd does not take.
        }
    }

    /** "CODE KEY": the right code makes the key trusted. */
    private String pair(String request) {
        int space = request.indexOf(' ');
        if (space < 0 || !request.substring(0, space).equals(pairingCode)) return "FAIL";
        trustedKeys.add(request.substring(space + 1));
        return "OK";
    }

    private synchronized void moveConnectPort(int port) throws IOException {
        connectSocket.close();
        connectSocket = listen(port, false);
    }

    private static void setTcpPortProperty(int port) {
        try {
            Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class)
                    .invoke(null, "service.adb.tcp.port", Integer.toString(port));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized void close() throws IOException {
        if (pairingSocket != null) pairingSocket.close();
        if (connectSocket != null) connectSocket.close();
    }
}
