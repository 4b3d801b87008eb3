/*
 * Part of the stand-in for the ADB client library that the wireless-debugging code calls
 * (AdbShellSession, ShellChannel, AdbPairingClient). The library itself is not served; these talk
 * to the adbd stand-in (stubs/adbd/AdbdStandIn.java) over 127.0.0.1 with a small line protocol of
 * their own instead of ADB's TLS transport. This class holds the client's key and that protocol.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPairGenerator;

final class AdbClientWire implements AutoCloseable {
    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;

    AdbClientWire(String host, int port) throws IOException {
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), 3000);
        socket.setSoTimeout(15000);
        in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        out = new DataOutputStream(socket.getOutputStream());
    }

    /** Sends one request (verb + payload) and returns the reply payload. */
    String call(String verb, String payload) throws IOException {
        out.writeUTF(verb);
        byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
        out.flush();
        byte[] reply = new byte[in.readInt()];
        in.readFully(reply);
        return new String(reply, StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    /** The client's public key, made once and kept in the app's files as the library keeps adbkey. */
    static synchronized String publicKey(Context context) throws IOException {
        File file = new File(context.getFilesDir(), "adbkey.pub");
        if (!file.exists()) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                byte[] encoded = generator.generateKeyPair().getPublic().getEncoded();
                Files.write(file.toPath(), Base64.encodeToString(encoded, Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8));
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
