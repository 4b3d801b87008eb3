/*
 * Builds the application's dependency graph. The builder produces one application-wide component,
 * and that component hands out builders for the retained, activity, fragment, view, view-model and
 * service components. Gson, the HTTP client, Retrofit and the update API service are cached once
 * per application component. Repositories, data sources, preferences and use cases are built fresh
 * on every request. View models are found through a class-keyed map whose providers switch on an
 * integer id to decide which one to build.
 */
package com.lorvevia.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.lorvevia.app.data.repository.UpdateRepositoryImpl;
import com.lorvevia.app.data.repository.notification.NotificationRepositoryImpl;
import com.lorvevia.app.data.source.local.UpdateLocalDataSourceImpl;
import com.lorvevia.app.data.source.local.UpdatePreferences;
import com.lorvevia.app.data.source.local.notification.NotificationLocalDataSourceImpl;
import com.lorvevia.app.data.source.remote.UpdateApiService;
import com.lorvevia.app.data.source.remote.UpdateRemoteDataSourceImpl;
import com.lorvevia.app.di.NetworkModule;
import com.lorvevia.app.domain.usecase.AutoCheckUpdateUseCase;
import com.lorvevia.app.domain.usecase.CheckUpdateUseCase;
import com.lorvevia.app.domain.usecase.GetUpdateLogUseCase;
import com.lorvevia.app.domain.usecase.IgnoreVersionUseCase;
import com.lorvevia.app.domain.usecase.notification.GetNotificationDisplayPreferenceUseCase;
import com.lorvevia.app.domain.usecase.notification.GetNotificationsUseCase;
import com.lorvevia.app.domain.usecase.notification.HideNotificationUseCase;
import com.lorvevia.app.domain.usecase.notification.SetNotificationDisplayPreferenceUseCase;
import com.lorvevia.app.domain.usecase.notification.ShowNotificationUseCase;
import com.lorvevia.app.domain.util.UpdateSourceManager_Factory;
import com.lorvevia.app.domain.util.VersionComparator_Factory;
import com.lorvevia.app.domain.validator.UpdateValidator_Factory;
import com.lorvevia.app.notification.NotificationHiderService;
import com.lorvevia.app.notification.NotificationHiderService_MembersInjector;
import com.lorvevia.app.ui.notification.NotificationViewModel_Factory;
import com.lorvevia.app.ui.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorvevia.app.ui.update.UpdateLogViewModel_Factory;
import com.lorvevia.app.ui.update.UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorvevia.app.ui.update.UpdateViewModel_Factory;
import com.lorvevia.app.ui.update.UpdateViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.ActivityScopedComponent;
import unnamed.ViewWithFragmentBuilderHolder;

public final class DaggerLorveViaApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a new builder, and its context module must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build rejects the builder
     * while it is null.
     */
    public ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Throws on null.
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * @deprecated An instance of this module is not used by the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Null is still rejected through getClass, even though the module instance is thrown away.
      networkModule.getClass();
      return this;
    }

    /**
     * @deprecated An instance of this module is not used by the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Behaves like networkModule: null throws, and any other value is ignored.
      hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.getClass();
      return this;
    }

    /**
     * Only the context module is required. Build fails if it was never supplied, and each call
     * creates a separate application component.
     */
    public LorveViaApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // The component implementations below are public because the R8 copies under unnamed/ that
  // stand for two of them (ActivityScopedComponent = ActivityCImpl, ViewWithFragmentBuilderHolder =
  // FragmentCImpl) are joined to this graph and live in another package.

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // checkNotNull rejects null here, at the setter, rather than later at build time.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Build will not proceed until savedStateHandleHolder(...) has been called, and the retained
      // component is then created from the application component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Handed out by a retained component, this builder carries both ancestor components so that the
   * activity component is joined to both of them.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // The activity must be set first. Each build makes a new component, which receives the
      // application and retained components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityScopedComponent(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Builder for a fragment-level component, reached from an activity component. It keeps all three
   * ancestors so the fragment component joins the same graph.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityScopedComponent activityCImpl;

    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityScopedComponent activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Fails unless fragment(...) was called. The new component is given the application,
      // retained and activity components in that order.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new ViewWithFragmentBuilderHolder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Requires a non-null view before build, but the component it builds carries no state.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // ViewWithFragmentCImpl declares no members of its own, so each build returns a new, empty
      // component.
      return new ViewWithFragmentCImpl();
    }
  }

  public static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Works the same way as the builder above and returns a new, empty ViewCImpl on each build.
      return new ViewCImpl();
    }
  }

  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both savedStateHandle and viewModelLifecycle must be supplied before build, and the
      // component is then constructed from the application component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Requires the service to be set. The resulting component injects NotificationHiderService
      // from bindings on the application component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Has no fields or methods of its own, so everything it offers comes from its abstract base.
   */
  private static final class ViewWithFragmentCImpl extends LorveViaApplication_HiltComponents.ViewWithFragmentC {
  }

  private static final class ViewCImpl extends LorveViaApplication_HiltComponents.ViewC {
  }

  /**
   * Per-view-model component that holds one provider for each Hilt view model and builds their use
   * cases from the application component's factory methods.
   */
  private static final class ViewModelCImpl extends LorveViaApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This is a plain SwitchingProvider with no DoubleCheck, so each get() constructs a new view
     * model; the same holds for the two providers below.
     */
    private final Provider<ViewModel> notificationViewModelProvider;

    private final Provider<ViewModel> updateLogViewModelProvider;

    private final Provider<ViewModel> updateViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Ids 0, 1 and 2 must match the cases in SwitchingProvider.get. viewModelCImpl already
      // equals this, because field initializers run before the constructor body, which lets case 2
      // call back into checkUpdateUseCase.
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 0);
      this.updateLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 1);
      this.updateViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 2);
    }

    /**
     * Creates a new CheckUpdateUseCase on every call, built from the application context, a
     * freshly built update repository and a new VersionComparator.
     */
    private CheckUpdateUseCase checkUpdateUseCase() {
      return new CheckUpdateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.updateRepositoryImpl(), VersionComparator_Factory.newInstance());
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are the strings returned by the three key-module provide() calls. LazyClassKeyMap
      // lets callers look up entries by Class using those string keys, and the builder is sized
      // for the three entries.
      return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(3).put(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), notificationViewModelProvider).put(UpdateLogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), updateLogViewModelProvider).put(UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), updateViewModelProvider).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so none of the three view models is created through an assisted
      // factory.
      return Collections.emptyMap();
    }

    /**
     * Resolves a view-model binding by integer id rather than with one class per binding, and that
     * id decides both the type that is built and the unchecked cast to T.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.lorvevia.app.ui.notification.NotificationViewModel
          // Five separate NotificationRepositoryImpl instances are created, one for each use case,
          // and each sits on its own new NotificationLocalDataSourceImpl.
          return (T) NotificationViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new GetNotificationsUseCase(singletonCImpl.notificationRepositoryImpl()), new HideNotificationUseCase(singletonCImpl.notificationRepositoryImpl()), new ShowNotificationUseCase(singletonCImpl.notificationRepositoryImpl()), new GetNotificationDisplayPreferenceUseCase(singletonCImpl.notificationRepositoryImpl()), new SetNotificationDisplayPreferenceUseCase(singletonCImpl.notificationRepositoryImpl()));

          case 1: // com.lorvevia.app.ui.update.UpdateLogViewModel
          return (T) UpdateLogViewModel_Factory.newInstance(new GetUpdateLogUseCase(singletonCImpl.updateRepositoryImpl()));

          case 2: // com.lorvevia.app.ui.update.UpdateViewModel
          // Five update repositories are built for each UpdateViewModel: two inside the two
          // checkUpdateUseCase() calls and three passed in directly. As a result, the view model
          // and its AutoCheckUpdateUseCase hold different CheckUpdateUseCase instances, and only
          // the cached network objects inside them are shared.
          return (T) UpdateViewModel_Factory.newInstance(viewModelCImpl.checkUpdateUseCase(), new AutoCheckUpdateUseCase(singletonCImpl.updateRepositoryImpl(), viewModelCImpl.checkUpdateUseCase()), new IgnoreVersionUseCase(singletonCImpl.updateRepositoryImpl()), singletonCImpl.updateRepositoryImpl());

          // Reached only when the constructor was given an id outside 0 to 2.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-scope component that hands out activity-component builders and owns a single
   * retained-lifecycle object.
   */
  public static final class ActivityRetainedCImpl extends LorveViaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck memoizes the factory, so getActivityRetainedLifecycle returns the same object
      // for the whole life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call, tied to this retained component, so every activity
      // component built from it shares the same retained parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends LorveViaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectNotificationHiderService(NotificationHiderService notificationHiderService) {
      // Each injection gives the service its own new NotificationLocalDataSourceImpl, built on the
      // application context.
      NotificationHiderService_MembersInjector.injectLocalDataSource(notificationHiderService, singletonCImpl.notificationLocalDataSourceImpl());
    }
  }

  /**
   * Root component: it owns the application context module and the four cached network providers.
   */
  public static final class SingletonCImpl extends LorveViaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * The field initializer sets this before the constructor body runs, so the providers created
     * there already hold a non-null back-reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final Provider<Gson> provideGsonProvider;

    private final Provider<OkHttpClient> provideOkHttpClientProvider;

    private final Provider<Retrofit> provideRetrofitProvider;

    private final Provider<UpdateApiService> provideUpdateApiServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Each DoubleCheck caches the first value it produces, so there is one Gson, client,
      // Retrofit and API service per component. Construction order does not matter, because
      // nothing is built until get() is called. The first provideUpdateApiServiceProvider.get()
      // goes to case 3, which asks for Retrofit (case 2), which in turn asks for the client (case
      // 1) and Gson (case 0); later calls return the cached objects.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 0));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 1));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideUpdateApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UpdateApiService>(singletonCImpl, 3));
    }

    private UpdatePreferences updatePreferences() {
      // Builds a new preferences object on each call; only the Gson inside it is shared.
      return new UpdatePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGsonProvider.get());
    }

    private UpdateRemoteDataSourceImpl updateRemoteDataSourceImpl() {
      // Builds a fresh remote data source on each call, which shares the cached API service but
      // has its own UpdatePreferences.
      return new UpdateRemoteDataSourceImpl(provideUpdateApiServiceProvider.get(), updatePreferences());
    }

    private UpdateRepositoryImpl updateRepositoryImpl() {
      // Calls updateRemoteDataSourceImpl twice, so the repository and its UpdateSourceManager get
      // two different remote sources. updatePreferences runs three times in all: once for each
      // remote source and once for the local source.
      return new UpdateRepositoryImpl(updateRemoteDataSourceImpl(), new UpdateLocalDataSourceImpl(updatePreferences()), UpdateSourceManager_Factory.newInstance(updateRemoteDataSourceImpl()), UpdateValidator_Factory.newInstance());
    }

    private NotificationLocalDataSourceImpl notificationLocalDataSourceImpl() {
      // Not cached: each caller, including the service injector, gets a new instance.
      return new NotificationLocalDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private NotificationRepositoryImpl notificationRepositoryImpl() {
      // Builds a new repository on each call, over a new local data source.
      return new NotificationRepositoryImpl(notificationLocalDataSourceImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public void injectLorveViaApplication(LorveViaApplication lorveViaApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Nothing contributes to this set, so it is always empty.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call, and the application component is the only state it
      // starts with.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new service builder on each call, and it carries only this component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Uses the same id-switch scheme as the view-model provider, here for the four network
     * bindings from NetworkModule.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.google.gson.Gson
          return (T) NetworkModule.INSTANCE.provideGson();

          case 1: // okhttp3.OkHttpClient
          return (T) NetworkModule.INSTANCE.provideOkHttpClient();

          case 2: // retrofit2.Retrofit
          // Goes through the cached providers, so Retrofit is built on the shared client and Gson
          // rather than on new ones.
          return (T) NetworkModule.INSTANCE.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 3: // com.lorvevia.app.data.source.remote.UpdateApiService
          return (T) NetworkModule.INSTANCE.provideUpdateApiService(singletonCImpl.provideRetrofitProvider.get());

          // An id outside 0 to 3 can only come from a mismatched constructor argument.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
