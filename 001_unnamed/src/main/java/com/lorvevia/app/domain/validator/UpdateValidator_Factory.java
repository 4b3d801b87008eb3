package com.lorvevia.app.domain.validator;

import S0.a_2;

import validatorholder.UpdateValidatorFactoryHolder;

public final class UpdateValidator_Factory implements a_2 {
    /**
     * Returns one shared factory, but each get() still creates a new UpdateValidator.
     */
    public static UpdateValidator_Factory create() {
        return UpdateValidatorFactoryHolder.INSTANCE;
    }

    public static UpdateValidator newInstance() {
        return new UpdateValidator();
    }

    @Override // S0.a_2
    public UpdateValidator get() {
        return newInstance();
    }
}
