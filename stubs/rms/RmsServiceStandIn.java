/*
 * Stand-in for the vendor "rms" binder service (refresh-rate control) that the phone provides.
 * It is registered in Robolectric's service manager under "rms", reads each transaction the way
 * RmsProtocol writes it, and records what it was asked. It sets no real refresh rate.
 */
package rms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

public final class RmsServiceStandIn extends Binder implements IInterface {
    public static final int CODE_SET = 36;
    public static final int CODE_RELEASE = 24;

    /** One request as the service read it; hertz is 0 for a release. */
    public static final class Request {
        public final int code;
        public final long token;
        public final String scene;
        public final int hertz;

        Request(int code, long token, String scene, int hertz) {
            this.code = code;
            this.token = token;
            this.scene = scene;
            this.hertz = hertz;
        }
    }

    public final List<Request> requests = new ArrayList<>();
    /** The fixed rate now held, 0 when none. */
    public int fixedHertz;

    /**
     * Registers a new stand-in as the "rms" system service of Robolectric's service manager, so
     * that ServiceManager.getService("rms") hands out this binder, and returns it.
     */
    public static RmsServiceStandIn register() throws Exception {
        RmsServiceStandIn service = new RmsServiceStandIn();
        Class<?> manager = Class.forName("org.robolectric.shadows.ShadowServiceManager");
        manager.getMethod("addBinderService", String.class, Class.class, IInterface.class)
                .invoke(null, "rms", RmsServiceStandIn.class, service);
        Field services = manager.getDeclaredField("binderServices");
        services.setAccessible(true);
        Object entry = ((Map<?, ?>) services.get(null)).get("rms");
        Field binder = entry.getClass().getDeclaredField("cachedBinder");
        binder.setAccessible(true);
        binder.set(entry, service);
        // Shizuku's client keeps the binders it looked up for the JVM's life: forget the earlier "rms"
        Field cache = Class.forName("rikka.shizuku.SystemServiceHelper").getDeclaredField("SYSTEM_SERVICE_CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).remove("rms");
        return service;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == CODE_RELEASE) {
            data.readInt();
            long token = data.readLong();
            requests.add(new Request(code, token, null, 0));
            fixedHertz = 0;
        } else if (code == CODE_SET) {
            long token = data.readLong();
            data.readString();
            String scene = data.readString();
            int[] values = new int[14];
            for (int i = 0; i < values.length; i++) {
                values[i] = data.readInt();
            }
            requests.add(new Request(code, token, scene, values[2]));
            fixedHertz = values[2];
        } else {
            return false;
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
