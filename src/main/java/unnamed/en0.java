package unnamed;

/** Adapter: R8's name for kotlin's Function1. */
public interface en0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
