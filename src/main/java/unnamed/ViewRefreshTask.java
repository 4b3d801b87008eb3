/*
 * Action that calls refresh on its RefreshHost and returns UnitObject.INSTANCE.
 */
package unnamed;

public final class ViewRefreshTask implements Action {
    public final int kind;
    public final RefreshHost owner;

    public ViewRefreshTask(RefreshHost refreshHost, int i) {
        this.kind = i;
        this.owner = refreshHost;
    }

    @Override // unnamed.Action
    public final Object run() {
        int i = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        RefreshHost refreshHost = this.owner;
        // Both branches do the same thing, so kind does not change what happens.
        switch (i) {
            case 0:
                refreshHost.refresh();
                return unit;
            default:
                refreshHost.refresh();
                return unit;
        }
    }
}
