/*
 * A modifier node that sets its invalidated mark on any change and uses that mark to gate fling
 * resolution. dispatchSuspend runs its work inside a coroutine scope and returns Unit unless that
 * scope suspends. resolveFling combines the task's current rect with a fling computed from the
 * node's current scope.
 */
package unnamed;

public final class ScrollableNode extends ModifierNode implements RemeasureElement, LayoutModifierNode {
    public JobHandle job;
    public boolean invalidated;

    public static final FloatRect resolveFling(ScrollableNode scrollableNode, ScrollScope scrollScope, ActionTask actionTask) {
        ScrollScope scrollScopeForScrolling2 = scrollScope;
        // Returns null unless the node is attached and its invalidated mark is set.
        if (scrollableNode.isAttached && scrollableNode.invalidated) {
            ScrollScope scrollScopeCurrentScope = NodeUtilities.currentScope(scrollableNode);
            // A scope whose config is not enabled is dropped, which also leads to a null result.
            if (!scrollScopeForScrolling2.getConfig().enabled) {
                scrollScopeForScrolling2 = null;
            }
            if (scrollScopeForScrolling2 != null) {
                FloatRect floatRect = (FloatRect) actionTask.getValue();
                // A task with no rect yields null. Otherwise the rect is combined with the fling
                // that the current scope computes for the given scope, with false passed as the
                // flag.
                if (floatRect != null) {
                    return floatRect.combine(scrollScopeCurrentScope.computeFling(scrollScopeForScrolling2, false).getValue());
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final Object dispatchSuspend(ScrollScope scrollScope, ActionTask actionTask, Continuation2 continuation2) {
        DispatchLambda dispatchLambda = new DispatchLambda(this, scrollScope, actionTask, 4);
        Object objCoroutineScope = JobUtils.coroutineScope(new DispatchSuspendBlock(this, scrollScope, actionTask, dispatchLambda, null), continuation2);
        // Passes the suspension marker up so the caller suspends too; otherwise completion is
        // reported as Unit.
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }

    @Override
    public final void onChange(ChangeEvent changeEvent) {
        this.invalidated = true;
    }

    @Override
    public final boolean getApplyMeasureWhenDetached() {
        return false;
    }
}
