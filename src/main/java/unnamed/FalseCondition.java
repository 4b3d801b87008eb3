/*
 * A Criterion whose check returns false on every call.
 */
package unnamed;

public final class FalseCondition implements Criterion {

    @Override
    public final boolean check() {
        return false;
    }
}
