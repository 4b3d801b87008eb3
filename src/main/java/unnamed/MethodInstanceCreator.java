/*
 * Instantiates a class by reflectively calling a stored factory Method on a stored receiver, after
 * rejecting classes that MultiRoleHolder.instantiationError reports as not instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceCreator extends d43 {
    public final Method factoryMethod;
    public final Object receiver;

    public MethodInstanceCreator(Method factoryMethod, Object receiver) {
        this.factoryMethod = factoryMethod;
        this.receiver = receiver;
    }

    // Creates an instance by invoking the factory method on the receiver with the class.
    @Override // unnamed.d43
    public final Object a(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null message marks the class as not instantiable and aborts with an
        // AssertionError; null lets the factory call go ahead.
        String instantiationError = MultiRoleHolder.instantiationError(cls);
        if (instantiationError != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(instantiationError));
        }
        Object target = this.receiver;
        Object[] args = {cls};
        // The class is the factory's only argument; an exception thrown inside it reaches the
        // caller wrapped in InvocationTargetException.
        return this.factoryMethod.invoke(target, args);
    }
}
