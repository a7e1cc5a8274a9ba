package com.m360.android.di;

import android.content.Context;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.config.core.boundary.ConfigRepository;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.navigation.GroupsNavigator;
import com.m360.android.navigation.SettingsNavigator;
import com.m360.android.navigation.TrainingsNavigator;
import com.m360.android.navigation.UserFeedNavigator;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.profile.myprofile.core.interactor.LoadDetailedMeInteractor;
import com.m360.android.profile.myprofile.di.MyProfileModule_Companion_ProvideGetPendingValidationCountInteractorFactory;
import com.m360.android.profile.myprofile.di.MyProfileModule_Companion_ProvideHasAccessToValidationsInteractorFactory;
import com.m360.android.profile.myprofile.presenter.MyProfilePresenter;
import com.m360.android.profile.myprofile.view.MyProfileFragment;
import com.m360.android.profile.myprofile.view.MyProfileFragment_MembersInjector;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper;
import com.m360.android.util.di.ActivityModule;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.FragmentActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.validations.ui.ValidationsNavigator;
import com.m360.mobile.validations.di.ValidationsNavigatorModule;
import com.m360.mobile.validations.di.ValidationsNavigatorModule_ProvideNavigatorFactory;
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor;
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * App-wide providers that the fragment subcomponents read through DaggerAppComponent.this; each
 * .get() is called again every time a dependent object is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<Api> provideApiProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<DebugRepository> bindDebugRepositoryProvider;

  /**
   * Object graph for one MyProfileFragment instance. Nothing here is cached, so every helper below
   * builds a fresh object on each call.
   */
  private final class MyProfileFragmentSubcomponentImpl
      implements ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent {
    private final FragmentActivityContextModule fragmentActivityContextModule;

    private final ValidationsNavigatorModule validationsNavigatorModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final NavigatorsModule navigatorsModule;

    /**
     * The fragment being injected. It serves as lifecycle owner for the UI scope, as context
     * source for the navigators, and as the view passed to the presenter.
     */
    private final MyProfileFragment arg0;

    private MyProfileFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModule,
        NavigatorsModule navigatorsModule, ValidationsNavigatorModule validationsNavigatorModule,
        FragmentActivityContextModule fragmentActivityContextModule,
        MyProfileFragment myProfileFragmentParam) {
      this.fragmentActivityContextModule = fragmentActivityContextModule;
      this.validationsNavigatorModule = validationsNavigatorModule;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.navigatorsModule = navigatorsModule;
      this.arg0 = myProfileFragmentParam;
    }

    /**
     * The scope is tied to arg0's lifecycle, so presenter work launched in it ends with this
     * fragment rather than with the activity.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MyProfilePresenter myProfilePresenter() {
      // Arguments are positional and must follow the MyProfilePresenter constructor order. Calling
      // this builds a new scope, interactors, mappers and navigators.
      return new MyProfilePresenter(coroutineScope(), arg0, loadDetailedMeInteractor(), userHeaderUiModelMapper(), settingsNavigator(), trainingsNavigator(), userFeedNavigator(), groupsNavigator(), getPendingValidationCountInteractor(), validationsNavigator(), hasAccessToValidationsInteractor());
    }

    private LoadDetailedMeInteractor loadDetailedMeInteractor() {
      return new LoadDetailedMeInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    private UserHeaderUiModelMapper userHeaderUiModelMapper() {
      return new UserHeaderUiModelMapper(userImageFactory());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private SettingsNavigator settingsNavigator() {
      return NavigatorsModule_ProvideSettingsNavigatorFactory.provideSettingsNavigator(navigatorsModule, namedContext());
    }

    private TrainingsNavigator trainingsNavigator() {
      return NavigatorsModule_ProvideTrainingsNavigatorFactory.provideTrainingsNavigator(navigatorsModule, namedContext());
    }

    private UserFeedNavigator userFeedNavigator() {
      return NavigatorsModule_ProvideUserFeedNavigatorFactory.provideUserFeedNavigator(navigatorsModule, namedContext());
    }

    private GroupsNavigator groupsNavigator() {
      return NavigatorsModule_ProvideGroupsNavigatorFactory.provideGroupsNavigator(navigatorsModule, namedContext());
    }

    /**
     * The validation interactors come from the app-level koin() lookup, not from the Provider
     * fields above.
     */
    private GetPendingValidationCountInteractor getPendingValidationCountInteractor() {
      return MyProfileModule_Companion_ProvideGetPendingValidationCountInteractorFactory.provideGetPendingValidationCountInteractor(DaggerAppComponent.this.koin());
    }

    private ValidationsNavigator validationsNavigator() {
      return ValidationsNavigatorModule_ProvideNavigatorFactory.provideNavigator(validationsNavigatorModule, namedContext());
    }

    private HasAccessToValidationsInteractor hasAccessToValidationsInteractor() {
      return MyProfileModule_Companion_ProvideHasAccessToValidationsInteractorFactory.provideHasAccessToValidationsInteractor(DaggerAppComponent.this.koin());
    }

    /**
     * Called once per navigator, so the four profile navigators and the validations navigator each
     * resolve the context separately from arg0.
     */
    private Context namedContext() {
      return FragmentActivityContextModule_ProvideContextFactory.provideContext(fragmentActivityContextModule, arg0);
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    /**
     * The Android injector is set first, then the presenter and the two repositories. Each inject
     * call replaces the presenter with a newly built one.
     */
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MyProfileFragment_MembersInjector.injectPresenter(instance, myProfilePresenter());
      MyProfileFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      MyProfileFragment_MembersInjector.injectDebugRepository(instance, DaggerAppComponent.this.bindDebugRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyProfileFragmentSubcomponentFactory
      implements ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent create(MyProfileFragment myProfileFragment) {
      // A null fragment fails here with an exception, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(myProfileFragment);
      // New module instances are made for every fragment, so no module state is shared between two
      // MyProfileFragment instances.
      return new MyProfileFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new NavigatorsModule(), new ValidationsNavigatorModule(), new FragmentActivityContextModule(), myProfileFragment);
    }
  }

  /**
   * Graph for one HomeActivity. It holds the factories for the catalog and main feed fragment
   * subcomponents and a provider for the UI scope.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private final FragmentManagerActivityModule fragmentManagerActivityModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private Provider<HomeActivity> arg0Provider;

    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private final ActivityModule activityModule;

    private final HomeActivity arg0;

    private HomeActivitySubcomponentImpl(FragmentManagerActivityModule fragmentManagerActivityModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, ActivityModule activityModuleParam,
        HomeActivity homeActivityParam) {
      // The final fields are assigned before initialize runs. initialize receives the same four
      // arguments that are stored here.
      this.fragmentManagerActivityModule = fragmentManagerActivityModule;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.activityModule = activityModuleParam;
      this.arg0 = homeActivityParam;

      initialize(fragmentManagerActivityModule, lifecycleBoundScopeModule, activityModuleParam, homeActivityParam);
    }
  }
}
