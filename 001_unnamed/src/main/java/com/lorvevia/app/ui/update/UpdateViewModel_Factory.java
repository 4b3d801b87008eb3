package com.lorvevia.app.ui.update;

import com.lorvevia.app.data.repository.UpdateRepository;
import com.lorvevia.app.domain.usecase.AutoCheckUpdateUseCase;
import com.lorvevia.app.domain.usecase.CheckUpdateUseCase;
import com.lorvevia.app.domain.usecase.IgnoreVersionUseCase;

/**
 * Holds four providers and returns a fresh UpdateViewModel on each get(); the factory caches none
 * of the dependencies.
 */
public final class UpdateViewModel_Factory implements S0.a_2 {
  public final S0.a_2 checkUpdateUseCaseProvider;

  public final S0.a_2 autoCheckUpdateUseCaseProvider;

  public final S0.a_2 ignoreVersionUseCaseProvider;

  public final S0.a_2 updateRepositoryProvider;

  public UpdateViewModel_Factory(S0.a_2 checkUpdateUseCaseProvider,
      S0.a_2 autoCheckUpdateUseCaseProvider,
      S0.a_2 ignoreVersionUseCaseProvider,
      S0.a_2 updateRepositoryProvider) {
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.autoCheckUpdateUseCaseProvider = autoCheckUpdateUseCaseProvider;
    this.ignoreVersionUseCaseProvider = ignoreVersionUseCaseProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public UpdateViewModel get() {
    // Each cast throws ClassCastException if its provider yields a different type; a mismatch
    // shows up only when get() runs, not at construction.
    return newInstance((CheckUpdateUseCase) checkUpdateUseCaseProvider.get(), (AutoCheckUpdateUseCase) autoCheckUpdateUseCaseProvider.get(), (IgnoreVersionUseCase) ignoreVersionUseCaseProvider.get(), (UpdateRepository) updateRepositoryProvider.get());
  }

  public static UpdateViewModel_Factory create(
      S0.a_2 checkUpdateUseCaseProvider,
      S0.a_2 autoCheckUpdateUseCaseProvider,
      S0.a_2 ignoreVersionUseCaseProvider,
      S0.a_2 updateRepositoryProvider) {
    return new UpdateViewModel_Factory(checkUpdateUseCaseProvider, autoCheckUpdateUseCaseProvider, ignoreVersionUseCaseProvider, updateRepositoryProvider);
  }

  /**
   * Argument order must match UpdateViewModel's constructor: check, auto-check, ignore-version,
   * then repository.
   */
  public static UpdateViewModel newInstance(CheckUpdateUseCase checkUpdateUseCase,
      AutoCheckUpdateUseCase autoCheckUpdateUseCase, IgnoreVersionUseCase ignoreVersionUseCase,
      UpdateRepository updateRepository) {
    return new UpdateViewModel(checkUpdateUseCase, autoCheckUpdateUseCase, ignoreVersionUseCase, updateRepository);
  }
}
