package unnamed;

/**
 * R8's name of kotlin.jvm.functions.Function3 in the decompiled bodies, whose invoke it calls f: an
 * app class implementing it is a composable lambda with one parameter.
 */
public interface jn0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
