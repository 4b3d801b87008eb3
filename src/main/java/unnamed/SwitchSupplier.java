/*
 * Action whose getValue depends on kind: kind 0 ends in a thrown exception, and any other kind
 * returns the composer's getChanged result.
 */
package unnamed;

public final class SwitchSupplier implements Action {
    public final int kind;
    public final Composer source;

    @Override
    public final Object getValue() {
        int kInd = this.kind;
        Composer ind = this.source;
        switch (kInd) {
            case 0:
                throw null;
            case 1:
                return ind.getChanged();
            default:
                return ind.getChanged();
        }
    }

    /**
     * This constructor always sets kind 0.
     */
    public SwitchSupplier(Composer composer, ScopeOwner owner) {
        this.kind = 0;
        this.source = composer;
    }

    public SwitchSupplier(int kind, Composer composer) {
        this.kind = kind;
        this.source = composer;
    }
}
