/*
 * Packs five small coroutine bodies into one class, with kind picking which one runs. The entry
 * point h gets a fresh copy from m, which keeps the same kind and passes arity 2 and the given
 * continuation, then runs q on that copy with the unit value. Kind 0 reports whether the Shizuku
 * binder answers and whether permission is held. Kind 1 yields the Choreographer of the calling
 * thread. The default kind refreshes the shared ADB port state in WirelessAdbManager, and kinds 2
 * and 3 do nothing beyond the y30.S call.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;

import rikka.shizuku.Shizuku;

public final class DisplayStateLambda extends iu2 implements in0 {
    /**
     * Selects the body that q runs and is copied unchanged into each instance m creates; every
     * value above 3 takes the default branch.
     */
    public final int kind;

    public DisplayStateLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object h(Object receiver, Object completion) {
        int kind = this.kind;
        u33 unit = u33.a;
        // Only kinds 0 and 1 hand q's result back to the caller; the other kinds discard it and
        // return unit. Kind 3 casts the receiver to ScopeLike and the others cast it to n40, so
        // the receiver type must match the kind.
        switch (kind) {
            case 0:
                return ((DisplayStateLambda) m((n40) receiver, (Continuation) completion)).q(unit);
            case 1:
                return ((DisplayStateLambda) m((n40) receiver, (Continuation) completion)).q(unit);
            case 2:
                ((DisplayStateLambda) m((n40) receiver, (Continuation) completion)).q(unit);
                return unit;
            case 3:
                ((DisplayStateLambda) m((ScopeLike) receiver, (Continuation) completion)).q(unit);
                return unit;
            default:
                ((DisplayStateLambda) m((n40) receiver, (Continuation) completion)).q(unit);
                return unit;
        }
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new DisplayStateLambda(2, continuation, 0);
            case 1:
                return new DisplayStateLambda(2, continuation, 1);
            case 2:
                return new DisplayStateLambda(2, continuation, 2);
            case 3:
                return new DisplayStateLambda(2, continuation, 3);
            default:
                return new DisplayStateLambda(2, continuation, 4);
        }
    }

    @Override
    public final Object q(Object result) {
        int kind = this.kind;
        u33 unit = u33.a;
        switch (kind) {
            case 0:
                y30.S(result);
                xr2 readyState = ShizukuUtils.readyState;
                boolean granted = false;
                boolean binderAlive = false;
                try {
                    // Any exception from the ping counts as a dead binder, and permission is
                    // queried only after a successful ping, so granted stays false whenever
                    // binderAlive is false.
                    binderAlive = Shizuku.pingBinder();
                } catch (Exception e) {
                    // binder not reachable, treated as not running
                }
                if (binderAlive) {
                    granted = ShizukuUtils.hasShizukuPermission();
                }
                return new ShizukuStatus(Boolean.valueOf(binderAlive), Boolean.valueOf(granted));
            case 1:
                y30.S(result);
                return Choreographer.getInstance();
            case 2:
                y30.S(result);
                return unit;
            case 3:
                y30.S(result);
                return unit;
            default:
                y30.S(result);
                try {
                    int port = WirelessAdbManager.getTcpPortProperty();
                    WirelessAdbManager manager = WirelessAdbManager.instance;
                    int configuredPort = WirelessAdbManager.adbPort;
                    // A configured adbPort above zero overrides the property; otherwise a property
                    // value of zero or less becomes -1. For example, adbPort 0 with property 5555
                    // gives 5555, adbPort 0 with property 0 gives -1, and adbPort 4000 gives 4000
                    // whatever the property holds.
                    if (configuredPort > 0) {
                        port = configuredPort;
                    } else if (port <= 0) {
                        port = -1;
                    }
                    xr2 portState = WirelessAdbManager.adbPortState;
                    // j is called only when the stored value differs, so an unchanged port leaves
                    // the state untouched.
                    if (((Number) portState.getValue()).intValue() != port) {
                        portState.j(null, new Integer(port));
                    }
                }
                catch (Exception e) {
                    // If reading the property throws, the same rule applies without it: the
                    // configured port if it is positive, else -1.
                    int configuredPort = WirelessAdbManager.adbPort;
                    if (configuredPort > 0) {
                        xr2 portState = WirelessAdbManager.adbPortState;
                        if (((Number) portState.getValue()).intValue() != configuredPort) {
                            portState.j(null, new Integer(configuredPort));
                        }
                    } else {
                        xr2 portState = WirelessAdbManager.adbPortState;
                        if (((Number) portState.getValue()).intValue() != -1) {
                            portState.j(null, new Integer(-1));
                        }
                    }
                }
                return unit;
        }
    }
}
