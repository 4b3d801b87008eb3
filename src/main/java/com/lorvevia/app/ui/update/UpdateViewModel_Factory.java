/*
 * Builds UpdateViewModel for Dagger from four providers, one per constructor dependency: the
 * check-update, auto-check-update and ignore-version use cases and the update repository. The
 * constructor and create() only store the providers. Each get() pulls one object from every
 * provider and hands them to newInstance, which constructs a new view model on every call. Whether
 * the dependencies themselves are shared across calls depends on the providers passed in, not on
 * this class.
 */
package com.lorvevia.app.ui.update;

import dagger.internal.Provider;
import com.lorvevia.app.data.repository.UpdateRepository;
import com.lorvevia.app.domain.usecase.AutoCheckUpdateUseCase;
import com.lorvevia.app.domain.usecase.CheckUpdateUseCase;
import com.lorvevia.app.domain.usecase.IgnoreVersionUseCase;

public final class UpdateViewModel_Factory implements Provider {
  public final Provider checkUpdateUseCaseProvider;

  public final Provider autoCheckUpdateUseCaseProvider;

  public final Provider ignoreVersionUseCaseProvider;

  public final Provider updateRepositoryProvider;

  public UpdateViewModel_Factory(Provider checkUpdateUseCaseProvider,
      Provider autoCheckUpdateUseCaseProvider,
      Provider ignoreVersionUseCaseProvider,
      Provider updateRepositoryProvider) {
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.autoCheckUpdateUseCaseProvider = autoCheckUpdateUseCaseProvider;
    this.ignoreVersionUseCaseProvider = ignoreVersionUseCaseProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public UpdateViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order and
    // one that throws stops the later ones. Because Provider is raw, an object of the wrong type
    // surfaces here as a ClassCastException.
    return newInstance((CheckUpdateUseCase) checkUpdateUseCaseProvider.get(), (AutoCheckUpdateUseCase) autoCheckUpdateUseCaseProvider.get(), (IgnoreVersionUseCase) ignoreVersionUseCaseProvider.get(), (UpdateRepository) updateRepositoryProvider.get());
  }

  public static UpdateViewModel_Factory create(
      Provider checkUpdateUseCaseProvider,
      Provider autoCheckUpdateUseCaseProvider,
      Provider ignoreVersionUseCaseProvider,
      Provider updateRepositoryProvider) {
    return new UpdateViewModel_Factory(checkUpdateUseCaseProvider, autoCheckUpdateUseCaseProvider, ignoreVersionUseCaseProvider, updateRepositoryProvider);
  }

  public static UpdateViewModel newInstance(CheckUpdateUseCase checkUpdateUseCase,
      AutoCheckUpdateUseCase autoCheckUpdateUseCase, IgnoreVersionUseCase ignoreVersionUseCase,
      UpdateRepository updateRepository) {
    return new UpdateViewModel(checkUpdateUseCase, autoCheckUpdateUseCase, ignoreVersionUseCase, updateRepository);
  }
}
