/*
 * Fills the injectable fields of a CoursePlayerActivity for Dagger. The injector keeps four
 * providers. In injectMembers it first sets the Android injector through the
 * DaggerAppCompatActivity helper, then assigns the coroutine scope, the presenter and the remote
 * config in turn. The static inject methods write straight to the activity's fields, so those
 * fields must stay reachable from this package. Each of those methods can also be called on its
 * own.
 */
package com.m360.android.player.courseplayer.ui.view;

import com.m360.android.core.config.data.RemoteConfigRepository;
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoursePlayerActivity_MembersInjector implements MembersInjector<CoursePlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoursePlayerPresenter> presenterProvider;

  private final Provider<RemoteConfigRepository> configProvider;

  public CoursePlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoursePlayerPresenter> presenterProvider, Provider<RemoteConfigRepository> configProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<CoursePlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoursePlayerPresenter> presenterProvider, Provider<RemoteConfigRepository> configProvider) {
    return new CoursePlayerActivity_MembersInjector(androidInjectorProvider, coroutineScopeProvider, presenterProvider, configProvider);
  }

  @Override
  public void injectMembers(CoursePlayerActivity instance) {
    // Each provider is queried once per injectMembers call, so running injection again on the same
    // activity asks every provider for a value again.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The activityScope name ties this injection to the CoroutineScope bound under that qualifier
   * rather than an unqualified one.
   */
  @Named("activityScope")
  public static void injectCoroutineScope(CoursePlayerActivity instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  public static void injectPresenter(CoursePlayerActivity instance,
      CoursePlayerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfig(CoursePlayerActivity instance,
      RemoteConfigRepository config) {
    instance.config = config;
  }
}
