/*
 * Supplies a value chosen by index each time run is called. The values are random integers or
 * UUIDs, fixed strings and booleans, unit, null, fresh holder objects, or a frame clock built on
 * the main thread's Choreographer; some indexes instead end in an error raised through a named
 * helper. Branches keep no state between calls, so indexes that create objects return a new one on
 * every call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public final class DefaultValueSupplier implements Action {
    /**
     * Values 0 to 28 have their own branch; any other value falls to the default.
     */
    public final int index;

    public DefaultValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object run() {
        int i = this.index;
        UnitObject unit = UnitObject.INSTANCE;
        switch (i) {
            case 0: {
                RandomSource random = IdGenerator.e;
                // Adding 65536 keeps results above 65535. If nextInt's bound is exclusive, the
                // largest sum is 2147418111 + 65536 = 2147483647, exactly Integer.MAX_VALUE, so
                // the addition cannot overflow.
                return Integer.valueOf(IdGenerator.e.c().nextInt(2147418112) + 65536);
            }
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                // These branches call a helper with the local's name and then throw null, which
                // raises NullPointerException if the helper returns, so none of them yields a
                // value. Cases 22 to 28 and the default do the same through LocalDefaults.b.
                AndroidCompositionLocals_androidKt.a("LocalConfiguration");
                throw null;
            case 3:
                AndroidCompositionLocals_androidKt.a("LocalContext");
                throw null;
            case 4:
                AndroidCompositionLocals_androidKt.a("LocalImageVectorCache");
                throw null;
            case 5:
                AndroidCompositionLocals_androidKt.a("LocalResourceIdCache");
                throw null;
            case 6:
                AndroidCompositionLocals_androidKt.a("LocalView");
                throw null;
            case 7:
                return UUID.randomUUID();
            case 8: {
                // Reading the static field forces its class to initialize before the constant is
                // returned. Cases 9, 12, 14, 17, 18, 20 and 21 read a field the same way.
                HolderEntry entry = SnapshotHolder.a;
                return "DEFAULT_TEST_TAG";
            }
            case 9: {
                HolderEntry entry = SnapshotHolder.a;
                return Boolean.FALSE;
            }
            case 10:
                return UUID.randomUUID();
            case 11: {
                Object frameClock = FrameDispatcher.frameClock;
                Choreographer choreographerInstance;
                // Choreographer.getInstance belongs to the calling thread's looper, so it is
                // called directly only on the main thread. Elsewhere the instance is fetched
                // through runBlockingCoroutine on DispatcherHolder.a.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographerInstance = Choreographer.getInstance();
                } else {
                    CoroutineDispatcher2 coroutineDispatcher2 = ta0.a;
                    choreographerInstance = (Choreographer) AppUiHelpers.runBlockingCoroutine(DispatcherHolder.a, new DisplayStateLambda(2, null, 1));
                }
                // The handler always targets the main looper, whichever thread runs this case, and
                // the frame clock wraps the dispatcher together with its frameCallback.
                Handler handler = y30.createHandler(Looper.getMainLooper());
                FrameDispatcher frameDispatcher = new FrameDispatcher(choreographerInstance, handler);
                return y30.createFrameClock(frameDispatcher, frameDispatcher.frameCallback);
            }
            case 12: {
                f2 lambda = PairingSession.E;
                return unit;
            }
            case 13:
                return new LongHolder(ComposeUtils.intToHighBits(1308617531));
            case 14: {
                TextInputAdapter adapter = CompositionLocalKey.a;
                return null;
            }
            case 15:
                return ProviderRegistry.a();
            case 16:
                return unit;
            case 17: {
                TextInputAdapter adapter = LocalsHolder.a;
                return null;
            }
            case 18: {
                TextInputAdapter adapter = LocalDefaults.a;
                return null;
            }
            case 19:
                return new ProviderValueHolder();
            case 20: {
                TextInputAdapter adapter = LocalDefaults.a;
                return Boolean.FALSE;
            }
            case 21: {
                TextInputAdapter adapter = LocalDefaults.a;
                return Boolean.TRUE;
            }
            case 22:
                LocalDefaults.b("LocalAutofillTree");
                throw null;
            case 23:
                LocalDefaults.b("LocalAutofillManager");
                throw null;
            case 24:
                LocalDefaults.b("LocalClipboardManager");
                throw null;
            case 25:
                LocalDefaults.b("LocalClipboard");
                throw null;
            case 26:
                LocalDefaults.b("LocalGraphicsContext");
                throw null;
            case 27:
                LocalDefaults.b("LocalDensity");
                throw null;
            case 28:
                LocalDefaults.b("LocalFocusManager");
                throw null;
            default:
                LocalDefaults.b("LocalFontFamilyResolver");
                throw null;
        }
    }
}
