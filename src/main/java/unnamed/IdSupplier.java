/*
 * Action that hands out ids from the owner's shared AtomicLong counter. Every kind value takes the
 * same path, so kind does not affect the result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdSupplier implements Action {
    public final int kind;
    public final CounterHolder owner;

    public IdSupplier(CounterHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CounterHolder owner = this.owner;
        // Zero is skipped so that it is never handed out as an id.
        switch (kind) {
            case 0:
                {
                    AtomicLong counter = owner.counter;
                    long id;
                    // getAndIncrement is atomic, so concurrent callers get distinct values. A 0 is
                    // drawn again, so a counter starting at 0 returns 1 and is left at 2.
                    for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {}
                    return id;
                }
            default:
                {
                    AtomicLong counter = owner.counter;
                    long id;
                    for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {}
                    return id;
                }
        }
    }
}
