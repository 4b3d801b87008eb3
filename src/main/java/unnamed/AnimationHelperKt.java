/*
 * Remembers one q23 per value in the composer's slot, then passes the value, that holder and the
 * spec to sf.c to get the result.
 */
package unnamed;

public abstract class AnimationHelperKt {
    static {
        me1.Z(0.0f, 0.0f, null, 7);
    }

    public static final ur2 rememberStateHolder(long value, p23 animationSpec, String str, lp0 composer, int i) {
        boolean changed = composer.f(gw.f(value));
        Object cached = composer.L();
        // a new converter is stored when the key changed or nothing was remembered yet
        if (changed || cached == rz.a) {
            iw key = gw.f(value);
            l4 lambda = l4.m;
            q23 holder = new q23(lambda, new vf(2, key));
            composer.h0(holder);
            cached = holder;
        }
        // The caller's flag bits are shifted into sf.c's positions: for i = 64, (64 << 3) & 896 is
        // 512 and (64 << 6) & 57344 is 4096.
        return sf.c(new gw(value), (q23) cached, animationSpec, null, str, composer, ((i << 3) & 896) | ((i << 6) & 57344), 8);
    }
}
