package validatorholder;

import com.lorvevia.app.domain.validator.UpdateValidator_Factory;

/**
 * Dagger's InstanceHolder for UpdateValidator_Factory: the one shared factory its create() returns.
 */
public final class UpdateValidatorFactoryHolder {
    public static final UpdateValidator_Factory INSTANCE = new UpdateValidator_Factory();
}
