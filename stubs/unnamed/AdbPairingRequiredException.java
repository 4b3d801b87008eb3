/*
 * Part of the ADB client stand-in (see AdbClientWire): thrown when adbd does not know this client's
 * key, i.e. the device has to be paired first.
 */
package unnamed;

import java.io.IOException;

public final class AdbPairingRequiredException extends IOException {
    public AdbPairingRequiredException(String message) {
        super(message);
    }
}
