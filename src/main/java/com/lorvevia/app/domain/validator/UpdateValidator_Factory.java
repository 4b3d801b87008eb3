/*
 * Gives Dagger an UpdateValidator that needs no dependencies: create returns the factory object
 * kept in a holder, and each get builds a new validator through newInstance.
 */
package com.lorvevia.app.domain.validator;

import dagger.internal.Provider;

import validatorholder.UpdateValidatorFactoryHolder;

public final class UpdateValidator_Factory implements Provider {
    public static UpdateValidator_Factory create() {
        return UpdateValidatorFactoryHolder.INSTANCE;
    }

    public static UpdateValidator newInstance() {
        return new UpdateValidator();
    }

    @Override // Provider
    public UpdateValidator get() {
        return newInstance();
    }
}
