/*
 * Answers b and c by calling source.f() afresh on each call, so the results track whatever source
 * currently returns. It also keeps a replaceable rp value, the value c40.N returns for b11(0L),
 * and a new ri1.
 */
package unnamed;

public final class FlowSource implements fg {
    public final y13 source;
    public rp CoroutineImplRestoredParamNotFound;
    public final x02 MutabilityOwnership;
    public final ri1 toolRequest;

    public FlowSource(y13 source, rp COROUTINE_SUSPENDED) {
        this.source = source;
        this.CoroutineImplRestoredParamNotFound = COROUTINE_SUSPENDED;
        this.MutabilityOwnership = c40.N(new b11(0L));
        long[] table = ge2.a;
        this.toolRequest = new ri1();
    }

    @Override
    public final Object b() {
        return this.source.f().b();
    }

    @Override
    public final Object c() {
        return this.source.f().c();
    }
}
