/*
 * Reflection entry created with Tags.DEFAULT and flag 1 from a declaring class, name and
 * signature. asResolvable returns the stub itself, and reset forwards to the target's reset after
 * casting the target to ReflectionStub.
 */
package unnamed;

public final class ReflectionStub extends ReflectionBase implements ResettableSource, ToggleEntry {

    public ReflectionStub(Class declaringClass, String name, String signature) {
        super(Tags.DEFAULT, declaringClass, name, signature, 1);
    }

    @Override
    public final Resolvable asResolvable() {
        ClassReflection.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object resolveValue() {
        reset();
        throw null;
    }

    @Override
    public final void reset() {
        ((ReflectionStub) getTarget()).reset();
    }

    @Override
    public final Object get() {
        throw null;
    }
}
