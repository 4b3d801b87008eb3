/*
 * Holds a handle kind, a long target value and a MethodType, plus spread-invoker and nominal-type
 * fields. The no-argument constructor leaves type null and both numbers zero.
 */
package unnamed;

import java.lang.invoke.MethodType;

public class MethodHandleHolder {
    private MethodHandleHolder cachedSpreadInvoker;
    private MethodType nominalType;

    protected final int handleKind;
    protected final long artFieldOrMethod;
    private final MethodType type;

    public MethodHandleHolder() {
        this.type = null;
        this.handleKind = 0;
        this.artFieldOrMethod = 0;
    }
}
