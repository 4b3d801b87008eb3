/*
 * Single-method callback that receives one boolean result through onResult.
 */
package unnamed;

public interface BooleanCallback {
    public abstract void onResult(boolean result);
}
