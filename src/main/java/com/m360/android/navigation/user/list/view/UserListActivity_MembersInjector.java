/*
 * Fills the injected fields of a UserListActivity from two providers, as a Dagger MembersInjector.
 * injectMembers first hands the activity its Android injector through the DaggerAppCompatActivity
 * injector, then sets its presenter. Each call asks each provider for a value anew, so whether
 * activities share a presenter depends on how that provider is scoped.
 */
package com.m360.android.navigation.user.list.view;

import com.m360.android.navigation.user.list.UserListContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserListContract.Presenter> presenterProvider;

  public UserListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserListContract.Presenter> presenterProvider) {
    return new UserListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write: the activity's presenter field must be visible to this package, and the
   * value is stored with no null check.
   */
  public static void injectPresenter(UserListActivity instance, UserListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
