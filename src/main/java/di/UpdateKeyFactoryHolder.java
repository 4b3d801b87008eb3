package di;

import com.lorvevia.app.ui.update.UpdateViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Dagger's InstanceHolder for UpdateViewModel_HiltModules_KeyModule_ProvideFactory: the one shared factory its create() returns.
 */
public final class UpdateKeyFactoryHolder {
    public static final UpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateViewModel_HiltModules_KeyModule_ProvideFactory();
}
