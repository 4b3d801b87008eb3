/*
 * Groups a dispatcher, a density scope and a layout config with a ComponentHolder2 that each
 * holder creates with the argument 20.
 */
package unnamed;

public final class ResourceHolder {

    public final ResourceDispatcher dispatcher;
    public final DensityScope loader;
    public final LayoutConfig config;
    public final ComponentHolder2 cache;

    public ResourceHolder(ResourceDispatcher dispatcher, DensityScope loader, LayoutConfig config) {
        this.dispatcher = dispatcher;
        this.loader = loader;
        this.config = config;
        this.cache = new ComponentHolder2(20);
    }
}
