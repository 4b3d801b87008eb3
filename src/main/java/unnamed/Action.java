package unnamed;

/** Adapter: the name the decompiled code gives kotlin's Function0 (an action without arguments). */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
