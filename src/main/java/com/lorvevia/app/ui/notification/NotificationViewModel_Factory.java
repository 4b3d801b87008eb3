/*
 * Creates NotificationViewModel objects from six injected providers: one for an Android Context
 * and five for the notification use cases that read, hide and show notifications and get or set
 * the display preference. create only stores the providers. Each call to get asks every provider
 * for a value, casts it to the matching parameter type and passes them all to newInstance, which
 * runs the view model constructor. The providers are raw types, so a provider that yields the
 * wrong type is caught only by the cast in get, as a ClassCastException.
 */
package com.lorvevia.app.ui.notification;

import javax.inject.Provider;

import android.content.Context;

import com.lorvevia.app.domain.usecase.notification.GetNotificationDisplayPreferenceUseCase;
import com.lorvevia.app.domain.usecase.notification.GetNotificationsUseCase;
import com.lorvevia.app.domain.usecase.notification.HideNotificationUseCase;
import com.lorvevia.app.domain.usecase.notification.SetNotificationDisplayPreferenceUseCase;
import com.lorvevia.app.domain.usecase.notification.ShowNotificationUseCase;

public final class NotificationViewModel_Factory implements Provider {
  /**
   * Each provider field is written once in the constructor and read only in get. None is checked
   * for null here, so a null provider fails with a NullPointerException on the first get rather
   * than at construction.
   */
  public final Provider contextProvider;

  public final Provider getNotificationsUseCaseProvider;

  public final Provider hideNotificationUseCaseProvider;

  public final Provider showNotificationUseCaseProvider;

  public final Provider getNotificationDisplayPreferenceUseCaseProvider;

  public final Provider setNotificationDisplayPreferenceUseCaseProvider;

  public NotificationViewModel_Factory(Provider contextProvider,
      Provider getNotificationsUseCaseProvider,
      Provider hideNotificationUseCaseProvider,
      Provider showNotificationUseCaseProvider,
      Provider getNotificationDisplayPreferenceUseCaseProvider,
      Provider setNotificationDisplayPreferenceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.hideNotificationUseCaseProvider = hideNotificationUseCaseProvider;
    this.showNotificationUseCaseProvider = showNotificationUseCaseProvider;
    this.getNotificationDisplayPreferenceUseCaseProvider = getNotificationDisplayPreferenceUseCaseProvider;
    this.setNotificationDisplayPreferenceUseCaseProvider = setNotificationDisplayPreferenceUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Providers are queried left to right in constructor-argument order, and a new view model is
    // built on every call with nothing cached, so two calls yield two distinct instances.
    return newInstance((Context) contextProvider.get(), (GetNotificationsUseCase) getNotificationsUseCaseProvider.get(), (HideNotificationUseCase) hideNotificationUseCaseProvider.get(), (ShowNotificationUseCase) showNotificationUseCaseProvider.get(), (GetNotificationDisplayPreferenceUseCase) getNotificationDisplayPreferenceUseCaseProvider.get(), (SetNotificationDisplayPreferenceUseCase) setNotificationDisplayPreferenceUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider contextProvider,
      Provider getNotificationsUseCaseProvider,
      Provider hideNotificationUseCaseProvider,
      Provider showNotificationUseCaseProvider,
      Provider getNotificationDisplayPreferenceUseCaseProvider,
      Provider setNotificationDisplayPreferenceUseCaseProvider) {
    return new NotificationViewModel_Factory(contextProvider, getNotificationsUseCaseProvider, hideNotificationUseCaseProvider, showNotificationUseCaseProvider, getNotificationDisplayPreferenceUseCaseProvider, setNotificationDisplayPreferenceUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so the view model can be built without any
   * factory instance.
   */
  public static NotificationViewModel newInstance(Context context,
      GetNotificationsUseCase getNotificationsUseCase,
      HideNotificationUseCase hideNotificationUseCase,
      ShowNotificationUseCase showNotificationUseCase,
      GetNotificationDisplayPreferenceUseCase getNotificationDisplayPreferenceUseCase,
      SetNotificationDisplayPreferenceUseCase setNotificationDisplayPreferenceUseCase) {
    return new NotificationViewModel(context, getNotificationsUseCase, hideNotificationUseCase, showNotificationUseCase, getNotificationDisplayPreferenceUseCase, setNotificationDisplayPreferenceUseCase);
  }
}
