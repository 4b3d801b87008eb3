/*
 * Command-line entry point that looks up the "rms" service through the hidden ServiceManager by
 * reflection and runs one command: check, release, or set with a rate. Success prints RMS_OK, and
 * any failure prints RMS_ERROR and exits with status 1.
 */
package com.lorvevia.app.highrefresh;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RmsShell {
    public static void main(String[] args) {
        try {
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            Method getService = serviceManager.getMethod("getService", String.class);
            IBinder binder = (IBinder) getService.invoke(null, "rms");
            if (binder == null || !binder.isBinderAlive()) {
                throw new IllegalStateException("rms 服务不可用");
            }

            // check only confirms that the service is reachable and sends no transaction.
            if (args.length == 1 && args[0].equals("check")) {
                System.out.println("RMS_OK");
                return;
            }
            if (args.length == 1 && args[0].equals("release")) {
                RmsProtocol.transact(binder, 0);
            } else if (args.length == 2 && args[0].equals("set")) {
                int hertz = Integer.parseInt(args[1]);
                // A rate of 60 or below is rejected. For example, "set 60" fails while "set 90"
                // sends 90. A non-numeric rate makes parseInt throw, which also reaches the catch.
                if (hertz <= 60) {
                    throw new IllegalArgumentException("刷新率无效");
                }
                RmsProtocol.transact(binder, hertz);
            } else {
                throw new IllegalArgumentException("操作无效");
            }
            System.out.println("RMS_OK");
        } catch (Throwable error) {
            System.err.println("RMS_ERROR: " + error);
            System.exit(1);
        }
    }
}
