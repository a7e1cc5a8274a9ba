package com.m360.android.di;
import android.app.Application;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.AgreeToPrivacyPolicyInteractor;
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger;
import com.m360.android.core.account.core.interactor.GetPrivacyPolicyInteractor;
import com.m360.android.core.account.core.interactor.OfflineLoginInteractor;
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.company.core.boundary.CompanyRepository;
import com.m360.android.core.config.core.boundary.ConfigRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.TokenInterface;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.core.interactor.ChangePasswordInteractor;
import com.m360.android.login.core.boundary.AuthRepository;
import com.m360.android.login.core.interactor.CheckPasswordInteractor;
import com.m360.android.login.core.interactor.GetLoginTypeInteractor;
import com.m360.android.login.core.interactor.ResetPasswordInteractor;
import com.m360.android.login.core.model.PasswordChecker;
import com.m360.android.login.di.LoginModule_LoginActivity;
import com.m360.android.login.ui.login.LoginActivity;
import com.m360.android.login.ui.login.LoginActivity_MembersInjector;
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordPresenter;
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordUiModelMapper;
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordFragment;
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordFragment_MembersInjector;
import com.m360.android.login.ui.login.di.LoginModule_ChangePasswordFragment;
import com.m360.android.login.ui.login.di.LoginModule_EmailFragment;
import com.m360.android.login.ui.login.di.LoginModule_PasswordFragment;
import com.m360.android.login.ui.login.di.LoginModule_ResetPasswordFragment;
import com.m360.android.login.ui.login.di.LoginModule_SsoFragment;
import com.m360.android.login.ui.login.email.presenter.EmailPresenter;
import com.m360.android.login.ui.login.email.presenter.EmailUiModelMapper;
import com.m360.android.login.ui.login.email.view.EmailFragment;
import com.m360.android.login.ui.login.password.presenter.PasswordPresenter;
import com.m360.android.login.ui.login.password.presenter.PasswordUiModelMapper;
import com.m360.android.login.ui.login.password.view.PasswordFragment;
import com.m360.android.login.ui.login.password.view.PasswordFragment_MembersInjector;
import com.m360.android.login.ui.login.resetpassword.presenter.ResetPasswordPresenter;
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment;
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment_MembersInjector;
import com.m360.android.login.ui.login.sso.presenter.SsoPresenter;
import com.m360.android.login.ui.login.sso.view.SsoFragment;
import com.m360.android.login.ui.login.sso.view.SsoFragment_MembersInjector;
import com.m360.android.login.ui.login.sso.view.SsoWebViewClient;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.util.network.NetworkChecker;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Top-level component. It holds one Provider per repository or network service, and the login
 * subcomponents below are inner classes that read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<CompanyRepository> bindCompanyRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<Api> provideApiProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<TokenInterface> provideTokenInterfaceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<NetworkChecker> providesNetworkCheckerProvider;

  /**
   * Dependency graph for one LoginActivity. Its fragment subcomponents are inner classes, so they
   * reach this activity through arg0 and the top-level providers through the enclosing component.
   */
  private final class LoginActivitySubcomponentImpl implements LoginModule_LoginActivity.LoginActivitySubcomponent {
    private final LoginActivity arg0;

    private Provider<LoginModule_EmailFragment.EmailFragmentSubcomponent.Factory> emailFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_PasswordFragment.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_SsoFragment.SsoFragmentSubcomponent.Factory> ssoFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    /**
     * Sets up one subcomponent-factory provider for each login fragment type.
     */
    private void initialize(final LoginActivity loginActivity) {
      // Each get() returns a new factory and nothing is cached, so no factory state carries over
      // from one fragment injection to the next.
      emailFragmentSubcomponentFactoryProvider = new Provider<LoginModule_EmailFragment.EmailFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_EmailFragment.EmailFragmentSubcomponent.Factory get() {
          return new EmailFragmentSubcomponentFactory();
        }
      };
      passwordFragmentSubcomponentFactoryProvider = new Provider<LoginModule_PasswordFragment.PasswordFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_PasswordFragment.PasswordFragmentSubcomponent.Factory get() {
          return new PasswordFragmentSubcomponentFactory();
        }
      };
      ssoFragmentSubcomponentFactoryProvider = new Provider<LoginModule_SsoFragment.SsoFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_SsoFragment.SsoFragmentSubcomponent.Factory get() {
          return new SsoFragmentSubcomponentFactory();
        }
      };
      resetPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory();
        }
      };
      changePasswordFragmentSubcomponentFactoryProvider = new Provider<LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The activity receives this subcomponent's dispatching injector, and its fragments are
      // injected through the fragment subcomponents set up in initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // ConfigRepository comes from the top-level provider, not from anything this subcomponent
      // builds.
      LoginActivity_MembersInjector.injectConfigReporistory(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Dependency graph for one EmailFragment, held in arg0. The enclosing LoginActivity is
     * LoginActivitySubcomponentImpl.this.arg0.
     */
    private final class EmailFragmentSubcomponentImpl implements LoginModule_EmailFragment.EmailFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final EmailFragment arg0;

      private EmailFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, EmailFragment emailFragmentParam) {
        this.arg0 = emailFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      /**
       * Built afresh on every call from lifecycleBoundScopeModule and this fragment, so each
       * presenter construction asks for its own scope.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private EmailUiModelMapper emailUiModelMapper() {
        return new EmailUiModelMapper(bindResourcesRepositoryProvider.get());
      }

      private GetLoginTypeInteractor getLoginTypeInteractor() {
        // A new GetLoginTypeInteractor is built on every call. Repositories, token interface and
        // network checker are taken from the top-level providers at that moment.
        return new GetLoginTypeInteractor(provideAuthRepositoryProvider.get(), bindAccountRepositoryProvider.get(), backOfficeRepository(), provideTokenInterfaceProvider.get(), providesNetworkCheckerProvider.get());
      }

      private AmplitudeLoginLogger amplitudeLoginLogger() {
        // The amplitude manager and the prod flag come from static ApplicationModule calls, not
        // from a Provider field.
        return new AmplitudeLoginLogger(provideUserRepositoryProvider.get(), bindCompanyRepositoryProvider.get(), provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
      }

      private OnlineLoginInteractor onlineLoginInteractor() {
        return new OnlineLoginInteractor(bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
      }

      private EmailPresenter emailPresenter() {
        // Argument order is fragment, activity, scope. The SSO and reset-password presenters put
        // the scope before the activity, so check positions when editing these calls.
        return new EmailPresenter(arg0, LoginActivitySubcomponentImpl.this.arg0, coroutineScope(), emailUiModelMapper(), getLoginTypeInteractor(), onlineLoginInteractor(), provideAuthRepositoryProvider.get(), bindAccountRepositoryProvider.get());
      }

      private FeatureAnalytics featureAnalytics() {
        return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }
    }

    private final class PasswordFragmentSubcomponentImpl implements LoginModule_PasswordFragment.PasswordFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final PasswordFragment arg0;

      private PasswordFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, PasswordFragment passwordFragmentParam) {
        this.arg0 = passwordFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private PasswordUiModelMapper passwordUiModelMapper() {
        return new PasswordUiModelMapper(bindResourcesRepositoryProvider.get());
      }

      private AmplitudeLoginLogger amplitudeLoginLogger() {
        return new AmplitudeLoginLogger(provideUserRepositoryProvider.get(), bindCompanyRepositoryProvider.get(), provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
      }

      private CheckPasswordInteractor checkPasswordInteractor() {
        // amplitudeLoginLogger() builds a new logger on every call. The check-password and
        // online-login interactors of one PasswordPresenter therefore each hold a separate
        // AmplitudeLoginLogger.
        return new CheckPasswordInteractor(bindAccountRepositoryProvider.get(), backOfficeRepository(), new PasswordChecker(), providesNetworkCheckerProvider.get(), provideTokenInterfaceProvider.get(), amplitudeLoginLogger());
      }

      private OnlineLoginInteractor onlineLoginInteractor() {
        return new OnlineLoginInteractor(bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
      }

      private OfflineLoginInteractor offlineLoginInteractor() {
        // Offline login depends only on the account repository. There is no logger, network
        // checker or token interface here.
        return new OfflineLoginInteractor(bindAccountRepositoryProvider.get());
      }

      private PasswordPresenter passwordPresenter() {
        // Two arg0 values are passed. The first is this PasswordFragment, the second is the
        // enclosing LoginActivity.
        return new PasswordPresenter(arg0, LoginActivitySubcomponentImpl.this.arg0, coroutineScope(), passwordUiModelMapper(), checkPasswordInteractor(), onlineLoginInteractor(), offlineLoginInteractor(), provideAuthRepositoryProvider.get(), providesNetworkCheckerProvider.get());
      }

      private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
        // Every fragment receives the activity subcomponent's dispatching injector, so nested
        // injection resolves against the activity graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        PasswordFragment_MembersInjector.injectPresenter(instance, passwordPresenter());
        return instance;
      }

      /**
       * Every inject call builds a new presenter with a new scope. Injecting the same fragment
       * twice replaces both.
       */
      @Override
      public void inject(PasswordFragment passwordFragment) {
        injectPasswordFragment(passwordFragment);
      }
    }

    private final class SsoFragmentSubcomponentImpl implements LoginModule_SsoFragment.SsoFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SsoFragment arg0;

      private SsoFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, SsoFragment ssoFragmentParam) {
        this.arg0 = ssoFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private AmplitudeLoginLogger amplitudeLoginLogger() {
        return new AmplitudeLoginLogger(provideUserRepositoryProvider.get(), bindCompanyRepositoryProvider.get(), provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
      }

      private OnlineLoginInteractor onlineLoginInteractor() {
        return new OnlineLoginInteractor(bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
      }

      private SsoPresenter ssoPresenter() {
        // Order here is fragment, scope, activity, unlike the email and password presenters.
        return new SsoPresenter(arg0, coroutineScope(), LoginActivitySubcomponentImpl.this.arg0, provideAuthRepositoryProvider.get(), onlineLoginInteractor());
      }

      private SsoWebViewClient ssoWebViewClient() {
        return new SsoWebViewClient(bindResourcesRepositoryProvider.get());
      }

      private SsoFragment injectSsoFragment(SsoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SsoFragment_MembersInjector.injectPresenter(instance, ssoPresenter());
        // Each SsoFragment gets its own SsoWebViewClient, built over the ResourcesRepository it
        // needs.
        SsoFragment_MembersInjector.injectSsoWebViewClient(instance, ssoWebViewClient());
        return instance;
      }

      @Override
      public void inject(SsoFragment ssoFragment) {
        injectSsoFragment(ssoFragment);
      }
    }

    private final class ResetPasswordFragmentSubcomponentImpl implements LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final ResetPasswordFragment arg0;

      private ResetPasswordFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, ResetPasswordFragment resetPasswordFragmentParam) {
        this.arg0 = resetPasswordFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private ResetPasswordInteractor resetPasswordInteractor() {
        // Resetting a password depends only on TokenInterface.
        return new ResetPasswordInteractor(provideTokenInterfaceProvider.get());
      }

      private ResetPasswordPresenter resetPasswordPresenter() {
        // Order here is fragment, scope, activity, the same as SsoPresenter.
        return new ResetPasswordPresenter(arg0, coroutineScope(), LoginActivitySubcomponentImpl.this.arg0, provideAuthRepositoryProvider.get(), resetPasswordInteractor());
      }

      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ResetPasswordFragment_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
        return instance;
      }

      @Override
      public void inject(ResetPasswordFragment resetPasswordFragment) {
        injectResetPasswordFragment(resetPasswordFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl implements LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final ChangePasswordFragment arg0;

      private ChangePasswordFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, ChangePasswordFragment changePasswordFragmentParam) {
        this.arg0 = changePasswordFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private ChangePasswordUiModelMapper changePasswordUiModelMapper() {
        return new ChangePasswordUiModelMapper(bindResourcesRepositoryProvider.get());
      }

      private GetPrivacyPolicyInteractor getPrivacyPolicyInteractor() {
        // Each privacy-policy interactor is given the result of its own service360Interface()
        // call.
        return new GetPrivacyPolicyInteractor(service360Interface());
      }

      private AgreeToPrivacyPolicyInteractor agreeToPrivacyPolicyInteractor() {
        return new AgreeToPrivacyPolicyInteractor(service360Interface());
      }

      private ChangePasswordInteractor changePasswordInteractor() {
        // Changing the password goes through Api, not through TokenInterface like the reset flow.
        return new ChangePasswordInteractor(provideApiProvider.get(), bindAccountRepositoryProvider.get());
      }

      private ChangePasswordPresenter changePasswordPresenter() {
        // The presenter gets both privacy-policy interactors together with the password change
        // interactor.
        return new ChangePasswordPresenter(arg0, LoginActivitySubcomponentImpl.this.arg0, coroutineScope(), changePasswordUiModelMapper(), getPrivacyPolicyInteractor(), agreeToPrivacyPolicyInteractor(), changePasswordInteractor());
      }

      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenter());
        return instance;
      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragment) {
        injectChangePasswordFragment(changePasswordFragment);
      }
    }

    private final class PasswordFragmentSubcomponentFactory implements LoginModule_PasswordFragment.PasswordFragmentSubcomponent.Factory {
      @Override
      public LoginModule_PasswordFragment.PasswordFragmentSubcomponent create(PasswordFragment passwordFragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a bad call
        // fails here rather than inside a presenter constructor.
        Preconditions.checkNotNull(passwordFragment);
        // Each create builds its own LifecycleBoundScopeModule. No scope module is shared between
        // fragments, or between two creates for the same fragment type.
        return new PasswordFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), passwordFragment);
      }
    }

    private final class SsoFragmentSubcomponentFactory implements LoginModule_SsoFragment.SsoFragmentSubcomponent.Factory {
      @Override
      public LoginModule_SsoFragment.SsoFragmentSubcomponent create(SsoFragment ssoFragment) {
        Preconditions.checkNotNull(ssoFragment);
        // Same rule as for the password fragment: a new scope module for each SsoFragment.
        return new SsoFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), ssoFragment);
      }
    }

    private final class ResetPasswordFragmentSubcomponentFactory implements LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment resetPasswordFragment) {
        Preconditions.checkNotNull(resetPasswordFragment);
        // A new scope module for each ResetPasswordFragment.
        return new ResetPasswordFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), resetPasswordFragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentFactory implements LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment changePasswordFragment) {
        Preconditions.checkNotNull(changePasswordFragment);
        // A new scope module for each ChangePasswordFragment.
        return new ChangePasswordFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), changePasswordFragment);
      }
    }
  }
}
