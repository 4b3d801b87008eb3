/*
 * Context element whose handler receives a failure's context chain and cause.
 */
package unnamed;

public interface FailureCallback extends ContextElement {
    void handleFailure(ContextChain failureContext, Throwable failureCause) throws Throwable;
}
