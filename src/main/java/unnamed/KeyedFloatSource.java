/*
 * Context element that exposes a float fraction. Its key defaults to bk0.p.
 */
package unnamed;

public interface KeyedFloatSource extends z30 {
    float getFraction();

    @Override
    default a40 getKey() {
        return bk0.p;
    }
}
