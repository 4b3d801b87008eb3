/*
 * Acts as a Hilt fragment-level component that hands view-model factory lookups up to its
 * activity-scoped parent and creates builders for view-with-fragment components.
 */
package unnamed;

import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC.ActivityRetainedCImpl;
import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC.ViewWithFragmentCBuilder;
import com.lorvevia.app.LorveViaApplication_HiltComponents;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentBuilderHolder extends LorveViaApplication_HiltComponents.FragmentC {
    /**
     * Final and set only in the constructor; it supplies the factory returned below.
     */
    public final ActivityScopedComponent parent;

    /**
     * Only parent is kept; the other two components are ignored.
     */
    public ViewWithFragmentBuilderHolder(SingletonCImpl rootComponent, ActivityRetainedCImpl scopeComponent, ActivityScopedComponent parent) {
        this.parent = parent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns whatever the parent returns, so this component has no view-model factory of its
        // own.
        return this.parent.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // The builder gets no reference to this component or its parent.
        return new ViewWithFragmentCBuilder();
    }
}
