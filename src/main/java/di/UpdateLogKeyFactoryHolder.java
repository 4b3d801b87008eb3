package di;

import com.lorvevia.app.ui.update.UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Dagger's InstanceHolder for UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory: the one shared factory its create() returns.
 */
public final class UpdateLogKeyFactoryHolder {
    public static final UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory();
}
