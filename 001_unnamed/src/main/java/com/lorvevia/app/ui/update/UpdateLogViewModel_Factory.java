package com.lorvevia.app.ui.update;

import com.lorvevia.app.domain.usecase.GetUpdateLogUseCase;

/**
 * Builds UpdateLogViewModel from the injected provider; the use case is fetched again on every
 * get(), never cached here.
 */
public final class UpdateLogViewModel_Factory implements S0.a_2 {
  public final S0.a_2 getUpdateLogUseCaseProvider;

  public UpdateLogViewModel_Factory(S0.a_2 getUpdateLogUseCaseProvider) {
    this.getUpdateLogUseCaseProvider = getUpdateLogUseCaseProvider;
  }

  @Override
  public UpdateLogViewModel get() {
    // Throws ClassCastException if the provider yields anything other than a GetUpdateLogUseCase.
    return newInstance((GetUpdateLogUseCase) getUpdateLogUseCaseProvider.get());
  }

  public static UpdateLogViewModel_Factory create(
      S0.a_2 getUpdateLogUseCaseProvider) {
    return new UpdateLogViewModel_Factory(getUpdateLogUseCaseProvider);
  }

  public static UpdateLogViewModel newInstance(GetUpdateLogUseCase getUpdateLogUseCase) {
    return new UpdateLogViewModel(getUpdateLogUseCase);
  }
}
