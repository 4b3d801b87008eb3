/*
 * Sends one binder transaction to the given service handle, either to release or to request a
 * fixed refresh rate. A failed call, an unsupported call, or an exception in the reply is thrown
 * back to the caller.
 */
package com.lorvevia.app.highrefresh;

import android.os.IBinder;
import android.os.Parcel;

public final class RmsProtocol {
    private RmsProtocol() {
    }

    // A rate of 0 releases the fixed rate; any other value requests that fixed rate.
    public static void transact(IBinder binder, int hertz) throws Exception {
        // Checking the handle first means no parcel has been obtained yet, so nothing needs
        // recycling on this path.
        if (binder == null || !binder.isBinderAlive()) {
            throw new IllegalStateException("rms 服务不可用");
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            if (hertz == 0) {
                data.writeInt(0);
                data.writeLong(831204701L);
            } else {
                data.writeLong(831204701L);
                data.writeString("FixRate");
                data.writeString("StarTravelPRO_Fixed" + hertz);
                // The requested rate goes at index 2, and the other entries are written as they
                // stand.
                int[] values = new int[]{0, 0, hertz, 0, 0, 0, 100, 0, 0, 0, 15, 0, 0, 0};
                for (int value : values) {
                    data.writeInt(value);
                }
            }
            // Release and set use different transaction codes.
            int code = hertz == 0 ? 24 : 36;
            // transact returns false when the remote side does not handle this code.
            if (!binder.transact(code, data, reply, 0)) {
                throw new IllegalStateException("rms 不支持此事务");
            }
            // A negative first int marks an exception header, so the position is rewound and
            // readException rethrows it here.
            if (reply.dataSize() >= 4) {
                reply.setDataPosition(0);
                int exception = reply.readInt();
                if (exception < 0) {
                    reply.setDataPosition(0);
                    reply.readException();
                }
            }
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
