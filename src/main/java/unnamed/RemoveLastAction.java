/*
 * For the restart scope in cursor slot 0, drops that scope from the tracker and restores the
 * tracker's previous current list from its pending stack, but only if the tracker already holds
 * the scope.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoveLastAction extends Operation {
    public static final RemoveLastAction DEFAULT_INSTANCE = new RemoveLastAction(0, 1, 1);

    public RemoveLastAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(SliceCursor sliceCursor, NodeApplier applier, SlotEditor editor, ScopeTracker tracker, ErrorScope errorScope) {
        RestartScope scope = (RestartScope) sliceCursor.objectAt(0);
        ScopeSet scopes = tracker.scopes;
        if (scopes != null && scopes.get(scope) != null) {
            ArrayList pending = tracker.pendingStack;
            if (pending != null) {
                // Pops the top entry, and a null entry leaves current unchanged; the stack must
                // hold an entry here, since remove(size - 1) on an empty list throws.
                ListenerList last = (ListenerList) pending.remove(pending.size() - 1);
                if (last != null) {
                    tracker.current = last;
                }
            }
            scopes.remove(scope);
        }
    }
}
