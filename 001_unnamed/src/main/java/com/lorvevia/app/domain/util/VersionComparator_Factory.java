package com.lorvevia.app.domain.util;

import S0.a_2;

import utilholder.VersionComparatorFactoryHolder;

public final class VersionComparator_Factory implements a_2 {
    /**
     * Returns one shared factory, but each get() still creates a new VersionComparator.
     */
    public static VersionComparator_Factory create() {
        return VersionComparatorFactoryHolder.INSTANCE;
    }

    public static VersionComparator newInstance() {
        return new VersionComparator();
    }

    @Override // S0.a_2
    public VersionComparator get() {
        return newInstance();
    }
}
