package unnamed;

/**
 * Adapter: R8's name for kotlin's Function2, whose invoke the decompiled classes implement as h;
 * invoke hands each call on to it.
 */
public interface in0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
