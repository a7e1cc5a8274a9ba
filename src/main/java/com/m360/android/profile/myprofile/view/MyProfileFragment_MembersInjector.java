/*
 * Fills a MyProfileFragment's four injected fields. injectMembers sets the Android injector
 * through DaggerFragment's injector first, then the presenter, config repository and debug
 * repository in turn, each taken from its Provider at that moment. The static inject methods each
 * write one field and can be called on their own.
 */
package com.m360.android.profile.myprofile.view;

import com.m360.android.core.config.core.boundary.ConfigRepository;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.profile.myprofile.MyProfileContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyProfileContract.Presenter> presenterProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  /**
   * Holds providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public MyProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MyProfileContract.Presenter> presenterProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<DebugRepository> debugRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  public static MembersInjector<MyProfileFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MyProfileContract.Presenter> presenterProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<DebugRepository> debugRepositoryProvider) {
    return new MyProfileFragment_MembersInjector(androidInjectorProvider, presenterProvider, configRepositoryProvider, debugRepositoryProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // The Android injector goes in before any of the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    // onViewCreated reads this field to decide whether the debug-tools row shows, so it must be
    // set before the view is created.
    injectDebugRepository(instance, debugRepositoryProvider.get());
  }

  /**
   * Writes the field directly; injectMembers calls it right after the Android injector.
   */
  public static void injectPresenter(MyProfileFragment instance, MyProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfigRepository(MyProfileFragment instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectDebugRepository(MyProfileFragment instance, DebugRepository debugRepository) {
    instance.debugRepository = debugRepository;
  }
}
