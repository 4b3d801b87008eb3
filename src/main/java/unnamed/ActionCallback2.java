/*
 * Extends w80 with one method that receives a jk0 action.
 */
package unnamed;

public interface ActionCallback2 extends w80 {
    void postAction(jk0 action);
}
