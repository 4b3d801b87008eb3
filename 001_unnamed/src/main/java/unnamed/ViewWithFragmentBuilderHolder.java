package unnamed;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentBuilderHolder extends FragmentViewComponent {
    public final e60 parent;

    /**
     * Only parent is kept; the other two components are ignored.
     */
    public ViewWithFragmentBuilderHolder(RootComponent rootComponent, ScopeComponent scopeComponent, e60 parent) {
        this.parent = parent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.parent.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentBuilderImpl();
    }
}
