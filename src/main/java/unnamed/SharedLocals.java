/*
 * Helpers around a composition local. rememberOwner reads the SharedLocal stored under sharedLocal
 * and remembers the SharedOwner it creates, and applyNoInsets chains a NoInsets element onto a
 * modifier.
 */
package unnamed;

public abstract class SharedLocals {
    public static final SnapshotLogger sharedLocal;
    public static final bg1 applyNoInsets(bg1 modifier) {
        return modifier.d(new NoInsets());
    }

    public static final SharedOwner rememberOwner(lp0 composer) {
        composer.X(282942128);
        SharedLocal sharedLocal2 = (SharedLocal) composer.j(sharedLocal);
        if (sharedLocal2 == null) {
            // p(false) runs on both exits, pairing with the X call at entry. A missing local
            // yields null.
            composer.p(false);
            return null;
        }
        boolean changed = composer.f(sharedLocal2);
        Object rememberedValue = composer.L();
        // A new owner is created when the local instance changes or when nothing has been
        // remembered yet.
        if (changed || rememberedValue == Empty.a) {
            rememberedValue = sharedLocal2.a();
            composer.h0(rememberedValue);
        }
        SharedOwner sharedOwner = (SharedOwner) rememberedValue;
        composer.p(false);
        return sharedOwner;
    }

    static {
        LogConfig config = new LogConfig(2);
        sharedLocal = new SnapshotLogger(config);
    }
}
