/*
 * Gives a LandingActivity its six injected fields through one injectMembers call. First comes the
 * dispatching Android injector through the base activity's injector, then the account repository,
 * the password check, the online login, the auth repository and the group sign-on lookup. Each
 * provider is asked once per call, and its binding decides whether that yields a shared or a new
 * object.
 */
package com.m360.android.navigation.landing.view;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor;
import com.m360.android.login.core.boundary.AuthRepository;
import com.m360.android.login.core.interactor.CheckPasswordInteractor;
import com.m360.android.login.core.interactor.GetSsoForGroupInteractor;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a LandingActivity that already exists; it never constructs it.
 */
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Feeds the base activity's injector field, which is set before any of the landing's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CheckPasswordInteractor> checkPasswordInteractorProvider;

  private final Provider<OnlineLoginInteractor> loginInteractorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GetSsoForGroupInteractor> getSsoForGroupInteractorProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public LandingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CheckPasswordInteractor> checkPasswordInteractorProvider, Provider<OnlineLoginInteractor> loginInteractorProvider, Provider<AuthRepository> authRepositoryProvider, Provider<GetSsoForGroupInteractor> getSsoForGroupInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.checkPasswordInteractorProvider = checkPasswordInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getSsoForGroupInteractorProvider = getSsoForGroupInteractorProvider;
  }

  /**
   * A static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<LandingActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CheckPasswordInteractor> checkPasswordInteractorProvider, Provider<OnlineLoginInteractor> loginInteractorProvider, Provider<AuthRepository> authRepositoryProvider, Provider<GetSsoForGroupInteractor> getSsoForGroupInteractorProvider) {
    return new LandingActivity_MembersInjector(androidInjectorProvider, accountRepositoryProvider, checkPasswordInteractorProvider, loginInteractorProvider, authRepositoryProvider, getSsoForGroupInteractorProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // The order only affects when each provider is asked; the assignments do not depend on one
    // another.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // All six providers are asked on every injection. Injection runs inside super.onCreate, so a
    // failure in any one of them stops the landing before it routes anywhere.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectCheckPasswordInteractor(instance, checkPasswordInteractorProvider.get());
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGetSsoForGroupInteractor(instance, getSsoForGroupInteractorProvider.get());
  }

  /**
   * A plain field write; onCreate reads this repository to decide whether the user goes home.
   */
  public static void injectAccountRepository(LandingActivity instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * A direct assignment that can be called with any instance without going through a provider.
   */
  public static void injectCheckPasswordInteractor(LandingActivity instance, CheckPasswordInteractor checkPasswordInteractor) {
    instance.checkPasswordInteractor = checkPasswordInteractor;
  }

  public static void injectLoginInteractor(LandingActivity instance, OnlineLoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectAuthRepository(LandingActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Supplies the lookup that onCreate runs when a link names an ssoGroup.
   */
  public static void injectGetSsoForGroupInteractor(LandingActivity instance, GetSsoForGroupInteractor getSsoForGroupInteractor) {
    instance.getSsoForGroupInteractor = getSsoForGroupInteractor;
  }
}
