package unnamed;

/** Adapter: the name the decompiled code gives kotlin's Function1 (a callback with one argument). */
public interface ActionCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
