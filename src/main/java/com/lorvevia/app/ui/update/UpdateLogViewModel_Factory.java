/*
 * Builds UpdateLogViewModel for Dagger: the constructor and create() only store a provider for
 * GetUpdateLogUseCase, and each get() pulls one use case from it and passes it to newInstance,
 * which constructs a fresh view model on every call.
 */
package com.lorvevia.app.ui.update;

import dagger.internal.Provider;
import com.lorvevia.app.domain.usecase.GetUpdateLogUseCase;

public final class UpdateLogViewModel_Factory implements Provider {
  public final Provider getUpdateLogUseCaseProvider;

  public UpdateLogViewModel_Factory(Provider getUpdateLogUseCaseProvider) {
    this.getUpdateLogUseCaseProvider = getUpdateLogUseCaseProvider;
  }

  @Override
  public UpdateLogViewModel get() {
    return newInstance((GetUpdateLogUseCase) getUpdateLogUseCaseProvider.get());
  }

  public static UpdateLogViewModel_Factory create(
      Provider getUpdateLogUseCaseProvider) {
    return new UpdateLogViewModel_Factory(getUpdateLogUseCaseProvider);
  }

  public static UpdateLogViewModel newInstance(GetUpdateLogUseCase getUpdateLogUseCase) {
    return new UpdateLogViewModel(getUpdateLogUseCase);
  }
}
