package unnamed;

/** Adapter: the name the decompiled code gives kotlin's Function1. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
