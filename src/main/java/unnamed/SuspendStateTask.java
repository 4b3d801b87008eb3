/*
 * Coroutine steps for four predicates and passthroughs, chosen by type. m makes a fresh instance
 * of the same type holding the input, h runs m and then calls q on that copy with
 * UnitObject.INSTANCE, and q computes the answer from the stored state. Because h always works on
 * a new instance, h never changes the receiver's own state field.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateTask extends iu2 implements in0 {

    public Object state;
    public final int type;

    public SuspendStateTask(int arity, Continuation caller, int type) {
        super(arity, caller);
        this.type = type;
    }

    @Override
    public final Continuation m(Object input, Continuation cont) {
        switch (this.type) {
            case 0: {
                SuspendStateTask task = new SuspendStateTask(2, cont, 0);
                task.state = input;
                return task;
            }
            case 1: {
                SuspendStateTask task = new SuspendStateTask(2, cont, 1);
                task.state = input;
                return task;
            }
            case 2: {
                SuspendStateTask task = new SuspendStateTask(2, cont, 2);
                task.state = input;
                return task;
            }
            // Any type other than 0, 1 or 2 yields a type 3 instance, which behaves the same as
            // type 2.
            default: {
                SuspendStateTask task = new SuspendStateTask(2, cont, 3);
                task.state = input;
                return task;
            }
        }
    }

    @Override
    public final Object h(Object a, Object b) {
        switch (this.type) {
            case 0:
                return ((SuspendStateTask) this.m((RunState) a, (Continuation) b)).q(UnitObject.INSTANCE);
            case 1:
                return ((SuspendStateTask) this.m((Phase) a, (Continuation) b)).q(UnitObject.INSTANCE);
            case 2:
                return ((SuspendStateTask) this.m((CoroutineSignature) a, (Continuation) b)).q(UnitObject.INSTANCE);
            default:
                return ((SuspendStateTask) this.m((CoroutineSignature) a, (Continuation) b)).q(UnitObject.INSTANCE);
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.type) {
            case 0:
                y30.S(result);
                // Returns a boxed Boolean that is true only when the stored RunState is ShutDown;
                // type 1 instead returns true for every Phase except START.
                return (RunState) this.state == RunState.ShutDown;
            case 1:
                y30.S(result);
                return (Phase) this.state != Phase.START;
            case 2: {
                // Types 2 and 3 return the stored CoroutineSignature unchanged.
                CoroutineSignature stage = (CoroutineSignature) this.state;
                y30.S(result);
                return stage;
            }
            default: {
                CoroutineSignature stage = (CoroutineSignature) this.state;
                y30.S(result);
                return stage;
            }
        }
    }
}
