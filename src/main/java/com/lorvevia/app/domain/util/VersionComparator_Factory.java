/*
 * Gives Dagger a VersionComparator that needs no dependencies: create returns the factory object
 * kept in a holder, and each get builds a new comparator through newInstance.
 */
package com.lorvevia.app.domain.util;

import dagger.internal.Provider;

import utilholder.VersionComparatorFactoryHolder;

public final class VersionComparator_Factory implements Provider {
    public static VersionComparator_Factory create() {
        return VersionComparatorFactoryHolder.INSTANCE;
    }

    public static VersionComparator newInstance() {
        return new VersionComparator();
    }

    @Override // Provider
    public VersionComparator get() {
        return newInstance();
    }
}
