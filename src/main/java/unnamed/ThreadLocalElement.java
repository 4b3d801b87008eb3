/*
 * Context element binding a ThreadLocal to a value. swapValue installs the value on the current
 * thread and returns what was there, and setValue writes any value back, so the pair saves and
 * restores the thread-local around a block. Its key wraps the ThreadLocal; get and minusKey react
 * only to a key equal to it.
 */
package unnamed;

public final class ThreadLocalElement implements ContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public Object fold(TwoArgFunction operation, Object initial) {
        // A single element, so the operation runs once, with initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public ContextChain minusKey(ContextKey rawKey) {
        // Removing this element's own key leaves the empty context; any other key leaves this
        // element unchanged.
        return (this.key.equals(rawKey) ? (ContextChain) EmptyContext.INSTANCE : (ContextChain) this);
    }

    public final void setValue(Object newValue) {
        this.threadLocal.set(newValue);
    }

    /**
     * If the thread holds A and value is B, this returns A and leaves B; a later setValue(A)
     * restores the thread.
     */
    public final Object swapValue() {
        Object oldState = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return oldState;
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public ContextChain plus(ContextChain context) {
        return ContextOps.plusContext(this, context);
    }

    @Override
    public ContextElement get(ContextKey actualKey) {
        return (this.key.equals(actualKey) ? (ContextElement) this : null);
    }

    @Override
    public String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

}
