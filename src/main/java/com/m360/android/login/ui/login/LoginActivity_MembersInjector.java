/*
 * Dagger members injector for LoginActivity. injectMembers asks each provider once per call and
 * sets the android injector field of the DaggerAppCompatActivity base first, then the activity's
 * configReporistory field.
 */
package com.m360.android.login.ui.login;

import com.m360.android.core.config.core.boundary.ConfigRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a LoginActivity that already exists; it never constructs it.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provider for the ConfigRepository instance that injectMembers writes into configReporistory.
   */
  private final Provider<ConfigRepository> configReporistoryProvider;

  public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ConfigRepository> configReporistoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configReporistoryProvider = configReporistoryProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ConfigRepository> configReporistoryProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, configReporistoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Sets the base class's field before the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfigReporistory(instance, configReporistoryProvider.get());
  }

  /**
   * Assigns the field directly, so it can be set on an existing instance without this injector.
   */
  public static void injectConfigReporistory(LoginActivity instance, ConfigRepository configReporistory) {
    instance.configReporistory = configReporistory;
  }
}
