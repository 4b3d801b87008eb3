/*
 * Adapts a Controller to ActionCallback: run() reads the stored kind and calls update() on the
 * target, so any kind value triggers one update per run.
 */
package unnamed;

public final class CallbackAction implements ActionCallback {

    // Selects the branch in run(); both branches currently behave the same.
    public final int kind;
    public final Controller target;

    /**
     * The controller comes first and the kind second, the reverse of the field order.
     */
    public CallbackAction(Controller controller, int i) {
        this.kind = i;
        this.target = controller;
    }

    @Override // unnamed.ActionCallback
    public final void run() {
        int i = this.kind;
        Controller controller = this.target;
        switch (i) {
            case 0:
                controller.update();
                return;
            default:
                controller.update();
                return;
        }
    }
}
